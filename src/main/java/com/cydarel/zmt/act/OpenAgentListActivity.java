/*
 * Shows a paged, pull-to-refresh list of agent opening records, optionally filtered by an agent
 * mobile number typed into a drop-down search popup. Swipe refresh, the search button and the
 * first load in init all send a replacing request through openAgentList. The adapter's load-more
 * callback sends an appending one, unless no page has loaded yet. Success routes replacing replies
 * to setData and appending ones to setLoadMoreData. These paths share mPage, mRequestId and
 * mOpenAgentList: mPage is the next page to ask for, mRequestId lets stale replies be dropped, and
 * mOpenAgentList gathers the rows shown.
 */
package com.cydarel.zmt.act;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.OpenAgentList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

public class OpenAgentListActivity extends BaseActivity {
    @BindView(R.id.root)
    LinearLayout llRoot;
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
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.open_agent_list_recycler)
    RecyclerView recyclerView;

    /**
     * Built anew each time the title button opens it, and kept so the same button can close it and
     * onDestroy can dismiss it.
     */
    private PopupWindow popupWindow;
    private BaseAllPresenterImpl baseAllPresenter;
    private OpenAgentAdapter openAgentAdapter;
    /**
     * Filter sent as agentMobile with every request; each search replaces it with the trimmed text
     * from the search box.
     */
    private String agentMobile = "";
    /**
     * Zero-based index of the next page to request. setData and setLoadMoreData advance it after
     * each accepted reply, and refresh and search reset it to 0.
     */
    private int mPage = 0;
    /**
     * Bumped by every replacing request. A response whose request saw an older value is dropped.
     */
    private int mRequestId = 0;
    /**
     * Page size sent with each request and compared with the reply's row count to decide whether
     * more pages exist.
     */
    private int mSize = 10;
    /**
     * Reply of the latest accepted replacing request. Its content list is extended in place by
     * later pages and handed to the adapter.
     */
    OpenAgentList mOpenAgentList;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_open_agent_list;
    }
    @Override
    public void dissProgress() {
        // Stops the swipe spinner and marks a load-more still in progress as failed, so its footer
        // does not stay in the loading state.
        super.dissProgress();
        refreshLayout.setRefreshing(false);
        if (openAgentAdapter.isLoading()) {
            openAgentAdapter.loadMoreFail();
        }
    }
    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("开通记录");
        tvRtTitle.setText("筛选");
        tvRtTitle.setVisibility(View.VISIBLE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration keeps a rebound row from cross-fading.
        recyclerView.getItemAnimator().setChangeDuration(0);
        openAgentAdapter = new OpenAgentAdapter();
        openAgentAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // The scale-in animation runs only the first time each row appears, not again when
        // scrolling back.
        openAgentAdapter.isFirstOnly(true);
        // The empty placeholder layout is inflated into the RecyclerView's parent and shown while
        // the adapter holds no rows.
        openAgentAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
        recyclerView.setAdapter(openAgentAdapter);
        openAgentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        openAgentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        initRefreshLayout();
        // Spinner for the first load. dissProgress turns it off when the reply arrives.
        refreshLayout.setRefreshing(true);
        openAgentList(agentMobile, mPage, mSize, true);
    }
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }
    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                // The right-hand title button toggles the search popup: a popup that is showing is
                // dismissed, otherwise a new one is built under the title bar.
                if (null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPopupWindow(rlyTitle);
                }
                break;
        }
    }

    private void refresh() {
        mPage = 0;
        // Load-more stays off while the refresh is pending, so a footer request can't start with a
        // stale page number; setData turns it back on.
        openAgentAdapter.setEnableLoadMore(false);
        openAgentList(agentMobile, mPage, mSize, true);
    }
    private void loadMore() {
        // With no page accepted yet (mPage 0), for instance after the first load failed, the
        // request counts as replacing. Its reply then goes through setData and initializes
        // mOpenAgentList.
        boolean isReload = mPage == 0;
        openAgentList(agentMobile, mPage, mSize, isReload);
    }

    public void openAgentList(String agentMobile, final int page, int size, final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("agentMobile", agentMobile);
        map.put("page", page);
        map.put("size", size);
        // Replacing requests take a new id and appending ones reuse the current id. Example: a
        // load-more sent with id 1 is still pending when a swipe refresh raises mRequestId to 2.
        // Its reply compares 1 with 2 and is discarded, so old rows are not appended to the new
        // list.
        final int requestId = isRefresh ? ++mRequestId : mRequestId;

        baseAllPresenter.openAgentList(map, new BaseViewCallback<OpenAgentList>() {
            @Override
            public void Success(final OpenAgentList openAgent) {
                super.Success(openAgent);
                if (requestId != mRequestId) {
                    return;
                }
                if (isRefresh) {
                    // Stored before setData so later appending replies have a list to extend.
                    mOpenAgentList = openAgent;
                    setData(isRefresh, openAgent);
                } else {
                    setLoadMoreData(openAgent, isRefresh);
                }
            }
        });
    }

    private void setData(boolean isReload, OpenAgentList openAgent) {
        // Example with mSize 10: a reply of 7 rows sets mPage to 1 and ends load-more, hiding the
        // end footer because isReload is true. A reply of 10 rows calls loadMoreComplete, so the
        // next scroll asks for page 1. A null content list counts as 0 rows.
        mPage++;
        final int size = openAgent.getData().getContent() == null ? 0 : openAgent.getData().getContent().size();
        if (isReload) {
            openAgentAdapter.setNewData(openAgent.getData().getContent());
        }
        if (size < mSize) {
            openAgentAdapter.loadMoreEnd(isReload);
        } else {
            openAgentAdapter.loadMoreComplete();
        }
        // Turns load-more back on after refresh disabled it, and stops the spinner that init
        // started for the first load.
        openAgentAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }
