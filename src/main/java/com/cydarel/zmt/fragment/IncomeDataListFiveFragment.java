/*
 * Shows a paged, pull-to-refresh list of purchase records fetched through
 * BaseAllPresenterImpl.yueBuy, each row giving a trade amount and a creation time, with a
 * count-and-sum summary above it. The start-time filter comes from the fragment arguments and can
 * be replaced by event-bus message 1010, which also rewrites the month label and refreshes the
 * list when its flag is "4". refresh and loadMore share getAccountData, whose success callback
 * passes each page to setAwardData to advance paging and decide whether more pages exist.
 */
package com.cydarel.zmt.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.PurchaseModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeDataListFiveFragment extends BaseFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_income_breakdown)
    RecyclerView rvIncomeBreakdown;
    @BindView(R.id.tv_arr_j_z)
    TextView tvArrJZ;
    @BindView(R.id.tv_income_breakdown)
    TextView tvIncomeBreakdown;
    @BindView(R.id.rl_date_earnings)
    RelativeLayout rl_date_earnings;
    private BaseAllPresenterImpl allPresenter;

    /**
     * The request in getAccountData sends it as the page size; a shorter page is read as the last
     * one.
     */
    private static final int PAGE_SIZE = 20;  //每一页数量
    /**
     * Number of pages received since the last refresh; zero makes loadMore behave as a refresh.
     */
    private int mNextRequestPage = 0;  // 加载更多开始页数
    private SetAwardDataViewAdapter mSetAwardDataViewAdapter;

    private String brandId;
    private String rebateType;
    private String startTime = "";
    private String type = "2";

    /**
     * All four values go into the arguments; onActivityCreated reads back brandId, rebateType and
     * startTime.
     */
    public static IncomeDataListFiveFragment newInstance(String brandId, String rebateType, String startTime, String type) {
        IncomeDataListFiveFragment mIncomeDataListFragment = new IncomeDataListFiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("brandId", brandId);
        bundle.putString("rebateType", rebateType);
        bundle.putString("startTime", startTime);
        bundle.putString("type", type);
        mIncomeDataListFragment.setArguments(bundle);
        return mIncomeDataListFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The startTime read here is the only filter the request sends until a 1010 event replaces
        // it.
        Bundle bundle = getArguments();
        brandId = bundle.getString("brandId");
        rebateType = bundle.getString("rebateType");
        startTime = bundle.getString("startTime");
    }

    @Override
    protected void lazyLoad() {
        EventBusUtils.post(new EventMessage(1006, "yue"));
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // Payload: index 0 is the brand ID, 1 the rebate type, 2 the start time and 3 the flag.
        // All three values are stored before the flag is checked, so a message whose flag is not
        // "4" still changes the next request's start time.
        if (eventMessage.getCode() == 1010) {
            List<String> strings = (List<String>) eventMessage.getData();
            brandId = strings.get(0);
            rebateType = strings.get(1);
            startTime = strings.get(2);
            String flag = strings.get(3);
            if ("4".equals(flag)){
                if ("".equals(startTime)){
                    tvIncomeBreakdown.setText("全部");
                }else {
                    // Needing more than six characters keeps substring(5, 7) in range. Characters
                    // 0–3 become the year and 5–6 the month, skipping the separator at index 4;
                    // shorter non-empty values fall back to 全部.
                    if (startTime.length()>6){
                        String substring = startTime.substring(0, 4);
                        String substring1 = startTime.substring(5, 7);
                        tvIncomeBreakdown.setText(substring+"年"+substring1+"月");
                    }else {
                        tvIncomeBreakdown.setText("全部");
                    }
                }
                refresh();
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);

        rvIncomeBreakdown.getItemAnimator().setChangeDuration(0);
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divide_gray_ten));
        rvIncomeBreakdown.addItemDecoration(itemDecoration);
        rvIncomeBreakdown.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        initAdapter();
        initRefreshLayout();
        // refresh calls into the adapter, so initAdapter must run before it.
        refresh();
    }

    private void initAdapter() {
        mSetAwardDataViewAdapter = new SetAwardDataViewAdapter(R.layout.income_breakdown_item_yue);
        mSetAwardDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvIncomeBreakdown.getParent());
        mSetAwardDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvIncomeBreakdown.setAdapter(mSetAwardDataViewAdapter);
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetAwardDataViewAdapter.isLoading()) {
            mSetAwardDataViewAdapter.loadMoreFail();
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
     * Resets to page 0 and turns off load-more until the first page's Success turns it back on.
     */
    private void refresh() {
        mNextRequestPage = 0;
        mSetAwardDataViewAdapter.setEnableLoadMore(false);
        getAccountData(true);
    }

    private void loadMore() {
        // Before any page has succeeded, a load-more replaces the list instead of appending to it.
        getAccountData(mNextRequestPage == 0);
    }

    private void setAwardData(boolean isRefresh, PurchaseModel dataBean) {
        // Advances for every received page, whether empty or not.
        mNextRequestPage++;
        // The response must carry a data block; only a null list counts as zero rows.
        int size = dataBean.getData().getList() == null ? 0 : dataBean.getData().getList().size();
        // The date header row is shown only when the page just received has rows.
        if (size > 0) {
            rl_date_earnings.setVisibility(View.VISIBLE);
        } else {
            rl_date_earnings.setVisibility(View.GONE);
        }
        if (isRefresh) {
            mSetAwardDataViewAdapter.setNewData(dataBean.getData().getList());
        } else {
            if (size > 0) {
                mSetAwardDataViewAdapter.addData(dataBean.getData().getList());
            }

        }

        // Example: a first page of 20 rows calls loadMoreComplete and the next request asks for
        // page 1; a first page of 12 rows ends paging and hides the end footer because it was a
        // refresh.
        if (size < PAGE_SIZE) {
            mSetAwardDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetAwardDataViewAdapter.loadMoreComplete();
        }
    }

    /**
     * Sends the current page, PAGE_SIZE, startTime and an empty end time. isRefresh is carried
     * into the callback to choose between replacing and appending.
     */
    private void getAccountData(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        map.put("startTm", startTime);//开始时间
        map.put("endTm", "");//结束时间
        allPresenter.yueBuy(map, new BaseViewCallback<PurchaseModel>() {
            @Override
            public void Success(PurchaseModel model) {
                if (isRefresh) {
                    setAwardData(isRefresh, model);
                    mSetAwardDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setAwardData(isRefresh, model);
                }
                // The summary is rewritten from every response, including load-more pages.
                int total = model.getData().getTotal();
                String sumAmt = model.getData().getSumAmt();
                tvArrJZ.setText("共" + total + "笔交易,共" + sumAmt + "元");
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.iincome_select_data_list_fragment;
    }

    private class SetAwardDataViewAdapter extends BaseQuickAdapter<PurchaseModel.DataBean.RowsBean, BaseViewHolder> {

        private SetAwardDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PurchaseModel.DataBean.RowsBean dateMode) {

            dateMode.getBrandName();
            String tradeAmount = dateMode.getTradeAmount();
            String gmtCreate = dateMode.getGmtCreate();
            helper.setText(R.id.tv_income_four_money,tradeAmount+"元");
            helper.setText(R.id.tv_income_four_time,gmtCreate);

        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
