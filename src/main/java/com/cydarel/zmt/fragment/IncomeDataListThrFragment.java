/*
 * Shows a paged, pull-to-refresh list of adjustment records, with a line giving their count and
 * total. The filters come from the fragment arguments and are replaced by code 1010 events whose
 * fourth item is "2"; such an event also rewrites the month label and reloads the list. refresh
 * and loadMore both call getAccountData, whose success callback passes each page to setAwardData
 * to fill the adapter and settle load-more, then rewrites the totals line. mNextRequestPage is
 * shared by these steps: refresh sets it to 1 and each successful page adds one.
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
import cn.cyvoto.networkrequest.model.AdjustModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeDataListThrFragment extends BaseFragment {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rv_income_breakdown)
    RecyclerView rvIncomeBreakdown;

    @BindView(R.id.rl_date_earnings)
    RelativeLayout rl_date_earnings;

    @BindView(R.id.tv_income_breakdown)
    TextView tvIncomeBreakdown;
    @BindView(R.id.tv_arr_j_z)
    TextView tvArrJZ;

    private SetAwardDataViewAdapter mSetAwardDataViewAdapter;

    private static final int PAGE_SIZE = 20;
    /**
     * Page number for the next request, counted from 1 in this list; only setAwardData advances
     * it, and only after a reply arrives.
     */
    private int mNextRequestPage = 1;
    private BaseAllPresenterImpl allPresenter;

    private String brandId;
    private String rebateType;
    private String startTime = "";

    private String type = "2";// 1 奖励 2调整

    public IncomeDataListThrFragment() {
    }

    public static IncomeDataListThrFragment newInstance(String brandId, String rebateType, String startTime,String type) {
        IncomeDataListThrFragment fragment = new IncomeDataListThrFragment();
        Bundle args = new Bundle();
        args.putString("brandId", brandId);
        args.putString("rebateType", rebateType);
        args.putString("startTime", startTime);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This needs the arguments that newInstance stores; a fragment built any other way has no
        // arguments and gets null here.
        Bundle bundle = getArguments();
        brandId = bundle.getString("brandId");
        rebateType = bundle.getString("rebateType");
        startTime = bundle.getString("startTime");
    }

    @Override
    protected void lazyLoad() {
        // Announces this list on the event bus under code 1006 with the tag "adjust".
        EventBusUtils.post(new EventMessage<>(1006, "adjust"));

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Event data must be a list of at least four strings: brandId, rebateType, startTime, list
        // type. Only type "2" changes the filters, updates the label and reloads
        // here.
        if (event.getCode() == 1010) {
            List<String> data = (List<String>) event.getData();
            if ("2".equals(data.get(3))) {
                brandId = data.get(0);
                rebateType = data.get(1);
                startTime = data.get(2);
                if("".equals(startTime)){
                    tvIncomeBreakdown.setText("全部");
                }else {
                    // Only values longer than six characters get a month label: characters 0–3
                    // become the year and 5–6 the month, so a yyyy-MM value reads as yyyy年MM月.
                    // Shorter non-empty values fall back to 全部, like the empty one.
                    if(startTime.length() > 6){
                        String year = startTime.substring(0,4);
                        String month = startTime.substring(5,7);
                        tvIncomeBreakdown.setText(year + "年" + month + "月");
                    }else {
                        tvIncomeBreakdown.setText("全部");
                    }
                }
                refresh();
            }

        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.iincome_select_data_list_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);

        rvIncomeBreakdown.getItemAnimator().setChangeDuration(0);
        DividerItemDecoration mDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divide_gray_ten));
        rvIncomeBreakdown.addItemDecoration(mDivider);
        rvIncomeBreakdown.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        initAdapter();
        initRefreshLayout();
        refresh();
    }


    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        // Stops the swipe spinner and, if a load-more is in progress, marks it as failed so the
        // adapter leaves the loading state.
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetAwardDataViewAdapter.isLoading()) {
            mSetAwardDataViewAdapter.loadMoreFail();
        }
    }


    private void initAdapter() {
        mSetAwardDataViewAdapter = new SetAwardDataViewAdapter(R.layout.income_breakdown_itme);
        // The no-data layout is attached to the RecyclerView's parent, and the adapter shows it
        // whenever its list is empty.
        mSetAwardDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvIncomeBreakdown.getParent());
        mSetAwardDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvIncomeBreakdown.setAdapter(mSetAwardDataViewAdapter);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        mNextRequestPage = 1;
        // Load-more is off while the first page is fetched, so a scroll cannot send a second
        // request on the old page count; the success callback turns it back on.
        mSetAwardDataViewAdapter.setEnableLoadMore(false);
        getAccountData(true);
    }

    private void loadMore() {
        // Until a page has arrived the counter is still 1, so this request is treated as a first
        // page and replaces the list instead of appending.
        getAccountData(mNextRequestPage == 1);
    }


    private class SetAwardDataViewAdapter extends BaseQuickAdapter<AdjustModel.DataBean.ListBean, BaseViewHolder> {

        private SetAwardDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AdjustModel.DataBean.ListBean item) {
            String mearchantName = item.getBrandName();
            String amt = item.getTradeAmount();
            String dateBill = item.getGmtCreate();

            helper.setText(R.id.tv_income_itme_name_p, item.getRemark());
            String jyje = "+" + amt + "元";
            helper.setText(R.id.tv_income_itme_je, jyje);
            helper.setText(R.id.tv_income_itme_time, dateBill);
            helper.setVisible(R.id.tv_income_itme_jyje, false);


        }
    }

    private static final int REQUEST_LIMIT = 20;
    private void setAwardData(boolean isFirstPage, AdjustModel baseModel) {
        // The counter is advanced before the rows are applied, so after a first page fetched as 1
        // the next loadMore asks for page 2.
        mNextRequestPage++;

        int requestAwardItemsCnt = 0;
        if(baseModel.getData().getList() == null){
            requestAwardItemsCnt = 0;
        }else{
            requestAwardItemsCnt = baseModel.getData().getList().size();
        }
        // The summary bar follows this page's row count and, for a later page, the rows already shown.
        if(requestAwardItemsCnt > 0 || (!isFirstPage && !mSetAwardDataViewAdapter.getData().isEmpty())){
            rl_date_earnings.setVisibility(View.VISIBLE);
        }else{
            rl_date_earnings.setVisibility(View.GONE);
        }

        if (isFirstPage) {
            // A first page replaces everything, even with an empty or null list, which brings up
            // the empty view. A later page appends only when it has rows.
            mSetAwardDataViewAdapter.setNewData(baseModel.getData().getList());
        } else {
            if (requestAwardItemsCnt > 0) {
                mSetAwardDataViewAdapter.addData(baseModel.getData().getList());
            }
        }
        // A full page of 20 rows calls loadMoreComplete so the next scroll loads again. A page of
        // 7 rows calls loadMoreEnd instead, whose argument is true on a first page, hiding the end
        // footer, and false on a later page, leaving it shown.
        if (requestAwardItemsCnt < REQUEST_LIMIT) {
            //this turn to last page
            if (isFirstPage) {
                //there are no more items
                mSetAwardDataViewAdapter.loadMoreEnd(isFirstPage);
            } else {
                mSetAwardDataViewAdapter.loadMoreEnd(isFirstPage);
            }
        } else {
            //there will be items
            mSetAwardDataViewAdapter.loadMoreComplete();
        }
    }

    /**
     * Sends page, pageSize 20, brandId and startTm, with an empty endTm. isFirstPage is fixed when
     * the request starts, so the callback applies the reply the way it was asked for.
     */
    private void getAccountData(final boolean isFirstPage) {// 调整
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        map.put("brandId", brandId);
        map.put("startTm", startTime);
        map.put("endTm", "");
        allPresenter.accountDetail(map, new BaseViewCallback<AdjustModel>() {
            @Override
            public void Success(AdjustModel model) {
                // Only a first-page reply re-enables load-more and stops the swipe spinner,
                // undoing what refresh did.
                if (isFirstPage) {
                    setAwardData(isFirstPage, model);
                    mSetAwardDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setAwardData(isFirstPage, model);
                }
                // The totals line is rewritten after every successful page from the response's own
                // total and sum, not from the rows the adapter holds.
                String totalArr = model.getData().getTotal();// 总笔数
                String sumAmt = model.getData().getSumAmt();// 总金额
                tvArrJZ.setText("共" + totalArr +"笔交易" + "," +"总收益"+ sumAmt + "元");


            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });

    }

}
