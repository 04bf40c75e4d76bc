/*
 * Shows a personal summary of totals from the current month onward, plus a paged list of monthly
 * statistics rows with pull-to-refresh and load-more. init builds the presenter and reads agentId
 * and appColor from stored preferences. It requests the totals once, then creates the adapter
 * before the refresh listener and the first refresh. GetData sends the page counter
 * mNextRequestPage, and setData advances it after each response, then replaces or appends rows and
 * closes load-more when pageFlag is "0". Taps on the summary blocks open H5 pages through
 * JumpruleUtil, and a row tap opens DataDetailMyActivity for that row's date.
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
import com.cydarel.zmt.act.DataDetailMyActivity;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.JumpruleUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDataFragment extends BaseFragment {
    @BindView(R.id.ll_team_total_amt)
    LinearLayout llTeamTotalAmt;
    @BindView(R.id.tv_team_total_amt)
    TextView tvTeamTotalAmt;
    @BindView(R.id.tv_team_total_store)
    TextView tvTeamTotalStore;
    @BindView(R.id.tv_team_total_active)
    TextView tv_team_total_active;
    @BindView(R.id.tv_operation_team_store)
    RelativeLayout tvOperationTeamStore;
    @BindView(R.id.rlv_income_expend)
    RecyclerView rlData;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_leijishanghu)
    LinearLayout ll_leijishanghu;


    private BaseAllPresenterImpl baseAllPresenter;
    private JumpruleUtil jumpruleUtil;
    /**
     * Zero-based page index sent as "page". refresh resets it to 0 and setData increments it after
     * every successful response, so after a refresh it is 1 and the next load-more asks for page
     * 1.
     */
    private int mNextRequestPage = 0;
    private SetDataViewAdapter mSetDataViewAdapter;
    /**
     * Sent as "size" with every list request.
     */
    private static final int PAGE_SIZE = 7;//每页条数
    /**
     * Holds only the rows of the latest response; the adapter keeps the accumulated list.
     */
    private List<ZmTeamMonthDataModel.DataBean.ZmOperationalStatisticsVOListBean> mZmOperationalStatisticsVOList;
    private List<ZmTeamMonthDataModel.DataBean.ZmOperationalStatisticsVOListBean> mZmOperationalStatisticsVOList1 = new ArrayList<>();

    private String agentId;
    private String appColor;
    private String currentDate;
    private String url;
    private String date;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_data;
    }

    /**
     * Nothing loads here; all requests start from init.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        agentId = MainApplication.mSpUtils.getString("agentID");
        appColor = BaseApp.mSpUtils.getString("appColor");
        jumpruleUtil = new JumpruleUtil(getActivity());
        rlData.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The "yyyy-MM" pattern gives year and month only. It is used as startDate for the totals
        // and as the date in the summary links.
        currentDate = new SimpleDateFormat("yyyy-MM").format(new Date());
        //个人业绩
        getPersonalData();
        //按月数据列表
        initAdapter();
        // The adapter must exist before this point because refresh calls setEnableLoadMore on it
        // at once.
        initRefreshLayout();
        refresh();
    }

    @Override
    @OnClick({R.id.ll_leijimengyou, R.id.ll_leijishanghu, R.id.ll_team_total_amt})
    public void onAllClick(View v) {
        super.onAllClick(v);
        // Each branch appends appColor as mainColor and the year-month currentDate to a fixed H5
        // link, stores it in url and hands it to JumpruleUtil.Jumprule with an empty second
        // argument.
        switch (v.getId()) {
            case R.id.ll_leijimengyou:
                url = "addhttp://h5.demo-portal.example/servicer?isBack=1&isDirect=0&mainColor=" + appColor
                        + "&currentType=1&currentSort=0&date=" + currentDate + "&";
                jumpruleUtil.Jumprule(url, "");
                break;
            case R.id.ll_leijishanghu:

                url = "addhttp://h5.demo-portal.example/activatedetail?isBack=1&mainColor=" + appColor
                        + "&currentType=0&currentSort=0&date=" + currentDate + "&";
                jumpruleUtil.Jumprule(url, "");
                break;
            case R.id.ll_team_total_amt:
                url = "addhttp://h5.demo-portal.example/tradingdetail?isBack=1&mainColor=" + appColor
                        + "&currentType=0&currentSort=0&date=" + currentDate + "&";
                Log.i("fsadfaf", "onAllClick: "+url);
                jumpruleUtil.Jumprule(url, "");
                break;
        }
    }

    /**
     * Requests totals from currentDate with an empty endDate; only Success is handled, so a failed
     * request leaves the fields as laid out.
     */
    private void getPersonalData() {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", currentDate);
        map.put("endDate", "");
        map.put("agentId", agentId);
        baseAllPresenter.personOpera3(map, new BaseViewCallback<OperationData1>() {
            @Override
            public void Success(OperationData1 datas) {
                //获取成功状态
                String totalImplementNum = datas.getData().totalImplementNum;
                String totalAgentNum = datas.getData().totalAgentNum;
                String totalPayAmonut = datas.getData().totalPayAmonut;
                // An empty string is shown as "0" and any other value as sent, so a server "0"
                // also appears as "0".
                tvTeamTotalAmt.setText((totalPayAmonut.equals("0") || totalPayAmonut.isEmpty()) ?
                        "0" : totalPayAmonut);
                tv_team_total_active.setText((totalImplementNum.equals("0") || totalImplementNum.isEmpty()) ?
                        "0" : totalImplementNum);
                tvTeamTotalStore.setText((totalAgentNum.equals("0") || totalAgentNum.isEmpty()) ?
                        "0" : totalAgentNum);
            }
        });
    }

    /**
     * 初始化刷新
     */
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
        // Page 0 makes the next response replace the list instead of appending to it.
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Empty queryDate means no month filter is sent; the endTime argument is never put into
        // the request.
        GetData(true, "", "");
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        // Stops the pull spinner, and if a load-more is still marked as running, reports it as
        // failed so the adapter can request that page again.
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.item_zmoperation_expend);
        // The empty view goes into the RecyclerView's parent and shows while the adapter holds no
        // rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlData.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        // One Intent is reused for every row tap, and the "month" extra is overwritten before each
        // startActivity.
        intent = new Intent(getActivity(), DataDetailMyActivity.class);
        mSetDataViewAdapter.setOnClickListener(new SetDataViewAdapter.OnBrandClickListener() {
            @Override
            public void detail(String dateMode) {
                intent.putExtra("month", dateMode);
                startActivity(intent);
            }
        });

        rlData.setAdapter(mSetDataViewAdapter);
    }

    private Intent intent;

    /**
     * 加载更多
     */
    private void loadMore() {
        // isRefresh is true only while no page has arrived since the last refresh, so that first
        // page replaces the rows rather than appending.
        GetData(mNextRequestPage == 0, "", "");
    }

    private void GetData(final boolean isRefresh, String queryDate, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("agentId", agentId);
        map.put("queryDate", queryDate);
        baseAllPresenter.zmPersonalMonthData(map, new BaseViewCallback<ZmTeamMonthDataModel>() {
            @Override
            public void Success(ZmTeamMonthDataModel datas) {
                // A refresh result replaces the rows, turns load-more back on after refresh
                // disabled it, and stops the spinner. On error only a toast appears and the page
                // counter is unchanged, so the same page is asked again.
                if (isRefresh) {
                    setData(true, datas);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(false, datas);

                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    private void setData(boolean isRefresh, ZmTeamMonthDataModel datas) {
        // Incremented before the rows are read, so even an empty page moves the counter on.
        mNextRequestPage++;
        // size is used only to skip addData when a page arrives with no rows.
        int size = datas == null ? 0 : datas.getData().getZmOperationalStatisticsVOList().size();
        mZmOperationalStatisticsVOList = datas.getData().getZmOperationalStatisticsVOList();

        if (isRefresh) {
            mSetDataViewAdapter.setNewData(mZmOperationalStatisticsVOList);
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(mZmOperationalStatisticsVOList);
            }
        }
        // pageFlag "0" marks the last page. On a refresh, loadMoreEnd gets true, which hides the
        // end footer when the first page is also the last. Any other value calls loadMoreComplete,
        // so the next scroll to the bottom requests more.
        if (datas.getData().getPageFlag().equals("0")) {
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }

    /**
     * 自定义适配器
     */
    private static class SetDataViewAdapter extends BaseQuickAdapter<ZmTeamMonthDataModel.DataBean.ZmOperationalStatisticsVOListBean, BaseViewHolder> {


        /**
         * Set by initAdapter; it receives the tapped row's statistics date.
         */
        private OnBrandClickListener onClickListener;

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ZmTeamMonthDataModel.DataBean.ZmOperationalStatisticsVOListBean dateMode) {
            // Missing text values show as an empty time or a count of 0. activeNum is compared
            // with 0, so it is numeric and prints 0 either way.
            helper.setText(R.id.tv_time, dateMode.getStatisticsDate() != null ? dateMode.getStatisticsDate() : "");
            helper.setText(R.id.tv_brand, dateMode.getPayAmount() != null ? "交易额：" + dateMode.getPayAmount() : "交易额：0");//交易额
            helper.setText(R.id.tv_sn, dateMode.getAgentNum() != null ? "新增盟友：" + dateMode.getAgentNum() : "新增盟友：0");//新增盟友
            helper.setText(R.id.iv_sn, dateMode.getActiveNum() != 0 ? "新增商户：" + dateMode.getActiveNum() : "新增商户：0");//新增商户
            helper.setText(R.id.tv_zort, "直营数据");
            helper.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The statisticsDate sent here reaches DataDetailMyActivity as the "month"
                    // extra.
                    onClickListener.detail(dateMode.getStatisticsDate());
                }
            });
        }

        public void setOnClickListener(OnBrandClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public interface OnBrandClickListener {
            void detail(String dateMode);
        }
    }

}
