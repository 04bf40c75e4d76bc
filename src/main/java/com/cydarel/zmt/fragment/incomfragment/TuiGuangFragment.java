/*
 * Shows one month's TUIGUANG income records as a paged list, with a summary line of record count
 * and total amount. On each start the month is read from the fragment arguments and refresh()
 * reloads page 0, while the adapter's load-more callback goes through loadMore() for later pages.
 * GetData sends the query for mNextRequestPage; its success callback fills the summary and hands
 * the rows to setData, which replaces or appends them, advances the counter and tells the adapter
 * whether more pages may follow. dissProgress ends the pull spinner and any pending load-more.
 */
package com.cydarel.zmt.fragment.incomfragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.ZmincomeDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

public class TuiGuangFragment extends BaseFragment {
    @BindView(R.id.rlv_income_expend)
    RecyclerView rlvIncomeExpend;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Sent as the request size and reused in setData as the cut-off: a reply with fewer rows than
     * this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based page the next request asks for; refresh() resets it and only setData advances it,
     * so while it is still 0 no reply has been applied since the last refresh.
     */
    private int mNextRequestPage = 0;
    private SetDataViewAdapter mSetDataViewAdapter;

    private BaseAllPresenterImpl baseAllPresenter;
    @BindView(R.id.test)
    TextView mTextView;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_fenrun)
    TextView tv_fenrun;


    /**
     * Creates the presenter and adapter that refresh() and loadMore() rely on, so it must have
     * run, with the views already bound, before onStart starts the first load.
     */
    @Override
    public void init(Bundle savedInstanceState) {

        mTextView.setText("2");
        tv_fenrun.setVisibility(View.GONE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        rlvIncomeExpend.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter(R.layout.item_incom_tuikuang);

    }

    private String mMonth;

    @Override
    public void onStart() {
        super.onStart();
        // getArguments() must not be null here; a missing "month" key leaves mMonth null, which
        // shows as an empty label but is still put into the request map as null.
        mMonth = getArguments().getString("month");
        tv_time.setText(mMonth == null ? "" : mMonth);
        Log.i("fasdfasf", "TuiGuangFragment: " + mMonth);
        // Runs on every start, so the list is reloaded from page 0 each time the fragment is
        // started again.
        initRefreshLayout();
        refresh();
    }

    /**
     * Besides stopping the pull spinner, a load-more still in progress is marked failed, so the
     * adapter shows its retry footer instead of staying in the loading state.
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

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//刷新
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void initAdapter(int resid) {

        mSetDataViewAdapter = new SetDataViewAdapter(resid);
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvIncomeExpend.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {//加载
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rlvIncomeExpend.setAdapter(mSetDataViewAdapter);
    }


    /**
     * The counter is reset before GetData reads it, so page 0 is requested, and load-more is
     * disabled first so a scroll cannot send page 1 while page 0 is pending.
     */
    private void refresh() {
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true, mMonth, "");

    }

    private void loadMore() {
        // While the counter is still 0 the request is treated as a refresh, so its rows replace
        // the list instead of being appended.
        GetData(mNextRequestPage == 0, mMonth, "");
    }

    private void GetData(boolean isRefresh, String month, String keyword) {

        Map map = new HashMap();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("month", month);
        map.put("incomeType", "TUIGUANG");

        baseAllPresenter.inAndoutDetailZM(map, new BaseViewCallback<ZmincomeDetailModel>() {
            @Override
            public void Success(ZmincomeDetailModel result) {

                String money;
                String num;
                // A zero count or amount is written as "0", any other value is concatenated as is,
                // e.g. count 3 and amount 120 give 共3笔，共120元.
                money = result.getData().getNumberAmount() != 0 ? result.getData().getNumberAmount() + "" : "0";
                num = result.getData().getNumberCount() != 0 ? result.getData().getNumberCount() + "" : "0";
                tv_money.setText("共" + num + "笔" + "，共" + money + "元");
                // Only a successful refresh re-enables load-more. dissProgress stops the spinner,
                // and a failure leaves the counter unchanged.
                if (isRefresh) {
                    setData(isRefresh, result);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, result);
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    private void setData(boolean isRefresh, ZmincomeDetailModel result) {
        // Advanced for every applied reply, even an empty one, so the next loadMore asks for the
        // following page.
        mNextRequestPage++;
        // A null list counts as 0 rows, which ends paging the same way as a short page.
        final int size = result.getData().getIncomeResList() == null ? 0 : result.getData().getIncomeResList().size();
        if (isRefresh) {
            result.getData().getIncomeResList();
            mSetDataViewAdapter.setNewData(result.getData().getIncomeResList());

        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(result.getData().getIncomeResList());
            }
        }

        // With PAGE_SIZE 10: a refresh returning 7 rows calls loadMoreEnd(true), hiding the end
        // footer; a load-more returning 7 calls loadMoreEnd(false), which shows it; 10 rows call
        // loadMoreComplete so the next scroll requests another page.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }

    }

    @Override
    public int getLayoutResId() {
        // Shares the fragment_fen_run layout with HuoDongFragment, so both bind the same view ids.
        return R.layout.fragment_fen_run;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Binds one income record per row; null text fields become empty strings, except the brand,
     * which has its own fallback.
     */
    private class SetDataViewAdapter extends BaseQuickAdapter<ZmincomeDetailModel.DataBean.IncomeResListBean, BaseViewHolder> {

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZmincomeDetailModel.DataBean.IncomeResListBean item) {
            helper.setText(R.id.tv_name_tel, item.getIncomeName() != null ? item.getIncomeName() : "");
            // A null or empty brand name falls back to the fixed text 推广奖励, so this view is never
            // left empty; e.g. a brand of "" shows 推广奖励.
            helper.setText(R.id.tv_brand, item.getBrandName() != null && !item.getBrandName().isEmpty() ? item.getBrandName() : "推广奖励");
            helper.setText(R.id.tv_time, item.getIncomeTime() != null ? item.getIncomeTime() : "");
            helper.setText(R.id.tv_amount, item.getIncomeAmount() != null ? item.getIncomeAmount() : "");
        }
    }


}
