/*
 * Shows a paged list of recycle records, with a bottom dialog to filter them by brand and model
 * and another dialog that lists a record's SN codes. init sets up the list and fires the first
 * record request and the brand request. Every record response goes through getlist, which routes
 * it to setData for a refresh or to setLoadMoreData for an appended page; both advance mpage. The
 * filter dialog stages its choice in selsect_brandid and selsect_modelId, and only confirm copies
 * it into filter_brandid and filter_modelId, which loadMore sends with later pages. Brand and
 * model names sit in string lists kept index-aligned with their model lists, so a clicked row
 * position picks the id.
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

public class HuiShouListAct extends BaseActivity {

    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_alldate)
    TextView tv_alldate;



    //筛选
    RecyclerView rcy_list;
    /**
     * Views of the filter dialog, looked up again each time showdialog() builds it. The
     * checked-tab listener and getALLMODEL reach them through these fields, so they only hold
     * views after the dialog has been shown once.
     */
    RadioGroup billTabsRg;
    ImageView iv_check1;
    RadioButton rb_brand, rb_type, rb_time;

    /**
     * Replaced by the adapter's own data list on each row click, so the clicked row's batch number
     * is read from the rows on screen.
     */
    List<HuaboListModel.DataBean.ContentBean> mdate = new ArrayList<>();

    /**
     * Response of the most recent refresh; it is only assigned here.
     */
    private HuaboListModel mHuabolistModel;

    MachinehuoboListAdapter machinehuoboListAdapter;
    BaseAllPresenterImpl baseAllPresenter;

    SnCodelListAdapter snCodelListAdapter;
    PinpaiListAdapter pinpaiListAdapter;


    /**
     * Zero-based number of the next page to request. setData and setLoadMoreData add one on each
     * successful response, and refresh and confirm reset it to 0. Example: after the first page of
     * 10 arrives it is 1, so the next load-more asks for page 1.
     */
    int mpage = 0;
    /**
     * Page size sent with each request. A page with fewer rows than this is read as the last one.
     */
    int msize = 10;

    /**
     * Brand models from getBRANDALL. PinpaiLists holds their names in the same order, so a row
     * position in the brand list indexes both.
     */
    List<PinpaiModel.DataBean> PinpaiList = new ArrayList<>();
    /**
     * ModelList and ModelLists are aligned the same way, for the brand last fetched by
     * getALLMODEL.
     */
    List<ModelTypeModel.DataBean> ModelList = new ArrayList<>();

    List<String> PinpaiLists = new ArrayList<>();
    List<String> ModelLists = new ArrayList<>();
    /**
     * Choice staged in the open filter dialog; an empty string means none.
     */
    String selsect_brandid = "", selsect_modelId = "";
    /**
     * Last confirmed filter, sent with load-more pages. refresh clears it, and its own request
     * already sends empty ids.
     */
    String filter_brandid = "", filter_modelId = "";
    /**
     * Counter driven by the brand, model and all clicks. tv_all uses it to decide which tab to
     * check and when to show iv_check1.
     */
    int allposition = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("回收记录");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("筛选");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        rcyList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemAnimator animator = rcyList.getItemAnimator();
        animator.setChangeDuration(0);
        machinehuoboListAdapter = new MachinehuoboListAdapter();
        // Rows scale in as they appear, and isFirstOnly limits that to the first time each
        // position is shown.
        machinehuoboListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        machinehuoboListAdapter.isFirstOnly(true);
        // Empty-state layout shown while the adapter holds no rows.
        machinehuoboListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcyList.getParent());
        rcyList.setAdapter(machinehuoboListAdapter);
        machinehuoboListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mdate = adapter.getData();
                // Tapping a record fetches the SN codes of its batch and shows them in a dialog.
                getSnCode(mdate.get(position).getBatchNumber());

            }
        });
        // Called by the adapter when the user reaches the end of the list while load-more is
        // enabled. setData enables it after each refresh.
        machinehuoboListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        initRefreshLayout();
        // The spinner is shown before the first request. dissProgress hides it when the response
        // arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        getlist("1", "", "", mpage, msize, true);
        getBRANDALL();

    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (machinehuoboListAdapter.isLoading()) {
            machinehuoboListAdapter.loadMoreFail();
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
     * Pull-to-refresh restarts at page 0 with no brand or model filter. Load-more is turned off
     * while the request runs, so reaching the end cannot start a second request for the same page;
     * setData turns it back on.
     */
    private void refresh() {
        mpage = 0;
        machinehuoboListAdapter.setEnableLoadMore(false);
        filter_brandid = "";
        filter_modelId = "";
        getlist("1", "", "", mpage, msize, true);
    }

    private void loadMore() {
        boolean refresh = false;
        if (mpage == 0) {
            refresh = true;
        }
        // mpage is still 0 only when no page has been loaded yet. In that case this request is
        // treated as a refresh and replaces the adapter data. Paging sends the brand and model ids
        // of the last confirmed filter.
        getlist("1", filter_brandid, filter_modelId, mpage, msize, refresh);
    }

    /**
     * Sends one record request with every value as a string, e.g. page 2 becomes "2". Each call
     * here passes type "1". On success the header shows the total count and machine count from the
     * response, and refresh decides whether the page replaces the list or is appended.
     */
    final void getlist(String type, String brandId, String modelId, int page, int size, boolean refresh) {
        Map map = new HashMap<>();
        map.put("type", type);
        map.put("brandId", brandId);
        map.put("modelId", modelId);
        map.put("page", page + "");
        map.put("size", size + "");
        baseAllPresenter.GETRECORD(map, new BaseViewCallback<HuaboListModel>() {
            @Override
            public void Success(HuaboListModel model) {
                super.Success(model);
                tv_alldate.setText("共"+model.getData().getTotalElements()+"条信息 机具数量"+model.getData().getMap().getAllNumber()+"个");
                if (refresh) {
                    mHuabolistModel = model;
                    setData(refresh, model);
                } else {
                    setLoadMoreData(model, refresh);
                }

            }
        });
    }

    /**
     * Applies a page that replaces the list. A null content list counts as 0 rows. With a full
     * page (10 rows for msize 10) the adapter is told more may follow. With fewer rows,
     * loadMoreEnd(isRefresh) ends paging; passing true hides the end-of-list footer, so a short
     * first page shows no "no more data" row.
     */
    private void setData(boolean isRefresh, HuaboListModel mcontentModel) {
        mpage++;
        int size = 0;
        if (mcontentModel.getData().getContent() == null) {
            size = 0;
        } else {
            size = mcontentModel.getData().getContent().size();
        }
        if (isRefresh) {
            machinehuoboListAdapter.setNewData(mcontentModel.getData().getContent());
        }
        if (size < msize) {
            //第一页如果不够一页就不显示没有更多数据布局
            machinehuoboListAdapter.loadMoreEnd(isRefresh);
        } else {
            //正常流程
            machinehuoboListAdapter.loadMoreComplete();
        }
        // Re-enabled here after refresh turned it off, whatever the page size.
        machinehuoboListAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Applies a page appended after load-more; getlist only calls it with isRefresh false. Example
     * with msize 10: a page of 10 rows is added and loadMoreComplete allows another request. A
     * page of 4 rows is added, then loadMoreEnd(false) shows the end footer and a toast says there
     * is no more data. An empty page adds nothing and ends the same way.
     */
    private void setLoadMoreData(HuaboListModel mcontentModel, boolean isRefresh) {
        mpage++;
        int size = 0;
        if (mcontentModel.getData().getContent() == null) {
            size = 0;
        } else {
            size = mcontentModel.getData().getContent().size();
        }
        // The new page is appended to the adapter's list, which holds the rows from the last
        // refresh. That combined list is pushed back to the adapter only when the page has rows.
        if (size > 0) {
            machinehuoboListAdapter.getData().addAll(mcontentModel.getData().getContent());
        }
        if (isRefresh) {
            machinehuoboListAdapter.setNewData(mcontentModel.getData().getContent());
        } else {
            if (size > 0) {
                machinehuoboListAdapter.setNewData(machinehuoboListAdapter.getData());
            }
        }
        if (size < msize) {
            //第一页如果不够一页就不显示没有更多数据布局
            machinehuoboListAdapter.loadMoreEnd(isRefresh);
            showtoas("没有更多数据");
        } else {
            //正常流程
            machinehuoboListAdapter.loadMoreComplete();
        }

    }


    /**
     * Binds one recycle record per row: batch number, agent name and mobile, brand with count,
     * creation time and remark.
     */
    class MachinehuoboListAdapter extends BaseQuickAdapter<HuaboListModel.DataBean.ContentBean, BaseViewHolder> {

        public MachinehuoboListAdapter() {
            super(R.layout.adapter_huishou_list);

        }

        @Override
        protected void convert(BaseViewHolder helper, HuaboListModel.DataBean.ContentBean b) {
            helper.setText(R.id.tv_ordernum, "订单号:" + b.getBatchNumber());
            helper.setText(R.id.tv_namemobile, b.getAgentName() + "  " + b.getAgentMobile());
            helper.setText(R.id.tv_typename, b.getBrandName() + "  " + b.getNumber() + "个");
            helper.setText(R.id.tv_time, b.getGmtCreate());
            // An empty or null remark shows a placeholder text instead.
            if (TextUtils.isEmpty(b.getRemark())) {
                helper.setText(R.id.tv_date, "无备注信息");
            } else {
                helper.setText(R.id.tv_date, b.getRemark());

            }
        }
    }

    /**
     * Asks for the SN codes of one batch and opens the SN dialog with the list in the response.
     */
    private void getSnCode(String batchNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("batchNumber", batchNumber);
        baseAllPresenter.GETSNLIST(map, new BaseViewCallback<MachineSnCodeModel>() {
            @Override
            public void Success(MachineSnCodeModel model) {
                super.Success(model);
                showdialog(model.getData());
            }
        });
    }

    /**
     * Shows one SN code per row, behind a label.
     */
    class SnCodelListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SnCodelListAdapter() {
            super(R.layout.adapter_machine_sn_list);
        }

        @Override
        protected void convert(BaseViewHolder h, String m) {
            h.setText(R.id.tv_sncode, "SN码：" + m);
        }
    }

    /**
     * Bottom sheet at full screen width over a half-dimmed background. It closes on a tap outside,
     * on back, or on the close icon. Its list gets a new SnCodelListAdapter each time the dialog
     * is built, filled with the codes given.
     */
    private void showdialog(List<String> sncodelist) {
        ZZDialog.Builder builder = new ZZDialog.Builder(this);
        builder.setDialogView(R.layout.machine_item).setWindowBackgroundP(0.5f).setAnimStyle(R.style.AnimUp).setBuildChildListener((dialog, view, postion) -> {
            ImageView iv_close = view.findViewById(R.id.iv_close);
            RecyclerView rcy_list = view.findViewById(R.id.rcy_list);
            rcy_list.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView.ItemAnimator animator = rcy_list.getItemAnimator();
            animator.setChangeDuration(0);
            snCodelListAdapter = new SnCodelListAdapter();
            snCodelListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            snCodelListAdapter.isFirstOnly(true);
            snCodelListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcyList.getParent());
            rcy_list.setAdapter(snCodelListAdapter);
            snCodelListAdapter.setNewData(sncodelist);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
        }).setCancelableOutSide(true).setCancelable(true).setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM).show();

    }

    /**
     * The header's filter text opens the filter dialog, and the back icon closes the screen.
     */
    @OnClick({R.id.tv_rt_title, R.id.iv_back})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.tv_rt_title:
                showdialog();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_huishou_list;
    }


    /**
     * Builds the filter dialog. It starts on the brand list with no row picked. A brand click
     * fetches that brand's models, and getALLMODEL then checks the model tab, whose listener swaps
     * the list to model names. A tap outside or back does not close it, so it ends only through
     * cancel or confirm.
     */
    private void showdialog() {
        ZZDialog.Builder builder = new ZZDialog.Builder(this);
        builder.setDialogView(R.layout.dialog_terminal).setWindowBackgroundP(0.5f).setAnimStyle(R.style.AnimUp).setBuildChildListener((dialog, view, postion) -> {
            rcy_list = view.findViewById(R.id.rcy_list);
            billTabsRg = view.findViewById(R.id.bill_tabs_rg);
            rb_brand = view.findViewById(R.id.rb_brand);
            rb_type = view.findViewById(R.id.rb_type);
            rb_time = view.findViewById(R.id.rb_time);
            // Only the brand and model tabs are used.
            rb_time.setVisibility(View.GONE);
            TextView tv_all = view.findViewById(R.id.tv_all);
            iv_check1 = view.findViewById(R.id.iv_check1);
            rcy_list.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView.ItemAnimator animator = rcy_list.getItemAnimator();
            animator.setChangeDuration(0);
            pinpaiListAdapter = new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
            pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            pinpaiListAdapter.isFirstOnly(true);
            // The adapter is given PinpaiLists itself, which getBRANDALL fills after the request
            // from init.
            pinpaiListAdapter.setNewData(PinpaiLists);
            rcy_list.setAdapter(pinpaiListAdapter);
            pinpaiListAdapter.getchange(-1);
            pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Old model names are cleared before the new brand's names are appended, so
                    // ModelLists holds only this brand's models.
                    if (ModelLists.size() != 0) {

                        ModelLists.clear();
                    }
                    allposition = 1;
                    iv_check1.setVisibility(View.GONE);
                    // The model request starts before the selection is recorded. Its response
                    // arrives later and moves the dialog to the model tab.
                    getALLMODEL(PinpaiList.get(position).getBrandId());
                    pinpaiListAdapter.getchange(position);
                    selsect_brandid = PinpaiList.get(position).getBrandId() + "";
                    // A new brand drops any model picked under the previous one.
                    selsect_modelId = "";
                    LogUtils.LogE("zzv_click品牌" + selsect_brandid);

                }
            });
            TextView tv_income_qx = view.findViewById(R.id.tv_income_qx);
            TextView tv_income_qr = view.findViewById(R.id.tv_income_qr);
            billTabsRg.setOnCheckedChangeListener(mOnCheckedChangeListener);
            View view1 = billTabsRg.getChildAt(0);
            View view2 = billTabsRg.getChildAt(1);
            View view3 = billTabsRg.getChildAt(2);
            // Tabs ignore taps and change only through the check() calls in code, so reaching the
            // model tab needs a brand click or the all row.
            view1.setClickable(false);
            view2.setClickable(false);
            view3.setClickable(false);
            tv_income_qx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel clears selsect_brandid and selsect_modelId, so a later confirm does
                    // not use them.
                    allposition = 0;
                    selsect_brandid = "";
                    selsect_modelId = "";
                    dialog.dismiss();

                }
            });
            // Confirm makes the staged choice the active filter and reloads from page 0 with it.
            // It then empties the staged choice and the model names, so the next dialog starts
            // fresh.
            tv_income_qr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    allposition = 0;
                    mpage=0;
                    filter_brandid = selsect_brandid;
                    filter_modelId = selsect_modelId;
                    getlist("1",selsect_brandid,selsect_modelId,mpage,msize,true);
                    LogUtils.LogE("zzv_selsect_brandid"+selsect_brandid);
                    LogUtils.LogE("zzv_selsect_modelId"+selsect_modelId);
                    ModelLists.clear();
                    selsect_brandid="";
                    selsect_modelId="";

                }
            });
            // The all row clears the highlighted row and any picked model, but keeps the brand.
            // Trace: allposition 0 becomes 1; allposition 1 becomes 2, which shows iv_check1 and
            // sets it back to 1. Either way, tab index 1 is then checked.
            tv_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pinpaiListAdapter.getchange(-1);
                    selsect_modelId = "";
                    allposition = allposition + 1;
                    if (allposition == 2) {
                        iv_check1.setVisibility(View.VISIBLE);
                        allposition = 1;
                    }
                    LogUtils.LogE("zzv_allposition" + allposition);
                    View child = billTabsRg.getChildAt(allposition);
                    if (child instanceof RadioButton) {
                        RadioButton radioButton = (RadioButton) child;
                        //点击改变标签内容
                        billTabsRg.check(radioButton.getId());
                    }
                }
            });


        }).setCancelableOutSide(false).setCancelable(false).setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM).show();

    }

    /**
     * List adapter shared by brand names and model names. mposinon is the highlighted row, and -1
     * means none.
     */
    class PinpaiListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int mposinon;

        public PinpaiListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder h, String m) {
            h.setText(R.id.tv_brand_item_name, m);

            // With -1 only the name is set. Otherwise the matching row gets the check mark and the
            // page background color, and every other row gets a white icon and a white background.
            if (mposinon != -1) {
                if (mposinon == h.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.jj_duigou, (ImageView) h.getView(R.id.iv_duigou));
                    h.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.page_bg_color));
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) h.getView(R.id.iv_duigou));
                    h.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.white));
                }
            }

        }

        /**
         * Despite its name, sets the highlighted position and rebinds every row.
         */
        public void getchange(int i) {
            mposinon = i;
            notifyDataSetChanged();
        }
    }

    //品牌
    private void getBRANDALL() {
        // Requests every brand with no parameters. Names are appended to PinpaiLists, the same
        // list the brand adapter holds, in the order of PinpaiList. It is called once, from init.
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.GETBRANDALL(map, new BaseViewCallback<PinpaiModel>() {
            @Override
            public void Success(PinpaiModel model) {
                super.Success(model);
                PinpaiList = model.getData();
                for (int i = 0; i < model.getData().size(); i++) {
                    PinpaiLists.add(model.getData().get(i).getBrandName());
                }

            }
        });
    }

    //型号
    final void getALLMODEL(String brandId) {
        // Requests the models of one brand. ModelList is replaced, while names are appended to
        // ModelLists, which the brand click cleared first. Checking tab index 1 then fires
        // mOnCheckedChangeListener only if that tab was not already checked, because RadioGroup
        // ignores a check of the current tab.
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", brandId);
        baseAllPresenter.GETALLMODEL(map, new BaseViewCallback<ModelTypeModel>() {
            @Override
            public void Success(ModelTypeModel model) {
                super.Success(model);
                ModelList = model.getData();
                for (int i = 0; i < model.getData().size(); i++) {
                    ModelLists.add(model.getData().get(i).getModelName());
                }
                View child = billTabsRg.getChildAt(0 + 1);
                if (child instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) child;
                    //点击改变标签内容
                    billTabsRg.check(radioButton.getId());
                }
            }
        });
    }

    //选择型号
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        // Maps the checked tab to its index. Index 0 does nothing. Index 1 puts a new adapter on
        // ModelLists into the dialog list with no row highlighted. That adapter's row click stores
        // the model id taken from ModelList at the same position and checks tab 1 again.
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            //获取所点击的radioButton
            View view = billTabsRg.findViewById(checkedId);
            //获取该RadioButton的标签位置
            int index = billTabsRg.indexOfChild(view);

            LogUtils.LogE("index" + index);
            switch (index) {
                case 0:
                    break;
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
                            selsect_modelId = ModelList.get(position).getModelId() + "";
                            LogUtils.LogE("zzv_click型号" + selsect_modelId);

                            // Tab 1 is already checked here, so this check() does not run the
                            // listener again.
                            View child = billTabsRg.getChildAt(1);
                            if (child instanceof RadioButton) {
                                RadioButton radioButton = (RadioButton) child;
                                //点击改变标签内容
                                billTabsRg.check(radioButton.getId());
                            }

                        }
                    });
                    break;

            }

        }

    };
}
