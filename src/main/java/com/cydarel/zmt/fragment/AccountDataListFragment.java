/*
 * Shows a paged account-detail list filtered by the type argument and an optional date range. init
 * wires up the views, presenter and adapter and starts the first refresh. Swipe refresh and date
 * events restart from page 0, and the adapter's load-more callback fetches the next page. Each
 * refresh increments mRequestSeq, and a success reply carrying an older sequence is dropped, so a
 * slow earlier reply cannot overwrite a newer list. setData replaces or appends rows, decides
 * whether more pages remain and fills in the summary line.
 */
package com.cydarel.zmt.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AccountDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 商户明细列表：type "" 全部，"+" 入账，"-" 出账
public class AccountDataListFragment extends BaseFragment {

    /**
     * The page size is sent with each request and also marks the end of the data: a reply with
     * fewer than 20 rows ends load-more.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * This is the zero-based page to request next. refresh resets it to 0, and setData increments
     * it after each accepted reply.
     */
    private int mNextRequestPage = 0;
    /**
     * Generation counter that refresh increments. Each request captures the value current when it
     * started, so replies from before the latest refresh can be recognised.
     */
    private int mRequestSeq = 0;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvIncomeBreakdown;
    private View rl_date_earnings;
    private TextView tvIncomeBreakdown;
    private TextView tvArrJZ;

    /**
     * The filters are sent with every request. Empty strings are sent as they are when no filter
     * is set.
     */
    private String type = "";
    private String startTm = "";
    private String endTm = "";
    private BaseAllPresenterImpl allPresenter;
    private SetDataViewAdapter mSetDataViewAdapter;

    public static AccountDataListFragment newInstance(String type) {
        AccountDataListFragment fragment = new AccountDataListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.iincome_select_data_list_fragment;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // 1011: "开始日期,结束日期"，任一可为空
        if (event.getCode() == 1011 && event.getData() != null) {
            // A limit of -1 keeps trailing empty fields, so "start," yields ["start", ""] and the
            // end date is cleared. The length checks also cover input without a comma.
            String[] dates = event.getData().toString().split(",", -1);
            startTm = dates.length > 0 ? dates[0] : "";
            endTm = dates.length > 1 ? dates[1] : "";
            if (tvIncomeBreakdown != null) {
                tvIncomeBreakdown.setText(TextUtils.isEmpty(startTm) && TextUtils.isEmpty(endTm)
                        ? "全部" : startTm + "至" + endTm);
            }
            // The adapter is null until init runs. An event that arrives earlier only stores the
            // dates, and the first refresh in init then uses them.
            if (mSetDataViewAdapter != null) {
                refresh();
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The views are looked up by id from the fragment's root, so init must run after the view
        // has been created.
        View root = getView();
        mSwipeRefreshLayout = root.findViewById(R.id.swipeLayout);
        rvIncomeBreakdown = root.findViewById(R.id.rv_income_breakdown);
        rl_date_earnings = root.findViewById(R.id.rl_date_earnings);
        tvIncomeBreakdown = root.findViewById(R.id.tv_income_breakdown);
        tvArrJZ = root.findViewById(R.id.tv_arr_j_z);
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        }
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        tvIncomeBreakdown.setText("全部");
        // A change duration of 0 turns off the cross-fade when a bound row is updated in place.
        rvIncomeBreakdown.getItemAnimator().setChangeDuration(0);
        DividerItemDecoration mDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divide_gray_ten));
        rvIncomeBreakdown.addItemDecoration(mDivider);
        rvIncomeBreakdown.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.income_breakdown_itme);
        // The empty view is attached to the RecyclerView's parent and appears whenever the adapter
        // has no rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvIncomeBreakdown.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If no page has been accepted yet, load-more is treated as a refresh, so the
                // reply replaces the list instead of appending to it.
                GetData(mNextRequestPage == 0);
            }
        });
        rvIncomeBreakdown.setAdapter(mSetDataViewAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // refresh starts the request. The spinner is then shown by hand, because
        // setRefreshing(true) does not call the OnRefreshListener.
        refresh();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void lazyLoad() {
        // lazyLoad only marks the fragment as loaded, because init already started the first
        // request.
        mHasLoadedOnce = true;
    }

    @Override
    public void dissProgress() {
        // Besides stopping the spinner, a load-more still in progress is marked as failed so the
        // footer leaves its loading state.
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    private void refresh() {
        mNextRequestPage = 0;
        mRequestSeq++;
        // Load-more stays off while page 0 is in flight, so the footer cannot request another page
        // on top of the refresh. Success turns it back on.
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true);
    }

    private void GetData(final boolean isRefresh) {
        // The generation is captured now and compared when the reply arrives.
        final int seq = mRequestSeq;
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        map.put("type", type);
        map.put("startTm", startTm);
        map.put("endTm", endTm);
        allPresenter.account(map, new BaseViewCallback<AccountDetailModel>() {
            @Override
            public void Success(AccountDetailModel model) {
                // Example: refresh A runs with seq 1 and refresh B with seq 2. When A's reply
                // arrives, 1 != 2, so it is ignored and B's list stays.
                if (seq != mRequestSeq) {
                    return;
                }
                setData(isRefresh, model);
                // Only a refresh reply turns load-more back on and stops the spinner. For
                // load-more replies, setData alone settles the footer.
                if (isRefresh) {
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void error(String msg) {
                // An error stops the spinner and shows the message, leaving the list, the page
                // counter and the sequence as they were.
                mSwipeRefreshLayout.setRefreshing(false);
                showtoas(msg);
            }
        });
    }

    private void setData(boolean isRefresh, AccountDetailModel model) {
        // The page counter advances even when the reply has no rows.
        mNextRequestPage++;
        AccountDetailModel.DataBean data = model.getData();
        List<AccountDetailModel.DataBean.ListBean> list = data == null ? null : data.getList();
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            // A refresh replaces the rows even with a null list, which leaves the adapter empty
            // and shows the empty view. A load-more with no rows adds nothing.
            mSetDataViewAdapter.setNewData(list);
        } else if (size > 0) {
            mSetDataViewAdapter.addData(list);
        }
        // A full page of 20 rows calls loadMoreComplete, so scrolling asks for the next page. A
        // page of 7 rows calls loadMoreEnd. Passing isRefresh hides the end footer when the very
        // first page is already short.
        if (size < PAGE_SIZE) {
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
        // The summary row appears only when the reply has data, for example total 3 and sumAmt 150
        // give "共3笔,合计150元".
        if (data != null) {
            rl_date_earnings.setVisibility(View.VISIBLE);
            tvArrJZ.setText("共" + data.getTotal() + "笔" + "," + "合计" + data.getSumAmt() + "元");
        }
    }

    private class SetDataViewAdapter extends BaseQuickAdapter<AccountDetailModel.DataBean.ListBean, BaseViewHolder> {

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountDetailModel.DataBean.ListBean item) {
            String amt = item.getTradeAmount() == null ? "" : item.getTradeAmount();
            // Amounts without a sign get "+", so "12.5" shows as "+12.5元" and "-3" stays "-3元". A
            // null amount shows as "+元".
            if (!amt.startsWith("-") && !amt.startsWith("+")) {
                amt = "+" + amt;
            }
            helper.setText(R.id.tv_income_itme_name_p, item.getRemark());
            helper.setText(R.id.tv_income_itme_je, amt + "元");
            helper.setText(R.id.tv_income_itme_time, item.getGmtCreate());
            // The trade-amount view in this item layout stays hidden for this list.
            helper.setVisible(R.id.tv_income_itme_jyje, false);
        }
    }
}
