/*
 * Shows one goods order's details and lets the user act on it according to its status. init reads
 * userOrderId and isImplementInfo from the launching Intent, and GetData sends both to the
 * presenter. The success callback fills the views and stores orderStat, goodsStat, remainTime,
 * orderId and the pay fields, which the click handler reads later. onAllClick branches on
 * orderStat to cancel, pay, confirm receipt, open tracking or open customer service; cancel and
 * confirm call the presenter again and close the screen on success. Paying picks a method from
 * payTypeList in a bottom dialog, then opens an H5 payment page for a result, and on return shows
 * a dialog that closes the screen.
 */
package com.cydarel.zmt.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.goodsOrders.GoodsDetailsModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.view.CountDownView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsOrderDetailsAct extends BaseActivity {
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
    @BindView(R.id.tv_detail_agent_name)
    TextView tv_detail_agent_name;

    @BindView(R.id.tv_detail_agent_tel)
    TextView tv_detail_agent_tel;

    @BindView(R.id.tv_details_address)
    TextView tv_details_address;

    @BindView(R.id.tv_order_num)
    TextView tv_order_num;

    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.iv_detail_order_machine)
    ImageView iv_detail_order_machine;

    @BindView(R.id.tv_order_machine_name)
    TextView tv_order_machine_name;

    @BindView(R.id.tv_order_machine_type)
    TextView tv_order_machine_type;

    @BindView(R.id.tv_order_unit_price)
    TextView tv_order_unit_price;

    @BindView(R.id.tv_order_count_and_all)
    TextView tv_order_count_and_all;

    @BindView(R.id.tv_order_actual_pay_amt)
    TextView tv_order_actual_pay_amt;

    @BindView(R.id.tv_order_balance)
    TextView tv_order_balance;

    @BindView(R.id.tv_express_company)
    TextView tv_express_company;

    @BindView(R.id.tv_tracking_num)
    TextView tv_tracking_num;

    @BindView(R.id.iv_logistics_pots)
    ImageView iv_logistics_pots;

    @BindView(R.id.tv_place_order_time)
    TextView tv_place_order_time;

    @BindView(R.id.tv_payment_time)
    TextView tv_payment_time;

    @BindView(R.id.tv_send_time)
    TextView tv_send_time;

    @BindView(R.id.tv_order_completed)
    TextView tv_order_completed;

    @BindView(R.id.tv_order_details_left_bottom)
    TextView tv_order_details_left_bottom;

    @BindView(R.id.tv_order_details_right_bottom)
    TextView tv_order_details_right_bottom;

    @BindView(R.id.rl_count_down_time)
    RelativeLayout rl_count_down_time;

    @BindView(R.id.cdv_count_down_time)
    CountDownView cdv_count_down_time;

    @BindView(R.id.tv_total_machine_num)
    TextView tv_total_machine_num;
    @BindView(R.id.tv_total_machine_amt)
    TextView tv_total_machine_amt;

    @BindView(R.id.ll_copy_order_num)
    LinearLayout ll_copy_order_num;
    @BindView(R.id.ll_copy_tracking_num)
    LinearLayout ll_copy_tracking_num;

    @BindView(R.id.rl_is_show_pay_amt)
    RelativeLayout rl_is_show_pay_amt;

    /**
     * Set from the detail response and used only in the payment URL; the presenter calls here send
     * userOrderId instead.
     */
    private String orderId;
    /**
     * Created and attached to this activity in init; every server call here goes through it, so
     * init must run before GetData, orderCancel or confirmReceivedGoods.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private String userOrderId;
    /**
     * Taken from the Intent unchanged and sent with every request and in the payment URL.
     */
    private String isImplementInfo;
    /**
     * Read only when the pay button is pressed on an unpaid order; "1" lets payment go on, and any
     * other value, including null, shows the off-shelf dialog.
     */
    private String goodsStat;
    /**
     * Server string that feeds CountDownView as a long and is checked for empty or "0" before
     * paying is allowed.
     */
    private String remainTime;
    /**
     * Holds the useBalance flag; "1" means the amount was split into a cash part and a balance
     * part, which changes which amounts are shown.
     */
    private String payModel;
    private String payCash;
    private String payBalance;
    /**
     * Starts empty so the switches in onAllClick fall to default before the details arrive, and
     * both bottom buttons do nothing until then.
     */
    private String orderStat="";

    /**
     * Prefix of the tracking page; queryTrackNum appends the tracking number to it directly.
     */
    private String KD_URL="http://m.kuaidi100.com/result.jsp?nu=";
    /**
     * Gate type chosen in the pay dialog; cancel clears it, and it must be non-empty before
     * placePayH5 runs.
     */
    String selecyPayType;
    /**
     * Pay method codes shown in the pay dialog, filled once in init from saved preferences.
     */
    List<String> payTypeList = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_order_details;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("订单详情");
        tvRtTitle.setVisibility(View.GONE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // A missing extra gives null here, and that null is still put into every request map.
        userOrderId = getIntent().getStringExtra("userOrderId");
        isImplementInfo = getIntent().getStringExtra("isImplementInfo");
        // Fake bold is set on the paint, so the name looks bold without a bold typeface.
        tv_order_machine_name.getPaint().setFakeBoldText(true);
        GetData(userOrderId,isImplementInfo);
        initPayTypeList();
    }

    private void initPayTypeList() {
        // Splits the saved buyPayWay setting on commas, so "ALPAY,WXPAY" gives two entries and
        // "UNPAY" gives one. An empty setting leaves the list empty, and the pay dialog then shows
        // no rows.
        String payWay = MainApplication.mSpUtils.getString("buyPayWay");
        if (!"".equals(payWay)) {
            if (payWay.contains(",")) {
                // The comma case replaces the initial list with the split result; the single-value
                // case adds to the existing one.
                payTypeList = Arrays.asList(payWay.split(","));
            } else {
                payTypeList.add(payWay);
            }
        }
    }

    /**
     * 获取订单详情的数据
     * @param userOrderId
     * @param isImplementInfo
     */
    private void GetData(String userOrderId,String isImplementInfo) {
        // Both keys are always sent; a missing isImplementInfo is sent as null.
        Map<String, Object> map = new HashMap<>();
        map.put("userOrderId",userOrderId);
        map.put("isImplementInfo",isImplementInfo);
        baseAllPresenter.goodsOrdersDetails(map, new BaseViewCallback<GoodsDetailsModel>() {
            @Override
            public void Success(GoodsDetailsModel goodsDetailsModel) {
                // Only code "0000" counts as success; any other code shows the server message and
                // leaves the views at their layout defaults.
                if ("0000".equals(goodsDetailsModel.getCode())) {

                    String agentShowName = goodsDetailsModel.getData().getAgentShowName();
                    String agentMobile = goodsDetailsModel.getData().getAgentMobile();
                    String address = goodsDetailsModel.getData().getAddress();
                    // orderId, orderStat, goodsStat and remainTime go into fields because the
                    // click handlers need them later; the other values are used only to fill views
                    // here.
                    orderId = goodsDetailsModel.getData().getOrderId();
                    orderStat = goodsDetailsModel.getData().getOrderStat();
                    String goodsImg = goodsDetailsModel.getData().getGoodsImg();
                    String goodsName = goodsDetailsModel.getData().getGoodsName();
                    String modelName = goodsDetailsModel.getData().getModelName();
                    String goodsAmt = goodsDetailsModel.getData().getGoodsAmt();//单价
                    String implementNum = goodsDetailsModel.getData().getImplementNum();//实际数量
                    String goodsNum = goodsDetailsModel.getData().getGoodsNum();
                    String payAmt = goodsDetailsModel.getData().getPayAmt();
                    String expressCompany = goodsDetailsModel.getData().getExpressCompany();
                    String expressOrder = goodsDetailsModel.getData().getExpressOrder();
                    String gmtCreate = goodsDetailsModel.getData().getGmtCreate();
                    String payTime = goodsDetailsModel.getData().getPayTime();
                    String sendTime = goodsDetailsModel.getData().getSendTime();
                    String sucTime = goodsDetailsModel.getData().getSucTime();
                    goodsStat = goodsDetailsModel.getData().getGoodsStat();
                    remainTime = goodsDetailsModel.getData().getRemainTime();
                    // Start and end times are read, but their values are not used.
                    goodsDetailsModel.getData().getStartTime();
                    goodsDetailsModel.getData().getEndTime();
                    if (!StringUtils.isEmpityStr(agentShowName)) {
                        // Names longer than ten characters are cut to the first ten plus an
                        // ellipsis, so a 12-character name shows 10 characters and then "...". An
                        // empty name leaves the text view untouched.
                        if (agentShowName.length()<=10) {
                            tv_detail_agent_name.setText(agentShowName);
                        } else {
                            tv_detail_agent_name.setText(agentShowName.substring(0,10) + "...");
                        }
                    }
                    tv_detail_agent_tel.setText(agentMobile);
                    tv_details_address.setText("地址：" + address);
                    tv_order_num.setText(orderId);
                    // The status label and the bottom buttons both follow orderStat, so they match
                    // for statuses 0 to 3. For 4, 5 or an unknown code the label changes, but the
                    // bottom buttons keep their layout text.
                    setOrderStat(orderStat);//设置状态
                    setBottomShowStat(orderStat);//设置底部文字说明


                    // Memory and disk caching are both turned off, so the image is fetched again
                    // each time the screen loads; the placeholder shows until it arrives.
                    RequestOptions options = new RequestOptions();
                    options.skipMemoryCache(true);
                    options.placeholder(R.mipmap.goods_orders_placeholder);//加载中的图片
                    options.diskCacheStrategy(DiskCacheStrategy.NONE);
                    GlideUtil.GlideUtils(GoodsOrderDetailsAct.this, goodsImg, iv_detail_order_machine, options);

                    // The bracketed count is implementNum divided by goodsNum in integer
                    // arithmetic: 20 and 2 show 10, while 7 and 2 show 3 because the remainder is
                    // dropped. Both strings must parse as integers.
                    tv_order_machine_name.setText(goodsName + " (" + Integer.valueOf(implementNum) / Integer.valueOf(goodsNum) + "个)");
                    tv_order_machine_type.setText("机具型号：" + modelName);
                    tv_order_unit_price.setText("单件价格：" + goodsAmt);
                    tv_order_count_and_all.setText("件数：" + goodsNum + " (共" + implementNum + "个)");


                    payModel = goodsDetailsModel.getData().getUseBalance();
                    payCash = goodsDetailsModel.getData().getPayCash();
                    payBalance = goodsDetailsModel.getData().getPayBalance();
                    // With balance use, the cash and balance parts are shown as received;
                    // otherwise payAmt is formatted by keepPotTwo. The balance line is set only in
                    // the first case.
                    if ("1".equals(payModel)) {
                        tv_order_actual_pay_amt.setText("实付:¥ " + payCash);
                        tv_order_balance.setText("余额抵扣金额:¥ " + payBalance);
                    } else {
                        tv_order_actual_pay_amt.setText("实付:¥ " + StringUtils.keepPotTwo(payAmt));
                    }



                    /// 物流相关
                    if (!StringUtils.isEmpityStr(expressCompany)) {
                        tv_express_company.setText(expressCompany);
                    } else {
                        tv_express_company.setText("暂无");
                    }
                    if (!StringUtils.isEmpityStr(expressOrder)) {
                        ll_copy_tracking_num.setVisibility(View.VISIBLE);
                        tv_tracking_num.setText(expressOrder);
                    } else {
                        // Hiding the copy row also blocks queryTrackNum, which checks this row's
                        // visibility, from opening tracking with the placeholder text.
                        ll_copy_tracking_num.setVisibility(View.GONE);
                        tv_tracking_num.setText("暂无");
                    }


                    //显示物流时间
                    showLogisticsInfo(orderStat, gmtCreate, payTime, sendTime, sucTime);

                    // The countdown and total bar appear only for unpaid orders that have a
                    // remaining time; otherwise they keep their layout visibility.
                    if ("0".equals(orderStat)) {
                        if (!StringUtils.isEmpityStr(remainTime)) {//待付款显示时间
                            rl_count_down_time.setVisibility(View.VISIBLE);
                            rl_is_show_pay_amt.setVisibility(View.VISIBLE);
                            // remainTime must be a whole-number string for Long.valueOf; its units
                            // are whatever CountDownView.setStopTime expects.
                            cdv_count_down_time.setStopTime(Long.valueOf(remainTime));
                            tv_total_machine_num.setText("共" + implementNum + "个" + " , 实付");
                            // This amount is overwritten just below: the branch shows payCash for
                            // balance orders and payAmt otherwise, both formatted by keepPotTwo.
                            tv_total_machine_amt.setText("¥" + StringUtils.keepPotTwo(payAmt));//加0.00
                            if ("1".equals(payModel)) {//使用余额抵扣
                                tv_total_machine_amt.setText("¥" + StringUtils.keepPotTwo(payCash));//加0.00
                            } else {
                                tv_total_machine_amt.setText("¥" + StringUtils.keepPotTwo(payAmt));//加0.00
                            }
                        }
                    }

                } else {
                    // On failure only a toast is shown; orderStat stays empty, so the bottom
                    // buttons stay inert.
                    showtoas(goodsDetailsModel.getMsg());
                }
            }

            @Override
            public void error(String error) {
                // Request errors also only show a toast, with no retry.
                showtoas(error);
            }
        });
    }

    /**
     * 显示物流的信息
     * @param orderStat
     * @param gmtCreate
     * @param payTime
     * @param sendTime
     * @param sucTime
     */
    private void showLogisticsInfo(String orderStat,String gmtCreate,String payTime,String sendTime,String sucTime) {
        // Picks a one- to four-dot timeline image for statuses 0 to 3 and fills one more time line
        // for each step. Each case runs only if every time it needs is non-empty, so one missing
        // time leaves the whole timeline in its layout state. Lines for later steps are made
        // invisible, which keeps their space in the layout.
        switch (orderStat) {
            case "0"://待付款orders_unpaid
                if (!StringUtils.isEmpityStr(gmtCreate)) {
                    iv_logistics_pots.setImageResource(R.mipmap.order_details_one_pot);
                    tv_place_order_time.setText("下单时间：" + gmtCreate);
                    tv_payment_time.setVisibility(View.INVISIBLE);
                    tv_send_time.setVisibility(View.INVISIBLE);
                    tv_order_completed.setVisibility(View.INVISIBLE);
                }
                break;
            case "1"://待发货orders_to_be_delivered
                if (!StringUtils.isEmpityStr(gmtCreate) && !StringUtils.isEmpityStr(payTime)) {
                    iv_logistics_pots.setImageResource(R.mipmap.order_details_two_pot);
                    tv_place_order_time.setText("下单时间：" + gmtCreate);
                    tv_payment_time.setText("付款时间：" + payTime);
                    tv_send_time.setVisibility(View.INVISIBLE);
                    tv_order_completed.setVisibility(View.INVISIBLE);
                }
                break;
            case "2"://待收货orders_to_be_receive
                if (!StringUtils.isEmpityStr(gmtCreate) && !StringUtils.isEmpityStr(payTime) && !StringUtils.isEmpityStr(sendTime)) {
                    iv_logistics_pots.setImageResource(R.mipmap.order_details_three_pot);
                    tv_place_order_time.setText("下单时间：" + gmtCreate);
                    tv_payment_time.setText("付款时间：" + payTime);
                    tv_send_time.setText("发货时间：" + sendTime);
                    tv_order_completed.setVisibility(View.INVISIBLE);
                }
                break;
            case "3"://已完成orders_has_completed
                if (!StringUtils.isEmpityStr(gmtCreate) && !StringUtils.isEmpityStr(payTime) && !StringUtils.isEmpityStr(sendTime) && !StringUtils.isEmpityStr(sucTime)) {
                    iv_logistics_pots.setImageResource(R.mipmap.order_details_four_pot);
                    tv_place_order_time.setText("下单时间：" + gmtCreate);
                    tv_payment_time.setText("付款时间：" + payTime);
                    tv_send_time.setText("发货时间：" + sendTime);
                    tv_order_completed.setText("完成时间：" + sucTime);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置底部的显示状态
     * @param orderStat
     */
    private void setBottomShowStat(String orderStat) {
        // Sets the texts of the two bottom buttons for statuses 0 to 3. onAllClick repeats the
        // same status switch to decide what each press does, so a change here must be mirrored
        // there. Other statuses leave the buttons as they are.
        switch (orderStat) {
            case "0"://待付款orders_unpaid
                tv_order_details_left_bottom.setText("取消订单");
                tv_order_details_right_bottom.setText("付款");
                tv_order_details_right_bottom.setBackgroundResource(R.color.date_picker_red);
                tv_order_details_right_bottom.setClickable(true);
                break;
            case "1"://待发货orders_to_be_delivered
                tv_order_details_left_bottom.setText("联系客服");
                tv_order_details_right_bottom.setText("确认收货");
                tv_order_details_right_bottom.setBackgroundResource(R.color.date_picker_red2);
                // Status 1 uses the second red and makes the right button unclickable, so its
                // confirm-receipt branch in onAllClick does not fire from a tap.
                tv_order_details_right_bottom.setClickable(false);
                break;
            case "2"://待收货orders_to_be_receive
                tv_order_details_left_bottom.setText("查看物流");
                tv_order_details_right_bottom.setText("确认收货");
                tv_order_details_right_bottom.setBackgroundResource(R.color.date_picker_red);
                tv_order_details_right_bottom.setClickable(true);
                break;
            case "3"://已完成orders_has_completed
                tv_order_details_left_bottom.setText("联系客服");
                tv_order_details_right_bottom.setText("查看物流");
                tv_order_details_right_bottom.setBackgroundResource(R.color.date_picker_red);
                tv_order_details_right_bottom.setClickable(true);
                break;
            default:
                break;
        }
    }


    /**
     * 设置不同状态显示的文字颜色
     * @param orderStat
     */
    private void setOrderStat(String orderStat) {
        // Maps the status code to a label and text color. Unlike the other switches it also covers
        // 4 and 5, and its default gives a fallback label for any other code.
        switch (orderStat){
            case "0"://待付款orders_unpaid
                tv_order_status.setText("待付款");
                tv_order_status.setTextColor(Color.parseColor("#FFFF4444"));
                break;
            case "1"://待发货orders_to_be_delivered
                tv_order_status.setText("待发货");
                tv_order_status.setTextColor(Color.parseColor("#FFFF8645"));
                break;
            case "2"://待收货orders_to_be_receive
                tv_order_status.setText("待收货");
                tv_order_status.setTextColor(Color.parseColor("#FF6E9BFF"));
                break;
            case "3"://已完成orders_has_completed
                tv_order_status.setText("已完成");
                tv_order_status.setTextColor(Color.parseColor("#FF1FC41F"));
                break;
            case "4"://已删除
                tv_order_status.setText("已删除");
                tv_order_status.setTextColor(Color.parseColor("#FF656565"));
                break;
            case "5"://支付中
                tv_order_status.setText("支付中");
                tv_order_status.setTextColor(Color.parseColor("#FFFF8645"));
                break;
            default:
                tv_order_status.setText("未知状态");
                tv_order_status.setTextColor(Color.parseColor("#FF656565"));
                break;
        }
    }

    /**
     * Bound by ButterKnife to five views. The two bottom buttons have no fixed action and dispatch
     * on the orderStat field set by the detail load.
     */
    @OnClick({R.id.iv_back,R.id.ll_copy_order_num,R.id.ll_copy_tracking_num,R.id.tv_order_details_left_bottom,R.id.tv_order_details_right_bottom})
    @Override
    public void onAllClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_copy_order_num:
                // Both copy actions read the text back from the views rather than from fields, so
                // they copy exactly what is displayed.
                copyToClipboard(tv_order_num.getText().toString().trim());
                break;
            case R.id.ll_copy_tracking_num:
                copyToClipboard(tv_tracking_num.getText().toString().trim());
                break;
            case R.id.tv_order_details_left_bottom:
                switch (orderStat) {
                    // Cancelling goes through a confirmation dialog with action 2; customer
                    // service opens without asking.
                    case "0"://待付款orders_unpaid 取消订单？
                        showDialog("确认取消订单",2);
                        break;
                    case "1"://待发货orders_to_be_delivered 联系客服
                        callServer();
                        break;
                    case "2"://待收货orders_to_be_receive 查看物流
                        queryTrackNum();
                        break;
                    case "3"://已完成orders_has_completed 联系客服
                        callServer();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_order_details_right_bottom:
                switch (orderStat) {
                    case "0"://待付款orders_unpaid
                        // Payment is offered only when the goods are on sale ("1") and time
                        // remains; an empty or "0" remainTime is treated as an expired order.
                        if ("1".equals(goodsStat)) {
                            if (!StringUtils.isEmpityStr(remainTime) && !"0".equals(remainTime)) {
                                showPyaTypedialog();
                            } else {
                                goodsSoldOut("订单已失效，请重新下单！");
                            }
                        } else {
                            goodsSoldOut("此商品已下架");
                        }
                        break;
                    case "1"://待发货orders_to_be_delivered 确认收货
                        // Statuses 1 and 2 both ask for confirmation with action 3, which leads to
                        // confirmReceivedGoods.
                        showDialog("确认已收到货物？",3);
                        break;
                    case "2"://待收货orders_to_be_receive 确认收货
                        showDialog("确认已收到货物？",3);
                        break;
                    case "3"://已完成orders_has_completed 查看物流
                        // For completed orders the right button opens tracking, the same as the
                        // left button does for status 2.
                        queryTrackNum();

                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * 商品已下架弹窗
     */
    private void goodsSoldOut(String message) {
        // Single-button dialog with an empty title that only dismisses itself; it serves both the
        // off-shelf message and the expired-order message.
        DialogUtil.createDefaultDialog(this, "", message, "确定", new IDialog.OnClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void showPyaTypedialog(){
        // Builds a bottom sheet that lists payTypeList. Tapping a row marks it and stores its code
        // in selecyPayType, cancel clears the choice, and confirm goes on to placePayH5 only when
        // a code was chosen. The sheet cannot be closed by tapping outside or pressing back.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_select_machine_type)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, position) -> {
                    RecyclerView mRcy = view.findViewById(R.id.rcy_list);
                    TextView canclemac = view.findViewById(R.id.tv_machine_cancle);
                    TextView okmac = view.findViewById(R.id.tv_machine_ok);
                    mRcy.setLayoutManager(new LinearLayoutManager(this));
                    // Change animation is set to zero so rows redraw without animating when the
                    // selection moves.
                    mRcy.getItemAnimator().setChangeDuration(0);
                    PayTypeListAdapter payTypeListAdapter = new PayTypeListAdapter(R.layout.yk_paytype_list_item);
                    payTypeListAdapter.isFirstOnly(true);
                    payTypeListAdapter.setNewData(payTypeList);
                    mRcy.setAdapter(payTypeListAdapter);
                    // getchange ignores -1, so this call leaves no row marked when the sheet
                    // opens.
                    payTypeListAdapter.getchange(-1);
                    payTypeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            payTypeListAdapter.getchange(position);
                            // The position indexes payTypeList directly because the adapter was
                            // given that same list as its data.
                            selecyPayType = payTypeList.get(position);
                        }
                    });
                    canclemac.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel clears the choice, so a later confirm in a new sheet needs a
                            // fresh pick.
                            selecyPayType = "";
                            dialog.dismiss();
                        }
                    });
                    okmac.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm dismisses the sheet before starting the payment page;
                            // without a choice the sheet stays open and a toast asks for a method.
                            if (!TextUtils.isEmpty(selecyPayType)) {
                                dialog.dismiss();
                                placePayH5();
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
     *  调用服务端H5支付
     */
    final void placePayH5() {
        String tokenId = BaseApp.mSpUtils.getString("tokenId");
        // Joins the saved tokenId, the orderId from the detail load, the chosen gate type and
        // isImplementInfo as query parameters of the payment page.
        String paymentUrl = API.API_BAIC_NOS_URL + "model/pay/payment.html?tokenId=" + tokenId + "&orderId=" + orderId + "&gateType=" + selecyPayType+"&isImplementInfo="+isImplementInfo+"&back=1";
        Intent intent = new Intent(GoodsOrderDetailsAct.this, MyX5WebViewAct.class);
        intent.putExtra("url", paymentUrl);
        // Request code 101 is the value matched in onActivityResult.
        startActivityForResult(intent, 101);
    }

    //返回结果的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the payment page with code 101 shows the result dialog, whatever
        // resultCode it carries, including a back press.
        if (101 == requestCode) {
            showOrderDialog();
        }
    }


    //复制订单号和快递号
    private void copyToClipboard(String str){
        // setText on the framework ClipboardManager puts plain text on the system clipboard and
        // replaces what was there.
        ClipboardManager cm= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(str);
        showtoas("复制成功");
    }


    /**
     * 快递查寻
     */
    private void queryTrackNum(){
        // The number is read back from the view, so it reflects whatever the detail load wrote
        // there. The copy row is visible only when that text is a real number, not the placeholder.
        String de_order_tracking_num = tv_tracking_num.getText().toString().trim();
        if (!StringUtils.isEmpityStr(de_order_tracking_num) && ll_copy_tracking_num.getVisibility() == View.VISIBLE) {
            // The tracking number is appended to the prefix as it is displayed.
            String URL = KD_URL+de_order_tracking_num;
            Intent intent = new Intent(this, MyX5WebViewAct.class);
            intent.putExtra("url", URL);
            startActivity(intent);
        } else {
            showtoas("当前快递单号为空");
        }
    }


    /**
     *
     * @param msg
     * @param k 1跳转到客服 2取消订单 3确认收货
     */
    public void showDialog(String msg, int k) {
        // The confirm handler dismisses the dialog before running the action for k, and cancel
        // only dismisses. Within this class k is only ever 2 or 3.
        DialogUtil.createDefaultDialog(this, "", msg, "确认", new IDialog.OnClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                dialog.dismiss();
                switch (k) {
                    case 1:
                        callServer();
                        break;
                    case 2:
                        orderCancel();//取消订单
                        break;
                    case 3:
                        confirmReceivedGoods();//确认收货
                        break;
                    default:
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

    /**
     * 联系客服
     */
    private void callServer() {
        // Opens the customer service screen with no extras; this screen stays on the back stack
        // beneath it.
        Intent intent = new Intent(this, ExclusiveKefuAct.class);
        startActivity(intent);
    }

    /**
     * 确认收货
     */
    private void confirmReceivedGoods() {
        // Sends the same two keys as the detail load. On code "0000" it shows the message, closes
        // this screen and posts event 1006 with the refresh tag; any other code or a request error
        // only shows a toast and keeps the screen open.
        Map<String, Object> map = new HashMap<>();
        map.put("userOrderId",userOrderId);
        map.put("isImplementInfo",isImplementInfo);
        baseAllPresenter.confiReceivedGoods(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                if ("0000".equals(codeAndMsg.getCode())) {
                    showtoas(codeAndMsg.getMsg());
                    finish();
                    EventBusUtils.post(new EventMessage<>(1006, "refresh_goods_order_list"));//事件处理
                } else {
                    showtoas(codeAndMsg.getMsg());
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * 订单取消
     */
    private void orderCancel() {
        // Same flow as confirmReceivedGoods, but it calls goodsOrdersCancel on the presenter.
        Map<String, Object> map = new HashMap<>();
        map.put("userOrderId",userOrderId);
        map.put("isImplementInfo",isImplementInfo);
        baseAllPresenter.goodsOrdersCancel(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                if ("0000".equals(codeAndMsg.getCode())) {
                    showtoas(codeAndMsg.getMsg());
                    finish();
                    EventBusUtils.post(new EventMessage<>(1006, "refresh_goods_order_list"));//事件处理
                } else {
                    showtoas(codeAndMsg.getMsg());
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    private void showOrderDialog(){
        // Shown after the payment page returns. The confirm text and the close icon both post
        // event 1006, dismiss and close this screen. The dialog cannot be dismissed any other way,
        // so leaving it always posts the event.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_order_pay)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener((dialog, view, position) -> {
                    ImageView orderIv =view.findViewById(R.id.iv_dialog_close);
                    TextView orderOk =view.findViewById(R.id.tv_dialog_ok);
                    orderOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBusUtils.post(new EventMessage<>(1006, "refresh_goods_order_list"));//事件处理
                            dialog.dismiss();
                            finish();
                        }
                    });
                    orderIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBusUtils.post(new EventMessage<>(1006, "refresh_goods_order_list"));//事件处理
                            dialog.dismiss();
                            finish();
                        }
                    });
                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(0.7f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Inner class so it can call getResources of the activity. Rows map the codes ALPAY, WXPAY and
     * UNPAY to an icon and a label, and any other code keeps the row layout's defaults. mposinon
     * holds the selected row, with -1 meaning none.
     */
    class PayTypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int mposinon = -1;
        private String payType;

        public PayTypeListAdapter(int layout) {
            super(layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (item.equals("ALPAY")) {
                helper.setImageResource(R.id.iv_paytype, R.mipmap.zhifubaotubiao);
                helper.setText(R.id.tv_brand_item_name,"支付宝支付");
            } else if (item.equals("WXPAY")) {
                helper.setImageResource(R.id.iv_paytype, R.mipmap.machine_pay_type_wx);
                helper.setText(R.id.tv_brand_item_name,"微信支付");
            } else if (item.equals("UNPAY")) {
                helper.setImageResource(R.id.iv_paytype, R.mipmap.yinliantubiao);
                helper.setText(R.id.tv_brand_item_name,"银联支付");
            }
            // While nothing is selected, the check mark and background stay as inflated. Once a
            // row is chosen, every bound row is set to either selected or plain, which also resets
            // recycled views.
            if (mposinon != -1) {
                if (mposinon == helper.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.xuanze, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg,getResources().getColor(R.color.page_bg_color));
                } else {
                    // A white color resource is loaded in place of the check mark to blank it on
                    // unselected rows.
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg,getResources().getColor(R.color.white));
                }
            }
        }

        /**
         * Ignores -1, so a selection can be set but never cleared; any other position rebinds all
         * rows so the old mark is removed.
         */
        public void getchange(int pos) {
            if (-1 != pos) {
                mposinon = pos;
                notifyDataSetChanged();
            }
        }
    }
}
