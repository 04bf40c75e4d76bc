/*
 * Shows a brand's users in a swipe-to-refresh list that grows a page at a time. A refresh resets
 * the page to 0 and disables load-more; it runs on init, on a swipe or on a filter event. GetData
 * builds the request from the page, brand and filter, and its callback hands the result to
 * setData, which replaces or appends rows and raises the page. A sequence number shared by GetData
 * and its callbacks lets only the latest request's response count, and tapping a row opens a
 * detail screen for that user.
 */
package com.cydarel.zmt.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.MineUserModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.MineUserDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Paged list of users for one brand. It reloads from page 0 on swipe and on the filter event, and
 * it posts the total count after each refresh that returns data.
 */
public class MineUserFragment extends BaseFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_income_breakdown)
    RecyclerView rvIncomeBreakdown;
    private String brandId;
    /**
     * Zero-based page index for the next request. setData raises it after every successful
     * response to the latest request, and refresh sets it back to 0.
     */
    private int mNextRequestPage = 0;
    /**
     * Number of the latest request sent; each GetData call increments it, and a response is
     * applied only if its captured number still matches.
     */
    private int mRequestSeq = 0;
    private final static int PAGE_SIZE = 20;
    private BaseAllPresenterImpl allPresenter;
    private MineUserModel mMineUserModel;
    private SetDataViewAdapter mSetDataViewAdapter;
    /**
     * Filter text sent with every request; it stays empty until a 1012 event supplies one.
     */
    private String userConditions = "";

    public static MineUserFragment newInstance(String brandId) {
        MineUserFragment fragment = new MineUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("brandId", brandId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine_user;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // 筛选
        if (event.getCode() == 1012) {
            // The event data is cast to String, so a 1012 event carrying another type throws here.
            // The new filter applies from page 0.
            userConditions = (String) event.getData();
            refresh();
        }
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Besides the base behaviour, stops the swipe spinner and, if a load-more is in progress,
     * marks it failed.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is attached before the refresh at the end of this method, since refresh
        // sends a request through it at once.
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);

        rvIncomeBreakdown.getItemAnimator().setChangeDuration(0);
        DividerItemDecoration dvi = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dvi.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divide_gray_ten));

        rvIncomeBreakdown.addItemDecoration(dvi);
        rvIncomeBreakdown.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        brandId = getArguments().getString("brandId");
        Log.d("TAG", "brandId" + brandId);
        // The adapter must exist before the refresh listener and refresh run, because both touch
        // it.
        initAdapter();
        initRefreshLayout();
        refresh();
    }

    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.item_user_list);
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvIncomeBreakdown.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvIncomeBreakdown.setAdapter(mSetDataViewAdapter);
        mSetDataViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // take the item from the adapter, which also holds the pages added by load-more
                MineUserModel.DataBean.TerminalResListBean.ContentBean bean = mSetDataViewAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), MineUserDetailActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("monthAmt", bean.getMonthAmtTrans());
                intent.putExtra("status", bean.getIsStraight());
                startActivity(intent);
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
        mNextRequestPage = 0;
        // Load-more stays off until the refresh response arrives, so reaching the list's end
        // meanwhile cannot request a page against the reset counter.
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true, brandId, userConditions);
    }

    private void loadMore() {
        // While mNextRequestPage is still 0, no page has been applied since the last reset. The
        // request is then treated as a refresh and replaces the rows instead of appending.
        GetData(mNextRequestPage == 0 ? true : false, brandId, userConditions);
    }

    private void setData(boolean isRefresh, MineUserModel mineUserModel) {
        // Raised before the rows are handled, so an empty page still moves the counter.
        mNextRequestPage++;

        // No data counts as zero rows; when data is present, the terminal list and its content are
        // read without null checks.
        int size = mineUserModel.getData() == null ? 0 : mineUserModel.getData().getTerminalResList().getContent().size();
        if (isRefresh) {
            // On refresh a null content list clears the rows; on load-more, an empty page appends
            // nothing.
            mSetDataViewAdapter.setNewData(mineUserModel.getData() == null ? null : mineUserModel.getData().getTerminalResList().getContent());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(mineUserModel.getData().getTerminalResList().getContent());
            }
        }
        // Example: a refresh returning 20 rows sets the page to 1 and calls loadMoreComplete. A
        // following load-more returning 5 rows appends them, sets the page to 2 and ends
        // load-more.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }

    private void GetData(final boolean isRefresh, String brandId, String userConditions) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("brandId", brandId);
        map.put("type", "2");
        map.put("userConditions", userConditions);
        // Capturing the incremented number lets an older response, such as one for a filter that
        // has since changed, be ignored instead of mixing rows.
        final int seq = ++mRequestSeq;
        allPresenter.getUserAndBusiness(map, new BaseViewCallback<MineUserModel>() {
            @Override
            public void Success(MineUserModel mineUserModel) {
                if (seq != mRequestSeq) {
                    return;
                }
                // Only a refresh turns load-more back on and stops the spinner. It also posts the
                // total count as event 1014, but only when data is present.
                if (isRefresh) {
                    mMineUserModel = mineUserModel;
                    setData(isRefresh, mineUserModel);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (mineUserModel.getData() != null) {
                        String totalCount = mineUserModel.getData().getTotalCount();
                        EventBusUtils.post(new EventMessage<>(1014, totalCount));
                    }
                } else {
                    setData(isRefresh, mineUserModel);
                }
            }

            @Override
            public void error(String msg) {
                // Failures only show the message; setData is not called, so the page counter is
                // left as it was and the next load-more asks for the same page.
                showtoas(msg);
            }
        });
    }

    private class SetDataViewAdapter extends BaseQuickAdapter<MineUserModel.DataBean.TerminalResListBean.ContentBean, BaseViewHolder> {

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MineUserModel.DataBean.TerminalResListBean.ContentBean item) {
            helper.setText(R.id.tv_item_user_name, item.getUserName());
            // Status 0 and 1 pick the label and background; any other value leaves the status view
            // as the recycled row had it.
            String s = item.getIsStraight();
            //是否直营 1-直营 0-非直营
            if ("0".equals(s)) {
                helper.setText(R.id.tv_item_user_status, "非直营");
                helper.setBackgroundRes(R.id.tv_item_user_status, R.drawable.item_user_n);
            } else if ("1".equals(s)) {
                helper.setText(R.id.tv_item_user_status, "直营");
                helper.setBackgroundRes(R.id.tv_item_user_status, R.drawable.item_user_y);
            }

            // Non-empty registration times longer than 10 characters are cut to their first 10, so
            // a 19-character value shows only its first 10. An empty value is shown as an empty
            // suffix.
            String s1 = item.getRegisterTime();
            if (!"".equals(s1)) {
                if (s1.length() > 10) {
                    s1 = s1.substring(0, 10);
                }
            }
            helper.setText(R.id.tv_item_user_time, "注册时间: " + s1);
            helper.setText(R.id.tv_item_user_all_count, "累计交易量: ￥" + item.getTotalAmtTrans());
            helper.setText(R.id.tv_item_user_month_count, "当月交易量: ￥" + item.getMonthAmtTrans());
        }
    }
}
