/*
 * Shows a paged, pull-to-refresh list of withdrawals, requested with orderStatus "3", and gives
 * each row a cancel action. Setup runs in lazyLoad rather than init. lazyLoad builds the
 * presenter, the divider, the layout manager, the adapter and the refresh listener, then asks for
 * page 0. GetData's success callback passes the model to setData, which advances mNextRequestPage
 * and replaces or appends rows. A reply with fewer than PAGE_SIZE rows ends load-more. Cancelling
 * a row posts its transOrder and, on code "0000", reloads from page 0.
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
import cn.cyvoto.networkrequest.model.WithdrawalsInModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalsCashInFragment extends BaseFragment {
    /**
     * Zero-based page index sent as "page". Only refresh resets it and only setData advances it.
     */
    private int mNextRequestPage = 0;
    /**
     * Sent as "size". A reply with fewer rows than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.rv_withdrawals_cashin)
    RecyclerView rvWithdrawalsArr;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private SetDataViewAdapter mSetDataViewAdapter;

    /**
     * Null until lazyLoad runs; shared by the list requests and the cancel request.
     */
    private BaseAllPresenterImpl allPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.withdrawals_cashin_fg;
    }

    @Override
    protected void lazyLoad() {
        // Everything the other methods touch is created here, so the presenter and adapter stay
        // null until lazyLoad has run.
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divide_gray_ten));
        rvWithdrawalsArr.addItemDecoration(divider);

        rvWithdrawalsArr.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvWithdrawalsArr.getItemAnimator().setChangeDuration(0);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The adapter must exist before refresh(), because refresh calls setEnableLoadMore on it.
        initAdapter();
        initRefreshLayout();
        refresh();
        // Shows the spinner for the first load. dissProgress clears it after every reply.
        mSwipeRefreshLayout.setRefreshing(true);

        // The flag is set only after the setup and first request above.
        mHasLoadedOnce = true;
    }

    /**
     * Empty because all setup happens in lazyLoad.
     */
    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        // The null check covers a dissProgress call that arrives before lazyLoad has built the
        // adapter.
        if (mSetDataViewAdapter != null && mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.withdrawals_arr_itme);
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
        // Load-more stays off while page 0 is in flight. A successful refresh turns it back on;
        // after a failed one a new pull does.
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true);
    }

    private void loadMore() {
        // Counts as a refresh while no page has succeeded. For example, after a failed page 0 the
        // retry replaces the rows instead of appending them.
        GetData(mNextRequestPage == 0);
    }

    /**
     * Example: a 20-row page calls loadMoreComplete and advances the cursor. A 5-row load-more
     * appends the rows and calls loadMoreEnd(false), which shows the end footer. A 5-row first
     * page calls loadMoreEnd(true), which hides that footer.
     */
    private void setData(boolean isRefresh, WithdrawalsInModel model) {
        mNextRequestPage++;

        // A null content list counts as 0 rows and ends load-more.
        final int size = model.getData().getContent() == null ? 0 : model.getData().getContent().size();

        if (isRefresh) {
            mSetDataViewAdapter.setNewData(model.getData().getContent());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(model.getData().getContent());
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
        // "3" is the same orderStatus value that the row adapter labels "提现中".
        map.put("orderStatus", "3");
        allPresenter.getWithdrawalsInData(map, new BaseViewCallback<WithdrawalsInModel>() {
            @Override
            public void Success(WithdrawalsInModel result) {
                // Only a refresh reply re-enables load-more and stops the spinner.
                if (isRefresh) {
                    setData(isRefresh, result);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, result);
                }
            }

            // Only shows the message. The cursor is unchanged, so a retry asks for the same page.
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
                // On code "0000", reloads from page 0. Other codes only show the returned message.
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
     * Binds each withdrawal record to a row in the same way as the list that sends an empty
     * orderStatus.
     */
    private class SetDataViewAdapter extends BaseQuickAdapter<WithdrawalsInModel.DataBean.ContentBean, BaseViewHolder> {

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, WithdrawalsInModel.DataBean.ContentBean item) {
            // Declared final so the cancel listener can capture it.
            final String transOrder = item.getTransOrder();
            int orderStatus = item.getOrderStatus();
            String transBankName = item.getTransBankName();
            String transSettleCard = item.getTransSettleCard();
            String transAmt = item.getTransAmt();
            String haveBill = item.getHaveBill();
            String gmtCreate = item.getGmtCreate();
            String checkStatus = item.getCheckStatus();
            helper.setText(R.id.ll_withdrawals_dh, "单号：" + transOrder);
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
            // The cancel button shows only when haveBill is "1" and checkStatus is "0".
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
            // The listener is replaced on every bind, so a recycled row cancels the order it now
            // shows.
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
