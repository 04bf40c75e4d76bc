/*
 * Shows a paged, pull-to-refresh list of goods orders requested with orderStat "1", which the
 * adapter labels as awaiting shipment. init wires the presenter, adapter and refresh listener,
 * then calls refresh, which resets the page counter to 0 and calls GetData as a refresh. Scrolling
 * to the end calls loadMore, which calls GetData for the next page. A successful refresh reply
 * goes to setData and a later page goes to setLoadMoreData, and both advance mNextRequestPage.
 * mGoodsOrdersModel holds the list that item clicks read by position, and EventBus messages can
 * force a refresh.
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

public class GoodsWaitSendFragment extends BaseFragment {

    @BindView(R.id.recycler_goods_orders)
    RecyclerView recycler_goods_orders;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Page size sent with every request; a reply with fewer items than this ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based index of the next page to request; refresh resets it and each successful reply
     * increments it once, so after page 0 arrives the next load-more asks for page 1.
     */
    private int mNextRequestPage = 0;
    private BaseAllPresenterImpl allPresenter;
    private SetDataViewAdapter mSetDataViewAdapter;

    /**
     * Model from the last refresh; load-more replies append their items to its content list, so it
     * follows the adapter's rows and item clicks index into it by position.
     */
    private GoodsOrdersModel mGoodsOrdersModel;
    /**
     * Content list of the most recent successful reply; refresh empties it before requesting
     * again.
     */
    private List<GoodsOrdersModel.DataEntity.ContentEntity> goodsList;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void lazyLoad() {
        // Only sets the flag; the first request is sent from init instead.
        mHasLoadedOnce = true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Both messages trigger a full refresh and any other value is ignored; the message data
        // must be non-null because toString is called on it.
        switch (message.getData().toString()) {
            case "refresh_goods_order_list"://刷新数据
            case "clearX5":
                refresh();
                break;
        }
    }

    @Override

    public int getLayoutResId() {
        return R.layout.goods_orders_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);

        // A zero change duration makes changed rows redraw without the default cross-fade.
        recycler_goods_orders.getItemAnimator().setChangeDuration(0);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        initAdapter();//适配器
        initRefreshLayout();//刷新
        refresh();
        // Shows the spinner for the first request; dissProgress hides it after every reply.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        // A load-more still marked as loading when progress is dismissed is switched to the failed
        // state, so the footer does not stay in its loading state.
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    private void initAdapter() {
        recycler_goods_orders.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSetDataViewAdapter = new GoodsWaitSendFragment.SetDataViewAdapter(getActivity(), R.layout.goods_orders_item);
        // The empty view is inflated into the RecyclerView's parent and is shown while the adapter
        // has no rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler_goods_orders.getParent());
        recycler_goods_orders.setAdapter(mSetDataViewAdapter);

        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }

    /**
     * 下拉刷新监听
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    //刷新(显示成功数据或者失败页面)
    private void refresh() {
        if (goodsList != null && goodsList.size() > 0) {
            goodsList.clear();
            mSetDataViewAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        GetData(true);
    }

    private void loadMore() {
        // If no page has arrived yet, for example because the first request failed and the counter
        // is still 0, the load-more is sent as a refresh of page 0.
        GetData(mNextRequestPage == 0);
    }

    private void setData(boolean isRefresh, GoodsOrdersModel model) {
        mNextRequestPage++;
        // A null content list counts as 0 items, so an empty first reply still ends load-more.
        final int size = model.getData().getContent() == null ? 0 : model.getData().getContent().size();
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(model.getData().getContent());
        }
        if (size < PAGE_SIZE) {//第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
        // Load-more is turned back on after refresh disabled it for the duration of the request.
        mSetDataViewAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void setLoadMoreData(GoodsOrdersModel model, boolean isRefresh) {
        mNextRequestPage++;
        final int size = model.getData().getContent() == null ? 0 : model.getData().getContent().size();
        // The new page's items are appended to the model from the last refresh; for example, 10
        // held plus 4 new gives 14.
        if (size > 0) {
            mGoodsOrdersModel.getData().getContent().addAll(model.getData().getContent());
        }

        if (isRefresh) {
            mSetDataViewAdapter.setNewData(model.getData().getContent());
        } else {
            if (size > 0) {
                // The adapter receives the accumulated list, so it shows every page loaded so far;
                // an empty page leaves the adapter's data untouched.
                mSetDataViewAdapter.setNewData(mGoodsOrdersModel.getData().getContent());
            }
        }
        if (size < PAGE_SIZE) {//第一页如果不够一页就不显示没有更多数据布局
            // Success only calls this with isRefresh false, so a short page shows the end footer
            // and a toast.
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }


    private void GetData(final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();

        // Page and size select the slice, and orderStat "1" limits the results to the status the
        // adapter labels as awaiting shipment.
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("orderStat", "1");

        allPresenter.goodsOrdersRecord(map, new BaseViewCallback<GoodsOrdersModel>() {

            @Override
            public void Success(GoodsOrdersModel goodsOrdersModel) {
                // Only code "0000" counts as success; any other code shows the server message and
                // leaves the list and the page counter unchanged.
                if ("0000".equals(goodsOrdersModel.getCode())) {
                    if (isRefresh) {
                        // A refresh replaces the model that clicks read from and that load-more
                        // appends to.
                        mGoodsOrdersModel = goodsOrdersModel;
                        setData(isRefresh, goodsOrdersModel);
                    } else {
                        setLoadMoreData(goodsOrdersModel, isRefresh);
                    }

                    goodsList = goodsOrdersModel.getData().getContent();

                    // The listener is set again on each success; it reads the clicked row from
                    // mGoodsOrdersModel and opens the details screen with that row's order id and
                    // implement flag.
                    mSetDataViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (view.getId() == R.id.rl_orders_item) {
                                try {
                                    String userOrderId = mGoodsOrdersModel.getData().getContent().get(position).getUserOrderId();
                                    String isImplementInfo = mGoodsOrdersModel.getData().getContent().get(position).getIsImplementinfo();

                                    Intent intent = new Intent(getActivity(), GoodsOrderDetailsAct.class);
                                    intent.putExtra("userOrderId", userOrderId);
                                    intent.putExtra("isImplementInfo", isImplementInfo);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });


                } else {
                    showtoas(goodsOrdersModel.getMsg());
                }
            }

            @Override
            public void error(String e) {
                // Errors only show a toast; the page counter does not advance, so the next attempt
                // asks for the same page.
                showtoas(e);
            }
        });
    }

    private class SetDataViewAdapter extends BaseQuickAdapter<GoodsOrdersModel.DataEntity.ContentEntity, BaseViewHolder> {
        private Context mContext;
        private String orderPlaceTime;

        /**
         * The context is kept for Glide image loading in convert.
         */
        private SetDataViewAdapter(Context mContext, int layoutResId) {
            super(layoutResId);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, final GoodsOrdersModel.DataEntity.ContentEntity item) {
            String goodsImg = item.getGoodsImg();     //机具图片
            String goodsName = item.getGoodsName();       //机具名称
            String modelName = item.getModelName();       //机具型号
            String goodsNum = item.getGoodsNum();         //单台机具台数
            String implementNum = item.getImplementNum();      //订单总台数
            String payAmt = item.getPayAmt();
            String orderPlaceTime = item.getGmtCreate();           //下单时间
            item.getUserOrderId();
            String orderStatus = item.getOrderStat();           //订单状态

            // Both caches are disabled, so each bind loads the image again and the placeholder
            // shows until it arrives.
            final RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true);
            options.placeholder(R.mipmap.goods_orders_placeholder);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            GlideUtil.GlideUtils(mContext, goodsImg, (ImageView) helper.getView(R.id.iv_order_machine), options);
            TextView textView = (TextView) helper.itemView.findViewById(R.id.tv_order_machine_name);
            textView.getPaint().setFakeBoldText(true);

            helper.setText(R.id.tv_order_machine_name, goodsName);

            // Shows implementNum divided by goodsNum with integer division: "20" and "5" give
            // "x4", and "7" and "2" give "x3". Both values must parse as integers and goodsNum
            // must not be "0", or binding throws.
            helper.setText(R.id.tv_order_machine_num, "x" + Integer.valueOf(implementNum) / Integer.valueOf(goodsNum));
            helper.setText(R.id.tv_order_machine_type, "型号:" + modelName);

            helper.setText(R.id.tv_order_total_num, "共" + implementNum + "台机具, ");

            helper.setText(R.id.tv_order_count_and_all, "数量:" + goodsNum + "台");
            helper.setText(R.id.tv_order_place_time, "下单时间：" + orderPlaceTime);

            // Status codes 0 to 5 each get their own label and color; any other value shows the
            // unknown-status label in gray.
            switch (orderStatus) {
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

            // Registers the row container so that its clicks reach the item child click listener
            // set in GetData.
            helper.addOnClickListener(R.id.rl_orders_item);

            ///余额是否抵扣
            String userBalance = item.getUseBalance();
            String payBalance = item.getPayBalance();
            String payCash = item.getPayCash();
            Log.d("TAG", "pay" + userBalance);
            // When useBalance is "1", the balance line is shown and the amount is the cash part;
            // otherwise the balance line is removed and the full payAmt is shown.
            if ("1".equals(userBalance)) {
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
