/*
 * Shows a paged, pull-to-refresh list of withdrawal records fetched through BaseAllPresenterImpl,
 * and gives each row a cancel action. init builds the presenter, the divider, the layout manager,
 * the adapter and the refresh listener, then asks for page 0. GetData sends page, size and
 * orderStatus. On success it passes the model to setData, which advances the page cursor and
 * either replaces or appends rows. A reply with fewer than PAGE_SIZE rows ends load-more.
 * mNextRequestPage is the shared cursor: refresh resets it and each successful reply advances it.
 * Cancelling a row posts its transOrder and, on code "0000", reloads from page 0.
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
import cn.cyvoto.networkrequest.model.WithdrawalsAllModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalsAllFragment extends BaseFragment {
    /**
     * Zero-based page index sent as "page". Only refresh resets it and only setData advances it,
     * so after a successful 20-row first page it is 1.
     */
    private int mNextRequestPage = 0;
    /**
     * Sent as "size". It is also the end test: a reply holding fewer rows than this is treated as
     * the last page.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.rv_withdrawals_arr)
    RecyclerView rvWithdrawalsArr;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private SetDataViewAdapter mSetDataViewAdapter;

    /**
     * Created in init and shared by the list requests and the cancel request.
     */
    private BaseAllPresenterImpl allPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.withdrawals_arr_fg;
    }

    /**
     * All loading is started from init, so this only sets the loaded flag.
     */
    @Override
    protected void lazyLoad() {//懒加载
        mHasLoadedOnce = true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter must be attached before refresh() at the end of init calls GetData.
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);


        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divide_gray_ten_s));
        rvWithdrawalsArr.addItemDecoration(divider);

        rvWithdrawalsArr.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A zero change duration removes the cross-fade when a row is rebound.
        rvWithdrawalsArr.getItemAnimator().setChangeDuration(0);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // initAdapter must run before refresh(), because refresh calls setEnableLoadMore on the
        // adapter.
        initAdapter();
        initRefreshLayout();
        refresh();
        // Shows the spinner for the first load. dissProgress clears it after every reply.
        mSwipeRefreshLayout.setRefreshing(true);

    }

    /**
     * Besides stopping the spinner, marks a still-pending load-more as failed, so the adapter's
     * footer offers a retry instead of staying in the loading state.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.withdrawals_arr_itme);
        // The empty view is inflated against the RecyclerView's parent and is shown while the list
        // holds no rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvWithdrawalsArr.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvWithdrawalsArr.setAdapter(mSetDataViewAdapter);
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
        mNextRequestPage = 0;
        // Load-more stays off while page 0 is in flight, so a scroll cannot request another page
        // at the same time. A successful refresh turns it back on; after a failed one, the next
        // pull does.
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true);
    }

    /**
     * Treats the call as a refresh while no page has succeeded yet. For example, if page 0 failed,
     * a load-more sends page 0 with isRefresh true, so the reply replaces the list rather than
     * being appended to it.
     */
    private void loadMore() {
        GetData(mNextRequestPage == 0);
    }

    /**
     * Example: a refresh returning 20 rows sets the list, calls loadMoreComplete and moves the
     * cursor to 1. A load-more returning 7 rows appends them and calls loadMoreEnd(false), which
     * shows the end footer. A first page of 7 calls loadMoreEnd(true), which hides that footer.
     */
    private void setData(boolean isRefresh, WithdrawalsAllModel allModel) {
        mNextRequestPage++;

        // A null content list counts as 0 rows, which takes the end branch below.
        final int size = allModel.getData().getContent() == null ? 0 : allModel.getData().getContent().size();

        if (isRefresh) {
            // Replaces every row, so an empty page 0 leaves the empty view showing.
            mSetDataViewAdapter.setNewData(allModel.getData().getContent());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(allModel.getData().getContent());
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
     * 请求数据
     */
    private void GetData(final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        // Sent as an empty string; the cash-in list sends "3" here.
        map.put("orderStatus", "");
        allPresenter.getWithdrawalsArrData(map, new BaseViewCallback<WithdrawalsAllModel>() {
            @Override
            public void Success(WithdrawalsAllModel result) {
                // Only a refresh reply re-enables load-more and stops the spinner; a load-more
                // reply changes neither.
                if (isRefresh) {
                    setData(isRefresh, result);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, result);
                }
            }

            // Only shows the message. The cursor is not advanced, so the next attempt asks for the
            // same page.
            @Override
            public void error(String strings) {
                showtoas(strings);
            }
        });
    }

    /**
     * 根据订单取消提现
     */
    private void cancelWithdrawal(String transOrder) {
        Map<String, Object> map = new HashMap<>();
        map.put("transOrder", transOrder);
        allPresenter.mWithdrawCancel(map, new BaseViewCallback<MsgModel>() {
            @Override
            public void Success(MsgModel msgModel) {
                // On code "0000", reloads from page 0 so the cancelled row shows its new state.
                // Any other code only shows the returned message.
                if (msgModel.getCode().equals("0000")) {
                    showtoas(msgModel.getMsg());
                    refresh();
                } else {
                    showtoas(msgModel.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    /**
     * Binds one ContentBean per row: status label and color, bank and card, amount, invoice flag,
     * check image, time and cancel button.
     */
    private class SetDataViewAdapter extends BaseQuickAdapter<WithdrawalsAllModel.DataBean.ContentBean, BaseViewHolder> {

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, WithdrawalsAllModel.DataBean.ContentBean item) {
            // Declared final because the cancel click listener below captures it.
            final String transOrder = item.getTransOrder();
            int orderStatus = item.getOrderStatus();
            String transBankName = item.getTransBankName();
            String transSettleCard = item.getTransSettleCard();
            String transAmt = item.getTransAmt();
            String haveBill = item.getHaveBill();
            String gmtCreate = item.getGmtCreate();
            String checkStatus = item.getCheckStatus();
            helper.setText(R.id.ll_withdrawals_dh, "单号：" + transOrder);
            // Each orderStatus value from 0 to 3 gets its own label and text color.
            if (orderStatus == 0) {
                helper.setText(R.id.ll_withdrawals_zht, "初始");
                helper.setTextColor(R.id.ll_withdrawals_zht, Color.parseColor("#C8C8C8"));
            } else if (orderStatus == 1) {
                helper.setText(R.id.ll_withdrawals_zht, "成功");
                helper.setTextColor(R.id.ll_withdrawals_zht, Color.parseColor("#16B50A"));
            } else if (orderStatus == 2) {
                helper.setText(R.id.ll_withdrawals_zht, "失败");
                helper.setTextColor(R.id.ll_withdrawals_zht, Color.parseColor("#FF542C"));
            } else if (orderStatus == 3) {
                helper.setText(R.id.ll_withdrawals_zht, "提现中");
                helper.setTextColor(R.id.ll_withdrawals_zht, Color.parseColor("#F8B016"));
            }
            helper.setText(R.id.ll_withdrawals_txyhkh, transBankName + ":" + transSettleCard);
            helper.setText(R.id.ll_withdrawals_txje, transAmt + "元");
            // The cancel button is visible only when haveBill is "1" and checkStatus is "0". Every
            // other combination hides it.
            if (haveBill.equals("1")) {
                helper.setText(R.id.ll_withdrawals_sftgfp, "是否提供发票：是");
                if (checkStatus.equals("0")) {
                    helper.setVisible(R.id.ll_withdrawals_qxtx, true);
                    helper.setImageResource(R.id.ll_withdrawals_tshz, R.mipmap.shenhe_a);
                } else if (checkStatus.equals("1")) {
                    helper.setVisible(R.id.ll_withdrawals_qxtx, false);
                    helper.setImageResource(R.id.ll_withdrawals_tshz, R.mipmap.shenhe_c);
                } else if (checkStatus.equals("2")) {
                    helper.setVisible(R.id.ll_withdrawals_qxtx, false);
                    helper.setImageResource(R.id.ll_withdrawals_tshz, R.mipmap.shenhe_b);
                } else if (checkStatus.equals("3")) {
                    helper.setVisible(R.id.ll_withdrawals_qxtx, false);
                    helper.setImageResource(R.id.ll_withdrawals_tshz, R.mipmap.shenhe_ss);
                }
                helper.setVisible(R.id.ll_withdrawals_tshz, true);
            } else {
                helper.setText(R.id.ll_withdrawals_sftgfp, "是否提供发票：否");
                helper.setVisible(R.id.ll_withdrawals_tshz, false);
                helper.setVisible(R.id.ll_withdrawals_shzwz, false);
                helper.setVisible(R.id.ll_withdrawals_qxtx, false);
            }
            helper.setText(R.id.ll_withdrawals_txsj, gmtCreate);
            // The listener is set again on each bind, so a recycled row always cancels the order
            // it currently shows.
            helper.setOnClickListener(R.id.ll_withdrawals_qxtx,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelWithdrawal(transOrder);
                        }
                    });
        }
    }

}
