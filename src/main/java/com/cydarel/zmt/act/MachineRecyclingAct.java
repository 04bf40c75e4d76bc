/*
 * Lists agents page by page, with pull-to-refresh, a mobile-number search and load-more, and opens
 * a confirmation screen for the tapped agent. Every request goes through getdate. Its success
 * callback calls setData when the list is replaced and setLoadMoreData when rows are appended.
 * mpage, mMobile and mAgmentDownModel are shared by these paths: mpage counts pages received,
 * mMobile keeps the search term for later pages, and mAgmentDownModel holds the accumulated rows.
 * A refresh or search restarts at page 0 before load-more continues from page 1.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AgmentDownModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机具回收
 *
 */
public class MachineRecyclingAct extends BaseActivity {

    BaseAllPresenterImpl baseAllPresenter;

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;


    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Next page to request. Zero means the next response replaces the list; the value is
     * incremented after each successful page.
     */
    private int mpage = 0;
    /**
     * Mobile number of the current search, repeated by load more. Empty when unfiltered.
     */
    private String mMobile = "";
    /**
     * Page size sent with each request. It is also the last-page test: a page with fewer rows than
     * this ends load-more.
     */
    private int msize = 15;
    /**
     * Response from the most recent refresh or search. Later pages are appended to its content
     * list, and the adapter is then reset to that list.
     */
    private AgmentDownModel mAgmentDownModel;
    List<AgmentDownModel.DataBean.ContentBean> mdate = new ArrayList<>();
    AgmentListAdapter agmentListAdapter;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("机具回收");
        tvRtTitle.setText("回收记录");
        tvRtTitle.setVisibility(View.VISIBLE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        rcyList.setLayoutManager(new LinearLayoutManager(this));
        rcyList.getItemAnimator().setChangeDuration(0);
        agmentListAdapter = new AgmentListAdapter();
        agmentListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcyList.getParent());
        rcyList.setAdapter(agmentListAdapter);

        agmentListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Re-reading the adapter's data keeps position aligned with the rows on screen,
                // including appended pages.
                mdate = adapter.getData();
                // Passes the tapped row's agentMobile, id and realName as extras.
                Intent intent = new Intent(MachineRecyclingAct.this, MachineRecyclingConfirmationAct.class);
                intent.putExtra("agentMobile", mdate.get(position).getAgentMobile());
                intent.putExtra("id", mdate.get(position).getId());
                intent.putExtra("realName", mdate.get(position).getRealName());
                startActivity(intent);
            }
        });
        agmentListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();

            }
        });
        initRefreshLayout();
        // Shows the spinner before the first load; dissProgress turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        // The first load is unfiltered, starts at page 0 and is treated as a refresh.
        getdate("", mpage, msize, true);
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (agmentListAdapter.isLoading()) {
            agmentListAdapter.loadMoreFail();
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
        mpage = 0;
        mMobile = "";
        agmentListAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Refresh clears the search, so the load-more pages that follow are unfiltered too.
        getdate("", mpage, msize, true);
    }

    private void loadMore() {
        // If no page has been received yet (mpage still 0), the result is treated as a refresh and
        // replaces the list instead of being appended.
        boolean isRefresh = mpage == 0;
        getdate(mMobile, mpage, msize, isRefresh);
    }
    private void getdate(String mobile, int page,int size,boolean isRefresh) {
        Map map=new HashMap();
        // Values are sent as strings, for example page "1" and size "15". Refresh sends an empty
        // agentMobile, and load more repeats the current search term.
        map.put("agentMobile",mobile);
        map.put("page","" +page);
        map.put("size",""+ size);
        baseAllPresenter.GETSELFSUB(map, new BaseViewCallback<AgmentDownModel>() {
            @Override
            public void Success(AgmentDownModel agmentDownModel) {
                super.Success(agmentDownModel);
                // A replacing response becomes the new base in mAgmentDownModel; an appended
                // response is merged into that base.
                if (isRefresh) {
                    mAgmentDownModel=agmentDownModel;
                    setData(isRefresh,agmentDownModel);
                }else {
                    setLoadMoreData(agmentDownModel,isRefresh);
                }
            }

        });
    }
    private void setLoadMoreData(AgmentDownModel agmentDownModel,boolean isRefresh) {
        // Example: after a refresh mpage is 1, this request asked for page 1, and mpage becomes 2
        // for the next request.
        mpage++;
        int size=0;
        // A null content list counts as zero rows.
        if (agmentDownModel.getData().getContent()==null){size=0;}else {size=agmentDownModel.getData().getContent().size();}
        if (size > 0) {
            // Appends onto the base response's list; the adapter is then reset to the combined
            // list.
            mAgmentDownModel.getData().getContent().addAll(agmentDownModel.getData().getContent());
        }
        if (isRefresh) {
            agmentListAdapter.setNewData(agmentDownModel.getData().getContent());
        } else {
            if (size > 0) {
                agmentListAdapter.setNewData(mAgmentDownModel.getData().getContent());
            }
        }
        // Example with msize 15: a page of 9 rows ends load-more, keeps the end footer visible and
        // shows a toast, while a page of 15 completes and allows another request.
        if (size < msize) {
            agmentListAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            agmentListAdapter.loadMoreComplete();
        }

    }
    private void setData(boolean isRefresh,AgmentDownModel agmentDownModel) {
        // After page 0 this sets mpage to 1, so the next load-more asks for page 1.
        mpage++;
        int size=0;
        if (agmentDownModel.getData().getContent()==null){size=0;}else {size=agmentDownModel.getData().getContent().size();}
        if (isRefresh) {
            // Both callers reach this with isRefresh true, so the list is replaced by this page.
            agmentListAdapter.setNewData(agmentDownModel.getData().getContent());
        }
        if (size < msize) {
            // loadMoreEnd(true) hides the end footer, so a short first page shows no end message
            // and, unlike setLoadMoreData, no toast.
            agmentListAdapter.loadMoreEnd(isRefresh);
        }else {
            agmentListAdapter.loadMoreComplete();
        }
        // Re-enables the load-more that refresh switched off while reloading.
        agmentListAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    @OnClick({R.id.iv_back,R.id.tv_rt_title,R.id.tv_search})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The trimmed text is kept in mMobile so load-more repeats the same filter; an
                // empty box searches unfiltered, the same as a refresh.
                mMobile = et_mobile.getText().toString().trim();
                mpage = 0;
                getdate(mMobile, mpage, msize, true);

                break;
            case R.id.tv_rt_title:
                // Opens HuiShouListAct from the right title text.
                startActivity(new Intent(this, HuiShouListAct.class));
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.machine_recycling_act;
    }

    class AgmentListAdapter extends BaseQuickAdapter<AgmentDownModel.DataBean.ContentBean, BaseViewHolder> {
        public AgmentListAdapter() {
            super(R.layout.adapter_agmentdown_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, AgmentDownModel.DataBean.ContentBean item) {
            // Each row shows the real name and the mobile number, separated by a space.
            helper.setText(R.id.tv_sncode, item.getRealName() + " " + item.getAgentMobile());
        }
    }

}
