/*
 * Shows a brand, type and time filter picker as three pages in a pager that cannot be swiped, with
 * a RadioGroup of tabs choosing the page. Each child page reports its choice back through
 * SelectData, and the values are held in string fields until the user taps cancel or confirm.
 * Confirm passes the held values to the cancel/confirm listener, and cancel passes five empty
 * strings. init resolves the listener, builds the pages and wires the tab and page listeners. An
 * "init" event clears the brand, type and time choices.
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

public class IncomeSelectFragment extends BaseFragment implements SelectDataTransferInterface {


    @BindView(R.id.tv_income_qx)
    TextView tvIncomeQx;
    @BindView(R.id.tv_income_qr)
    TextView tvIncomeQr;
    @BindView(R.id.rb_brand)
    RadioButton rbBrand;
    @BindView(R.id.rb_type)
    RadioButton rbType;
    @BindView(R.id.rb_time)
    RadioButton rbTime;
    @BindView(R.id.fragment_vp)
    NoScrollViewPager fragmentVp;
    @BindView(R.id.bill_tabs_rg)
    RadioGroup billTabsRg;

    private SelectBrandFragment mSelectBrandFragment;
    private SelectTypeFragment mSelectTypeFragment;
    private SelectTimeFragment mSelectTimeFragment;

    private FragmentPagerAdapter mAdapter;
    private int mPosition = 0;

    private List<Fragment> mFragments;

    private SelectDataCancelnterface mSelectDataCancelnterface;

    /**
     * The no-argument constructor is what Android uses when it recreates the fragment. It leaves
     * the listener null, so init looks it up from the parent fragment or the activity.
     */
    public IncomeSelectFragment() {
    }

    public IncomeSelectFragment(SelectDataCancelnterface mSelectDataCancelnterface) {
        this.mSelectDataCancelnterface = mSelectDataCancelnterface;
    }

    /**
     * These fields start empty, so confirming before any page has reported sends empty strings
     * rather than null. mSelectBrandDataS and mSelectTypeDataS hold the second string each page
     * reports.
     */
    private String mSelectBrandData = "";

    private String mSelectBrandDataS = "";

    private String mSelectTypeDataS = "";

    private String mSelectTypeData = "";
    private String mSelectTimeData = "";

    @Override
    public void onReceiveEvent(EventMessage message) {
        // Only the plain brand, type and time values are reset here. mSelectBrandDataS and
        // mSelectTypeDataS keep their last values, so a confirm after an "init" event still sends
        // them.
        if (message.getData().equals("init")) {
            mSelectBrandData = "";
            mSelectTypeData = "";
            mSelectTimeData = "";
        }
    }

    @Override
    public void init(Bundle bundle) {
        // The listener is chosen from the constructor argument first, then the parent fragment,
        // then the activity. If none of them implements the interface, the field stays null and
        // the first tap in onAllClick throws.
        if (mSelectDataCancelnterface == null) {
            if (getParentFragment() instanceof SelectDataCancelnterface) {
                mSelectDataCancelnterface = (SelectDataCancelnterface) getParentFragment();
            } else if (getActivity() instanceof SelectDataCancelnterface) {
                mSelectDataCancelnterface = (SelectDataCancelnterface) getActivity();
            }
        }
        mFragments = new ArrayList<>(3);
        mSelectBrandFragment = new SelectBrandFragment(this);
        mSelectTypeFragment = new SelectTypeFragment(this);
        mSelectTimeFragment = new SelectTimeFragment(this);
        // Pages are added in brand, type, time order. The tabs in bill_tabs_rg must be in the same
        // order, because both listeners map tab and page by index.
        mFragments.add(mSelectBrandFragment);
        mFragments.add(mSelectTypeFragment);
        mFragments.add(mSelectTimeFragment);
        mAdapter = new MainFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        fragmentVp.setAdapter(mAdapter);
        fragmentVp.setNoScroll(true);
        // A limit of 2 keeps both neighbours of any page alive. With three pages, none is
        // destroyed while switching tabs, so each child keeps its state.
        fragmentVp.setOffscreenPageLimit(2);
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
            // This checks the tab at the same index so the tab row follows the page. The cast
            // requires every child of the group to be a RadioButton.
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
                    // Tabs are matched by their position among the group's children, not by a
                    // fixed id. For example, checking the second button shows page 1 without
                    // animation. A checkedId that matches no child, such as -1 after clearing the
                    // group, leaves the page unchanged.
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
                mSelectDataCancelnterface.Cancel("", "", "", "", "");
                break;
            case R.id.tv_income_qr:
                // Confirm sends, in this order: brand, type, time, brand S and type S.
                mSelectDataCancelnterface.Cancel(mSelectBrandData, mSelectTypeData, mSelectTimeData, mSelectBrandDataS, mSelectTypeDataS);
                break;
        }
    }

    @Override
    public void SelectData(String Bdata, int position, String Bdatas) {
        // For example, SelectData("a", 1, "b") sets the type value to "a" and type S to "b".
        // Position 2 stores only the time value and ignores Bdatas, and any other position changes
        // nothing.
        if (position == 0) {
            mSelectBrandData = Bdata;
            mSelectBrandDataS = Bdatas;
        } else if (position == 1) {
            mSelectTypeData = Bdata;
            mSelectTypeDataS = Bdatas;
        } else if (position == 2) {
            mSelectTimeData = Bdata;

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.iincome_select_fragment;
    }
}
