/*
 * Shows a pull-to-refresh, paged list of withdrawal orders requested with orderStatus "1", and
 * lets the user cancel an order whose invoice review status is "0". lazyLoad sets up the list,
 * adapter and refresh listener, then calls refresh, which sets the page counter back to 0 and
 * calls GetData. The success callback hands each reply to setData, which replaces or appends rows
 * and advances mNextRequestPage. Pull-down gestures reach refresh and scroll-to-end events reach
 * loadMore, and both share the same counter and adapter.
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

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.MsgModel;
import cn.cyvoto.networkrequest.model.WithdrawalsSuccessModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalsSuccessFragment extends BaseFragment {

    @BindView(R.id.rv_withdrawals_success)
    RecyclerView rvWithdrawalsArr;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private SetDataViewAdapter mSetDataViewAdapter;
    private BaseAllPresenterImpl allPresenter;
    /**
     * Rows requested per page; a reply shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Zero-based page for the next request; refresh resets it and each successful reply advances
     * it in setData.
     */
    private int mNextRequestPage = 0;

    @Override
    protected void lazyLoad() {
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divide_gray_ten));
        rvWithdrawalsArr.addItemDecoration(divider);
        rvWithdrawalsArr.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A zero change duration means rebound rows appear at once, without a cross-fade.
        rvWithdrawalsArr.getItemAnimator().setChangeDuration(0);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // initAdapter comes before refresh, because refresh uses the adapter field to turn
        // load-more off.
        initAdapter();
        initRefreshLayout();
        refresh();
        // Shows the spinner for the first load. dissProgress hides it when the reply arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        mHasLoadedOnce = true;
    }

    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.withdrawals_arr_itme);
        // The empty layout goes into the RecyclerView's parent, and the adapter shows it while it
        // has no rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvWithdrawalsArr.getParent());
        //监听上拉自动加载更多
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvWithdrawalsArr.setAdapter(mSetDataViewAdapter);
    }

    /**
     * Hides the pull-down spinner. If a load-more is still pending, meaning setData has not ended
     * it, this marks it failed so the adapter shows its retry footer.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetDataViewAdapter != null && mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        mNextRequestPage = 0;
        // Turning load-more off while page 0 loads keeps a scroll to the end from firing a second
        // request on the same counter.
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true);
    }

    private void loadMore() {
        // While the counter is still 0 (no reply counted yet), the request is treated as a
        // refresh, so its rows replace the list instead of being appended.
        GetData(mNextRequestPage == 0);
    }


    /**
     * The counter advances on every reply, including an empty one. Example: a refresh returns 20
     * rows, so the counter becomes 1 and loadMoreComplete runs. A load-more for page 1 then
     * returns 12 rows, which are appended, and because 12 < 20, loadMoreEnd(false) shows the end
     * footer.
     */
    private void setData(boolean isRefresh, WithdrawalsSuccessModel withdrawalsData) {
        mNextRequestPage++;
        // A null content list counts as zero rows.
        final int size = withdrawalsData.getData().getContent() == null ? 0
                : withdrawalsData.getData().getContent().size();
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(withdrawalsData.getData().getContent());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(withdrawalsData.getData().getContent());
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }

    /**
     * The map takes the page number in effect when the request starts. The callback can read
     * isRefresh because it is never reassigned.
     */
    private void GetData(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        // Only orders with status "1" are requested; the adapter labels that status 成功.
        map.put("orderStatus", "1");
        allPresenter.getWithdrawalsSuccessData(map, new BaseViewCallback<WithdrawalsSuccessModel>() {
            @Override
            public void Success(WithdrawalsSuccessModel model) {
                // Only a successful refresh re-enables load-more. dissProgress hides the spinner.
                if (isRefresh) {
                    setData(isRefresh, model);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, model);
                }
            }

            // A failed request only shows its message; after a failed refresh, load-more stays off
            // until a later refresh succeeds.
            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }
    /**
     * Sends transOrder to be cancelled. A reply code of "0000" counts as success and refreshes the
     * list from page 0; any other code only shows the server's message.
     */
    private void cancelWithdrawal(String transOrder) {
        Map<String, Object> map = new HashMap<>();
        map.put("transOrder", transOrder);
        allPresenter.mWithdrawCancel(map, new BaseViewCallback<MsgModel>() {
            @Override
            public void Success(MsgModel model) {
                if (model.getCode().equals("0000")) {
                    showtoas(model.getMsg());
                    refresh();
                } else {
                    showtoas(model.getMsg());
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
        return R.layout.withdrawals_success_fg;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    private class SetDataViewAdapter extends BaseQuickAdapter<WithdrawalsSuccessModel.DataBean.ContentBean, BaseViewHolder> {
        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, WithdrawalsSuccessModel.DataBean.ContentBean item) {
            // The item values are held in final locals so the click listener can capture
            // transOrder.
            final String transOrder = item.getTransOrder();
            final int orderStatus = item.getOrderStatus();
            final String transBankName = item.getTransBankName();
            final String transSettleCard = item.getTransSettleCard();
            final String transAmt = item.getTransAmt();
            final String haveBill = item.getHaveBill();
            final String gmtCreate = item.getGmtCreate();
            final String checkStatus = item.getCheckStatus();
            helper.setText(R.id.ll_withdrawals_dh, "单号：" + transOrder);
            // Statuses 0 to 3 each set a label and a color; any other value sets neither, so the
            // row keeps what it last showed.
            if (orderStatus == 0) {
                helper.setText(R.id.ll_withdrawals_zht,"初始");
                helper.setTextColor(R.id.ll_withdrawals_zht, Color.parseColor("#C8C8C8"));
            } else if (orderStatus == 1) {
                helper.setText(R.id.ll_withdrawals_zht,"成功");
                helper.setTextColor(R.id.ll_withdrawals_zht, Color.parseColor("#16B50A"));
            } else if (orderStatus == 2) {
                helper.setText(R.id.ll_withdrawals_zht,"失败");
                helper.setTextColor(R.id.ll_withdrawals_zht, Color.parseColor("#FF542C"));
            } else if (orderStatus == 3) {
                helper.setText(R.id.ll_withdrawals_zht,"提现中");
                helper.setTextColor(R.id.ll_withdrawals_zht, Color.parseColor("#F8B016"));
            }
            helper.setText(R.id.ll_withdrawals_txyhkh,transBankName+":"+transSettleCard);
            helper.setText(R.id.ll_withdrawals_txje,transAmt+"元");
            // When haveBill is "1", checkStatus chooses the review image, and only "0" shows the
            // cancel button. An unlisted checkStatus value changes neither the button nor the
            // image.
            if (haveBill.equals("1")){
                helper.setText(R.id.ll_withdrawals_sftgfp,"是否提供发票：是");
                if (checkStatus.equals("0")){
                    helper.setVisible(R.id.ll_withdrawals_qxtx,true);
                    helper.setImageResource(R.id.ll_withdrawals_tshz, R.mipmap.shenhe_a);

                }else if (checkStatus.equals("1")){
                    helper.setVisible(R.id.ll_withdrawals_qxtx,false);
                    helper.setImageResource(R.id.ll_withdrawals_tshz, R.mipmap.shenhe_c);
                }else if (checkStatus.equals("2")){
                    helper.setVisible(R.id.ll_withdrawals_qxtx,false);
                    helper.setImageResource(R.id.ll_withdrawals_tshz, R.mipmap.shenhe_b);
                }else if (checkStatus.equals("3")){
                    helper.setVisible(R.id.ll_withdrawals_qxtx,false);
                    helper.setImageResource(R.id.ll_withdrawals_tshz, R.mipmap.shenhe_ss);
                }
                helper.setVisible(R.id.ll_withdrawals_tshz,true);
            }else {
                helper.setText(R.id.ll_withdrawals_sftgfp,"是否提供发票：否");
                helper.setVisible(R.id.ll_withdrawals_tshz,false);
                helper.setVisible(R.id.ll_withdrawals_shzwz,false);
                helper.setVisible(R.id.ll_withdrawals_qxtx,false);
            }
            helper.setText(R.id.ll_withdrawals_txsj, gmtCreate);
            // A fresh listener is attached on every bind, so a recycled row always cancels the
            // order it now shows.
            helper.setOnClickListener(R.id.ll_withdrawals_qxtx, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelWithdrawal(transOrder);
                }
            });
        }
    }
}
