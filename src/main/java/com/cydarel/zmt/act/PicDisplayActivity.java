/*
 * Shows a sharing screen with three tabbed pages and a popup holding the user's QR code and active
 * code. init builds three DisplayFragment pages with the arguments "01", "02" and "03". It pairs
 * them by position with three tab titles in a MainFragmentPagerAdapter and links the tab layout to
 * the pager. Clicks on the back icon and the right-hand title arrive through onAllClick, which the
 * binding class wires up. The popup reads the QR image URL, the active code and a theme colour
 * from shared preferences each time it opens.
 */
package com.cydarel.zmt.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.fragment.DisplayFragment;
import com.cydarel.zmt.view.NoScrollViewPager;
import com.cydarel.zmt.ykutils.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PicDisplayActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.xtablayout)
    XTabLayout tabLayout;
    @BindView(R.id.fragment_vp)
    NoScrollViewPager viewPager;

    /**
     * Page list handed to the adapter; the fragment at index i is shown under the title at index
     * i, so a new page must be added to this list and to titles in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    private ImageView iv_qr_code;
    private TextView tv_tuijianma;
    private TextView tv_copy;
    private ImageView iv_gb;

    private String qrCodeUrl;
    private String appColor;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_pic_display;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("分享");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("我的二维码");
        List<String> titles = new ArrayList<>();
        titles.add("物料宣传");
        titles.add("盟友访谈");
        titles.add("盟友之声");

        // Each page is the same fragment type and differs only by the argument passed to
        // newInstance.
        fragments.add(DisplayFragment.newInstance("01"));
        fragments.add(DisplayFragment.newInstance("02"));
        fragments.add(DisplayFragment.newInstance("03"));
        MainFragmentPagerAdapter mainFragmentPagerAdapter =
                new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(mainFragmentPagerAdapter);
        viewPager.setNoScroll(true);
        // A limit of 1 keeps one page on each side of the current page alive, so the two
        // neighbours of the middle tab stay created.
        viewPager.setOffscreenPageLimit(1);
        // Runs after setAdapter so that the tab layout can read the adapter's pages and titles
        // when it builds its tabs.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    public void onAllClick(View view) {
        // The base handler runs first, then the back icon closes the screen and the right title
        // opens the QR popup.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                showPopuWindow();
                break;
        }
    }

    /**
     * Builds and shows a new popup on every call, anchored to ll_title, and then repoints the
     * popup fields at the new popup's views.
     */
    private void showPopuWindow() {
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.popup_calendar)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(false)
                .setAnimationStyle(R.style.popup_anim_style)
                .builder()
                .showAsLaction(ll_title, Gravity.TOP, 0, 0);
        iv_qr_code = (ImageView) popupWindow.getItemView(R.id.iv_qr_code);
        tv_tuijianma = (TextView) popupWindow.getItemView(R.id.tv_tuijianma);
        // The stored colour must be hex digits without the leading '#', such as "FF6600";
        // Color.parseColor throws IllegalArgumentException for any other form.
        appColor = BaseApp.mSpUtils.getString("appColor");
        tv_tuijianma.setTextColor(Color.parseColor("#" + appColor));
        tv_copy = (TextView) popupWindow.getItemView(R.id.tv_copy);
        iv_gb = (ImageView) popupWindow.getItemView(R.id.iv_gb);

        qrCodeUrl = MainApplication.mSpUtils.getString("qrCodeUrl");
        GlideUtil.GlideUtils(this, qrCodeUrl, iv_qr_code);
        // Read once per popup and captured by the copy listener, so Copy always puts the code
        // shown in this popup on the clipboard.
        String activeCode = MainApplication.mSpUtils.getString("activeCode");
        tv_tuijianma.setText(activeCode);

        // Because the popup is built with setOutSideCancel(false), this close icon is the only
        // dismiss path set up here.
        iv_gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) PicDisplayActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(activeCode);
                showtoas("复制成功");
            }
        });
    }
}
