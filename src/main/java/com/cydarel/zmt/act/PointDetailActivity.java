/*
 * Shows a points-priced item and lets the user redeem it. init reads the item id, an info flag and
 * the user's point balance from the Intent, sets up a list whose header holds a banner and the
 * item fields and whose rows are detail images, then requests the item. The response sets the
 * per-set point price and unit count, and from then on the plus/minus buttons and the quantity
 * field (watched from onResume) share currentNum, totalNum and totalAmt. Buying runs an address
 * check, a confirmation dialog, a balance check, an optional server-checked payment password and
 * finally the order request. The quantity handlers parse mGoodsCount and mGoodsAmt, which are only
 * set once the detail response has arrived.
 */
package com.cydarel.zmt.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.ReceiveAddressListModel;
import cn.cyvoto.networkrequest.model.point.PointDetailModel;

import com.bumptech.glide.request.RequestOptions;
import com.welvarex.utils.Util;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.stx.xhb.xbanner.XBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.GoodsDetailAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.CalcUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * onAllClick overrides a BaseActivity method; BaseActivity gets the layout from
 * getContentViewResId and calls init.
 */
public class PointDetailActivity extends BaseActivity {

    @BindView(R.id.recycler_goods_detail)
    RecyclerView mRecyclerView;

    /**
     * Rows are the detail image URLs in contentImages; the item information lives in the header
     * view added in init.
     */
    GoodsDetailAdapter mGoodsDetailAdapter;

    LinearLayout ll_goods_info;
    TextView tv_goods_title,tv_goods_price,tv_goods_info,tv_goods_num,tv_goods_note,tv_goods_detail_show;

    /**
     * The bottom bar shows the total unit count here and the total points below.
     */
    @BindView(R.id.tv_goods_qty)
    TextView tv_total_num;
    @BindView(R.id.tv_goods_amt)
    TextView tv_total_amt;

    @BindView(R.id.tv_goods_reduce)
    ImageView tv_goods_reduce;
    @BindView(R.id.tv_goods_buy)
    TextView tv_to_buy;
    @BindView(R.id.tv_goods_show_num)
    EditText tv_show_num;
    @BindView(R.id.tv_goods_add)
    ImageView tv_goods_add;

    private BaseAllPresenterImpl baseAllPresenter;

    /**
     * Points needed for the current selection. It starts as the per-set price from the response,
     * is recomputed on each quantity change, and is shown in the confirm dialog and sent as
     * payPoint.
     */
    double totalAmt;

    /**
     * 商品总数量
     */
    private int totalNum;
    /**
     * Number of sets chosen, never taken below 1 by the minus button; totalNum is kept at
     * currentNum times the per-set unit count, for example 2 sets of 3 units give 6.
     */
    int currentNum=1;
    @BindView(R.id.yk_hidden_head_ll)
    LinearLayout llHead;
    @BindView(R.id.yk_head_back)
    ImageView ivBack;
    @BindView(R.id.yk_head_help)
    ImageView ivHelp;

    XBanner xBannerTitle;

    /**
     * Per-set point price as text from getPoint, parsed with Double.valueOf on every
     * recalculation.
     */
    private String mGoodsAmt;
    /**
     * Units per set kept as text; every quantity handler parses it back with Integer.parseInt.
     */
    private String mGoodsCount;
    private String mGoodsId;

    /**
     * Colour hex read without a leading '#', which is added before each Color.parseColor call.
     */
    private String appColor;

    /**
     * Passed unchanged into the detail request.
     */
    private String isImplementInfo;

    /**
     * Makes onResume add the quantity watcher only once; without it every return to the screen
     * would stack another watcher on the same field.
     */
    private boolean numWatcherAdded;

    /**
     * Banner URLs; the banner's image loader reads this field by position, so it must hold the
     * same list that was passed to setData.
     */
    List<String> titleImages = new ArrayList<>();

