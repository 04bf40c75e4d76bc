/*
 * Shows the detail screen for one points-redemption order. init reads an order id and a flag from
 * the launching intent. GetData asks the presenter for the order and, when the code is "0000",
 * fills the header, goods, express and timeline views. The status string kept in orderStat drives
 * three helpers that set the status label, the bottom buttons and the timeline dots, and it later
 * decides what the bottom buttons do in onAllClick. The right button either confirms receipt
 * through a dialog and a second presenter call, or opens a web view on an express-tracking query
 * page.
 */
package com.cydarel.zmt.act;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.point.PointOrderDetailModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

public class PointOrderDetailActivity extends BaseActivity {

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
    @BindView(R.id.iv_logistics_pots)
    ImageView iv_logistics_pots;
    @BindView(R.id.tv_detail_agent_name)
    TextView tv_detail_agent_name;//大客户名称
    @BindView(R.id.tv_detail_agent_tel)
    TextView tv_detail_agent_tel;//大客户号码
    @BindView(R.id.tv_details_address)
    TextView tv_details_address;//收货地址
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;//订单号
    @BindView(R.id.ll_copy_order_num)
    LinearLayout ll_copy_order_num;//复制
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;//订单状态
    @BindView(R.id.iv_detail_order_machine)
    ImageView iv_detail_order_machine;//机械ICON
    @BindView(R.id.tv_order_machine_name)
    TextView tv_order_machine_name;//机械名
    @BindView(R.id.tv_order_machine_type)
    TextView tv_order_machine_type;//机具型号
    @BindView(R.id.tv_order_count_and_all)
    TextView tv_order_count_and_all;//件数
    @BindView(R.id.tv_order_point_amt)
    TextView tv_order_point_amt;//消耗积分
    @BindView(R.id.tv_express_company)
    TextView tv_express_company;//快递公司
    @BindView(R.id.tv_tracking_num)
    TextView tv_tracking_num;//快递单号
    @BindView(R.id.ll_copy_tracking_num)
    LinearLayout ll_copy_tracking_num;//复制
    @BindView(R.id.tv_place_order_time)
    TextView tv_place_order_time;//下单时间
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;//发货时间
    @BindView(R.id.tv_order_completed)
    TextView tv_order_completed;//完成时间
    @BindView(R.id.tv_order_details_left_bottom)
    TextView tv_order_details_left_bottom;//底部左侧按钮
    @BindView(R.id.tv_order_details_right_bottom)
    TextView tv_order_details_right_bottom;//底部右侧按钮


    /**
     * Starts as "" so that a click before the data arrives matches no status case in onAllClick,
     * leaving orderStatus at -1 and doing nothing; the detail callback overwrites it.
     */
    private String orderStat="";//订单状态
    /**
     * Read from the intent extra "isImplementInfo" and sent back unchanged in the confirm-receipt
     * request.
     */
    private String isImplementInfo;
    private String goodsStat;
    /**
     * Created and attached to this activity in init; both network calls in this class go through
     * it, so it must exist before GetData runs.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Intent extra sent as "OrderId" in the detail request and as "orderId" in the confirm
     * request; the two maps use those different key spellings.
     */
    private String userOrderId;
    /**
     * Order number taken from the server response; only displayed in tv_order_num.
     */
    private String orderId;
    /**
     * Prefix of the express-tracking query page; queryTrackNum appends the tracking number
     * directly to it.
     */
    private String KD_URL = "http://m.kuaidi100.com/result.jsp?nu=";//快递100查询网址

    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_order_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("订单详情");
        // The right-hand title text is not used on this screen.
        tvRtTitle.setVisibility(View.GONE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        userOrderId = getIntent().getStringExtra("userOrderId");
        isImplementInfo = getIntent().getStringExtra("isImplementInfo");
        // Fake bold thickens the drawn glyphs without needing a bold font face.
        tv_order_machine_name.getPaint().setFakeBoldText(true);
        // The request starts at once; every data view keeps its layout text until the callback
        // below runs.
        GetData(userOrderId, isImplementInfo);
    }

