/*
 * Shows the user's transfer records as a paged list with pull-to-refresh and scroll-to-load-more,
 * five records per page starting at page 0. refresh resets the page counter and requests page 0,
 * and setData shows it. Each further page goes through setLoadMoreData, which appends it to the
 * first page's model. mNextRequestPage advances on every successful page, and a page shorter than
 * PAGE_SIZE ends loading. The refresh spinner is turned off by setData or by dissProgress.
 */
package com.cydarel.zmt.act;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.PointTransListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.PointTransListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转账记录列表
 */

public class PointTransListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.ry_point_mall)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout_mall)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initAdapter, which must run before refresh because refresh uses it.
     */
    private PointTransListAdapter mPointTransListAdapter;
    /**
     * Points at the accumulated content list after each successful page; refresh clears it so old
     * rows are not duplicated.
     */
    private List<PointTransListModel.DataBean.ContentBean> transLists;

    BaseAllPresenterImpl baseAllPresenter;

    /**
     * Index of the next page to request; 0 means no page has loaded since the last refresh.
     */
    private int mNextRequestPage = 0;
    /**
     * Model of the last refreshed first page; later pages are appended to its content list.
     */
    private PointTransListModel mPointTransListModel;
    /**
     * A reply with fewer items than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 5;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);

        tvTitle.setText("转账记录");
        tvRtTitle.setVisibility(View.GONE);

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        // Order matters: the adapter and refresh listener must exist before refresh requests data.
        initAdapter();
        initRefreshLayout();
        refresh();

        // refresh() has already been called by this point. The spinner stays visible until the
        // reply arrives (setData or dissProgress turns it off).
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setRefreshing(true);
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
        //清空数据防止重复添加
        if (transLists != null && transLists.size() > 0) {
            transLists.clear();
            mPointTransListAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 0;
        // Load-more is disabled while page 0 is pending so a scroll cannot request another page;
        // setData re-enables it.
        mPointTransListAdapter.setEnableLoadMore(false);
        GetData(true, mNextRequestPage + "", PAGE_SIZE + "");
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_trans_list;
    }

    /**
     * Turns off the spinner and marks a pending load-more as failed, so a failed request leaves
     * neither indicator running.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mPointTransListAdapter.isLoading()) {
            mPointTransListAdapter.loadMoreFail();
        }
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPointTransListAdapter = new PointTransListAdapter(this, R.layout.item_point_trans);
        // The empty view is attached to the RecyclerView's parent and shows when the adapter has
        // no rows.
        mPointTransListAdapter.setEmptyView(R.layout.team_list_no_data, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mPointTransListAdapter);
        mPointTransListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mNextRequestPage is 0 only before the first page has loaded, so this is normally
                // a load-more (isRefresh false).
                GetData(mNextRequestPage == 0, mNextRequestPage + "", PAGE_SIZE + "");
            }

        });

    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    public void onAllClick(View v) {
        super.onAllClick(v);
        // Only back is handled; tv_rt_title is hidden on this screen.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void GetData(boolean isRefresh, String page, String size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", size);
        baseAllPresenter.pointTransList(map, new BaseViewCallback<PointTransListModel>() {
            @Override
            public void Success(PointTransListModel data) {
                // "0000" is the success code; any other code shows the server's message and
                // changes nothing.
                if ("0000".equals(data.getCode())) {
                    if (isRefresh) {
                        mPointTransListModel = data;
                        setData(isRefresh, mPointTransListModel);
                    } else {
                        setLoadMoreData(data, isRefresh);
                    }
                    // Runs after either branch, so transLists always follows the accumulated
                    // model.
                    transLists = mPointTransListModel.getData().getContent();
                } else {
                    showtoas(data.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    private void setLoadMoreData(PointTransListModel model, boolean isRefresh) {

        // Advances even when the reply is empty.
        mNextRequestPage++;
        final int loadMoreSize;
        // A null content list counts as 0 items, which ends loading below.
        if (model.getData().getContent() == null) {
            loadMoreSize = 0;
        } else {
            loadMoreSize = model.getData().getContent().size();
        }
        if (model.getData().getContent() != null) {
            mPointTransListModel.getData().getContent().addAll(model.getData().getContent());
        }
        // GetData only calls this with isRefresh false, so the load-more branch is the one that
        // runs.
        if (isRefresh) {
            //下拉刷新
            mPointTransListAdapter.setNewData(model.getData().getContent());
        } else{
            //上拉加载

            if (loadMoreSize > 0) {

                // Example: 5 rows on page 0 plus 3 from page 1 gives an 8-row list shown by the
                // adapter.
                mPointTransListAdapter.setNewData(mPointTransListModel.getData().getContent());
            }
        }
        // Example: a page of 3 is under 5, so load-more ends and the "没有更多数据" toast shows; a full
        // page of 5 calls loadMoreComplete and another page can be requested.
        if (loadMoreSize < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mPointTransListAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            mPointTransListAdapter.loadMoreComplete();
        }
    }

    private void setData(boolean isRefresh, PointTransListModel data) {
        // After page 0 loads this becomes 1, so the next load-more requests page 1 and is not
        // treated as a refresh.
        mNextRequestPage++;
        // Null content is treated as an empty page.
        final int size = data.getData().getContent() == null ? 0 : data.getData().getContent().size();
        if (isRefresh) {
            mPointTransListAdapter.setNewData(data.getData().getContent());
        }
        // Example: 2 records on page 0 end loading at once; 5 records keep load-more available.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mPointTransListAdapter.loadMoreEnd(isRefresh);
        } else {
            mPointTransListAdapter.loadMoreComplete();
        }
        // Re-enables the load-more that refresh switched off.
        mPointTransListAdapter.setEnableLoadMore(true);

        mSwipeRefreshLayout.setRefreshing(false);

    }

    /**
     * Registers the screen with EventBus; onReceiveEvent below takes no action.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
    }

}
