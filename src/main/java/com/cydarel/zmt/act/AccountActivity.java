/*
 * Shows an account entries list in three tabs and lets the user filter it by a date range. init
 * builds one list fragment per entry type and hands them to the tab bar through a pager adapter,
 * then creates two date pickers. Tapping the right title opens the start picker. Its handler
 * stores the start and opens the end picker. The end picker's handler checks the range and posts
 * the result on the event bus with code 1011 and the text start,end.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.cydarel.zmt.fragment.AccountDataListFragment;
import com.cydarel.zmt.view.NoScrollViewPager;
import com.cydarel.zmt.view.datepicker.CustomDatePicker;
import com.cydarel.zmt.view.datepicker.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountActivity extends BaseActivity {
    /**
     * Pages for the pager. They line up by index with the tab titles built in init, and position 0
     * holds the list created with an empty filter.
     */
    private List<Fragment> fragments = new ArrayList<>();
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
     * Formatted start and end dates sent in the event. Both begin empty, and end is reset to empty
     * when the chosen end fails the check.
     */
    private String start = "";
    private String end = "";
    private CustomDatePicker mTimerPicker;
    private CustomDatePicker mEndTimerPicker;
    /**
     * Raw picked times in milliseconds; the end handler compares endTime against startTime to
     * accept or reject the range.
     */
    private long startTime;
    private long endTime;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("商户明细");
        tvRtTitle.setText("筛选");
        tvRtTitle.setVisibility(View.VISIBLE);
        // Titles are matched to fragments by position, so each title labels the fragment created
        // below with "", "+" or "-" at the same index. A new tab must be added to both lists in
        // the same order.
        List<String> mList= new ArrayList<>();
        mList.add("全部");
        mList.add("入账");
        mList.add("出账");
        fragments.add(AccountDataListFragment.newInstance(""));
        fragments.add(AccountDataListFragment.newInstance("+"));
        fragments.add(AccountDataListFragment.newInstance("-"));
        MainFragmentPagerAdapter mFragPageAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments, mList);
        viewPager.setAdapter(mFragPageAdapter);
        viewPager.setNoScroll(true);
        // A limit of 2 with three pages keeps every page alive from any position, so switching
        // tabs never rebuilds a list.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // Both pickers must exist before any click, because the start picker's handler opens the
        // end picker directly.
        initStartTimerPicker();
        initEndTimerPicker();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_account;
    }

    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                // The start picker opens preset to the current time, and choosing a start is what
                // opens the end picker.
                String now = DateFormatUtils.long2Str(System.currentTimeMillis(), false, false);
                mTimerPicker.show(now);
                break;
        }
    }

    //初始化开始时间
    private void initStartTimerPicker() {
        // Picker bounds run from 1990-01-01 to the moment this method runs. The upper bound is
        // fixed then and does not move while the activity stays open.
        String beginTime = "1990-01-01";
        long beginTimestamp = DateFormatUtils.str2Long(beginTime, false,false);
        long endTimestamp = System.currentTimeMillis();
        mTimerPicker = new CustomDatePicker(this, "开始时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(long startTime) {
                // The handler's parameter shadows the field, so the qualified name is needed to
                // store it on the activity.
                AccountActivity.this.startTime=startTime;
                start = DateFormatUtils.long2Str(startTime, false,false);
                Log.d("TAG", "time"+start);
                Log.d("TAG", "time1"+startTime);
                // Opening the end picker here chains the two choices, so one tap on the filter
                // asks for both dates.
                mEndTimerPicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false,false));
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

    //初始化结束时间
    private void initEndTimerPicker() {
        String beginTime = "1990-01-01";
        long beginTimestamp = DateFormatUtils.str2Long(beginTime, false,false);
        long endTimestamp = System.currentTimeMillis();
        mEndTimerPicker = new CustomDatePicker(this, "结束时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(long endTime) {
                // Stored before the check, so the raw value is kept even when the range is
                // rejected.
                AccountActivity.this.endTime=endTime;
                // The comparison is strict, so an end equal to the start is rejected. A rejected
                // end is cleared, so the range is sent open-ended.
                if (AccountActivity.this.endTime>startTime){
                    end = DateFormatUtils.long2Str(endTime, false,false);
                }else {
                    showtoas("结束时间大于开始时间");
                    end = "";
                }
                Log.d("TAG", "time"+end);
                Log.d("TAG", "time end"+endTime);
                // Example: start S with a valid end E posts "S,E". With a rejected end it posts
                // "S,", since end was cleared above.
                EventBusUtils.post(new EventMessage<>(1011, start+","+end));
            }
        }, beginTimestamp, endTimestamp);
// 允许点击屏幕或物理返回键关闭
        mEndTimerPicker.setCancelable(true);
// 不显示时和分
        mEndTimerPicker.setCanShowPreciseTime(false, false);
// 允许循环滚动
        mEndTimerPicker.setScrollLoop(true);
// 允许滚动动画
        mEndTimerPicker.setCanShowAnim(true);
    }
}