    /**
     * Sends a one-entry map keyed "OrderId" to the presenter; all view updates happen inside the
     * callback, not in this method.
     */
    private void GetData(String userOrderId, String isImplementInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId",userOrderId);
        baseAllPresenter.pointCommodityOrder(map, new BaseViewCallback<PointOrderDetailModel>() {



            @Override
            public void Success(PointOrderDetailModel model) {
                // Only the code "0000" counts as success; any other code shows the server message
                // and leaves the views untouched.
                if ("0000".equals(model.getCode())){
                    String agentName = model.getData().getAgentName();
                    String agentMobile = model.getData().getAgentMobile();
                    String receiverAddress = model.getData().getReceiverAddress();
                    // orderId and orderStat go into fields rather than locals because onAllClick
                    // reads orderStat later to decide what the bottom buttons do.
                    orderId = model.getData().getOrderId();
                    orderStat = model.getData().getStatus();
                    String images = model.getData().getImages();
                    String commodityName = model.getData().getCommodityName();
                    String modelName = model.getData().getModelName();
                    model.getData().getCommodityPoint();
                    String commodityCount = model.getData().getCommodityCount();
                    String buyCount = model.getData().getBuyCount();
                    String allCount = model.getData().getAllCount();
                    String costPoint = model.getData().getCostPoint();
                    String expressCompany = model.getData().getExpressCompany();
                    String expressOrder = model.getData().getExpressOrder();
                    String gmtCreate = model.getData().getGmtCreate();//下单时间
                    String sendTime = model.getData().getSendTime();//发货时间
                    String successTime = model.getData().getSuccessTime();//完成时间


                    // The images value may list several comma-separated addresses and only the
                    // first is loaded, e.g. "a.jpg,b.jpg" becomes "a.jpg"; a value without a comma
                    // is used whole.
                    if (images.contains(",")){
                        images = images.substring(0, images.indexOf(","));
                    }


                    if (!StringUtils.isEmpityStr(agentName)) {
                        // Names longer than 10 characters are cut to their first 10 plus "...", so
                        // a 12-character name shows 10 characters and the ellipsis. A name that
                        // isEmpityStr reports as empty leaves the view's layout text.
                        if (agentName.length() <= 10) {
                            tv_detail_agent_name.setText(agentName);
                        } else {
                            tv_detail_agent_name.setText(agentName.substring(0, 10) + "...");
                        }
                    }
                    tv_detail_agent_tel.setText(agentMobile);
                    tv_details_address.setText("地址：" + receiverAddress);
                    tv_order_num.setText(orderId);

                    //订单状态（0待发货1待收货2已完成）
                    setOrderStat(orderStat);

                    //显示订单底部订单状态
                    setBottomShowStat(orderStat);

                    // Memory and disk caching are both turned off, so the picture is fetched again
                    // on each visit; the placeholder shows while it loads.
                    RequestOptions options = new RequestOptions();
                    options.skipMemoryCache(true);
                    options.placeholder(R.mipmap.goods_orders_placeholder);
                    options.diskCacheStrategy(DiskCacheStrategy.NONE);


                    GlideUtil.GlideUtils(PointOrderDetailActivity.this, images, iv_detail_order_machine, options);
                    // For a name "X" and a count of "5", this shows "X  (5个) ".
                    tv_order_machine_name.setText(commodityName + "  (" + commodityCount + "个) ");
                    tv_order_machine_type.setText("机具型号：" + modelName);
                    // Buy count and total count come straight from the response; e.g. "2" and "10"
                    // show "件数：2  (共10个)".
                    tv_order_count_and_all.setText("件数：" + buyCount + "  (共" + allCount + "个)");
                    // The consumed points string is passed through StringUtils.keepPotTwo before
                    // display.
                    tv_order_point_amt.setText("消耗积分：" + StringUtils.keepPotTwo(costPoint));


                    // A missing express company shows the placeholder "暂无" instead.
                    if (!StringUtils.isEmpityStr(expressCompany)) {
                        tv_express_company.setText(expressCompany);
                    }else {
                        tv_express_company.setText("暂无");
                    }
                    // The copy button appears only when a tracking number exists. Otherwise the
                    // number view shows "暂无", which queryTrackNum checks for before building a
                    // tracking address.
                    if (!StringUtils.isEmpityStr(expressOrder)){
                        ll_copy_tracking_num.setVisibility(View.VISIBLE);
                        tv_tracking_num.setText(expressOrder);
                    }else {
                        ll_copy_tracking_num.setVisibility(View.GONE);
                        tv_tracking_num.setText("暂无");
                    }

                    //显示物流信息
                    showLogisticsInfo(orderStat,gmtCreate,sendTime,successTime);




                } else {
                    // The server message is shown as is.
                    showtoas(model.getMsg());
                }
            }

            @Override
            public void error(String error) {
                // Transport or parse errors reported by the presenter are shown to the user
                // directly.
                showtoas(error);
            }



        });

    }

