/*
 * Shows one month's personal statistics as a pull-to-refresh list, following the same flow as
 * DataDetailActivity but asking the presenter for zmPersonalMonthDetailData. init reads the agent
 * id from preferences and the month from the intent, attaches the presenter, creates the adapter
 * and then calls refresh. The success callback passes the response to setData, which replaces or
 * appends rows and tells the adapter whether paging continues. DataDetailMyActivity_ViewBinding
 * fills the BindView fields.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.ZmTeamMonthDataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;

import java.util.HashMap;
import java.util.Map;

public class DataDetailMyActivity extends BaseActivity {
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
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.rlv_data_detail)
    RecyclerView rlvDataDetail;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The row adapter must be created in initAdapter before refresh, which uses it at once.
     */
    private SetDataViewAdapter mSetDataViewAdapter;
    /**
     * A page with fewer rows than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Number of successful responses since the last refresh; it is set to 0 by refresh and
     * incremented in setData.
     */
    private int mNextRequestPage = 0;
    private BaseAllPresenterImpl baseAllPresenter;
    private String agentId;
    private String mMonth;

    @Override
    public void init(Bundle bundle) {
        StautsBar(viTitle);
        tvTitle.setText("数据明细");

        // Both values are put into every request as they are, so a missing "month" extra sends a
        // null queryDate.
        agentId = MainApplication.mSpUtils.getString("agentID");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mMonth = getIntent().getStringExtra("month");
        rlvDataDetail.setLayoutManager(new LinearLayoutManager(this));
        //自定义适配器
        initAdapter(R.layout.item_data_detail);
        initRefreshLayout();
        // Has to follow initAdapter, because refresh calls setEnableLoadMore on the adapter.
        refresh();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_data_detail;
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        // Stops the pull spinner whenever the base progress indicator is dismissed.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void initRefreshLayout() {
        //设置可以下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                DataDetailMyActivity.this.refresh();
            }
        });
    }

    private void initAdapter(int id) {
        mSetDataViewAdapter = new SetDataViewAdapter(id);
        //设置空布局
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvDataDetail.getParent());

        rlvDataDetail.setAdapter(mSetDataViewAdapter);

    }


    //==============================================================================================
// 加载更多相关
//==============================================================================================

    /**
     * 刷新数据
     */
    private void refresh() {
        // Turning load-more off during the first-page request stops an append from arriving before
        // the list is replaced; the success path turns it back on.
        mNextRequestPage = 0;
        //刷新时禁止上拉加载动作
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true, "", "");
    }


    /**
     * 上拉加载
     */
    private void loadMore() {
        // Loads as a replacing request when no response has come in since the last refresh.
        GetData(mNextRequestPage == 0, "", "");
    }


    private void GetData(final boolean pullToRefresh, String couponType, String useState) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Only agentId and queryDate are sent.
        map.put("agentId", agentId);
        map.put("queryDate", mMonth);
        baseAllPresenter.zmPersonalMonthDetailData(map, new BaseViewCallback<ZmTeamMonthDataModel>() {
            @Override
            public void Success(ZmTeamMonthDataModel t) {
                // Only a refresh response turns load-more back on and stops the spinner.
                if (pullToRefresh) {
                    setData(pullToRefresh, t);
                    //设置下拉刷新完成后可以立即发起上拉加载更多请求
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(pullToRefresh, t);
                }
            }

            @Override
            public void error(String msg) {
                // A failed request only shows a toast, so after a failed refresh load-more stays
                // off until a later refresh succeeds.
                showtoas(msg);
            }
        });
    }

    private void setData(boolean pullToRefresh, ZmTeamMonthDataModel t) {
        mNextRequestPage++;
        int size ;
        // A null list becomes size 0, so a refresh clears the rows and an append adds nothing.
        if (t.getData().getZmOperationalStatisticsVOList() == null) {
            size = 0;
        } else {
            size = t.getData().getZmOperationalStatisticsVOList().size();
        }
        if (pullToRefresh) {
            t.getData().getZmOperationalStatisticsVOList();
            mSetDataViewAdapter.setNewData(t.getData().getZmOperationalStatisticsVOList());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(t.getData().getZmOperationalStatisticsVOList());
            }
        }
        // Example: a refresh returning 3 rows calls loadMoreEnd(true) and hides the footer; an
        // append returning 3 rows calls loadMoreEnd(false) and shows the no-more footer; 10 or
        // more rows call loadMoreComplete.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(pullToRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }

    /**
     * Writes the date, amount, new-ally count and new-merchant count of each item into
     * item_data_detail.
     */
    private class SetDataViewAdapter extends BaseQuickAdapter<ZmTeamMonthDataModel.DataBean.ZmOperationalStatisticsVOListBean, BaseViewHolder> {

        private SetDataViewAdapter(int id){
            super(id);
        }

        @Override
        protected void convert(BaseViewHolder helper,ZmTeamMonthDataModel.DataBean.ZmOperationalStatisticsVOListBean item) {
            // Missing date, amount or agent count fall back to an empty label or 0. activeNum is
            // compared numerically, so 0 gives the same text on both branches.
            helper.setText(R.id.tv_name_tel, item.getStatisticsDate() != null ? item.getStatisticsDate() : "");
            helper.setText(R.id.tv_brand, item.getPayAmount()!= null ? "交易额:" + item.getPayAmount() : "交易额:0");
            helper.setText(R.id.tv_time, item.getAgentNum() != null ? "新增盟友:" + item.getAgentNum() : "新增盟友:0");
            helper.setText(R.id.tv_trade_amount, item.getActiveNum() !=0? "新增商户:" + item.getActiveNum() : "新增商户:0");
        }
    }
}
