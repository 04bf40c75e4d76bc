/*
 * Shows the replacement-record screen as two fixed tabs, each a PermRecordFragment built with a
 * type code: "1" for the first tab and "2" for the second. init sets up the title bar and the back
 * button. It then gives the fragments and tab titles to a pager adapter and links the tab strip to
 * the pager, so tab order follows list order.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.fragment.PermRecordFragment;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

// 置换记录："1" 机具置换，"2" 积分置换
public class PermRecordActivity extends BaseActivity {

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(findViewById(R.id.vi_title));
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("置换记录");
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        XTabLayout tabLayout = findViewById(R.id.xtablayout);
        NoScrollViewPager viewPager = findViewById(R.id.vp_point_order_record);

        // titleList and fragments must keep the same length and order, because the adapter pairs
        // them by index: tab 0 "机具置换" shows the fragment for type "1".
        List<String> titleList = new ArrayList<>();
        titleList.add("机具置换");
        titleList.add("积分置换");
        List<Fragment> fragments = new ArrayList<>(2);
        fragments.add(PermRecordFragment.newInstance("1"));
        fragments.add(PermRecordFragment.newInstance("2"));

        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        viewPager.setAdapter(adapter);
        // Swiping is turned off, so pages change only through the tab strip.
        viewPager.setNoScroll(true);
        // A limit of 1 with two pages means both fragments stay created once either is shown.
        viewPager.setOffscreenPageLimit(1);
        // Runs after setAdapter so the tabs are built from the adapter just set.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_order;
    }
}
