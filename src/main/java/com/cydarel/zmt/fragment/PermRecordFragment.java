/*
 * Shows a paged, pull-to-refresh list of perm records filtered by the type passed in the fragment
 * arguments, and lets the user cancel a record or open a bottom dialog listing a batch's SN codes
 * to copy. init sets up the presenter, the list adapter and the refresh listener, then calls
 * refresh. Both refresh and load-more go through GetData, whose success callback hands each page
 * to setData. mNextRequestPage is shared state: refresh resets it to 0 and each successful page
 * advances it by one. dataLists is kept in step with the adapter rows because the click handlers
 * index it by adapter position.
 */
package com.cydarel.zmt.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CancelPermModel;
import cn.cyvoto.networkrequest.model.PermRecordModel;
import cn.cyvoto.networkrequest.model.PermSnModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermRecordFragment extends BaseFragment {
    /**
     * Created and attached to this fragment in init; every network call here goes through it, so
     * it must exist before refresh runs.
     */
    private BaseAllPresenterImpl allPresenter;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rlv_income_expend)
    RecyclerView rvIncomeBreakdown;

    private SnCodelListAdapter snCodelListAdapter;
    /**
     * Sent as the page size; a response with fewer items than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;
    //下一页请求的页码
    private int mNextRequestPage = 0;
    /**
     * Read from the "type" argument in init, sent as permutationType, and when equal to "1"
     * switches each row to the SN-agent layout with the cancel link.
     */
    private String type = "";
    private SetDataViewAdapter mSetDataViewAdapter;
    @BindView(R.id.tv_total_count_amt)
    TextView tv_total_count_amt;
    /**
     * Holds the same records as the adapter rows in the same order, so a click position maps
     * straight to its record.
     */
    private List<PermRecordModel.DataBean.ContentBean> dataLists = new ArrayList<>();
    /**
     * Replaced by the content of each SN-code response.
     */
    List<PermSnModel.DataBean.ContentBean> codeModel = new ArrayList<>();

    /**
     * Stores the title under the "type" key, which init reads back into the type field.
     */
    public static PermRecordFragment newInstance(String title) {
        PermRecordFragment fragment = new PermRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.income_expend_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        // A change duration of 0 stops rows from fading when they are rebound.
        rvIncomeBreakdown.getItemAnimator().setChangeDuration(0);
        rvIncomeBreakdown.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // getArguments() must be non-null here, so the fragment is expected to be built through
        // newInstance.
        type = getArguments().getString("type");
        initAdapter();
        initRefreshLayout();
        // Initial load of page 0.
        refresh();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void lazyLoad() {

    }

    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.item_perm_record);
        // The empty layout is attached to the RecyclerView's parent and is shown while the adapter
        // has no rows.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvIncomeBreakdown.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        rvIncomeBreakdown.setAdapter(mSetDataViewAdapter);
        // Only clicks on child views registered with addOnClickListener in convert arrive here.
        mSetDataViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_cancel_replacement:
                        // The numeric id is turned into a string before it goes into the request
                        // map.
                        cancelPerm(dataLists.get(position).getId() + "");
                        break;
                    case R.id.item_record_sn:
                        // Fetches the SN codes belonging to this row's transfer batch and shows
                        // them in the dialog.
                        getPermListSn(dataLists.get(position).getTransferBatchNumber());
                        break;
                }
            }
        });
    }

    //添加刷新监听
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        GetData(true);
    }

    //加载更多
    private void loadMore() {
        // If no page has been received yet (mNextRequestPage is 0), the call is treated as a
        // refresh, so the result replaces the list instead of being appended.
        GetData(mNextRequestPage == 0);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {

    }

    /**
     * Besides the base behaviour, stops the refresh spinner and marks any pending load-more as
     * failed, so the adapter footer can offer a retry instead of loading forever.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    /**
     * Advances the page counter, then either replaces or appends rows. Example: a refresh
     * returning 10 rows sets the page to 1 and calls loadMoreComplete; a following load-more
     * returning 4 rows sets the page to 2 and calls loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, PermRecordModel permRecordModelList) {
        mNextRequestPage++;
        // A null data block becomes an empty list, so size is 0 and paging ends.
        final List<PermRecordModel.DataBean.ContentBean> content = permRecordModelList.getData() == null
                ? new ArrayList<PermRecordModel.DataBean.ContentBean>()
                : permRecordModelList.getData().getContent();
        final int size = content.size();
        if (isRefresh) {
            dataLists.clear();
            // The adapter takes the content list itself, while dataLists gets its own copy of the
            // items below.
            mSetDataViewAdapter.setNewData(content);
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(content);
            }
        }
        dataLists.addAll(content);
        // Passing isRefresh hides the end view when the first page is already short. Example: a
        // refresh returning 3 rows calls loadMoreEnd(true), so no "no more data" footer appears.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }

    /**
     * On success, reloads from page 0 so the cancelled record shows its new state; on failure,
     * only shows the error text.
     */
    private void cancelPerm(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("permRecordId", id);
        allPresenter.cancelPerm(map, new BaseViewCallback<CancelPermModel>() {
            @Override
            public void Success(CancelPermModel cancelPermModel) {
                refresh();
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Requests page mNextRequestPage with PAGE_SIZE rows for the current type. isRefresh decides
     * whether setData replaces or appends, and the callback captures the value passed in.
     */
    private void GetData(final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", PAGE_SIZE);
        map.put("permutationType", type);
        allPresenter.getPermRecord(map, new BaseViewCallback<PermRecordModel>() {
            @Override
            public void Success(PermRecordModel permRecordModel) {
                if (isRefresh) {
                    setData(isRefresh, permRecordModel);
                    // Load-more was switched off in refresh and is turned back on only after a
                    // refresh succeeds.
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, permRecordModel);
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * 获取sn码
     *
     * @param batchNumber
     */
    private void getPermListSn(String batchNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("transferBatchNumber", batchNumber);
        allPresenter.getPermListSn(map, new BaseViewCallback<PermSnModel>() {
            @Override
            public void Success(PermSnModel permSnModel) {
                codeModel.clear();
                // The old list is emptied, then the field is pointed at the new response list.
                codeModel = permSnModel.getData().getContent();
                showdialog(permSnModel.getData().getContent());
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * Builds a full-width bottom dialog whose child listener binds a new SnCodelListAdapter to the
     * given list and wires the copy and close buttons.
     */
    private void showdialog(List<PermSnModel.DataBean.ContentBean> dataBean) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.machine_item)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((IDialog dialog, View contentView, int dialogType) -> {
                    ImageView ivClose = contentView.findViewById(R.id.iv_close);
                    RecyclerView rcydata = contentView.findViewById(R.id.rcy_list);
                    rcydata.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rcydata.getItemAnimator().setChangeDuration(0);
                    snCodelListAdapter = new SnCodelListAdapter();
                    snCodelListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    snCodelListAdapter.isFirstOnly(true);
                    snCodelListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcydata.getParent());
                    rcydata.setAdapter(snCodelListAdapter);
                    snCodelListAdapter.setNewData(dataBean);
                    snCodelListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.rl_copy:
                                    ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    // Copies from dataBean, the list this dialog was built with,
                                    // using the clicked row's position.
                                    manager.setText(dataBean.get(position).getSnCode());
                                    showtoas("复制成功");
                                    break;
                            }
                        }
                    });
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                })
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Binds one SN code per row and registers the copy area so its clicks reach the dialog's
     * child-click listener.
     */
    class SnCodelListAdapter extends BaseQuickAdapter<PermSnModel.DataBean.ContentBean, BaseViewHolder> {
        public SnCodelListAdapter() {
            super(R.layout.adapter_machine_sn_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, PermSnModel.DataBean.ContentBean item) {
            helper.setText(R.id.tv_sncode, item.getSnCode());
            helper.addOnClickListener(R.id.rl_copy);
        }
    }

    /**
     * Binds one perm record per row. The layout depends on the fragment's type, and the status
     * text, colour and SN link visibility depend on the record's permutation state.
     */
    private class SetDataViewAdapter extends BaseQuickAdapter<PermRecordModel.DataBean.ContentBean, BaseViewHolder> {

        private final String appColor;

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
            // The theme colour is read from shared preferences once, when the adapter is built,
            // and is used with a "#" prefix for the SN link text.
            appColor = BaseApp.mSpUtils.getString("appColor");
        }

        @Override
        protected void convert(BaseViewHolder holder, PermRecordModel.DataBean.ContentBean item) {
            holder.setText(R.id.tv_record_brand_num, item.getBrandName() + item.getModelName() + "-" + item.getImplementCount());
            holder.setText(R.id.tv_record_point_use, item.getPointNum());
            holder.setTextColor(R.id.item_record_sn, Color.parseColor("#" + appColor));
            String state = item.getPermutationStat();
            // For type "1", the SN agent is shown, the icon is hidden, and the cancel link is
            // shown only while the state is "0".
            if ("1".equals(type)) {
                holder.setText(R.id.tv_record_name_tel, item.getSnAgentName() + "   " + item.getSnAgentMobile());
                holder.setGone(R.id.iv_icon, false);
                if ("0".equals(state)) {
                    holder.setGone(R.id.ll_cancel_replacement, true);
                } else {
                    holder.setGone(R.id.ll_cancel_replacement, false);
                }

            } else {
                holder.setText(R.id.tv_record_name_tel, item.getPointAgentName() + "   " + item.getPointAgentMobile());
                holder.setGone(R.id.iv_icon, true);
            }


            holder.setText(R.id.tv_record_time, item.getGmtCreate());
            // State "0" and "1" hide the SN link; any other value counts as success and shows it.
            if ("0".equals(state)) {
//                0:申请中
                holder.setText(R.id.tv_record_status, "申请中");
                holder.setTextColor(R.id.tv_record_status, Color.parseColor("#FF9731"));
                holder.setVisible(R.id.item_record_sn, false);
            } else if ("1".equals(state)) {
//        1:被拒绝
                holder.setText(R.id.tv_record_status, "被拒绝");
                holder.setTextColor(R.id.tv_record_status, Color.parseColor("#F94746"));
                holder.setVisible(R.id.item_record_sn, false);
            } else {
//     其他:成功
                holder.setText(R.id.tv_record_status, "成功");
                holder.setVisible(R.id.item_record_sn, true);
                holder.setTextColor(R.id.tv_record_status, Color.parseColor("#999999"));
            }

            // These registrations are what make the ids reach the fragment's onItemChildClick.
            holder.addOnClickListener(R.id.item_record_sn);
            holder.addOnClickListener(R.id.tv_order_copy);
            holder.addOnClickListener(R.id.ll_cancel_replacement);

        }
    }
}
