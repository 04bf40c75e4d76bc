/*
 * Shows a pull-to-refresh list of upgrade orders fetched through
 * BaseAllPresenterImpl.mGetUpgradeRecords, one row per record with time, brand, level change,
 * payment and status. init sets up the list and starts the first refresh. A swipe calls refresh
 * again, which resets the page counter, disables load-more and calls GetData(true). GetData's
 * success callback passes the response to setData, which replaces or appends the adapter's rows.
 * mNextRequestPage is the state shared by refresh, loadMore and setData.
 */
package com.cydarel.zmt.act;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.UpgradeBecordModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;

public class UpgradeRecordAct extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_upgrade_record)
    RecyclerView rvUpgradeRecord;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    private static final int PAGE_SIZE = 10000;
    /**
     * Counts responses handled since the last refresh: refresh resets it to 0 and setData adds 1,
     * so loadMore treats a response as a refresh only while it is still 0.
     */
    private int mNextRequestPage = 0;

    private SetDataViewAdapter mSetDataViewAdapter;

    private BaseAllPresenterImpl allPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.upgrade_record_act;
    }

    /**
     * Adds stopping the swipe spinner to the base class's progress dismissal.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        tvTitle.setText("升级记录");
        StautsBar(viTitle);
        //分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divide_gray_ten_s));
        rvUpgradeRecord.addItemDecoration(dividerItemDecoration);
        rvUpgradeRecord.setLayoutManager(new LinearLayoutManager(this));
        // A change duration of 0 stops rows from cross-fading when they are rebound with new data.
        rvUpgradeRecord.getItemAnimator().setChangeDuration(0);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        initAdapter();
        initRefreshLayout();

        // Opening the screen does not fire the swipe listener, so the spinner is shown by hand
        // here; the success callback turns it off.
        refresh();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onAllClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.upgrade_record_itme);
        // The empty view is inflated into the RecyclerView's parent and shown by the adapter while
        // it holds no rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvUpgradeRecord.getParent());
        rvUpgradeRecord.setAdapter(mSetDataViewAdapter);
    }


    private class SetDataViewAdapter extends BaseQuickAdapter<UpgradeBecordModel.DataBean, BaseViewHolder> {

        public SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Status values 0 to 3 each get a label and a color; any other value sets neither, so the
         * status view keeps whatever it showed before.
         */
        @Override
        protected void convert(BaseViewHolder holder, UpgradeBecordModel.DataBean item) {
            //0初始1成功2失败3升级中
            int orderStatus = item.getOrderStatus();
            String upgradeAfterName = item.getUpgradeAfterName();//升级后等级
            String upgradeFrontName = item.getUpgradeFrontName();//升级前等级

            String gmtCreate = item.getGmtCreate();
            try {
                // Values longer than 12 characters are split by position: characters 0-3 become
                // the year, 5-6 the month and 8-9 the day, and everything from index 10 on follows
                // a space. A null value throws inside the try, and the time is left unset.
                if (gmtCreate.length() > 12) {
                    holder.setText(R.id.tv_upgrade_record_time, gmtCreate.substring(0, 4) + "年" + gmtCreate.substring(5, 7) + "月" + gmtCreate.substring(8, 10) + "日" + " " + gmtCreate.substring(10, gmtCreate.length()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.setText(R.id.tv_upgrade_record_brand, "品牌：" + item.getBrandName());
            holder.setText(R.id.tv_upgrade_record_dqjb, upgradeFrontName + "→" + upgradeAfterName);
            holder.setText(R.id.tv_upgrade_record_je, item.getUpgradePayment() + "元");
            if (orderStatus == 1) {
                holder.setText(R.id.tv_upgrade_record_zt, "升级成功");
                holder.setTextColor(R.id.tv_upgrade_record_zt, Color.parseColor("#2772FF"));
            } else if (orderStatus == 2) {
                holder.setText(R.id.tv_upgrade_record_zt, "升级失败");
                holder.setTextColor(R.id.tv_upgrade_record_zt, Color.parseColor("#FF6E6E"));
            } else if (orderStatus == 3) {
                holder.setText(R.id.tv_upgrade_record_zt, "升级中");
                holder.setTextColor(R.id.tv_upgrade_record_zt, Color.parseColor("#EE8240"));
            } else if (orderStatus == 0) {
                holder.setText(R.id.tv_upgrade_record_zt, "初始单");
                holder.setTextColor(R.id.tv_upgrade_record_zt, Color.parseColor("#C8C8C8"));
            }

        }
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Load-more is disabled while the refresh is in flight and is re-enabled only by the success
     * callback.
     */
    private void refresh() {
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true);
    }

    private void loadMore() {
        GetData(mNextRequestPage == 0);
    }

    /**
     * A refresh replaces all rows, even with a null list, while a later load appends only when the
     * response has rows. loadMoreEnd then tells the adapter that no more pages follow.
     */
    private void setData(boolean isRefresh, UpgradeBecordModel data) {
        mNextRequestPage++;

        final int size = data.getData() == null ? 0 : data.getData().size();
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(data.getData());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(data.getData());
            }
        }

        mSetDataViewAdapter.loadMoreEnd(isRefresh);
    }

    /**
     * The parameter map is empty, so no page number is sent and every call asks for the same
     * records.
     */
    private void GetData(final boolean isRefresh) {

        HashMap<String, Object> params = new HashMap<>();

        allPresenter.mGetUpgradeRecords(params, new BaseViewCallback<UpgradeBecordModel>() {
            @Override
            public void Success(UpgradeBecordModel upgradeBecordModel) {
                // Only a refresh re-enables load-more and stops the spinner; a load-more response
                // just updates the rows.
                if (isRefresh) {
                    setData(isRefresh, upgradeBecordModel);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, upgradeBecordModel);
                }
            }

            // Errors only show a toast; the spinner is not stopped here.
            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }
}