    /**
     * 显示物流信息
     * @param orderStat
     * @param gmtCreate
     * @param sendTime
     * @param successTime
     */
    private void showLogisticsInfo(String orderStat, String gmtCreate, String sendTime, String successTime) {
        // Maps the status string to an int. Any string other than "0", "1" or "2" stays -1 and
        // matches no case below, so the timeline keeps its layout state.
        int orderState = -1;
        switch (orderStat) {
            case "0":
                orderState = 0;
                break;
            case "1":
                orderState = 1;
                break;
            case "2":
                orderState = 2;
                break;
        }
        //不同状态下订单详情显示
        switch (orderState) {
            case 0://待发货
                // A pending-shipment order with no creation time changes nothing; with one, it
                // shows a single dot and only the order-time row.
                if (!StringUtils.isEmpityStr(gmtCreate)) {
                    //待发货只显示一项
                    iv_logistics_pots.setImageResource(R.mipmap.order_details_one_pot);
                    tv_place_order_time.setText("下单时间：" + gmtCreate);
                    tv_send_time.setVisibility(View.INVISIBLE);
                    tv_order_completed.setVisibility(View.INVISIBLE);
                }
                break;
            case 1://待收货
                // Awaiting receipt needs both the creation and send times; if either is missing,
                // the timeline is left as laid out.
                if (!StringUtils.isEmpityStr(gmtCreate) && !StringUtils.isEmpityStr(sendTime)) {
                    //待收货显示两项
                    iv_logistics_pots.setImageResource(R.mipmap.order_details_two_pot);
                    tv_place_order_time.setText("下单时间：" + gmtCreate);
                    tv_send_time.setText("发货时间：" + sendTime);
                    tv_order_completed.setVisibility(View.INVISIBLE);
                }
                break;
            case 2://已完成
                // A completed order also needs the creation and completion times before anything
                // is drawn.
                if (!StringUtils.isEmpityStr(gmtCreate) && !StringUtils.isEmpityStr(successTime)) {
                    // With no send time, the middle row is reused for the completion time and the
                    // third row is hidden, giving two dots instead of three.
                    if (StringUtils.isEmpityStr(sendTime)) {
                        //没有发货时间则只显示两项
                        iv_logistics_pots.setImageResource(R.mipmap.order_details_two_pot);
                        tv_place_order_time.setText("下单时间：" + gmtCreate);
                        tv_send_time.setText("完成时间：" + successTime);
                        tv_order_completed.setVisibility(View.INVISIBLE);
                    } else {
                        //显示三项
                        iv_logistics_pots.setImageResource(R.mipmap.order_details_three_pot);
                        tv_place_order_time.setText("下单时间：" + gmtCreate);
                        tv_send_time.setText("发货时间：" + sendTime);
                        tv_order_completed.setText("完成时间：" + successTime);
                    }
                }
                break;
        }
    }


