/*
 * Shows a paged list of transfer records with pull-to-refresh, load-more and a brand and model
 * filter, all fetched through one BaseAllPresenterImpl attached in init. getlist sends the page
 * and filter ids, and its callback drops any response whose request number is older than the
 * latest refresh. Current responses go to setData, which replaces the list, or to setLoadMoreData,
 * which appends to the list kept in mHuabolistModel; both advance mpage. Tapping a record loads
 * the serial numbers of its batch into a bottom dialog. The filter dialog lists brand names loaded
 * at start and fetches a brand's models when that brand is tapped; confirm copies the selected ids
 * into the applied ids and reloads from page 0, while pull-to-refresh clears the applied ids.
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

public class HuaBoListAct extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    MachinehuoboListAdapter machinehuoboListAdapter;
    /**
     * Reassigned to the adapter's data on each item click, so the clicked position indexes the
     * rows currently shown.
     */
    List<HuaboListModel.DataBean.ContentBean> mdate = new ArrayList<>();
    SnCodelListAdapter snCodelListAdapter;
    @BindView(R.id.tv_alldate)
    TextView tv_alldate;

    /**
     * Zero-based page to request next. Each accepted response adds one, and while it is 0 loadMore
     * treats its request as a refresh.
     */
    int mpage = 0;
    /**
     * Page size sent to the server and also the last-page test: a response with fewer rows than
     * this ends load-more.
     */
    int msize = 10;

    PinpaiListAdapter pinpaiListAdapter;
    RecyclerView rcy_list;
    RadioButton rb_brand, rb_type, rb_time;
    RadioGroup billTabsRg;
    ImageView iv_check1;
    /**
     * PinpaiList and PinpaiLists are parallel: the names list drives the dialog adapter, and a
     * tapped position indexes the bean list for its id. ModelList and ModelLists pair the same
     * way.
     */
    List<PinpaiModel.DataBean> PinpaiList = new ArrayList<>();
    List<ModelTypeModel.DataBean> ModelList = new ArrayList<>();
    List<String> PinpaiLists = new ArrayList<>();
    List<String> ModelLists = new ArrayList<>();
    /**
     * Ids picked in the open filter dialog. They reach the server only when confirm copies them
     * into the applied ids below; an empty string sends no filter for that field.
     */
    String selsect_brandid = "";
    String selsect_modelId = "";
    /**
     * Filter ids sent with every page request, so load-more pages stay within the confirmed filter
     * until refresh clears them.
     */
    String applied_brandid = "";
    String applied_modelId = "";
    /**
     * Request number raised by each refresh; a response is applied only if the number it captured
     * still matches.
     */
    int mListRequest = 0;
    BaseAllPresenterImpl baseAllPresenter;
    int allposition = 0;//区分全部点击
    /**
     * Model of the last accepted refresh. Load-more pages are appended to its content list, and
     * the adapter is then shown that list.
     */
    private HuaboListModel mHuabolistModel;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_huabo_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("划拨记录");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("筛选");
        // The presenter must be attached before the first request below, because getlist,
        // getBRANDALL and both dialogs' requests go through it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        rcyList.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration makes rebinding of changed rows instant, with no cross-fade.
        rcyList.getItemAnimator().setChangeDuration(0);
        machinehuoboListAdapter = new MachinehuoboListAdapter();
        machinehuoboListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        machinehuoboListAdapter.isFirstOnly(true);
        machinehuoboListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcyList.getParent());
        rcyList.setAdapter(machinehuoboListAdapter);
        machinehuoboListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mdate = adapter.getData();
                getSnCode(mdate.get(position).getBatchNumber());
            }
        });
        machinehuoboListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        initRefreshLayout();
        // The first load shows the spinner and sets the request counter to 1 with no filter.
        // Brands are fetched alongside it so the filter dialog has names to show.
        mSwipeRefreshLayout.setRefreshing(true);
        getlist("0", "", "", mpage, msize, true);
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




    private void refresh() {
        // Pull-to-refresh restarts at page 0 and drops any applied filter, so the reloaded list is
        // unfiltered.
        mpage = 0;
        machinehuoboListAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        applied_brandid = "";
        applied_modelId = "";
        getlist("0", "", "", mpage, msize, true);
    }

    /**
     * Paging sends type "0" with the brand and model ids of the filter last applied. If mpage is
     * still 0, the page is handled as a refresh and replaces the list.
     */
    private void loadMore() {
        // Example: after the first page is accepted mpage is 1, so this asks for page 1 as a
        // load-more. mpage stays 0 only while no page has been accepted.
        boolean isRefresh = mpage == 0 ? true : false;
        getlist("0", applied_brandid, applied_modelId, mpage, msize, isRefresh);
    }

    final void getlist(String type, String brandId, String modelId, int page, int size, boolean isRefresh) {
        // Raw map; every value is put as a string, page and size included.
        Map stringStringMap = new HashMap<>();
        stringStringMap.put("type", type);
        stringStringMap.put("brandId", brandId);
        stringStringMap.put("modelId", modelId);
        stringStringMap.put("page", page + "");
        stringStringMap.put("size", size + "");
        // A refresh takes a new number, and a load-more reuses the current one, so a later refresh
        // or filter confirm makes both kinds of older replies stale. Example: a load-more is sent
        // with 2, then a refresh sends 3; the load-more reply sees 2 != 3 and is ignored.
        final int request = isRefresh ? ++mListRequest : mListRequest;
        baseAllPresenter.GETRECORD(stringStringMap, new BaseViewCallback<HuaboListModel>() {
            @Override
            public void Success(HuaboListModel model) {
                super.Success(model);
                if (request != mListRequest) {
                    return;
                }
                // The totals line is rewritten on every current response, including load-more pages, from
                // the counts the server returns.
                tv_alldate.setText("共" + model.getData().getTotalElements() + "条信息" + " 机具数量" + model.getData().getMap().getAllNumber() + "个");
                // Only refresh replies replace the stored model; load-more replies are merged into
                // it.
                if (isRefresh) {
                    mHuabolistModel = model;
                    setData(isRefresh, model);
                } else {
                    setLoadMoreData(model, isRefresh);
                }


            }
        });

    }

    private void setData(boolean isRefresh, HuaboListModel model) {
        // The counter advances before the rows are shown, so the next loadMore asks for the
        // following page.
        mpage++;
        // A null content list counts as zero rows, which ends paging.
        int size = model.getData().getContent() == null ? 0 : model.getData().getContent().size();
        if (isRefresh) {
            machinehuoboListAdapter.setNewData(model.getData().getContent());
        }
        // Example: a refresh returning 7 rows with msize 10 ends load-more at once, while exactly
        // 10 rows leave it open for another request.
        if (size < msize) {
            machinehuoboListAdapter.loadMoreEnd(isRefresh);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            machinehuoboListAdapter.loadMoreComplete();
        }
        // Turns load-more back on after refresh disabled it.
        machinehuoboListAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);

    }
    /**
     * Appends a load-more page to mHuabolistModel's list and gives that combined list to the
     * adapter. Example: a 10-row first page plus a 4-row page gives 14 rows, and since 4 < 10
     * paging ends with a toast.
     */
    private void setLoadMoreData(HuaboListModel model, boolean isRefresh) {
        mpage++;
        int size = model.getData().getContent() == null ? 0 : model.getData().getContent().size();

        // Empty pages are not merged, and then the adapter keeps its current data.
        if (size > 0) {
            mHuabolistModel.getData().getContent().addAll(model.getData().getContent());
        }
        if (isRefresh) {
            machinehuoboListAdapter.setNewData(model.getData().getContent());
        } else {
            if (size > 0) {
                machinehuoboListAdapter.setNewData(mHuabolistModel.getData().getContent());
            }
        }
        if (size < msize) {
            machinehuoboListAdapter.loadMoreEnd(isRefresh);//第一页如果不够一页就不显示没有更多数据布局
            showtoas("没有更多数据");
        } else {
            machinehuoboListAdapter.loadMoreComplete();
        }

    }

    /**
     * Fetches the serial numbers of one batch and opens the list dialog with them when the reply
     * arrives.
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
     * Brand names are appended without clearing, in the same order as PinpaiList, so a position in
     * the dialog maps to its brand bean.
     */
    private void getBRANDALL() {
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

    @OnClick({R.id.tv_rt_title, R.id.iv_back})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:


                finish();
                break;
            case R.id.tv_rt_title://筛选弹窗
                showdialog();

                break;

        }

    }

    /**
     * Binds one record row: batch number, agent name and mobile, brand with count, creation time,
     * and the remark or a placeholder.
     */
    class MachinehuoboListAdapter extends BaseQuickAdapter<HuaboListModel.DataBean.ContentBean, BaseViewHolder> {


        public MachinehuoboListAdapter() {
            super(R.layout.adapter_huabo_list);

        }


        @Override
        protected void convert(BaseViewHolder helper, HuaboListModel.DataBean.ContentBean item) {
            helper.setText(R.id.tv_ordernum, "订单号:" + item.getBatchNumber() + "");
            helper.setText(R.id.tv_namemobile, item.getAgentName() + "  " + item.getAgentMobile());
            helper.setText(R.id.tv_typename, item.getBrandName() + "  " + item.getNumber() + "个");
            helper.setText(R.id.tv_time, item.getGmtCreate());
            // An empty or null remark shows the placeholder in light grey, and any other remark
            // shows in dark text. Both branches set the colour because RecyclerView reuses row
            // views.
            if (TextUtils.isEmpty(item.getRemark())) {
                helper.setTextColor(R.id.tv_date, Color.parseColor("#FFD4D4D4"));
                helper.setText(R.id.tv_date, "无备注信息");
            } else {
                helper.setTextColor(R.id.tv_date, Color.parseColor("#FF333333"));
                helper.setText(R.id.tv_date, item.getRemark());
            }

        }
    }

    /**
     * 品牌选择弹窗提示
     */
    private void showdialog() {
        new ZZDialog.Builder(this).setDialogView(R.layout.dialog_terminal)
                .setWindowBackgroundP(0.5f).setAnimStyle(R.style.AnimUp).setBuildChildListener((dialog, view, index) -> {
                    // Dialog views are kept in fields because the tab listener and getALLMODEL
                    // reach them after this callback returns.
                    rcy_list=view.findViewById(R.id.rcy_list);
                    billTabsRg=view.findViewById(R.id.bill_tabs_rg);
                    rb_brand=view.findViewById(R.id.rb_brand);
                    rb_type=view.findViewById(R.id.rb_type);
                    rb_time=view.findViewById(R.id.rb_time);
                    // Only the brand and model tabs are used here.
                    rb_time.setVisibility(View.GONE);
                    TextView tv_all=(TextView) view.findViewById(R.id.tv_all);
                    iv_check1=view.findViewById(R.id.iv_check1);

                    rcy_list.setLayoutManager(new LinearLayoutManager(this));
                    rcy_list.getItemAnimator().setChangeDuration(0);
                    pinpaiListAdapter = new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                    pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    pinpaiListAdapter.isFirstOnly(true);
                    // Shows the brand names that getBRANDALL has loaded by the time the dialog
                    // opens.
                    pinpaiListAdapter.setNewData(PinpaiLists);
                    rcy_list.setAdapter(pinpaiListAdapter);
                    // -1 means no row is selected. convert then shows every row as not
                    // selected.
                    pinpaiListAdapter.getchange(-1);

                    //品牌点击
                    pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Picking a brand clears the previous brand's model names, requests
                            // the new brand's models and resets any model choice, so a model id
                            // never outlives its brand.
                            if(ModelLists.size()!=0)
                            {
                                ModelLists.clear();
                            }
                            // allposition 1 marks that a brand was picked, and the All row's tick
                            // is hidden.
                            allposition=1;
                            iv_check1.setVisibility(View.GONE);
                            getALLMODEL(PinpaiList.get(position).getBrandId());
                            pinpaiListAdapter.getchange(position);
                            selsect_brandid=PinpaiList.get(position).getBrandId()+"";
                            selsect_modelId="";
                            LogUtils.LogE("zzv_click品牌"+selsect_brandid);

                        }
                    });


                    //取消
                    TextView tv_cancel = (TextView) view.findViewById(R.id.tv_income_qx);
                    TextView tv_confirm = (TextView) view.findViewById(R.id.tv_income_qr);

                    // The listener is attached before any tab is checked in code, so the checks
                    // made by getALLMODEL and the All row reach it.
                    billTabsRg.setOnCheckedChangeListener(mOnCheckedChangeListener);

                    View billTabsRbType = billTabsRg.getChildAt(0);
                    View billTabsRbEquipmentType = billTabsRg.getChildAt(1);
                    View billTabsRbProductType = billTabsRg.getChildAt(2);

                    // Tabs ignore taps; they change only through billTabsRg.check calls.
                    billTabsRbType.setClickable(false);
                    billTabsRbEquipmentType.setClickable(false);
                    billTabsRbProductType.setClickable(false);
                    //取消按钮
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel leaves the applied filter and the list as they are.
                            allposition=0;
                            dialog.dismiss();

                        }
                    });
                    //确定按钮
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog.dismiss();
                            allposition=0;
                            // Confirm restarts paging at page 0 as a refresh with the chosen ids.
                            // It then clears the model names and the selected ids so the next
                            // dialog starts with nothing picked.
                            mpage=0;
                            applied_brandid=selsect_brandid;
                            applied_modelId=selsect_modelId;
                            getlist("0", applied_brandid, applied_modelId, mpage, msize, true);
                            LogUtils.LogE("zzv_selsect_brandid"+selsect_brandid);
                            LogUtils.LogE("zzv_selsect_modelId"+selsect_modelId);
                            ModelLists.clear();
                            selsect_brandid="";
                            selsect_modelId="";
                        }
                    });
                    //点击全部
                    tv_all.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // All clears the brand highlight and the model choice but keeps
                            // selsect_brandid.
                            pinpaiListAdapter.getchange(-1);
                            selsect_modelId="";
                            // Trace: from 0 (a fresh dialog) a tap gives 1 and checks tab 1
                            // without the tick. From 1 (after a brand or model pick, or an earlier
                            // tap) it reaches 2, shows the tick and drops back to 1, so the index
                            // checked below is always 1.
                            allposition++;
                            if (allposition == 2) {
                                iv_check1.setVisibility(View.VISIBLE);
                                allposition=1;
                            }
                            LogUtils.LogE("zzv_allposition"+allposition);
                            View billTabsRbType1 = billTabsRg.getChildAt(allposition);
                            if (billTabsRbType1 instanceof RadioButton) {
                                RadioButton radioButton = (RadioButton) billTabsRbType1;
                                billTabsRg.check(radioButton.getId());
                            }
                        }
                    });

                }).setCancelableOutSide(false).setCancelable(false).setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM).show();
    }


    /**
     * Runs only after showdialog has set billTabsRg and rcy_list. Checking tab 1 swaps the dialog
     * list to a new adapter over the model names with nothing highlighted; other tabs leave the
     * list unchanged.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = (radioGroup, id) -> {
            int indexOfChild = billTabsRg.indexOfChild(billTabsRg.findViewById(id));
            LogUtils.LogE("index" + indexOfChild);
            if ( indexOfChild == 1) {
                pinpaiListAdapter = new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                pinpaiListAdapter.isFirstOnly(true);
                pinpaiListAdapter.setNewData(ModelLists);
                rcy_list.setAdapter(pinpaiListAdapter);
                pinpaiListAdapter.getchange(-1);
                pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        allposition=1;
                        iv_check1.setVisibility(View.GONE);
                        pinpaiListAdapter.getchange(position);
                        // ModelLists was built in the same order as ModelList, so the tapped
                        // position gives the model id.
                        selsect_modelId=ModelList.get(position).getModelId()+"";
                        LogUtils.LogE("zzv_click型号"+selsect_modelId);
                        // Checks tab 1 again; it is already the checked tab while this list is
                        // shown.
                        View billTabsRbType = billTabsRg.getChildAt(1);
                        if (billTabsRbType instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) billTabsRbType;
                            billTabsRg.check(radioButton.getId());
                        }

                    }
                });

            }
    };
    class PinpaiListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Highlighted row position, -1 for none. It is 0 until getchange is first called.
         */
        private int mposinon;
        public PinpaiListAdapter(int layoutResId) {
            super(layoutResId);



        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_brand_item_name, item);
            // The selected row gets the tick image and the page background, and every other row
            // gets a white image and background, so a reused row view loses an old highlight.
            if (mposinon != -1) {
                if (mposinon == helper.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.jj_duigou, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg,getResources().getColor(R.color.page_bg_color));

                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg,getResources().getColor(R.color.white));

                }
            } else {
                GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) helper.getView(R.id.iv_duigou));
                helper.setBackgroundColor(R.id.lin_bg,getResources().getColor(R.color.white));
            }


        }
        /**
         * Stores the highlighted position and rebinds every row, since the old and new highlight
         * can be anywhere in the list.
         */
        public void getchange(int position) {
            mposinon = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Fetches one brand's models and replaces ModelList, then appends their names to ModelLists,
     * which the brand click cleared first. Checking tab 1 afterwards lets the tab listener show
     * the names.
     */
    final void getALLMODEL(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", id);
        baseAllPresenter.GETALLMODEL(map, new BaseViewCallback<ModelTypeModel>() {
            @Override
            public void Success(ModelTypeModel model) {
                super.Success(model);
                ModelList = model.getData();
                for (int i = 0; i < model.getData().size(); i++) {
                    ModelLists.add(model.getData().get(i).getModelName());
                }
                View billTabsRbType1 = billTabsRg.getChildAt(1);
                if (billTabsRbType1 instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) billTabsRbType1;
                    billTabsRg.check(radioButton.getId());
                }


            }
        });
    }

    /**
     * Rows of the serial-number dialog; each string is shown with an SN prefix.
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

    /**
     * Bottom dialog listing the given serial numbers; the close icon dismisses it.
     */
    private void showdialog(List<String> list) {
        new ZZDialog.Builder(this).setDialogView(R.layout.machine_item)
                .setWindowBackgroundP(0.5f).setAnimStyle(R.style.AnimUp).setBuildChildListener((dialog, view, index) -> {
                    ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
                    RecyclerView rcy_list = (RecyclerView) view.findViewById(R.id.rcy_list);
                    rcy_list.setLayoutManager(new LinearLayoutManager(this));
                    rcy_list.getItemAnimator().setChangeDuration(0);
                    snCodelListAdapter = new SnCodelListAdapter();
                    snCodelListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    snCodelListAdapter.isFirstOnly(true);
                    snCodelListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcyList.getParent());
                    rcy_list.setAdapter(snCodelListAdapter);
                    // A new adapter is built for each dialog, and its data is set after it is
                    // attached to the list.
                    snCodelListAdapter.setNewData(list);
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });

                }).setCancelableOutSide(true).setCancelable(true).setScreenWidthP(1.0f).setGravity(Gravity.BOTTOM).show();

    }

}