    /**
     * Width in pixels used to size detail images; see the example in init.
     */
    private int itemWidth;

    /**
     * Detail image URLs with a resize suffix. Each detail response appends to this list without
     * clearing it.
     */
    List<String> contentImages = new ArrayList<>();
    /**
     * The user's point balance as text, compared with totalAmt before an order is placed.
     */
    String point;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mGoodsId = getIntent().getStringExtra("goodsid");
        isImplementInfo = getIntent().getStringExtra("isImplementInfo");
        point = getIntent().getStringExtra("point");
        // The presenter must be attached to this view before getDetail issues its request.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration makes item updates apply at once instead of running the default
        // change animation.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mGoodsDetailAdapter = new GoodsDetailAdapter(this);
        mGoodsDetailAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // With isFirstOnly(true) the scale-in animation plays only the first time a row appears,
        // not on every rebind.
        mGoodsDetailAdapter.isFirstOnly(true);

        mRecyclerView.setAdapter(mGoodsDetailAdapter);
        mRecyclerView.setFocusableInTouchMode(false);

        // The header is added, and its fields assigned, before the request starts, because the
        // response callback writes straight into those header views.
        mGoodsDetailAdapter.addHeaderView(getheaderView());

        getDetail(mGoodsId);

        // Both flags are stored as strings and only compared with "1" when the confirm button is
        // pressed.
        this.isCheckPaymentPassword = MainApplication.mSpUtils.getString("isCheckPaymentPassword");
        this.isHavePayPassword = MainApplication.mSpUtils.getString("isHavePayPassword");

        int screenWidth = Utils.getScreenWidth(this);
        appColor = BaseApp.mSpUtils.getString("appColor");
        // Screen width minus 18dp on each side; on a 1080px screen at density 3, 18dp is 54px, so
        // itemWidth is 1080 - 54 - 54 = 972.
        itemWidth = (screenWidth - Util.dip2px(this,18) - Util.dip2px(this,18));
        // Fades in the hidden title bar as the list scrolls and swaps it with the floating back
        // and help icons.
        mRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                mRecyclerView.computeVerticalScrollExtent();// 控件可以显示的高度
                int hh = mRecyclerView.computeVerticalScrollOffset(); // 控件第一个item的头部与控件顶部的距离
                mRecyclerView.computeVerticalScrollRange();// 控件的高度
                // Ratio of scroll offset to one third of the screen height: with a 1920px screen
                // the divisor is 640, so an offset of 320 gives 0.5 and offsets of 640 or more
                // give 1 or above.
                float alpha = (float) hh / ((float) getResources().getDisplayMetrics().heightPixels / (float) 3);// 逐步增大控件的透明度，计算不透明占总体高度的比

