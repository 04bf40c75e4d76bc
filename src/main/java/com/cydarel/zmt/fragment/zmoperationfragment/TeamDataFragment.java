/*
 * Shows a team's cumulative totals and a paged list of monthly statistics, and opens detail pages
 * from both. init attaches a presenter, reads the colour and agent id from stored preferences,
 * builds the adapter, then starts the first list page and the totals request. Paging runs through
 * mNextRequestPage: refresh resets it to zero and setData advances it after each successful
 * response, while swipe-to-refresh and the adapter's load-more both feed GetData. Tapping a
 * summary block builds a query URL from appColor and currentDate, and tapping a month row starts
 * DataDetailActivity with that month.
 */
package com.cydarel.zmt.fragment.zmoperationfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.OperationData1;
import cn.cyvoto.networkrequest.model.ZmTeamMonthDataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.DataDetailActivity;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.JumpruleUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamDataFragment extends BaseFragment {

    @BindView(R.id.ll_team_total_amt)
    LinearLayout llTeamTotalAmt;
    @BindView(R.id.tv_team_total_amt)
    TextView tvTeamTotalAmt;
    @BindView(R.id.tv_team_total_store)
    TextView tv_team_total_store;
    @BindView(R.id.tv_team_total_active)
    TextView tv_team_total_active;
    @BindView(R.id.tv_operation_team_store)
    RelativeLayout tvOperationTeamStore;
    @BindView(R.id.rlv_income_expend)
    RecyclerView rlData;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_leijimengyou)
    LinearLayout ll_leijimengyou;
    @BindView(R.id.ll_leijishanghu)
    LinearLayout ll_leijishanghu;

    private SetDataViewAdapter mSetDataViewAdapter;
    private BaseAllPresenterImpl baseAllPresenter;
    private String agentId;
    /**
     * Zero-based index of the page the next GetData call sends; only setData increments it, after
     * a response arrives.
     */
    private int mNextRequestPage = 0;
    /**
     * Rows requested per page; the server's pageFlag, not this count, decides whether more pages
     * follow.
     */
    private static final int PAGE_SIZE = 7;
    private List<ZmTeamMonthDataModel.DataBean.ZmOperationalStatisticsVOListBean> mZmOperationalStatisticsVOList;
    private String date;

    private String url;
    private String appColor;
    JumpruleUtil jumpruleUtil;
    private String currentDate;
    private List<ZmTeamMonthDataModel.DataBean.ZmOperationalStatisticsVOListBean> mZmOperationalStatisticsVOList1 = new ArrayList<>();
    private Intent intent;
    @Override
    public void init(Bundle bundle) {
        // The presenter must be attached before refresh and getTeamData1 below run, since both
        // send their requests through it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        appColor = BaseApp.mSpUtils.getString("appColor");
        agentId = MainApplication.mSpUtils.getString("agentID");
        jumpruleUtil = new JumpruleUtil(getActivity());
        rlData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Month stamp in yyyy-MM form, fixed once at init and sent as the date parameter of every
        // summary URL.
        currentDate = new SimpleDateFormat("yyyy-MM").format(new Date());
        // initAdapter must run before refresh, because refresh calls setEnableLoadMore on the
        // adapter it creates.
        initAdapter();
        initRefreshLayout();
        refresh();
        getTeamData1();
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_team_data;
    }
    @OnClick({R.id.ll_leijimengyou,R.id.ll_leijishanghu,R.id.ll_team_total_amt})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        // The cases differ only in the page path; all send currentType 0, currentSort 1, the
        // stored colour and currentDate with a trailing ampersand, and pass an empty second
        // argument to Jumprule.
        switch (view.getId()) {
            case R.id.ll_leijimengyou:
                url = "addhttp://h5.example/servicer?isBack=1&isDirect=0&mainColor=" + appColor + "&currentType="
                        + "0" + "&currentSort=" + "1" + "&date=" + currentDate + "&";
                jumpruleUtil.Jumprule(url, "");

                break;
            case R.id.ll_leijishanghu:

                url = "addhttp://h5.example/teamactivatedetail?isBack=1&mainColor=" + appColor + "&currentType=" +
                        0 + "&currentSort=" + "1" + "&date=" + currentDate + "&";
                jumpruleUtil.Jumprule(url, "");

                break;
            case R.id.ll_team_total_amt:

                url = "addhttp://h5.example/teamtradingdetail?isBack=1&mainColor=" + appColor + "&currentType=" +
                        0 + "&currentSort=" + "1" + "&date=" + currentDate + "&";
                jumpruleUtil.Jumprule(url, "");

                break;
            default:
                break;
        }
    }

    /**
     * 获取团队累计数据
     */

    private void getTeamData1() {

        // Only the agent id is sent; the response carries the values for the three summary blocks.
        Map<String, Object> map = new HashMap<>();
        map.put("agentId", agentId);
        if (baseAllPresenter != null) {
            baseAllPresenter.teamOpera3(map, new BaseViewCallback<OperationData1>() {
                @Override
                public void Success(OperationData1 data) {
                    String totalImplementNum = data.getData().totalImplementNum;
                    String totalAgentNum = data.getData().totalAgentNum;
                    String totalPayAmonut = data.getData().totalPayAmonut;
                    // An empty value is displayed as "0"; any other value, including "0", is shown
                    // as returned.
                    tv_team_total_active.setText(totalImplementNum.equals("0")||totalImplementNum.isEmpty()?"0":totalImplementNum);
                    //团队总交易额
                    tvTeamTotalAmt.setText(totalPayAmonut.equals("0")||totalPayAmonut.isEmpty()?"0":totalPayAmonut);
                    tv_team_total_store.setText(totalAgentNum.equals("0")||totalAgentNum.isEmpty()?"0":totalAgentNum);

                }
            });
        }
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

        // Restart at page 0 and block load-more while the first page is fetched, so scrolling to
        // the bottom cannot request page 1 before page 0 replaces the list; GetData's success
        // re-enables it.
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true, "", "");

    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        // Besides the base behaviour, stop the swipe spinner and, if a load-more is still in
        // progress, mark it failed so the adapter leaves its loading state.
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    private void initAdapter() {

        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.item_zmoperation_expend);
        // The empty view is attached to the RecyclerView's parent and appears whenever the adapter
        // holds no rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlData.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        // A single Intent is reused for every row tap; the month extra is overwritten each time
        // before startActivity.
        intent = new Intent(getActivity(), DataDetailActivity.class);

        mSetDataViewAdapter.setOnClickListener(new SetDataViewAdapter.OnBrandClickListener() {

            @Override
            public void detail(String month) {

                intent.putExtra("month",month);
                startActivity(intent);

            }
        });

        rlData.setAdapter(mSetDataViewAdapter);

    }

    private void loadMore() {
        // Counts as a refresh only while no page has loaded yet (index still 0), so that first
        // page replaces the list instead of appending.
        GetData(mNextRequestPage == 0, "", "");
    }


    /**
     * Both callers pass empty strings for queryDate and type.
     */
    private void GetData(final boolean isRefresh, String queryDate, String type) {

        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("agentId", agentId);
        map.put("queryDate", queryDate);
        baseAllPresenter.zmTeamMonthData(map, new BaseViewCallback<ZmTeamMonthDataModel>() {
            @Override
            public void Success(ZmTeamMonthDataModel model) {

                Log.i("fsadfasd", "Success: "+String.valueOf(model.getData().getZmOperationalStatisticsVOList()));
                // On a refresh the list is replaced, load-more is re-enabled (refresh disabled it)
                // and the spinner stopped; a load-more only appends.
                if (isRefresh){
                    setData(isRefresh,model);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                }else {
                    setData(isRefresh,model);
                }
            }

            @Override
            public void error(String message) {
                // Failure only shows the message; the page index is not advanced, so the next
                // load-more asks for the same page again.
                showtoas(message);
            }
        });



    }

    private void setData(boolean isRefresh, ZmTeamMonthDataModel model) {



        // Advanced before the rows are inspected: after a refresh returning 7 rows the index is 1,
        // so the next load-more requests page 1.
        mNextRequestPage++;

        // A null list counts as zero rows, so nothing is appended, while a refresh still passes
        // that list to setNewData.
        final int size = model.getData().getZmOperationalStatisticsVOList() == null ? 0 : model.getData().getZmOperationalStatisticsVOList().size();

        if (isRefresh) {
            mSetDataViewAdapter.setNewData(model.getData().getZmOperationalStatisticsVOList());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(model.getData().getZmOperationalStatisticsVOList());
            }
        }

        // pageFlag "0" 表示没有更多数据
        if (model.getData().getPageFlag().equals("0")) {
            // With isRefresh true the end-of-list footer is hidden, so a short first page shows no
            // end marker; after a load-more the marker is shown.
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            // More pages remain, so the adapter returns to idle and requests the next page on the
            // next scroll to the bottom.
            mSetDataViewAdapter.loadMoreComplete();
        }

    }

    /**
     * Static nested class, so it holds no reference to the fragment; row taps reach the fragment
     * only through the listener passed to setOnClickListener.
     */
    private static class SetDataViewAdapter extends BaseQuickAdapter<ZmTeamMonthDataModel.DataBean.ZmOperationalStatisticsVOListBean, BaseViewHolder> {


        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ZmTeamMonthDataModel.DataBean.ZmOperationalStatisticsVOListBean dateMode) {
            //统计周期
            helper.setText(R.id.tv_time, dateMode.getStatisticsDate() != null ? dateMode.getStatisticsDate() : "");
            // Null amounts and agent counts render as 0; activeNum is a primitive compared with 0,
            // so its zero branch yields the same text.
            helper.setText(R.id.tv_brand, dateMode.getPayAmount() != null ? "交易额：" + dateMode.getPayAmount() : "交易额：0");
            helper.setText(R.id.tv_sn, dateMode.getAgentNum() != null ? "新增盟友：" + dateMode.getAgentNum() : "新增盟友：0");
            helper.setText(R.id.iv_sn, dateMode.getActiveNum() != 0 ? "新增商户：" + dateMode.getActiveNum() : "新增商户：0");
            helper.setText(R.id.tv_zort,"团队总数据");
            helper.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's statistics date, which the line above allows to be null,
                    // straight to the listener.
                    onClickListener.detail(dateMode.getStatisticsDate());
                }
            });

        }

        private OnBrandClickListener onClickListener;

        public void setOnClickListener(OnBrandClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public interface OnBrandClickListener {
            void detail(String type);
        }
    }

}
