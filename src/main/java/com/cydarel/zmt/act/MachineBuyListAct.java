/*
 * Shows a paged shop list of machines that can be filtered by brand or by label, plus a separate
 * list of gift packages. init sets up the title bar and starts the name and brand requests; the
 * brand response adds an all-brands entry with an empty id at the front and a "gift" entry at the
 * end, then requests the first machine page. Brand mode (GetData) and label mode (GetData1) share
 * machineList, mNextRequestPage and machineBuyAdapter, and the isLabelMode flag decides which of
 * them pull-down refresh and load-more repeat. Choosing the "gift" entry swaps the RecyclerView to
 * a MachineBuyGiftAdapter, which has no paging.
 */
package com.cydarel.zmt.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.NameMoudel;
import cn.cyvoto.networkrequest.model.PinpaiModel;
import cn.cyvoto.networkrequest.model.UpgradeList;
import cn.cyvoto.networkrequest.model.machine.MachineBuyListModel;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MachineBuyAdapter;
import com.cydarel.zmt.adapter.MachineBuyGiftAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.UtilsStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：机器列表
 */
public class MachineBuyListAct extends BaseActivity {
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
    @BindView(R.id.recycler_machine_list)
    RecyclerView recyclerMachineList;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_home_kefu_float2)
    ImageView iv_home_kefu_float2;// 客服图标
    /**
     * Sends every request here; it is attached to this activity in init, before any request goes
     * out.
     */
    private BaseAllPresenterImpl baseAllPresenter;


    /**
     * refresh sets this to null so that the next brand-mode success builds a new adapter and
     * layout manager. While it is non-null, a response only pushes the list into it through
     * setmList.
     */
    private MachineBuyAdapter machineBuyAdapter;
    // 用户名称
    private List<String> content;
    // 请求页码
    private int mNextRequestPage = 0;
    /**
     * Sent as the string "5" for "size".
     */
    private static final int PAGE_SIZE = 5;
    //全部品牌
    List<PinpaiModel.DataBean> mBrandList = new ArrayList<>();
    //现有的商品
    private ArrayList<MachineBuyListModel.DataEntity.ContentEntity> machineList = new ArrayList<>();
    /**
     * Brand filter sent with every brand-mode request; the all entry carries the empty string.
     */
    private String brandId = "";

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_machine_list1;
    }

    /**
     * Besides the base behaviour, this stops both the pull-down header and the load-more footer
     * whenever the base class dismisses its progress indicator.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }

    /**
     * The presenter is attached before getName and getBrand send requests. The first list page is
     * not requested here; it comes from the brand response.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this);
        StautsBar(viTitle);
        //初始化当前页面的标题
        tvTitle.setText("商城");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("我的订单");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initPayTypeList();
        getName();
        getBrand();
        refreshlayout();
    }

    /**
     * Fetches a list of strings into content, which is later handed to each new MachineBuyAdapter.
     * A code other than "0000" shows the server message instead. This runs in parallel with
     * getBrand, so content holds whatever has arrived by the time an adapter is built.
     */
    private void getName() {
        final HashMap<String, Object> paramsMap = new HashMap<>();
        baseAllPresenter.GETNAME(paramsMap, new BaseViewCallback<NameMoudel>() {
            @Override
            public void Success(NameMoudel model) {
                super.Success(model);
                if(model.getCode().equals("0000")){
                    content = model.getData().getContent();
                }else{
                    showtoas(model.getMsg());
                }
            }
        });
    }
    private List<String> payTypeList = new ArrayList<>();
    /**
     * Splits the stored "upgradePayWay" preference on commas. Example: "a,b" gives ["a","b"] as a
     * fixed-size list from Arrays.asList, "a" is added to the existing ArrayList, and an empty
     * value leaves the list empty.
     */
    private void initPayTypeList() {
        String upgradePayWay = MainApplication.mSpUtils.getString("upgradePayWay");
        if (!"".equals(upgradePayWay)){
            if (upgradePayWay.contains(",")){
                payTypeList = Arrays.asList(upgradePayWay.split(","));
            }else {
                payTypeList.add(upgradePayWay);
            }
        }
    }

    /**
     * Last label click (name, view, position, holder), stored so that load-more and refresh in
     * label mode can repeat the same GetData1 request.
     */
    private String name;
    private View view;
    private int position;
    BaseViewHolder viewHolder;
    /**
     * Set to true after a label click and false after a brand click; refresh and load-more use it
     * to choose between GetData1 and GetData.
     */
    private boolean isLabelMode = false;
    /**
     * _position and _name hold the item position and text from the last brand or label click; they
     * are passed on to the adapter with each list update.
     */
    private int _position = 0;
    private String _name = "";
    private void refreshlayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        //上滑加载更多
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayoutnew) {
                // While the gift list is on screen there is nothing to page, so the footer is
                // closed at once and no request is sent.
                if (machineBuyGiftAdapter != null && recyclerMachineList.getAdapter() == machineBuyGiftAdapter){
                    mSmartRefreshLayout.finishLoadmore();
                    return;
                }
                Log.i("fsdff", "onLoadmore: "+isLabelMode);
                if (isLabelMode){
                    // In label mode the page counter was advanced only by the last non-empty
                    // response, so it is sent unchanged.
                    GetData1(false,mNextRequestPage,PAGE_SIZE+"",name,true,view,position,viewHolder,_position);
                }else {
                    // Brand mode advances the page before asking.
                    mNextRequestPage++;
                    GetData(false,mNextRequestPage,PAGE_SIZE+"","",isLabelMode,null,-2,null);
                }
            }
        });
    }

    /**
     * Restarts the current filter from page 0: it empties the list and drops the adapter. Brand
     * mode then sends brandId with the stored _name and _position; label mode repeats the stored
     * label request. It is triggered by pull-down, by a brand click and by the event bus.
     */
    private void refresh() {
        if (machineList!=null&&machineList.size()>0) {
            machineList.clear();
        }
        mNextRequestPage = 0;
        machineBuyAdapter = null;
        Log.i("fsdff", "onLoadmore: "+isLabelMode);
        if (isLabelMode){
            GetData1(false,mNextRequestPage,PAGE_SIZE+"",name,true,view,position,viewHolder,_position);
        }else {
            GetData(false,mNextRequestPage,PAGE_SIZE+"",_name,isLabelMode,null,_position,null);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_rt_title,R.id.iv_home_kefu_float2})
    @Override
    public void onAllClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard using the clicked view's window token before the activity
                // closes.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                finish();
                break;

            case R.id.tv_rt_title:
                startActivity(new Intent(this, GoodsOrdersAct.class));
                break;
            // The floating icon opens the same orders screen as the right title text.
            case R.id.iv_home_kefu_float2:
                startActivity(new Intent(this, GoodsOrdersAct.class));
                break;
        }
    }

    /**
     * Returning true makes the base class deliver event bus messages to onReceiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Only a message whose data equals "clearX5" reloads the list; other messages are ignored.
        if (event.getData().equals("clearX5")) {
            refresh();
        }
    }

    /**
     * 获取全部品牌
     */
    private void getBrand() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        baseAllPresenter.GETBRANDALL(paramsMap, new BaseViewCallback<PinpaiModel>() {
            @Override
            public void Success(PinpaiModel model) {
                super.Success(model);
                mBrandList.clear();
                // The cleared list is replaced by the server's list, so the two extra entries are
                // added to that returned list.
                mBrandList = model.getData();
                //添加”全部“
                PinpaiModel.DataBean all = new PinpaiModel.DataBean();
                all.setBrandId("");
                all.setBrandName("全部");
                // Example: server brands A and B give [all, A, B, gift]. Index 1 is then the first
                // server brand, which the gift branches read.
                mBrandList.add(0, all);
                PinpaiModel.DataBean brandGift = new PinpaiModel.DataBean();
                brandGift.setBrandId("gift");
                brandGift.setBrandName("大礼包");
                mBrandList.add(brandGift);
                // Requests the first machine page with IsRefresh set to true, so machineList is
                // replaced by the returned content rather than appended to.
                GetData(true,mNextRequestPage, PAGE_SIZE+"","",false,null,-2,null);
            }
        });
    }
    /**
     * Brand-mode request. The page sent comes from mNextRequestPage and the filter from the
     * brandId field; name, IsFanshen, v, position and viewHolder go only to the adapter. On a
     * "0000" code it stops and re-enables both indicators, merges the items, updates or builds the
     * adapter, and attaches both click listeners again. Any other code, or an error, shows a
     * toast.
     */
    private void GetData(final boolean IsRefresh,int page, String size,String name,boolean IsFanshen, View v,int position,BaseViewHolder viewHolder){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page",mNextRequestPage);
        paramsMap.put("size", size);
        paramsMap.put("brandId", brandId);
        baseAllPresenter.getMachineList(paramsMap, new BaseViewCallback<MachineBuyListModel>() {
            @Override
            public void Success(MachineBuyListModel model) {
                if ("0000".equals(model.getCode())) {
                    mSmartRefreshLayout.finishLoadmore();
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.setEnableLoadmore(true);
                    mSmartRefreshLayout.setEnableRefresh(true);
                    //根据搜索的内容更新是否有数据
                    if (model.getData().getContent().size()>0){
                        if (IsRefresh) {
                            //下拉刷新
                            machineList = (ArrayList<MachineBuyListModel.DataEntity.ContentEntity>) model.getData().getContent();
                        } else {
                            //添加新数据
                            machineList.addAll(model.getData().getContent());
                        }
                    }
                    if (machineBuyAdapter != null) {
                        machineBuyAdapter.setmList(machineList,name,_position);
                    } else {
                        recyclerMachineList.setLayoutManager(new LinearLayoutManager(MachineBuyListAct.this));
                        machineBuyAdapter = new MachineBuyAdapter(MachineBuyListAct.this, machineList, mBrandList,content,IsFanshen,name,v,position,viewHolder,_position);
                        recyclerMachineList.setAdapter(machineBuyAdapter);
                    }
                    // Set after every response so that a newly built adapter also gets the
                    // listeners.
                    machineBuyAdapter.setOnClickListener(new MachineBuyAdapter.OnBrandClickListener() {
                        @Override
                        public void showMine(String partnerCode,boolean isGift,int positions,String string) {
                            MachineBuyListAct.this.isLabelMode = false;
                            _position = positions;
                            _name = string;
                            // The gift entry loads the gift list for the brand at index 1 of
                            // mBrandList. Any other entry becomes the brand filter and reloads
                            // from page 0.
                            if ("gift".equals(partnerCode)){
                                //大礼包
                                //请求数据
                                GetData(mBrandList.get(1).getBrandId(),positions);
                            }else {
                                brandId = partnerCode;
                                refresh();
                            }
                        }
                    });
                    machineBuyAdapter.setOnItemClickListener(new MachineBuyAdapter.MyOnItemClickListener3() {
                        @Override
                        public void onItemClick(String name,  View v,int position,BaseViewHolder viewHolder,boolean IsFanShen,int positions) {
                            // A label click resets paging, empties the list and stores the click
                            // so that refresh and load-more repeat it. machineBuyAdapter is kept,
                            // so the response only pushes new data into it.
                            mNextRequestPage = 0;
                            if (machineList!=null&&machineList.size()>0) {
                                machineList.clear();
                            }
                            isLabelMode = true;
                            _position = positions;
                            mNextRequestPage = 0;
                            MachineBuyListAct.this.name = name;
                            MachineBuyListAct.this.view = v;
                            MachineBuyListAct.this.position = position;
                            MachineBuyListAct.this.viewHolder = viewHolder;
                            GetData1(false,mNextRequestPage,PAGE_SIZE+"",name,true,v,position,viewHolder,positions);
                        }
                    });

                }else {
                    showtoas(model.getMsg());
                }
            }

            @Override
            public void error(String s) {
                showtoas(s);
            }
        });

    }
    /**
     * Label-mode counterpart of GetData: it sends "labelName" in place of "brandId", still with
     * the page from mNextRequestPage. Unlike GetData, it advances the page counter after a
     * non-empty page and calls notifyDataSetChanged on an adapter it has just set.
     */
    private void GetData1(final boolean IsRefresh,int page, String size,String name,boolean IsFanshen, View v,int position, BaseViewHolder viewHolder,int _positions){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page",mNextRequestPage);
        paramsMap.put("size", size);
        paramsMap.put("labelName", name);
        baseAllPresenter.getMachineList(paramsMap, new BaseViewCallback<MachineBuyListModel>() {
            @Override
            public void Success(MachineBuyListModel model) {
                if ("0000".equals(model.getCode())) {
                    mSmartRefreshLayout.finishLoadmore();
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.setEnableLoadmore(true);
                    mSmartRefreshLayout.setEnableRefresh(true);
                    //根据搜索的内容更新是否有数据
                    if (model.getData().getContent().size()>0){
                        if (IsRefresh) {
                            //下拉刷新
                            machineList = (ArrayList<MachineBuyListModel.DataEntity.ContentEntity>) model.getData().getContent();
                        } else {
                            //添加新数据
                            machineList.addAll(model.getData().getContent());
                        }
                        // Advanced only when items arrived, so after an empty response the next
                        // load-more asks for the same page again.
                        mNextRequestPage ++;
                    }
                    if (machineBuyAdapter != null) {
                        machineBuyAdapter.setmList(machineList,name,_positions);
                    } else {
                        recyclerMachineList.setLayoutManager(new LinearLayoutManager(MachineBuyListAct.this));
                        machineBuyAdapter = new MachineBuyAdapter(MachineBuyListAct.this, machineList, mBrandList,content,IsFanshen,name,v,position,viewHolder,_positions);
                        recyclerMachineList.setAdapter(machineBuyAdapter);
                        machineBuyAdapter.notifyDataSetChanged();
                    }
                    machineBuyAdapter.setOnClickListener(new MachineBuyAdapter.OnBrandClickListener() {
                        @Override
                        public void showMine(String partnerCode,boolean isGift,int positions,String string) {
                            MachineBuyListAct.this.isLabelMode = false;
                            _position = positions;
                            _name = string;
                            if ("gift".equals(partnerCode)){
                                //大礼包
                                //请求数据
                                GetData(mBrandList.get(1).getBrandId(),positions);
                            }else {
                                brandId = partnerCode;
                                refresh();
                            }
                        }
                    });
                    machineBuyAdapter.setOnItemClickListener(new MachineBuyAdapter.MyOnItemClickListener3() {
                        @Override
                        public void onItemClick(String name,  View v,int position,BaseViewHolder viewHolder,boolean IsFanShen,int positions) {
                            mNextRequestPage = 0;
                            if (machineList!=null&&machineList.size()>0) {
                                machineList.clear();
                            }
                            isLabelMode = true;
                            _position = positions;
                            MachineBuyListAct.this.name = name;
                            MachineBuyListAct.this.view = v;
                            MachineBuyListAct.this.position = position;
                            MachineBuyListAct.this.viewHolder = viewHolder;
                            mNextRequestPage = 0;
                            GetData1(false,mNextRequestPage,PAGE_SIZE+"",name,true,v,position,viewHolder,positions);
                        }
                    });

                }else {
                    showtoas(model.getMsg());
                }
            }

            @Override
            public void error(String s) {
                showtoas(s);
            }
        });

    }

    /**
     * Built anew for each gift response. Load-more compares it with the RecyclerView's current
     * adapter to detect the gift list.
     */
    private MachineBuyGiftAdapter machineBuyGiftAdapter;
    /**
     * 获取大礼包
     * @param brandId
     * @param positions
     */
    private void GetData(String brandId,int positions) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("brandId",brandId);
        baseAllPresenter.mGetUpgradeList(paramsMap, new BaseViewCallback<UpgradeList>() {
            @Override
            public void Success(UpgradeList upgradeList) {
                List<UpgradeList.DataBean> mList = new ArrayList<>();
                if (upgradeList.getData().size()>0){
                    for (int l=0;l<upgradeList.getData().size();l++){
                        // Only entries whose isUp is "1" are shown; for example, values
                        // "1","0","1" give two rows. An empty response still installs an empty
                        // gift adapter.
                        if ("1".equals(upgradeList.getData().get(l).getIsUp())){
                            mList.add(upgradeList.getData().get(l));
                        }
                    }
                }
                recyclerMachineList.setLayoutManager(new LinearLayoutManager(MachineBuyListAct.this));
                machineBuyGiftAdapter = new MachineBuyGiftAdapter(MachineBuyListAct.this, mList, mBrandList);
                recyclerMachineList.setAdapter(machineBuyGiftAdapter);
                machineBuyGiftAdapter.setOnClickListener(new MachineBuyGiftAdapter.OnBrandClickListener() {
                    @Override
                    public void showMine(String partnerCode) {
                        // Choosing gift again reloads the gift list. Another brand sets the filter
                        // and returns to the paged machine list through refresh, which builds a
                        // new MachineBuyAdapter.
                        if ("gift".equals(partnerCode)){
                            GetData(mBrandList.get(1).getBrandId(),-2);
                        }else {
                            MachineBuyListAct.this.brandId = partnerCode;
                            refresh();
                        }
                    }

                    @Override
                    public void showGift(String upgradeModeId) {

                        Intent intent = new Intent(MachineBuyListAct.this, MyX5WebViewAct.class);
                        intent.putExtra("url", API.API_BAIC_NOS_URL+ "model/giftrights/xxaika.html?back=1");
                        intent.putExtra("upgradeModeId",upgradeModeId);
                        startActivity(intent);
                    }

                    @Override
                    public void onClick(View v, int position, String upgradeModeId) {
                        Intent intent = new Intent(MachineBuyListAct.this, MyX5WebViewAct.class);
                        intent.putExtra("url", API.API_BAIC_NOS_URL+ "model/giftrights/xxaika.html?back=1");
                        intent.putExtra("upgradeModeId",upgradeModeId);
                        startActivity(intent);
                    }
                });
            }
            @Override
            public void error(String s) {
                showtoas(s);
            }
        });
    }
}
