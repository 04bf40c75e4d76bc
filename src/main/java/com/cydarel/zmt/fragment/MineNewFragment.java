/*
 * Shows the user's "mine" page: the avatar, display name, point balance, brand and level, version,
 * and a list of entries that open other screens. Values come mostly from stored preferences read
 * in lazyLoad; the presenter supplies brand levels, receiver addresses and the account balance
 * through callbacks. Avatar changes run from a photo-picker result into UCrop and back through
 * onActivityResult into gettouxiang. EventBus messages handled in onReceiveEvent re-run lazyLoad
 * or refresh the point label. Several entries open only when the stored isRealName flag is "1" and
 * otherwise show a prompt dialog.
 */
package com.cydarel.zmt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.imageUtil.ZRequestOptions;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AccountModel;
import cn.cyvoto.networkrequest.model.BrandsDefaultModel;
import cn.cyvoto.networkrequest.model.ReceiveAddressListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.AddressManageAct;
import com.cydarel.zmt.act.BankCardListAct;
import com.cydarel.zmt.act.GoodsOrdersAct;
import com.cydarel.zmt.act.HouseOrderActivity;
import com.cydarel.zmt.act.MyCarteAct;
import com.cydarel.zmt.act.MyPointActivity;
import com.cydarel.zmt.act.MyX5WebViewAct;
import com.cydarel.zmt.act.PersonInfoActivity;
import com.cydarel.zmt.act.PersonalAct;
import com.cydarel.zmt.act.PointOrderActivity;
import com.cydarel.zmt.act.PwdManagementAct;
import com.cydarel.zmt.act.SettingAct;
import com.cydarel.zmt.act.UserDisplayActivity;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.GlideCircleWithBorder;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineNewFragment extends BaseFragment {
    @BindView(R.id.yk_mine_sc)
    ScrollView scrollView;
    @BindView(R.id.view_mine_head_bg)
    View viewMineHeadBg;
    @BindView(R.id.iv_mine_avatar)
    ImageView ivMineAvatar;
    @BindView(R.id.yk_hidden_head_ll)
    LinearLayout llHiddenHead;
    @BindView(R.id.yk_hidden_head_iv)
    ImageView ivHeadIcon;
    @BindView(R.id.iv_head_avatar)
    ImageView ivHeadAvatar;
    @BindView(R.id.rly_mine_head)
    RelativeLayout rlyMineHead;
    @BindView(R.id.tv_mine_carte)
    TextView tvMineCarte;
    @BindView(R.id.rly_mine_superior)
    RelativeLayout rlyMineSuperior;
    @BindView(R.id.tv_mine_pwd)
    TextView tvMinePwd;
    @BindView(R.id.tv_mine_personal)
    TextView tvMinePersonal;
    @BindView(R.id.rly_mine_agreement)
    RelativeLayout rlyMineAgreement;
    @BindView(R.id.rly_mine_card_package)
    RelativeLayout rlyMineCardPackage;
    @BindView(R.id.rly_mine_goods_orders)
    RelativeLayout rly_mine_goods_orders;
    @BindView(R.id.tv_mer_name)
    TextView tvMerName;
    @BindView(R.id.rly_mine_house_orders)
    RelativeLayout rly_mine_house_orders;
    @BindView(R.id.rly_mine_auth)
    RelativeLayout rly_mine_auth;
    @BindView(R.id.rly_mine_point)
    RelativeLayout rly_mine_point;
    @BindView(R.id.rly_mine_point_orders)
    RelativeLayout rly_mine_point_orders;
    @BindView(R.id.rly_mine_version)
    RelativeLayout rlyMineVersion;
    @BindView(R.id.tv_mine_version)
    TextView tv_mine_version;
    @BindView(R.id.rly_mine_point_num_tv)
    TextView rly_mine_point_num_tv;
    @BindView(R.id.rly_mine_add_msg)
    RelativeLayout rly_mine_add_msg;
    @BindView(R.id.ll_mine_level)
    RelativeLayout ll_mine_level;
    @BindView(R.id.tv_mine_brand)
    TextView tv_mine_brand;
    @BindView(R.id.tv_mine_level)
    TextView tv_mine_level;

    @BindView(R.id.iv_mine_setting)
    ImageView ivMineSetting;
    @BindView(R.id.tv_receiver_address)
    TextView tv_receiver_address;

    /**
     * Brand records from the last agentBrand response. brandList below holds their names in the
     * same order, so a row index in the brand dialog picks the record at that index here.
     */
    List<BrandsDefaultModel.DataBean> brandLists=new ArrayList<>();
    private BaseAllPresenterImpl baseAllPresenter;
    private JumpruleUtil jumpruleUtil;
    private String parentId;
    /**
     * Point balance as text. lazyLoad, getAccount and the point_config event write it, and it is
     * passed to MyPointActivity when the point row is opened.
     */
    private String point;

    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_mine_new;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Loads the avatar from the stored agentImg URL first, so the header has an image before
        // any network call.
        gettouxiang(BaseApp.mSpUtils.getString("agentImg"));
        // The presenter must be attached here because lazyLoad and the click handlers call it. Any
        // request made before init would find it null.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        jumpruleUtil = new JumpruleUtil(getActivity());
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the hidden header in over the first third of the screen height. For a
                // 1920-pixel screen the divisor is 640, so scrollY 320 gives alpha 0.5 and scrollY
                // 640 gives 1.
                float fraction = scrollY / (getContext().getResources().getDisplayMetrics().heightPixels / 3f);
                AnimationSet animationSet = new AnimationSet(true);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, fraction);
                animationSet.addAnimation(alphaAnimation);
                animationSet.setDuration(300);
                animationSet.setFillAfter(true);
                // Only setAlpha changes what is shown. The AnimationSet built above is never
                // attached to a view or started.
                llHiddenHead.setAlpha(fraction);
                llHiddenHead.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true has BaseFragment register this fragment for EventBus, which is how
        // onReceiveEvent gets its messages.
        return true;
    }

    @Override
    protected void lazyLoad() {
        // Starts the brand request first; its result arrives later through a callback and
        // overwrites the brand and level labels.
        agentBrand();
        // Uses the app name as the title when no showName is stored.
        if (TextUtils.isEmpty(MainApplication.mSpUtils.getString("showName"))){
            tvMerName.setText(R.string.app_name);
        }else {
            tvMerName.setText(MainApplication.mSpUtils.getString("showName"));
        }
        point = MainApplication.mSpUtils.getString("pointBalance");
        rly_mine_point_num_tv.setText(point + " 积分");
        // Both point rows show only when isUsePoint is exactly "1"; any other or missing value
        // hides them.
        if ("1".equals(MainApplication.mSpUtils.getString("isUsePoint"))) {
            rly_mine_point.setVisibility(View.VISIBLE);
            rly_mine_point_orders.setVisibility(View.VISIBLE);
        } else {
            rly_mine_point.setVisibility(View.GONE);
            rly_mine_point_orders.setVisibility(View.GONE);
        }
        // Once the user is real-name verified ("1"), the prompt row that asks for personal details
        // is hidden.
        if (MainApplication.mSpUtils.getString("isRealName").equals("1")){
            rly_mine_add_msg.setVisibility(View.GONE);
        }else {
            rly_mine_add_msg.setVisibility(View.VISIBLE);
        }
        tv_mine_version.setText(Utils.getVersionName(getActivity()));
        // Clears the inherited mHasLoadedOnce flag after each load, so how BaseFragment reads that
        // flag decides when lazyLoad runs again.
        mHasLoadedOnce = false;
    }

    /**
     * Opens a bottom sheet that lists brand names and lets the user pick one. Confirming copies
     * the chosen brand and grade into the two labels on the page and changes nothing stored.
     */
    private void showdialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_terminal_huabo)           //自定义布局
                .setWindowBackgroundP(0.5f)      //背景色比例
                .setAnimStyle(R.style.AnimUp)            //窗口入场／出场动画
                .setBuildChildListener((dialog1, view, i) -> {
                    // Clears the previous pick each time the dialog opens, so confirming without
                    // tapping a row shows the "please choose a brand" toast.
                    brandName="";
                    gradeName="";
                    TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
                    rcy_list = view.findViewById(R.id.rcy_list);
                    rcy_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rcy_list.getItemAnimator().setChangeDuration(0);
                    tv_dialog_title.setText("品牌等级");
                    pinpaiListAdapter = new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                    pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    pinpaiListAdapter.isFirstOnly(true);

                    // The adapter gets brandList, the names only. The click handler reads the
                    // matching record from brandLists by index, which works because agentBrand
                    // fills both lists in the same loop.
                    pinpaiListAdapter.setNewData(brandList);
                    rcy_list.setAdapter(pinpaiListAdapter);
                    // -1 means no row is highlighted when the dialog first shows.
                    pinpaiListAdapter.getchange(-1);
                    pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                            // Highlights the tapped row and rebinds every row, then keeps that
                            // record's brand and grade until confirm.
                            pinpaiListAdapter.getchange(i);
                            brandName= brandLists.get(i).getBrandName();
                            gradeName= brandLists.get(i).getGradeName();
                        }
                    });
                    TextView tv_income_qx = view.findViewById(R.id.tv_income_qx);
                    TextView tv_income_qr = view.findViewById(R.id.tv_income_qr);
                    tv_income_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                        }
                    });
                    tv_income_qr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // brandName is "" only when no row was tapped since the dialog opened.
                            if ("".equals(brandName)) {
                                showtoas("请选择品牌");
                            } else {
                                tv_mine_brand.setText(brandName);
                                tv_mine_level.setText(gradeName);
                                dialog1.dismiss();

                            }
                        }
                    });


                })
                .setCancelableOutSide(false)     //点击外部是否关闭
                .setCancelable(false)            //是否可点击关闭
                .setScreenWidthP(1.0f)          //屏幕宽度比例0~1
                .setGravity(Gravity.BOTTOM)      //内容显示位置
                .show();
    }

    /**
     * 加载头像
     */
    private void gettouxiang(String url) {
        // The first request fills the header background with a blurred copy of the avatar.
        RequestOptions requestOptionsc = new RequestOptions();
        requestOptionsc.placeholder(R.mipmap.yk_touxiang);
        // Both requests skip the memory and disk caches. The cropped image is always written to
        // the same crop.jpeg path, so a cached copy under that key would show the previous avatar.
        requestOptionsc.skipMemoryCache(true);
        requestOptionsc.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(url)
                .apply(ZRequestOptions.settingGlideBlurTransform(getActivity()))
                .apply(requestOptionsc)
                .into(ivHeadAvatar);

        // The second request draws the same URL as a circle with a 1-pixel light grey border in
        // the main avatar view.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.yk_touxiang);
        options.circleCrop();
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.transform(new GlideCircleWithBorder(getActivity(), 1, Color.parseColor("#F9F9F9")));
        GlideUtil.GlideUtils(getActivity(), url, ivMineAvatar, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. A cancel from either the picker or the cropper
        // shows the same "cancelled" toast.
        if (Activity.RESULT_OK == resultCode) {
            // Request 101 returns picked file paths. Only the first path is used; it becomes a
            // file URI and goes to the cropper.
            if (requestCode == 101) {
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                String png = resultPaths.get(0);

                File file = new File(png);
                Uri uri = Uri.fromFile(file);
                startUcrop(uri);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                Log.d("TAG", "result" + resultUri.toString());
                gettouxiang(resultUri.toString());
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            showtoas("取消");
        }
    }

    @OnClick({R.id.tv_receiver_address,R.id.rly_mine_point_orders, R.id.rly_mine_version, R.id.rly_mine_point, R.id.rly_mine_auth, R.id.rly_mine_house_orders, R.id.rly_mine_agreement, R.id.rly_mine_goods_orders, R.id.iv_mine_avatar, R.id.tv_mine_carte, R.id.rly_mine_superior,
            R.id.tv_mine_pwd, R.id.tv_mine_personal, R.id.rly_mine_card_package, R.id.yk_hidden_head_iv, R.id.iv_mine_setting,R.id.ll_mine_level,R.id.rly_mine_add_msg})
    @Override
    public void onAllClick(View v) {
        // All bound views share this handler; each case either opens a screen, shows a prompt, or
        // calls a helper.
        switch (v.getId()) {
            //上级商户
            case R.id.rly_mine_superior:
                // parentId is read fresh on each tap. An empty value means there is no superior,
                // so a toast is shown instead of the card screen.
                parentId = MainApplication.mSpUtils.getString("parentId");
                if (TextUtils.isEmpty(parentId)) {
                    showtoas("对不起，您暂无上级");
                } else {
                    Intent intent = new Intent(getActivity(), MyCarteAct.class);
                    // MyCarteAct serves two cases: the extra "superior" here, and "mycaret" for
                    // the user's own card further down.
                    intent.putExtra("mine_type", "superior");
                    startActivity(intent);
                }
                break;
            case R.id.iv_mine_setting:
                Log.d("TAG", "set");
                startActivity(new Intent(getActivity(), SettingAct.class));
                break;
            case R.id.yk_hidden_head_iv:
                Log.d("TAG", "head set");
                startActivity(new Intent(getActivity(), SettingAct.class));
                break;
            //协议声明
            case R.id.rly_mine_agreement:
                Intent intent = new Intent(getActivity(), MyX5WebViewAct.class);
                intent.putExtra("url", MainApplication.mSpUtils.getString("appAgree"));
                startActivity(intent);
                break;
            //卡包
            case R.id.rly_mine_card_package:
                // The card package, goods orders, points and point orders entries all require
                // isRealName "1"; otherwise they show the same "info not completed" dialog.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getActivity(), BankCardListAct.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
                // 添加个人信息
            case R.id.rly_mine_add_msg:
                startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                break;
                //商品订单
            case R.id.rly_mine_goods_orders:
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getActivity(), GoodsOrdersAct.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            //房屋订单
            case R.id.rly_mine_house_orders:
                startActivity(new Intent(getActivity(), HouseOrderActivity.class));
                break;
            //授权委托
            case R.id.rly_mine_auth:
                // Builds the authorization page URL with query parameters for the name, masked ID
                // number, plan ID, app ID and date.
                String path = API.API_BAIC_NOS_URL + "model/pay/authorize.html";
                String name = MainApplication.mSpUtils.getString("realName", "");
                char[] idNumber = MainApplication.mSpUtils.getString("idNumber", "").toCharArray();
                // Masks every character from index 4 up to length minus 5, keeping the first four
                // and last four. An 18-character number becomes 4 digits, 10 asterisks and 4
                // digits; a number of 8 or fewer characters is left unchanged.
                for (int i = 0; i < idNumber.length; i++) {
                    if (i > 3 && i < idNumber.length - 4) {
                        idNumber[i] = '*';
                    }
                }

                String number = String.valueOf(idNumber);//身份证号码
                String str = MainApplication.mSpUtils.getString("gmtTime");
                if (!TextUtils.isEmpty(str)) {
                    // Keeps the first ten characters, the yyyy-MM-dd part, so dfSou can parse it.
                    str = str.substring(0, 10);
                }
                java.text.DateFormat dfSou = new SimpleDateFormat("yyyy-MM-dd");
                java.text.DateFormat dfMu = new SimpleDateFormat("yyyy年MM月dd日");
                try {
                    // With no stored gmtTime the date parameter is an empty string rather than a
                    // parse error.
                    Date date = TextUtils.isEmpty(str) ? null : dfSou.parse(str);
                    Log.d("TAG", "date" + date);
                    String dateText = date != null ? dfMu.format(date) : "";
                    // Values are concatenated without URL encoding, so the name and formatted date
                    // go into the query string as they are.
                    String url = path + "?name=" + name + "&number=" + number + "&pID=" + BaseApp.baseModel.getPlanId() + "&appID=" + BaseApp.baseModel.getAppId() + "&date=" + dateText;
                    Intent intentoitem = new Intent(getActivity(), MyX5WebViewAct.class);
                    intentoitem.putExtra("url", url);
                    Log.d("TAG", "url" + url);
                    startActivity(intentoitem);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            //积分
            case R.id.rly_mine_point:
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    Intent intent1 = new Intent(getActivity(), MyPointActivity.class);
                    intent1.putExtra("point", point);
                    startActivity(intent1);
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            //积分订单
            case R.id.rly_mine_point_orders:
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getActivity(), PointOrderActivity.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            //检查更新
            case R.id.rly_mine_version:
                // Compares the stored version string with the installed version name. Any
                // difference, newer or older, posts event 1006 "AppUpdate" for another subscriber
                // to handle the update.
                String appVersion = MainApplication.mSpUtils.getString("appAndVersion");
                String appNoVersion = Utils.getVersionName(getActivity());
                if (!appNoVersion.equals(appVersion)) {
                    EventBusUtils.post(new EventMessage<>(1006, "AppUpdate"));
                } else {
                    showtoas("您当前已是最新版本！");
                }
                break;
            //品牌等级
            case R.id.ll_mine_level:
                showdialog();
                break;
            //修改密码
            case R.id.tv_mine_pwd:
                startActivity(new Intent(getActivity(), PwdManagementAct.class));
                break;
            //个人信息
            case R.id.tv_mine_personal:
                startActivity(new Intent(getActivity(), PersonalAct.class));
                break;
            case R.id.iv_mine_avatar:
                startActivity(new Intent(getActivity(), UserDisplayActivity.class));
                break;
            case R.id.tv_mine_carte:
                Intent intentCarte = new Intent(getActivity(), MyCarteAct.class);
                intentCarte.putExtra("mine_type", "mycaret");
                startActivity(intentCarte);
                break;
            case R.id.tv_receiver_address:
                // Opens the address screen only after the server says whether an address exists;
                // see ISHasReceiverAddress.
                ISHasReceiverAddress();
                break;
        }
    }

    private void startUcrop(Uri uri) {
        // The crop output always goes to crop.jpeg in the app cache directory, replacing the
        // previous crop.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getActivity().getCacheDir(), "crop.jpeg")));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);// 设置压缩后的图片格式
        // In UCrop the three arguments set the gestures for its scale, rotate and aspect-ratio
        // tabs. The first tab allows scaling only; the other two allow all gestures.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ALL, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        // Free-style cropping lets the user drag the frame to any aspect ratio instead of a fixed
        // one.
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        uCrop.withOptions(options);
        // Starting with both the activity and this fragment sends the result to this fragment's
        // onActivityResult under UCrop.REQUEST_CROP.
        uCrop.start(getActivity(), this);
    }

    /**
     * 是否已创建收货地址
     */
    private void ISHasReceiverAddress() {
        // Sends the agent ID and the operator ID as strings. Nothing happens unless the response
        // code is "0000".
        String agentId = MainApplication.mSpUtils.getString("agentID");
        int operatorIdBODY = BaseApp.mSpUtils.getInt("operatorId");

        Map<String, Object> map = new HashMap<>();
        map.put("agentId", agentId);
        map.put("operatorIdBODY", operatorIdBODY + "");
        baseAllPresenter.queryReceiverAddress(map, new BaseViewCallback<ReceiveAddressListModel>() {
            @Override
            public void Success(ReceiveAddressListModel o) {
                if ("0000".equals(o.code)) {
                    List<ReceiveAddressListModel.DataEntity> datas = o.data;
                    Intent intent = new Intent(getActivity(), AddressManageAct.class);
                    // With at least one address, it stores isHasAddress "1" and passes the first
                    // address's fields as extras so AddressManageAct can start from them. With
                    // none, it stores "0" and opens the screen with no extras.
                    if (datas.size() > 0) {
                        MainApplication.mSpUtils.putString("isHasAddress", "1");

                        String serverReceiveId = datas.get(0).id;
                        String mServerProvinceName = datas.get(0).provinceName;
                        String mServerProvinceCode = datas.get(0).province;
                        String mServerCityName = datas.get(0).cityName;
                        String mServerCityCode = datas.get(0).city;
                        String mServerAreaName = datas.get(0).areaName;
                        String mServerAreaCode = datas.get(0).area;
                        String mServerReceivName = datas.get(0).receivName;
                        String mServerReceivMp = datas.get(0).receivMp;
                        String mServerAddress = datas.get(0).address;

                        intent.putExtra("mServerReceiveId", serverReceiveId);
                        intent.putExtra("mServerProvinceName", mServerProvinceName);
                        intent.putExtra("mServerProvinceCode", mServerProvinceCode);
                        intent.putExtra("mServerCityName", mServerCityName);
                        intent.putExtra("mServerCityCode", mServerCityCode);
                        intent.putExtra("mServerAreaName", mServerAreaName);
                        intent.putExtra("mServerAreaCode", mServerAreaCode);
                        intent.putExtra("mServerReceivName", mServerReceivName);
                        intent.putExtra("mServerReceivMp", mServerReceivMp);
                        intent.putExtra("mServerAddress", mServerAddress);
                    } else {
                        MainApplication.mSpUtils.putString("isHasAddress", "0");
                    }
                    // The address screen opens in both branches; only the extras and the stored
                    // flag differ.
                    startActivity(intent);
                }
            }

        });


    }

    /**
     * 品牌等级
     */
    private void agentBrand() {
        // The request sends an empty parameter map.
        HashMap<String, Object> map = new HashMap<String, Object>();
        baseAllPresenter.getAgentLevel(map, new BaseViewCallback<BrandsDefaultModel>() {
            @Override
            public void Success(BrandsDefaultModel model) {
                // Rebuilds the name list from scratch on every response so names do not pile up
                // over repeated loads. brandLists is replaced by the response list, not merged
                // with it.
                brandList.clear();
                brandLists = model.getData();
                // With an empty response the labels keep their previous text and the dialog list
                // is empty.
                if(brandLists.size()>0){
                    for (int i = 0; i <brandLists.size() ; i++) {
                        brandList.add(brandLists.get(i).getBrandName());
                    }

                    // The first record is the default brand and level shown until the user picks
                    // another in the dialog.
                    tv_mine_brand.setText(brandLists.get(0).getBrandName());
                    tv_mine_level.setText(brandLists.get(0).getGradeName());
                }



            }
        });
    }

    /**
     * 获取账户信息
     */
    private void getAccount() {
        // Fetches the balance from the server instead of preferences and updates the shared point
        // field along with its label.
        baseAllPresenter.mGetAccount(new BaseViewCallback<AccountModel>() {
            @Override
            public void Success(AccountModel o) {
                point = o.getData().getPointBalance();
                rly_mine_point_num_tv.setText( point + " 积分");
            }
        });
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Dispatches on the event payload's string form, so the payload must not be null.
        String type = event.getData().toString();
        switch (type) {
            // Profile refresh and login both reload the page fields and the avatar, since either
            // can change the name, flags and image.
            case "RefreshPersonal":
                lazyLoad();
                gettouxiang(BaseApp.mSpUtils.getString("agentImg"));
                break;
            case "loginSuccess":
                lazyLoad();
                gettouxiang(BaseApp.mSpUtils.getString("agentImg"));
                break;
            // A newly added bank card only needs the page fields reloaded, not the avatar.
            case "addbankSucc":
                lazyLoad();
                break;
        // Re-reads only the stored point balance, without a network call.
        case "point_config":
            point = MainApplication.mSpUtils.getString("pointBalance");
            rly_mine_point_num_tv.setText( point + " 积分");
            break;
    }
    }

    /**
     * Binds brand names to rows and marks one selected row with a check icon and the page
     * background color.
     */
    class PinpaiListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Selected row index; -1 means none. It starts at 0 until getchange sets it.
         */
        private int mposinon;
        public PinpaiListAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_brand_item_name, item);
            // With no selection, rows are bound with their name only and keep whatever icon and
            // background the layout or an earlier bind left.
            if (mposinon != -1) {
                if (mposinon == helper.getPosition()) {
                    ImageView view = helper.getView(R.id.iv_duigou);
                    GlideUtil.GlideUtils(mContext, R.mipmap.jj_duigou, view);
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.page_bg_color));
                } else {
                    ImageView view = helper.getView(R.id.iv_duigou);
                    // Loading a plain white color resource into the check view covers the check
                    // mark on unselected rows.
                    GlideUtil.GlideUtils(mContext, R.color.white, view);
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.white));
                }
            }
        }

        /**
         * Stores the new selection and rebinds every row, so the old highlight is cleared and the
         * new one drawn in one pass.
         */
        public void getchange(int position) {
            mposinon = position;
            notifyDataSetChanged();
        }
    }

    /**
     * The brand and grade picked in the dialog; showdialog sets both to "" on open, and confirm
     * copies them to the labels.
     */
    String brandName;

    String gradeName;
    private List<String> brandList=new ArrayList<>();
    /**
     * The dialog's list view, assigned each time showdialog builds the dialog.
     */
    private RecyclerView rcy_list;
    PinpaiListAdapter pinpaiListAdapter;
}
