/*
 * Shows a paged list of opening records fetched through BaseAllPresenterImpl.openBusList, with
 * pull-to-refresh and scroll-to-load-more. init attaches the presenter, sets up the RecyclerView
 * and adapter, then asks for page 0 as a refresh. Each successful response goes to setData when it
 * is a refresh, or to setLoadMoreData when it is an append. Both advance mPage and use the row
 * count to decide whether more pages remain. mOpenBusListModel keeps the refreshed model, whose
 * content list collects the appended rows, and dissProgress stops both spinners when the base
 * class hides its progress.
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
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.OpenBusListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

public class BusinessOpenListActivity extends BaseActivity {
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
    @BindView(R.id.tv_open_count)
    TextView tvOpenCount;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private OpenAgentAdapter openAgentAdapter;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Index of the next page to request; 0 means no page has loaded yet, and each successful
     * response adds one.
     */
    private int mPage = 0;
    /**
     * Sent to the server as the page size, and also the threshold for deciding that the last page
     * has arrived.
     */
    private int mSize = 10;
    /**
     * Model from the latest refresh; later pages are appended into its content list, and that list
     * is then handed to the adapter.
     */
    OpenBusListModel mOpenBusListModel;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_business_open_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("开通记录");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration stops rows from cross-fading when their data is replaced.
        recyclerView.getItemAnimator().setChangeDuration(0);

        openAgentAdapter = new OpenAgentAdapter();
        openAgentAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        openAgentAdapter.isFirstOnly(true);
        // Shown inside the recycler's parent whenever the adapter holds no rows, including after
        // an empty first page.
        openAgentAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setAdapter(openAgentAdapter);
        openAgentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        openAgentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        initRefreshLayout();
        // setRefreshing does not call the refresh listener, so the first request is started
        // explicitly on the next line while the spinner shows.
        refreshLayout.setRefreshing(true);
        openAgentList(mPage, mSize, true);
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Called when the base class hides its progress. It also stops the pull spinner, and if a
     * load-more is still pending it marks that load as failed so the footer offers a retry instead
     * of spinning forever.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        refreshLayout.setRefreshing(false);
        if (openAgentAdapter.isLoading()) {
            openAgentAdapter.loadMoreFail();
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Resets to page 0 and turns load-more off so that a scroll cannot start an append while the
     * refresh is in flight. setData turns load-more back on.
     */
    private void refresh() {
        mPage = 0;
        openAgentAdapter.setEnableLoadMore(false);
        openAgentList(mPage, mSize, true);
    }

    /**
     * If no page has loaded yet, the request is sent as a refresh, so setData builds
     * mOpenBusListModel rather than setLoadMoreData appending to a model that is still null.
     */
    private void loadMore() {
        boolean isRefresh = false;
        if (mPage == 0) {
            isRefresh = true;
        }
        openAgentList(mPage, mSize, isRefresh);
    }

    /**
     * isRefresh is final so the callback can choose between replacing and appending; dataSource is
     * always sent with the fixed value shown.
     */
    public void openAgentList(int page, int size, final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("dataSource", "AP");
        baseAllPresenter.openBusList(map, new BaseViewCallback<OpenBusListModel>() {
            @Override
            public void Success(OpenBusListModel openAgentListModel) {
                super.Success(openAgentListModel);
                if (isRefresh) {
                    mOpenBusListModel = openAgentListModel;
                    setData(isRefresh, mOpenBusListModel);
                } else {
                    setLoadMoreData(openAgentListModel, isRefresh);
                }
                // The server's total count is shown, not the number of rows loaded so far.
                int count = openAgentListModel.getData().getTotalElements();
                tvOpenCount.setText("" + count);
            }
        });
    }

    /**
     * Example with mSize 10: if the response holds 10 rows, loadMoreComplete runs and mPage
     * becomes 1. If it holds 7 rows, loadMoreEnd runs and no further page is asked for. A null
     * content list counts as 0 rows.
     */
    private void setData(boolean isRefresh, OpenBusListModel openAgentListModel) {
        mPage++;
        int size = openAgentListModel.getData().getContent() == null ? 0 : openAgentListModel.getData().getContent().size();
        if (isRefresh) {
            openAgentAdapter.setNewData(openAgentListModel.getData().getContent());
        }
        if (size < mSize) {
            openAgentAdapter.loadMoreEnd(isRefresh);
        } else {
            openAgentAdapter.loadMoreComplete();
        }
        openAgentAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    /**
     * The new rows are appended to the list of mOpenBusListModel, and that whole list is given to
     * the adapter. An empty page leaves the adapter's rows alone, but it still ends load-more,
     * shows a toast and advances mPage.
     */
    private void setLoadMoreData(OpenBusListModel openAgentListModel, boolean isRefresh) {
        mPage++;
        int size = openAgentListModel.getData().getContent() == null ? 0 : openAgentListModel.getData().getContent().size();
        if (size > 0) {
            mOpenBusListModel.getData().getContent().addAll(openAgentListModel.getData().getContent());
        }
        if (isRefresh) {
            openAgentAdapter.setNewData(openAgentListModel.getData().getContent());
        } else if (size > 0) {
            openAgentAdapter.setNewData(mOpenBusListModel.getData().getContent());
        }
        if (size < mSize) {
            openAgentAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            openAgentAdapter.loadMoreComplete();
        }
    }

    /**
     * Renders one row per content item, using the adapter_open_bus_list layout.
     */
    class OpenAgentAdapter extends BaseQuickAdapter<OpenBusListModel.DataBean.ContentBean, BaseViewHolder> {

        public OpenAgentAdapter() {
            super(R.layout.adapter_open_bus_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, OpenBusListModel.DataBean.ContentBean item) {
            // The name and the code get fixed text prefixes; the mobile number and the creation
            // time are shown as they come.
            helper.setText(R.id.tv_open_bus_name, "开通商户:" + item.getUserName());
            helper.setText(R.id.tv_open_bus_mobile, item.getUserMobile());
            helper.setText(R.id.tv_open_bus_time, item.getGmtCreate());
            helper.setText(R.id.tv_open_bus_sn, "SN:" + item.getUserCode());
        }
    }
}
