/*
 * Shows the detail page for one goods item: a banner and info header above a list of detail
 * images, a quantity stepper, an optional balance deduction and a buy button. init binds the
 * views, inflates the header and calls getDetail. The detail response fills the header, stores
 * price, unit count and balance terms, and locks the quantity controls for set-meal items. A
 * TextWatcher added once in onResume is the only place that recomputes the amount, balance and
 * payable totals, so the stepper and the balance toggle only rewrite the quantity field. Buying
 * first queries receiving addresses, then opens order submission with the first address, or the
 * address manager when there is none.
 */
package com.cydarel.zmt.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.GoodsDetailModel;
import cn.cyvoto.networkrequest.model.ReceiveAddressListModel;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvarex.utils.Util;
import com.stx.xhb.xbanner.XBanner;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.GoodsDetailAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.CalcUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.recycler_goods_detail)
    RecyclerView mRecyclerView;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Goods id from the launching intent; it is sent to the detail query and passed on to the
     * order page.
     */
    private String mGoodsId;
    TextView tv_goods_detail_show;
    /**
     * mGoodsCount is the number of units in one package, kept as text, and mGoodsAmt is the unit
     * price text. Both come from the detail response and are parsed on every quantity change, so
     * they must be set before the stepper or the field is used.
     */
    private String mGoodsCount, mGoodsAmt;
    /**
     * Units across all packages, kept as currentNum times the per-package count: 3 packages of 2
     * units gives 6, shown as the total.
     */
    private int totalNum;
    @BindView(R.id.tv_goods_qty)
    TextView tv_total_num;
    @BindView(R.id.tv_goods_amt)
    TextView tv_total_amt;
    @BindView(R.id.tv_goods_buy)
    TextView tv_to_buy;
    @BindView(R.id.tv_goods_reduce)
    ImageView tv_goods_reduce;
    @BindView(R.id.tv_goods_show_num)
    EditText tv_show_num;
    @BindView(R.id.tv_goods_add)
    ImageView tv_goods_add;
    /**
     * Packages being bought. The reduce button and the text watcher both keep it at 1 or more.
     */
    private int currentNum = 1;
    GoodsDetailAdapter mGoodsDetailAdapter;
    private String appColor;
    @BindView(R.id.yk_hidden_head_ll)
    LinearLayout llHead;
    @BindView(R.id.yk_head_help)
    ImageView ivHelp;
    @BindView(R.id.yk_head_back)
    ImageView ivBack;
    /**
     * Gate codes read from the comma-separated buyPayWay preference; it stays empty when that
     * preference is empty.
     */
    List<String> payTypeList = new ArrayList<>();
    /**
     * Gate code picked in the pay-type dialog; it is cleared on cancel and after an order URL is
     * built, so each dialog starts unselected.
     */
    String selecyPayType;
    List<String> titleImages = new ArrayList<>();
    List<String> contentImages = new ArrayList<>();
    XBanner xBannerTitle;
    TextView tv_goods_title, tv_goods_price, tv_goods_info, tv_goods_num, tv_goods_note;
    LinearLayout ll_goods_info;
    /**
     * Flag from the launching intent, forwarded unchanged to the detail query and to the order
     * URL.
     */
    private String isImplementInfo;
    @BindView(R.id.tv_goods_balance)
    TextView tv_goods_balance;
    @BindView(R.id.tv_goods_ori_price)
    TextView tv_goods_ori_price;
    /**
     * amt is unit price times packages, balance is the deduction, and saleAmt is what is left to
     * pay. Example: price 100, 3 packages, a deduction of 50 gives amt 300 and saleAmt 250. All
     * three are passed as text to the submit-order page.
     */
    private double amt, balance, saleAmt;
    /**
     * Available balance text from the detail response; it caps both the per-unit deduction shown
     * and the total deduction.
     */
    private String balanceAvailable;
    @BindView(R.id.ll_balance_use_show)
    RelativeLayout ll_balance_use_show;
    @BindView(R.id.tv_balance_use_this)
    TextView tv_balance_use_this;
    @BindView(R.id.tv_balance_use_discount)
    TextView tv_balance_use_discount;
    @BindView(R.id.iv_balance_use_discount)
    ImageView iv_balance_use_discount;
    @BindView(R.id.tv_balance_use)
    TextView tv_balance_use;
    @BindView(R.id.ll_goods_balance)
    LinearLayout ll_goods_balance;
    /**
     * Share of the price that balance may cover, multiplied by the unit price to get useThis.
     */
    private String percent;
    /**
     * Deduction allowed for one package, set only when the pay mode is not "1": price 100 and
     * percent 0.2 give 20.
     */
    private double useThis;
    private String payModel;

    /**
     * Splits the stored pay-way string on commas; a value with no comma becomes a single entry.
     */
    private void initPayTypeList() {
        String payWay = MainApplication.mSpUtils.getString("buyPayWay");
        if (!"".equals(payWay)) {
            if (payWay.contains(",")) {
                payTypeList = Arrays.asList(payWay.split(","));
            } else {
                payTypeList.add(payWay);
            }
        }
    }

    @Override
    @OnClick({R.id.yk_head_help,
            R.id.yk_head_back,
            R.id.yk_hidden_head_help,
            R.id.yk_hidden_head_back,
            R.id.tv_goods_buy,
            R.id.tv_goods_reduce,
            R.id.tv_goods_add,
            R.id.iv_balance_use_discount})
    public void onAllClick(View view) {
        // Fetched up front because both the back and buy paths hide the soft keyboard before
        // leaving or starting a request.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.yk_head_back:
            case R.id.yk_hidden_head_back:
                // Hiding the keyboard before finish keeps it from staying open over the previous
                // screen.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                finish();
                break;
            case R.id.yk_hidden_head_help:
            case R.id.yk_head_help:
                startActivity(new Intent(GoodsDetailActivity.this, ExclusiveKefuAct.class));
                break;
            case R.id.tv_goods_buy:
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Ordering always goes through the address check; the result of that request
                // decides which screen opens.
                ISHasReceiverAddress();
                break;
            case R.id.tv_goods_reduce:
                String num_current = tv_show_num.getText().toString().trim();
                // At 1 the count is not lowered; a toast states that the minimum is one piece.
                if (currentNum == 1) {
                    showtoas("购买件数最少为1件");
                } else {
                    currentNum = currentNum - 1;
                    // Drops one package's worth of units, so 3 packages of 2 units go from 6 to 4.
                    totalNum = totalNum - Integer.parseInt(mGoodsCount);
                    Log.d("TAG", "total" + totalNum + "");
                    // Rewriting the field fires the text watcher, which recomputes the amounts
                    // from currentNum.
                    setGoodsNumAmt();
                }
                break;
            case R.id.tv_goods_add:
                String num_current1 = tv_total_num.getText().toString().trim();
                currentNum = currentNum + 1;
                totalNum = totalNum + Integer.parseInt(mGoodsCount);
                Log.d("TAG", "total" + totalNum + "");
                setGoodsNumAmt();
                break;
            // Toggles isUse and shows or hides the deduction line. The field is then rewritten
            // with its unchanged count only so that the watcher reruns and switches the totals
            // between the full and the discounted amount.
            case R.id.iv_balance_use_discount:
                if (isUse) {
                    isUse = false;
                    iv_balance_use_discount.setImageResource(R.mipmap.model_dot_n);
                    ll_goods_balance.setVisibility(View.GONE);
                } else {
                    isUse = true;
                    iv_balance_use_discount.setImageResource(R.mipmap.model_dot_y);
                    ll_goods_balance.setVisibility(View.VISIBLE);
                }
                setGoodsNumAmt();
                break;
        }
    }

    /**
     * Writes currentNum into the quantity field and puts the cursor at its end; the text watcher
     * added in onResume reacts to this write.
     */
    private void setGoodsNumAmt() {
        tv_show_num.setText(currentNum + "");
        tv_show_num.setSelection(String.valueOf(currentNum).length());
    }

    /**
     * Bottom sheet listing the gate codes from payTypeList. Tapping a row marks it and records the
     * code; confirm needs a recorded code before it dismisses and builds the order URL. The sheet
     * can be closed only through its own buttons.
     */
    private void showPyaTypedialog() {
        new ZZDialog.Builder(GoodsDetailActivity.this)
                .setDialogView(R.layout.dialog_select_machine_type)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, index) -> {
                    RecyclerView rcy_list = view.findViewById(R.id.rcy_list);
                    TextView tv_machine_cancle = view.findViewById(R.id.tv_machine_cancle);
                    TextView tv_machine_ok = view.findViewById(R.id.tv_machine_ok);
                    rcy_list.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this));
                    rcy_list.getItemAnimator().setChangeDuration(0);
                    PayTypeListAdapter adapter = new PayTypeListAdapter(R.layout.yk_paytype_list_item);
                    adapter.isFirstOnly(true);
                    adapter.setNewData(payTypeList);
                    rcy_list.setAdapter(adapter);
                    // With -1 the adapter keeps its no-selection state, so no row is drawn as
                    // checked until the user taps one.
                    adapter.getchange(-1);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                            adapter.getchange(position);
                            selecyPayType = payTypeList.get(position);
                        }
                    });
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
                            // An empty code keeps the dialog open and shows a toast asking for a
                            // payment method first.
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

    //支付
    final void placeOrderH5() {
        // The URL carries the session token, goods id, package count, total units, payable amount,
        // gate code and flag as query parameters.
        String tokenId = BaseApp.mSpUtils.getString("tokenId");
        String url = API.API_BAIC_NOS_URL + "model/pay/orders.html?tokenId=" + tokenId +
                "&goodsId=" + mGoodsId +
                "&goodsNum=" + currentNum +
                "&implementNum=" + Integer.valueOf(mGoodsCount) * currentNum +
                "&payAmt=" + CalcUtils.multiply(Double.valueOf(mGoodsAmt), Double.valueOf(currentNum)) +
                "&gateType=" + selecyPayType +
                "&isImplementInfo=" + isImplementInfo + "&back=1";
        Log.e("zzc", "placeOrderH5 ----- " + url);
        Intent toSqyPay = new Intent(GoodsDetailActivity.this, MyX5WebViewAct.class);
        toSqyPay.putExtra("url", url);
        startActivity(toSqyPay);
        // Clearing the code means a later dialog must have a new pick before confirm passes.
        selecyPayType = "";
    }

    // Opens the order page when a receiving address exists, otherwise the address manager
    private void ISHasReceiverAddress() {
        // The address query is scoped by the stored agent id and operator id, and the operator id
        // is sent as text.
        String agentId = MainApplication.mSpUtils.getString("agentID");
        int operatorId = BaseApp.mSpUtils.getInt("operatorId");
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("operatorIdBODY", "" + operatorId);
        baseAllPresenter.queryReceiverAddress(params, new BaseViewCallback<ReceiveAddressListModel>() {
            @Override
            public void Success(ReceiveAddressListModel model) {
                // Only a "0000" code is acted on; any other code leaves the user on this page with
                // no screen change.
                if ("0000".equals(model.code)) {
                    List<ReceiveAddressListModel.DataEntity> data = model.data;
                    // Having at least one address records isHasAddress as "1" and fills the order
                    // with the first address in the list.
                    if (data.size() > 0) {
                        MainApplication.mSpUtils.putString("isHasAddress", "1");
                        ReceiveAddressListModel.DataEntity address = data.get(0);
                        Intent intent = new Intent(GoodsDetailActivity.this, SubmitOrderActivity.class);
                        intent.putExtra("username", address.receivName);
                        intent.putExtra("tel", address.receivMp);
                        // Province, city, area and street are joined with no separator into one
                        // area string.
                        intent.putExtra("area", address.provinceName + address.cityName
                                + address.areaName + address.address);
                        intent.putExtra("goodsid", mGoodsId);
                        // These extras read dataBean, which is set only when the detail response
                        // arrives, so this path depends on getDetail having completed.
                        intent.putExtra("img", dataBean.getGoodsImg());
                        intent.putExtra("goodsname", dataBean.getGoodsName());
                        intent.putExtra("count", dataBean.getGoodsCount());
                        intent.putExtra("note", dataBean.getModelName());
                        intent.putExtra("num", currentNum);
                        intent.putExtra("isImplementInfo", dataBean.getIsImplementinfo());
                        // Amounts go as text. balance and saleAmt stay 0 unless the watcher ran
                        // with the deduction on.
                        intent.putExtra("amt", "" + amt);
                        intent.putExtra("balance", "" + balance);
                        intent.putExtra("saleAmt", "" + saleAmt);
                        intent.putExtra("isUse", isUse);
                        startActivity(intent);
                    } else {
                        // An empty list records isHasAddress as "0" and sends the user to add an
                        // address instead of ordering.
                        MainApplication.mSpUtils.putString("isHasAddress", "0");
                        Intent intent = new Intent(GoodsDetailActivity.this, AddressManageAct.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * True while the balance deduction is switched on; the watcher reads it to decide which total
     * to show.
     */
    private boolean isUse = false;
    /**
     * Makes sure the quantity watcher is added only once, although onResume runs each time the
     * page returns to the front.
     */
    private boolean numWatcherAdded = false;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        appColor = BaseApp.mSpUtils.getString("appColor");
        // The stored theme color is a hex string without "#", and "#" is added before parsing.
        tv_to_buy.setBackgroundColor(Color.parseColor("#" + appColor));
        tv_total_amt.setTextColor(Color.parseColor("#" + appColor));
        mGoodsId = getIntent().getStringExtra("goodsid");
        isImplementInfo = getIntent().getStringExtra("isImplementInfo");
        Log.i("fsdfsadf", "initmGoodsId: " + mGoodsId);
        Log.i("fsdfsadf", "initisImplementInfo: " + isImplementInfo);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mGoodsDetailAdapter = new GoodsDetailAdapter(this);
        mGoodsDetailAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mGoodsDetailAdapter.isFirstOnly(true);
        mRecyclerView.setAdapter(mGoodsDetailAdapter);
        // Keeps the list from taking focus in touch mode, so touching it does not pull focus from
        // the quantity field.
        mRecyclerView.setFocusableInTouchMode(false);
        // The header must be added before getDetail, since the detail callback writes into the
        // header's views.
        mGoodsDetailAdapter.addHeaderView(getheaderView());
        getDetail(mGoodsId);
        initPayTypeList();
        // Strikes through the original-price text, which shows the pre-deduction amount when the
        // deduction is on.
        tv_goods_ori_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // Width of a detail image: screen width minus 18dp on each side. It is appended to each
        // image URL as a resize width.
        itemWidth = Utils.getScreenWidth(this) - Util.dip2px(this, 18) - Util.dip2px(this, 18);
        mRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int extent = mRecyclerView.computeVerticalScrollExtent();
                int offset = mRecyclerView.computeVerticalScrollOffset();
                int range = mRecyclerView.computeVerticalScrollRange();

                // Fades the hidden header in over the first third of the screen height. On a
                // 1920px screen the span is 640, so an offset of 320 gives alpha 0.5.
                float ratio = (float) offset / ((float) getResources().getDisplayMetrics().heightPixels / 3f);//获得比例

                AnimationSet animationSet = new AnimationSet(true);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, ratio);
                animationSet.addAnimation(alphaAnimation);
                // 设置持续时间
                animationSet.setDuration(300);
                // 设置是否保持最后的状态
                animationSet.setFillAfter(true);
                // Only this alpha on llHead takes effect; the animation set built above is never
                // started.
                llHead.setAlpha(ratio);
                llHead.setVisibility(View.VISIBLE);
                // Once any scrolling has happened, the floating back and help icons are hidden so
                // that only the header copies of them remain.
                if (ratio > 0) {
                    ivBack.setVisibility(View.GONE);
                    ivHelp.setVisibility(View.GONE);
                } else {
                    ivBack.setVisibility(View.VISIBLE);
                    ivHelp.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private int itemWidth;

    /**
     * Inflates the header using the list's parent for layout params without attaching it, and
     * keeps references to the banner and text views that the detail response fills.
     */
    private View getheaderView() {
        //父布局
        View view = getLayoutInflater().inflate(R.layout.adapter_goods_detail, (ViewGroup) mRecyclerView.getParent(), false);
        xBannerTitle = view.findViewById(R.id.banner_title);
        tv_goods_title = view.findViewById(R.id.tv_goods_title);
        tv_goods_price = view.findViewById(R.id.tv_goods_price);
        tv_goods_info = view.findViewById(R.id.tv_goods_info);
        tv_goods_num = view.findViewById(R.id.tv_goods_num);
        tv_goods_note = view.findViewById(R.id.tv_goods_note);
        tv_goods_detail_show = view.findViewById(R.id.tv_goods_detail_show);
        ll_goods_info = view.findViewById(R.id.ll_goods_info);
        return view;
    }

    GoodsDetailModel.DataBean dataBean;

    //商品详情
    private void getDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("isImplementInfo", isImplementInfo);
        params.put("id", id);
        // The detail response drives the whole page: banner, detail image list, title and price,
        // stepper locks, quantity labels, starting totals and balance terms.
        baseAllPresenter.goodsDetails(params, new BaseViewCallback<GoodsDetailModel>() {
            @Override
            public void Success(GoodsDetailModel model) {
                dataBean = model.getData();
                String goodsImg = dataBean.getGoodsImg();
                getBanner(goodsImg);
                List<String> arrList = new ArrayList<>();
                String goodsDetailsImg = dataBean.getGoodsDetailsImg();
                // An empty detail-image string leaves the list empty; a string without a comma is
                // a single image.
                if (!"".equals(goodsDetailsImg)) {
                    if (goodsDetailsImg.contains(",")) {
                        arrList = Arrays.asList(goodsDetailsImg.split(","));
                    } else {
                        arrList.add(goodsDetailsImg);
                    }
                }
                if (arrList.size() > 0) {
                    for (int i = 0; i < arrList.size(); i++) {
                        // Each detail image URL gets a resize query using itemWidth, so 1080px
                        // minus 36dp requests images at that pixel width.
                        contentImages.add(arrList.get(i) + "?x-oss-process=image/resize,w_" + itemWidth + ",limit_0");
                    }
                }
                mGoodsDetailAdapter.setNewData(contentImages);
                mGoodsAmt = dataBean.getGoodsAmt();
                tv_goods_title.setText(dataBean.getGoodsName());
                tv_goods_price.setText("￥ " + mGoodsAmt);
                String goodsDetails = dataBean.getGoodsDetails();
                if ("".equals(goodsDetails)) {
                    tv_goods_detail_show.setVisibility(View.GONE);
                } else {
                    tv_goods_detail_show.setText(goodsDetails);
                }
                // A set-meal item ("1") hides both step buttons and disables typing, so the
                // quantity stays 1.
                if ("1".equals(dataBean.getIsSetmeal())) {
                    tv_goods_reduce.setVisibility(View.INVISIBLE);
                    tv_goods_add.setVisibility(View.GONE);
                    tv_show_num.setEnabled(false);
                } else {
                    tv_goods_reduce.setVisibility(View.VISIBLE);
                    tv_goods_add.setVisibility(View.VISIBLE);
                }
                String modelName = dataBean.getModelName();
                String goodsRecord = dataBean.getGoodsRecord();
                mGoodsCount = String.valueOf(dataBean.getGoodsCount());
                // Starts the unit total at one package's count, which matches currentNum being 1.
                totalNum = dataBean.getGoodsCount();
                if ("".equals(modelName)) {
                    tv_goods_info.setVisibility(View.GONE);
                } else {
                    tv_goods_info.setText("型号:   " + dataBean.getModelName());
                }
                if ("".equals(goodsRecord)) {
                    tv_goods_note.setVisibility(View.GONE);
                } else {
                    tv_goods_note.setText("说明:   " + dataBean.getGoodsRecord());
                }
                tv_goods_num.setText("数量:   " + dataBean.getGoodsCount() + "台");
                // When one package holds more than one unit, typing is disabled, but the step
                // buttons still work unless this is a set meal.
                if (dataBean.getGoodsCount() != 1) {
                    tv_show_num.setEnabled(false);
                }
                tv_total_num.setText("共计: " + mGoodsCount + "台");
                tv_total_amt.setText("¥" + mGoodsAmt);
                // Starting amount is one package's price, so ordering without touching the stepper
                // sends that price.
                amt = Double.parseDouble(mGoodsAmt);
                payModel = dataBean.getPayMode();
                balanceAvailable = dataBean.getBalanceAvailable();
                percent = dataBean.getBalancePercent();
                // Pay mode "1" hides the balance row; any other mode shows the available balance
                // and what one package may use.
                if ("1".equals(payModel)) {
                    ll_balance_use_show.setVisibility(View.GONE);
                } else {
                    tv_balance_use.setText("余额购买：当前可使用余额¥" + balanceAvailable);
                    useThis = CalcUtils.multiply(Double.parseDouble(mGoodsAmt), Double.valueOf(percent));
                    // The display is capped by the available balance: useThis 20 with 15 available
                    // shows 15.
                    if (useThis > Double.parseDouble(balanceAvailable)) {
                        tv_balance_use_this.setText("本次可以使用¥" + balanceAvailable);
                        tv_balance_use_discount.setText("¥" + balanceAvailable);
                    } else {
                        tv_balance_use_this.setText("本次可以使用¥" + useThis);
                        tv_balance_use_discount.setText("¥" + useThis);
                    }
                }
            }
        });
    }

    /**
     * Fills titleImages from the comma-separated image string and turns on auto-play only when
     * there is more than one image. The loader reads titleImages by position, so it must hold the
     * list given to setData.
     */
    private void getBanner(String imgs) {
        titleImages.clear();
        if (imgs.contains(",")) {
            titleImages = Arrays.asList(imgs.split(","));
            xBannerTitle.setAutoPlayAble(true);
        } else {
            titleImages.add(imgs);
            xBannerTitle.setAutoPlayAble(false);
        }
        xBannerTitle.loadImage((banner, model, view, position) -> {
            RequestOptions options = new RequestOptions();
            GlideUtil.GlideUtils(GoodsDetailActivity.this, titleImages.get(position), (ImageView) view, options);
        });
        xBannerTitle.setData(titleImages, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes return here, so one watcher serves the whole lifetime of the activity.
        if (numWatcherAdded) {
            return;
        }
        numWatcherAdded = true;
        tv_show_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("TAG", "after" + s.toString());
                // An empty field is treated like a value below 1 and is reset to 1.
                if (!"".equals(s.toString())) {
                    String inputStr = s.toString();
                    // Typed text is parsed as a whole number; a value of 1 or more becomes the new
                    // package count and unit total.
                    if (Integer.parseInt(inputStr) >= 1) {
                        currentNum = Integer.parseInt(inputStr);
                        totalNum = currentNum * Integer.parseInt(mGoodsCount);
                    } else {
                        showtoas("购买件数最少为1件");
                        currentNum = 1;
                        totalNum = Integer.parseInt(mGoodsCount);
                        // Resetting the text re-enters this watcher with "1", which takes the
                        // first branch; the outer call then finishes with the same totals.
                        tv_show_num.setText(currentNum + "");
                        tv_show_num.setSelection(String.valueOf(currentNum).length());
                    }
                } else {
                    showtoas("购买件数最少为1件");
                    currentNum = 1;
                    totalNum = Integer.parseInt(mGoodsCount);
                    tv_show_num.setText(currentNum + "");
                    tv_show_num.setSelection(String.valueOf(currentNum).length());
                }
                tv_total_num.setText("共计:" + totalNum + "台");
                amt = CalcUtils.multiply(Double.valueOf(mGoodsAmt), Double.valueOf(currentNum));
                // The possible deduction grows with packages: useThis 20 for 3 packages gives 60.
                balance = CalcUtils.multiply(Double.valueOf(useThis), Double.valueOf(currentNum));
                if (isUse) {
                    // The deduction is capped by the available balance: 60 against 50 available
                    // shows a toast and uses 50.
                    if (balance > Double.parseDouble(balanceAvailable)) {
                        showtoas("最大可用余额" + balanceAvailable);
                        balance = Double.parseDouble(balanceAvailable);
                    }
                    // Payable is amt minus the deduction, and it is held at 0 if the deduction is
                    // larger than the amount.
                    saleAmt = CalcUtils.sub(amt, balance);
                    if (saleAmt < 0) {
                        saleAmt = 0;
                    }
                    tv_goods_ori_price.setText("¥" + amt);
                    tv_goods_balance.setText("(抵扣金额：¥" + balance + ")");
                    tv_balance_use_this.setText("本次可以使用¥" + balance);
                    tv_balance_use_discount.setText("¥" + balance);
                    tv_total_amt.setText("¥" + saleAmt);
                } else {
                    tv_total_amt.setText("¥" + amt);
                    balance = 0;
                    saleAmt = 0;
                }
            }
        });
    }

    /**
     * Row adapter for the pay-type sheet. It maps each gate code to an icon and label and
     * highlights the one chosen row.
     */
    class PayTypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public PayTypeListAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Index of the chosen row; -1 means nothing is chosen.
         */
        private int mposinon = -1;

        /**
         * 选择
         *
         * @param position
         */
        public void getchange(int position) {
            // A -1 position is ignored. Any other index becomes the chosen row and the whole list
            // is redrawn, so the previous highlight is cleared.
            if (-1 != position) {
                mposinon = position;
                notifyDataSetChanged();
            }
        }

        private String payType;

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Only three gate codes get an icon and label; any other code keeps whatever the row
            // layout already shows.
            if (item.equals("ALPAY")) {
                helper.setImageResource(R.id.iv_paytype, R.mipmap.zhifubaotubiao);
                helper.setText(R.id.tv_brand_item_name, "支付宝支付");
            } else if (item.equals("WXPAY")) {
                helper.setImageResource(R.id.iv_paytype, R.mipmap.machine_pay_type_wx);
                helper.setText(R.id.tv_brand_item_name, "微信支付");
            } else if (item.equals("UNPAY")) {
                helper.setImageResource(R.id.iv_paytype, R.mipmap.yinliantubiao);
                helper.setText(R.id.tv_brand_item_name, "银联支付");
            }
            // When a row is chosen, every row is redrawn: the chosen one gets the check image and
            // page background, the rest get white. With nothing chosen, rows keep their layout
            // defaults.
            if (mposinon != -1) {
                if (mposinon == helper.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.xuanze, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.page_bg_color));
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.white));
                }
            }

        }
    }

}
