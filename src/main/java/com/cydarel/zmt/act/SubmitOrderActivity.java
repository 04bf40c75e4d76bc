/*
 * Shows an order confirmation screen built from Intent extras (buyer, goods, counts, amounts,
 * balance flag), then hands the order to a web page for payment. init fills the views, asks the
 * presenter for a warehouse config that enables or disables the delivery-location row, and loads
 * the pay-way list from shared preferences. Tapping the location row runs ChooseHouseActivity with
 * request code 100 and stores the returned id. Submitting either opens a bottom dialog to pick a
 * pay way or, when balance is used and no cash remains, goes straight to placeOrderH5. That method
 * reads the shared fields goodsId, num, count, amt, saleAmt, balance, useBalance,
 * separatedWarehouseId and selecyPayType into the payment URL.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.HouseConfigModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitOrderActivity extends BaseActivity {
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
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_order_tel)
    TextView tv_order_tel;
    @BindView(R.id.tv_order_address)
    TextView tv_order_address;
    @BindView(R.id.iv_order_machine)
    ImageView iv_order_machine;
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
    @BindView(R.id.tv_order_amt_balance)
    TextView tv_order_amt_balance;
    @BindView(R.id.tv_order_send)
    TextView tv_order_send;
    @BindView(R.id.ll_order_send)
    LinearLayout ll_order_send;
    @BindView(R.id.tv_order_total)
    TextView tv_order_total;
    @BindView(R.id.tv_order_sub)
    TextView tv_order_sub;
    private String goodsId = "";
    private String goodsName = "";
    private String appColor;
    /**
     * Units per piece, from the "count" extra (default 1); the unit total shown and sent as
     * implementNum is num * count.
     */
    private int count = 1;
    /**
     * Pieces ordered, from the "num" extra (default 1); for example, num 2 with count 3 gives 6
     * units.
     */
    private int num = 1;
    /**
     * Cash still to pay after balance is applied; it is displayed only when isUse is true, but it
     * is always parsed on submit in that case and sent as payCash.
     */
    private String saleAmt;
    /**
     * Full order amount; it is displayed when balance is not used and always sent as payAmt.
     */
    private String amt = "";
    private String balance;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Location id returned by ChooseHouseActivity; it stays 0 until a location is picked, and a
     * result without "id" also yields 0.
     */
    private int separatedWarehouseId;
    private String isImplementInfo;
    /**
     * Read from the "isUse" extra (default false); it decides which amounts are shown and whether
     * submit may skip the pay-way dialog.
     */
    private boolean isUse;
    private int useBalance; //  0:不使用余额 1:使用余额

    private LinearLayout ll2;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("确认订单");

        appColor = BaseApp.mSpUtils.getString("appColor");
        // The stored color is expected as hex digits without '#', so the prefix is added here;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        tv_order_sub.setBackgroundColor(Color.parseColor("#" + appColor));
        tvRtTitle.setVisibility(View.GONE);
        baseAllPresenter = new BaseAllPresenterImpl();
        // The presenter must be attached before config() below sends its request through it.
        baseAllPresenter.attachView(this);

        String name = getIntent().getStringExtra("username");
        String tel = getIntent().getStringExtra("tel");
        String address = getIntent().getStringExtra("area");
        goodsId = getIntent().getStringExtra("goodsid");
        String img = getIntent().getStringExtra("img");
        goodsName = getIntent().getStringExtra("goodsname");
        count = getIntent().getIntExtra("count", 1);
        String note = getIntent().getStringExtra("note");
        num = getIntent().getIntExtra("num", 1);
        amt = getIntent().getStringExtra("amt");
        balance = getIntent().getStringExtra("balance");
        saleAmt = getIntent().getStringExtra("saleAmt");
        isImplementInfo = getIntent().getStringExtra("isImplementInfo");
        tv_order_machine_name.getPaint().setFakeBoldText(true);
        tv_order_name.setText(name);
        tv_order_tel.setText(tel);
        tv_order_address.setText(address);
        // Memory and disk caching are both turned off, so the picture is fetched fresh on each
        // load while the placeholder shows.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(true);
        requestOptions.placeholder(R.mipmap.machie_example);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        // img may hold several comma-separated URLs, and only the first is loaded; for example,
        // "a.jpg,b.jpg" loads "a.jpg".
        if (img.contains(",")) {
            GlideUtil.GlideUtils(this, img.substring(0, img.indexOf(",")), iv_order_machine, requestOptions);
        } else {
            GlideUtil.GlideUtils(this, img, iv_order_machine, requestOptions);
        }

        tv_order_machine_name.setText(goodsName + " ( " + count + " 台) ");
        tv_order_machine_type.setText("型号:" + note);
        // Units in total; for example, num 2 and count 3 give "件数:2 ( 共6台 ) ".
        int all = num * count;
        tv_order_count_and_all.setText("件数:" + num + " ( 共" + all + "台 ) ");

        //   0:不使用余额 1:使用余额
        isUse = getIntent().getBooleanExtra("isUse", false);
        // With balance, the cash part saleAmt fills both the actual-pay and total lines and the
        // balance line is filled; without it, amt fills both lines and the balance line keeps its
        // layout text. useBalance mirrors the flag as 1 or 0 for the URL.
        if (isUse) {
            useBalance = 1;
            tv_order_actual_pay_amt.setText("实付:¥" + saleAmt);
            tv_order_amt_balance.setText("余额付款:¥" + balance);
            tv_order_total.setText("共" + num + "件，合计:¥" + saleAmt);
        } else {
            useBalance = 0;
            tv_order_actual_pay_amt.setText("实付:¥" + amt);
            tv_order_total.setText("共" + num + "件，合计:¥" + amt);
        }

        Log.d("TAG", "amt" + amt + "isuse" + isUse + "saleamt" + saleAmt);
        config();
        // payTypeList must be filled before the dialog hands it to its adapter.
        initPayTypeList();  //支付方式初始化数据
    }

    /**
     * Pay-way codes listed in the dialog, in the order they appear in the stored preference.
     */
    List<String> payTypeList = new ArrayList<>();

    private void initPayTypeList() {
        String buyPayWay = MainApplication.mSpUtils.getString("buyPayWay");
        // An empty preference leaves the list empty, so the dialog shows no rows and OK keeps
        // asking for a choice.
        if (!"".equals(buyPayWay)) {
            //多个支付方式使用，分割
            if (buyPayWay.contains(",")) {
                // For example, "ALPAY,WXPAY" gives two entries; a single code is added to the
                // existing list instead.
                payTypeList = Arrays.asList(buyPayWay.split(","));
            } else {
                payTypeList.add(buyPayWay);
            }
        }
    }

    /**
     * 选择交房位置配置接口
     */
    public void config() {
        // The config request is keyed only by goodsId.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        baseAllPresenter.orderSendConfig(map, new BaseViewCallback<HouseConfigModel>() {
            @Override
            public void Success(HouseConfigModel model) {
                super.Success(model);
                String warehouseSwitch = model.getData().getWarehouseSwitch();
                // Only the string "1" enables the delivery row; any other value, including null,
                // disables it. Until the response arrives, the row keeps its layout state.
                if ("1".equals(warehouseSwitch)) {
                    ll_order_send.setEnabled(true);
                } else {
                    ll_order_send.setEnabled(false);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.iv_back, R.id.ll_order_send, R.id.tv_order_sub})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_order_send:
                Intent intent = new Intent(this, ChooseHouseActivity.class);
                intent.putExtra("goodsId", goodsId);
                // Request code 100 is the value onActivityResult checks for.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_order_sub:// 点击提交订单
                if (isUse) {
                    // A pay way is needed only when balance is used and a positive cash remainder
                    // is left; for example, saleAmt "0.00" parses to 0, skips the dialog, and
                    // sends an empty gateType.
                    if (Double.parseDouble(saleAmt) > 0) {
                        //弹出支付方式
                        showPyaTypedialog();
                    } else {
                        //不弹窗，直接跳转支付界面
                        placeOrderH5();
                    }
                } else {
                    //弹出支付方式选择
                    showPyaTypedialog();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out, keeps the earlier location text
        // and id.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String name = data.getStringExtra("name");
            separatedWarehouseId = data.getIntExtra("id", 0);
            Log.d("TAG", "separatedWarehouseId" + separatedWarehouseId);
            tv_order_send.setText(name);
        }
    }

    /**
     * Chosen pay-way code. It is set by item taps and cleared on cancel and after placing an
     * order, so each dialog opens with nothing chosen.
     */
    String selecyPayType = "";

    /**
     * 弹窗选择支付方式
     */
    private void showPyaTypedialog() {
        // The dialog is a full-width bottom sheet that cannot be dismissed by an outside touch or
        // by back, so it closes only through cancel or a successful OK.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_select_machine_type)
                .setWindowBackgroundP(0.5f) /*背景透明度*/
                .setAnimStyle(R.style.AnimUp)    /*设置pop动画*/
                .setBuildChildListener((dialog, view, layoutRes) -> {
                    RecyclerView rcy_list = view.findViewById(R.id.rcy_list);
                    TextView tv_machine_cancle = view.findViewById(R.id.tv_machine_cancle);
                    TextView tv_machine_ok = view.findViewById(R.id.tv_machine_ok);

                    rcy_list.setLayoutManager(new LinearLayoutManager(this));
                    // A zero change duration stops the cross-fade that each selection's
                    // notifyDataSetChanged would otherwise trigger.
                    rcy_list.getItemAnimator().setChangeDuration(0); //避免刷新闪烁
                    PayTypeListAdapter adapter = new PayTypeListAdapter(R.layout.yk_paytype_list_item);
                    adapter.isFirstOnly(true);
                    adapter.setNewData(payTypeList);
                    rcy_list.setAdapter(adapter);
                    // The new adapter already starts with mposinon at -1, and getchange leaves it
                    // unchanged for -1, so no row starts highlighted.
                    adapter.getchange(-1);//清空选中
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View itemView, int position) {
                            // The highlighted row and the recorded code use the same position, so
                            // they always match.
                            adapter.getchange(position);
                            selecyPayType = payTypeList.get(position);
                        }
                    });  //选中改变颜色

                    tv_machine_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selecyPayType = "";
                            dialog.dismiss();
                        }
                    });

                    tv_machine_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OK with nothing chosen shows a toast and leaves the dialog open.
                            if (!TextUtils.isEmpty(selecyPayType)) {
                                dialog.dismiss();
                                //拼接H5参数，跳转支付
                                placeOrderH5();
                            } else {
                                showtoas("请先选择支付方式");
                            }
                        }
                    });

                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(1f)  /*宽度占屏幕比例*/
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * H5下单提交
     */
    final void placeOrderH5() {
        String tokenId = BaseApp.mSpUtils.getString("tokenId");
        // count * num binds tighter than string +, so implementNum is the product; for example,
        // num 2 and count 3 give goodsNum=2 and implementNum=6.
        String url = API.API_BAIC_NOS_URL + "model/pay/orders.html?tokenId=" + tokenId +
                "&goodsId=" + goodsId +
                "&goodsNum=" + num +
                "&implementNum=" + count * num +
                "&payAmt=" + amt +
                "&gateType=" + selecyPayType +
                "&isImplementInfo=" + isImplementInfo +
                "&separatedWarehouseId=" + separatedWarehouseId +
                "&useBalance=" + useBalance + // 0:不使用余额 1:使用余额
                "&payCash=" + saleAmt + //使用余额后实际支付的金额
                "&payBalance=" + balance +
                "&back=1"; //是否有返回栈
        Log.e("zzc", "placeOrderH5 ----- goodsId=" + goodsId);
        Intent intent = new Intent(SubmitOrderActivity.this, MyX5WebViewAct.class);
        intent.putExtra("url", url);
        startActivity(intent);
        //关闭详情页
        MainApplication.getApplication().finishActivity(GoodsDetailActivity.class);
        finish();
        // Clearing the choice means a later direct call sends no stale gateType.
        selecyPayType = "";
    }

    /**
     * Binds each pay-way code to an icon and label, and paints one chosen row differently from the
     * rest.
     */
    class PayTypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Adapter position of the chosen row; -1 means none.
         */
        private int mposinon = -1;
        private String payType;

        public PayTypeListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {

            // Only these three codes get an icon and label; any other code leaves whatever the
            // layout or an earlier bind put in the row.
            if (item.equals("ALPAY")) {
                holder.setImageResource(R.id.iv_paytype, R.mipmap.zhifubaotubiao);
                holder.setText(R.id.tv_brand_item_name, "支付宝支付");
            } else if (item.equals("WXPAY")) {
                holder.setImageResource(R.id.iv_paytype, R.mipmap.machine_pay_type_wx);
                holder.setText(R.id.tv_brand_item_name, "微信支付");
            } else if (item.equals("UNPAY")) {
                holder.setImageResource(R.id.iv_paytype, R.mipmap.yinliantubiao);
                holder.setText(R.id.tv_brand_item_name, "银联支付");
            }

            // While nothing is chosen, rows keep their layout look. After a choice, every bound
            // row is repainted: the chosen one gets the check mark and page background, and the
            // others turn white.
            if (mposinon != -1) {
                if (mposinon == holder.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.xuanze, (ImageView) holder.getView(R.id.iv_duigou));
                    holder.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.page_bg_color));//选中改变颜色
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) holder.getView(R.id.iv_duigou));
                    holder.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.white));  //选中改变颜色
                }
            }
        }

        /**
         * The value -1 is ignored, so this method cannot clear a choice; any other position
         * becomes the choice, and all rows rebind to show it.
         */
        public void getchange(int position) {
            if (-1 != position) {
                mposinon = position;
                notifyDataSetChanged();
            }
        }

    }
}
