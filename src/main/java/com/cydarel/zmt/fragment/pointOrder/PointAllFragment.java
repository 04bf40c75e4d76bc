/*
 * Shows the user's point orders of every status in a paged list with pull-to-refresh. Requests go
 * through BaseAllPresenterImpl.pointCommodityOrderList with status "" and pages of PAGE_SIZE rows.
 * A refresh from init, a swipe or an event resets the page to 0 and bumps mRefreshCount, and the
 * callback in getData drops any reply whose captured count no longer matches. The first page
 * replaces the adapter data and is kept in mPointOrderModel. Later pages are appended to that
 * model's rows, and item taps index those rows to open PointOrderDetailActivity.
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

public class PointAllFragment extends BaseFragment {
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_goods_orders)
    RecyclerView recycler_goods_orders;
    private PointOrderAdapter mPointOrderAdapter;
    private PointOrderModel mPointOrderModel;
    /**
     * Zero-based pageNo for the next request. Each accepted reply advances it, so it also counts
     * the pages received since the last refresh.
     */
    private int mNextRequestPage = 0;
    /**
     * Incremented by each refresh, so replies to requests sent before it are ignored.
     */
    private int mRefreshCount = 0;

    private BaseAllPresenterImpl allPresenter;
    /**
     * Row list of the latest accepted reply, whether a first or a later page; refresh() empties
     * it.
     */
    private List<PointOrderModel.DataBean.RowsBean> goodsList;

    @Override
    public int getLayoutResId() {
        return R.layout.goods_orders_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        recycler_goods_orders.getItemAnimator().setChangeDuration(0);//防止局部刷新闪烁
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        initAdapter();
        initRefreshLayout();
        // refresh() has already sent the request. The spinner is turned on here by hand, and
        // setting it from code does not call onRefresh, so no second request goes out.
        refresh();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // The event data is compared as text; only "refresh_point_order_list" restarts the list
        // from page 0, and any other value is ignored.
        switch (message.getData().toString()) {
            case "refresh_point_order_list":
                refresh();
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        // Only sets the loaded flag; the first fetch is started by init, not here.
        mHasLoadedOnce = true;
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        // Stops the swipe spinner. If a load-more was running, its footer is switched to the
        // failed state so the user can try again.
        mSwipeRefreshLayout.setRefreshing(false);
        if (mPointOrderAdapter.isLoading()) {
            mPointOrderAdapter.loadMoreFail();
        }
    }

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
     * 刷新
     */
    private void refresh() {
        // Clears the last reply's rows in place and redraws, so rows taken from that list
        // disappear while page 0 is fetched again.
        if (goodsList != null && goodsList.size() > 0) {
            goodsList.clear();
            mPointOrderAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 0;
        mRefreshCount++;
        mPointOrderAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // true makes the reply replace the stored model and the adapter data instead of appending
        // to them.
        getData(true);
    }

    private void loadMore() {
        // If no page has arrived since the last refresh (counter still 0), the request is handled
        // as a first page that replaces the data.
        getData(mNextRequestPage == 0);
    }

    /**
     * Handles a first page: installs its rows, then judges from the row count whether more pages
     * can exist. Example: 7 rows is fewer than 10, so loadMoreEnd(true) stops paging without the
     * end footer; 10 rows calls loadMoreComplete, and the next scroll to the bottom asks for
     * pageNo 1.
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
        // Turns load-more back on after refresh() disabled it for the time the first page was
        // loading.
        mPointOrderAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Handles a later page; getData always passes isRefresh as false here. Example: with 10 rows
     * shown and page 1 returning 4, the list grows to 14, and because 4 is under 10 paging ends
     * with the footer and a toast.
     */
    private void setLoadMoreData(PointOrderModel model, boolean isRefresh) {
        mNextRequestPage++;
        final int size = model.getData().getRows() == null ? 0 : model.getData().getRows().size();

        if (size > 0) {
            // Appending to the stored model keeps its rows in step with the displayed positions
            // that the item tap handler indexes.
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
            mPointOrderAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            mPointOrderAdapter.loadMoreComplete();
        }
    }

    private void getData(final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", mNextRequestPage);
        map.put("pageSize", PAGE_SIZE);
        // status goes out empty here, while the finished-order list sends "2".
        map.put("status", "");
        // Example: a swipe during a page-1 request raises mRefreshCount to 2 while this copy stays
        // 1, so the late page-1 reply is dropped.
        final int refreshCount = mRefreshCount;
        allPresenter.pointCommodityOrderList(map, new BaseViewCallback<PointOrderModel>() {
            @Override
            public void Success(PointOrderModel model) {
                if (refreshCount != mRefreshCount) {
                    return;
                }
                // Only code "0000" counts as success; any other code shows the reply's message and
                // leaves the list as it was.
                if ("0000".equals(model.getCode())) {
                    if (isRefresh) {
                        mPointOrderModel = model;
                        setData(isRefresh, model);
                    } else {
                        setLoadMoreData(model, isRefresh);
                    }

                    goodsList = model.getData().getRows();
                    // Set again on each accepted reply. It reacts to the rl_orders_item view that
                    // the adapter registers with addOnClickListener.
                    mPointOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.rl_orders_item:
                                    try {
                                        // position indexes mPointOrderModel's combined rows. Any
                                        // exception, such as a missing row, is caught and only
                                        // printed, so the tap does nothing.
                                        String userOrderId = mPointOrderModel.getData().getRows().get(position).getOrderId();
                                        String isImplement = mPointOrderModel.getData().getRows().get(position).getIsImplement();
                                        Intent intent = new Intent(getActivity(), PointOrderDetailActivity.class);
                                        intent.putExtra("userOrderId", userOrderId);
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
                // Shows the error text only; the list, the page counter and the stale-reply check
                // are not involved.
                showtoas(msg);
            }
        });
    }

}
