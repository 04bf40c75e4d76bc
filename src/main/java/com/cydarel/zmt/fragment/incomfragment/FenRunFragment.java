/*
 * Shows one month's TRANS profit breakdown as a paged, pull-to-refresh list, and each outer row
 * holds its own nested list. onStart reads the "month" argument and calls refresh, which resets to
 * page 0 and turns load-more off before GetData sends page, size, month and the fixed type through
 * the presenter. The reply fills a header with last month's profit and total turnover. setData
 * then replaces or appends the outer rows and decides whether paging continues. Each outer row
 * builds a fresh inner adapter for its per-channel entries when bound, and dissProgress clears
 * both spinners when a request ends.
 */
package com.cydarel.zmt.fragment.incomfragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.ZmincomeDetailModel1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FenRunFragment extends BaseFragment {

    @BindView(R.id.rlv_income_expend)
    RecyclerView rlvIncomeExpend;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.test)
    TextView mTextView;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_fenrun)
    TextView tv_fenrun;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;

    /**
     * Outer rows per page; a reply with fewer rows ends paging.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page index for the next request; refresh resets it to 0 and each applied reply adds one.
     */
    private int mNextRequestPage = 0;
    private BaseAllPresenterImpl baseAllPresenter;
    private SetDataViewAdapter mSetDataViewAdapter;
    private String mMonth;

    @Override
    public void init(Bundle savedInstanceState) {
        mTextView.setText("1");
        baseAllPresenter = new BaseAllPresenterImpl();
        // Must happen before any request, since GetData goes through baseAllPresenter.
        baseAllPresenter.attachView(this);
        rlvIncomeExpend.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter(R.layout.item_incomfenrun_expend);
        rl_data.setBackgroundResource(R.drawable.common_ten_white);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning reloads page 0; a missing "month" key leaves the date
        // label empty.
        mMonth = getArguments().getString("month");
        tv_time.setText(mMonth != null ? "发放日期：" + mMonth : "");
        Log.i("fasdfasf", "FenRunFragment: " + mMonth);
        initRefreshLayout();
        refresh();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fen_run;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Clears the pull spinner and marks an unfinished load-more as failed, so the footer leaves
     * its loading state.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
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


    //初始化adapter
    private void initAdapter(int layoutId) {
        mSetDataViewAdapter = new SetDataViewAdapter(layoutId);
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvIncomeExpend.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rlvIncomeExpend.setAdapter(mSetDataViewAdapter);
    }

    private void refresh() {
        mNextRequestPage = 0;
        // Load-more stays off until a refresh reply arrives, so reaching the list end cannot
        // request page 1 before page 0.
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true, mMonth, "");
    }

    private void loadMore() {
        // While no page has been applied the counter is 0, so this load replaces the list instead
        // of appending.
        GetData(mNextRequestPage == 0, mMonth, "");
    }

    private void GetData(final boolean isRefresh, String month, String incomeType) {
        // Query for page mNextRequestPage with PAGE_SIZE rows; the type sent is always TRANS.
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("month", month);
        map.put("incomeType", "TRANS");
        baseAllPresenter.inAndoutDetailZM1(map, new BaseViewCallback<ZmincomeDetailModel1>() {
            @Override
            public void Success(ZmincomeDetailModel1 response) {
                // Each total falls back to "0" when null; otherwise it is turned into text by
                // string concatenation.
                String lastTotal = response.getData().getProfitResList().getTotalProfitAmt() != null ? response.getData().getProfitResList().getTotalProfitAmt() + "" : "0";
                String totalTransAmt = response.getData().getProfitResList().getTotalTransAmt() != null ? response.getData().getProfitResList().getTotalTransAmt() + "" : "0";
                tv_fenrun.setText("上月分润：" + lastTotal + "元");
                tv_money.setText("总交易额：" + totalTransAmt + "元");
                // Only a successful refresh turns load-more back on. dissProgress stops the
                // spinner.
                if (isRefresh) {
                    setData(isRefresh, response);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, response);
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    private void setData(boolean isRefresh, ZmincomeDetailModel1 response) {
        mNextRequestPage++;
        // Counts outer rows only; a null list counts as 0, which ends paging.
        final int size = response.getData().getProfitResList().getZmProfitRes() == null ? 0 : response.getData().getProfitResList().getZmProfitRes().size();
        List<ZmincomeDetailModel1.DataBean.ProfitResListBean.ZmProfitResBean> zmProfitRes = response.getData().getProfitResList().getZmProfitRes();
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(zmProfitRes);
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(zmProfitRes);
            }
        }
        // Example: page 0 returns 3 rows; 3 < 10, so loadMoreEnd(true) ends paging without showing
        // the end footer.
        if (size < PAGE_SIZE) {
            mSetDataViewAdapter.loadMoreEnd(isRefresh);       // 第一页如果不够一页就不显示没有更多数据布局
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }

    //列表的Adapter
    private class SetDataViewAdapter extends BaseQuickAdapter<ZmincomeDetailModel1.DataBean.ProfitResListBean.ZmProfitResBean, BaseViewHolder> {

        /**
         * Holds only the inner adapter made by the latest convert call; each bind replaces it.
         */
        private SetDataViewAdapter1 mSetDataViewAdapter1;

        private SetDataViewAdapter(int layoutId) {
            super(layoutId);
        }

        /**
         * Binds one outer row: picks an icon from dataType, then gives the row's inner
         * RecyclerView a new adapter filled with that row's per-channel list.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final ZmincomeDetailModel1.DataBean.ProfitResListBean.ZmProfitResBean item) {
            ImageView imageView = helper.getView(R.id.iv_item_icon);
            // dataType is compared by calling equals on it, so it must be non-null; a value other
            // than "1" or "0" leaves whatever icon the view already showed.
            if (item.getDataType().equals("1")) {
                imageView.setImageResource(R.mipmap.tuandui);
            } else if (item.getDataType().equals("0")) {
                imageView.setImageResource(R.mipmap.zhiying);
            }
            List<ZmincomeDetailModel1.DataBean.ProfitResListBean.ZmProfitResBean.PersonalProfitVOListBean> personalProfitVOList = item.getPersonalProfitVOList();
            // A new adapter and layout manager are made on every bind, so a recycled row only
            // shows the entries of the item now bound.
            mSetDataViewAdapter1 = new SetDataViewAdapter1(R.layout.item_incomfenrun_expendchild);
            RecyclerView lv = helper.getView(R.id.rlv);
            lv.setLayoutManager(new LinearLayoutManager(FenRunFragment.this.getActivity()));
            // The inner empty view goes into the inner list's parent and shows when a row has no
            // entries.
            mSetDataViewAdapter1.setEmptyView(R.layout.public_list_no_data, (ViewGroup) lv.getParent());
            lv.setAdapter(mSetDataViewAdapter1);
            mSetDataViewAdapter1.setNewData(personalProfitVOList);
        }
    }

    /**
     * Binds one per-channel entry, e.g. a channel with 3 transactions reads "name(3笔)", and its
     * amount gets a 元 suffix; a null name or amount gives empty text.
     */
    private class SetDataViewAdapter1 extends BaseQuickAdapter<ZmincomeDetailModel1.DataBean.ProfitResListBean.ZmProfitResBean.PersonalProfitVOListBean, BaseViewHolder> {

        private SetDataViewAdapter1(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ZmincomeDetailModel1.DataBean.ProfitResListBean.ZmProfitResBean.PersonalProfitVOListBean item) {
            helper.setText(R.id.tv_des_count, item.getChannelName() != null ? item.getChannelName() + "(" + item.getTransNum() + "笔)" : "");
            helper.setText(R.id.tv_des_money, item.getTransAmount() != null ? item.getTransAmount() + "元" : "");
        }
    }
}
