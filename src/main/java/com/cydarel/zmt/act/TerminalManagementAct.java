/*
 * Shows a paged list of terminals fetched through the presenter, with two tabs that choose request
 * type "1" or "2", a pull-to-refresh, an SN-code search and a bottom-sheet filter dialog. Every
 * query goes through getTERMINALS, whose success callback hands the response to setData, which
 * advances the shared page counter and decides whether more pages can load. The filter dialog
 * steps through three radio tabs: brands (loaded once at start), then the models of the chosen
 * brand (fetched on each brand pick), then a transaction-status choice. Picks are held in the
 * selsect_* fields and allposition, sent on confirm and then cleared.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import cn.cyvoto.networkrequest.model.ModelTypeModel;
import cn.cyvoto.networkrequest.model.PinpaiModel;
import cn.cyvoto.networkrequest.model.TerminaMangerModel;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.TerminalListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts both the terminal list and the filter dialog, so the dialog's views and selections live in
 * fields shared with the list logic.
 */
public class TerminalManagementAct extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.xTab_fx_title)
    XTabLayout xTabFxTitle;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_allnum)
    TextView tv_allnum;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    /**
     * These dialog views are assigned only inside showdialog's build callback, so getALLMODEL's
     * success handler and mOnCheckedChangeListener rely on the dialog having been built first.
     */
    RecyclerView rcy_list;
    RadioGroup billTabsRg;
    RadioButton rb_brand;
    RadioButton rb_type;
    RadioButton rb_time;
    ImageView iv_check1;

    BaseAllPresenterImpl baseAllPresenter;
    PinpaiListAdapter pinpaiListAdapter;
    TerminalListAdapter terminalListAdapter;
    List<String> titles = new ArrayList<>();
    /**
     * Kept in the same order as PinpaiLists, so a row position in the brand list indexes both the
     * display name and the brand id.
     */
    List<PinpaiModel.DataBean> PinpaiList = new ArrayList<>();
    /**
     * Parallel to ModelLists in the same way, so a clicked model row's position gives its model id
     * here.
     */
    List<ModelTypeModel.DataBean> ModelList = new ArrayList<>();
    /**
     * Codes sent as transactionStatus, index-aligned with the labels in typelLists: position 0
     * maps to "1" and position 1 to "0".
     */
    List<String> typelList = new ArrayList<>();
    List<String> PinpaiLists = new ArrayList<>();
    List<String> ModelLists = new ArrayList<>();
    List<String> typelLists = new ArrayList<>();
    /**
     * Replaced by the adapter's own data list on the first row click, so after that, clearing it
     * empties the visible rows.
     */
    List<TerminaMangerModel.DataBean.ContentBean>mlist=new ArrayList<>();
    /**
     * A response with fewer rows than this ends load-more in setData.
     */
    int pagesize=15;
    /**
     * Next page to request; reset to 0 before each fresh query and incremented by setData on every
     * successful response, so after the first page arrives, loadMore asks for page 1.
     */
    int page=0;
    /**
     * Empty string means no filter; these are set by dialog picks, sent on confirm and then reset.
     */
    String selsect_brandid="";
    String selsect_modelId="";
    String selsect_type="";
    /**
     * 0 is the first tab (request type "1"), 1 is the second tab (type "2"); refresh, load-more,
     * search and confirm all branch on it.
     */
    int checktype=0;
    /**
     * Index of the dialog's radio tab that the "all" button moves to next; it is kept between 0
     * and 2.
     */
    int allposition=0;


    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("终端信息");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("筛选");
        titles.add("直营");
        titles.add("团队");
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        xTabFxTitle.addTab(xTabFxTitle.newTab().setText(titles.get(0)));
        xTabFxTitle.addTab(xTabFxTitle.newTab().setText(titles.get(1)));
        xTabFxTitle.addOnTabSelectedListener(new xTab_fx_title_itemClick());
        //终端列表
        rcyList.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration stops the cross-fade that notifyDataSetChanged would otherwise
        // play on each row.
        rcyList.getItemAnimator().setChangeDuration(0L);
        terminalListAdapter = new TerminalListAdapter();
        terminalListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        terminalListAdapter.isFirstOnly(true);
        terminalListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        // The empty layout is attached to the RecyclerView's parent and appears whenever the
        // adapter holds no rows.
        terminalListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcyList.getParent());

        rcyList.setAdapter(terminalListAdapter);

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        // The initial load matches the first tab: type "1", page 0, no search or filters,
        // replacing the list.
        getTERMINALS(page,pagesize,"1","","","","",true);
        // Brands are fetched once here, so the filter dialog already has names to show when it
        // opens.
        getBRANDALL();

        typelLists.add("有交易");
        typelLists.add("无交易");

        typelList.add("1");
        typelList.add("0");
        terminalListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the adapter's current rows so that position indexes the clicked terminal.
                mlist = adapter.getData();
                Intent intent = new Intent(TerminalManagementAct.this, TerminalManagementDateAct.class);
                // The terminal id is passed to the detail screen under the key "zdid".
                intent.putExtra("zdid", mlist.get(position).getId());
                startActivity(intent);
            }
        });
        initRefreshLayout();
        // Calling setRefreshing(true) from code does not fire the refresh listener, so this only
        // shows the spinner for the request started above.
        mSwipeRefreshLayout.setRefreshing(true);
    }
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (terminalListAdapter.isLoading()) {
            terminalListAdapter.loadMoreFail();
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
     * Pull-to-refresh always reloads page 0 of the current tab with no search or filters, so it
     * drops any active query. Load-more is disabled meanwhile, and getTERMINALS re-enables it when
     * the refresh succeeds.
     */
    private void refresh() {
        page = 0;
        terminalListAdapter.setEnableLoadMore(false);
        if (checktype == 0) {
            getTERMINALS(page,pagesize,"1","","","","",true);
        } else if (checktype == 1) {
            getTERMINALS(page,pagesize,"2","","","","",true);
        }
    }
    private void loadMore() {
        // The page is treated as a first load only while page is still 0, meaning no response has
        // arrived yet; the result then replaces the list instead of appending.
        boolean isFrist = false;
        if (page == 0) {
            isFrist = true;
        } else {
            isFrist = false;
        }
        if (checktype == 0) {
            getTERMINALS(page,pagesize,"1","","","","",isFrist);
        } else if (checktype == 1) {
            getTERMINALS(page,pagesize,"2","","","","",isFrist);
        }
    }
    /**
     * Each tab selection resets paging, empties the shown rows and reloads page 0 for that tab's
     * type. Reselecting a tab does nothing.
     */
    private class xTab_fx_title_itemClick implements XTabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(XTabLayout.Tab tab) {
            switch (tab.getPosition()) {
                case 0:
                    page=0;
                    checktype = 0;
                    mlist.clear();
                    terminalListAdapter.notifyDataSetChanged();
                    getTERMINALS(page,pagesize,"1","","","","",true);
                    break;
                case 1:
                    page=0;
                    checktype = 1;
                    mlist.clear();
                    terminalListAdapter.notifyDataSetChanged();
                    getTERMINALS(page,pagesize,"2","","","","",true);
                    break;
            }
        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {

        }

    }
    /**
     * Appends each brand name to PinpaiLists in response order, matching PinpaiList so positions
     * line up.
     */
    private void getBRANDALL() {
        HashMap<String, Object> params = new HashMap<>();
        baseAllPresenter.GETBRANDALL(params, new BaseViewCallback<PinpaiModel>() {
            @Override
            public void Success(PinpaiModel pinpaiModel) {
                super.Success(pinpaiModel);
                PinpaiList = pinpaiModel.getData();
                for (int index = 0; index < pinpaiModel.getData().size(); index++) {
                    PinpaiLists.add(pinpaiModel.getData().get(index).getBrandName());
                }
            }
        });
    }

    /**
     * Appends the brand's model names to ModelLists, which the brand click clears first. It then
     * checks the second radio tab, which fires mOnCheckedChangeListener with index 1 and shows the
     * models. Checking only after the response means the model adapter is built from a filled
     * list.
     */
    final void getALLMODEL(String brandid) {
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", brandid);
        baseAllPresenter.GETALLMODEL(map, new BaseViewCallback<ModelTypeModel>() {
            @Override
            public void Success(ModelTypeModel modelTypeModel) {
                super.Success(modelTypeModel);
                ModelList = modelTypeModel.getData();
                for (int index = 0; index < modelTypeModel.getData().size(); index++) {
                    ModelLists.add(modelTypeModel.getData().get(index).getModelName());
                }
                View radioButton1 = billTabsRg.getChildAt(1);
                if (radioButton1 instanceof RadioButton) {
                    RadioButton rb = (RadioButton) radioButton1;
                    billTabsRg.check(rb.getId());
                }
            }
        });
    }
    private void showdialog() {
        // The sheet spans the full width at the bottom and cannot be dismissed by an outside touch
        // or the back key. It closes only through the cancel and confirm buttons.
        new ZZDialog.Builder(this).setDialogView(R.layout.dialog_terminal)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, position) -> {
                    rcy_list = v.findViewById(R.id.rcy_list);
                    billTabsRg=v.findViewById(R.id.bill_tabs_rg);

                    rb_brand =v.findViewById(R.id.rb_brand);
                    rb_type =v.findViewById(R.id.rb_type);
                    rb_time =v.findViewById(R.id.rb_time);
                    TextView tv_all = v.findViewById(R.id.tv_all);
                    iv_check1 =v.findViewById(R.id.iv_check1);


                    rcy_list.setLayoutManager(new LinearLayoutManager(this));
                    rcy_list.getItemAnimator().setChangeDuration(0L);
                    // The dialog always opens on the brand list with no row highlighted.
                    pinpaiListAdapter = new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                    pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    pinpaiListAdapter.isFirstOnly(true);
                    pinpaiListAdapter.setNewData(PinpaiLists);
                    rcy_list.setAdapter(pinpaiListAdapter);
                    pinpaiListAdapter.getchange(-1);
                    pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Old model names are cleared before fetching so models of an earlier
                            // brand don't mix into the new list.
                            if(ModelLists.size()!=0){
                                ModelLists.clear();
                            }
                            // Setting 1 means a following "all" click advances from the model tab
                            // to the status tab.
                            allposition=1;
                            iv_check1.setVisibility(View.GONE);
                            getALLMODEL(PinpaiList.get(position).getBrandId());
                            pinpaiListAdapter.getchange(position);
                            selsect_brandid=""+PinpaiList.get(position).getBrandId();
                            LogUtils.LogE("zzv_click品牌"+selsect_brandid);

                        }
                    });

                    TextView tvIncomeQx = v.findViewById(R.id.tv_income_qx);
                    TextView tvIncomeQr = v.findViewById(R.id.tv_income_qr);
                    billTabsRg.setOnCheckedChangeListener(mOnCheckedChangeListener);
                    View radioButton1 = billTabsRg.getChildAt(0);
                    View radioButton2 = billTabsRg.getChildAt(1);
                    View radioButton3 = billTabsRg.getChildAt(2);
                    // The radio tabs can't be tapped; they change only from code, through a brand
                    // or model pick or the "all" button.
                    radioButton1.setClickable(false);
                    radioButton2.setClickable(false);
                    radioButton3.setClickable(false);

                    tvIncomeQx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel leaves any chosen brand, model or status in place; only
                            // confirm clears them.
                            allposition=0;
                            dialog.dismiss();
                        }
                    });
                    tvIncomeQr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm reloads page 0 of the current tab with the chosen filters
                            // and no SN code, replacing the list. It then clears the model names
                            // and selections so the next dialog starts empty.
                            dialog.dismiss();
                            allposition=0;
                            page=0;
                            if (checktype == 0) {
                                getTERMINALS(page,pagesize,"1","",selsect_brandid,selsect_modelId,selsect_type,true);
                            } else if (checktype== 1) {
                                getTERMINALS(page,pagesize,"2","",selsect_brandid,selsect_modelId,selsect_type,true);
                            }
                            LogUtils.LogE("zzv_selsect_brandid"+selsect_brandid);
                            LogUtils.LogE("zzv_selsect_modelId"+selsect_modelId);
                            LogUtils.LogE("zzv_selsect_type"+selsect_type);
                            ModelLists.clear();
                            selsect_brandid="";
                            selsect_modelId="";
                            selsect_type="";
                        }
                    });
                    // Clears the highlight and advances allposition by one, then checks that tab.
                    // From 0 it goes to the model tab (1) and from 1 to the status tab (2). From 2
                    // it would reach 3, so it steps back to 2, shows the tick and clears the
                    // status, meaning "any status".
                    tv_all.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pinpaiListAdapter.getchange(-1);
                            allposition++;
                            if(allposition==3){
                                iv_check1.setVisibility(View.VISIBLE);
                                selsect_type="";
                                allposition=2;
                            }
                            LogUtils.LogE("zzv_allposition"+allposition);
                            View radioButton = billTabsRg.getChildAt(allposition);
                            if (radioButton instanceof RadioButton) {
                                RadioButton rb = (RadioButton) radioButton;
                                billTabsRg.check(rb.getId());
                            }
                        }
                    });
                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    /**
     * One adapter class serves the brand, model and status lists, since each row is just a string;
     * mposinon marks the highlighted row.
     */
    class PinpaiListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int mposinon;

        public PinpaiListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            helper.setText(R.id.tv_brand_item_name, item);

            // -1 means no selection, and every row is then drawn without the tick on a white
            // background. Otherwise only the selected row gets the tick and the page background.
            if (mposinon != -1 && mposinon == helper.getPosition()) {
                GlideUtil.GlideUtils(mContext, R.mipmap.jj_duigou, (ImageView) helper.getView(R.id.iv_duigou));
                helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.page_bg_color));
            } else {
                GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) helper.getView(R.id.iv_duigou));
                helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.white));
            }
        }

        /**
         * 设置选中位置并刷新列表
         */
        public void getchange(int posinon) {
            // Every row is redrawn because both the old and the new highlighted rows must repaint.
            this.mposinon = posinon;
            notifyDataSetChanged();

        }
    }
    /**
     * Maps the checked id to its child index. Index 1 shows the models and index 2 the status
     * labels, each in a fresh adapter with its own click handling. Index 0 has no case, so the
     * brand list is only built when the dialog opens.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int index = billTabsRg.indexOfChild(billTabsRg.findViewById(checkedId));
            LogUtils.LogE("index"+index);
            switch (index) {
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
                            // Picking a model moves straight on to the status tab, and sets
                            // allposition to 2 so a later "all" click stays there.
                            allposition=2;
                            iv_check1.setVisibility(View.GONE);
                            pinpaiListAdapter.getchange(position);
                            // Relies on ModelList and ModelLists holding the same models in the
                            // same order.
                            selsect_modelId=""+ModelList.get(position).getModelId();
                            LogUtils.LogE("zzv_click型号"+selsect_modelId);
                            View radioButton2 = billTabsRg.getChildAt(2);
                            if (radioButton2 instanceof RadioButton) {
                                RadioButton rb = (RadioButton) radioButton2;
                                billTabsRg.check(rb.getId());
                            }
                        }
                    });
                    break;
                case 2:
                    pinpaiListAdapter = new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                    pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    pinpaiListAdapter.isFirstOnly(true);
                    pinpaiListAdapter.setNewData(typelLists);
                    rcy_list.setAdapter(pinpaiListAdapter);
                    pinpaiListAdapter.getchange(-1);
                    pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            iv_check1.setVisibility(View.GONE);
                            pinpaiListAdapter.getchange(position);
                            // Stores the code, not the label, by reading typelList at the clicked
                            // position.
                            selsect_type=typelList.get(position);
                            LogUtils.LogE("zzv_click交易"+selsect_type);
                        }
                    });
                    break;
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.tv_sousuo})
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
            case R.id.tv_sousuo:
                String key=etSearch.getText().toString();
                if(TextUtils.isEmpty(key)){
                    showtoas("请输入SN码");
                    return;
                }
                // Page is reset even though 0 is passed directly, so that setData's increment
                // leaves page at 1 for the next load-more.
                page=0;
                if (checktype == 0) {
                    getTERMINALS( 0,pagesize,"1",key,"","","",true);
                } else if (checktype == 1) {
                    getTERMINALS(0,pagesize,"2",key,"","","",true);
                }
                break;
        }
    }
    /**
     * A true isRefresh replaces the list, re-enables load-more and stops the pull spinner. False
     * appends the page. Type "1" is the 直营 tab and "2" is the 团队 tab. Page and size are sent as
     * strings, and unused filters are sent as empty strings.
     */
    final void getTERMINALS(int page,int size,String type,String sncode,String branddid,String modeid,String jytype, final boolean isRefresh) {
        // Only Success is overridden in this callback, so the list, the load-more state and the
        // count change only on a successful response.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page+"");
        map.put("size", size+"");
        map.put("type", type);
        map.put("snCode", sncode);
        map.put("brandId", branddid);
        map.put("implementModelId", modeid);
        map.put("transactionStatus", jytype);
        baseAllPresenter.GETTERMINALS(map, new BaseViewCallback<TerminaMangerModel>() {
            @Override
            public void Success(TerminaMangerModel terminaMangerModel) {
                super.Success(terminaMangerModel);
                // Shows the server's total element count, not the number of rows loaded so far.
                tv_allnum.setText("共" + terminaMangerModel.getData().getTotalElements() + "条信息");
                if (isRefresh) {
                    setData(isRefresh, terminaMangerModel);
                    terminalListAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh, terminaMangerModel);
                }
            }
        });
    }
    /**
     * Advances page on every response, even an empty one, and treats null content as zero rows. A
     * refresh replaces the rows, while a load-more appends only when rows came back. A short page
     * ends load-more: with pagesize 15, 15 rows call loadMoreComplete so scrolling can fetch
     * again, while 7 rows call loadMoreEnd. On a refresh, isRefresh passes true to loadMoreEnd.
     */
    private void setData(boolean isRefresh, TerminaMangerModel model) {
        page++;

        final int size;
        if (model.getData().getContent() == null) {
            size = 0;
        } else {
            size = model.getData().getContent().size();
        }

        if (isRefresh) {
            terminalListAdapter.setNewData(model.getData().getContent());
        } else {
            if (size > 0) {
                terminalListAdapter.addData(model.getData().getContent());
            }
        }
        if (size < pagesize) {
            terminalListAdapter.loadMoreEnd(isRefresh);
        } else {
            terminalListAdapter.loadMoreComplete();
        }
    }
    @Override
    public int getContentViewResId() {
        // Layout holding the title bar, tabs, search box, swipe layout and list bound above.
        return R.layout.activity_terminalmanagement;
    }
}