//加载更多的开通记录
    private void setLoadMoreData(OpenAgentList openAgent, boolean isReload) {
        mPage++;
        int size = openAgent.getData().getContent() == null ? 0 : openAgent.getData().getContent().size();
        if (openAgent.getData().getContent() != null) {
            // New rows are appended to the stored reply's list, and the adapter then shows that
            // whole list.
            mOpenAgentList.getData().getContent().addAll(openAgent.getData().getContent());
        }
        if (isReload) {
            openAgentAdapter.setNewData(openAgent.getData().getContent());
        } else {
            // An empty page leaves the adapter's data untouched.
            if (size > 0) {
                openAgentAdapter.setNewData(mOpenAgentList.getData().getContent());
            }
        }
        // A short page (0 to 9 rows at the default size) ends paging and shows a no-more-data
        // toast. A full page lets the footer request the next one.
        if (size < mSize) {
            openAgentAdapter.loadMoreEnd(isReload);
            showtoas("没有更多数据");
        } else {
            openAgentAdapter.loadMoreComplete();
        }

    }
    private void showPopupWindow(View v) {
        // A fresh popup view is inflated on each open, so the search box starts empty.
        View contentView = LayoutInflater.from(this).inflate(R.layout.open_agent_search_pop, null);
        final EditText etMobile= (EditText) contentView.findViewById(R.id.et_pop_open_agent_mobile);
        TextView btnSearch= (TextView) contentView.findViewById(R.id.btn_pop_open_agent_mobile_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text becomes the filter kept for later refreshes and load-mores.
                agentMobile=etMobile.getText().toString().trim();
                // a new search starts from the first page
                mPage = 0;
                openAgentList(agentMobile,mPage,mSize,true);
                // The keyboard is hidden using the edit box's window token before the popup is
                // dismissed.
                InputMethodManager imm = (InputMethodManager)OpenAgentListActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etMobile.getWindowToken(), 0);
                popupWindow.dismiss();
            }
        });

        // Full-size and focusable so the edit box can take input; touches outside the content do
        // not dismiss it.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // Translucent dark backdrop behind the search form.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        showAsDropDown(popupWindow, rlyTitle, 0, 0);

    }
    public static void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        // On API 24 and later the popup's height is set to the distance from the anchor's visible
        // bottom to the screen bottom, e.g. 1920 - 210 = 1710 pixels. It then fills only the area
        // below the title bar rather than the full MATCH_PARENT height. Older versions show it as
        // built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing is dismissed as the activity goes away, so its window is not left
        // attached.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    /**
     * Binds each opening record row: display name, creation time, and the agent mobile number
     * after a label.
     */
    class OpenAgentAdapter extends BaseQuickAdapter<OpenAgentList.DataBean.ContentBean,BaseViewHolder>{
        public OpenAgentAdapter() {
            super(R.layout.adapter_openagent_list);
        }
        @Override
        protected void convert(BaseViewHolder helper, OpenAgentList.DataBean.ContentBean item) {
            helper.setText(R.id.tv_open_agent_name,item.getShowName());
            helper.setText(R.id.tv_open_agent_time,item.getGmtCreate());
            helper.setText(R.id.tv_open_agent_mobile,"代理商手机号:"+item.getAgentMobile());
        }

    }
}
