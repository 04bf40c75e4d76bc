/*
 * Shows a brand and time filter picker as two pages in a pager that cannot be swiped, with a
 * RadioGroup of tabs choosing the page. The child pages report their choices through SelectData,
 * and the values are held until the user taps cancel or confirm. Confirm passes the held values to
 * the cancel/confirm listener, and cancel passes five empty strings. init resolves the listener
 * and builds the pages, and an "init" event clears the brand and time values.
 */
package com.cydarel.zmt.fragment;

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
import com.cydarel.zmt.myinerface.SelectDataCancelnterface;
import com.cydarel.zmt.myinerface.SelectDataTransferInterface;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class IncomeSelectTypeFragment extends BaseFragment implements SelectDataTransferInterface {


    @BindView(R.id.tv_income_qx)
    TextView tvIncomeQx;
    @BindView(R.id.tv_income_qr)
    TextView tvIncomeQr;
    @BindView(R.id.rb_brand)
    RadioButton rbBrand;
    @BindView(R.id.rb_time)
    RadioButton rbTime;
    @BindView(R.id.fragment_vp)
    NoScrollViewPager fragmentVp;
    @BindView(R.id.bill_tabs_rg)
    RadioGroup billTabsRg;

    private SelectBrandFragment mSelectBrandFragment;
    private SelectTimeFragment mSelectTimeFragment;

    private FragmentPagerAdapter mAdapter;
    private int mPosition = 0;

    private List<Fragment> mFragments;

    private SelectDataCancelnterface mSelectDataCancelnterface;

    /**
     * The no-argument constructor is used on recreation by the system. It leaves the listener for
     * init to find on the parent fragment or the activity.
     */
    public IncomeSelectTypeFragment() {
    }

    public IncomeSelectTypeFragment(SelectDataCancelnterface mSelectDataCancelnterface) {
        this.mSelectDataCancelnterface = mSelectDataCancelnterface;
    }

    /**
     * These fields start empty, so a confirm before any page reports sends empty strings.
     */
    private String mSelectBrandData = "";

    private String mSelectBrandDataS = "";

    private String mSelectTypeDataS = "";

    private String mSelectTypeData = "";
    private String mSelectTimeData = "";

    @Override
    public void onReceiveEvent(EventMessage message){
        if (message.getData().equals("init")) {
            // The type value and both S values are not reset by this event.
            mSelectBrandData = "";
            mSelectTimeData = "";
        }
    }

    @Override
    public void init(Bundle bundle) {
        // The listener is taken from the constructor argument, else the parent fragment, else the
        // activity. If none implements the interface, onAllClick throws on the first tap.
        if (mSelectDataCancelnterface == null) {
            if (getParentFragment() instanceof SelectDataCancelnterface) {
                mSelectDataCancelnterface = (SelectDataCancelnterface) getParentFragment();
            } else if (getActivity() instanceof SelectDataCancelnterface) {
                mSelectDataCancelnterface = (SelectDataCancelnterface) getActivity();
            }
        }
        mFragments = new ArrayList<>(2);
        mSelectBrandFragment = new SelectBrandFragment(this);
        mSelectTimeFragment = new SelectTimeFragment(this);
        // The brand page is pager index 0 and the time page is index 1. The tabs must follow the
        // same order for the index-based listeners.
        mFragments.add(mSelectBrandFragment);
        mFragments.add(mSelectTimeFragment);
        mAdapter = new MainFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        fragmentVp.setAdapter(mAdapter);
        fragmentVp.setNoScroll(true);
        // With two pages, a limit of 1 keeps both alive, so neither child loses its state when the
        // tab changes.
        fragmentVp.setOffscreenPageLimit(1);
        fragmentVp.addOnPageChangeListener(mPageChangeListener);
        billTabsRg.setOnCheckedChangeListener(mOnCheckedChangeListener);
        fragmentVp.setCurrentItem(0);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    // Keeps the tab radio buttons in sync with the selected page
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // This checks the tab at the page's index. The cast requires that child of the group
            // to be a RadioButton.
            mPosition = position;
            ((RadioButton) billTabsRg.getChildAt(position)).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    // Shows the page whose index matches the checked tab
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener =
            new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Tabs are matched by position. For example, checking the second button shows
                    // pager index 1, the time page. An unmatched id changes nothing.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i).getId() == checkedId) {
                            fragmentVp.setCurrentItem(i, false);
                            return;
                        }
                    }
                }
            };

    @Override
    @OnClick({R.id.tv_income_qx, R.id.tv_income_qr})
    public void onAllClick(View view) {
        switch (view.getId()) {
            case R.id.tv_income_qx:
                mSelectDataCancelnterface.Cancel("","","","","");
                break;
            case R.id.tv_income_qr:
                // Confirm always sends an empty string as the type argument. Brand, time and the
                // two S values come from the fields.
                mSelectDataCancelnterface.Cancel(mSelectBrandData,"",mSelectTimeData,mSelectBrandDataS,mSelectTypeDataS);
                break;
        }
    }

    @Override
    public void SelectData(String Bdata, int position,String Bdatas) {
        // SelectData keys on the position argument, not on the pager index. So SelectData("t", 2,
        // "x") stores "t" as the time value even though the time page is index 1, and it ignores
        // "x". Positions outside 0 to 2 are ignored.
        if (position == 0) {
            mSelectBrandData = Bdata;
            mSelectBrandDataS = Bdatas;
        } else if (position == 1) {
            mSelectTypeData = Bdata;
            mSelectTypeDataS = Bdatas;
        }else if (position == 2) {
            mSelectTimeData = Bdata;

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.iincome_select_type_fragment ;
    }
}
