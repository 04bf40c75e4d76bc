/*
 * Shows a paged list of machines for sale and walks the user through buying one. Pages of 10 come
 * from the presenter's getMachineList: pull-to-refresh restarts at page 0, and the adapter's
 * load-more appends later pages into the model kept in mMachineListModel. Tapping a row opens the
 * detail screen. Tapping the buy icon copies that item's fields into the mGoods* fields and checks
 * for a receiver address, then runs the chain quantity dialog, payment dialog, and finally an H5
 * order page in a web view. currentNum and selecyPayType carry the choice between these steps and
 * are reset to 1 and empty on cancel, on close or after the order page opens. An EventBus message
 * "clearX5" reloads the list.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.ReceiveAddressListModel;
import cn.cyvoto.networkrequest.model.machine.MachineBuyListModel;
import cn.cyvoto.networkrequest.model.machine.PlaceOrderModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MachineListAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.CalcUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.recycler_machine_list)
    RecyclerView recyclerMachineList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Page size used to detect the last page: a response with fewer items ends load-more. The
     * request itself sends the literal "10".
     */
    private static final int PAGE_SIZE = 10;
    private BaseAllPresenterImpl baseAllPresenter;
    private MachineListAdapter mMachineListAdapter;
    private MachineBuyListModel mMachineListModel;
    /**
     * Snapshot of the item whose buy icon was tapped, read later by the dialogs and by
     * placeOrderH5.
     */
    private String mGoodsId, mGoodsAmt, mGoodsCount, mGoodsImg, mGoodsName,modelName;
    String selecyPayType;
    private List<MachineBuyListModel.DataEntity.ContentEntity> machineList;
    /**
     * Quantity chosen in the quantity dialog. It is shared with the payment step and the order
     * URL, and is reset to 1 whenever a purchase is cancelled or launched.
     */
    int currentNum = 1;
    /**
     * Page number sent with the next request. Set to 0 by refresh and incremented once per
     * successful "0000" response in setData or setLoadMoreData.
     */
    private int mNextRequestPage = 0;
    List<String> payTypeList = new ArrayList<>();

    @Override
    public void init(Bundle bundle) {
        StautsBar(viTitle);
        tvTitle.setText("购买机具");
        tvRtTitle.setVisibility(View.GONE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        initAdapter();
        initRefreshLayout();
        // Starts the first page load. setRefreshing(true) then shows the spinner for it, and
        // setData or dissProgress turns it off.
        refresh();
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setRefreshing(true);
        initPayTypeList();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_machine_list;
    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        // If the request ends while the adapter is still in its load-more state, loadMoreFail
        // takes the footer out of loading so the user can retry.
        if (mMachineListAdapter.isLoading()) {
            mMachineListAdapter.loadMoreFail();
        }
    }

    /**
     * 初始化支付方式列表list
     */
    private void initPayTypeList() {
        // Entries use the form "label CODE": PayTypeListAdapter displays the part before the
        // space, and the item click sends the part after it as the gate type.
        payTypeList.add("微信支付 WXPAY");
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
        // machineList points at the model's content list, so clearing it empties the shown rows
        // before the new page 0 arrives.
        if (machineList != null && machineList.size() > 0) {
            machineList.clear();
            mMachineListAdapter.notifyDataSetChanged();
        }
        mNextRequestPage = 0;
        // Load-more stays off during a refresh so scrolling cannot fire a parallel page request.
        // setData turns it back on.
        mMachineListAdapter.setEnableLoadMore(false);
        GetData(true, "0", "10");

    }

    private void initAdapter() {
        recyclerMachineList.setLayoutManager(new LinearLayoutManager(this));
        mMachineListAdapter = new MachineListAdapter(this, R.layout.yk_machines_list_item);
        mMachineListAdapter.setEmptyView(R.layout.team_list_no_data, (ViewGroup) recyclerMachineList.getParent());
        recyclerMachineList.setAdapter(mMachineListAdapter);
        mMachineListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The request counts as a refresh only while no page has yet succeeded, for
                // example after the first load failed and left mNextRequestPage at 0.
                boolean isRefresh = (mNextRequestPage == 0);
                GetData(isRefresh, "" + mNextRequestPage, "10");
            }
        });
        mMachineListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(GoodsListActivity.this,GoodsDetailActivity.class);
                intent.putExtra("goodsid",machineList.get(position).getGoodsId());
                startActivity(intent);
            }
        });
    }

    /**
     * 获取机具列表
     * page string 当前页,首次请求page为0
     */
    private void GetData(final boolean isRefresh, String page, String size) {
        Map<String, Object> map = new HashMap<>();
        // The page value sent is the field mNextRequestPage, so the request follows the counter
        // kept by setData and setLoadMoreData.
        map.put("page", mNextRequestPage);
        map.put("size", size);
        baseAllPresenter.getMachineList(map, new BaseViewCallback<MachineBuyListModel>() {
            @Override
            public void Success(MachineBuyListModel model) {
                // "0000" is the success code. Any other code only shows the server message and
                // leaves the list and page counter unchanged.
                if ("0000".equals(model.getCode())) {
                    if (isRefresh) {
                        mMachineListModel = model;
                        setData(isRefresh, mMachineListModel);
                    } else {
                        setLoadMoreData(model, isRefresh);
                    }
                    // After either branch, machineList refers to the accumulated content of
                    // mMachineListModel, which the row click at the top of initAdapter indexes by
                    // position.
                    machineList = mMachineListModel.getData().getContent();
                    // The child listener is installed again on every successful response. It reads
                    // the tapped item from mMachineListModel by adapter position, and any
                    // exception while reading is only printed.
                    mMachineListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (view.getId() == R.id.iv_machine_buy) {
                                try {
                                    mGoodsId = mMachineListModel.getData().getContent().get(position).getGoodsId();
                                    mGoodsAmt = mMachineListModel.getData().getContent().get(position).getGoodsAmt();
                                    mGoodsCount = mMachineListModel.getData().getContent().get(position).getGoodsCount();
                                    mGoodsImg = mMachineListModel.getData().getContent().get(position).getGoodsImg();
                                    mGoodsName = mMachineListModel.getData().getContent().get(position).getGoodsName();
                                    modelName = mMachineListModel.getData().getContent().get(position).getModelName();
                                    ISHasReceiverAddress(mGoodsName,modelName, mGoodsCount, mGoodsImg);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                } else {
                    showtoas(model.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    //加载更多
    private void setLoadMoreData(MachineBuyListModel model, boolean isRefresh) {
        // Advances the page before checking the result. Example: after page 0 with 10 items the
        // counter is 1; page 1 returning 4 items makes it 2, appends the 4 items (14 total), and
        // ends load-more because 4 < 10.
        mNextRequestPage++;
        // A null content list counts as 0 items, so nothing is appended and the list is treated as
        // finished.
        int size = model.getData().getContent() == null ? 0 : model.getData().getContent().size();
        if (size > 0) {
            mMachineListModel.getData().getContent().addAll(model.getData().getContent());
        }
        if (isRefresh) {
            mMachineListAdapter.setNewData(model.getData().getContent());
        } else {
            // The adapter is given the merged list only when something was appended, so an empty
            // page leaves the shown rows untouched.
            if (size > 0) {
                mMachineListAdapter.setNewData(mMachineListModel.getData().getContent());
            }
        }
        if (size < PAGE_SIZE) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mMachineListAdapter.loadMoreEnd(isRefresh);
            // The toast appears every time a page comes back short, including an empty one.
            showtoas("没有更多数据");
        } else {
            mMachineListAdapter.loadMoreComplete();
        }
    }

    private void setData(boolean isRefresh, MachineBuyListModel model) {
        // The first page also moves the counter, from 0 to 1, so the next load-more asks for page
        // 1.
        mNextRequestPage++;
        final int size = model.getData().getContent() == null ? 0 : model.getData().getContent().size();
        if (isRefresh) {
            mMachineListAdapter.setNewData(model.getData().getContent());
        }
        // Fewer than 10 items on the first page means there is nothing more to load.
        // loadMoreEnd(true) ends load-more without the end-of-data footer.
        if (size < PAGE_SIZE) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mMachineListAdapter.loadMoreEnd(isRefresh);
        } else {
            mMachineListAdapter.loadMoreComplete();
        }
        // Re-enables the load-more that refresh turned off. This is done only here, after a
        // successful first page.
        mMachineListAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * 选择机具弹出框
     */
    private void showdialog(final String name,final String modelName, final String goodsCount, final String goodsImg) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_add_machine)
                .setWindowBackgroundP(0.50f)//窗口背景透明度(0-1)，0完全透明，1完全不透明
                .setBuildChildListener((dialog, view, position) -> {
                    //初始化dialog中的控件
                    ImageView iv_dialog_close = view.findViewById(R.id.iv_dialog_close);
                    ImageView iv_dialog_machine = view.findViewById(R.id.iv_dialog_machine);
                    TextView tv_dialog_machine_name = view.findViewById(R.id.tv_dialog_machine_name);
                    TextView tv_dialog_machine_type = view.findViewById(R.id.tv_dialog_machine_type);
                    TextView tv_dialog_machine_group_count = view.findViewById(R.id.tv_dialog_machine_group_count);
                    ImageView iv_machine_reduce = view.findViewById(R.id.iv_machine_reduce);
                    TextView tv_total_num = view.findViewById(R.id.tv_total_num);
                    ImageView iv_machine_add = view.findViewById(R.id.iv_machine_add);
                    TextView tv_dialog_ok = view.findViewById(R.id.tv_dialog_ok);
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.skipMemoryCache(true);
                    requestOptions.placeholder(R.mipmap.machie_example);
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                    // The image is loaded with memory and disk caching disabled, showing the
                    // placeholder until it arrives.
                    GlideUtil.GlideUtils(this, goodsImg, iv_dialog_machine, requestOptions);
                    tv_dialog_machine_name.setText(name);
                    tv_dialog_machine_type.setText("机具型号：" + modelName);
                    // Shows currentNum and the total machine count, which is goodsCount multiplied
                    // by currentNum: goodsCount "5" and currentNum 2 show "共10个机具". A non-integer
                    // goodsCount throws NumberFormatException here.
                    setMachineShowNum(tv_total_num, tv_dialog_machine_group_count, goodsCount);
                    iv_machine_reduce.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Re-reads the quantity from the displayed text so currentNum matches
                            // what the user sees before it is changed. The value 1 is the floor.
                            currentNum = Integer.valueOf(tv_total_num.getText().toString().trim());
                            if (1 == currentNum) {
                                showtoas("购买件数最少为1件");
                                return;
                            } else {
                                currentNum--;
                                setMachineShowNum(tv_total_num, tv_dialog_machine_group_count, goodsCount);
                            }
                        }
                    });
                    iv_machine_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            currentNum = Integer.valueOf(tv_total_num.getText().toString().trim());
                            currentNum++;
                            setMachineShowNum(tv_total_num, tv_dialog_machine_group_count, goodsCount);
                        }
                    });

                    tv_dialog_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OK keeps currentNum as chosen and moves straight to the payment
                            // dialog.
                            dialog.dismiss();
                            showPyaTypedialog();
                        }
                    });
                    iv_dialog_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing discards the chosen quantity so the next purchase starts at
                            // 1.
                            currentNum = 1;
                            dialog.dismiss();
                        }
                    });
                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(0.9f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * 是否有收货地址
     */
    private void ISHasReceiverAddress(final String mGoodsName, final String modelName,final String mGoodsCount, final String mGoodsImg) {
        // The agent id and operator id are read from the two preference stores and sent as
        // strings.
        String agentId = MainApplication.mSpUtils.getString("agentID");
        int operatorId = BaseApp.mSpUtils.getInt("operatorId");
        Map map = new HashMap();
        map.put("agentId", agentId);
        map.put("operatorIdBODY",""+operatorId);
        baseAllPresenter.queryReceiverAddress(map, new BaseViewCallback<ReceiveAddressListModel>() {
            @Override
            public void Success(ReceiveAddressListModel model) {
                // Only a "0000" response acts. Any other code or an error leaves the user on the
                // list with no dialog.
                if ("0000".equals(model.code)){
                    // With at least one address, the purchase continues into the quantity dialog.
                    // Otherwise the flag is stored as "0" and the user is sent to address
                    // management instead.
                    if (model.data.size()>0){
                        MainApplication.mSpUtils.putString("isHasAddress", "1");
                        showdialog(mGoodsName, modelName,mGoodsCount, mGoodsImg);
                    }else{
                        //重置选中数量为1
                        currentNum = 1;
                        MainApplication.mSpUtils.putString("isHasAddress", "0");
                        Intent intent=new Intent(GoodsListActivity.this, AddressManageAct.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 选择支付方式对话框
     */
    final void showPyaTypedialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_select_machine_type)
                .setWindowBackgroundP(0.50f)//窗口背景透明度(0-1)，0完全透明，1完全不透明
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    //初始化dialog中的控件
                    RecyclerView rcy_list = view.findViewById(R.id.rcy_list);
                    TextView tv_machine_cancle = view.findViewById(R.id.tv_machine_cancle);
                    TextView tv_machine_ok = view.findViewById(R.id.tv_machine_ok);
                    rcy_list.setLayoutManager(new LinearLayoutManager(this));
                    // A zero change duration stops the selected row from cross-fading each time
                    // getchange redraws the list.
                    rcy_list.getItemAnimator().setChangeDuration(0);
                    PayTypeListAdapter payTypeListAdapter = new PayTypeListAdapter(R.layout.yk_paytype_list_item);
                    payTypeListAdapter.isFirstOnly(true);
                    payTypeListAdapter.setNewData(payTypeList);
                    rcy_list.setAdapter(payTypeListAdapter);
                    // -1 is ignored by getchange, so this fresh adapter starts with no row
                    // highlighted.
                    payTypeListAdapter.getchange(-1);
                    payTypeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            payTypeListAdapter.getchange(position);
                            String payType =payTypeList.get(position);
                            if (payType.contains(" ")) {
                                // Takes the code after the space: "微信支付 WXPAY" gives "WXPAY",
                                // which becomes the gateType query value.
                                selecyPayType = payType.split(" ")[1];
                            } else {
                                selecyPayType = payType;
                            }
                        }
                    });

                    tv_machine_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            currentNum = 1;
                            // Cancelling drops both the quantity and the payment choice.
                            selecyPayType = "";
                            dialog.dismiss();
                        }
                    });
                    tv_machine_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The order page opens only after a row has been tapped. Otherwise the
                            // dialog stays open with a prompt.
                            if (!TextUtils.isEmpty(selecyPayType)) {
                                dialog.dismiss();
                                placeOrderH5();
                            } else {
                                showtoas("请先选择支付方式");
                            }
                        }
                    });
                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * H5下单
     */
    final void placeOrderH5() {
        String tokenId = BaseApp.mSpUtils.getString("tokenId");
        // Builds the order URL from the stored item. goodsNum is currentNum, and implementNum is
        // goodsCount times currentNum (goodsCount "5", currentNum 3 gives 15). payAmt is
        // CalcUtils.multiply of goodsAmt and currentNum.
        String url = API.API_BAIC_NOS_URL +
                "model/pay/orders.html?tokenId=" + tokenId + "&goodsId=" + mGoodsId + "&goodsNum=" + currentNum + "&implementNum="
                + (Integer.valueOf(mGoodsCount).intValue() * currentNum) + "&payAmt=" + CalcUtils.multiply(Double.valueOf(mGoodsAmt), Double.valueOf(currentNum))
                + "&gateType=" + selecyPayType;
        Log.e("zzc", "placeOrderH5 ----- goodsId=" + mGoodsId + "&goodsNum=" + currentNum + "&gateType=" + selecyPayType);
        Intent intent = new Intent(this, MyX5WebViewAct.class);
        intent.putExtra("url", url);
        startActivity(intent);
        // Resets the purchase state after launching so a later purchase does not reuse this
        // quantity or payment type.
        currentNum = 1;
        selecyPayType = "";
    }

    /**
     * 注册EventBus
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * 事件接收
     *
     * @param event
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        // A "clearX5" event reloads the list from page 0.
        if (event.getData().equals("clearX5")) {
            refresh();
        }
    }

    /**
     * 支付方式
     */
    class PayTypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Adapter position of the selected payment row. -1 means nothing selected yet.
         */
        private int mposinon = -1;
        private String payType;

        public PayTypeListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            if (item.contains(" ")) {
                // Rows show only the label before the space, for example "微信支付".
                payType = item.split(" ")[0];
            } else {
                payType = item;
            }
            helper.setText(R.id.tv_brand_item_name, payType);
            // Every row gets the same WeChat-pay icon.
            helper.setImageResource(R.id.iv_paytype, R.mipmap.machine_pay_type_wx);
            // Until a row is chosen, rows keep their layout defaults. Afterwards the chosen row
            // gets the check image and the page background, and the others get white.
            if (-1 != mposinon) {
                if (mposinon == helper.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.xuanze, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.page_bg_color));
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.white));
                }
            }
        }

        public void getchange(int posinon) {
            // Passing -1 changes nothing. Any other position becomes the selection, and the whole
            // list is rebound so the previous row loses its highlight.
            if (-1 != posinon) {
                mposinon = posinon;
                notifyDataSetChanged();
            }
        }

    }

    private void placeOrder(final String selecyPayType) {
        Map map = new HashMap();
        map.put("goodsId", mGoodsId);
        map.put("goodsNum", "" + currentNum);
        // implementNum is goodsCount times currentNum, while payAmt is sent as the unit amount
        // stored from the tapped item.
        map.put("implementNum", (Integer.valueOf(mGoodsCount).intValue() * currentNum));
        map.put("payAmt", mGoodsAmt);
        map.put("gateType", selecyPayType);
        baseAllPresenter.machinePlaceAnOrder(map, new BaseViewCallback<PlaceOrderModel>() {
            @Override
            public void Success(PlaceOrderModel model) {
                // On "0000" the server message is shown and the web view opens the wxPay page with
                // the token and gate type.
                if ("0000".equals(model.getCode())) {
                    showtoas(model.getMsg());
                    Map map = new HashMap();
                    map.put("upgradeModeId", "");
                    map.put("gateType", selecyPayType);
                    String tokenId = BaseApp.mSpUtils.getString("tokenId");
                    String url = API.API_BAIC_NOS_URL + "model/pay/wxPay.html?tokenId=" + tokenId + "&gateType=" + selecyPayType;
                    Intent intent = new Intent(GoodsListActivity.this, MyX5WebViewAct.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else {
                    showtoas(model.getMsg());
                }
            }
        });
    }

    /**
     * 设置机具数量
     *
     * @param machineNum
     * @param tv_dialog_machine_group
     * @param goodsCount
     */
    final void setMachineShowNum(final TextView machineNum, final TextView tv_dialog_machine_group, String goodsCount) {
        // Writes currentNum and the product goodsCount × currentNum. Both dialog buttons call this
        // after changing currentNum, so the two texts stay in step.
        machineNum.setText(currentNum + "");
        tv_dialog_machine_group.setText("共" + (Integer.valueOf(goodsCount).intValue() * currentNum) + "个机具");
    }

}
