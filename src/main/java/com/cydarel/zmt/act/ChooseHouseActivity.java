/*
 * Lets the user pick a warehouse for the goods id passed in the intent, from a paged list loaded
 * through BaseAllPresenterImpl.orderSendList. refresh loads page "0". Load-more asks for
 * mNextRequestPage, and each accepted response goes to setData or setLoadMoreData, which advance
 * the page and compare the row count with PAGE_SIZE. houseList points at the list inside
 * mHouseChooseModel, and the item click reads from it. Tapping a row returns the row's name and id
 * to the caller with RESULT_OK.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.HouseChooseModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.HouseListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseHouseActivity extends BaseActivity {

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
    @BindView(R.id.refresh_layout_house)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ry_choose_house)
    RecyclerView mRecyclerView;

    private HouseListAdapter mHouseListAdapter;
    /**
     * The next page index; refresh resets it to 0 and each accepted response adds one.
     */
    private int mNextRequestPage = 0;
    /**
     * The page size, and the threshold for deciding that the last page has arrived.
     */
    private static final int PAGE_SIZE = 5;

    private BaseAllPresenterImpl baseAllPresenter;
    private HouseChooseModel mHouseChooseModel;
    /**
     * Refers to the data list inside mHouseChooseModel; it is reassigned after each successful
     * response.
     */
    private List<HouseChooseModel.DataBeanX.DataBean> houseList;
    private String goodsId="";
    private LinearLayout ll2;
    private String appColor;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_choose_house;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("选择仓库");

        ll2=(LinearLayout) findViewById(R.id.ll2);
        // The stored colour is prefixed with '#', so Color.parseColor throws if the stored value
        // is missing or is not a hex colour.
        appColor= BaseApp.mSpUtils.getString("appColor");
        ll2.setBackgroundColor(Color.parseColor("#" + appColor));

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        // Replaces the default "" with the intent extra, which is null if the caller sent no
        // goodsId.
        goodsId = getIntent().getStringExtra("goodsId");

        initAdapter();
        initRefreshLayout();
        // The spinner is turned on after the request has been started, and setData turns it off
        // again.
        refresh();

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setRefreshing(true);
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
     * Stops the pull spinner, and if a load-more is pending it marks that load as failed so the
     * footer can retry.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mHouseListAdapter.isLoading()) {
            mHouseListAdapter.loadMoreFail();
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

    /**
     * The list is cleared in place, which also empties the retained model's list. The adapter is
     * told before the new page 0 replaces it, and load-more stays off until setData.
     */
    private void refresh() {
        if (houseList != null && houseList.size() > 0) {
            houseList.clear();
            mHouseListAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 0;
        mHouseListAdapter.setEnableLoadMore(false);
        boolean isRefresh = true;
        getHouseList(isRefresh, "0", "" + PAGE_SIZE);
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mHouseListAdapter = new HouseListAdapter(this, R.layout.choose_house_itme);
        mHouseListAdapter.setEmptyView(R.layout.team_list_no_data, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mHouseListAdapter);
        // While no page has loaded yet, the load is treated as a refresh, so setData creates
        // mHouseChooseModel instead of an append to null.
        mHouseListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                boolean isRefresh = false;
                if (mNextRequestPage == 0) {
                    isRefresh = true;
                }
                getHouseList(isRefresh, mNextRequestPage + "", "" + PAGE_SIZE);
            }
        });
        // The launching intent is reused as the result, with the row's agent name and id added.
        // The position indexes houseList, which holds the rows loaded so far.
        mHouseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=getIntent();
                intent.putExtra("name",houseList.get(position).getAgentName());
                intent.putExtra("id",houseList.get(position).getId());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Page and size are sent as strings; isRefresh is final so the callback can choose between
     * replacing and appending.
     */
    public void getHouseList(final boolean isRefresh, final String page, String size) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("page", page);
        map.put("size", size);
        baseAllPresenter.orderSendList(map, new BaseViewCallback<HouseChooseModel>() {
            @Override
            public void Success(HouseChooseModel houseChooseModel) {
                super.Success(houseChooseModel);
                // Only a response whose code equals "0000" updates the list; any other code shows
                // the server's message and leaves the data as it was.
                if ("0000".equals(houseChooseModel.getCode())) {
                    if (isRefresh) {
                        mHouseChooseModel = houseChooseModel;
                        setData(isRefresh, mHouseChooseModel);
                    } else {
                        setLoadMoreData(houseChooseModel, isRefresh);
                    }
                    // This runs after either branch, so houseList always follows the model kept
                    // from the latest refresh.
                    houseList = mHouseChooseModel.getData().getData();
                } else {
                    showtoas(houseChooseModel.getMsg());

                }
            }

            @Override
            public void error(String message) {
                showtoas(message);
            }
        });
    }

    /**
     * Example with PAGE_SIZE 5: a page of 3 rows is appended, the full list is shown, then
     * load-more ends with a toast. A page of 5 rows calls loadMoreComplete, and mNextRequestPage
     * still advances in both cases.
     */
    private void setLoadMoreData(HouseChooseModel item, boolean isRefresh) {
        mNextRequestPage = mNextRequestPage + 1;
        int size = item.getData().getData() == null ? 0 : item.getData().getData().size();
        if (size > 0) {
            mHouseChooseModel.getData().getData().addAll(item.getData().getData());
        }
        if (isRefresh) {
            mHouseListAdapter.setNewData(item.getData().getData());
        } else if (size > 0) {
            mHouseListAdapter.setNewData(mHouseChooseModel.getData().getData());
        }
        if (size < PAGE_SIZE) {
            mHouseListAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            mHouseListAdapter.loadMoreComplete();
        }
    }

    /**
     * A null data list counts as 0 rows and ends load-more. A full page of 5 rows leaves load-more
     * open for page 1.
     */
    private void setData(boolean isRefresh, HouseChooseModel item) {
        mNextRequestPage = mNextRequestPage + 1;
        int size = item.getData().getData() == null ? 0 : item.getData().getData().size();
        if (isRefresh) {
            mHouseListAdapter.setNewData(item.getData().getData());
        }
        if (size < PAGE_SIZE) {
            mHouseListAdapter.loadMoreEnd(isRefresh);
        } else {
            mHouseListAdapter.loadMoreComplete();
        }
        mHouseListAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
