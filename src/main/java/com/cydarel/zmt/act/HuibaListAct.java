/*
 * Shows a paged list of recall records, lets the user filter it by brand and model, and shows the
 * SN codes of a tapped record in a bottom dialog. Each list load goes through getlist, which sends
 * isThrower, brand id, model id, page and size to the presenter. On success, refreshes go to
 * setData and later pages go to setLoadMoreData, and both advance the shared mpage counter. The
 * filter dialog keeps a pending brand/model pair in the selsect_ fields while the user browses.
 * Confirm copies that pair into the filter_ fields, which later pages reuse, and pull-to-refresh
 * clears them.
 */
package com.cydarel.zmt.act;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.HuaboListModel;
import cn.cyvoto.networkrequest.model.HuiBaListModel;
import cn.cyvoto.networkrequest.model.MachineSnCodeModel;
import cn.cyvoto.networkrequest.model.ModelTypeModel;
import cn.cyvoto.networkrequest.model.PinpaiModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Needs init to run before any loader or dialog, since it attaches the presenter and builds the
 * adapter that every callback touches.
 */
public class HuibaListAct extends BaseActivity {


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    @BindView(R.id.tv_alldate)
    TextView tv_alldate;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    /**
     * Read once from the launching intent and sent with every list request; the value "1" also
     * picks which agent name the rows show.
     */
    private String isThrower;
    MachinehuoboListAdapter machinehuoboListAdapter;
    List<HuaboListModel.DataBean.ContentBean> mdate = new ArrayList<>();

    /**
     * Only written, by the row click handler, which points it at the adapter's current list before
     * reading the tapped batch number.
     */
    List<HuiBaListModel.DataBean.ContentBean> mData = new ArrayList<>();


    /**
     * Holds the response of the last refresh; its content list is where later pages are appended,
     * so a refresh must succeed before any page is added.
     */
    private HuiBaListModel mHuiBaListModel;

    /**
     * Next page index to request; it is reset to 0 by refresh or filter confirm and raised by one
     * on each successful load.
     */
    int mpage = 0;
    /**
     * Page size, also the threshold for "no more data": a page shorter than this ends paging.
     */
    int msize = 10;
    BaseAllPresenterImpl baseAllPresenter;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("回拔记录");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("筛选");

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // May be null if the intent lacks the extra; it is passed to the request map as is.
        isThrower = getIntent().getStringExtra("isThrower");


