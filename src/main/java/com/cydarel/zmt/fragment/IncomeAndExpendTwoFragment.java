/*
 * Shows a paged, pull-to-refresh list of income or expense records fetched through
 * BaseAllPresenterImpl.inAndoutDetail, with a count-and-amount summary above it. The direction and
 * the starting date come from the fragment arguments. The type filter and the date can be replaced
 * later by event-bus messages 1016 and 1017, which refresh the list when their flag is "1".
 * refresh and loadMore both go through GetData, whose callback passes each page to setData;
 * setData advances the page counter and tells the adapter whether more pages exist. A sequence
 * number shared by refresh and GetData drops responses that come back after a newer refresh has
 * started.
 */
package com.cydarel.zmt.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.welvarex.ocr.LFCardOcr;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.InOroutModel;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeAndExpendTwoFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;//刷新
    @BindView(R.id.rlv_income_expend)
    RecyclerView rvIncomeBreakdown;//列表数据
    @BindView(R.id.tv_total_count_amt)
    TextView tv_total_count_amt;//笔数
    private BaseAllPresenterImpl allPresenter;
    private static final int PAGE_SIZE = 10;//每页数量
    /**
     * Zero means no page has succeeded since the last refresh, and loadMore uses that to send its
     * request as a refresh.
     */
    private int mNextRequestPage = 0;//加载更多从多少页开始
    /**
     * Only refresh increments it, so a load-more still in flight is also discarded if a refresh
     * starts before it returns.
     */
    private int mRequestSeq = 0;//refresh() 之前发出的请求结果不再使用
    private String queryDate = "";//查询时间
    private String inOrOut = "";//0支出 1收入
    /**
     * Sent as incomeType in every request; it stays empty until a 1016 event supplies a value.
     */
    private String incomeType = "";//类型
    private SetDataViewAdapter mSetDataViewAdapter;

    /**
     * init reads these two keys back unchecked, so the fragment needs them in its arguments before
     * init runs.
     */
    public static IncomeAndExpendTwoFragment newInstance(String type, String date) {
        IncomeAndExpendTwoFragment statisticsFragment = new IncomeAndExpendTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("inOrOut", type);
        bundle.putString("queryDate", date);
        statisticsFragment.setArguments(bundle);
        return statisticsFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void lazyLoad() {
        // The list is not loaded here; init starts the first load itself, and this hook only posts
        // code 1006 tagged "outcomeTab".
        EventBusUtils.post(new EventMessage(1006, "outcomeTab"));
    }

    /**
     * Besides the base behaviour, this stops the swipe spinner and, if the adapter is still
     * waiting on a load-more, marks it failed so the footer shows its retry state.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // The payload is a two-item list: index 0 is the new type filter and index 1 a flag. The
        // filter is stored even when the flag is not "1", and then it only takes effect with the
        // next request.
        if (eventMessage.getCode() == 1016) {
            List<String> strings = (List<String>) eventMessage.getData();
            String flag = strings.get(1);
            incomeType = strings.get(0);
            Log.d("TAG", "flag" + flag);
            if ("1".equals(flag)) {
                refresh();
            }
        }
        // Same layout as 1016, but index 0 replaces the query date.
        if (eventMessage.getCode() == 1017) {
            List<String> strings = (List<String>) eventMessage.getData();
            String flag = strings.get(1);
            queryDate = strings.get(0);
            if ("1".equals(flag)) {
                refresh();
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_total_count_amt.setVisibility(View.VISIBLE);
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        // A zero change duration keeps rows from flashing when data is replaced.
        rvIncomeBreakdown.getItemAnimator().setChangeDuration(0);
        rvIncomeBreakdown.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The arguments must be read before refresh because GetData sends inOrOut and queryDate,
        // and initAdapter must run first because refresh disables the adapter's load-more.
        Bundle bundle = getArguments();
        inOrOut = bundle.getString("inOrOut");
        queryDate = bundle.getString("queryDate");
        Log.d("TAG", "type" + inOrOut + queryDate);
        initAdapter();
        initRefreshLayout();
        refresh();
    }

    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.item_incom_expend);
        // The empty view hangs on the RecyclerView's parent and appears when setNewData gets an
        // empty or null list.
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
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Resets paging to page 0, invalidates any request still in flight by bumping the sequence,
     * and turns off load-more so reaching the bottom cannot start a second request before the
     * first page arrives; Success turns it back on.
     */
    private void refresh() {
        mNextRequestPage = 0;
        mRequestSeq++;
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true, queryDate, incomeType);
    }

    private void loadMore() {
        // If no page has succeeded yet, for example because the first page failed, the load-more
        // is sent as a refresh so its result replaces the list instead of being appended.
        GetData(mNextRequestPage == 0, queryDate, incomeType);
    }

    /**
     * Runs only for responses that passed the sequence check. Every received page counts, even an
     * empty one, so the next request asks for the following page.
     */
    private void setData(boolean isRefresh, InOroutModel dataBean) {
        mNextRequestPage++;
        // A null data block counts as zero rows and, on a refresh, clears the list.
        int size = dataBean.getData() == null ? 0 : dataBean.getData().getIncomeResList().getContent().size();
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(dataBean.getData() == null ? null : dataBean.getData().getIncomeResList().getContent());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(dataBean.getData().getIncomeResList().getContent());
            }

        }

        // Example: a refresh that returns 7 rows calls loadMoreEnd(true), which hides the end
        // footer on a single short page; a later page of 10 calls loadMoreComplete and allows a
        // request for the next page.
        if (size < PAGE_SIZE) {
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }

    /**
     * 获取列表数据
     */
    private void GetData(boolean isRefresh, String queryDate, String incomeType) {
        // page is the zero-based counter kept by setData and size is PAGE_SIZE. inOrOut comes from
        // the field, while the two filters come from the parameters, which shadow the fields of
        // the same name.
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("inOrOut", inOrOut);
        map.put("incomeType", incomeType);
        map.put("queryDate", queryDate);
        // Snapshot of the sequence when the request is sent; Success compares it with the current
        // value.
        final int seq = mRequestSeq;

        allPresenter.inAndoutDetail(map, new BaseViewCallback<InOroutModel>() {
            @Override
            public void Success(InOroutModel model) {
                if (seq != mRequestSeq) {
                    return;
                }
                // On a refresh, load-more is turned back on only after the new first page is in
                // the adapter.
                if (isRefresh) {
                    setData(isRefresh, model);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, model);
                }
                // The summary keeps its previous text when the response has no data block.
                if (model.getData() != null) {
                    String total = model.getData().getCount();
                    String totalAmt = model.getData().getTotalAmt();
                    tv_total_count_amt.setText("共" + total + "笔，" + "共" + totalAmt + "元");
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.income_expend_fragment;
    }

    private class SetDataViewAdapter extends BaseQuickAdapter<InOroutModel.DataBean.IncomeResListBean.ContentBean, BaseViewHolder> {

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, InOroutModel.DataBean.IncomeResListBean.ContentBean dateMode) {
            String incomeType = dateMode.incomeType;
            RequestOptions options = new RequestOptions();

            switch (incomeType) {
                case "AWARD":
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_award, (ImageView) helper.getView(R.id.iv_item_icon), options);
                    helper.setText(R.id.tv_type, "奖励");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_award_bottom);
                    helper.setText(R.id.tv_name_tel, dateMode.brandName);
                    helper.setText(R.id.tv_brand, dateMode.remark);
                    helper.setGone(R.id.tv_brand, true);

                    break;
                case "WITHDRAW":
                    helper.setText(R.id.tv_type, "提现");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_tx_bottom);
                    //输入0取出  1是取进
                    if ("0".equals(inOrOut)) {
                        helper.setText(R.id.tv_name_tel, "提现分润");
                        helper.setText(R.id.tv_brand, dateMode.incomeName + "  " + dateMode.incomeMobile);
                        helper.setGone(R.id.tv_brand, true);
                        GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_cash_push, (ImageView) helper.getView(R.id.iv_item_icon), options);
                    } else {
                        helper.setText(R.id.tv_name_tel, "提现");
                        helper.setGone(R.id.tv_brand, false);
                        GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_cash_put, (ImageView) helper.getView(R.id.iv_item_icon), options);
                    }
                    break;
                case "CARD":
                    helper.setText(R.id.tv_type, "奖励");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_card_bottom);
                    helper.setGone(R.id.tv_brand, false);
                    helper.setText(R.id.tv_name_tel, "办卡奖励");
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_card, (ImageView) helper.getView(R.id.iv_item_icon), options);
                    break;
                case "BUY":
                    helper.setText(R.id.tv_type, "购机");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_point_bottom);
                    helper.setGone(R.id.tv_brand, false);
                    helper.setText(R.id.tv_name_tel, "购机");
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_buy, (ImageView) helper.getView(R.id.iv_item_icon), options);
                    break;
                case "ACTIVATION":
                    helper.setText(R.id.tv_type, "激活");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_active_bottom);
                    helper.setText(R.id.tv_brand, dateMode.remark);
                    helper.setGone(R.id.tv_brand, false);
                    helper.setText(R.id.tv_name_tel, "激活奖励");
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_jihuo, (ImageView) helper.getView(R.id.iv_item_icon), options);
                    break;
                case "POINTS":
                    helper.setText(R.id.tv_type, "积分");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_point_bottom);
                    helper.setGone(R.id.tv_brand, false);
                    helper.setText(R.id.tv_name_tel, "积分兑换分润");
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_point, (ImageView) helper.getView(R.id.iv_item_icon), options);
                    break;
                case "TRANS":
                    helper.setText(R.id.tv_type, "分润");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_accout_bottom);
                    helper.setText(R.id.tv_brand, dateMode.remark);
                    helper.setGone(R.id.tv_brand, true);
                    helper.setText(R.id.tv_name_tel, dateMode.incomeName+"  "+dateMode.incomeMobile);
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_profit, (ImageView) helper.getView(R.id.iv_item_icon), options);

                    break;
                case "TZ":
                    helper.setText(R.id.tv_type, "调账");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_tz_bottom);
                    helper.setGone(R.id.tv_brand, false);
                    // In the expense view, the row's remark is appended to the title.
                    if ("0".equals(inOrOut)){
                        helper.setText(R.id.tv_name_tel, "调账备注"+dateMode.remark);
                    }else {
                        helper.setText(R.id.tv_name_tel, "调账");
                    }
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_transfer, (ImageView) helper.getView(R.id.iv_item_icon), options);
                    break;
            }
            // The SN row, including its copy button, is hidden when the row has no serial code.
            if (TextUtils.isEmpty(dateMode.snCode)) {
                helper.setGone(R.id.ll_sn, false);
            } else {
                helper.setGone(R.id.ll_sn, true);
                helper.setText(R.id.tv_sn, "SN：" + dateMode.snCode);
            }
            // The listener is replaced on every bind, so a recycled holder copies the code of the
            // row it currently shows.
            helper.setOnClickListener(R.id.iv_sn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(dateMode.snCode);
                    showtoas("复制成功");
                }
            });

            // The trade amount line is hidden when the server sends no amount.
            if (TextUtils.isEmpty(dateMode.transAmt)) {
                helper.setGone(R.id.tv_trade_amount, false);
            } else {
                helper.setGone(R.id.tv_trade_amount, true);
                helper.setText(R.id.tv_trade_amount, "交易金额" + dateMode.transAmt);
            }
            // The amount and time are shown as the server's strings, without formatting.
            helper.setText(R.id.tv_amount, dateMode.incomeAmount);
            helper.setText(R.id.tv_time, dateMode.incomeTime);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


}
