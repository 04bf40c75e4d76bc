/*
 * Shows the points redemption records in four tabs: all, awaiting shipment, awaiting receipt and
 * finished. Each tab is a separate fragment in a NoScrollViewPager driven by an XTabLayout. init
 * builds the title list and the fragment list in the same order, so title i labels fragment i, and
 * then wires up the adapter and the tabs. The event-bus message "refresh_point_order_list" jumps
 * back to the first tab.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.fragment.pointOrder.PointAllFragment;
import com.cydarel.zmt.fragment.pointOrder.PointFinishFragment;
import com.cydarel.zmt.fragment.pointOrder.PointWaitReceiveFragment;
import com.cydarel.zmt.fragment.pointOrder.PointWaitSendFragment;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class PointOrderActivity extends BaseActivity {
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.xtablayout)
    XTabLayout tabLayout;

    @BindView(R.id.vp_point_order_record)
    NoScrollViewPager vp_point_order_record;

    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;

    private PointAllFragment mPointAllFragment;
    private PointFinishFragment mPointFinishFragment;
    private PointWaitSendFragment mPointWaitSendFragment;
    private PointWaitReceiveFragment mPointWaitReceiveFragment;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * The event data is compared as a string; only "refresh_point_order_list" is acted on, and it
     * returns the pager to the first (all) tab.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        String data = event.getData().toString();
        switch (data) {
            case "refresh_point_order_list":
                vp_point_order_record.setCurrentItem(0);
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("积分兑换记录");
        StautsBar(viTitle);
        List<String> titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("已完成");

        // The order must match titleList: all, awaiting shipment, awaiting receipt, finished.
        mFragments = new ArrayList<>(4);
        mPointAllFragment = new PointAllFragment();
        mPointWaitSendFragment = new PointWaitSendFragment();
        mPointWaitReceiveFragment = new PointWaitReceiveFragment();
        mPointFinishFragment = new PointFinishFragment();
        mFragments.add(mPointAllFragment);
        mFragments.add(mPointWaitSendFragment);
        mFragments.add(mPointWaitReceiveFragment);
        mFragments.add(mPointFinishFragment);

        MainFragmentPagerAdapter mainFragmentPagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titleList);
        vp_point_order_record.setAdapter(mainFragmentPagerAdapter);
        //禁止滑动
        vp_point_order_record.setNoScroll(true);
        //设置预加载fragment个数
        vp_point_order_record.setOffscreenPageLimit(3);
        // Swiping is off, so pages change through the tabs, which this call keeps in step with the
        // pager. An offscreen limit of 3 with 4 pages keeps every fragment created once it has
        // loaded.
        tabLayout.setupWithViewPager(vp_point_order_record);
        //默认显示第一页
        vp_point_order_record.setCurrentItem(0);
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View v) {
        // Only the back icon is bound to this handler; it closes the screen.
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_order;
    }
}
