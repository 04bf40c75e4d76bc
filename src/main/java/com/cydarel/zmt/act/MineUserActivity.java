/*
 * Shows the user's terminals as one tab per brand. init sets up the title bar and a presenter,
 * then calls getBrandData. Its success callback builds one MineUserFragment per brand and wires
 * the pager and the tab strip to those fragments. The header count is not fetched here; it is
 * filled only when an EventBus message with code 1014 arrives. The right-hand title button opens
 * UserSearchActivity.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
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
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.BrandsListModel;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.fragment.MineUserFragment;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
* <br> ClassName:   MineUserActivity
* <br> Description: 我的用户
*/
public class MineUserActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_mine_user_count)
    TextView tv_mine_user_count;
    @BindView(R.id.tablayout_mine)
    XTabLayout tabLayout;
    @BindView(R.id.viewpager_mine)
    NoScrollViewPager viewPager;
    private FragmentPagerAdapter mAdapter;
    private BaseAllPresenterImpl mBaseAllPresenter;
    /**
     * Filled in brand order by the callback, so page i pairs with title i in mTitles, and the
     * adapter is given both lists at the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this screen into EventBus delivery through BaseActivity; without it
        // onReceiveEvent is never called.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // 1014: user count update
        if (eventMessage.getCode() == 1014) {
            // The event payload must be a String; any other type throws ClassCastException on this
            // cast.
            String str = (String) eventMessage.getData();
            tv_mine_user_count.setText(str);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("我的用户");
        tvRtTitle.setText("搜索");
        tvRtTitle.setVisibility(View.VISIBLE);
        mBaseAllPresenter = new BaseAllPresenterImpl();
        // The view is attached before getBrandData so the presenter has a view to report back to.
        mBaseAllPresenter.attachView(this);
        getBrandData();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_mine_user;

    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                startActivity(new Intent(this, UserSearchActivity.class));
                break;
        }
    }


    private void getBrandData() {
        mBaseAllPresenter.mGetStatisticsBrandsList(new BaseViewCallback<BrandsListModel>() {
            @Override
            public void Success(BrandsListModel model) {
                // Only a "0000" response code builds the tabs; any other code leaves the pager
                // without an adapter, and request failures go to error instead.
                if ("0000".equals(model.getCode())) {
                    List<BrandsListModel.DataBean> list2 = model.getData();
                    List<String> mTitles = new ArrayList<>();
                    for (int i = 0; i < list2.size(); i++) {
                        String brand_name = list2.get(i).getBrandName();
                        int brandId = list2.get(i).getBrandId();
                        mTitles.add(brand_name);
                        // The numeric brand id reaches the fragment as a string, e.g. brand 7
                        // becomes "7".
                        MineUserFragment fragment = MineUserFragment.newInstance("" + brandId);
                        fragments.add(fragment);
                    }

                    mAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
                    viewPager.setAdapter(mAdapter);
                    // Swiping between pages is turned off, so pages change only through the tab
                    // strip.
                    viewPager.setNoScroll(true);
                    // Keeps every page except the current one alive offscreen, so switching tabs
                    // does not rebuild fragments; with 3 brands the limit is 2.
                    viewPager.setOffscreenPageLimit(mTitles.size() - 1);
                    // Runs after setAdapter so the tab strip finds the adapter and its titles when
                    // it builds the tabs.
                    tabLayout.setupWithViewPager(viewPager);

                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);

            }
        });
    }
}
