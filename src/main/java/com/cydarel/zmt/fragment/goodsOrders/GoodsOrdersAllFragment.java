/*
 * Shows the user's goods orders as a paged list with pull-to-refresh and load-more, and opens an
 * order's detail screen when a row is tapped. init wires up the presenter, adapter and refresh
 * layout, then runs refresh, which resets paging to page 0 and bumps a generation counter before
 * GetData asks the presenter for a page of PAGE_SIZE rows. GetData's callback drops replies from
 * an older generation. It sends a first page to setData, which replaces the rows, and later pages
 * to setLoadMoreData, which appends them to mGoodsOrdersModel. mNextRequestPage and
 * mGoodsOrdersModel are the shared paging state: the page counter advances only on a successful
 * reply, and the click handler reads rows from mGoodsOrdersModel by adapter position.
 */
package com.cydarel.zmt.fragment.goodsOrders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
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

public class GoodsOrdersAllFragment extends BaseFragment {
    @BindView(R.id.recycler_goods_orders)
    RecyclerView recycler_goods_orders;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * A reply with fewer rows than this is taken as the last page, so paging ends; the same value
     * is sent as the request's size.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 下一次请求的页码
     */
    private int mNextRequestPage = 0;
    private SetDataViewAdapter mSetDataViewAdapter;
    private BaseAllPresenterImpl allPresenter;
    /**
     * Holds the first page's reply and, through setLoadMoreData, every later page appended to it,
     * so its content index matches the list position the click handler reads by.
     */
    private GoodsOrdersModel mGoodsOrdersModel;
    /**
     * Only the content of the latest successful reply, not the accumulated rows.
     */
    private List<GoodsOrdersModel.DataEntity.ContentEntity> goodsList;
    /**
     * Bumped by each refresh; a reply whose captured value differs is ignored, so a late answer to
     * an older request cannot overwrite a newer list.
     */
    private int mRequestGeneration;

    /**
     * Loading starts in init instead, so this only marks the fragment as loaded.
     */
    @Override
    protected void lazyLoad() {
        mHasLoadedOnce = true;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.goods_orders_fragment;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Both event strings lead to a full refresh from page 0.
        switch (message.getData().toString()) {
            case "refresh_goods_order_list":
                refresh();
                break;
            case "clearX5":
                refresh();
                break;

        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);

        // A zero change duration stops rebound rows from cross-fading.
        recycler_goods_orders.getItemAnimator().setChangeDuration(0);

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        initAdapter();
        initRefreshLayout();
        refresh();
        // The spinner is shown for the first load, and dissProgress() hides it once any reply
        // arrives.
        mSwipeRefreshLayout.setRefreshing(true);

    }

    /**
     * Besides stopping the pull spinner, a load-more still marked as loading is switched to the
     * failed state rather than left spinning at the list end.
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
        recycler_goods_orders.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSetDataViewAdapter = new SetDataViewAdapter(getActivity(), R.layout.goods_orders_item);
        //空视图初始化
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler_goods_orders.getParent());
        recycler_goods_orders.setAdapter(mSetDataViewAdapter);
        // Fires when the list is scrolled to its end while load-more is enabled; refresh turns it
        // off and setData turns it back on after a first page is shown.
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
        // Only the reference to the list from the last response is dropped. The page counter is
        // reset separately below.
        if (goodsList != null && goodsList.size() > 0) {
            goodsList = null;
        }
        // Resetting to page 0 and bumping the generation together mean the request below fetches
        // the first page and any reply still owed to an earlier request is discarded.
        this.mNextRequestPage = 0;
        mRequestGeneration++;
        mSetDataViewAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        GetData(true);
    }

    private void loadMore() {
        // A counter still at 0 means no page has arrived since the last refresh, so the request is
        // treated as a refresh and its reply replaces the list; this also keeps setLoadMoreData
        // from running while mGoodsOrdersModel is unset.
        GetData(mNextRequestPage == 0);
    }

    private void setData(boolean isRefresh, GoodsOrdersModel data) {
        // The counter moves only after a successful reply, so a failed page is asked for again by
        // the next load-more.
        mNextRequestPage++;
        // Null content counts as zero rows, which is below PAGE_SIZE and ends paging.
        int size = data.getData().getContent() == null ? 0 : data.getData().getContent().size();
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(data.getData().getContent());
        }

        // Example: a first page of 3 rows gives loadMoreEnd(true), while a full page of 10 leaves
        // loading open for page 1.
        if (size < PAGE_SIZE) {
            mSetDataViewAdapter.loadMoreEnd(isRefresh);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
        // Turns back on the load-more that refresh switched off.
        mSetDataViewAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void setLoadMoreData(GoodsOrdersModel data, boolean isRefresh) {
        mNextRequestPage++;
        int size = data.getData().getContent() == null ? 0 : data.getData().getContent().size();
        if (data.getData().getContent() != null) {
            // Appending to the stored model keeps it in step with the rows shown, which the click
            // handler depends on.
            mGoodsOrdersModel.getData().getContent().addAll(data.getData().getContent());
        }
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(data.getData().getContent());
        } else {
            // An empty page leaves the shown rows as they are.
            if (size > 0) {
                mSetDataViewAdapter.setNewData(mGoodsOrdersModel.getData().getContent());
            }
        }

        // Example: page 1 returns 4 rows, so 4 < 10 ends paging with the end footer and a toast;
        // 10 rows keep it open for page 2.
        if (size < PAGE_SIZE) {
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }

    private void GetData(final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        // The zero-based counter is read when the request is built, not when the reply arrives.
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("orderStat", "");
        // Captured now so the callback can tell whether a refresh has happened since.
        final int generation = mRequestGeneration;
        allPresenter.goodsOrdersRecord(map, new BaseViewCallback<GoodsOrdersModel>() {
            @Override
            public void Success(GoodsOrdersModel result) {
                if (generation != mRequestGeneration) {
                    return;
                }
                // Only the code "0000" counts as success; any other reply shows its message and
                // leaves the paging state untouched.
                if ("0000".equals(result.getCode())) {
                    if (isRefresh) {
                        mGoodsOrdersModel = result;
                        setData(isRefresh, result);
                    } else {
                        setLoadMoreData(result, isRefresh);
                    }
                    goodsList = result.getData().getContent();
                    // The listener is set again on every successful reply; it reads from
                    // mGoodsOrdersModel, so it sees all rows accumulated so far.
                    mSetDataViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.rl_orders_item:
                                    try {
                                        // The adapter position indexes the accumulated content; a
                                        // lookup that throws is caught and only printed, so the
                                        // tap does nothing.
                                        String userOrderId = mGoodsOrdersModel.getData().getContent().get(position).getUserOrderId();
                                        String isImplementInfo = mGoodsOrdersModel.getData().getContent().get(position).getIsImplementinfo();
                                        Intent intent_order_details = new Intent(getActivity(), GoodsOrderDetailsAct.class);
                                        intent_order_details.putExtra("userOrderId", userOrderId);
                                        intent_order_details.putExtra("isImplementInfo", isImplementInfo);
                                        startActivity(intent_order_details);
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
                    showtoas(result.getMsg());
                }
            }

            @Override
            public void error(String result) {
                showtoas(result);

            }
        });
    }

    private class SetDataViewAdapter extends BaseQuickAdapter<GoodsOrdersModel.DataEntity.ContentEntity, BaseViewHolder> {
        /**
         * Context passed to GlideUtil when loading each row's image.
         */
        private Context mContext;
        private String orderPlaceTime;//下单时间

