/*
 * Shows the first-run guide as a three-page pager with a row of dots. Each page change moves the
 * disabled (selected) state to the matching dot. On the last page the dots are hidden and the
 * enter view, R.id.ll, is shown, and tapping it opens the login screen. currentIndex tracks which
 * dot is selected between page changes.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.GuideFirstPagerAdapter;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class GuideFirstAct extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.vp_guidefirst_img)
    NoScrollViewPager vpGuidefirstImg;

    private List<View> views;
    private LinearLayout ll;
    private GuideFirstPagerAdapter mGuideFirstPagerAdapter;
    // 底部小点图片
    private ImageView[] dots;
    // 记录当前选中位置
    private int currentIndex;
    private View zc;

    /**
     * The page layouts; the length of this array sets both the page count and the dot count.
     */
    private static final int[] pics = {
            R.layout.yk_guide_first_lay1, R.layout.yk_guide_first_lay2,
            R.layout.yk_guide_first_lay3};
    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        views = new ArrayList<View>();
        LayoutInflater layoutInflater =getLayoutInflater();
        // The enter view, hidden or shown by onPageSelected, whose clicks lead to login.
        zc=findViewById(R.id.ll);
        zc.setOnClickListener(this);

        // 初始化引导图片列表
        for (int i = 0; i < pics.length; i++) {
            // Each page is inflated with no parent and handed to the adapter in order.
            views.add(layoutInflater.inflate(pics[i], null));
        }

        // 初始化Adapter
        mGuideFirstPagerAdapter = new GuideFirstPagerAdapter(views);

        vpGuidefirstImg.setAdapter(mGuideFirstPagerAdapter);
        // 绑定回调
        vpGuidefirstImg.setOnPageChangeListener(this);

        initBottomDots();
    }


    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_guide_first;
    }

    private void initBottomDots() {

        // The dots container must hold at least pics.length ImageView children, in page order.
        ll = (LinearLayout) findViewById(R.id.lls);

        dots = new ImageView[ pics.length];

        // 循环取得小点图片
        for (int i = 0; i < pics.length; i++) {
            dots[i] = (ImageView) ll.getChildAt(i);
            // Enabled marks an unselected dot, and disabled marks the current page.
            dots[i].setEnabled(true);
            dots[i].setOnClickListener(this);
            dots[i].setTag(i);// 设置位置tag，方便取出与当前位置对应
        }

        currentIndex = 0;
        dots[currentIndex].setEnabled(false);// 设置为选中状态
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the enter view navigates; any other id, the dots included, falls to default.
        switch (viewId) {
            case R.id.ll:
                Intent mIntent = new Intent(GuideFirstAct.this, LoginActivity.class);
                startActivity(mIntent);
                finish();
                break;
            default:
                break;
        }
    }

    // 当滑动状态改变时调用
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * 当前页面滑动时调用
     *
     * @param arg0
     *            位置
     * @param arg1
     *            位置偏移百分比
     * @param arg2
     *            位置偏移像素
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * 当前新的页面被选中时调用
     */
    @Override
    public void onPageSelected(int arg0) {
        // 切换小点
        setCurDot(arg0);
        // Index 2 is the last of the three pages, where the enter view replaces the dots.
        if (arg0 == 2) {
            zc.setVisibility(View.VISIBLE);
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
            zc.setVisibility(View.GONE);
        }

    }

    /**
     * 设置当前页的小点
     *
     * @param positon
     *            对应页的位置
     */
    private void setCurDot(int positon) {
        // Ignores positions outside the pages or equal to the current one. Going from 0 to 1
        // disables dot 1, re-enables dot 0 and stores 1.
        if (positon < 0 || positon > pics.length - 1 || currentIndex == positon) {
            return;
        }
        dots[positon].setEnabled(false);
        dots[currentIndex].setEnabled(true);

        currentIndex = positon;
    }


}
