/*
 * Sets up the rate-audit screen, with the title text and status-bar spacing on the title view.
 * init builds three tab titles in a local list and an empty fragment list sized for three.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 费率审核
 */
public class RateAuditActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.xtablayout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_point_order_record)
    NoScrollViewPager vp_point_order_record;

    private List<Fragment> mFragments;

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("费率审核");
        StautsBar(viTitle);
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("待提交");
        tabTitles.add("待审核");
        tabTitles.add("已审核");

        // Initial capacity of 3 to match the three tab titles. The list starts empty.
        mFragments = new ArrayList<>(3);

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_rate_audit;
    }

    /**
     * Empty override, so pointer-capture changes are ignored here.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
