/*
 * Shows a paged, pull-to-refresh list of goods orders requested with orderStat "3", and opens an
 * order's details screen when its row is tapped. init attaches the presenter, sets up the adapter
 * and swipe layout, then calls refresh() to request page 0. Each reply goes through the callback
 * in GetData, to setData for a refresh or to setLoadMoreData for a later page, and both advance
 * mNextRequestPage. mGoodsOrdersModel keeps the accumulated rows that item taps index into, and
 * the inner adapter formats each row, including its status label and amount paid.
 */
package com.cydarel.zmt.fragment.goodsOrders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.goodsOrders.GoodsOrdersModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.GoodsOrderDetailsAct;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsCompletedFragment extends BaseFragment {
    @BindView(R.id.recycler_goods_orders)
    RecyclerView recycler_goods_orders;
    /**
     * Attached to this fragment in init; it sends the goodsOrdersRecord requests and reports back
     * through the callback built in GetData.
     */
    private BaseAllPresenterImpl allPresenter;
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based page to request next; refresh resets it to 0 and each successful reply adds one,
     * so after the first page of 10 rows it is 1.
     */
    private int mNextRequestPage = 0;
    private SetDataViewAdapter mSetDataViewAdapter;
    /**
     * Reply of the last refresh; later pages are appended to its content list, so it holds every
     * row shown and is what item taps index into.
     */
    private GoodsOrdersModel mGoodsOrdersModel;
    /**
     * Content list of the latest successful reply, which refresh empties before requesting page 0
     * again.
     */
    private List<GoodsOrdersModel.DataEntity.ContentEntity> goodsList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void lazyLoad() {
        // Only records that loading happened, since init already starts the first request.
        mHasLoadedOnce = true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.goods_orders_fragment;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter must have this view attached before refresh sends the first request.
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        //关闭条目变更动画
        recycler_goods_orders.getItemAnimator().setChangeDuration(0);
        //设置刷新时动画的颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The adapter must exist before refresh runs, because refresh and the reply handlers call
        // into it.
        initAdapter();
        initRefreshLayout();
        refresh();
        // Shows the spinner for the first load; dissProgress turns it off after every reply.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        // If a load-more is still pending when progress is dismissed, it is marked failed so the
        // adapter leaves its loading state.
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    private void initAdapter() {
        recycler_goods_orders.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSetDataViewAdapter = new SetDataViewAdapter(getActivity(), R.layout.goods_orders_item);
        // The empty view is placed in the RecyclerView's parent and shown by the adapter whenever
        // it has no rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler_goods_orders.getParent());
        recycler_goods_orders.setAdapter(mSetDataViewAdapter);
        // The adapter calls this when the list nears its end while load-more is enabled.
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }

        });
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
     * Clears the visible rows, restarts paging at page 0 and disables load-more so it cannot fire
     * during the refresh; setData enables it again.
     */
    private void refresh() {

        if (goodsList != null && goodsList.size() > 0) {
            goodsList.clear();
            mSetDataViewAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true);
    }

    private void loadMore() {
        // Passes true only while no reply has advanced the page yet, so a load-more before the
        // first page arrives is handled as a refresh.
        GetData(mNextRequestPage == 0);
    }

    /**
     * Handles a refresh reply by replacing the rows with the page's content and setting the
     * footer. Example: 10 rows gives loadMoreComplete, while 6 rows gives loadMoreEnd(true), which
     * hides the end footer.
     */
    private void setData(boolean isRefresh, GoodsOrdersModel data) {
        mNextRequestPage++;
        // A null content list counts as an empty page of size 0.
        final int size = data.getData().getContent() == null ? 0 : data.getData().getContent().size();
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(data.getData().getContent());
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
        mSetDataViewAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Handles a later page by appending it to mGoodsOrdersModel and giving that whole list to the
     * adapter. Example: page 1 returns 4 rows after 10, so 14 rows show; 4 is below 10, so the end
     * footer and a no-more-data toast appear.
     */
    private void setLoadMoreData(GoodsOrdersModel data, boolean isRefresh) {
        mNextRequestPage++;
        int size;
        if (data.getData().getContent() == null) {
            size = 0;
        } else {
            size = data.getData().getContent().size();
        }
        if (data.getData().getContent() != null) {
            mGoodsOrdersModel.getData().getContent().addAll(data.getData().getContent());
        }
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(data.getData().getContent());
        } else {
            // An empty page leaves the current rows unchanged.
            if (size > 0) {
                mSetDataViewAdapter.setNewData(mGoodsOrdersModel.getData().getContent());
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }

    /**
     * 请求数据
     */
    private void GetData(final boolean isRefresh) {
        // Request body: the current page, the page size and the order status filter.
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("orderStat", "3");
        allPresenter.goodsOrdersRecord(map, new BaseViewCallback<GoodsOrdersModel>() {

            @Override
            public void Success(GoodsOrdersModel data) {
                // Only code "0000" counts as success; any other code shows the server's message as
                // a toast.
                if ("0000".equals(data.getCode())) {
                    if (isRefresh) {
                        // A refresh reply becomes the base list that later pages are appended to.
                        mGoodsOrdersModel = data;
                        setData(isRefresh, data);
                    } else {
                        setLoadMoreData(data, isRefresh);
                    }
                    goodsList = data.getData().getContent();
                    // Set again on every successful reply, replacing the previous listener.
                    mSetDataViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.rl_orders_item:
                                    try {

                                        // position indexes the accumulated list in
                                        // mGoodsOrdersModel, which matches the adapter's rows
                                        // after load-more; any exception here is printed and the
                                        // tap does nothing.
                                        String userOrderId = mGoodsOrdersModel.getData().getContent().get(position).getUserOrderId();
                                        String isImplementInfo = mGoodsOrdersModel.getData().getContent().get(position).getIsImplementinfo();
                                        Intent intent_goodsOrderDetails = new Intent(getActivity(), GoodsOrderDetailsAct.class);
                                        intent_goodsOrderDetails.putExtra("userOrderId", userOrderId);
                                        intent_goodsOrderDetails.putExtra("isImplementInfo", isImplementInfo);
                                        startActivity(intent_goodsOrderDetails);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }
                    });
                } else {
                    showtoas(data.getMsg());
                }

            }

            @Override
            public void error(String errorMessage) {
                showtoas(errorMessage);
            }
        });

    }


    /**
     * Binds each order to the goods_orders_item layout; its rows come from the setNewData calls in
     * the fragment.
     */
    private class SetDataViewAdapter extends BaseQuickAdapter<GoodsOrdersModel.DataEntity.ContentEntity, BaseViewHolder> {
        private Context mContext;
        private String orderPlaceTime;

        private SetDataViewAdapter(Context context, int layoutId) {
            super(layoutId);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsOrdersModel.DataEntity.ContentEntity item) {

            String goodsImg = item.getGoodsImg();
            String goodsName = item.getGoodsName();
            String modelName = item.getModelName();
            String goodsNum = item.getGoodsNum();
            String implementNum = item.getImplementNum();
            String payAmt = item.getPayAmt();
            String gmtCreate = item.getGmtCreate();
            item.getUserOrderId();
            String orderStat = item.getOrderStat();

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.skipMemoryCache(true); // 跳过内存缓存
            requestOptions.placeholder(R.mipmap.goods_orders_placeholder);// 设置占位图
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);// 不进行本地缓存
            // With both caches off, each bind loads the image again through GlideUtil, showing the
            // placeholder until it arrives.
            GlideUtil.GlideUtils(mContext, goodsImg, (ImageView) helper.getView(R.id.iv_order_machine), requestOptions);

            TextView tv_order_machine_name_bold = helper.itemView.findViewById(R.id.tv_order_machine_name);
            // Fake bold is applied to the name's paint each time the row is bound.
            tv_order_machine_name_bold.getPaint().setFakeBoldText(true);
            helper.setText(R.id.tv_order_machine_name, goodsName);
            // Per-unit count is implementNum divided by goodsNum with integer division, so "20"
            // and "2" show "x10" and "5" and "2" show "x2".
            helper.setText(R.id.tv_order_machine_num, "x" + Integer.valueOf(implementNum) / Integer.valueOf(goodsNum));
            helper.setText(R.id.tv_order_machine_type, "型号:" + modelName);
            helper.setText(R.id.tv_order_total_num, "共" + implementNum + "台机具, ");
            helper.setText(R.id.tv_order_count_and_all, "数量:" + goodsNum + "台");
            helper.setText(R.id.tv_order_place_time, "下单时间：" + gmtCreate);
            // Maps the status code to a label and color; any code other than "0" to "5" shows 未知状态
            // in gray.
            switch (orderStat) {
                case "0":
                    helper.setText(R.id.tv_orders_status, "待付款");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FFFF4444"));
                    break;
                case "1":
                    helper.setText(R.id.tv_orders_status, "待发货");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FFFF8645"));
                    break;
                case "2":
                    helper.setText(R.id.tv_orders_status, "待收货");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF6E9BFF"));
                    break;
                case "3":
                    helper.setText(R.id.tv_orders_status, "已完成");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF1FC41F"));
                    break;
                case "4":
                    helper.setText(R.id.tv_orders_status, "已删除");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF656565"));
                    break;
                case "5":
                    helper.setText(R.id.tv_orders_status, "支付中");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FFFF8645"));
                    break;
                default:
                    helper.setText(R.id.tv_orders_status, "未知状态");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF656565"));
                    break;
            }
            // Registers the row so its taps reach the item child listener set in GetData.
            helper.addOnClickListener(R.id.rl_orders_item);
            //是否使用余额
            String useBalance = item.getUseBalance();
            //余额支付金额
            String payBalance = item.getPayBalance();
            //现金支付金额
            String payCash = item.getPayCash();
            Log.d("TAG", "pay" + useBalance);
            // When useBalance is "1" the row shows the balance deduction and the cash part as the
            // amount paid; otherwise the balance line is hidden and payAmt is shown, both
            // formatted by keepPotTwo.
            if ("1".equals(useBalance)) {
                helper.setVisible(R.id.tv_balance, true);
                helper.setText(R.id.tv_balance, " 余额抵扣:" + payBalance + ",");
                helper.setText(R.id.tv_order_actual_pay_amt, " ¥ " + StringUtils.keepPotTwo(payCash));
            } else {
                helper.setGone(R.id.tv_balance, false);
                helper.setText(R.id.tv_order_actual_pay_amt, " ¥ " + StringUtils.keepPotTwo(payAmt));
            }

        }

    }

}
