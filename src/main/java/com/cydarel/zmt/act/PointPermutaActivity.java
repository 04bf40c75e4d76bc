/*
 * Shows a paged list of point-exchange records fetched through BaseAllPresenterImpl, filtered by
 * permutationType "2" and permutationStat "0", with pull-to-refresh and load-more. Pages count
 * from 0 in mNextRequestPage, and setData advances it after each successful response. dataList
 * mirrors the adapter's rows, so the child-click handler can read the record at a clicked
 * position. Agreeing opens PointPermToolsActivity with request code 888 and reloads when it
 * returns RESULT_OK. Refusing calls rejectPerm and reloads on success.
 */
package com.cydarel.zmt.act;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.PermRecordModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.UtilsStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointPermutaActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rlv_permuta)
    RecyclerView rlv_permuta;
    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.footer)
    RelativeLayout footer;

    /**
     * Rows requested per page; any response shorter than this is treated as the last page.
     */
    private final static int PAGE_SIZE = 10;
    /**
     * Zero-based page index sent with the next request; refresh resets it to 0 and setData
     * increments it, so after one successful refresh it is 1.
     */
    private int mNextRequestPage = 0;
    private SetDataViewAdapter mSetDataViewAdapter;
    /**
     * Kept in the same order as the adapter's rows so adapter positions from child clicks index
     * straight into it.
     */
    private List<PermRecordModel.DataBean.ContentBean> dataList = new ArrayList();
    private BaseAllPresenterImpl baseAllPresenter;
    private String point;

    private class SetDataViewAdapter extends BaseQuickAdapter<PermRecordModel.DataBean.ContentBean, BaseViewHolder> {
        /**
         * Stored colour without its leading '#'. convert prepends '#', and Color.parseColor throws
         * IllegalArgumentException if the result is not a valid colour.
         */
        private String appColor = BaseApp.mSpUtils.getString("appColor");

        private SetDataViewAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final PermRecordModel.DataBean.ContentBean dateMode) {
            holder.setText(R.id.tv_perm_brand_num, "置换机具：" + dateMode.getBrandName() + dateMode.getModelName() + "-" + dateMode.getImplementCount() + "台");
            holder.setText(R.id.tv_perm_point_num_use, dateMode.getPointNum() + "积分");
            holder.setText(R.id.tv_perm_name_tel, dateMode.getPointAgentName() + "   " + dateMode.getPointAgentMobile());
            holder.setText(R.id.tv_Receiving_address, "收货地址：" + dateMode.getReciverAddress());
            holder.addOnClickListener(R.id.tv_perm_point_agree);
            holder.setTextColor(R.id.tv_perm_point_refuse, Color.parseColor("#" + appColor));
            holder.setTextColor(R.id.tv_order_copy, Color.parseColor("#" + appColor));
            holder.addOnClickListener(R.id.tv_perm_point_refuse);
            holder.setOnClickListener(R.id.tv_order_copy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts the labelled receiving address on the system clipboard through the
                    // older setText API, then confirms with a toast.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText("收货地址:" + dateMode.getReciverAddress());
                    showtoas("复制成功");
                }
            });
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter must exist before refresh runs, because refresh disables load-more on it and
        // dissProgress reads its loading state.
        UtilsStyle.statusBarLightMode(this);
        StautsBar(viTitle);
        tvTitle.setText("积分置换");
        tvRtTitle.setText("置换记录");
        tvRtTitle.setVisibility(View.VISIBLE);
        point = MainApplication.mSpUtils.getString("pointBalance");
        tv_point.setText("当前积分:" + point);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // A zero change duration turns off the fade animation on item changes when rows are
        // replaced.
        rlv_permuta.getItemAnimator().setChangeDuration(0);
        rlv_permuta.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        initAdapter();
        initRefreshLayout();
        refresh();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_permuta;
    }

    /**
     * Extends the base progress hide so it also stops the pull-to-refresh spinner and, if a
     * load-more is still pending, marks it failed rather than leaving it loading.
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
    @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.footer})
    public void onAllClick(View v) {
        // The base handler runs first, then the id switch covers the three ids bound by @OnClick.
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                startActivity(new Intent(this, PermRecordActivity.class));
                break;
            case R.id.footer:
                startActivity(new Intent(this, PermConfActivity.class));
                break;
        }
    }

    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.item_perm_point);
        // The empty view is inflated into the RecyclerView's parent and shown while the adapter
        // holds no rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rlv_permuta.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        // position is an adapter position, which matches dataList because both are filled from the
        // same content lists in the same order.
        mSetDataViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_perm_point_agree://同意置换
                        // Carries the record's ids and display details to the exchange screen.
                        // Request code 888 is what onActivityResult checks to decide on a reload.
                        Intent intent = new Intent(PointPermutaActivity.this, PointPermToolsActivity.class);
                        intent.putExtra("id", dataList.get(position).getId());
                        intent.putExtra("brandId", dataList.get(position).getBrandId());
                        intent.putExtra("modelId", dataList.get(position).getModelId());
                        intent.putExtra("name", dataList.get(position).getPointAgentName());
                        intent.putExtra("tel", dataList.get(position).getPointAgentMobile());
                        intent.putExtra("brand", dataList.get(position).getBrandName() + "  " + dataList.get(position).getModelName() + " -" + dataList.get(position).getImplementCount() + "台");
                        intent.putExtra("point", dataList.get(position).getPointNum());
                        intent.putExtra("num", dataList.get(position).getImplementCount());
                        startActivityForResult(intent, 888);
                        break;
                    case R.id.tv_perm_point_refuse:  //拒绝置换
                        // Appending "" turns the record id into the String value the request map
                        // is given.
                        rejectPerm(dataList.get(position).getId() + "");
                        break;
                }
            }
        });
        rlv_permuta.setAdapter(mSetDataViewAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the agree screen reloads the list from page 0; a cancel
        // leaves the list as it is.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            refresh();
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
        // Restarting at page 0 makes setData replace the list instead of appending to it.
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        GetData(true);
    }

    private void loadMore() {
        // If no page has loaded yet (for example the first refresh failed), the counter is still
        // 0, so this load is treated as a refresh and its rows replace the list.
        GetData(mNextRequestPage == 0 ? true : false);
    }

    private void GetData(final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        // page and size drive server-side paging; the two permutation fields fix which records
        // this screen lists.
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("permutationType", "2");
        map.put("permutationStat", "0");
        baseAllPresenter.getPermRecord(map, new BaseViewCallback<PermRecordModel>() {
            @Override
            public void Success(PermRecordModel response) {
                // Only a refresh turns load-more back on, since refresh is what turned it off.
                if (isRefresh) {
                    setData(isRefresh, response);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, response);
                }
            }

            @Override
            public void error(String errorstr) {
                // The error path only shows a toast. After a failed refresh, load-more stays
                // disabled and mNextRequestPage stays 0 until a later refresh succeeds.
                showtoas(errorstr);
            }
        });
    }

    //拒绝置换
    private void rejectPerm(String permRecordId) {
        Map<String, Object> map = new HashMap<>();
        map.put("permRecordId", permRecordId);
        baseAllPresenter.rejectPerm(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg response) {
                // Shows the server's message, then reloads from page 0 so the list reflects the
                // server's current state.
                showtoas(response.getMsg());
                refresh();
            }

            @Override
            public void error(String errorstr) {
                showtoas(errorstr);
            }
        });
    }

    private void setData(boolean isRefresh, PermRecordModel response) {
        // The counter advances on every successful response, even an empty one.
        mNextRequestPage++;

        // size is 0 when data is null; when data is present, its content list must be non-null or
        // this line throws.
        final int size = response.getData() == null ? 0 : response.getData().getContent().size();
        if (isRefresh) {
            dataList.clear();
            if (response.getData() != null) {
                // dataList and the adapter are loaded from the same content list, so their
                // positions line up.
                dataList.addAll(response.getData().getContent());
                mSetDataViewAdapter.setNewData(response.getData().getContent());
            } else {
                mSetDataViewAdapter.setNewData(new ArrayList<PermRecordModel.DataBean.ContentBean>());
            }
        } else {
            // An empty later page adds nothing, but it still counts as a page and falls through to
            // end load-more below.
            if (size > 0) {
                dataList.addAll(response.getData().getContent());
                mSetDataViewAdapter.addData(response.getData().getContent());
            }
        }
        // With PAGE_SIZE 10, a page of 10 rows calls loadMoreComplete so another page can be
        // requested. A page of 0 to 9 rows ends paging, and a later load of 4 rows calls
        // loadMoreEnd(false), which does show the end footer.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }
}
