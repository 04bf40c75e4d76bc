/*
 * Shows a paged list of messages filtered by the message types passed in the launching intent,
 * with pull-to-refresh and load-more at the bottom. init sets the title from those types, attaches
 * a presenter, builds the adapter and refresh listener, then starts the first load. Both refresh
 * and load-more go through getData, which sends the current page counter, page size and type list.
 * A successful first-page reply goes to setData, which replaces the list, and any later page goes
 * to setLoadMoreData, which appends. mNextRequestPage is the shared cursor: refresh resets it to 0
 * and each handled reply advances it by one.
 */
package com.cydarel.zmt.act;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.MsgListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MsgListAdapter;
import com.cydarel.zmt.ykutils.JumpruleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowContentActivity extends BaseActivity {

    /**
     * Created and attached to this activity in init; every list request goes through its msgLists
     * call.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    @BindView(R.id.show_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.show_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Page number sent with the next request; after a refresh reply it is 1, after one more page
     * it is 2, and so on.
     */
    private int mNextRequestPage = 0;
    MsgListAdapter mMsgListAdapter;
    private MsgListModel mMsgListModel;
    /**
     * Also the end-of-data threshold: a reply with fewer items than this means there are no
     * further pages.
     */
    private static final int PAGE_SIZE = 10;
    private String flag="0";
    /**
     * Reassigned after each successful reply to the model's content list, so item clicks look up
     * positions in the same list the adapter shows.
     */
    List<MsgListModel.DataBean.ContentBean> mDataLists = new ArrayList<>();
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
    private JumpruleUtil jumpruleUtil;
    /**
     * Message type codes from the intent; the first entry also selects the title and decides
     * whether item clicks open a link.
     */
    ArrayList<String> type = new ArrayList<>();
    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("消息列表");
        // The list needs at least one entry, because the checks below read its first element. More
        // than one type gives the system-messages title; a single "2", "4" or "5" picks a specific
        // title, and anything else keeps the default.
        type = getIntent().getStringArrayListExtra("type");
        if(type.size()>1){
            tvTitle.setText("系统消息");
        }else if(type.get(0).equals("2")){
            tvTitle.setText("提现消息");
        }else if(type.get(0).equals("4")){
            tvTitle.setText("机具划拨消息");
        }else if(type.get(0).equals("5")){
            tvTitle.setText("机具回拔消息");
        }
        jumpruleUtil=new JumpruleUtil(this);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        initAdapter();
        initRefreshLayout();
        refresh();//第一次进来获取数据
        // The first load does not come from a pull gesture, so the spinner is turned on by hand.
        // It is turned off when the reply arrives (setData or dissProgress).
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setRefreshing(true);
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
     * 刷新
     */
    private void refresh() {
        // Emptying the list and notifying the adapter first makes old rows disappear while the new
        // first page loads.
        if (mDataLists != null && mDataLists.size() > 0) {
            mDataLists.clear();
            mMsgListAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 0;//要放在getData方法前面
        // Load-more stays off until setData turns it back on after the refresh reply arrives.
        mMsgListAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getData(true, flag, PAGE_SIZE+"");
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMsgListAdapter = new MsgListAdapter(this,R.layout.adapter_msg_list);
        mMsgListAdapter.setEmptyView(R.layout.team_list_no_data, (ViewGroup) mRecyclerView.getParent());//当recycleView为空的时候
        mRecyclerView.setAdapter(mMsgListAdapter);
        mMsgListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A page counter of 0 counts as a first page, so that reply goes to setData and
                // replaces the rows instead of being appended.
                boolean isFirstPage = mNextRequestPage == 0;
                getData(isFirstPage,mNextRequestPage+"", PAGE_SIZE+"");
            }
        });
        mMsgListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mDataLists, which holds the same content list the adapter
                // was given.
                String redirectUrl=mDataLists.get(position).getNotUrl();
                // A link opens only when the first type is neither "4" nor "5" and the URL is
                // non-empty; entries after the first are not checked.
                if(!"4".equals(type.get(0))&&!"5".equals(type.get(0))&&!"".equals(redirectUrl)){
                    jumpruleUtil.Jumprule(redirectUrl,"");
                }
            }
        });

    }

    private void getData(final boolean isRefresh, String status, String size) {

        Map<String, Object> map = new HashMap<>();
        // The page sent is read from mNextRequestPage at this point, so callers must set the
        // counter before calling.
        map.put("page", mNextRequestPage);
        map.put("size", size);
        // The type list is sent as an array under notTypeList.
        map.put("notTypeList", type.toArray());//消息类型
        baseAllPresenter.msgLists(map, new BaseViewCallback<MsgListModel>() {
            @Override
            public void Success(MsgListModel bean) {

                // Only code "0000" counts as success; any other code shows the server message and
                // leaves the page counter and list unchanged.
                if ("0000".equals(bean.getCode())) {
                    if (isRefresh) {
                        mMsgListModel = bean;//用于显示或更新的数据
                        setData(isRefresh, mMsgListModel);//显示或更新
                    } else {
                        setLoadMoreData(bean, isRefresh);
                    }
                    // Read from mMsgListModel after either branch, so after a load-more it picks
                    // up the merged list.
                    mDataLists = mMsgListModel.getData().getContent();
                } else {
                    showtoas(bean.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }
    private void setLoadMoreData(MsgListModel bean, boolean isRefresh) {

        // Advances the page before anything else, so the next load-more asks for the following
        // page even if this one was empty.
        mNextRequestPage++;//页码一定要++
        int newDataSize;
        if (bean.getData().getContent() == null) {
            newDataSize = 0;
        } else {
            newDataSize = bean.getData().getContent().size();
        }
        if (bean.getData().getContent() != null) {
            // New items are appended to the list held by the first page's model, so that list
            // grows to cover every page loaded.
            mMsgListModel.getData().getContent().addAll(bean.getData().getContent());//将集合添加进去保证添加所有数据
        }
        if (isRefresh) {
            mMsgListAdapter.setNewData(bean.getData().getContent());
        } else {
            // An empty page leaves the adapter's data as it is.
            if (newDataSize > 0) {
                mMsgListAdapter.setNewData(mMsgListModel.getData().getContent());
            }
        }
        // For example, a page of 10 keeps load-more open through loadMoreComplete, while a page of
        // 4 ends it and shows the no-more-data toast.
        if (newDataSize < PAGE_SIZE) {
            mMsgListAdapter.loadMoreEnd(isRefresh);//true is gone,false is visible
            showtoas("没有更多数据");
        } else {
            mMsgListAdapter.loadMoreComplete();
        }
    }


    
    private void setData(boolean isRefresh, MsgListModel bean) {
        // After the first page the counter goes from 0 to 1, so the next load-more requests page
        // 1.
        mNextRequestPage++;
        int newDataSize;
        if (bean.getData().getContent() == null) {
            newDataSize = 0;
        } else {
            newDataSize = bean.getData().getContent().size();
        }
        if (isRefresh) {
            // setNewData replaces the rows instead of adding to them.
            mMsgListAdapter.setNewData(bean.getData().getContent());
        }
        // With 7 items, 7 < 10, so loadMoreEnd(true) is called; with exactly 10 the footer stays
        // ready for another page.
        if (newDataSize < PAGE_SIZE) {
            mMsgListAdapter.loadMoreEnd(isRefresh);//true is gone,false is visible
        } else {
            mMsgListAdapter.loadMoreComplete();
        }
        // Re-enables the load-more that refresh switched off, then stops the spinner started by
        // init or by the pull gesture.
        mMsgListAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_push;
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mMsgListAdapter.isLoading()) {
            mMsgListAdapter.loadMoreFail();
        }
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onAllClick(View view) {
        // Base handling runs first for every click; only the back button is handled here, and it
        // closes the screen.
        super.onAllClick(view);
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