        private SetDataViewAdapter(Context context, int layoutResId) {
            super(layoutResId);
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


            // With both caches off, each bind loads the image again, showing the placeholder until
            // it arrives.
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true);//不使用内存缓存
            options.placeholder(R.mipmap.goods_orders_placeholder);//加载占位图
            options.diskCacheStrategy(DiskCacheStrategy.NONE);//不使用磁盘缓存
            GlideUtil.GlideUtils(mContext, goodsImg, (ImageView) helper.getView(R.id.iv_order_machine), options);
            TextView textViewBold = helper.itemView.findViewById(R.id.tv_order_machine_name);
            TextPaint tp = textViewBold.getPaint();
            tp.setFakeBoldText(true);
            helper.setText(R.id.tv_order_machine_name, goodsName);//获取商品名字

            // Integer division truncates: 6 and 2 give "x3", and so do 7 and 2; a non-numeric
            // value throws NumberFormatException, and a goodsNum of 0 throws ArithmeticException.
            helper.setText(R.id.tv_order_machine_num, "x" + Integer.valueOf(implementNum) / Integer.valueOf(goodsNum));//用下单itme设备数/下单商品的数量
            helper.setText(R.id.tv_order_machine_type, "型号:" + modelName);//获取商品型号
            helper.setText(R.id.tv_order_total_num, "共" + implementNum + "台机具, ");
            helper.setText(R.id.tv_order_count_and_all, "数量:" + goodsNum + "台");
            helper.setText(R.id.tv_order_place_time, "下单时间：" + gmtCreate);
            // Status strings "0" to "5" get fixed labels and colours; any other string falls to
            // the unknown label.
            switch (orderStat) {
                case "0":
                    //待付款
                    helper.setText(R.id.tv_orders_status, "待付款");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FFFF6E6E"));
                    break;
                case "1":
                    //待发货
                    helper.setText(R.id.tv_orders_status, "待发货");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FFFF6E6E"));
                    break;
                case "2":
                    //待收货
                    helper.setText(R.id.tv_orders_status, "待收货");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#2772FF"));
                    break;
                case "3":
                    //已完成
                    helper.setText(R.id.tv_orders_status, "已完成");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF999999"));
                    break;
                case "4":
                    //已删除
                    helper.setText(R.id.tv_orders_status, "已删除");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF999999"));
                    break;
                case "5":
                    //支付中
                    helper.setText(R.id.tv_orders_status, "支付中");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF999999"));
                    break;
                default:
                    //未知状态
                    helper.setText(R.id.tv_orders_status, "未知状态");
                    helper.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF656565"));
                    break;
            }

            // Registering the row as a child click target is what routes its taps to the
            // fragment's OnItemChildClickListener.
            helper.addOnClickListener(R.id.rl_orders_item);
            String useBalance = item.getUseBalance();
            String payBalance = item.getPayBalance();
            String payCash = item.getPayCash();
            Log.d("TAG", "pay" + useBalance);
            // Example: a useBalance of "1" shows the balance line and uses the cash part as the
            // amount; any other value, null included, hides that line and shows payAmt.
            if ("1".equals(useBalance)) {
                helper.setVisible(R.id.tv_balance, true);

                helper.setText(R.id.tv_balance, " 余额抵扣:" + payBalance + ", ");
                helper.setText(R.id.tv_order_actual_pay_amt, " ¥ " + StringUtils.keepPotTwo(payCash));
            } else {
                helper.setGone(R.id.tv_balance, false);
                helper.setText(R.id.tv_order_actual_pay_amt, " ¥ " + StringUtils.keepPotTwo(payAmt));//获取订单实际总金额保留两位小数

            }

        }


    }
}
