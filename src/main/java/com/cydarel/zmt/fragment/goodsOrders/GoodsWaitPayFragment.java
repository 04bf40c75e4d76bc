/*
 * Shows the user's goods orders with status "0" in a pull-to-refresh RecyclerView that loads more
 * pages as the user scrolls. init wires the presenter, adapter and swipe listener, then calls
 * refresh, which resets to page 0 and requests the first page. GetData sends page, size and status
 * to the presenter. A successful first page goes to setData, and later pages go to
 * setLoadMoreData; each success advances mNextRequestPage. Row taps read the accumulated list in
 * mGoodsOrdersModel to open GoodsOrderDetailsAct. EventBus messages "clearX5" or
 * "refresh_goods_order_list" restart from page 0.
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

public class GoodsWaitPayFragment extends BaseFragment {
    @BindView(R.id.recycler_goods_orders)
    RecyclerView recycler_goods_orders;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private SetDataViewAdapter mSetDataViewAdapter;
    private BaseAllPresenterImpl allPresenter;
    /**
     * Items asked for per page; a reply with fewer items than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based page index sent as "page". refresh resets it to 0, and each "0000" reply
     * increments it, so it is 1 after the first page arrives.
     */
    private int mNextRequestPage = 0;
    /**
     * Holds the content list of the latest successful reply; refresh empties it so the rows
     * disappear before the new request returns.
     */
    private List<GoodsOrdersModel.DataEntity.ContentEntity> goodsList;
    /**
     * Set from the first-page reply. Later pages are appended to its content list, so adapter
     * positions index into it when a row is tapped.
     */
    private GoodsOrdersModel mGoodsOrdersModel;

    @Override
    protected void lazyLoad() {
        // Only marks the fragment as loaded; init fetches the data whether or not the fragment is
        // visible yet.
        mHasLoadedOnce = true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        allPresenter = new BaseAllPresenterImpl();
        // Attaching this fragment lets the presenter call back into it, for example through
        // dissProgress after a reply.
        allPresenter.attachView(this);

        // A zero change duration makes item-change animations instant, so rebinding a row does not
        // cross-fade.
        recycler_goods_orders.getItemAnimator().setChangeDuration(0L);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(0x2F, 0xDF, 0xBD));
        // initAdapter must run before refresh, because refresh and GetData use
        // mSetDataViewAdapter.
        initAdapter();
        initRefreshLayout();
        refresh();
        // Shows the spinner for the first load. dissProgress clears it after every reply.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Both recognised messages reload the list from page 0; any other message is ignored.
        switch (eventMessage.getData().toString()) {
            case "clearX5":
            case "refresh_goods_order_list":
                refresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        // If a load-more request was in flight, marking it failed stops the footer from staying in
        // its loading state after the reply.
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    private void initAdapter() {
        recycler_goods_orders.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSetDataViewAdapter = new SetDataViewAdapter(getActivity(), R.layout.goods_orders_item);
        // The empty layout is attached to the RecyclerView's parent and shows while the adapter
        // has no rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler_goods_orders.getParent());
        recycler_goods_orders.setAdapter(mSetDataViewAdapter);
        // Called when the user scrolls to the end of the list. refresh disables it until a first
        // page has been applied.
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

    private void refresh() {
        // Rows are cleared only when some exist, so the list empties immediately while the new
        // first page loads.
        if (goodsList != null && goodsList.size() > 0) {
            goodsList.clear();
            mSetDataViewAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        GetData(true);
    }

    private void loadMore() {
        // Passes true only while page 0 has never succeeded, so the reply is handled as a first
        // page rather than appended.
        GetData(mNextRequestPage == 0);
    }

    private void setData(boolean refresh, GoodsOrdersModel goodsOrdersModel) {
        // With 10 items on page 0, mNextRequestPage becomes 1 and the size check calls
        // loadMoreComplete. With 4 items, it calls loadMoreEnd(true) instead.
        mNextRequestPage += 1;
        // Null content counts as zero items, which ends paging.
        final int size = goodsOrdersModel.getData().getContent() == null ? 0 : goodsOrdersModel.getData().getContent().size();
        if (refresh) {
            mSetDataViewAdapter.setNewData(goodsOrdersModel.getData().getContent());
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(refresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
        // Turns load-more back on after refresh switched it off.
        mSetDataViewAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Appends a later page to mGoodsOrdersModel and shows the accumulated list. For example, pages
     * of 10 and then 3 items give 13 rows and mNextRequestPage 2; because 3 < 10, paging ends and
     * the user sees a "no more data" toast.
     */
    private void setLoadMoreData(GoodsOrdersModel goodsOrdersModel, boolean refresh) {
        mNextRequestPage += 1;
        final int size = goodsOrdersModel.getData().getContent() == null ? 0 : goodsOrdersModel.getData().getContent().size();

        if (goodsOrdersModel.getData().getContent() != null) {
            mGoodsOrdersModel.getData().getContent().addAll(goodsOrdersModel.getData().getContent());
        }
        if (refresh) {
            mSetDataViewAdapter.setNewData(goodsOrdersModel.getData().getContent());
        } else {
            // An empty page leaves the adapter's rows as they are.
            if (size > 0) {
                mSetDataViewAdapter.setNewData(mGoodsOrdersModel.getData().getContent());
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(refresh);
            showtoas("没有更多数据");
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }

    }

    private void GetData(final boolean refresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        // The status filter is fixed at "0", the same code that convert labels for this screen's
        // orders.
        map.put("orderStat", "0");
        allPresenter.goodsOrdersRecord(map, new BaseViewCallback<GoodsOrdersModel>() {
            @Override
            public void Success(GoodsOrdersModel goodsOrdersModel) {
                // Only code "0000" is treated as data. Any other code shows the server message and
                // leaves mNextRequestPage unchanged, so the next attempt asks for the same page.
                if ("0000".equals(goodsOrdersModel.getCode())) {
                    if (refresh) {
                        mGoodsOrdersModel = goodsOrdersModel;
                        setData(refresh, goodsOrdersModel);
                    } else {
                        setLoadMoreData(goodsOrdersModel, refresh);
                    }
                    // Remembers this reply's list so a later refresh can clear it.
                    goodsList = goodsOrdersModel.getData().getContent();

                    // Installed again on every successful reply. It looks up rows by adapter
                    // position in mGoodsOrdersModel, so that list must match the adapter's order.
                    mSetDataViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.rl_orders_item:
                                    // Any exception while reading the row or starting the activity
                                    // is printed, and the tap does nothing.
                                    try {
                                        String userOrderId = mGoodsOrdersModel.getData().getContent().get(position).getUserOrderId();
                                        String isImplementinfo = mGoodsOrdersModel.getData().getContent().get(position).getIsImplementinfo();
                                        Intent intent = new Intent(getActivity(), GoodsOrderDetailsAct.class);
                                        // The detail screen receives the order id and the
                                        // implement-info flag under these two keys.
                                        intent.putExtra("userOrderId", userOrderId);
                                        intent.putExtra("isImplementInfo", isImplementinfo);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                default:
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
                // A request error only shows its message; the page index is not advanced.
                showtoas(msg);
            }
        });
    }

    /**
     * Binds each order to a goods_orders_item row: image, name, model, counts, time, status label
     * and paid amount.
     */
    private class SetDataViewAdapter extends BaseQuickAdapter<GoodsOrdersModel.DataEntity.ContentEntity, BaseViewHolder> {
        private String orderPlaceTime;
        private Context mContext;

        private SetDataViewAdapter(Context context, int layoutResId) {
            super(layoutResId);
            mContext = context;
        }


        @Override
        protected void convert(BaseViewHolder helper, GoodsOrdersModel.DataEntity.ContentEntity item) {
            String iv_order_machine_url = item.getGoodsImg();
            String tv_order_machine_name = item.getGoodsName();
            String tv_order_machine_type = item.getModelName();
            String goods_num = item.getGoodsNum();
            String implement_num = item.getImplementNum();
            String tv_order_actual_pay_amt = item.getPayAmt();
            String placeTime = item.getGmtCreate();
            item.getUserOrderId();
            String tv_orders_status = item.getOrderStat();
            RequestOptions options = new RequestOptions();
            // The image skips both the memory and the disk cache, so it is fetched again on every
            // bind and the placeholder shows until it arrives.
            options.skipMemoryCache(true);
            options.placeholder(R.mipmap.goods_orders_placeholder);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            GlideUtil.GlideUtils(mContext, iv_order_machine_url, (ImageView) helper.getView(R.id.iv_order_machine), options);
            TextView tv_order_machine_name_tv = (TextView) helper.itemView.findViewById(R.id.tv_order_machine_name);
            tv_order_machine_name_tv.getPaint().setFakeBoldText(true);
            helper.setText(R.id.tv_order_machine_name, tv_order_machine_name);
            // Both counts must parse as integers. The per-item figure uses integer division: 6
            // implements over 3 goods shows "x2".
            int implementNumInt = Integer.valueOf(implement_num);
            int goodsNum = Integer.valueOf(goods_num);
            helper.setText(R.id.tv_order_machine_num, "x" + implementNumInt / goodsNum);
            helper.setText(R.id.tv_order_machine_type, "型号:" + tv_order_machine_type);
            helper.setText(R.id.tv_order_total_num, "共" + implement_num + "台机具, ");
            helper.setText(R.id.tv_order_count_and_all, "数量:" + goods_num + "台");
            helper.setText(R.id.tv_order_place_time, "下单时间：" + placeTime);
            // Status codes "0" to "5" each map to their own label and colour; any other code gets
            // a fallback label in grey.
            switch (tv_orders_status) {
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
            // Registers the row container so its taps reach the listener set in GetData.
            helper.addOnClickListener(R.id.rl_orders_item);
            String useBalance = item.getUseBalance();//是否使用余额
            String payBalance = item.getPayBalance();//总抵扣
            String payCash = item.getPayCash();//最终支付价格
            Log.d("TAG","pay"+useBalance);
            // When useBalance is "1", the balance deduction is shown and payCash is the displayed
            // amount. Otherwise the balance view is hidden and payAmt is shown. Both amounts go
            // through StringUtils.keepPotTwo.
            if ("1".equals(useBalance)){
                helper.setVisible(R.id.tv_balance,true);
                helper.setText(R.id.tv_balance," 余额抵扣:" + payBalance + ",");
                helper.setText(R.id.tv_order_actual_pay_amt, " ¥ " + StringUtils.keepPotTwo(payCash));
            }else {
                // With false, setGone hides the balance view so it takes no space.
                helper.setGone(R.id.tv_balance,false);
                helper.setText(R.id.tv_order_actual_pay_amt, " ¥ " + StringUtils.keepPotTwo(tv_order_actual_pay_amt));
            }
        }


    }

    @Override

    public int getLayoutResId() {
        return R.layout.goods_orders_fragment;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this fragment into event delivery, which onReceiveEvent depends on.
        return true;
    }

}
