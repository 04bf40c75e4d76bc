/*
 * Shows a paged, pull-to-refresh list of goods orders requested with orderStat "2", the status the
 * row adapter labels 待收货. init builds the adapter and swipe listener and calls refresh, which
 * resets the page to 0 and asks GetData for a refresh; swipe gestures, scrolling to the list end
 * and two event-bus messages also lead to GetData. A successful refresh reply replaces
 * mGoodsOrdersModel and the adapter data through setData. A load-more reply is appended to
 * mGoodsOrdersModel's content list through setLoadMoreData. mNextRequestPage, mGoodsOrdersModel
 * and goodsList are therefore state shared by the request callback, the click handler and refresh.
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
import cn.cyvoto.commonbase.eventbus.EventMessage;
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

public class GoodsWaitReceiveFragment extends BaseFragment {
    @BindView(R.id.recycler_goods_orders)
    RecyclerView recycler_goods_orders;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * 每次请求的条目数量
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Row adapter whose load-more state (enabled, loading, ended, failed) is driven by refresh,
     * setData, setLoadMoreData and dissProgress.
     */
    private SetDataViewAdapter mSetDataViewAdapter;

    /**
     * 第一次下拉刷新请求的页码
     */
    private int mNextRequestPage = 0;

    /**
     * Holds the latest refresh reply; later pages are appended to its content list, and the
     * item-click handler looks up positions in that same list.
     */
    private GoodsOrdersModel mGoodsOrdersModel;
    /**
     * Content list of the most recent successful reply of either kind; refresh uses it only to
     * clear old rows before a new request.
     */
    private List<GoodsOrdersModel.DataEntity.ContentEntity> goodsList;

    private BaseAllPresenterImpl allPresenter;
    @Override
    protected void lazyLoad() {
        // Only marks the fragment as loaded; the first request is started from init instead.
        mHasLoadedOnce = true;
    }

    @Override
    public void init(Bundle paramBundle) {
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        // A zero change duration keeps rows from cross-fading when the adapter reports item
        // changes.
        recycler_goods_orders.getItemAnimator().setChangeDuration(0);

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47,223,189));

        initAdapter();
        initRefreshLayout();
        // The spinner is shown for the first load and cleared by dissProgress after every reply.
        refresh();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Both listed messages restart from page 0; any other message is ignored once the base
        // class has handled it.
        switch (message.getData().toString()) {
            case "clearX5":
            case "refresh_goods_order_list":
                refresh();
            default:
                break;
        }
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        // If a load-more request was under way, it is marked failed so the footer leaves its
        // loading state.
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    private void initAdapter() {
        recycler_goods_orders.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSetDataViewAdapter = new SetDataViewAdapter(getActivity(), R.layout.goods_orders_item);
        // The empty view is attached to the RecyclerView's parent and appears while the adapter
        // has no rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler_goods_orders.getParent());
        recycler_goods_orders.setAdapter(mSetDataViewAdapter);
        // Fires when the list is scrolled to its end while load-more is enabled.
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
     * 刷新数据
     */
    private void refresh() {
        // Clears the rows from the last reply at once so stale orders don't stay visible while
        // page 0 is requested again.
        if (goodsList != null && goodsList.size() > 0) {
            goodsList.clear();
            mSetDataViewAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 0;
        // Load-more stays off until the refresh reply arrives, so scrolling to the end can't send
        // an overlapping page request; setData turns it back on.
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true);

    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        // If no refresh has succeeded yet, the page is still 0 and the request is treated as a
        // refresh; otherwise mNextRequestPage is requested as an appended page.
        GetData(mNextRequestPage == 0);
    }

    private void setData(boolean isRefresh, GoodsOrdersModel goodsOrdersModel) {
        // A refresh reply is always page 0, so the next request asks for page 1.
        mNextRequestPage = 1;
        // A null content list counts as zero items.
        final int size = goodsOrdersModel.getData().getContent() == null ? 0 : goodsOrdersModel.getData().getContent().size();
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(goodsOrdersModel.getData().getContent());
        }
        // Fewer than PAGE_SIZE rows means there is no further page: 7 rows on a refresh ends
        // load-more, while exactly 10 leaves it open for page 1.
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
     * Advances the page counter, appends the new rows to mGoodsOrdersModel's content list and
     * shows that whole accumulated list. For example, after page 1 returns 10 rows, 20 rows are
     * shown and the next request asks for page 2.
     */
    private void setLoadMoreData(GoodsOrdersModel goodsOrdersModel, boolean isRefresh) {
        mNextRequestPage++;
        final int size = goodsOrdersModel.getData().getContent() == null ? 0 : goodsOrdersModel.getData().getContent().size();
        if (size > 0) {
            mGoodsOrdersModel.getData().getContent().addAll(goodsOrdersModel.getData().getContent());
        }
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(goodsOrdersModel.getData().getContent());
        } else {
            // An empty later page leaves the adapter data unchanged.
            if (size > 0) {
                mSetDataViewAdapter.setNewData(mGoodsOrdersModel.getData().getContent());
            }
        }


        // A short page, for example 4 rows, ends load-more and tells the user there is nothing
        // further.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }

    }


    /**
     * Builds the request for mNextRequestPage with a page size of 10 and order status "2";
     * isRefresh decides whether the reply replaces or extends the list.
     */
    private void GetData(boolean isRefresh) {
        Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("page", mNextRequestPage);
        mHashMap.put("size", PAGE_SIZE);
        mHashMap.put("orderStat", "2");
        allPresenter.goodsOrdersRecord(mHashMap, new BaseViewCallback<GoodsOrdersModel>() {


            @Override
            public void Success(GoodsOrdersModel goodsOrdersModel) {
                // Only code "0000" counts as success; any other code shows the server's msg as a
                // toast.
                if (("0000").equals(goodsOrdersModel.getCode())) {

                    if (isRefresh) {
                        // Stored before setData so that the click handler and later appends use
                        // this reply's list.
                        mGoodsOrdersModel = goodsOrdersModel;
                        setData(isRefresh, goodsOrdersModel);
                    } else {
                        setLoadMoreData(goodsOrdersModel, isRefresh);
                    }
                    goodsList = goodsOrdersModel.getData().getContent();

                    // The listener is set again on every successful reply; it reads positions from
                    // mGoodsOrdersModel, which holds the loaded rows in adapter order.
                    mSetDataViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.rl_orders_item:
                                    try {
                                        // Any failure here, such as a position outside the list,
                                        // is caught and printed so a tap does not crash the
                                        // fragment.
                                        String userOrderId = mGoodsOrdersModel.getData().getContent().get(position).getUserOrderId();
                                        String isImplementinfo = mGoodsOrdersModel.getData().getContent().get(position).getIsImplementinfo();
                                        // Opens the order details screen with the order id and its
                                        // isImplementInfo flag as extras.
                                        Intent intent = new Intent(getActivity(), GoodsOrderDetailsAct.class);
                                        intent.putExtra("userOrderId", userOrderId);
                                        intent.putExtra("isImplementInfo", isImplementinfo);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;

                            }
                        }
                    });
                } else {
                    showtoas(goodsOrdersModel.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                // A failed request only shows the message; the page counter and stored lists stay
                // as they were.
                showtoas(msg);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.goods_orders_fragment;
    }


    @Override
    protected boolean isRegisteredEventBus() {
        // Registering lets onReceiveEvent receive the refresh messages.
        return true;
    }

    /**
     * Binds one order per row: image, name, counts, creation time, a coloured status label and the
     * amount paid.
     */
    private class SetDataViewAdapter extends BaseQuickAdapter<GoodsOrdersModel.DataEntity.ContentEntity, BaseViewHolder> {
        private String orderPlaceTime;
        private Context mContext;

        private SetDataViewAdapter(Context mContext, int layoutResId) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, GoodsOrdersModel.DataEntity.ContentEntity contentEntity) {
            String goodsImg = contentEntity.getGoodsImg();
            String goodsName = contentEntity.getGoodsName();
            String modelName = contentEntity.getModelName();
            String goodsNum = contentEntity.getGoodsNum();
            String implementNum = contentEntity.getImplementNum();
            String payAmt = contentEntity.getPayAmt();
            String gmtCreate = contentEntity.getGmtCreate();
            contentEntity.getUserOrderId();
            String orderStat = contentEntity.getOrderStat();

            // Both caches are off, so each bind loads the image afresh and shows the placeholder
            // until it arrives.
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true);
            /** 占位图 */
            options.placeholder(R.mipmap.goods_orders_placeholder);
            /** 缓存策略 */
            options.diskCacheStrategy(DiskCacheStrategy.NONE);


            GlideUtil.GlideUtils(mContext, goodsImg, (ImageView) baseViewHolder.getView(R.id.iv_order_machine),
                    options);
            TextView bpGoodsName = baseViewHolder.itemView.findViewById(R.id.tv_order_machine_name);
            bpGoodsName.getPaint().setFakeBoldText(true);
            baseViewHolder.setText(R.id.tv_order_machine_name, goodsName);
            // The per-unit count is implementNum divided by goodsNum with integer division, so "6"
            // and "2" give "x3"; both must parse as integers and goodsNum must not be "0".
            baseViewHolder.setText(R.id.tv_order_machine_num, "x" + Integer.valueOf(implementNum) / Integer.valueOf(goodsNum));

            baseViewHolder.setText(R.id.tv_order_machine_type, "型号:" + modelName);
            baseViewHolder.setText(R.id.tv_order_total_num, "共" + implementNum + "台机具, ");
            baseViewHolder.setText(R.id.tv_order_count_and_all, "数量:" + goodsNum + "台");
            baseViewHolder.setText(R.id.tv_order_place_time, "下单时间：" + gmtCreate);

            // Maps status codes "0" to "5" to a label and a colour; orderStat must not be null,
            // and any other value shows 未知状态.
            switch (orderStat) {
                case "0":
                    baseViewHolder.setText(R.id.tv_orders_status, "待付款");
                    baseViewHolder.setTextColor(R.id.tv_orders_status, Color.parseColor("#FFFF4444"));
                    break;
                case "1":
                    baseViewHolder.setText(R.id.tv_orders_status, "待发货");
                    baseViewHolder.setTextColor(R.id.tv_orders_status, Color.parseColor("#FFFF8645"));
                    break;
                case "2":
                    baseViewHolder.setText(R.id.tv_orders_status, "待收货");
                    baseViewHolder.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF6E9BFF"));
                    break;
                case "3":
                    baseViewHolder.setText(R.id.tv_orders_status, "已完成");
                    baseViewHolder.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF1FC41F"));
                    break;
                case "4":
                    baseViewHolder.setText(R.id.tv_orders_status, "已删除");
                    baseViewHolder.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF656565"));
                    break;

                case "5":
                    baseViewHolder.setText(R.id.tv_orders_status, "支付中");
                    baseViewHolder.setTextColor(R.id.tv_orders_status, Color.parseColor("#FFFF8645"));
                    break;
                default:
                    baseViewHolder.setText(R.id.tv_orders_status, "未知状态");
                    baseViewHolder.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF656565"));
                    break;
            }
            // Registers the row container for child clicks, which reach the listener set in
            // GetData.
            baseViewHolder.addOnClickListener(R.id.rl_orders_item);

            String useBalance = contentEntity.getUseBalance();//0不使用 1 使用
            String payBalance = contentEntity.getPayBalance();//余额抵扣金额
            String payCash = contentEntity.getPayCash();//订单现金实付金额
            Log.d("TAG", "pay" + useBalance);

            // When balance was used, the deduction is shown and the price is the cash part;
            // otherwise the balance view is removed from the layout and the full payAmt is shown.
            if ("1".equals(useBalance)) {
                baseViewHolder.setVisible(R.id.tv_balance, true);
                baseViewHolder.setText(R.id.tv_balance, " 余额抵扣:" + payBalance + ",");
                baseViewHolder.setText(R.id.tv_order_actual_pay_amt, " ¥ " + StringUtils.keepPotTwo(payCash));
            } else {
                baseViewHolder.setGone(R.id.tv_balance, false);
                baseViewHolder.setText(R.id.tv_order_actual_pay_amt, " ¥ " + StringUtils.keepPotTwo(payAmt));
            }

        }
    }
}
