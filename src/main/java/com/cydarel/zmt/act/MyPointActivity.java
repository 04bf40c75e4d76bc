/*
 * Shows the user's point balance and a paged, month-grouped history of point records, and opens
 * screens for redeeming, cashing out and transferring points and for reading the point rules. init
 * fills the header from values stored in preferences and asks the presenter for page 0. Each
 * successful response goes to setData, which appends records to pointList, inserts a synthetic
 * header record whenever the year-month changes, and creates or updates the adapter. The
 * pull-to-refresh, load-more and event-bus paths all share mNextRequestPage, month and pointList,
 * so refresh resets all three together before it refetches page 0.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.PointModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MyPointAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.ListDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.free.sticky.StickyItemDecoration;

public class MyPointActivity extends BaseActivity {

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
    @BindView(R.id.point_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.point_cy)
    RecyclerView mRecyclerView;
    @BindView(R.id.point_num_tv)
    TextView tvPointNum;
    @BindView(R.id.point_cash_tv)
    TextView tvPointCash;
    @BindView(R.id.point_exchange_tv)
    TextView tvPointEx;
    @BindView(R.id.point_trans_tv)
    TextView tvPointTrans;
    @BindView(R.id.tv_point_frozen_amount)
    TextView tvPointForzen;
    @BindView(R.id.ll_list_hidden)
    LinearLayout llHidden;
    @BindView(R.id.item_point_title_month_tv)
    TextView tvMonth;
    @BindView(R.id.item_point_title_sumin_tv)
    TextView tvSumin;
    @BindView(R.id.item_point_title_expend_tv)
    TextView tvExPend;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    /**
     * Records requested per page, sent as a string along with the zero-based page index
     * mNextRequestPage; that index only advances after a page that returned at least one month
     * group.
     */
    private static final int PAGE_SIZE = 10;
    private int mNextRequestPage = 0;
    BaseAllPresenterImpl baseAllPresenter;
    PointModel mPointModel;
    /**
     * Handed to the adapter by reference and then changed in place, so it must never be
     * reassigned; it holds both real log rows and the month header rows built in setData.
     */
    List<PointModel.DataBean.PointLogsBean> pointList = new ArrayList<>();
    MyPointAdapter myPointAdapter;
    StickyItemDecoration stickyItemDecoration;
    ListDividerItemDecoration listDividerItemDecoration;
    /**
     * Year-month of the last group appended; each incoming group is compared against it, so a
     * month that continues across a page boundary gets no second header.
     */
    private String month;
    private String inCome;
    private String outCome;
    private String appColor ;
    /**
     * Balances read from preferences under pointBalance and pointFreezeBalance, and read again on
     * a point_config event.
     */
    String point = "";
    String pointFreezeBalance = "";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_my_point;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @OnClick({R.id.iv_back, R.id.point_exchange_tv, R.id.point_cash_tv, R.id.point_trans_tv, R.id.tv_rt_title})
    @Override
    public void onAllClick(View view) {
        // Base handling runs first, then the view id picks the target screen.
        super.onAllClick(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.point_exchange_tv:
                startActivity(new Intent(this, PointMallActivity.class));
                break;
            case R.id.point_cash_tv:
                startActivity(new Intent(this, PointCashActivity.class));  // 积分兑现
                break;
            case R.id.point_trans_tv:
                startActivity(new Intent(this, PointPermutaActivity.class));
                break;
            case R.id.tv_rt_title:
                // The rules page URL comes from preferences under appIntegralUrl and is passed on
                // as the url extra.
                intent = new Intent(this, MyX5WebViewAct.class);
                intent.putExtra("url", MainApplication.mSpUtils.getString("appIntegralUrl"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("我的积分");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("积分规则");
        appColor = BaseApp.mSpUtils.getString("appColor");
        // appColor must be stored as hex digits without a leading #; Color.parseColor throws
        // IllegalArgumentException for an empty or malformed value.
        ll2.setBackgroundColor(Color.parseColor("#" + appColor));
        point = MainApplication.mSpUtils.getString("pointBalance");
        pointFreezeBalance = MainApplication.mSpUtils.getString("pointFreezeBalance");
        tvPointNum.setText(point);
        tvPointForzen.setText("冻结积分：" + pointFreezeBalance);
        // The cash-out entry is shown only when isExchangeProfit is exactly "1"; any other value,
        // including an empty one, hides it.
        if ("1".equals(MainApplication.mSpUtils.getString("isExchangeProfit"))) {
            tvPointCash.setVisibility(View.VISIBLE);
        } else {
            tvPointCash.setVisibility(View.GONE);
        }

        // The presenter must be attached before the getData call at the end of init, because that
        // call and both listeners go through it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for mNextRequestPage as it stands; after an empty page the index
                // is unchanged, so the next load-more repeats the same request.
                getData("" + mNextRequestPage, "" + PAGE_SIZE);
            }
        });
        getData("" + mNextRequestPage, "" + PAGE_SIZE);
    }

    /**
     * Resets paging to page 0 and rebuilds the list from scratch. Clearing pointList and notifying
     * the old adapter first keeps the RecyclerView from drawing stale positions. Nulling the
     * adapter makes setData install a new one, and the old StickyItemDecoration is removed because
     * setData adds a fresh one, which would otherwise leave two.
     */
    private void refresh() {
        if (pointList != null && pointList.size() > 0) {
            pointList.clear();
        }
        if (myPointAdapter != null) {
            myPointAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 0;
        myPointAdapter = null;
        // Clearing month ensures the first group of the new page 0 always gets a header row.
        month = "";
        if (stickyItemDecoration != null) {
            mRecyclerView.removeItemDecoration(stickyItemDecoration);
        }
        getData("" + mNextRequestPage, "" + PAGE_SIZE);
    }

    private void getData(String page, String size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        // Only a response whose code is "0000" is applied; any other code shows the server message
        // and leaves the list, the page index and month untouched.
        baseAllPresenter.pointList(map, new BaseViewCallback<PointModel>() {
            @Override
            public void Success(PointModel mPointModel) {
                if ("0000".equals(mPointModel.getCode())) {
                    MyPointActivity.this.mPointModel = mPointModel;
                    setData(MyPointActivity.this.mPointModel);
                } else {
                    showtoas(mPointModel.getMsg());
                }
            }

            @Override
            public void error(String message) {
                MyPointActivity.this.showtoas(message);
            }
        });
    }

    private void setData(PointModel mPointModel) {
        // Ends both the refresh and the load-more indicator, whichever one started the request,
        // and re-enables both gestures.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.setEnableLoadmore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        int size = 0;
        // size counts month groups, not records; a null data list counts as zero groups, which
        // skips appending and leaves mNextRequestPage unchanged.
        if (mPointModel.getData() != null) {
            size = mPointModel.getData().size();
        }
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // Example: if page 0 ends with month M and page 1 starts with M, page 1's first
                // logs join M's section directly, and only a different month N gets a new header.
                if (mPointModel.getData().get(i).getYearMonth().equals(month)) {
                    pointList.addAll(mPointModel.getData().get(i).getPointLogs());
                } else {
                    // a new month starts: insert a header row carrying the month and its totals
                    month = mPointModel.getData().get(i).getYearMonth();
                    inCome = mPointModel.getData().get(i).getSumIn();
                    outCome = mPointModel.getData().get(i).getSumOut();
                    PointModel.DataBean.PointLogsBean pointLogsBean = new PointModel.DataBean.PointLogsBean();
                    // Flag "11" is what marks this row as a header rather than a log entry; the
                    // month and the two sums go into creatTime, point and remark because the row
                    // reuses the log bean type.
                    pointLogsBean.setFlag("11");
                    pointLogsBean.setCreatTime(month);
                    pointLogsBean.setPoint(inCome);
                    pointLogsBean.setRemark(outCome);
                    pointList.add(pointLogsBean);
                    pointList.addAll(mPointModel.getData().get(i).getPointLogs());
                }
            }
            // Advances once per non-empty page, not once per group.
            mNextRequestPage++;
        }

        Log.d("TAG", "page" + mNextRequestPage);
        Log.d("TAG", "size" + pointList.size());

        // On the first page after init or refresh this sets up the layout manager, the sticky
        // decoration and a new adapter over pointList. Later pages only notify, since the adapter
        // already sees the appended items through the shared list.
        if (myPointAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            stickyItemDecoration = new StickyItemDecoration();
            listDividerItemDecoration = new ListDividerItemDecoration();
            mRecyclerView.addItemDecoration(stickyItemDecoration);
            myPointAdapter = new MyPointAdapter(this, pointList);
            mRecyclerView.setAdapter(myPointAdapter);
        } else {
            myPointAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // "point" reloads the whole history from page 0 through refresh; "point_config" only reads
        // the two balances from preferences again and updates the header texts, with no network
        // call.
        if (event.getData().equals("point")) {
            refresh();
        }
        if (event.getData().equals("point_config")) {
            point = MainApplication.mSpUtils.getString("pointBalance");
            pointFreezeBalance = MainApplication.mSpUtils.getString("pointFreezeBalance");
            tvPointNum.setText(point);
            tvPointForzen.setText("冻结积分：" + pointFreezeBalance);
        }
    }
}