        rcyList.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration stops rows from cross-fading when notifyDataSetChanged or
        // setNewData redraws them.
        rcyList.getItemAnimator().setChangeDuration(0);
        machinehuoboListAdapter = new MachinehuoboListAdapter();
        machinehuoboListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        machinehuoboListAdapter.isFirstOnly(true);
        // The empty view is placed in the RecyclerView's parent, so it shows whenever the adapter
        // has no rows.
        machinehuoboListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcyList.getParent());
        rcyList.setAdapter(machinehuoboListAdapter);
        machinehuoboListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position indexes the adapter's own data, so the batch number matches the
                // row shown even after pages were appended.
                mData = adapter.getData();
                getSnCode(mData.get(position).getBatchNumber());
            }
        });
        machinehuoboListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        // The first load uses empty brand and model ids, which is the unfiltered list, and the
        // brand list is fetched in parallel for the filter dialog.
        initRefreshLayout();
        // Shows the spinner for the first load; dissProgress turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        getlist("","",mpage, msize, true);
        getBRANDALL();
    }


    /**
     * Clears the refresh spinner when the base activity hides its progress, and turns a pending
     * load-more into a failed one so the footer offers a retry instead of spinning forever.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (machinehuoboListAdapter.isLoading()) {
            machinehuoboListAdapter.loadMoreFail();
        }
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refresh();
                    }
                });
    }

    /**
     * Pull-to-refresh drops any applied filter as well as the page counter, so the list always
     * goes back to the unfiltered first page.
     */
    private void refresh() {
        mpage = 0;
        filter_brandid = "";
        filter_modelId = "";
        // Load-more stays off while the first page reloads, so a scroll can't request page 1
        // against stale data; setData turns it back on.
        machinehuoboListAdapter.setEnableLoadMore(false);
        getlist("","",mpage, msize, true);
    }

    private void loadMore() {
        boolean isrefres = false;
        // If no load has succeeded yet, mpage is still 0, so a load-more is treated as a refresh
        // and replaces the list instead of appending.
        if (mpage == 0) {
            isrefres = true;
        } else {
            isrefres = false;
        }
        // Paging passes the brand and model ids last applied by the filter dialog's confirm;
        // pull-to-refresh clears them.
        getlist(filter_brandid,filter_modelId,mpage, msize, isrefres);
    }

    /**
     * Pending choices in the open filter dialog; they take effect only when confirm copies them
     * into the filter_ pair.
     */
    String selsect_brandid = "";
    String selsect_modelId = "";
    /**
     * Filter in force for paging; it is set on confirm and cleared on refresh.
     */
    String filter_brandid = "";
    String filter_modelId = "";

    /**
     * Page and size are sent as strings, for example page 2 and size 10 become "2" and "10". Only
     * the success path is handled here; failures end through the base callback and dissProgress.
     */
    final  void getlist(String brandId,String modelId,int page, int size, boolean isRefres) {
        Map<String, Object> map = new HashMap<>();
        map.put("isThrower", isThrower);
        map.put("brandId", brandId);
        map.put("modelId", modelId);
        map.put("page", "" + page);
        map.put("size", "" + size);
        baseAllPresenter.getHuibaRecord(map, new BaseViewCallback<HuiBaListModel>() {
            @Override
            public void Success(HuiBaListModel jsonBean) {
                super.Success(jsonBean);
                // The header shows the server's total record count and the machine count from its
                // summary map, and is rewritten on every page.
                tv_alldate.setText("共" + jsonBean.getData().getTotalElements() + "条信息 机具数量" + jsonBean.getData().getMap().getAllNumber() + "个");
                // A refresh keeps this response as the base for later appends; a later page is
                // merged into that base.
                if (isRefres) {
                    mHuiBaListModel = jsonBean;
                    setData(isRefres, jsonBean);
                } else {
                    setLoadMoreData(jsonBean, isRefres);
                }
            }
        });
    }


    /**
     * Example: a refresh returning 7 rows sets 7 rows, and since 7 < 10 paging ends with the
     * footer hidden (loadMoreEnd(true)); 10 rows leave paging open for the next page.
     */
    private void setData(boolean isRefresh, HuiBaListModel jsonBean) {
        mpage++;
        // A null content list counts as 0 rows, so a refresh with no content ends paging.
        int size = (jsonBean.getData().getContent() == null) ? 0 : jsonBean.getData().getContent().size();

        if (isRefresh) {
            machinehuoboListAdapter.setNewData(jsonBean.getData().getContent());
        }

        if (size < msize) {
            machinehuoboListAdapter.loadMoreEnd(isRefresh);
        } else {
            machinehuoboListAdapter.loadMoreComplete();
        }
        // Load-more is turned back on here because refresh and the filter flow may have turned it
        // off.
        machinehuoboListAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only reached with isRefres false, so the else branch is the live path: new rows are appended
     * to the refreshed model's list and that whole list is given to the adapter.
     */
    private void setLoadMoreData(HuiBaListModel jsonBean, boolean isRefres) {
        mpage++;
        int size = (jsonBean.getData().getContent() == null) ? 0 : jsonBean.getData().getContent().size();
        // Appending to mHuiBaListModel's list grows the same list that setData handed to the
        // adapter, so setNewData below redraws the full accumulated list.
        if (size > 0) {
            mHuiBaListModel.getData().getContent().addAll(jsonBean.getData().getContent());
        }
        if (isRefres) {
            machinehuoboListAdapter.setNewData(jsonBean.getData().getContent());
        } else {
            if (size > 0) {
                machinehuoboListAdapter.setNewData(mHuiBaListModel.getData().getContent());
            }
        }

        // Example: a third page with 4 rows (4 < 10) shows the end footer, since
        // loadMoreEnd(false) keeps it visible, plus a "no more data" toast; mpage still rises to
        // 3.
        if (size < msize) {
            machinehuoboListAdapter.loadMoreEnd(isRefres);
            showtoas("没有更多数据");
        } else {
            machinehuoboListAdapter.loadMoreComplete();
        }
    }

    /**
     * Fetches the SN codes of one recall batch and opens them in the bottom dialog once they
     * arrive.
     */
    private void getSnCode(String batchNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("batchNumber", batchNumber);
        baseAllPresenter.GETSNLIST(map, new BaseViewCallback<MachineSnCodeModel>() {
            @Override
            public void Success(MachineSnCodeModel jsonBean) {
                super.Success(jsonBean);
                showdialog(jsonBean.getData());
            }
        });
    }

    /**
     * Fills PinpaiList with brand records and PinpaiLists with their names in the same order, so a
     * row position in the name list indexes the matching brand id.
     */
    private void getBRANDALL() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.GETBRANDALL(map, new BaseViewCallback<PinpaiModel>() {
            @Override
            public void Success(PinpaiModel jsonBean) {
                super.Success(jsonBean);
                PinpaiList = jsonBean.getData();

                // Names are appended, not replaced, so this is meant to run once per activity, as
                // init does.
                for (int i = 0; i < jsonBean.getData().size(); i++) {
                    PinpaiLists.add(jsonBean.getData().get(i).getBrandName());
                }
            }
        });
    }


    /**
     * Binds one recall record per row; which agent is shown depends on isThrower.
     */
    class MachinehuoboListAdapter extends BaseQuickAdapter<HuiBaListModel.DataBean.ContentBean, BaseViewHolder> {

        public MachinehuoboListAdapter() {
            super(R.layout.adapter_huishou_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, HuiBaListModel.DataBean.ContentBean item) {

            helper.setText(R.id.tv_ordernum, "订单号:" + item.getBatchNumber());

            // With isThrower "1" the row shows the receiving agent, and otherwise the original
            // agent, each as name then mobile.
            if ("1".equals(isThrower)) {
                helper.setText(R.id.tv_namemobile, item.getAgentName() + "  " + item.getAgentMobile());
            } else {
                helper.setText(R.id.tv_namemobile, item.getOriginAgentName() + "  " + item.getOriginAgentMobile());
            }

            helper.setText(R.id.tv_typename, item.getBrandName() + "  " + item.getNumber() + "个");
            helper.setText(R.id.tv_time, item.getGmtCreate());
            // An empty or null remark shows a fixed placeholder, so the row never shows a blank.
            if (TextUtils.isEmpty(item.getRemark())) {
                helper.setText(R.id.tv_date, "无备注信息");
            } else {
                helper.setText(R.id.tv_date, item.getRemark());
            }
        }
    }


    /**
     * Binds one SN code string per row, with a fixed label before it.
     */
    class SnCodelListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public SnCodelListAdapter() {
            super(R.layout.adapter_machine_sn_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_sncode, "SN码：" + item);
        }
    }

    SnCodelListAdapter snCodelListAdapter;

    /**
     * Builds a fresh adapter each time it opens, so the dialog always shows only the SN codes of
     * the batch just fetched; tapping outside or the close icon dismisses it.
     */
    private void showdialog(List<String> list) {
        new ZZDialog.Builder(HuibaListAct.this)
                .setDialogView(R.layout.machine_item)
                .setWindowBackgroundP(0.5f)   //设置背景色
                .setAnimStyle(R.style.AnimUp)    //设置动画样式
                .setBuildChildListener((dialog, v, popId) -> {
                    ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
                    RecyclerView rcy_list = (RecyclerView) v.findViewById(R.id.rcy_list);
                    rcy_list.setLayoutManager(new LinearLayoutManager(HuibaListAct.this));
                    rcy_list.getItemAnimator().setChangeDuration(0);
                    snCodelListAdapter = new SnCodelListAdapter();
                    snCodelListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    snCodelListAdapter.isFirstOnly(true);
                    snCodelListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcyList.getParent());
                    rcy_list.setAdapter(snCodelListAdapter);
                    snCodelListAdapter.setNewData(list);
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                })
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setScreenWidthP(1.0f)    //设置宽度
                .setGravity(Gravity.BOTTOM)   //设置方向
                .show();    //显示
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_huishou_list;
    }

    /**
     * The back icon closes the screen and the right title text opens the filter dialog.
     */
    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                showdialog();
                break;
        }

    }

    /**
     * Views of the filter dialog, kept as fields because the tab listener and getALLMODEL reach
     * them after the dialog is built.
     */
    RadioGroup billTabsRg;
    RadioButton rb_brand;
    RadioButton rb_type;
    RadioButton rb_time;
    ImageView iv_check1;
    RecyclerView rcy_list;
    /**
     * Filter dialog: a brand list first, then the models of the picked brand under tab 1, with
     * cancel and confirm. It can't be dismissed by the back key or by tapping outside, so it
     * closes only through cancel or confirm.
     */
    private void showdialog() {
        new ZZDialog.Builder(HuibaListAct.this)
                .setDialogView(R.layout.dialog_terminal)
                .setWindowBackgroundP(0.5f)   //设置背景色
                .setAnimStyle(R.style.AnimUp)    //设置动画样式
                .setBuildChildListener((dialog, v, popId) -> {

                    rcy_list = (RecyclerView) v.findViewById(R.id.rcy_list);
                    billTabsRg = v.findViewById(R.id.bill_tabs_rg);
                    rb_brand = (RadioButton) v.findViewById(R.id.rb_brand);
                    rb_type = (RadioButton) v.findViewById(R.id.rb_type);
                    rb_time = (RadioButton) v.findViewById(R.id.rb_time);
                    // Only the brand and type tabs are used; the third tab is hidden and its index
                    // is ignored by the tab listener.
                    rb_time.setVisibility(View.GONE);
                    TextView tv_all = (TextView) v.findViewById(R.id.tv_all);
                    iv_check1 = (ImageView) v.findViewById(R.id.iv_check1);
                    rcy_list.setLayoutManager(new LinearLayoutManager(HuibaListAct.this));
                    rcy_list.getItemAnimator().setChangeDuration(0);
                    pinpaiListAdapter = new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                    pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    pinpaiListAdapter.isFirstOnly(true);

                    pinpaiListAdapter.setNewData(PinpaiLists);
                    rcy_list.setAdapter(pinpaiListAdapter);
                    // Position -1 means no row is highlighted.
                    pinpaiListAdapter.getchange(-1);

                    pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The old brand's model names are cleared before the new request,
                            // because getALLMODEL appends to this list.
                            if (ModelLists.size() != 0) {
                                ModelLists.clear();
                            }
                            allposition = 1;
                            iv_check1.setVisibility(View.GONE);
                            // The model request runs in the background; its success switches to
                            // tab 1, which shows the new models.
                            getALLMODEL(PinpaiList.get(position).getBrandId());
                            pinpaiListAdapter.getchange(position);
                            // Picking a brand sets a new pending brand and drops any pending
                            // model, so a model from another brand is never sent.
                            selsect_brandid = "" + PinpaiList.get(position).getBrandId();
                            selsect_modelId = "";
                            LogUtils.LogE("zzv_click品牌" + selsect_brandid);
                        }
                    });

                    TextView tv_income_qx = (TextView) v.findViewById(R.id.tv_income_qx);
                    TextView tv_income_qr = (TextView) v.findViewById(R.id.tv_income_qr);
                    billTabsRg.setOnCheckedChangeListener(mOnCheckedChangeListener);
                    View radioButton1 = billTabsRg.getChildAt(0);
                    View radioButton2 = billTabsRg.getChildAt(1);
                    View radioButton3 = billTabsRg.getChildAt(2);
                    // The tabs can't be tapped; they change only through check calls, from a
                    // brand's model load, a model tap or the "all" button.
                    radioButton1.setClickable(false);
                    radioButton2.setClickable(false);
                    radioButton3.setClickable(false);
                    // Cancel drops the pending choices but leaves filter_brandid and
                    // filter_modelId alone, so the list and its paging keep the last confirmed
                    // filter.
                    tv_income_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allposition = 0;
                            ModelLists.clear();
                            selsect_brandid="";
                            selsect_modelId="";
                            dialog.dismiss();
                        }
                    });
                    // Confirm applies the pending pair as the active filter and reloads from page
                    // 0 as a refresh, then clears the pending pair for the next time the dialog
                    // opens.
                    tv_income_qr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            allposition = 0;
                            mpage=0;
                            filter_brandid=selsect_brandid;
                            filter_modelId=selsect_modelId;
                            // Must run before the selsect_ fields are cleared below, since it
                            // reads them at call time.
                            getlist(selsect_brandid,selsect_modelId,mpage,msize,true);
                            LogUtils.LogE("zzv_selsect_brandid"+selsect_brandid);
                            LogUtils.LogE("zzv_selsect_modelId"+selsect_modelId);
                            ModelLists.clear();
                            selsect_brandid="";
                            selsect_modelId="";
                        }
                    });

                    // Clears the row highlight and the pending model but keeps the pending brand,
                    // so confirming after it filters by brand only.
                    tv_all.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pinpaiListAdapter.getchange(-1);
                            selsect_modelId = "";
                            // Example: from 0 a tap makes 1, so the check stays hidden; from 1 a
                            // tap makes 2, which shows the check and returns to 1. Either way tab
                            // 1 is then checked.
                            allposition++;
                            if (allposition == 2) {
                                iv_check1.setVisibility(View.VISIBLE);
                                allposition = 1;
                            }

                            LogUtils.LogE("zzv_allposition" + allposition);

                            // Checking tab 1 fires the tab listener only if another tab was
                            // checked before, and that rebuilds the model list.
                            View radioButton = billTabsRg.getChildAt(allposition);
                            if (radioButton instanceof RadioButton) {
                                RadioButton childView = (RadioButton) radioButton;
                                //选中当前child radioButton
                                billTabsRg.check(childView.getId());
                            }

                        }
                    });
                })
                .setCancelableOutSide(false)
                .setCancelable(false) //设置按屏幕返回键不可取消
                .setScreenWidthP(1.0f)    //设置宽度
                .setGravity(Gravity.BOTTOM)   //设置方向
                .show();    //显示
    }

    /**
     * Used for both the brand names and the model names; one row at most is highlighted, at the
     * position given to getchange.
     */
    class PinpaiListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PinpaiListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_brand_item_name, item);
            // With -1 no row is painted here; otherwise the chosen row gets the tick image and the
            // page background, and every other row gets white.
            if (mposinon != -1) {
                if (mposinon == helper.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.jj_duigou, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.page_bg_color));
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.white));
                }
            }
        }

        /**
         * Highlighted row position, or -1 for none; it is set only through getchange.
         */
        private int mposinon;

        /**
         * Redraws every row, because both the newly picked row and the one picked before must
         * change colour.
         */
        public void getchange(int position) {
            mposinon = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Reacts to tab changes made in code; the index of the checked child picks the list to show.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            View checkRadioButton = billTabsRg.findViewById(i);
            int index = billTabsRg.indexOfChild(checkRadioButton);
            LogUtils.LogE("index" + index);
            // Tabs 0 and 2 change nothing, so the brand list shown when the dialog opens stays as
            // it is.
            switch (index) {
                case 0:
                case 2:
                    break;
                // Replaces the dialog list with a new adapter over ModelLists, so the field
                // pinpaiListAdapter now holds the model adapter.
                case 1:
                    pinpaiListAdapter = new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                    pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    pinpaiListAdapter.isFirstOnly(true);
                    pinpaiListAdapter.setNewData(ModelLists);
                    rcy_list.setAdapter(pinpaiListAdapter);
                    pinpaiListAdapter.getchange(-1);
                    pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            allposition = 1;
                            iv_check1.setVisibility(View.GONE);
                            pinpaiListAdapter.getchange(position);
                            // ModelLists and ModelList come from the same response in the same
                            // order, so the row position picks the matching model id.
                            selsect_modelId = "" + ModelList.get(position).getModelId();
                            LogUtils.LogE("zzv_click型号" + selsect_modelId);

                            // Keeps tab 1 checked after a model tap.
                            View radioButton = billTabsRg.getChildAt(1);
                            if (radioButton instanceof RadioButton) {
                                RadioButton childView = (RadioButton) radioButton;
                                //选中当前child radioButton
                                billTabsRg.check(childView.getId());
                            }

                        }
                    });
                    break;
            }

        }
    };

    PinpaiListAdapter pinpaiListAdapter;
    /**
     * Full brand and model records; the id at a position matches the name at that position in
     * PinpaiLists or ModelLists.
     */
    List<PinpaiModel.DataBean> PinpaiList = new ArrayList<>();
    List<ModelTypeModel.DataBean> ModelList = new ArrayList<>();
    /**
     * Display names that the dialog adapters bind.
     */
    List<String> PinpaiLists = new ArrayList<>();
    List<String> ModelLists = new ArrayList<>();

    /**
     * Tab index that the "all" button checks, kept at 0 or 1; cancel and confirm set it back to 0,
     * and a brand or model tap sets it to 1.
     */
    int allposition = 0;

    /**
     * Loads the models of one brand into ModelList and ModelLists and moves the filter dialog to
     * the model tab.
     */
    final void getALLMODEL(String brandId) {
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", brandId);
        baseAllPresenter.GETALLMODEL(map, new BaseViewCallback<ModelTypeModel>() {
            @Override
            public void Success(ModelTypeModel jsonBean) {
                super.Success(jsonBean);
                // ModelList is replaced while ModelLists is appended, so the brand click handler
                // must clear ModelLists first to keep the two aligned.
                ModelList = jsonBean.getData();
                for (int i = 0; i < jsonBean.getData().size(); i++) {
                    ModelLists.add(jsonBean.getData().get(i).getModelName());
                }
                // Checking tab 1 runs the tab listener, which shows ModelLists in the dialog list.
                View radioButton = billTabsRg.getChildAt(1);
                if (radioButton instanceof RadioButton) {
                    RadioButton childView = (RadioButton) radioButton;
                    //选中当前child radioButton
                    billTabsRg.check(childView.getId());
                }
            }
        });
    }

}
