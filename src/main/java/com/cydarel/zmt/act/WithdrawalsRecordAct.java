package com.cydarel.zmt.act;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.MsgModel;
import cn.cyvoto.networkrequest.model.WithdrawalsAllModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

// 提现记录
public class WithdrawalsRecordAct extends BaseActivity {
    private int mNextRequestPage = 0;
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_withdrawals_arr)
    RecyclerView rvWithdrawalsArr;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private SetDataViewAdapter mSetDataViewAdapter;

    private BaseAllPresenterImpl allPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("提现记录");
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divide_gray_ten_s));
        rvWithdrawalsArr.addItemDecoration(divider);

        rvWithdrawalsArr.setLayoutManager(new LinearLayoutManager(this));
        rvWithdrawalsArr.getItemAnimator().setChangeDuration(0);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        initAdapter();
        initRefreshLayout();
        refresh();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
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
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true);
    }

    private void loadMore() {
        GetData(mNextRequestPage == 0);
    }

    private void setData(boolean isRefresh, WithdrawalsAllModel allModel) {
        mNextRequestPage++;

        final int size = allModel.getData().getContent() == null ? 0 : allModel.getData().getContent().size();

        if (isRefresh) {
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
        map.put("orderStatus", "");
        allPresenter.getWithdrawalsArrData(map, new BaseViewCallback<WithdrawalsAllModel>() {
            @Override
            public void Success(WithdrawalsAllModel result) {
                if (isRefresh) {
                    setData(isRefresh, result);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, result);
                }
            }

            @Override
            public void error(String strings) {
                showtoas(strings);
            }
        });
    }

    /**
     * 根据订单取消提现
     */
    private void GetData(String transOrder) {
        Map<String, Object> map = new HashMap<>();
        map.put("transOrder", transOrder);
        allPresenter.mWithdrawCancel(map, new BaseViewCallback<MsgModel>() {
            @Override
            public void Success(MsgModel msgModel) {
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


    private class SetDataViewAdapter extends BaseQuickAdapter<WithdrawalsAllModel.DataBean.ContentBean, BaseViewHolder> {

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, WithdrawalsAllModel.DataBean.ContentBean item) {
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
            helper.setOnClickListener(R.id.ll_withdrawals_qxtx,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GetData(transOrder);
                        }
                    });
        }
    }
}
