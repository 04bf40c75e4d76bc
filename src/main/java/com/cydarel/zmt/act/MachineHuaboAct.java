/*
 * Shows a paged list of agents fetched through the presenter's GETSELFSUB call, with
 * pull-to-refresh, load-more paging and a search by mobile number, and opens JijuHuaboAct with the
 * tapped agent's mobile, id and real name. State is shared across the paging methods: mpage is the
 * next page to ask for, mKeyword is the active filter, and mAgmentDownModel collects every page
 * received since the last refresh. A result requested with isRefresh true replaces the list
 * through setData; otherwise setLoadMoreData appends it to mAgmentDownModel, so a refresh result
 * has to arrive before any load-more result.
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

public class MachineHuaboAct extends BaseActivity {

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

    AgmentListAdapter agmentListAdapter;

    BaseAllPresenterImpl baseAllPresenter;

    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.et_mobile)
    EditText et_mobile;

    /**
     * Set from each refresh response; later load-more pages are appended to its content list, and
     * that list is what the adapter shows.
     */
    private AgmentDownModel mAgmentDownModel;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Incremented on every successful response and reset to 0 by refresh and search; after page 0
     * arrives it is 1, so the next load-more asks for page 1.
     */
    private int mpage = 0;
    /**
     * A response with fewer items than this ends paging.
     */
    private int msize = 15;
    /**
     * Mobile number of the current search, empty when the list is unfiltered.
     */
    private String mKeyword = "";
    /**
     * Replaced with the adapter's current data on each click, so positions always index what is on
     * screen.
     */
    List<AgmentDownModel.DataBean.ContentBean> mdate = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_machinehuabo;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("机具划拨");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        rcyList.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration redraws updated rows without the cross-fade animation.
        rcyList.getItemAnimator().setChangeDuration(0L);
        agmentListAdapter = new AgmentListAdapter();
        agmentListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        agmentListAdapter.isFirstOnly(true);
        // The empty layout is attached to the RecyclerView's parent and appears whenever the
        // adapter has no data.
        agmentListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcyList.getParent());
        rcyList.setAdapter(agmentListAdapter);

        agmentListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mdate = adapter.getData();
                Intent intent = new Intent(MachineHuaboAct.this, JijuHuaboAct.class);
                intent.putExtra("agentMobile",mdate.get(position).getAgentMobile());
                intent.putExtra("id",mdate.get(position).getId());
                intent.putExtra("realName",mdate.get(position).getRealName());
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
        // The spinner is shown before the first request, and dissProgress hides it.
        mSwipeRefreshLayout.setRefreshing(true);
        getdate("", mpage, msize, true);
    }

    /**
     * Besides the base behaviour, stops the refresh spinner and marks an in-flight load-more as
     * failed so its footer stops loading.
     */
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

    /**
     * Load-more is disabled until setData re-enables it, so scrolling cannot start a page request
     * during a refresh; the keyword is cleared so a refresh always shows the unfiltered list.
     */
    private void refresh() {
        agmentListAdapter.setEnableLoadMore(false);
        mpage = 0;
        mKeyword = "";
        getdate("", 0, msize, true);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // While no page has been received (mpage 0), the request goes down the refresh path, so
        // its result replaces the list.
        boolean b = mpage == 0;
        getdate(mKeyword, mpage, msize, b);
    }

    /**
     * Page and size are sent as strings; an empty agentMobile asks for the unfiltered list.
     */
    private void getdate(String agentMobile, int page, int size, boolean isRefresh) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("agentMobile", agentMobile);
        parms.put("page", page + "");
        parms.put("size", size + "");
        final boolean finalIsRefresh = isRefresh;
        baseAllPresenter.GETSELFSUB(parms, new BaseViewCallback<AgmentDownModel>() {
            @Override
            public void Success(AgmentDownModel response) {
                super.Success(response);
                if (finalIsRefresh) {
                    mAgmentDownModel = response;
                    setData(finalIsRefresh, response);
                } else {
                    setLoadMoreData(response, finalIsRefresh);
                }
            }
        });
    }

    /**
     * A null content list counts as 0 items. With 15 items, loadMoreComplete leaves paging open;
     * with 9, loadMoreEnd stops it, passing isRefresh as the flag that hides the end footer.
     */
    private void setData(boolean isRefresh, AgmentDownModel response) {
        mpage++;
        final int size = response.getData().getContent() == null ? 0 : response.getData().getContent().size();
        if (isRefresh) {
            agmentListAdapter.setNewData(response.getData().getContent());
        }
        if (size < msize) {
            agmentListAdapter.loadMoreEnd(isRefresh);
        } else {
            agmentListAdapter.loadMoreComplete();
        }
        // Re-enables the load-more that refresh turned off.
        agmentListAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /*加载更多*/
    private void setLoadMoreData(AgmentDownModel response, boolean isRefresh) {
        mpage++;
        final int size = response.getData().getContent() == null ? 0 : response.getData().getContent().size();
        if (response.getData().getContent() != null) {
            mAgmentDownModel.getData().getContent().addAll(response.getData().getContent());
        }
        if (isRefresh) {
            agmentListAdapter.setNewData(response.getData().getContent());
        } else {
            // An empty page leaves the adapter's list as it is.
            if (size > 0) {
                agmentListAdapter.setNewData(mAgmentDownModel.getData().getContent());
            }
        }
        if (size < msize) {
            agmentListAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            agmentListAdapter.loadMoreComplete();
        }
    }

    @Override
    @OnClick({R.id.iv_back,R.id.tv_search})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The trimmed text is kept in mKeyword so later load-more pages use the same
                // filter; empty text gives the unfiltered list.
                mpage = 0;
                mKeyword = et_mobile.getText().toString().trim();
                getdate(mKeyword, 0, msize, true);
                break;
                default:
                    break;
        }
    }


    class AgmentListAdapter extends BaseQuickAdapter<AgmentDownModel.DataBean.ContentBean, BaseViewHolder> {

        public AgmentListAdapter() {
            super(R.layout.adapter_agmentdown_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, AgmentDownModel.DataBean.ContentBean item) {
            // Each row shows the real name and mobile number separated by a space.
            helper.setText(R.id.tv_sncode, item.getRealName() + " " + item.getAgentMobile());
        }
    }
}
