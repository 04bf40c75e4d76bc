/*
 * Lists share materials of one category. init sets up the list and swipe refresh, and lazyLoad
 * runs the first fetch. Each fetch sends pageCode "share" and pageType set to the type argument,
 * then replaces the whole list; there is no paging.
 */
package com.cydarel.zmt.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AppImageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

// 分享素材列表：type "01" 物料宣传，"02" 盟友访谈，"03" 盟友之声
public class DisplayFragment extends BaseFragment {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_income_breakdown)
    RecyclerView rvIncomeBreakdown;
    @BindView(R.id.rl_date_earnings)
    RelativeLayout rl_date_earnings;

    private String type;
    private BaseAllPresenterImpl allPresenter;
    private SetDataViewAdapter mSetDataViewAdapter;

    public static DisplayFragment newInstance(String type) {
        DisplayFragment fragment = new DisplayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_display;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Missing arguments give "". Arguments without a "type" key give null, and that null is
        // what gets sent as pageType.
        type = getArguments() == null ? "" : getArguments().getString("type");
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        // The date summary row from the layout is hidden, because this list has no date filter.
        rl_date_earnings.setVisibility(View.GONE);
        rvIncomeBreakdown.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.yk_invite_item_img_txt);
        // The empty view lives in the RecyclerView's parent and appears while the adapter has no
        // rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvIncomeBreakdown.getParent());
        rvIncomeBreakdown.setAdapter(mSetDataViewAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe refetches the same category and replaces the list.
                GetData();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        mHasLoadedOnce = true;
        // The spinner is shown by hand before the first fetch, because setRefreshing(true) does
        // not call the refresh listener.
        mSwipeRefreshLayout.setRefreshing(true);
        GetData();
    }

    private void GetData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageCode", "share");
        map.put("pageType", type);
        allPresenter.getSharePic(map, new BaseViewCallback<AppImageModel>() {
            @Override
            public void Success(AppImageModel result) {
                mSwipeRefreshLayout.setRefreshing(false);
                // The reply's list replaces the current rows. With the library's setNewData, a
                // null list leaves the adapter empty and shows the empty view.
                mSetDataViewAdapter.setNewData(result.getData());
            }

            @Override
            public void error(String msg) {
                // On error the previous rows stay and only the spinner and a toast change.
                mSwipeRefreshLayout.setRefreshing(false);
                showtoas(msg);
            }
        });
    }

    private class SetDataViewAdapter extends BaseQuickAdapter<AppImageModel.DataBean, BaseViewHolder> {

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppImageModel.DataBean item) {
            helper.setText(R.id.tv_agent, item.getPageTittle());
            // The title and the image URL come from the same page item fields that the home grid
            // uses.
            GlideUtil.GlideUtils(mContext, item.getPageImg(), (ImageView) helper.getView(R.id.card_img));
        }
    }
}
