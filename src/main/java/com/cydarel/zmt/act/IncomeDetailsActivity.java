/*
 * Shows one month's income split over five categories, each in its own fragment inside
 * R.id.framelayout and chosen by five tab labels. init reads the month from the intent, recovers
 * any fragments the manager restored after recreation, then shows the tab held in currentId. A tab
 * click restyles the labels so only the clicked one is highlighted, then changeFragment hides
 * every existing fragment and adds or shows the chosen one in a single transaction. Each fragment
 * is created the first time its tab is chosen and kept in a field, so later switches only show and
 * hide.
 */
package com.cydarel.zmt.act;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.cydarel.zmt.R;
import com.cydarel.zmt.fragment.incomfragment.DaBiaoFragment;
import com.cydarel.zmt.fragment.incomfragment.FenRunFragment;
import com.cydarel.zmt.fragment.incomfragment.GuanliFragment;
import com.cydarel.zmt.fragment.incomfragment.HuoDongFragment;
import com.cydarel.zmt.fragment.incomfragment.TuiGuangFragment;

public class IncomeDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_fenrun)
    TextView tvFenrun;
    @BindView(R.id.tv_tuikuang)
    TextView tvTuikuang;
    @BindView(R.id.tv_dabiao)
    TextView tvDabiao;
    @BindView(R.id.tv_guanli)
    TextView tvGuanli;
    @BindView(R.id.tv_huodong)
    TextView tvHuodong;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.rl_gb_circle)
    RelativeLayout rlGbCircle;

    @BindView(R.id.rlv_income_expend)
    RecyclerView rlvIncomeExpend;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Category fragments are null until first chosen or recovered from the fragment manager; a
     * non-null field means that fragment is already in the container.
     */
    private FenRunFragment mFenRunFragment;
    private TuiGuangFragment mTuiGuangFragment;
    private DaBiaoFragment mDaBiaoFragment;
    private GuanliFragment mGuanliFragment;
    private HuoDongFragment mHuoDongFragment;
    /**
     * Month string from the "month" intent extra, passed unchanged to each category fragment as
     * its "month" argument; null if the extra is absent.
     */
    private String mMonth;
    /**
     * Id of the selected tab label, which is also the key changeFragment switches on; it starts at
     * the first tab and is not saved here, so a recreated activity shows the first tab.
     */
    private int currentId =R.id.tv_fenrun;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("收益明细");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mMonth = getIntent().getStringExtra("month");
        rlvIncomeExpend.setLayoutManager(new LinearLayoutManager(this));
        // After recreation the manager re-adds its saved fragments itself, so they are matched
        // back to the fields by class; otherwise changeFragment would see null fields and add a
        // second copy over the restored one. Fragments of other classes are skipped.
        if (savedInstanceState != null && getSupportFragmentManager().getFragments() != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof FenRunFragment) {
                    mFenRunFragment = (FenRunFragment) f;
                } else if (f instanceof TuiGuangFragment) {
                    mTuiGuangFragment = (TuiGuangFragment) f;
                } else if (f instanceof DaBiaoFragment) {
                    mDaBiaoFragment = (DaBiaoFragment) f;
                } else if (f instanceof GuanliFragment) {
                    mGuanliFragment = (GuanliFragment) f;
                } else if (f instanceof HuoDongFragment) {
                    mHuoDongFragment = (HuoDongFragment) f;
                }
            }
        }
        // On a fresh start every field is null, so this adds the first-tab fragment; after
        // recreation it shows the recovered one instead.
        changeFragment(currentId);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.tv_fenrun, R.id.tv_tuikuang,
            R.id.tv_dabiao, R.id.tv_guanli, R.id.tv_huodong})
    public void onAllClick(View view) {
        // The base class handler runs first for every click.
        super.onAllClick(view);
        // Each tab case gives the clicked label the common_five_red background with white text and
        // resets the other four to no background with black text. The back case also breaks, so
        // changeFragment then runs with the back icon's id, which matches no branch and only hides
        // the fragments; any other id, such as tv_rt_title, returns before switching.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fenrun:
                tvFenrun.setBackgroundResource(R.drawable.common_five_red);
                tvFenrun.setTextColor(Color.parseColor("#FFFFFF"));
                tvTuikuang.setBackgroundResource(0);
                tvTuikuang.setTextColor(Color.parseColor("#000000"));
                tvDabiao.setBackgroundResource(0);
                tvDabiao.setTextColor(Color.parseColor("#000000"));
                tvGuanli.setBackgroundResource(0);
                tvGuanli.setTextColor(Color.parseColor("#000000"));
                tvHuodong.setBackgroundResource(0);
                tvHuodong.setTextColor(Color.parseColor("#000000"));
                break;
            case R.id.tv_tuikuang:
                tvTuikuang.setBackgroundResource(R.drawable.common_five_red);
                tvTuikuang.setTextColor(Color.parseColor("#FFFFFF"));
                tvFenrun.setBackgroundResource(0);
                tvFenrun.setTextColor(Color.parseColor("#000000"));
                tvDabiao.setBackgroundResource(0);
                tvDabiao.setTextColor(Color.parseColor("#000000"));
                tvGuanli.setBackgroundResource(0);
                tvGuanli.setTextColor(Color.parseColor("#000000"));
                tvHuodong.setBackgroundResource(0);
                tvHuodong.setTextColor(Color.parseColor("#000000"));
                break;
            case R.id.tv_dabiao:
                tvDabiao.setBackgroundResource(R.drawable.common_five_red);
                tvDabiao.setTextColor(Color.parseColor("#FFFFFF"));
                tvFenrun.setBackgroundResource(0);
                tvFenrun.setTextColor(Color.parseColor("#000000"));
                tvTuikuang.setBackgroundResource(0);
                tvTuikuang.setTextColor(Color.parseColor("#000000"));
                tvGuanli.setBackgroundResource(0);
                tvGuanli.setTextColor(Color.parseColor("#000000"));
                tvHuodong.setBackgroundResource(0);
                tvHuodong.setTextColor(Color.parseColor("#000000"));
                break;
            case R.id.tv_guanli:
                tvGuanli.setBackgroundResource(R.drawable.common_five_red);
                tvGuanli.setTextColor(Color.parseColor("#FFFFFF"));
                tvFenrun.setBackgroundResource(0);
                tvFenrun.setTextColor(Color.parseColor("#000000"));
                tvTuikuang.setBackgroundResource(0);
                tvTuikuang.setTextColor(Color.parseColor("#000000"));
                tvDabiao.setBackgroundResource(0);
                tvDabiao.setTextColor(Color.parseColor("#000000"));
                tvHuodong.setBackgroundResource(0);
                tvHuodong.setTextColor(Color.parseColor("#000000"));
                break;
            case R.id.tv_huodong:
                tvHuodong.setBackgroundResource(R.drawable.common_five_red);
                tvHuodong.setTextColor(Color.parseColor("#FFFFFF"));
                tvFenrun.setBackgroundResource(0);
                tvFenrun.setTextColor(Color.parseColor("#000000"));
                tvTuikuang.setBackgroundResource(0);
                tvTuikuang.setTextColor(Color.parseColor("#000000"));
                tvDabiao.setBackgroundResource(0);
                tvDabiao.setTextColor(Color.parseColor("#000000"));
                tvGuanli.setBackgroundResource(0);
                tvGuanli.setTextColor(Color.parseColor("#000000"));
                break;
            default:
                return;
        }
        changeFragment(view.getId());
        // currentId is stored after the switch; within this class it is read only by init.
        currentId=view.getId();
    }

    //切换fragment
    private void changeFragment(int checkedId) {
        // All hides and the add or show go into one transaction, so the swap is applied at once on
        // commit; commit throws IllegalStateException if called after the activity state has been
        // saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        // An id that matches none of the five labels leaves every fragment hidden.
        if (checkedId == R.id.tv_fenrun) {
            // On first selection the fragment is created, given its month argument before being
            // added, and added to framelayout; later selections show the instance kept in the
            // field.
            if (mFenRunFragment == null) {
                mFenRunFragment = new FenRunFragment();
                Bundle bundle = new Bundle();
                bundle.putString("month", mMonth);
                mFenRunFragment.setArguments(bundle);
                transaction.add(R.id.framelayout, mFenRunFragment);
            } else {
                transaction.show(mFenRunFragment);
            }
        } else if (checkedId == R.id.tv_tuikuang) {
            if (mTuiGuangFragment == null){
                mTuiGuangFragment = new TuiGuangFragment();
                Bundle bundle = new Bundle();
                bundle.putString("month", mMonth);
                mTuiGuangFragment.setArguments(bundle);
                transaction.add(R.id.framelayout, mTuiGuangFragment);
            } else {
                transaction.show(mTuiGuangFragment);
            }
        } else if (checkedId == R.id.tv_dabiao) {
            if (mDaBiaoFragment == null){
                mDaBiaoFragment = new DaBiaoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("month", mMonth);
                mDaBiaoFragment.setArguments(bundle);
                transaction.add(R.id.framelayout, mDaBiaoFragment);
            } else {
                transaction.show(mDaBiaoFragment);
            }
        } else if (checkedId == R.id.tv_guanli) {
            if (mGuanliFragment == null){
                mGuanliFragment = new GuanliFragment();
                Bundle bundle = new Bundle();
                bundle.putString("month", mMonth);
                mGuanliFragment.setArguments(bundle);
                transaction.add(R.id.framelayout, mGuanliFragment);
            } else {
                transaction.show(mGuanliFragment);
            }
        } else if (checkedId == R.id.tv_huodong) {
            if (mHuoDongFragment == null){
                mHuoDongFragment = new HuoDongFragment();
                Bundle bundle = new Bundle();
                bundle.putString("month", mMonth);
                mHuoDongFragment.setArguments(bundle);
                transaction.add(R.id.framelayout, mHuoDongFragment);
            } else {
                transaction.show(mHuoDongFragment);
            }
        }
        transaction.commit();
    }

    /**
     * Null fields were never added, so only existing fragments are hidden; the one about to be
     * shown is hidden too and then shown again by the caller in the same transaction.
     */
    private void hideFragments(FragmentTransaction transaction) {
        //首先隐藏全部fragment，否则会出现重叠
        if (mFenRunFragment != null) {
            transaction.hide(mFenRunFragment);
        }
        if (mTuiGuangFragment != null){
            transaction.hide(mTuiGuangFragment);
        }
        if (mDaBiaoFragment != null){
            transaction.hide(mDaBiaoFragment);
        }
        if (mGuanliFragment != null){
            transaction.hide(mGuanliFragment);
        }
        if (mHuoDongFragment != null){
            transaction.hide(mHuoDongFragment);
        }
    }


    @Override
    public int getContentViewResId() {
        return R.layout.activity_income_details;
    }

}
