/*
 * Shows a paged list of transactions for one device serial code, filterable by channel and by
 * month, with pull-to-refresh and load-more. init reads snCode and brandId from the intent and
 * requests the first page. Each successful getData feeds setData, which appends rows to transList
 * and inserts a header row whenever a group's time key differs from the last one seen. Both
 * filters are picked in one shared PopupWindow that showOpear fills with channel or date options,
 * which are fetched on first use. A pick sets channelId or time and calls refresh, which clears
 * the list, the page counter and the month marker, then starts again from page 0.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.ScreenUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.BusinessDetailModel;
import cn.cyvoto.networkrequest.model.ChannelModel;
import cn.cyvoto.networkrequest.model.DateModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.TransAdapter;
import com.cydarel.zmt.ykutils.ListDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.free.sticky.StickyItemDecoration;

public class BusinessDetailActivity extends BaseActivity {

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

    @BindView(R.id.business_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.business_cy)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    /**
     * List inside the shared popup; it is reused for both the channel and the date options, and
     * showOpear swaps its adapter.
     */
    private RecyclerView recycler_opear;
    private PopupWindow popupWindow;
    private TextView tvPopTitle;
    /**
     * Sent as the request size on every page; the page counter advances only when a response
     * actually contains groups.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.ll_business_brand)
    LinearLayout ll_business_brand;

    @BindView(R.id.tv_business_brand)
    TextView tv_business_brand;

    @BindView(R.id.ll_business_time)
    LinearLayout ll_business_time;

    @BindView(R.id.tv_business_time)
    TextView tv_business_time;

    BaseAllPresenterImpl baseAllPresenter;

    BusinessDetailModel mBusinessDetailModel;
    List<BusinessDetailModel.DataBean.OrdersListsBean.TransactionOrdersListBean> transList = new ArrayList<>();
    TransAdapter myTransAdapter;
    /**
     * Page index sent with the next request. It starts at 0, rises after each non-empty page, and
     * refresh resets it to 0.
     */
    private int mNextRequestPage = 0;
    private String count;
    private String amt;
    /**
     * Time key of the last group appended. It survives across pages, so a group split over two
     * pages gets only one header row.
     */
    private String month;
    /**
     * Overwritten in init from the intent and used only for the channel lookup.
     */
    private String brandId = "";
    private AreaAdapter areaAdapter;
    /**
     * Date filter sent as gmtCreate; the reset button and refresh-by-reset put it back to an empty
     * string.
     */
    private String time="";
    private ChannelAdapter channelAdapter;
    /**
     * Both decorations are created together with the adapter in setData and removed in refresh, so
     * rebuilding does not stack duplicates.
     */
    ListDividerItemDecoration listDividerItemDecoration;
    StickyItemDecoration stickyItemDecoration;
    /**
     * Channel filter sent with each transaction request; set from the channel popup and cleared by
     * the reset button.
     */
    private String channelId = "";
    private String snCode = "";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_business_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("交易明细");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("重置");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The serial code is sent unchanged with every transaction request; no code path clears
        // it.
        snCode = getIntent().getStringExtra("snCode");
        brandId = getIntent().getStringExtra("brandId");
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(BusinessDetailActivity.this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(BusinessDetailActivity.this));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Load-more requests mNextRequestPage, which setData has already advanced past the last
        // page shown.
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
               getData();
            }
        });

        // Initial load with empty channel and time filters.
        getData();
        // The popup and its title view must exist before any filter tap, because onAllClick writes
        // to tvPopTitle straight away.
        initPopupWindow();
    }

    @OnClick({R.id.tv_rt_title, R.id.iv_back, R.id.ll_business_brand, R.id.ll_business_time})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Reset clears only the channel and time filters; snCode and brandId stay as read from
            // the intent.
            case R.id.tv_rt_title:
                channelId = "";
                time = "";
                tv_business_brand.setText("全部");
                tv_business_time.setText("全部");
                refresh();
                break;
            case R.id.ll_business_brand:
                tvPopTitle.setText("渠道");
                // Channels are fetched only while the cache is empty; getChannel opens the popup
                // itself once the list arrives.
                if (channelList.size() > 0) {
                    showOpear("channel");
                } else {
                    getChannel(brandId);
                }
                break;

            case R.id.ll_business_time:
                tvPopTitle.setText("时间");
                // Same caching rule for the date options, which getDate loads and then shows.
                if (dateList.size() > 0) {
                    showOpear("date");
                } else {
                    getDate();
                }
                break;

        }
    }

    /**
     * Besides the base progress handling, this stops both the refresh header and the load-more
     * footer so neither keeps spinning.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }

    /**
     * Restarts the list from page 0 under the current filters.
     */
    private void refresh() {
        if (transList != null && transList.size() > 0) {
            transList.clear();
            if (myTransAdapter != null) {
                myTransAdapter.notifyDataSetChanged();
            }
        }
        this.mNextRequestPage = 0;
        myTransAdapter = null;
        // An empty marker guarantees that the first group of the new data gets a header row.
        month = "";
        // The two decorations are always created together, so checking one is enough; removing
        // them here lets setData add them again exactly once.
        if (stickyItemDecoration != null) {
            mRecyclerView.removeItemDecoration(stickyItemDecoration);
            mRecyclerView.removeItemDecoration(listDividerItemDecoration);
        }
        getData();
    }

    /**
     * Builds the query from the current filter and paging state; the type value is fixed at "1".
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("channelId", channelId);
        map.put("snCode", snCode);
        map.put("type", "1");
        map.put("gmtCreate", time);
        baseAllPresenter.getTransList(map, new BaseViewCallback<BusinessDetailModel>() {
            @Override
            public void Success(BusinessDetailModel mBusinessDetailModel) {
                // Only a response code of "0000" is kept and rendered; any other code just shows
                // the server message.
                if ("0000".equals(mBusinessDetailModel.getCode())) {

                    BusinessDetailActivity.this.mBusinessDetailModel = mBusinessDetailModel;
                    setData(mBusinessDetailModel);
                } else {
                    showtoas(mBusinessDetailModel.getMsg());
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Flattens the response groups into transList: one header row per new time key, followed by
     * that group's orders.
     */
    private void setData(BusinessDetailModel mBusinessDetailModel) {
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.setEnableLoadmore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        // Missing data counts as zero groups, so the page is not advanced, but the adapter is
        // still created or notified below.
        int size = mBusinessDetailModel.getData()==null?0:mBusinessDetailModel.getData().getOrdersLists().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // Example: with month empty, a page with groups A and B gives header A, A's
                // orders, header B, B's orders. If the next page has groups B and C, B's orders
                // are appended under the existing header B, and then header C is added.
                if (mBusinessDetailModel.getData().getOrdersLists().get(i).getTimeKey().equals(month)) {
                    transList.addAll(mBusinessDetailModel.getData().getOrdersLists().get(i).getTransactionOrdersList());
                } else {
                    month = mBusinessDetailModel.getData().getOrdersLists().get(i).getTimeKey();
                    count = mBusinessDetailModel.getData().getOrdersLists().get(i).getCountSize();
                    amt = mBusinessDetailModel.getData().getOrdersLists().get(i).getSumAmount();
                    // The header row reuses the order bean: flag "11", the time key in gmtCreate,
                    // the group count in brandName and the group sum in transAmt.
                    BusinessDetailModel.DataBean.OrdersListsBean.TransactionOrdersListBean mOrdersListsBean = new BusinessDetailModel.DataBean.OrdersListsBean.TransactionOrdersListBean();
                    mOrdersListsBean.setFlag("11");
                    mOrdersListsBean.setGmtCreate(month);
                    mOrdersListsBean.setBrandName(count);
                    mOrdersListsBean.setTransAmt(amt);
                    transList.add(mOrdersListsBean);
                    transList.addAll(mBusinessDetailModel.getData().getOrdersLists().get(i).getTransactionOrdersList());
                }
            }
            // An empty page leaves the counter unchanged, so the next load-more asks for the same
            // page again.
            mNextRequestPage++;
        }
        Log.d("TAG", "page" + mNextRequestPage);
        Log.d("TAG", "size" + transList.size());
        // A null adapter means first load or a refresh, so the layout manager, the decorations and
        // a new adapter are set up; otherwise the existing adapter is notified.
        if (myTransAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            stickyItemDecoration = new StickyItemDecoration();
            listDividerItemDecoration = new ListDividerItemDecoration();
            mRecyclerView.addItemDecoration(stickyItemDecoration);
            mRecyclerView.addItemDecoration(listDividerItemDecoration);
            myTransAdapter = new TransAdapter(BusinessDetailActivity.this, transList);
            mRecyclerView.setAdapter(myTransAdapter);
        } else {
            myTransAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Row adapter for the channel popup; mposinon is the highlighted position, and -1 means
     * convert applies no highlight styling at all.
     */
    private class ChannelAdapter extends BaseQuickAdapter<ChannelModel.DataBean, BaseViewHolder> {
        private ChannelAdapter(int layoutResId) {
            super(layoutResId);
        }

        private int mposinon;

        @Override
        protected void convert(BaseViewHolder helper, ChannelModel.DataBean item) {
            helper.setText(R.id.tv_item_area_name, item.getChannelName());

            // The row at mposinon gets the check image and the page background colour; every other
            // row gets white in both places.
            if (mposinon != -1) {
                if (mposinon == helper.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.jj_duigou, ((ImageView) helper.getView(R.id.iv_duigou)));
                    helper.setBackgroundColor(R.id.rl_bg_item, getResources().getColor(R.color.page_bg_color));
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, ((ImageView) helper.getView(R.id.iv_duigou)));
                    helper.setBackgroundColor(R.id.rl_bg_item, getResources().getColor(R.color.white));
                }
            }
        }

        /**
         * Stores the selected position and rebinds every row so the highlight moves.
         */
        public void getchange(int mposinon) {
            this.mposinon = mposinon;
            notifyDataSetChanged();
        }
    }

    /**
     * Same highlighting scheme as ChannelAdapter, but its rows are plain date strings.
     */
    private class AreaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private AreaAdapter(int layoutResId) {
            super(layoutResId);
        }

        private int mposinon;

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item_area_name, item);

            if (mposinon != -1) {
                if (mposinon == helper.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.jj_duigou, ((ImageView) helper.getView(R.id.iv_duigou)));
                    helper.setBackgroundColor(R.id.rl_bg_item, getResources().getColor(R.color.page_bg_color));
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, ((ImageView) helper.getView(R.id.iv_duigou)));
                    helper.setBackgroundColor(R.id.rl_bg_item, getResources().getColor(R.color.white));
                }
            }

        }

        /**
         * Stores the selected position and rebinds every row.
         */
        public void getchange(int mposinon) {
            this.mposinon = mposinon;
            notifyDataSetChanged();
        }
    }

    /**
     * Cached channel options; an empty list makes the next tap on the brand filter fetch them.
     */
    private List<ChannelModel.DataBean> channelList = new ArrayList<>();
    List<String> dateList = new ArrayList<>();

    /**
     * Loads the channels for the brand and replaces the cache with the server list before opening
     * the popup.
     */
    private void getChannel(String brandId) {
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", brandId);
        baseAllPresenter.getChannel(map, new BaseViewCallback<ChannelModel>() {
            @Override
            public void Success(ChannelModel mChannelModel) {
                super.Success(mChannelModel);
                channelList = mChannelModel.getData();
                showOpear("channel");
            }
        });
    }

    /**
     * Sends fixed number and type values; on success it replaces the date cache with the returned
     * strings and opens the popup.
     */
    private void getDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("number", 3);
        map.put("type", 1);
        baseAllPresenter.getDate(map, new BaseViewCallback<DateModel>() {
            @Override
            public void Success(DateModel mDateModel) {
                super.Success(mDateModel);
                dateList = mDateModel.getData().getDateString();
                showOpear("date");
            }
        });
    }

    /**
     * Sizes the popup to the screen height plus the status bar and navigation bar heights, and
     * turns clipping off so it can extend over both bars.
     */
    private void initPopupWindow() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_brand_ry, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight + ScreenUtil.getStatusBarHeight(this) + ScreenUtil.getNavigationBarHeight(this));
        popupWindow.setClippingEnabled(false);
        recycler_opear = (RecyclerView) contentView.findViewById(R.id.pop_cv);
        tvPopTitle = (TextView) contentView.findViewById(R.id.pop_title);

    }

    /**
     * Any type other than "date" shows the channel list. A fresh adapter is built on each call, so
     * no earlier selection carries over.
     */
    public void showOpear(String type) {
        popupWindow.showAtLocation(ll_top, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置适配器
        if ("date".equals(type)) {
            areaAdapter = new AreaAdapter(R.layout.pyp_area_item);
            areaAdapter.setEmptyView(R.layout.public_list_no_data, ((ViewGroup) recycler_opear.getParent()));
            recycler_opear.setLayoutManager(new LinearLayoutManager(this));
            recycler_opear.setAdapter(areaAdapter);
            // -1 is set before the data goes in, so no row is drawn as selected when the popup
            // opens.
            areaAdapter.getchange(-1);
            areaAdapter.setNewData(dateList);
            areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Dismisses the popup, records the chosen date as the filter, shows it in the
                    // header, and reloads from page 0.
                    popupWindow.dismiss();
                    areaAdapter.getchange(position);
                    time = dateList.get(position);
                    tv_business_time.setText(time);
                    Log.d("TAG", "time" + time);
                    refresh();
                }
            });
        } else {
            channelAdapter = new ChannelAdapter(R.layout.pyp_area_item);
            channelAdapter.setEmptyView(R.layout.public_list_no_data, ((ViewGroup) recycler_opear.getParent()));
            recycler_opear.setLayoutManager(new LinearLayoutManager(this));
            recycler_opear.setAdapter(channelAdapter);
            channelAdapter.getchange(-1);
            channelAdapter.setNewData(channelList);
            channelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    popupWindow.dismiss();
                    channelAdapter.getchange(position);
                    String channelName = channelList.get(position).getChannelName();
                    // The channel filter replaces the previous one while the time filter is kept,
                    // so both apply together on refresh.
                    channelId=channelList.get(position).getChannelId();
                    tv_business_brand.setText(channelName);
                    Log.d("TAG", "chennelId" + channelId);
                    refresh();
                }
            });
        }
    }

}
