/*
 * Three-step region picker: a ViewPager holds the province, city and area pages in that order, and
 * a RadioGroup of tabs stays in step with the shown page. The pages report picks through
 * SelectData and drive the flow with code-1006 events: a province or city pick moves to the next
 * page and disables confirm, and an area pick enables it. Cancel and confirm both reset the picker
 * to the first page, then pass the six stored values to the SelectProvincesCancelnterface callback
 * with 0 or 1.
 */
package com.cydarel.zmt.fragment.ReceiverAddress;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.myinerface.SelectDataTransferInterface;
import com.cydarel.zmt.myinerface.SelectProvincesCancelnterface;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ProvinceSelectFragment extends BaseFragment implements SelectDataTransferInterface {

    @BindView(R.id.tv_provinces_cancle)
    TextView tv_provinces_cancle;
    @BindView(R.id.tv_provinces_ok)
    TextView tv_provinces_ok;
    @BindView(R.id.bill_tabs_rg)
    RadioGroup billTabsRg;
    @BindView(R.id.fragment_vp)
    NoScrollViewPager fragmentVp;
    @BindView(R.id.rb_province)
    RadioButton rb_province;
    @BindView(R.id.rb_city)
    RadioButton rb_city;
    @BindView(R.id.rb_area)
    RadioButton rb_area;

    /**
     * Index of the shown page, updated by the page listener.
     */
    private int mPosition = 0;
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Checks the tab at the same index. The checked change that follows calls
            // setCurrentItem with the page already shown. This assumes the group's child at index
            // i is the tab for page i.
            mPosition = position;
            RadioButton radioButton = (RadioButton) billTabsRg.getChildAt(position);
            radioButton.setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    private SelectProvinceFragment mSelectProvinceFragment;
    private SelectCityFragment mSelectCityFragment;
    private SelectAreaFragment mSelectAreaFragment;
    private SelectProvincesCancelnterface mSelectDataCancelnterface;
    /**
     * Start empty and are overwritten only by SelectData; cancel and confirm never clear them, so
     * a value from an earlier pick is sent again unless a new pick replaces it.
     */
    private String mSelectProvinceName = "", mSelectProvinceCode = "", mSelectCityName = "", mSelectCityCode = "",
            mSelectAreaName = "", mSelectAreaCode = "";

    /**
     * Finds the index of the checked tab among the group's children and shows that page.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getId() == checkedId) {
                    //切换页面时不使用滑动动画
                    fragmentVp.setCurrentItem(i, false);
                    return;
                }
            }
        }
    };

    /**
     * Lets the framework recreate the fragment; init then looks up the callback instead.
     */
    public ProvinceSelectFragment() {
    }

    public ProvinceSelectFragment(SelectProvincesCancelnterface mSelectDataCancelnterface) {
        this.mSelectDataCancelnterface = mSelectDataCancelnterface;
    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        // Events with any other code are ignored; for code 1006 the data must be a String.
        if (1006 == msg.getCode()) {
            String message = (String) msg.getData();
            switch (message) {
                case "select_province"://选择省后跳转至市
                    rb_province.setTextColor(Color.parseColor("#FF434343"));
                    rb_city.setTextColor(Color.parseColor("#FF434343"));
                    fragmentVp.setCurrentItem(1);
                    tv_provinces_ok.setOnClickListener(null);
                    tv_provinces_ok.setTextColor(Color.parseColor("#FFD4D4D4"));
                    break;
                case "select_city"://选择市后跳转至区
                    rb_area.setTextColor(Color.parseColor("#FF434343"));
                    fragmentVp.setCurrentItem(2);
                    tv_provinces_ok.setOnClickListener(null);
                    tv_provinces_ok.setTextColor(Color.parseColor("#FFD4D4D4"));
                    break;
                case "select_area_item"://设置area选中之后可以点击确定
                    // Confirm only gets a listener once an area is chosen. init, setSelectedDefault
                    // and a new province or city pick remove it, so confirm cannot fire before that
                    // or send an area of the city picked before.
                    tv_provinces_ok.setOnClickListener(this::onAllClick);
                    tv_provinces_ok.setTextColor(Color.parseColor("#5A8CFB"));
                    break;
                // Only the colour changes here; the confirm listener stays until
                // setSelectedDefault or a new province or city pick removes it.
                case "unselect_area_item"://取消area选中后确定按钮置灰
                    tv_provinces_ok.setTextColor(Color.parseColor("#FFD4D4D4"));
                    break;
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A callback passed to the constructor wins, then the parent fragment, then the activity.
        // If none applies it stays null, and onAllClick calls it without a check.
        if (mSelectDataCancelnterface == null) {
            if (getParentFragment() instanceof SelectProvincesCancelnterface) {
                mSelectDataCancelnterface = (SelectProvincesCancelnterface) getParentFragment();
            } else if (getActivity() instanceof SelectProvincesCancelnterface) {
                mSelectDataCancelnterface = (SelectProvincesCancelnterface) getActivity();
            }
        }
        // List order fixes the page index, 0 province, 1 city and 2 area, matching the selectcode
        // values in SelectData and the page numbers in onReceiveEvent.
        mFragments = new ArrayList<>(3);
        mSelectProvinceFragment = new SelectProvinceFragment(this);
        mSelectCityFragment = new SelectCityFragment(this);
        mSelectAreaFragment = new SelectAreaFragment(this);
        mFragments.add(mSelectProvinceFragment);
        mFragments.add(mSelectCityFragment);
        mFragments.add(mSelectAreaFragment);

        mAdapter = new MainFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        fragmentVp.setAdapter(mAdapter);
        fragmentVp.setNoScroll(true);
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none is
        // destroyed while moving between them.
        fragmentVp.setOffscreenPageLimit(2);

        // 通过监听ViewPager的滑动,更新RadoiGroup
        fragmentVp.addOnPageChangeListener(mPageChangeListener);
        billTabsRg.setOnCheckedChangeListener(mOnCheckedChangeListener);

        fragmentVp.setCurrentItem(0);

        // Removes the click listener the view binding attached to confirm, so confirm starts
        // inactive.
        tv_provinces_ok.setOnClickListener(null);
    }

    @Override
    protected void lazyLoad() {
    }

    @OnClick({R.id.tv_provinces_cancle, R.id.tv_provinces_ok})
    @Override
    public void onAllClick(View v) {
        // Both buttons reset the picker first and then call back; AddressReceiverFragment.Cancel
        // hides this fragment for either value.
        switch (v.getId()) {
            case R.id.tv_provinces_cancle:
                setSelectedDefault();
                mSelectDataCancelnterface.Cancel(mSelectProvinceName, mSelectProvinceCode, mSelectCityName,
                        mSelectCityCode, mSelectAreaName, mSelectAreaCode, 0);
                break;
            case R.id.tv_provinces_ok:
                setSelectedDefault();
                mSelectDataCancelnterface.Cancel(mSelectProvinceName, mSelectProvinceCode, mSelectCityName,
                        mSelectCityCode, mSelectAreaName, mSelectAreaCode, 1);
                break;
        }
    }

    /**
     * Resets the tabs, page and confirm to the first step, but leaves the six stored values as
     * they are.
     */
    private void setSelectedDefault() {
        tv_provinces_ok.setOnClickListener(null);
        rb_province.setTextColor(Color.parseColor("#FF434343"));
        rb_city.setTextColor(Color.parseColor("#FFD4D4D4"));
        rb_area.setTextColor(Color.parseColor("#FFD4D4D4"));
        fragmentVp.setCurrentItem(0);
    }

    @Override
    public void SelectData(String provinceName, int selectcode, String provinecCode) {
        // Stores the name and code for the level given by selectcode; any other selectcode is
        // ignored.
        switch (selectcode) {
            case 0:
                mSelectProvinceName = provinceName;
                mSelectProvinceCode = provinecCode;
                break;
            case 1:
                mSelectCityName = provinceName;
                mSelectCityCode = provinecCode;
                break;
            case 2:
                mSelectAreaName = provinceName;
                mSelectAreaCode = provinecCode;
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.province_select_fragment;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

}
