/*
 * Shows a paged list of income and expense records for one direction (inOrOut) and date, with
 * pull-to-refresh, load-more paging and a line giving the count and total. init wires up the
 * presenter, the adapter and the refresh layout, then calls refresh, which resets paging and asks
 * GetData for a page. GetData's success callback hands the result to setData, which fills the
 * adapter and tells it whether more pages exist. Filter changes arrive as events and update
 * queryDate or incomeType, which later requests read. refresh and every callback share
 * mRequestGeneration, so a page answered after a newer refresh is dropped.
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

public class IncomeAndExpendFragment extends BaseFragment {
    /**
     * Rows asked for per request; a returned page shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based index of the next page to request. refresh sets it to 0 and each accepted
     * response advances it, e.g. refresh asks for page 0, then load-more asks for page 1, then
     * page 2.
     */
    private int mNextRequestPage = 0;
    /**
     * Incremented by refresh. A response whose request was sent under an older value is ignored.
     */
    private int mRequestGeneration = 0;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rlv_income_expend)
    RecyclerView rvIncomeBreakdown;
    @BindView(R.id.tv_total_count_amt)
    TextView tv_total_count_amt;
    private SetDataViewAdapter mSetDataViewAdapter;
    /**
     * Filters sent with each request. queryDate and inOrOut start from the arguments; incomeType
     * and queryDate can be replaced by events.
     */
    private String queryDate = "";
    private String inOrOut = "";
    private String incomeType = "";
    private BaseAllPresenterImpl allPresenter;

    /**
     * Stores the direction and date in the arguments that init reads; init expects those
     * arguments, so the fragment must be built this way.
     */
    public static IncomeAndExpendFragment newInstance(String type, String date) {
        IncomeAndExpendFragment fragment = new IncomeAndExpendFragment();
        Bundle args = new Bundle();
        args.putString("inOrOut", type);
        args.putString("queryDate", date);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void lazyLoad() {
        // Only posts event 1006 tagged "incomeTab"; the data itself is requested by init's
        // refresh.
        EventBusUtils.post(new EventMessage(1006, "incomeTab"));
    }

    /**
     * Stops the pull-to-refresh spinner and, if a load-more was in progress, marks it failed so
     * the adapter leaves its loading state.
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
    public void onReceiveEvent(EventMessage event) {
        // Both event codes carry a two-string list: index 0 is the new filter value and index 1 a
        // position. The value is stored in either case, but a refresh runs only when the position
        // is "0"; otherwise the next refresh or load-more uses it.
        if (event.getCode() == 1016) {
            List<String> data = (List<String>) event.getData();
            String pos = data.get(1);
            incomeType = data.get(0);
            Log.d("TAG", "flag" + pos);
            if ("0".equals(pos)) {
                refresh();
            }
        }
        if (event.getCode() == 1017) {
            List<String> data = (List<String>) event.getData();
            String pos = data.get(1);
            queryDate = data.get(0);
            if ("0".equals(pos)) {
                refresh();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.income_expend_fragment;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        tv_total_count_amt.setVisibility(View.VISIBLE);
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        // A zero change duration stops item change animations when rows are rebound.
        rvIncomeBreakdown.getItemAnimator().setChangeDuration(0);
        rvIncomeBreakdown.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        Bundle arguments = getArguments();
        inOrOut = arguments.getString("inOrOut");
        queryDate = arguments.getString("queryDate");
        Log.d("TAG", "type" + inOrOut + queryDate);
        // The adapter must exist before refresh, which calls setEnableLoadMore on it, and the
        // presenter must be attached before GetData uses it.
        initAdapter();
        initRefreshLayout();
        refresh();
    }

    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.item_incom_expend);
        // The empty view is inflated into the list's parent and shows when the adapter holds no
        // rows, such as after a refresh that returns no data.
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
     * Resets to page 0 and bumps the generation so replies to earlier requests are ignored. It
     * turns load-more off until the refresh reply turns it back on, so scrolling can't request a
     * page while the first page is pending.
     */
    private void refresh() {
        mNextRequestPage = 0;
        mRequestGeneration++;
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true, queryDate, incomeType);
    }

    private void loadMore() {
        // If no page has been accepted yet, the request counts as a refresh, so its rows replace
        // the list instead of being appended.
        GetData(mNextRequestPage == 0, queryDate, incomeType);
    }

    /**
     * Applies one page: a refresh replaces the list (null data gives an empty list), and a later
     * page is appended only when it has rows. Example: 10 rows keep load-more open; 4 rows end
     * paging.
     */
    private void setData(boolean isRefresh, InOroutModel inOroutModel) {
        // Advanced before the data is checked, so an empty or null reply also moves the page index
        // forward.
        mNextRequestPage++;
        final int size = inOroutModel.getData() == null ? 0 : inOroutModel.getData().getIncomeResList().getContent().size();
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(inOroutModel.getData() == null ? null : inOroutModel.getData().getIncomeResList().getContent());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(inOroutModel.getData().getIncomeResList().getContent());
            }
        }
        // A short later page shows the end footer, because isRefresh is false there.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }


    }


    /**
     * Binds one record to the row layout. The record's incomeType string picks the tag text, the
     * tag background, the icon, and how name, phone and remark fill the two text lines.
     */
    private class SetDataViewAdapter extends BaseQuickAdapter<InOroutModel.DataBean.IncomeResListBean.ContentBean, BaseViewHolder> {

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final InOroutModel.DataBean.IncomeResListBean.ContentBean dateMode) {
            String incomeType = dateMode.incomeType;
            RequestOptions options = new RequestOptions();
            // In this adapter setGone(id, true) shows the view and setGone(id, false) hides it.
            switch (incomeType) {
                case "TRANS":
                    helper.setText(R.id.tv_type, "分润");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_accout_bottom);
                    helper.setGone(R.id.tv_brand, true);
                    if (dateMode.remark.isEmpty()) {
                        helper.setText(R.id.tv_brand, "暂无");
                    }else {
                        helper.setText(R.id.tv_brand, dateMode.remark);
                    }
                    if (dateMode.incomeName.isEmpty()){
                        helper.setText(R.id.tv_name_tel, " ");
                    }else {
                        // A null mobile is left out so the text doesn't end in "null", which
                        // string concatenation would otherwise produce.
                        if (dateMode.incomeMobile == null) {
                            helper.setText(R.id.tv_name_tel, dateMode.incomeName + "  ");
                        } else {
                            helper.setText(R.id.tv_name_tel, dateMode.incomeName + "  " + dateMode.incomeMobile);
                        }
                    }
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_profit, helper.getView(R.id.iv_item_icon), options);
                    break;
                //（奖励）
                case "AWARD":
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_award, helper.getView(R.id.iv_item_icon), options);
                    helper.setText(R.id.tv_type, "奖励");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_award_bottom);
                    helper.setText(R.id.tv_name_tel, dateMode.brandName);
                    helper.setText(R.id.tv_brand, dateMode.remark);
                    break;
                case "WITHDRAW":
                    helper.setText(R.id.tv_type, "提现");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_tx_bottom);
                    helper.setGone(R.id.tv_brand, true);
                    if (dateMode.incomeMobile == null) {
                        helper.setText(R.id.tv_brand, dateMode.incomeName + "  ");
                    } else {
                        helper.setText(R.id.tv_brand, dateMode.incomeName + "  " + dateMode.incomeMobile);
                    }
                    helper.setText(R.id.tv_name_tel, "提现分润");
                    // The withdrawal icon depends on the fragment's direction: inOrOut "0" uses
                    // one icon, any other value uses the other.
                    if ("0".equals(inOrOut)) {
                        GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_cash_push, helper.getView(R.id.iv_item_icon), options);
                    } else {
                        GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_cash_put, helper.getView(R.id.iv_item_icon), options);
                    }
                    break;
                case "DABIAO":
                    helper.setText(R.id.tv_type, "达标");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_tz_bottom);
                    helper.setGone(R.id.tv_brand, false);
                    helper.setText(R.id.tv_name_tel, "达标备注" + dateMode.remark);
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_transfer, helper.getView(R.id.iv_item_icon), options);
                    break;
                case "TUIGUANG":
                    helper.setText(R.id.tv_type, "推广");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_tz_bottom);
                    helper.setGone(R.id.tv_brand, true);
                    if (dateMode.remark == null) {
                        helper.setText(R.id.tv_brand, " ");

                    } else {
                        helper.setText(R.id.tv_brand, "推广备注" + dateMode.remark);
                    }
                    if (dateMode.incomeName == null) {
                        helper.setText(R.id.tv_name_tel, "");

                    } else {
                        helper.setText(R.id.tv_name_tel, dateMode.incomeName);
                    }
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_transfer, helper.getView(R.id.iv_item_icon), options);
                    break;
                case "CARD":
                    helper.setText(R.id.tv_type, "奖励");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_card_bottom);
                    helper.setGone(R.id.tv_brand, false);
                    helper.setText(R.id.tv_name_tel, "办卡奖励");
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_card, helper.getView(R.id.iv_item_icon), options);
                    break;
                case "TZ":
                    helper.setText(R.id.tv_type, "调账");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_tz_bottom);
                    helper.setGone(R.id.tv_brand, false);
                    helper.setText(R.id.tv_name_tel, "调账备注" + dateMode.remark);
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_transfer, helper.getView(R.id.iv_item_icon), options);
                    break;
                case "POINTS":
                    helper.setText(R.id.tv_type, "积分");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_point_bottom);
                    helper.setText(R.id.tv_brand, "备注：" + dateMode.remark);
                    helper.setText(R.id.tv_name_tel, "积分兑换分润");
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_point, helper.getView(R.id.iv_item_icon), options);
                    break;
                case "ACTIVATION": //（激活）
                    helper.setText(R.id.tv_type, "激活");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_active_bottom);
                    helper.setText(R.id.tv_brand, dateMode.remark);
                    helper.setGone(R.id.tv_brand, false);
                    helper.setText(R.id.tv_name_tel, "激活奖励");
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_jihuo, helper.getView(R.id.iv_item_icon), options);
                    break;
                case "BUY":
                    helper.setText(R.id.tv_type, "购机");
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.income_point_bottom);
                    helper.setGone(R.id.tv_brand, false);
                    helper.setText(R.id.tv_name_tel, "购机");
                    GlideUtil.GlideUtils(LFCardOcr.context, R.mipmap.item_income_buy, helper.getView(R.id.iv_item_icon), options);
                    break;
            }
            // Set for every record after the switch: the SN row shows only when snCode is
            // non-empty.
            if (TextUtils.isEmpty(dateMode.snCode)) {
                helper.setGone(R.id.ll_sn, false);
            } else {
                helper.setGone(R.id.ll_sn, true);
                helper.setText(R.id.tv_sn, "SN：" + dateMode.snCode);
            }
            // The copy button is wired on every bind; it copies this row's snCode through the
            // clipboard service and then shows a toast.
            helper.setOnClickListener(R.id.iv_sn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(dateMode.snCode);
                    showtoas("复制成功");

                }
            });
            // The trade amount line shows only when transAmt is non-empty.
            if (TextUtils.isEmpty(dateMode.transAmt)) {
                helper.setGone(R.id.tv_trade_amount, false);
            } else {
                helper.setGone(R.id.tv_trade_amount, true);
                helper.setText(R.id.tv_trade_amount, "交易金额" + dateMode.transAmt);

            }
            helper.setText(R.id.tv_amount, dateMode.incomeAmount);
            helper.setText(R.id.tv_time, dateMode.incomeTime);

        }
    }

    /**
     * Requests page mNextRequestPage with the given date and type plus the fragment's inOrOut. The
     * generation is captured now and compared in the callback.
     */
    private void GetData(final boolean isRefresh, final String queryDate, String incomeType) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", mNextRequestPage);
        param.put("size", PAGE_SIZE);
        param.put("inOrOut", this.inOrOut);
        param.put("incomeType", incomeType);
        param.put("queryDate", queryDate);
        final int generation = mRequestGeneration;
        allPresenter.inAndoutDetail(param, new BaseViewCallback<InOroutModel>() {
            @Override
            public void Success(InOroutModel result) {
                // A newer refresh has run since this request was sent, so adding this page would
                // mix rows from old filters into the new list.
                if (generation != mRequestGeneration) {
                    return;
                }
                if (isRefresh) {
                    setData(isRefresh, result);
                    // Load-more is turned back on only once the first page is in, matching the
                    // disable in refresh.
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, result);
                }
                // The count and total line changes only when data is present; a reply without data
                // leaves the previous totals in place.
                if (result.getData() != null) {
                    String count = result.getData().getCount();
                    String amount = result.getData().getTotalAmt();
                    tv_total_count_amt.setText("共" + count + "笔，共" + amount + "元");
                }
            }

            @Override
            public void error(String error) {
                // Only shows the message. The page index and the list are unchanged, so the next
                // attempt asks for the same page again.
                showtoas(error);
            }
        });
    }

}