    private void setBottomShowStat(String orderStat) {
        // Same string-to-int mapping as in showLogisticsInfo; an unknown status leaves both
        // buttons as laid out.
        int orderStatus = -1;
        switch (orderStat){
            case "0":
                orderStatus = 0;
                break;
            case "1":
                orderStatus = 1;
                break;
            case "2":
                orderStatus = 2;
                break;
        }
        switch (orderStatus) {
            case 0://待发货
                // Pending shipment shows "确认收货" on the date_picker_red2 colour and marks it not
                // clickable, while the other two states use date_picker_red.
                tv_order_details_right_bottom.setBackgroundResource(R.color.date_picker_red2);
                tv_order_details_left_bottom.setText("联系客服");
                tv_order_details_right_bottom.setText("确认收货");
                tv_order_details_right_bottom.setClickable(false);
                break;
            case 1://待收货
                tv_order_details_right_bottom.setBackgroundResource(R.color.date_picker_red);
                tv_order_details_left_bottom.setText("联系客服");
                tv_order_details_right_bottom.setText("确认收货");
                tv_order_details_right_bottom.setClickable(true);
                break;
            case 2://已完成
                tv_order_details_right_bottom.setBackgroundResource(R.color.date_picker_red);
                tv_order_details_left_bottom.setText("联系客服");
                // Once completed, the right button becomes the tracking lookup; onAllClick routes
                // status 2 to queryTrackNum.
                tv_order_details_right_bottom.setText("查看物流");
                tv_order_details_right_bottom.setClickable(true);
                break;

        }
    }

    private void setOrderStat(String orderStat) {
        // Unlike the other two helpers, this mapping has a default branch, so an unknown status
        // still shows "未知状态" in grey.
        int orderStatus = -1;
        switch (orderStat){
            case "0":
                orderStatus = 0;
                break;
            case "1":
                orderStatus = 1;
                break;
            case "2":
                orderStatus = 2;
                break;
        }
        switch (orderStatus) {
            case 0://待发货
                tv_order_status.setText("待发货");
                tv_order_status.setTextColor(Color.parseColor("#FFFF8645"));
                break;
            case 1://待收货
                tv_order_status.setText("待收货");
                tv_order_status.setTextColor(Color.parseColor("#FF6E9BFF"));
                break;
            case 2://已完成
                tv_order_status.setText("已完成");
                tv_order_status.setTextColor(Color.parseColor("#FF1FC41F"));
                break;
            default:
                tv_order_status.setText("未知状态");
                tv_order_status.setTextColor(Color.parseColor("#FF656565"));
                break;
        }
    }