                //渐变效果，参数分别表示fromAlpha, toAlpha
                AnimationSet set = new AnimationSet(true);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, alpha);
                set.addAnimation(alphaAnimation);
                set.setDuration(300);
                set.setFillAfter(true);
                llHead.setAlpha(alpha);
                llHead.setVisibility(View.VISIBLE);
                // Any scroll away from the top hides the floating icons, leaving the title bar's
                // own back and help buttons; at offset 0 they come back.
                if(alpha>0){
                    ivBack.setVisibility(View.GONE);
                    ivHelp.setVisibility(View.GONE);
                }else {
                    ivBack.setVisibility(View.VISIBLE);
                    ivHelp.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Inflates against the list's parent for layout parameters but with attachToRoot false, so the
     * adapter is the one that attaches the header.
     */
    private View getheaderView() {
        View view = getLayoutInflater().inflate(R.layout.adapter_goods_detail, (ViewGroup) mRecyclerView.getParent(), false);
        xBannerTitle = (XBanner) view.findViewById(R.id.banner_title);
        tv_goods_title= (TextView) view.findViewById(R.id.tv_goods_title);
        tv_goods_price= (TextView) view.findViewById(R.id.tv_goods_price);
        tv_goods_info= (TextView) view.findViewById(R.id.tv_goods_info);
        tv_goods_num= (TextView) view.findViewById(R.id.tv_goods_num);
        tv_goods_note= (TextView) view.findViewById(R.id.tv_goods_note);
        tv_goods_detail_show= (TextView) view.findViewById(R.id.tv_goods_detail_show);
        ll_goods_info= (LinearLayout) view.findViewById(R.id.ll_goods_info);
        return view;
    }

    /**
     * Holds the most recent detail response.
     */
    PointDetailModel.DataBean dataBean;
    /**
     * Sends the info flag and id; the Success callback fills the banner, the detail list, the
     * header texts, the quantity controls and the starting totals.
     */
    private void getDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("isImplementInfo", isImplementInfo);
        map.put("id", id);
        baseAllPresenter.pointCommodity(map, new BaseViewCallback<PointDetailModel>() {
            @Override
            public void Success(PointDetailModel pointDetailModel) {
                dataBean = pointDetailModel.getData();

                String images = dataBean.getImages();

                getBanner(images);

                List<String> mCardList = new ArrayList<>();
                String detailImages = dataBean.getDetailImages();

                //multiple detail images are separated by commas
                if (!"".equals(detailImages)) {
                    // "a.jpg,b.jpg" yields two entries, "a.jpg" yields one, and an empty string
                    // skips the block and leaves the list empty.
                    if (detailImages.contains(",")) {
                        mCardList = Arrays.asList(detailImages.split(","));
                    } else {
                        mCardList.add(detailImages);
                    }
                }

                if (mCardList.size() > 0) {
                    for (int i = 0; i < mCardList.size(); i++) {
                        // Appends a resize query holding the computed width, so with itemWidth 972
                        // "a.jpg" becomes "a.jpg?x-oss-process=image/resize,w_972,limit_0".
                        contentImages.add(mCardList.get(i)+ "?x-oss-process=image/resize,w_"+itemWidth+",limit_0");
                    }
                }

                // Hands the whole accumulated list to the adapter, replacing its rows.
                mGoodsDetailAdapter.setNewData(contentImages);
                mGoodsAmt = dataBean.getPoint();


                tv_goods_title.setText(dataBean.getName());
                tv_goods_price.setText(mGoodsAmt + " 积分");
                tv_goods_price.setTextColor(Color.parseColor("#"+appColor));
                String tvDetail = dataBean.getDetail();
                // An empty detail string hides the detail view instead of showing a blank line.
                if("".equals(tvDetail)){
                    tv_goods_detail_show.setVisibility(View.GONE);
                }else {
                    tv_goods_detail_show.setText(tvDetail);
                }
                // For "1" the minus button turns INVISIBLE (its space is kept), plus is removed
                // and typing is disabled, so the quantity stays at one set; the else branch shows
                // the buttons but does not re-enable the field.
                if("1".equals(dataBean.getIsSetmeal())){
                    tv_goods_reduce.setVisibility(View.INVISIBLE);
                    tv_goods_add.setVisibility(View.GONE);
                    tv_show_num.setEnabled(false);
                }else {
                    tv_goods_reduce.setVisibility(View.VISIBLE);
                    tv_goods_add.setVisibility(View.VISIBLE);
                }


                dataBean.getModelName();
                dataBean.getDescription();

                // Stored as text because the watcher and buttons parse it again on each change.
                mGoodsCount = String.valueOf(dataBean.getCount());

                // Starting totals correspond to currentNum 1: one set's units and one set's price.
                totalNum = dataBean.getCount();
                totalAmt = Double.parseDouble(dataBean.getPoint());

                tv_goods_info.setText("型号:   "+dataBean.getModelName());
                tv_goods_note.setText("说明:   "+dataBean.getDescription());
                tv_goods_num.setText("数量:   "+dataBean.getCount());
                // Any count other than 1 disables typing, leaving only the plus and minus buttons.
                if(dataBean.getCount()!=1){
                    tv_show_num.setEnabled(false);
                }
                tv_total_num.setText("共计: " + mGoodsCount + "个");

                tv_total_amt.setText("合计: " + dataBean.getPoint() + " 积分");
                tv_total_amt.setTextColor(Color.parseColor("#"+appColor));

            }
        });
    }

    /**
     * A comma means several images: the list is replaced by the split result and auto-play turns
     * on. Otherwise the single URL is added and auto-play stays off, since there is nothing to
     * cycle through.
     */
    private void getBanner(String images) {
        titleImages.clear();
        if (images.contains(",")) {
            titleImages = Arrays.asList(images.split(","));
            xBannerTitle.setAutoPlayAble(true);
        } else {
            titleImages.add(images);
            xBannerTitle.setAutoPlayAble(false);
        }
        // Each banner slot loads titleImages at its position through GlideUtil with default
        // request options.
        xBannerTitle.loadImage((banner, object, view, position) -> {

            RequestOptions options = new RequestOptions();
            GlideUtil.GlideUtils(PointDetailActivity.this, titleImages.get(position), (ImageView) view,options);

        });
        xBannerTitle.setData(titleImages,null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Quantity edits are handled by a watcher attached on the first resume only.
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
                // Typed "3" with 2 units per set and a price of 100 gives currentNum 3, totalNum 6
                // and totalAmt 100 × 6 = 600.0, shown in the bottom bar.
                if (!"".equals(s.toString())) {
                    String value = s.toString();
                    int wsum = Integer.parseInt(value);

                    if(wsum>=1){
                        currentNum = Integer.parseInt(value);
                        totalNum = currentNum * Integer.parseInt(mGoodsCount);
                        totalAmt = CalcUtils.multiply(Double.valueOf(mGoodsAmt), Double.valueOf(totalNum));
                        tv_total_amt.setText("合计: " + totalAmt + " 积分");
                        tv_total_num.setText("共计:" + totalNum + "个");
                    }else {
                        showtoas("购买件数最少为1件");
                        currentNum = 1;
                        totalNum = Integer.parseInt(mGoodsCount);
                        setGoodsNumAmt();

                    }
                }else {
                    // Clearing the field gets the same reset; the text "1" written back re-enters
                    // the watcher with a valid value.
                    showtoas("购买件数最少为1件");
                    currentNum = 1;
                    totalNum = Integer.parseInt(mGoodsCount);
                    setGoodsNumAmt();
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_goods_buy, R.id.tv_goods_add, R.id.tv_goods_reduce,
    R.id.yk_hidden_head_back, R.id.yk_hidden_head_help,R.id.yk_head_back, R.id.yk_head_help,
    })
    public void onAllClick(View view) {
        // Only the back case uses this manager, to hide the keyboard before finishing.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.tv_goods_add:{
                tv_total_num.getText().toString().trim();
                    // No upper limit here. With 2 units per set, one press moves currentNum from 1
                    // to 2 and totalNum from 2 to 4.
                    currentNum++;totalNum=totalNum+Integer.parseInt(mGoodsCount);
                Log.d("TAG","total"+totalNum);
                    // Writing the new count into the field also triggers the quantity watcher.
                    setGoodsNumAmt();

            }
            break;
            case R.id.tv_goods_reduce:{
                tv_show_num.getText().toString().trim();
                // One set is the floor; pressing minus at 1 only shows the minimum-quantity
                // message.
                if(currentNum==1){
                    showtoas("购买件数最少为1件");
                    return;
                }else {
                    currentNum--;
                    totalNum=totalNum-Integer.parseInt(mGoodsCount);
                    Log.d("TAG","total"+totalNum);
                    setGoodsNumAmt();
                }
            }
            break;
            case R.id.tv_goods_buy:
            {
                InputMethodManager imm1 = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘

                    // A cached "1" skips the server address query and goes straight to the confirm
                    // dialog; any other value, including the default "", asks the server.
                    String mIsHasAddress = MainApplication.mSpUtils.getString("isHasAddress", "");
                    if (mIsHasAddress.equals("1")) {
                        showTipsDialog();
                    } else {
                        /*请求后台接口是否存在收货地址信息*/
                        ISHasReceiverAddress();
                    }

            }
            break;
            /**标题头的返回键和客服*/
            case R.id.yk_hidden_head_back:
            case R.id.yk_head_back:{
                // Hides the keyboard first so it does not stay up over the previous screen after
                // finish.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
                finish();
        }break;
            case R.id.yk_head_help:
            case R.id.yk_hidden_head_help:{
                // Both help icons, floating and in the title bar, open the same support screen.
                startActivity(new Intent(PointDetailActivity.this, ExclusiveKefuAct.class));
        }break;
        }
    }

    /**
     * Refreshes the bottom bar and the quantity field, moving the cursor to the end of the number.
     * setText fires the watcher at once, so the amount computed after it, per-set price ×
     * currentNum (100 × 3 = 300.0), is what stays in totalAmt and the label.
     */
    private void setGoodsNumAmt() {
        tv_total_num.setText("共计:" + totalNum +"个");
        tv_show_num.setText(""+currentNum);
        tv_show_num.setSelection(String.valueOf(currentNum).length());
        totalAmt = CalcUtils.multiply(Double.valueOf(mGoodsAmt), Double.valueOf(currentNum));
        tv_total_amt.setText("合计:" +totalAmt+" 积分");
    }

    /**
     * Modal confirmation dialog at 80% of the screen width; the outside area and the back key
     * cannot close it.
     */
    private void showTipsDialog() {
        new ZZDialog.Builder(PointDetailActivity.this)
                .setDialogView(R.layout.dialog_point_ex)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener((dialog, view, position) -> {

                    TextView tvNumber = view.findViewById(R.id.tv_dialog_point_number);
                    TextView tvCancel = view.findViewById(R.id.tv_dialog_point_cancel);
                    TextView tvSubmit = view.findViewById(R.id.tv_dialog_point_submit);

                    // Shows the totalAmt held at the moment the dialog is built.
                    tvNumber.setText("兑换使用" + totalAmt + "积分，是否确认兑换？");

                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            //查余额
                            if(Double.parseDouble(point)<totalAmt){
                                showPointTipsDialog();
                            }else {

                                if ("1".equals(isCheckPaymentPassword)) {
                                    if ("1".equals(isHavePayPassword)) {
                                        showPayPwdDialog();
                                    } else {
                                        Intent mIntent = new Intent(PointDetailActivity.this, PayPwdInfoActivity.class);
                                        startActivity(mIntent);
                                    }
                                } else {
                                    getPlaceOrder("");
                                }
                            }

                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling resets the selection to one set and rewrites the totals
                            // before closing.
                            currentNum = 1;
                            totalNum = Integer.parseInt(mGoodsCount);
                            setGoodsNumAmt();
                            InputMethodManager imm1 = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm1.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                            dialog.dismiss();
                        }
                    });
                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(0.8f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Password entry dialog; submit is made clickable only while the input reports it is full.
     */
    final void showPayPwdDialog() {
        new ZZDialog.Builder(PointDetailActivity.this)
                .setDialogView(R.layout.dialog_point_pay)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener((dialog, view, position) -> {
                    ImageView ivClose = view.findViewById(R.id.iv_dialog_close);
                    MNPasswordEditText pwdInput = view.findViewById(R.id.mnp_input_pwd);
                    TextView tvSubmit = view.findViewById(R.id.tv_dialog_pay_submit);

                    pwdInput.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
                        @Override
                        public void onTextChange(String text, boolean isMax) {
                            if (isMax) {
                                tvSubmit.setClickable(true);
                                tvSubmit.setBackgroundResource(R.drawable.yk_btn_common);
                            } else {
                                tvSubmit.setClickable(false);
                                tvSubmit.setBackgroundResource(R.drawable.yk_btn_no_click);
                            }
                        }
                    });
                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the dialog first, then has the server check the entered
                            // password.
                            dialog.dismiss();
                            /*输入密码*/
                            String pwd = pwdInput.getText().toString();
                            pointPwdCheck(pwd);
                        }
                    });
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(0.8f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Sends the entered password for checking; its Success callback goes on to place the order
     * with that same password.
     */
    public void pointPwdCheck(final String originPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("originPassword", originPassword);
        baseAllPresenter.pointPwdCheck(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                super.Success(codeAndMsg);
                getPlaceOrder(originPassword);
            }
        });
    }

    /**
     * Both flags are loaded in init and read in the confirm dialog's submit handler.
     */
    String isCheckPaymentPassword;
    String isHavePayPassword;

    /**
     * Reuses the confirmation layout to show the shortfall message; both buttons just close it.
     */
    final void showPointTipsDialog() {
        new ZZDialog.Builder(PointDetailActivity.this)
                .setDialogView(R.layout.dialog_point_ex)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener((dialog, view, position) -> {

                    TextView tvNumber = view.findViewById(R.id.tv_dialog_point_number);
                    TextView tvCancel = view.findViewById(R.id.tv_dialog_point_cancel);
                    TextView tvSubmit = view.findViewById(R.id.tv_dialog_point_submit);

                    tvNumber.setText("当前积分不足！");

                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(0.8f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Sends the item id, totalNum as an int, currentNum and totalAmt as strings, and the password,
     * which is empty when none is required. Two sets of 3 units send goodsNum 6 and goodsCount
     * "2".
     */
    final void getPlaceOrder(String originPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mGoodsId);
        map.put("goodsNum", totalNum);
        map.put("goodsCount", String.valueOf(currentNum));
        map.put("payPoint", String.valueOf(totalAmt));
        map.put("payPassword", originPassword);
        baseAllPresenter.pointCommodityOrderplaceAnOrder(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                Log.d("TAG","result"+codeAndMsg.getCode());
                // Only code "0000" posts event 1006 with "point" and opens the result screen
                // carrying totalAmt; any other code leaves the user on this page.
                if ("0000".equals(codeAndMsg.getCode())) {
                    EventBusUtils.post(new EventMessage<String>(1006,"point"));
                    Intent mIntent = new Intent(PointDetailActivity.this, PointExStatusActivity.class);
                    mIntent.putExtra("point",String.valueOf(totalAmt));
                    startActivity(mIntent);
                }
            }
        });
    }

    /**
     * Asks the server for saved receiving addresses and caches the answer as "1" or "0", so a
     * later purchase with "1" skips this query.
     */
    private void ISHasReceiverAddress() {

        final String agentId = MainApplication.mSpUtils.getString("agentID");
        final int operatorId = BaseApp.mSpUtils.getInt("operatorId");

        Map map = new HashMap<>();
        map.put("agentId",agentId);
        map.put("operatorIdBODY",operatorId+"");
        baseAllPresenter.queryReceiverAddress(map, new BaseViewCallback<ReceiveAddressListModel>() {
            @Override
            public void Success(ReceiveAddressListModel receiveAddressListModel) {
                if ("0000".equals(receiveAddressListModel.code)) {
                    // With at least one address the confirm dialog opens; with none the user is
                    // sent to address management, and a code other than "0000" does nothing.
                    if (receiveAddressListModel.data.size() > 0) {
                        MainApplication.mSpUtils.putString("isHasAddress","1");
                        showTipsDialog();
                    } else {
                        MainApplication.mSpUtils.putString("isHasAddress","0");
                        Intent mIntent = new Intent(PointDetailActivity.this, AddressManageAct.class);
                        startActivity(mIntent);
                    }
                }
            }
        });
    }
}
