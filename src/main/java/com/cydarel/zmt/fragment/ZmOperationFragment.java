/*
 * Hosts a two-tab screen that swaps child fragments inside the framelayout container: a team tab
 * and a personal-data tab. Each tab's fragment is created the first time it is chosen and
 * afterwards only shown or hidden, so its state survives switching. A click on either tab header
 * moves the indicator view and then calls changeFragment, which hides both children and adds or
 * shows the chosen one in a single transaction. init opens the team tab, and lazyLoad resets the
 * indicators and shows the team tab again.
 */
package com.cydarel.zmt.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.cydarel.zmt.R;
import com.cydarel.zmt.fragment.zmoperationfragment.MyDataFragment;
import com.cydarel.zmt.fragment.zmoperationfragment.TeamDataFragment;

public class ZmOperationFragment extends BaseFragment {

    @BindView(R.id.tv_team_operation)
    TextView tvTeamOperation;
    @BindView(R.id.iv_ri)
    View ivRi;
    @BindView(R.id.tv_my_operation)
    TextView tvMyOperation;
    @BindView(R.id.iv_my)
    View ivMy;
    @BindView(R.id.ll_team_total_amt)
    LinearLayout llTeamTotalAmt;
    @BindView(R.id.tv_team_total_amt)
    TextView tvTeamTotalAmt;
    @BindView(R.id.tv_team_total_store)
    TextView tvTeamTotalStore;
    @BindView(R.id.tv_team_add_store)
    TextView tvTeamAddStore;
    @BindView(R.id.tv_team_total_active)
    TextView tvTeamTotalActive;
    @BindView(R.id.tv_operation_team_store)
    RelativeLayout tvOperationTeamStore;
    @BindView(R.id.rlv_income_expend)
    RecyclerView rlData;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_mydata)
    LinearLayout ll_mydata;
    @BindView(R.id.ll_tuantui)
    LinearLayout ll_tuantui;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Starts at the team tab so init opens it; onAllClick updates it after each switch.
     */
    private int currentId = R.id.ll_tuantui;
    /**
     * Both stay null until their tab is first chosen, and hideFragments and changeFragment treat
     * null as "not yet added".
     */
    private MyDataFragment myDataFragment;
    private TeamDataFragment mTeamDataFragment;

    @Override
    public void init(Bundle savedInstanceState) {
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        changeFragment(currentId);

    }

    @OnClick({R.id.ll_mydata, R.id.ll_tuantui})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.ll_mydata:
                ivRi.setVisibility(View.GONE);
                ivMy.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_tuantui:
                ivRi.setVisibility(View.VISIBLE);
                ivMy.setVisibility(View.GONE);
                break;
        }
        // A click on the tab that is already selected still runs here: that fragment is hidden and
        // re-shown in the same transaction, so it ends up visible as before.
        changeFragment(v.getId());
        currentId = v.getId();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_zmoperation;
    }

    private void changeFragment(int id) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager()
                .beginTransaction();
        // Hiding every existing child first leaves only the chosen one visible. An id other than
        // the two tabs would leave all of them hidden.
        hideFragments(fragmentTransaction);
        if (id == R.id.ll_tuantui) {
            if (mTeamDataFragment == null) {
                mTeamDataFragment = new TeamDataFragment();
                // Adding makes the fragment visible the first time, so no show call is needed
                // here.
                fragmentTransaction.add(R.id.framelayout, mTeamDataFragment);
            } else {
                fragmentTransaction.show(mTeamDataFragment);
            }
        } else if (id == R.id.ll_mydata) {
            if (myDataFragment == null) {
                myDataFragment = new MyDataFragment();
                fragmentTransaction.add(R.id.framelayout, myDataFragment);
            } else {
                fragmentTransaction.show(myDataFragment);
            }
        }
        // commit schedules the transaction rather than running it at once.
        fragmentTransaction.commit();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (mTeamDataFragment != null) {
            fragmentTransaction.hide(mTeamDataFragment);
        }
        if (myDataFragment != null) {
            fragmentTransaction.hide(myDataFragment);
        }
    }

    @Override
    protected void lazyLoad() {
        // Forces the indicators and content back to the team tab whenever lazyLoad runs, without
        // changing currentId.
        ivRi.setVisibility(View.VISIBLE);
        ivMy.setVisibility(View.GONE);
        changeFragment(R.id.ll_tuantui);
    }
}