    @OnClick({R.id.iv_back, R.id.ll_copy_order_num, R.id.ll_copy_tracking_num, R.id.tv_order_details_left_bottom, R.id.tv_order_details_right_bottom})
    @Override
    public void onAllClick(View view) {
        // Reset to -1 on every click, so a status string that is not "0", "1" or "2" makes both
        // bottom buttons do nothing.
        int  orderStatus = -1;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_copy_order_num://复制订单号
                // Copies the text currently shown rather than the field, so it copies whatever the
                // detail callback last displayed.
                String orderNum = tv_order_num.getText().toString().trim();
                copyToClipboard(orderNum);
                break;
            case R.id.ll_copy_tracking_num://复制快递单号
                // The copy view is hidden when there is no tracking number, so this normally
                // copies a real number rather than "暂无".
                String trackingNum = tv_tracking_num.getText().toString().trim();
                copyToClipboard(trackingNum);
                break;
            case R.id.tv_order_details_left_bottom://联系客服
                // The left button opens customer service for each of the three known statuses; an
                // unknown status does nothing.
                switch (orderStat){
                    case "0":
                        orderStatus = 0;
                        break;
                    case "1":
                        orderStatus = 1;
                        break;
                    case "2":
                        orderStatus = 2;
                        break;
                }
                switch (orderStatus) {
                    case 0:
                        callServer();
                        break;
                    case 1:
                        callServer();
                        break;
                    case 2:
                        callServer();
                        break;
                }
                break;
            case R.id.tv_order_details_right_bottom://确认收货   查看物流
                // The right button asks for receipt confirmation (tag 3) for statuses 0 and 1, and
                // opens tracking for status 2.
                switch (orderStat){
                    case "0":
                        orderStatus = 0;
                        break;
                    case "1":
                        orderStatus = 1;
                        break;
                    case "2":
                        orderStatus = 2;
                        break;
                }
                switch (orderStatus) {
                    case 0:
                        showDialog("确认已收到货物？", 3);
                        break;
                    case 1:
                        showDialog("确认已收到货物？", 3);
                        break;
                    case 2:
                        queryTrackNum();
                        break;
                }
                break;
        }
    }

    /**
     * Shows a one-button dialog with the given message; the button only dismisses it.
     */
    private void goodsSoldOut(String msg) {
        DialogUtil.createDefaultDialog(this, "", msg, "确定",
                new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    private void copyToClipboard(String s) {
        // Uses the android.content ClipboardManager text API; the success toast is shown after the
        // text is set.
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
        clipboard.setText(s);
        showtoas("复制成功");
    }


    //快递100查询物流
    private void queryTrackNum() {
        // Reads the number back from the view, so both an empty string and the "暂无" placeholder
        // count as no tracking number.
        String trackingNum = tv_tracking_num.getText().toString().trim();
        if (!StringUtils.isEmpityStr(trackingNum) && !"暂无".equals(trackingNum)) {
            // For a tracking number "123", the query address is KD_URL followed by "123".
            String URL = KD_URL + trackingNum;
            // The query page opens in MyX5WebViewAct, passed under the extra key "url".
            Intent intent = new Intent(this, MyX5WebViewAct.class);
            intent.putExtra("url", URL);
            startActivity(intent);
        } else {
            showtoas("当前快递单号为空");
        }
    }

    /**
     * tag picks the action after confirmation: 1 opens customer service and 3 confirms receipt;
     * any other tag only closes the dialog. The cancel button only dismisses.
     */
    public void showDialog(String msg, final int tag) {
        DialogUtil.createDefaultDialog(this, "", msg,
                "确认", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        // The dialog is dismissed before the action runs, so it does not stay over
                        // the next screen or behind the finished activity.
                        dialog.dismiss();
                        switch (tag) {
                            case 1://联系客服
                                callServer();
                                break;
                            case 3:
                                //确认收货
                                confirmReceivedGoods();
                                break;
                        }
                    }
                }, "取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    //联系客服
    private void callServer() {
        // Opens the customer-service screen with no extras.
        startActivity(new Intent(this, ExclusiveKefuAct.class));
    }

    //确认收货
    private void confirmReceivedGoods() {
        // Sends the order id under "orderId" together with the isImplementInfo flag taken from the
        // launching intent.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", userOrderId);
        map.put("isImplementInfo", isImplementInfo);
        baseAllPresenter.pointCommodityOrderconfirm(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg model) {
                // On success the message is shown and the screen closes. Event 1006 with
                // "refresh_point_order_list" is then posted so a subscriber can reload its list;
                // finish does not stop the rest of this method.
                if ("0000".equals(model.getCode())){
                    showtoas(model.getMsg());
                    finish();
                    EventBusUtils.post(new EventMessage<>(1006, "refresh_point_order_list"));
                }else {
                    // On a failure code the screen stays open, so the user can try again.
                    showtoas(model.getMsg());
                }

            }

            @Override
            public void error(String error) {
                // A request error is shown and the screen stays open.
                showtoas(error);
            }
        });

    }

}
