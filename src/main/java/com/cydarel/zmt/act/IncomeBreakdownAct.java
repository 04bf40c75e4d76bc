/*
 * Shows income records in five tabbed list pages and lets the user filter them through overlay
 * panels stacked in main_container_content. init builds the five list fragments with the same
 * brandId, rebateType and startTime plus their own index "0" to "4", and links them to the tab
 * layout. onReceiveEvent sets the shared type field, and a tap on the right title hides every
 * panel, then adds and shows the panel that type selects. When a panel reports a choice through
 * Cancel, the filter fields are updated, posted as event 1010, and the panels are hidden again.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.fragment.IncomeDataListFiveFragment;
import com.cydarel.zmt.fragment.IncomeDataListFourFragment;
import com.cydarel.zmt.fragment.IncomeDataListFragment;
import com.cydarel.zmt.fragment.IncomeDataListThrFragment;
import com.cydarel.zmt.fragment.IncomeDataListTwoFragment;
import com.cydarel.zmt.fragment.IncomeSelectFragment;
import com.cydarel.zmt.fragment.IncomeSelectTimeFragment;
import com.cydarel.zmt.fragment.IncomeSelectTypeFragment;
import com.cydarel.zmt.myinerface.SelectDataCancelnterface;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class IncomeBreakdownAct extends BaseActivity implements SelectDataCancelnterface {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.main_container_content)
    FrameLayout mainContainerContent;
    @BindView(R.id.xtablayout)
    XTabLayout tabLayout;
    @BindView(R.id.fragment_vp)
    NoScrollViewPager viewPager;
    private BaseAllPresenterImpl allPresenter;
    private FragmentManager fragmentManager;
    private IncomeSelectFragment mIncomeSelectFragment;
    private IncomeSelectTypeFragment mIncomeSelectTypeFragment;
    private IncomeSelectTimeFragment mIncomeSelectTimeFragment;
    private FragmentTransaction transition;
    /**
     * Filter values held by this screen; brandId and rebateType stay null until the first Cancel
     * call, while startTime starts as an empty string.
     */
    private String brandId;
    private String rebateType;
    private String startTime = "";
    /**
     * Category index "0" to "4" set by onReceiveEvent; it picks the panel the right title opens
     * and is sent as the last element of event 1010.
     */
    private String type = "0";
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    /**
     * Overwritten in init by the "award" intent extra, which is null when the extra is missing.
     */
    String award = "0";

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("收益明细");
        tvRtTitle.setText("筛选");
        tvRtTitle.setVisibility(View.VISIBLE);
        StautsBar(viTitle);
        award=getIntent().getStringExtra("award");
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        fragmentManager = getSupportFragmentManager();
        mIncomeSelectFragment = new IncomeSelectFragment(this);
        mIncomeSelectTypeFragment = new IncomeSelectTypeFragment(this);
        mIncomeSelectTimeFragment = new IncomeSelectTimeFragment(this);
        List<String> titiles = new ArrayList<>();
        titiles.add("分润明细");
        titiles.add("奖励明细");
        titiles.add("调账明细");
        titiles.add("积分明细");
        titiles.add("余额购机");
        // Each fragment receives the filter fields as they are now, so brandId and rebateType are
        // null and startTime is empty; later changes made in this class go out only as event 1010.
        fragments.add(IncomeDataListFragment.newInstance(brandId, rebateType, startTime, "0"));
        fragments.add(IncomeDataListTwoFragment.newInstance(brandId, rebateType, startTime, "1"));
        fragments.add(IncomeDataListThrFragment.newInstance(brandId, rebateType, startTime, "2"));
        fragments.add(IncomeDataListFourFragment.newInstance(brandId, rebateType, startTime, "3"));
        fragments.add(IncomeDataListFiveFragment.newInstance(brandId, rebateType, startTime, "4"));
        mAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments, titiles);
        viewPager.setAdapter(mAdapter);
        viewPager.setNoScroll(true);
        // ViewPager keeps up to 4 pages on each side of the current one, which with five pages
        // covers all of them.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        // A null or any other award value leaves the pager on page 0; "1" opens the second tab.
        if("1".equals(award)){
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    public void onAllClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                Log.d("TAG","type"+type);
                // Types "2", "3" and "4" all open the same time panel under different tags;
                // because addFragment also checks isAdded, that panel is added once, under
                // whichever tag came first, and is only shown afterwards. Any other type value
                // opens nothing.
                if ("0".equals(type)) {
                    hideAllFragment(fragmentManager);
                    addFragment(fragmentManager, mIncomeSelectFragment, "A");
                    showFragment(fragmentManager, mIncomeSelectFragment);
                } else if("1".equals(type)) {
                    hideAllFragment(fragmentManager);
                    addFragment(fragmentManager, mIncomeSelectTypeFragment, "B");
                    showFragment(fragmentManager, mIncomeSelectTypeFragment);
                }else if("2".equals(type)){
                    hideAllFragment(fragmentManager);
                    addFragment(fragmentManager, mIncomeSelectTimeFragment, "C");
                    showFragment(fragmentManager, mIncomeSelectTimeFragment);
                }else if("3".equals(type)){
                    hideAllFragment(fragmentManager);
                    addFragment(fragmentManager, mIncomeSelectTimeFragment, "D");
                    showFragment(fragmentManager, mIncomeSelectTimeFragment);
                }else if("4".equals(type)){
                    hideAllFragment(fragmentManager);
                    addFragment(fragmentManager, mIncomeSelectTimeFragment, "E");
                    showFragment(fragmentManager, mIncomeSelectTimeFragment);
                }
                break;
        }
    }

    @Override
    public void Cancel(String brandName, String rebateTypeName, String startTime, String brandId, String rebateType) {
        // Choosing the "全部" label clears that filter to an empty string; any other label keeps the
        // id passed in.
        if(brandName.equals("全部")) {
            this.brandId = "";
        }else {
            this.brandId = brandId;
        }
        if(rebateTypeName.equals("全部")) {
            this.rebateType = "";
        }else {
            this.rebateType = rebateType;
        }
        if(startTime.equals("全部")) {
            this.startTime = "";
        }else {
            this.startTime = startTime;
        }
        // startTime here is the parameter, which shadows the field, and all five checks read
        // parameters, so the event is posted unless every argument is empty. For example,
        // brandName "全部" with the rest empty still posts, carrying brandId "". The list order is
        // brandId, rebateType, startTime, type.
        if (!"".equals(brandName) || !"".equals(rebateTypeName) || !"".equals(startTime) || !"".equals(brandId) || !"".equals(rebateType)) {
            List list = new ArrayList();
            list.add(this.brandId);
            list.add(this.rebateType);
            list.add(this.startTime);
            list.add(type);
            EventBusUtils.post(new EventMessage<>(1010, list));
        }

        Log.d("TAG", "time" + startTime);
        // Panels are hidden after every Cancel, whether or not anything was posted.
        hideAllFragment(fragmentManager);
    }

    /**
     * 添加fragment
     */
    private void addFragment(FragmentManager fm, Fragment fragment, String tag) {
        // 如果没添加，以及没有添加再添加，否则会出现重叠的现象
        if (!fragment.isAdded() && fm.findFragmentByTag(tag) == null) {
            // executePendingTransactions flushes earlier queued transactions before this add is
            // committed; commitAllowingStateLoss lets the commit run even after the activity state
            // was saved, though the change is then not kept in that saved state.
            FragmentTransaction ft = fm.beginTransaction();
            fm.executePendingTransactions();
            ft.add(R.id.main_container_content, fragment, tag);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * 隐藏所有的fragment
     */
    private void hideAllFragment(FragmentManager fm) {
        // Each of the three panels that is not already hidden goes into the transaction, whether
        // or not it was ever added.
        FragmentTransaction ft = fm.beginTransaction();
        if (!mIncomeSelectFragment.isHidden()) {
            ft.hide(mIncomeSelectFragment);
        }
        if (!mIncomeSelectTypeFragment.isHidden()) {
            ft.hide(mIncomeSelectTypeFragment);
        }
        if (!mIncomeSelectTimeFragment.isHidden()) {
            ft.hide(mIncomeSelectTimeFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 显示指定的fragment
     */
    private void showFragment(FragmentManager fm, Fragment fragment) {
        FragmentTransaction ft = fm.beginTransaction();
        // Event 1006 with data "init" is posted every time a panel is opened, before it is shown.
        EventBusUtils.post(new EventMessage<>(1006, "init"));
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        // Each payload string maps to one category index; a payload that matches none, such as the
        // "init" string or the list this class posts, leaves type unchanged.
        if (message.getData().equals("profit")) {
            type = "0";
        }
        if (message.getData().equals("award")) {
            type = "1";
        }
        if (message.getData().equals("adjust")) {
            type = "2";
        }
        if (message.getData().equals("pointList")) {
            type = "3";
        }
        if (message.getData().equals("yue")) {
            type = "4";
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_income_baeakdown;
    }
}
