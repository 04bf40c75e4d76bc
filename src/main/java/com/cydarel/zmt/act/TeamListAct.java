/*
 * Shows a paged, searchable list of team agents. init builds the adapter and pull-to-refresh, then
 * calls refresh(), which resets paging and asks GetData for page 0. Scrolling to the end calls
 * GetData for the next page. Each response goes to setData on a refresh or setLoadMoreData on a
 * later page, and both advance mNextRequestPage. mRequestGeneration is shared by refresh() and
 * each response callback, so a response from an older batch is dropped.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.TeamListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.TeamListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 团队列表
 */
public class TeamListAct extends BaseActivity {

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
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.recycler_team_list)
    RecyclerView recyclerTeamList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_total_agency)
    TextView tv_total_agency;//总代理数

    /**
     * Used both as the requested page size and as the threshold: a page with fewer items marks the
     * end of the list.
     */
    private static final int PAGE_SIZE = 10;//一页请求数据数
    /**
     * Zero-based page sent as "page"; after the first page lands it is 1, so a value of 0 means no
     * page has arrived since the last reset.
     */
    private int mNextRequestPage = 0;//请求页码
    /**
     * Set only from the keyboard search action and reused by every later refresh and page load
     * until the next search.
     */
    private String et_keyword = "";//查询关键字

    private TeamListAdapter mTeamlistAdapter;//展示_适配器
    /**
     * After each success this points at mTeamListModel.data.content, so clearing it in refresh()
     * empties the adapter's shown list too.
     */
    private List<TeamListModel.DataEntity.ContentEntity> teamList; //展示_团队列表
    private BaseAllPresenterImpl baseAllPresenter;//接口处理类v
    private TeamListModel mTeamListModel = new TeamListModel();//团队列表
    private String mBrandId;
    /**
     * Raised by each refresh(); GetData captures it, and a response whose captured value differs
     * is ignored. Example: page 2 is pending under generation 1, then the user searches, making it
     * 2; the late page 2 is dropped instead of being appended to the new results.
     */
    private int mRequestGeneration = 0;//请求批次


    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_team_list;
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mTeamlistAdapter.isLoading()) {
            mTeamlistAdapter.loadMoreFail();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("团队列表");
        tvRtTitle.setVisibility(View.GONE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The brand id is only forwarded to the detail screen on item click.
        mBrandId = getIntent().getStringExtra("mBrandId");

        //初始化适配器
        initAdapter();
        //初始化刷新布局(下拉刷新)
        initRefreshLayout();
        //执行刷新操作
        refresh();
        // The spinner is switched on by hand because this first refresh() is not started by a
        // swipe; dissProgress() switches it off once the response arrives.
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setRefreshing(true);


        /**
         * 键盘搜索
         */
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                //搜索功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is trimmed before it is stored, so a query of only spaces acts
                    // as no filter.
                    et_keyword = etSearchContent.getText().toString().trim();
                    refresh();
                    // Returning true consumes the search action; other editor actions fall
                    // through.
                    return true;
                }
                return false;
            }
        });



    }

    /**
     * (下拉刷新)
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
     * 执行刷新操作
     */
    private void refresh() {
        // teamList is null before the first success, so the first refresh skips clearing.
        if (teamList != null && teamList.size() > 0) {
            teamList.clear();
            mTeamlistAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 0;
        mRequestGeneration++;
        // Load-more stays off while page 0 is in flight so a scroll cannot request another page
        // meanwhile; setData turns it back on.
        mTeamlistAdapter.setEnableLoadMore(false);
        GetData(true, "0", "0", PAGE_SIZE + "", et_keyword);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        recyclerTeamList.setLayoutManager(new LinearLayoutManager(this));

        mTeamlistAdapter = new TeamListAdapter(this, R.layout.yk_teamlist_adapter_item);
        mTeamlistAdapter.setEmptyView(R.layout.team_list_no_data, (ViewGroup) recyclerTeamList.getParent());
        recyclerTeamList.setAdapter(mTeamlistAdapter);

        mTeamlistAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // True only while no page has landed since the last reset, in which case the
                // response replaces the list instead of appending.
                boolean isRefresh = mNextRequestPage == 0;//是否刷新
                GetData(isRefresh, "0", "", PAGE_SIZE + "", et_keyword);
            }
        });
    }


    /**
     * 获取团队列表
     *
     * @param isRefresh
     * @param isDirect
     * @param level
     */
    private void GetData(final boolean isRefresh, String isDirect, String level, String size, final String nameOrPhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("isDirect", isDirect);
        // The page is read when the request is built, not when the response arrives.
        map.put("page", mNextRequestPage);
        map.put("size", size);
        map.put("nameOrPhone", nameOrPhone);
        final int generation = mRequestGeneration;

        baseAllPresenter.getTeamList(map, new BaseViewCallback<TeamListModel>() {
            @Override
            public void Success(TeamListModel model) {
                if (generation != mRequestGeneration) {
                    return;
                }
                // A refresh replaces the kept model; a later page is appended to it in
                // setLoadMoreData.
                if (isRefresh) {
                    mTeamListModel = model;
                    setData(isRefresh, mTeamListModel, nameOrPhone);
                } else {
                    setLoadMoreData(model, isRefresh);
                }
                // The toast and keyboard closing happen only for a keyword search, judged by the
                // server's totalElements, not by this page's size.
                if (!StringUtils.isEmpityStr(nameOrPhone) && model.data.totalElements == 0) {
                    showtoas("未搜索到数据");
                } else if (!StringUtils.isEmpityStr(nameOrPhone) && model.data.totalElements > 0) {
                    closeSoftKeyboard();//关闭键盘
                }
                teamList = mTeamListModel.data.content;
                int agentTotalNumber = model.data.map.agentTotalNumber;
                tv_total_agency.setText("总代理数: " + agentTotalNumber + " 位");


                // The listener looks items up by adapter position in mTeamListModel, which holds
                // every loaded page, so positions line up with the shown list.
                mTeamlistAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.rl_team_details) {//团队详情
                            try {
                                String id = mTeamListModel.data.content.get(position).id;
                                Intent intent = new Intent(TeamListAct.this, AgencyDetailsAct.class);
                                intent.putExtra("agencyId", id);
                                intent.putExtra("mBrandId", mBrandId);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
            }

            @Override
            public void error(String message) {
                showtoas(message);
            }
        });
    }

    /**
     * 加载更多数据
     *
     * @param model
     * @param isRefresh
     */
    private void setLoadMoreData(TeamListModel model, boolean isRefresh) {
        // Example: after pages 0 and 1 the counter is 2, so the next load asks for page 2.
        mNextRequestPage++;

        int size = 0;
        if (model.data.content == null) {
            size = 0;
        } else {
            size = model.data.content.size();
        }
        if (model.data.content != null) {
            // New items are appended to the kept model's list, the same list the adapter and
            // teamList show.
            mTeamListModel.data.content.addAll(model.data.content);
        }
        if (isRefresh) {
            mTeamlistAdapter.setNewData(model.data.content);
        } else {
            // An empty page leaves the shown data as it is.
            if (size > 0) {
                mTeamlistAdapter.setNewData(mTeamListModel.data.content);
            }
        }
        // Example: a page of 7 items is under 10, so loading ends and a "no more data" toast
        // shows; exactly 10 lets the next scroll ask for another page.
        if (size < PAGE_SIZE) {
            mTeamlistAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {

            mTeamlistAdapter.loadMoreComplete();
        }
    }

    /**
     * 设置团队列表
     *
     * @param model
     */
    private void setData(boolean isRefresh, TeamListModel model, String nameOrPhone) {
        // After the first page the counter becomes 1, so the next load-more asks for page 1.
        mNextRequestPage++;
        int size = 0;
        if (model.data.content == null) {
            size = 0;
        } else {
            size = model.data.content.size();
        }
        if (isRefresh) {
            mTeamlistAdapter.setNewData(model.data.content);

        }
        // Example: a first page of 4 items ends loading at once; a full page of 10 leaves
        // load-more open.
        if (size < PAGE_SIZE) {
            mTeamlistAdapter.loadMoreEnd(isRefresh);
        } else {
            mTeamlistAdapter.loadMoreComplete();
        }
        mTeamlistAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onAllClick(View view) {
        // Only the back icon is wired to this handler, and it closes the screen.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

}
