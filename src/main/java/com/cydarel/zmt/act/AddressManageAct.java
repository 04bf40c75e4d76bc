/*
 * Runs the receiver-address screen as a two-page pager. Page 0 is the empty-state page and page 1
 * is the address page, and the stored "isHasAddress" flag picks between them at start. The same
 * flag decides whether the right title button reading "修改" shows, and whether back returns to page
 * 0 or closes the screen. A pager listener keeps pageindex in step with the visible page.
 * Event-bus messages can move the screen to page 1, and the title button posts an edit request.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.fragment.ReceiverAddress.AddressEmptyFragment;
import com.cydarel.zmt.fragment.ReceiverAddress.AddressReceiverFragment;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class AddressManageAct extends BaseActivity{
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vp_personal_cent)
    NoScrollViewPager vpPersonalCent;
    /**
     * Copy of the stored flag, read once in init and not changed afterwards. "1" means an address
     * exists, and only an exact "0" makes back return from page 1 to page 0.
     */
    private String isHasAddress="";

    AddressEmptyFragment addressManageEmptyFragment;
    AddressReceiverFragment addressReceiverFragment;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("收货地址");

        addressManageEmptyFragment = new AddressEmptyFragment();
        addressReceiverFragment= new AddressReceiverFragment();
        // Order matters: index 0 is the empty-state page and index 1 the address page, which the
        // setCurrentItem calls and the pageindex checks rely on.
        List<Fragment> list = new ArrayList<>();
        list.add(addressManageEmptyFragment);
        list.add(addressReceiverFragment);
        MainFragmentPagerAdapter mAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(),list);
        vpPersonalCent.setAdapter(mAdapter);
        // A limit of 2 covers both pages, so neither fragment is destroyed while the other is
        // shown.
        vpPersonalCent.setOffscreenPageLimit(2);
        vpPersonalCent.setNoScroll(true);
        // The listener is attached before the setCurrentItem calls below, so pageindex follows the
        // page chosen from the flag.
        vpPersonalCent.addOnPageChangeListener(mPageChangeListener);
        vpPersonalCent.setCurrentItem(0);

        isHasAddress= MainApplication.mSpUtils.getString("isHasAddress");
        // Any value other than "1", such as "0", opens the empty-state page with the title button
        // hidden.
        if (isHasAddress.equals("1")){
            tvRtTitle.setVisibility(View.VISIBLE);
            tvRtTitle.setText("修改");
            vpPersonalCent.setCurrentItem(1);
        }else{
            vpPersonalCent.setCurrentItem(0);
            tvRtTitle.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isRegisteredEventBus(){
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        super.onReceiveEvent(msg);
        // Only the "address_manage" payload acts. It always moves to the address page, and shows
        // the edit button only when the flag read in init was "1".
        switch (msg.getData().toString()){
            case  "address_manage":
                if ("1".equals(isHasAddress)) {
                    tvRtTitle.setVisibility(View.VISIBLE);
                    tvRtTitle.setText("修改");
                }else {
                    tvRtTitle.setVisibility(View.GONE);
                }
                vpPersonalCent.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back,R.id.tv_rt_title})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()){
            case R.id.iv_back:
                // Back from the address page returns to the empty page only when the flag is
                // exactly "0". For example, pageindex 1 with flag "1" closes the screen; onKeyDown
                // follows the same rule.
                if (pageindex == 1 && "0".equals(isHasAddress)) {
                    vpPersonalCent.setCurrentItem(0);
                } else {
                    finish();
                }
                break;
            case  R.id.tv_rt_title:
                // Posts an edit request with code 1006, then hides the button until an
                // "address_manage" event shows it again.
                EventBusUtils.post(new EventMessage<>(1006, "modify_address"));
                tvRtTitle.setVisibility(View.GONE);
                break;
        }
    }

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Records the selected page so both back handlers know which page is visible.
            pageindex = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Starts at 0 to match the first page, before any selection callback arrives.
     */
    private int pageindex = 0;

    @Override//在屏幕上的Activity中实现返回键的捕获的方法这个方法依靠系统来调用的
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (pageindex == 1 && "0".equals(isHasAddress)) {
                vpPersonalCent.setCurrentItem(0);
            } else {
                finish();
            }//返回true表示捕获了按键事件,系统不会帮你处理
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_personal;
    }
}
