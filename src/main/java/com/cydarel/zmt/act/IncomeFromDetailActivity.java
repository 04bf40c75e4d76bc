/*
 * Shows the income details for one brand on two pages, built from the intent extras brandId,
 * brandName and incomeType. Each page is an IncomeFromDetailFragment, created with the first
 * argument "0" or "1". The pages are paired by position with the tab titles 按日期 and 按月份. The pager
 * is linked to the tab layout with setNoScroll(true) applied, and a tap on the back button
 * finishes the activity.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.fragment.IncomeFromDetailFragment;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：某一收益来源的详情
 *
 */
public class IncomeFromDetailActivity extends BaseActivity {
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.xtablayout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_income_detail)
    NoScrollViewPager viewPager;

    /**
     * Page order matters: index 0 and index 1 must line up with the titles list built in init.
     */
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    public int getContentViewResId() {
        return R.layout.activity_incomde_from_detail;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        //状态栏背景
        StautsBar(viTitle);
        List<String> list = new ArrayList<>();
        list.add("按日期");
        list.add("按月份");

        // A missing extra comes back as null. For example, a null brandName makes the title read
        // "null收益详情" through string concatenation.
        String brandId = getIntent().getStringExtra("brandId");
        String brandName = getIntent().getStringExtra("brandName");
        String incomeType = getIntent().getStringExtra("incomeType");
        tvTitle.setText(brandName+"收益详情");
        fragments.add(IncomeFromDetailFragment.newInstance("0", incomeType, brandId));
        fragments.add(IncomeFromDetailFragment.newInstance("1", incomeType, brandId));
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments, list);
        viewPager.setAdapter(adapter);
        viewPager.setNoScroll(true);
        // With only two pages, a limit of 1 keeps the other page alive, so switching tabs does not
        // destroy either fragment.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View view) {
        // The base handling runs first. Only iv_back is bound to this method, so the switch needs
        // only the one case.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
