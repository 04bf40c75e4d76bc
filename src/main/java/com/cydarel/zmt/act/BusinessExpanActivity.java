/*
 * Shows a paged, pull-to-refresh list of promotion items and opens a share or register screen for
 * a tapped item. init builds the adapter and refresh listener, then refresh resets paging and
 * calls getPromoteList, which posts page and size through the presenter. Replies go to setData
 * when refreshing or to setLoadMoreData when appending. mRequestGeneration lets a reply be dropped
 * if a newer refresh started after its request. mBusinessEspanModel, dataList and the adapter data
 * all track the same content list, so item clicks index the rows on screen.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import cn.cyvoto.networkrequest.model.BusinessEspanModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.BusinessExAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 商户拓展
 */
public class BusinessExpanActivity extends BaseActivity {
    //view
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
    @BindView(R.id.refresh_business_ex)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ry_business_ex)
    RecyclerView mRecyclerView;

    //RecyclerView设置
    private BusinessExAdapter mBusinessExAdapter;
    /**
     * Sent as the page size and used as the end test: a reply with fewer than 10 items ends
     * load-more.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Zero-based index of the next page to request; refresh sets it to 0 and each accepted reply
     * adds one.
     */
    private int mNextRequestPage = 0;
    /**
     * Bumped by refresh(); replies to requests made before the latest refresh are ignored.
     */
    private int mRequestGeneration = 0;

    private BaseAllPresenterImpl baseAllPresenter;

    /**
     * Model from the latest refresh reply; its content list grows as load-more pages are appended
     * to it.
     */
    BusinessEspanModel mBusinessEspanModel;
    List<BusinessEspanModel.DataBean.ContentBean> dataList=new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("商户拓展");
        tvRtTitle.setVisibility(View.GONE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        initAdapter();
        initRefreshLayout();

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
            default:
                break;
        }
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mBusinessExAdapter.isLoading()) {
            mBusinessExAdapter.loadMoreFail();
        }
    }

    /**
     * 初始化SwipeRefresh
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
     * 下拉刷新
     */
    private void refresh() {
        // dataList is the content list last passed to the adapter, so clearing it and notifying
        // empties the rows before the new first page arrives.
        if(dataList!=null&&dataList.size()>0){
            dataList.clear();
            mBusinessExAdapter.notifyDataSetChanged();
        }
        // Requests captured with the old generation are ignored in Success, so a slow reply cannot
        // overwrite the refreshed list.
        mRequestGeneration++;
        mNextRequestPage = 0;
        // Load-more stays off until setData re-enables it, so the footer cannot request a page
        // while page 0 is loading.
        mBusinessExAdapter.setEnableLoadMore(false);//禁用滑动事件
        getPromoteList(true);
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBusinessExAdapter = new BusinessExAdapter();
        mBusinessExAdapter.setEmptyView(R.layout.team_list_no_data, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mBusinessExAdapter);

        mBusinessExAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page 0 means no refresh reply has been accepted yet, so the request is treated
                // as a refresh and goes through setData.
                boolean isReresh = mNextRequestPage == 0;
                getPromoteList(isReresh);
            }
        });

        mBusinessExAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList; the share icon passes the item id as "id", the
                // register icon passes its promote URL as "url".
                switch (view.getId()){
                    case R.id.iv_business_ex_push://转发
                    {
                        Intent intent=new Intent(BusinessExpanActivity.this,UserShareActivity.class);
                        intent.putExtra("id",dataList.get(position).getId());
                        startActivity(intent);
                    }
                    break;
                    case R.id.iv_business_ex_register://注册
                    {
                        String toUrl=dataList.get(position).getPromoteUrl();
                        Intent intent = new Intent(BusinessExpanActivity.this, MyX5WebViewAct.class);
                        intent.putExtra("url",toUrl);
                        Log.d("TAG","url"+toUrl.toString());
                        startActivity(intent);
                    }
                    break;
                    default:
                    break;
                }
            }
        });
    }

    /**
     * isReresh picks the reply handler; page and size are read from the fields when the request is
     * built, not when it returns.
     */
    private void getPromoteList(final boolean isReresh){
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        final int generation = mRequestGeneration;
        baseAllPresenter.getPromoteList(map, new BaseViewCallback<BusinessEspanModel>() {
            @Override
            public void Success(BusinessEspanModel response) {
                // Example: refresh runs (generation 1), then the user pulls again (generation 2);
                // the generation-1 reply arrives and returns here unused.
                if(generation != mRequestGeneration){
                    return;
                }
                if(isReresh){
                    mBusinessEspanModel=response;
                    setData(isReresh,mBusinessEspanModel);
                }else{
                    setLoadMoreData(response,isReresh);
                }
                // Points dataList at the model's content list after either handler, keeping click
                // positions in step with the adapter.
                dataList=mBusinessEspanModel.getData().getContent();

            }
        });
    }

    /**
     * Example: page 1 returns 4 items; the page index becomes 2, the 4 items are appended to the
     * stored list (10 becomes 14), the adapter gets the whole list, and since 4 < 10 load-more
     * ends with a toast.
     */
    private  void setLoadMoreData(BusinessEspanModel response,boolean isreresh){
        mNextRequestPage++;
        int size=response.getData().getContent()==null? 0 : response.getData().getContent().size();

        if(response.getData().getContent()!=null){
            mBusinessEspanModel.getData().getContent().addAll(response.getData().getContent());
        }

        if(isreresh){//上拉刷新
            mBusinessExAdapter.setNewData(response.getData().getContent());//替换数据

        }else{//上拉加载更多
            if(size>0){
                mBusinessExAdapter.setNewData(mBusinessEspanModel.getData().getContent());
            }
        }
        //加载完成
        if(size < PAGE_SIZE){
            // With isreresh false the footer is hidden rather than showing an end view.
            mBusinessExAdapter.loadMoreEnd(isreresh);//true为之后不显示加载更多
            this.showtoas("没有更多数据");
        }else{
            mBusinessExAdapter.loadMoreComplete();
        }


    }

    /**
     * Example: page 0 returns 10 items; the index becomes 1, the adapter's data is replaced, and
     * because 10 is not below PAGE_SIZE load-more stays available.
     */
    private  void setData(boolean isReresh,BusinessEspanModel response){
        mNextRequestPage++;
        int size=response.getData().getContent()==null? 0 : response.getData().getContent().size();

        if(isReresh){//下拉刷新
            //setNewData会覆盖原有数据，重新设置一组数据
            mBusinessExAdapter.setNewData(response.getData().getContent());
        }
        //可以被上拉加载
        if(size < PAGE_SIZE){
            //如果没有更多数据则隐藏footer布局
            mBusinessExAdapter.loadMoreEnd(isReresh);//true为之后不显示加载更多
        }else{
            //完成本页加载
            mBusinessExAdapter.loadMoreComplete();
        }
        // Re-enables what refresh disabled, so scrolling to the bottom can now ask for the next
        // page.
        mBusinessExAdapter.setEnableLoadMore(true);//启用滑动加载更多监听器
        mSwipeRefreshLayout.setRefreshing(false);//关闭swiperefreshlayout刷新

    }


    @Override
    public int getContentViewResId() {
        return R.layout.activity_business_expan;
    }

}
