/*
 * Shows an order screen with two tabs, one HouseOrderFragment per status code "1" and "2", held in
 * a pager with paging set up once in init. The screen also offers a date-range filter. Tapping the
 * right-hand title opens a start-date picker, and confirming a date there opens an end-date
 * picker. The end-date callback checks the range and posts event 1015 with both dates. The two
 * callbacks share startTime, start and end, so the end callback always sees whatever the start
 * callback last stored.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.fragment.HouseOrderFragment;
import com.cydarel.zmt.view.NoScrollViewPager;
import com.cydarel.zmt.view.datepicker.CustomDatePicker;
import com.cydarel.zmt.view.datepicker.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseOrderActivity extends BaseActivity {
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tablayout_house)
    XTabLayout tabLayout;
    @BindView(R.id.viewpager_house)
    NoScrollViewPager viewPager;

    /**
     * Filled in init in the same order as the tab titles, and the adapter pairs fragments and
     * titles by position.
     */
    private List<Fragment> fragments;
    private FragmentPagerAdapter mAdapter;
    /**
     * Both pickers are created in init. onAllClick and the start picker's callback use them
     * without a null check.
     */
    private CustomDatePicker mTimerPicker, mEndTimerPicker;
    /**
     * Stays 0 until a start date is confirmed, so an end date picked without one always passes the
     * endTime > startTime check.
     */
    private long startTime;
    private long endTime;
    /**
     * Both strings stay empty until a date is accepted, and they are posted as they are in event
     * 1015.
     */
    private String  start = "", end = "";
    public HouseOrderActivity() {
        fragments = new ArrayList<>();
    }





    @Override
    public void init(Bundle savedInstanceState) { StautsBar(viTitle);
        tvTitle.setText("仓库订单");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("筛选");
        List<String> titles = new ArrayList<>();
        titles.add("未发货");
        titles.add("已发货");
        // Status codes "1" and "2" line up with the two titles above. Adding a tab needs both a
        // title and a fragment, or the positions stop matching.
        fragments.add(HouseOrderFragment.newInstance("1"));
        fragments.add(HouseOrderFragment.newInstance("2"));

        mAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setNoScroll(true);
        // With two pages this limit is 1, so the pager keeps both fragments alive and switching
        // tabs does not rebuild the other page's views.
        viewPager.setOffscreenPageLimit(titles.size() - 1);

        tabLayout.setupWithViewPager(viewPager);
        initStartTimerPicker();
        initEndTimerPicker();

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_house_order;
    }

    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                // Only the start picker opens from here. The end picker is reached through the
                // start picker's callback, and each opens with the current time formatted by
                // long2Str.
                mTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false, false));
                break;
        }
    }
    //开始时间选框
    private void initStartTimerPicker() {

        // The selectable range runs from 1990-01-01 up to the moment this method runs in init. The
        // upper bound is fixed then, not when the picker is shown.
        long beginTimestamp = DateFormatUtils.str2Long("1990-01-01", false, false);
        final long endTimestamp = System.currentTimeMillis();

        mTimerPicker = new CustomDatePicker(this, "开始时间", new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The timestamp is kept for the comparison in the end callback, and the formatted
                // string is kept for the posted message.
                startTime = timestamp;
                start = DateFormatUtils.long2Str(startTime, false, false);
                Log.d("TAG", "time" + start);
                Log.d("TAG", "time1" + startTime);
                //跳转到结束时间
                mEndTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false, false));
            }
        }, beginTimestamp, endTimestamp);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 不显示时和分
        mTimerPicker.setCanShowPreciseTime(false, false);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }
    //结束时间选框
    private void initEndTimerPicker() {
        long beginTimestamp = DateFormatUtils.str2Long("1990-01-01", false, false);
        final long endTimestamp = System.currentTimeMillis();
        mEndTimerPicker = new CustomDatePicker(this, "结束时间", new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                endTime = timestamp;
                // The comparison is strict, so an end equal to the start is refused too. With
                // startTime still 0, any chosen end is accepted.
                if (endTime > startTime){
                    end = DateFormatUtils.long2Str(endTime, false,false);
                }else {
                    showtoas("结束时间大于开始时间");
                    // A refused end is cleared rather than kept, so the posted message ends with
                    // an empty part after the comma.
                    end = "";
                }
                Log.d("TAG", "time" + end);
                Log.d("TAG", "time end" + endTime);
                // Event 1015 carries start and end joined by one comma. Either part is empty if
                // that value was never set, or if the end was refused.
                EventBusUtils.post(new EventMessage<String>(1015,start + ","+ end));
            }
        }, beginTimestamp, endTimestamp);
        // Same settings as the start picker: closable by touch or the back key, day-only, looping
        // and animated.
        mEndTimerPicker.setCancelable(true);
        mEndTimerPicker.setCanShowPreciseTime(false, false);
        mEndTimerPicker.setScrollLoop(true);
        mEndTimerPicker.setCanShowAnim(true);
    }
}
