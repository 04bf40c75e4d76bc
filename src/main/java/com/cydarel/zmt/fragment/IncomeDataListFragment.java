/*
 * Shows a paged list of rebate-income records, with a month filter label and a totals line,
 * fetched through the presenter's getIncomeBreakdownData call. The filters start from the fragment
 * arguments and are replaced by code 1010 events whose selector is "0". Both paths end in
 * refresh(), which puts the page counter back to 0. Each successful reply runs setData, which
 * advances mNextRequestPage, replaces or appends rows and ends or completes the load-more footer,
 * and then rebuilds the totals text. Pull-to-refresh and the adapter's load-more callback also
 * lead to GetData, and dissProgress() stops whichever spinner is active.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.IncomeBreakdownModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 收益明细列表
 */
public class IncomeDataListFragment extends BaseFragment {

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


    /**
     * 品牌ID
     */
     private String brandId;
    private String rebateType;
     /**
      * 开始时间，为空为全部
      */
     private String startTime = "";

    /**
     * Created and attached in init(). GetData depends on that having happened.
     */
    private BaseAllPresenterImpl allPresenter;

    private SetDataViewAdapter mSetDataViewAdapter;
    /**
     * Zero-based page to fetch next. refresh() resets it, and each successful reply increments it,
     * even an empty one.
     */
    private int mNextRequestPage = 0;
    /**
     * Fewer rows than this in a reply ends paging.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Replaced by the "type" argument in onActivityCreated.
     */
    private String type="0";
    /**
     * 需要接受4个参数
     *
     */
    public static IncomeDataListFragment newInstance(String param1,String param2,String param3,String param4) {
        // Stores all four strings under fixed keys, and onActivityCreated reads all four back.
        // Building the fragment without this method leaves it without arguments at that point.
        IncomeDataListFragment fragment = new IncomeDataListFragment();
        Bundle args = new Bundle();
        args.putString("brandId", param1);
        args.putString("rebateType", param2);
        args.putString("startTime", param3);
        args.putString("type", param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        brandId=arguments.getString("brandId");
        rebateType=arguments.getString("rebateType");
        startTime=arguments.getString("startTime");
        type=arguments.getString("type");
    }

    @Override
    protected void lazyLoad() {
        // Posts event code 1006 tagged "profit". This fragment itself reacts only to code 1010.
        EventBusUtils.post(new EventMessage(1006,"profit"));
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        // The payload list must hold at least four strings: brandId, rebateType, startTime and a
        // selector. Only "0" stores the filters, updates the label and reloads this list.
        if (event.getCode()==1010){
            List<String> list=(List<String>) event.getData();
            if("0".equals(list.get(3))){
                brandId=list.get(0);
                rebateType=list.get(1);
                startTime=list.get(2);
                if ("".equals(startTime)){
                    tvIncomeBreakdown.setText("全部");
                }else{
                    // More than six characters guarantees that substring(5, 7) is in range.
                    // Characters 0–3 form the year and 5–6 the month, skipping the separator at
                    // index 4. Shorter values show 全部.
                    if (startTime.length()>6){
                        String substringYear = startTime.substring(0, 4);
                        String substringMonth = startTime.substring(5, 7);
                        tvIncomeBreakdown.setText(substringYear+"年"+substringMonth+"月");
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
        allPresenter=new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        // A zero change duration stops rows updated in place from cross-fading.
        rvIncomeBreakdown.getItemAnimator().setChangeDuration(0);

        //分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divide_gray_ten));
        rvIncomeBreakdown.addItemDecoration(itemDecoration);

        rvIncomeBreakdown.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置下拉刷新按钮的颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The adapter has to exist before the refresh listener or refresh() can touch it.
        initAdapter();
        initRefreshLayout();
        refresh();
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
    public void dissProgress() {
        super.dissProgress();
        // Stops the pull spinner and, if a load-more is pending, marks it failed so its footer can
        // be tapped to retry.
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }


    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.income_breakdown_itme);
        // The empty view goes into the RecyclerView's parent and shows whenever the adapter has no
        // rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvIncomeBreakdown.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvIncomeBreakdown.setAdapter(mSetDataViewAdapter);
    }


    private void initRefreshLayout() {
        // 下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

    }



    /**
     * Shared by the first load, pull-to-refresh and filter events.
     */
    private void refresh() {
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        GetData(true);
    }


    private void loadMore() {
        // If no page has arrived yet, the counter is 0 and this load-more acts as a refresh,
        // replacing rows rather than appending.
        GetData(mNextRequestPage == 0);
    }


    private void setData(boolean isReFresh,IncomeBreakdownModel incomeBreakdownModel) {
        // Advanced before the row count is checked, so an empty page also moves the counter on.
        mNextRequestPage++;
        int size = incomeBreakdownModel.getData().getContent() == null ? 0 : incomeBreakdownModel.getData().getContent().size();
        // Visibility depends on this response's row count and, for load-more, on rows already shown.
        if (size>0 || (!isReFresh && !mSetDataViewAdapter.getData().isEmpty())){
            rl_date_earnings.setVisibility(View.VISIBLE);
        }else {
            rl_date_earnings.setVisibility(View.GONE);
        }
        if (isReFresh) {
            // A refresh replaces all shown rows, so an empty reply leaves the empty view showing.
            mSetDataViewAdapter.setNewData(incomeBreakdownModel.getData().getContent());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(incomeBreakdownModel.getData().getContent());
            }
        }
        // Example: a first reply of 20 rows sets the counter to 1 and completes the footer. A
        // following reply of 5 rows sets it to 2 and calls loadMoreEnd(false), showing the no-more
        // footer. A first reply of 5 calls loadMoreEnd(true) and hides it.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(isReFresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }

    private void GetData(boolean isReFresh) {
        // Unlike the point list, the query also sends rebateType, and its empty end time uses the
        // key endTime.
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("brandId", brandId);
        map.put("rebateType", rebateType);
        map.put("startTime", startTime);
        map.put("endTime", "");
        allPresenter.getIncomeBreakdownData(map, new BaseViewCallback<IncomeBreakdownModel>() {
            @Override
            public void Success(IncomeBreakdownModel incomeBreakdownModel) {
                // Only a refresh turns load-more back on, after its rows are set, and stops the
                // pull spinner.
                if (isReFresh){
                    setData(isReFresh, incomeBreakdownModel);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                }else {
                    setData(isReFresh, incomeBreakdownModel);
                }
                //金额和条数
                int totalElements = incomeBreakdownModel.getData().getTotalElements();
                String rebateTotalAmount = incomeBreakdownModel.getData().getMap().getRebateTotalAmount();
                if (TextUtils.isEmpty(rebateTotalAmount)){
                    rebateTotalAmount="0";
                }
                tvArrJZ.setText("共"+totalElements+"笔交易"+",总收益"+rebateTotalAmount+"元");
            }

            @Override
            public void error(String s) {
                // Shows the message as a toast and keeps the rows already on screen.
                showtoas(s);
            }


        });

    }


    /**
     * Binds one rebate record per row: the user name and mobile joined by four spaces, the brand
     * name followed by +, the rebate amount as received, the time, and channel:amount元 for the
     * transaction.
     */
    private class SetDataViewAdapter extends BaseQuickAdapter<IncomeBreakdownModel.DataBean.ContentBean, BaseViewHolder> {

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }


        @Override
        protected void convert(BaseViewHolder helper, IncomeBreakdownModel.DataBean.ContentBean item) {
            String brandName = item.getBrandName();//品牌名字
            String gainerMername = item.getGainerMername();
            String gainerMermobile = item.getGainerMermobile();
            String rebateUsermobile = item.getRebateUsermobile();
            String rebateUsername = item.getRebateUsername();
            String rebateAmt = item.getRebateAmt();
            String rebateTime = item.getRebateTime();
            String transAmt = item.getTransAmt();
            String channelName = item.getChannelName();
            String rebateType = item.getRebateType();
            helper.setText(R.id.tv_income_itme_name_p,rebateUsername+"    "+rebateUsermobile);
            helper.setText(R.id.tv_income_itme_pt, brandName+"+");
            helper.setText(R.id.tv_income_itme_je, rebateAmt);
            helper.setText(R.id.tv_income_itme_time,rebateTime);
            helper.setText(R.id.tv_income_itme_jyje,channelName+":"+transAmt+"元");
        }
    }


}
