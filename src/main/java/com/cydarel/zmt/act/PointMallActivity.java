/*
 * Shows the points redemption mall: a paged list of goods loaded through
 * BaseAllPresenterImpl.pointCommodityList, with pull-to-refresh, load-more, the current point
 * balance, and links to a goods detail screen and to the redemption records screen. init builds
 * the adapter and the refresh listener before calling refresh, because refresh and GetData use
 * both the adapter and the presenter. GetData hands a successful first-page reply to setData and
 * later pages to setLoadMoreData, and both advance mNextRequestPage. mPointListModel holds the
 * rows gathered so far, and machineList points at that same row list, so clicks by position read
 * the item shown. Event-bus messages either reload the list or reread the cached balance and
 * payment-password flags.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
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
import cn.cyvoto.networkrequest.model.point.PointListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.PointMallListAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.UtilsStyle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointMallActivity extends BaseActivity {
    /**
     * Rows asked for per request; a reply with fewer rows than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10; //每页请求数量

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.point_mall_num)
    TextView tvNum;
    @BindView(R.id.refresh_layout_mall)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ry_point_mall)
    RecyclerView mRecyclerView;

    private BaseAllPresenterImpl baseAllPresenter;
    private PointListModel mPointListModel;
    private PointMallListAdapter mPointListAdapter;
    /**
     * Page number the next GetData call sends. refresh resets it to 1, and setData or
     * setLoadMoreData adds 1 after each successful reply, e.g. 1 becomes 2 after the first page.
     */
    private int mNextRequestPage = 1;
    private int currentNum = 1;
    /**
     * After each successful reply this is the same list object as mPointListModel's rows; both
     * click handlers index into it by adapter position.
     */
    private List<PointListModel.DataBean.RowsBean> machineList;
    /**
     * Balance text read from MainApplication.mSpUtils under "pointBalance"; it is shown in tvNum
     * and passed to PointDetailActivity as "point".
     */
    private String point;
    private String isHavePayPassword;
    private String isCheckPaymentPassword;
    private String modelName;
    private String isSetmeal;
    private String mImg;
    private String mName;
    private String mId;
    private String mAmt;
    private String mCount;
    private String isImplementInfo;


    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this);
        StautsBar(viTitle);
        tvTitle.setText("兑换商城");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("兑换记录");
        // The presenter is attached and the adapter built before refresh runs, because refresh
        // calls setEnableLoadMore on the adapter and GetData sends its request through the
        // presenter.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initAdapter();
        initRefreshLayout();
        // The first page is requested at once. The spinner shown below is cleared when the reply
        // arrives (setData or dissProgress).
        refresh();
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setRefreshing(true);
        // The balance and the payment-password flags come from the locally cached preferences, not
        // from the list reply; onReceiveEvent rereads them on "point_config".
        point = MainApplication.mSpUtils.getString("pointBalance");
        tvNum.setText("当前可用积分：" + point );
        isCheckPaymentPassword = MainApplication.mSpUtils.getString("isCheckPaymentPassword");
        isHavePayPassword = MainApplication.mSpUtils.getString("isHavePayPassword");
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * "point" reloads the list from page 1; "point_config" rereads the cached balance and flags
     * and updates the balance text; any other data string is ignored.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event.getData().equals("point")){
            refresh();
        }
        if (event.getData().equals("point_config")){
            point = MainApplication.mSpUtils.getString("pointBalance");
            tvNum.setText("当前可用积分：" + point );
            isCheckPaymentPassword = MainApplication.mSpUtils.getString("isCheckPaymentPassword");
            isHavePayPassword = MainApplication.mSpUtils.getString("isHavePayPassword");
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_mall;
    }

    /**
     * Stops the pull-to-refresh spinner and, if the adapter is waiting on a load-more, reports
     * that load as failed so the footer leaves its loading state.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mPointListAdapter.isLoading()) {
            mPointListAdapter.loadMoreFail();
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_rt_title })
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            // The right title text opens the redemption record screen.
            case R.id.tv_rt_title:
                startActivity(new Intent(this, PointOrderActivity.class));
                break;
            default:
                break;

        }
    }

    private void initRefreshLayout() {
        //刷新区域
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    //加载列表
    private void GetData(final boolean isRefresh, String page, String pagesize) {
        // The query sends mNextRequestPage and pagesize. A reply counts as a success only when its
        // code is "0000"; otherwise its msg is shown as a toast.
        Map<String, Object> userMap = new HashMap<>();
        userMap.put("page", mNextRequestPage);
        userMap.put("pageSize", pagesize);

        baseAllPresenter.pointCommodityList(userMap, new BaseViewCallback<PointListModel>() {

            @Override
            public void Success(PointListModel response) {
                // First-page replies replace mPointListModel through setData. Later pages are
                // appended to it by setLoadMoreData, which relies on mPointListModel having been
                // set by an earlier first-page reply.
                if ("0000".equals(response.getCode())) {
                    if (isRefresh) {
                        mPointListModel = response;
                        setData(isRefresh, mPointListModel);
                    } else {
                        setLoadMoreData(response, isRefresh);
                    }
                    // On either path this is now the gathered row list, so positions from the
                    // click handlers match the rows shown.
                    machineList = mPointListModel.getData().getRows();

                    // The child-click handler is set again on every successful reply. Only the buy
                    // button (iv_machine_buy) is handled; it opens PointDetailActivity with the
                    // goods id, its isImplement value and the balance.
                    mPointListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.iv_machine_buy://兑换
                                    Intent intent = new Intent(PointMallActivity.this, PointDetailActivity.class);
                                    intent.putExtra("goodsid", machineList.get(position).getId());
                                    intent.putExtra("isImplementInfo", machineList.get(position).getIsImplement());
                                    intent.putExtra("point",point);
                                    startActivity(intent);
                                    break;
                            }
                        }
                    });
                } else {
                    showtoas(response.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Empties the shown rows at once, rewinds to page 1 and turns load-more off, so the footer
     * cannot ask for page 2 while page 1 is reloading; setData turns it back on.
     */
    private void refresh() {
        if (machineList != null && machineList.size() > 0) {
            // machineList is mPointListModel's row list, so clearing it empties those stored rows
            // before the adapter is told to redraw.
            machineList.clear();
            mPointListAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 1;
        mPointListAdapter.setEnableLoadMore(false);
        GetData(true, mNextRequestPage + "", PAGE_SIZE + "");
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPointListAdapter = new PointMallListAdapter(this, R.layout.yk_point_list_item);
        // The no-data layout is attached to the RecyclerView's parent and appears when the adapter
        // has no rows.
        mPointListAdapter.setEmptyView(R.layout.team_list_no_data, ((ViewGroup) mRecyclerView.getParent()));
        mRecyclerView.setAdapter(mPointListAdapter);
        //加载更多的监听
        mPointListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If no page has loaded yet (the counter is still 1), a load-more is sent as a
                // first-page request, so its reply goes through setData.
                boolean isRefresh = mNextRequestPage == 1;
                GetData(isRefresh, mNextRequestPage + "", PAGE_SIZE + "");
            }
        });
        mPointListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping anywhere on a row opens the same detail screen as the buy button.
                Intent intent = new Intent(PointMallActivity.this, PointDetailActivity.class);
                intent.putExtra("goodsid", machineList.get(position).getId());
                intent.putExtra("isImplementInfo", machineList.get(position).getIsImplement());
                intent.putExtra("point",point);
                startActivity(intent);
            }
        });
    }


    /**
     * 分页加载，根据返回的数量判断是否需要停止加载
     *
     * @param pointListModel 本页返回的数据
     * @param isRefresh      是否为刷新
     */
    private void setLoadMoreData(PointListModel pointListModel, boolean isRefresh) {
        // The counter moves on before the rows are checked, so an empty page still advances it.
        mNextRequestPage += 1;
        int size = pointListModel.getData().getRows() == null ? 0 : pointListModel.getData().getRows().size();
        //追加到已存储的items
        if (pointListModel.getData().getRows() != null) {
            // New rows are appended to the list held since the first page, and the adapter is then
            // given that whole list. Example: 10 rows already held plus a page of 4 gives 14.
            mPointListModel.getData().getRows().addAll(pointListModel.getData().getRows());
        }
        if (isRefresh) {
            mPointListAdapter.setNewData(pointListModel.getData().getRows());
        } else {
            if (size > 0) {
                mPointListAdapter.setNewData(mPointListModel.getData().getRows());
            }
        }
        //判断是否全部加载完毕
        if (size < PAGE_SIZE) {
            // A short page ends paging. With 4 of 10 rows, the footer shows its end state and a
            // "no more data" toast appears; a full page of 10 re-arms load-more. GetData always
            // passes isRefresh false here.
            mPointListAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            if (size > 0) {
                mPointListAdapter.loadMoreComplete();

            }
        }


    }

    /**
     * 第一页数据加载
     *
     * @param isRefresh 是否为刷新
     */
    private void setData(boolean isRefresh, PointListModel pointModel) {
        // Counts the first page as loaded, so the next load-more asks for page 2.
        mNextRequestPage += 1;
        int size = pointModel.getData().getRows() == null ? 0 : pointModel.getData().getRows().size();
        if (isRefresh) {
            mPointListAdapter.setNewData(pointModel.getData().getRows());

        }
        // Fewer than 10 rows means the list is complete after page 1; for example, 6 rows ends
        // paging, while exactly 10 leaves load-more open.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mPointListAdapter.loadMoreEnd(isRefresh);

        } else {
            mPointListAdapter.loadMoreComplete();

        }
        // Re-enables the load-more that refresh turned off, after loadMoreEnd or loadMoreComplete
        // has set the footer state.
        mPointListAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
