/*
 * Shows a paged, pull-to-refresh list of point orders, ten per page, requested with status "0",
 * and opens an order's detail screen when a row is tapped. init builds the adapter and swipe
 * layout and fires the first refresh. refresh and loadMore both go through getData, whose reply is
 * applied by setData for page 0 or by setLoadMoreData for later pages. Those paths share the page
 * counter, the refresh count and mPointOrderModel. mPointOrderModel's rows list holds page 0 plus
 * every appended page and is what item taps read from.
 */
package com.cydarel.zmt.fragment.pointOrder;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.point.PointOrderModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.PointOrderDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointWaitSendFragment extends BaseFragment {
    @BindView(R.id.recycler_goods_orders)
    RecyclerView recycler_goods_orders;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private BaseAllPresenterImpl allPresenter;
    private PointOrderAdapter mPointOrderAdapter;
    /**
     * Rows of the most recent successful reply; refresh clears this list and notifies the adapter
     * before asking for page 0.
     */
    private List<PointOrderModel.DataBean.RowsBean> goodsList;
    /**
     * Reply to the latest page-0 request; its rows list grows as later pages are appended.
     */
    private PointOrderModel mPointOrderModel;
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based page sent as pageNo; reset by refresh and incremented once per successful reply
     * that is applied.
     */
    private int mNextRequestPage = 0;
    /**
     * Incremented by each refresh, so replies to requests sent before it are ignored.
     */
    private int mRefreshCount = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        // A zero change duration disables the cross-fade on changed items, so rows redrawn by
        // notify calls don't flicker.
        recycler_goods_orders.getItemAnimator().setChangeDuration(0L);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        initAdapter();
        initRefreshLayout();
        refresh();
        // The spinner is turned on by hand because this first refresh is not started by a swipe;
        // setData or dissProgress turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getData().toString()) {
            case "refresh_point_order_list":
                refresh();
                break;
        }
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mPointOrderAdapter.isLoading()) {
            mPointOrderAdapter.loadMoreFail();
        }
    }

    /**
     * The empty view is inflated against the RecyclerView's parent; loadMore is called when the
     * list is scrolled to its end while load-more is enabled.
     */
    private void initAdapter() {
        recycler_goods_orders.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPointOrderAdapter = new PointOrderAdapter(getActivity(), R.layout.goods_orders_item);
        mPointOrderAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler_goods_orders.getParent());
        recycler_goods_orders.setAdapter(mPointOrderAdapter);
        mPointOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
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
     * Example: if page 2 is pending with count 5, refresh makes the count 6, so page 2's reply is
     * ignored and only the page-0 reply sent with 6 is applied.
     */
    private void refresh() {
        if (null != goodsList && goodsList.size() > 0) {
            goodsList.clear();
            mPointOrderAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 0;
        mRefreshCount++;
        // Load-more stays off while page 0 is pending, so no new append request starts during the
        // reload, and a reply to one sent earlier is dropped; setData turns it back on.
        mPointOrderAdapter.setEnableLoadMore(false);
        getData(true);
    }

    private void loadMore() {
        // Until a page has been applied, the request counts as a refresh, so its reply replaces
        // the list via setData rather than being appended.
        getData(mNextRequestPage == 0);
    }

    /**
     * Null rows count as 0. A full page of 10 calls loadMoreComplete so the next page can load; 7
     * rows call loadMoreEnd(true), which stops further loads.
     */
    private void setData(boolean isRefresh, PointOrderModel model) {
        mNextRequestPage++;
        final int size = model.getData().getRows() == null ? 0 : model.getData().getRows().size();
        if (isRefresh) {
            mPointOrderAdapter.setNewData(model.getData().getRows());
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mPointOrderAdapter.loadMoreEnd(isRefresh);
        } else {
            mPointOrderAdapter.loadMoreComplete();
        }
        mPointOrderAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Example: 20 rows held and page 2 returns 6, so the list grows to 26 and is given to the
     * adapter again. Since 6 < 10, loading ends with the end view shown and a no-more-data toast;
     * 10 rows would call loadMoreComplete.
     */
    private void setLoadMoreData(PointOrderModel model, boolean isRefresh) {
        mNextRequestPage++;
        final int size = model.getData().getRows() == null ? 0 : model.getData().getRows().size();
        if (size > 0) {
            mPointOrderModel.getData().getRows().addAll(model.getData().getRows());
        }
        if (isRefresh) {
            mPointOrderAdapter.setNewData(model.getData().getRows());
        } else {
            if (size > 0) {
                mPointOrderAdapter.setNewData(mPointOrderModel.getData().getRows());
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mPointOrderAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            mPointOrderAdapter.loadMoreComplete();
        }
    }

    private void getData(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", mNextRequestPage);
        params.put("pageSize", PAGE_SIZE);
        params.put("status", "0");
        // Refresh count when the request is sent; Success ignores the reply if a refresh has run
        // since. The error path does not check it.
        final int refreshCount = mRefreshCount;
        allPresenter.pointCommodityOrderList(params, new BaseViewCallback<PointOrderModel>() {
            @Override
            public void Success(PointOrderModel model) {
                if (refreshCount != mRefreshCount) {
                    return;
                }
                // Only code "0000" is success; any other code toasts the reply's message and
                // leaves the list as it was.
                if ("0000".equals(model.getCode())) {
                    //数据处理
                    if (isRefresh) {
                        mPointOrderModel = model;
                        setData(isRefresh, model);
                    } else {
                        setLoadMoreData(model, isRefresh);
                    }
                    goodsList = model.getData().getRows();
                    //item点击处理
                    mPointOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.rl_orders_item:
                                    // An exception here, such as a position past the list's end,
                                    // is printed and the tap does nothing.
                                    try {
                                        //获取数据源
                                        String orderId = mPointOrderModel.getData().getRows().get(position).getOrderId();
                                        String isImplement = mPointOrderModel.getData().getRows().get(position).getIsImplement();
                                        Intent intent = new Intent(getActivity(), PointOrderDetailActivity.class);
                                        intent.putExtra("userOrderId", orderId);
                                        intent.putExtra("isImplementInfo", isImplement);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }
                    });
                } else {
                    showtoas(model.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                // A failed request only shows msg; the list and page number are left unchanged.
                showtoas(msg);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.goods_orders_fragment;
    }

    @Override
    protected void lazyLoad() {
        // Only marks the fragment as loaded; the first fetch is started in init.
        mHasLoadedOnce = true;
    }
}
