/*
 * Shows one month's DABIAO income records as a paged, pull-to-refresh list, with a header giving
 * the record count and total. onStart reads the "month" argument and calls refresh. refresh resets
 * to page 0, raises mRequestSeq and turns load-more off. GetData then sends page, size, month and
 * the fixed income type through the presenter. Its callback drops any reply whose captured
 * sequence no longer matches, updates the header and passes the list to setData, which advances
 * the page and decides whether more pages may follow. Reaching the end of the list calls loadMore,
 * and dissProgress clears both spinners when a request ends.
 */
package com.cydarel.zmt.fragment.incomfragment;

import android.content.ClipboardManager;
import android.content.Context;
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

public class DaBiaoFragment extends BaseFragment {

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
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_fenrun)
    TextView tv_fenrun;

    /**
     * Rows asked for per page; a reply shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page index sent with the next request; refresh sets it to 0 and each applied reply adds one,
     * so after two full pages it is 2.
     */
    private int mNextRequestPage = 0;
    /**
     * Counts refreshes; each request captures the current value, and its reply is ignored once a
     * later refresh has raised it.
     */
    private int mRequestSeq = 0;
    private BaseAllPresenterImpl baseAllPresenter;
    private SetDataViewAdapter mSetDataViewAdapter;
    private String mMonth;

    @Override
    public void init(Bundle savedInstanceState) {
        mTextView.setText("3");
        baseAllPresenter = new BaseAllPresenterImpl();
        // Must happen before any request, because GetData goes through baseAllPresenter.
        baseAllPresenter.attachView(this);
        tv_fenrun.setVisibility(View.GONE);
        rlvIncomeExpend.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter has to exist before onStart, since refresh and dissProgress use it without a
        // null check.
        initAdapter(R.layout.item_incom_dabiao);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the fragment reloads page 0 for the month in its
        // arguments; without a "month" key the month is null and the date label is empty.
        mMonth = getArguments().getString("month");
        tv_time.setText(mMonth!=null?mMonth:"");
        Log.i("fasdfasf", "DaBiaoFragment: "+mMonth);
        // Set again on each start; the new listener replaces the previous one.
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
     * Clears the pull spinner and, if a load-more is still in progress, marks it failed so the
     * footer leaves its loading state.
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
        // The empty view goes into the RecyclerView's parent and shows while the adapter holds no
        // rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlvIncomeExpend.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rlvIncomeExpend.setAdapter(mSetDataViewAdapter);
    }

    /**
     * Starts over from page 0; raising mRequestSeq makes replies to any earlier request, refresh
     * or load-more alike, be discarded.
     */
    private void refresh() {
        mNextRequestPage = 0;
        mRequestSeq++;
        // Load-more stays off while page 0 is loading, so reaching the bottom cannot ask for page
        // 1 first. The refresh success path turns it back on; after a failure, the next pull does.
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true, mMonth, "");
    }

    private void loadMore() {
        // If no page has been applied yet, mNextRequestPage is still 0, so the load counts as a
        // refresh and its rows replace the list instead of being appended.
        GetData(mNextRequestPage == 0, mMonth, "");
    }

    private void GetData(final boolean isRefresh, String month, String incomeType) {
        // Query for page mNextRequestPage with PAGE_SIZE rows; the income type sent is always
        // DABIAO.
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("month", month);
        map.put("incomeType", "DABIAO");
        // Snapshot taken when the request goes out, compared in Success with the value at reply
        // time.
        final int seq = mRequestSeq;
        baseAllPresenter.inAndoutDetailZM(map, new BaseViewCallback<ZmincomeDetailModel>() {
            @Override
            public void Success(ZmincomeDetailModel response) {
                if (seq != mRequestSeq) {
                    return;
                }
                // Zero values are shown as "0", so an empty month reads 共0笔，共0元.
                String numberAmount = response.getData().getNumberAmount() != 0 ? response.getData().getNumberAmount() + "" : "0";
                String numberCount = response.getData().getNumberCount() != 0 ? response.getData().getNumberCount() + "" : "0";
                tv_money.setText("共" + numberCount + "笔，" + "共" + numberAmount + "元");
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

    private void setData(boolean isRefresh, ZmincomeDetailModel response) {
        // Advances before the size check. Example: page 0 returns 10 rows, the counter becomes 1,
        // and loadMoreComplete lets the next scroll request page 1.
        mNextRequestPage++;
        // A null list counts as 0 rows, so paging ends.
        final int size = response.getData().getIncomeResList() == null ? 0 : response.getData().getIncomeResList().size();

        if (isRefresh) {
            response.getData().getIncomeResList();
            mSetDataViewAdapter.setNewData(response.getData().getIncomeResList());
        } else {
            // An empty later page adds nothing; the size check below still ends paging.
            if (size > 0) {
                mSetDataViewAdapter.addData(response.getData().getIncomeResList());
            }
        }
        // Example: page 1 returns 4 rows; 4 < 10, so loadMoreEnd(false) shows the end-of-list
        // footer and no further page is requested.
        if (size < PAGE_SIZE) {
            mSetDataViewAdapter.loadMoreEnd(isRefresh);       // 第一页如果不够一页就不显示没有更多数据布局
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }


    /**
     * Binds one income record per row: brand name, SN with an "SN:" prefix, time and amount, with
     * empty text for null fields, plus a button that copies the SN.
     */
    private class SetDataViewAdapter extends BaseQuickAdapter<ZmincomeDetailModel.DataBean.IncomeResListBean, BaseViewHolder> {

        private SetDataViewAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ZmincomeDetailModel.DataBean.IncomeResListBean item) {
            helper.setText(R.id.tv_name_tel, item.getBrandName() != null ? item.getBrandName() :"");
            // A null or empty SN still shows the bare "SN:" prefix.
            helper.setText(R.id.tv_sn, item.getSnCode()!=null&&!item.getSnCode().isEmpty()?"SN:" + item.getSnCode():"SN:");
            helper.setText(R.id.tv_time, item.getIncomeTime()!=null?item.getIncomeTime():"");
            helper.setText(R.id.tv_amount,item.getIncomeAmount()!=null?item.getIncomeAmount():"");
            helper.setOnClickListener(R.id.iv_sn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 得到剪贴板管理器 (把需要复制的信息存到剪贴板中)
                    ClipboardManager cmb = (ClipboardManager) DaBiaoFragment.this.getActivity().getSystemService(Context.
                            CLIPBOARD_SERVICE);
                    // Copies the raw SN without the prefix.
                    cmb.setText(item.getSnCode());//设置内容到剪贴板的方法
                    showtoas("复制成功");
                }
            });


        }
    }

}
