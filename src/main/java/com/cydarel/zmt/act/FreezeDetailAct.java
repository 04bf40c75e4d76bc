/*
 * Shows a paged list of account freeze records with pull-to-refresh and load-more. init sets up
 * the list, adapter and swipe layout, then calls refresh, which resets the page counter to 0 and
 * asks the presenter for the first page; loadMore asks for whatever page mNextRequestPage holds.
 * GetData gives each request a new id, so only a success reply to the newest request is applied.
 * setData then replaces or appends rows, advances the page counter and ends load-more once a page
 * comes back short. dissProgress stops the spinner and marks a pending load-more as failed.
 */
package com.cydarel.zmt.act;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.FreezeDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

public class FreezeDetailAct extends BaseActivity {

    private SetDataViewAdapter mSetDataViewAdapter;

    /**
     * Rows asked for per request; a reply with fewer rows than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 20;
    // 当前加载的页数
    private int mNextRequestPage = 0;
    // Id of the latest page request; responses to older requests are dropped.
    private int mRequestId = 0;
    /**
     * Created and attached in init before the first refresh, so GetData must not run earlier.
     */
    private BaseAllPresenterImpl allPresenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_freeze_detail_act)
    RecyclerView rvFreezeDetailAct;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.vi_title)
    View viTitle;

    @Override
    public int getContentViewResId() {
        return R.layout.freeze_detail_act;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("冻结明细");
        StautsBar(viTitle);
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divide_gray_ten);
        itemDecoration.setDrawable(drawable);

        rvFreezeDetailAct.addItemDecoration(itemDecoration);
        rvFreezeDetailAct.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration stops rebound rows from cross-fading when the list is updated.
        rvFreezeDetailAct.getItemAnimator().setChangeDuration(0);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        initAdapter();
        initRefreshLayout();
        // The listener set in initRefreshLayout fires only on a user swipe, so the first load is
        // started directly and the spinner is switched on by hand.
        refresh();
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void initAdapter(){
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.freeze_detail_itme);
        // The no-data layout is inflated against the list's parent and shown while the adapter
        // holds no rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvFreezeDetailAct.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvFreezeDetailAct.setAdapter(mSetDataViewAdapter);
    }

    private void initRefreshLayout(){
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @Override
    @OnClick(R.id.iv_back)
    public void onAllClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        // A load-more still pending here is switched to the failed footer, so the user can tap to
        // retry instead of the footer staying in its loading state.
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Load-more stays off until a refresh reply succeeds, so scrolling to the bottom cannot
        // request page 1 for a list that is about to be replaced.
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // If the counter is still 0 because no refresh has succeeded yet, the request is handled
        // as a refresh and replaces the list rather than appending to it.
        boolean isReload = mNextRequestPage == 0;
        GetData(isReload);
    }

    private void GetData(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        // Pre-incrementing gives each call a new id. For example, swipe (id 1) then swipe again
        // (id 2): a late success reply for id 1 finds mRequestId at 2 and is ignored.
        final int requestId = ++mRequestId;
        allPresenter.getAccountFreezeLogData(map, new BaseViewCallback<FreezeDetailModel>() {
            @Override
            public void Success(FreezeDetailModel model) {
                if (requestId != mRequestId) {
                    return;
                }
                // Only a refresh response turns load-more back on; dissProgress stops the spinner
                // after any reply.
                if (isRefresh) {
                    setData(isRefresh, model);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, model);
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    private void setData(boolean isRefresh, FreezeDetailModel model) {
        // The counter advances before the rows are used, and pages start at 0. After the refresh
        // reply for page 0 it becomes 1, so the next loadMore asks for page 1.
        mNextRequestPage++;
        // A null content list counts as zero rows, so it lands in the short-page branch below.
        final int size = model.getData().getContent() == null ? 0 : model.getData().getContent().size();
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(model.getData().getContent());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(model.getData().getContent());
            }
        }
        // With PAGE_SIZE 20, a 20-row reply calls loadMoreComplete and the footer waits for the
        // next page. A 7-row reply calls loadMoreEnd, which hides the end footer when this was a
        // refresh, and the toast is shown.
        if (size < PAGE_SIZE) {
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
            Toast.makeText(FreezeDetailAct.this, "没有更多数据", Toast.LENGTH_SHORT).show();
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }

    /**
     * Binds one freeze record per row: the remark after a fixed cause label, the amount with a
     * currency suffix, the creation time and the brand name.
     */
    private class SetDataViewAdapter extends BaseQuickAdapter<FreezeDetailModel.DataBean.ContentBean, BaseViewHolder> {
        public SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, FreezeDetailModel.DataBean.ContentBean item) {
            String brandName = item.getBrandName();
            item.getFreezeType();
            String gmtCreate = item.getGmtCreate();
            String remark = item.getRemark();
            String tradeAmount = item.getTradeAmount();
            helper.setText(R.id.tv_freeze_cause, "冻结事由：" + remark);
            helper.setText(R.id.tv_freeze_amount, tradeAmount + "元");
            helper.setText(R.id.tv_freeze_time, gmtCreate);
            helper.setText(R.id.tv_freeze_brand, brandName);
        }
    }
}
