/*
 * Shows the user's profile page: avatar, display name, real-name badge, point balance and app
 * version. Taps on its entries open other screens, and most entries first check that the stored
 * "isRealName" value is "1". init loads the avatar from the stored URL, creates and attaches the
 * presenter, then requests the profile detail; lazyLoad requests the point configuration and fills
 * in the version. The getDetail, getPointCofig and ISHasReceiverAddress requests all go through
 * baseAllPresenter, which init creates, so they rely on init having run first; each Success
 * callback writes straight into the bound views. Picking an avatar takes two steps in
 * onActivityResult: a picker result (request 101) starts UCrop, and the UCrop result is loaded
 * with gettouxiang. EventBus messages re-run lazyLoad, getDetail and the avatar load after login
 * or profile changes.
 */
package com.cydarel.zmt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.PointConfig;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.httpbase.Requst;
import cn.cyvoto.networkrequest.model.MyDetailModel;
import cn.cyvoto.networkrequest.model.ReceiveAddressListModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.AddressManageAct;
import com.cydarel.zmt.act.BankCardListAct;
import com.cydarel.zmt.act.ExclusiveKefuAct;
import com.cydarel.zmt.act.GoodsOrdersAct;
import com.cydarel.zmt.act.HouseOrderActivity;
import com.cydarel.zmt.act.IncomeWithdrawAct;
import com.cydarel.zmt.act.MineLevelActivity;
import com.cydarel.zmt.act.MyCarteAct;
import com.cydarel.zmt.act.MyPointActivity;
import com.cydarel.zmt.act.MyX5WebViewAct;
import com.cydarel.zmt.act.PersonInfoActivity;
import com.cydarel.zmt.act.PersonalAct;
import com.cydarel.zmt.act.PointOrderActivity;
import com.cydarel.zmt.act.RateAuditActivity;
import com.cydarel.zmt.act.SettingAct;
import com.cydarel.zmt.act.ShareActivity;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.cydarel.zmt.ykutils.SaveDataUtil;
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

public class MineLatestFragment extends BaseFragment {
    @BindView(R.id.iv_jigou1)
    ImageView ivJigou1;
    @BindView(R.id.iv_jigou)
    ImageView iv_jigou;
    @BindView(R.id.iv_jigou2)
    ImageView ivJigou2;
    @BindView(R.id.iv_jigou3)
    ImageView ivJigou3;
    @BindView(R.id.iv_mine_agreement)
    ImageView iv_mine_agreement;
    @BindView(R.id.iv_mine_fun)
    ImageView iv_mine_fun;
    @BindView(R.id.ll_rate_audit)
    RelativeLayout ll_rate_audit;
    /**
     * Bound as an ImageView, not a layout. Tapping it opens PersonalAct only when the stored
     * "isRealName" is "1".
     */
    @BindView(R.id.ll_mine_info)
    ImageView ll_mine_info;
    @BindView(R.id.iv_mine_userinfo)
    ImageView ivMineAvatar;
    @BindView(R.id.tv_mine_username)
    TextView tvMerName;
    @BindView(R.id.tv_mine_version)
    TextView tv_mine_version;
    @BindView(R.id.tv_qb)
    TextView tv_qb;
    @BindView(R.id.tv_mine_address)
    RelativeLayout tv_mine_address;
    @BindView(R.id.tv_mine_cards)
    RelativeLayout tv_mine_cards;
    @BindView(R.id.tv_mine_setting)
    ImageView tv_mine_setting;
    @BindView(R.id.tv_mine_tutor)
    RelativeLayout tv_mine_tutor;
    @BindView(R.id.tv_mine_laingbai)
    RelativeLayout tv_mine_laingbai;
    /**
     * Updated only by the "point_config" event, which reads "pointBalance" from shared preferences
     * instead of a network response.
     */
    @BindView(R.id.tv_mine_user_point)
    TextView tv_mine_user_point;
    @BindView(R.id.tv_mine_auth)
    TextView tv_mine_auth;
    @BindView(R.id.tv_mine_user_tel)
    TextView tv_mine_user_tel;
    @BindView(R.id.iv_isRealName)
    ImageView iv_isRealName;
    @BindView(R.id.tv_mine_point)
    RelativeLayout tv_mine_point;
    @BindView(R.id.tv_mine_gift_bag)
    TextView tv_mine_gift_bag;
    @BindView(R.id.tv_mine_goods_order)
    TextView tv_mine_goods_order;
    @BindView(R.id.tv_mine_level)
    RelativeLayout tv_mine_level;
    @BindView(R.id.tv_mine_kefu)
    RelativeLayout tv_mine_kefu;
    @BindView(R.id.tv_mine_wushi)
    RelativeLayout tv_mine_wushi;
    @BindView(R.id.tv_mine_house_order)
    TextView tv_mine_house_order;

    /**
     * Filled by getPointCofig from the point configuration response, with "积分" appended.
     */
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    /**
     * Set only in the "point_config" event branch. It exists only to build the text of
     * tv_mine_user_point.
     */
    private String point;
    private String mobile;
    /**
     * mobile, code, agentId and grade are reloaded from preferences each time a web-page entry
     * builds its URL, so they hold whatever was stored at the last tap.
     */
    private String code;
    private String agentId;
    private String grade;
    /**
     * Read once in init and sent as the mainColor query parameter of every web-page URL built in
     * onAllClick.
     */
    private String appColor;
    /**
     * Balance from the last point configuration response, passed to MyPointActivity. It stays null
     * until the first response arrives.
     */
    private String mPointBalance;
    private String mShowName;
    /**
     * Shows the incomplete-information dialog used by most gated entries in onAllClick.
     */
    private JumpruleUtil jumpruleUtil;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * A new Requst is created on each web-page tap, and only its appId and operatorId are read.
     */
    private Requst requst;

    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_mine_latest;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returns true so BaseFragment's EventBus handling applies to this fragment;
        // onReceiveEvent below handles the messages.
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The avatar is shown from the cached "agentImg" URL straight away, before any request
        // finishes.
        gettouxiang(BaseApp.mSpUtils.getString("agentImg"));
        appColor = BaseApp.mSpUtils.getString("appColor");
        baseAllPresenter = new BaseAllPresenterImpl();
        // The presenter must be attached before getDetail, because every request callback writes
        // into this fragment's views.
        baseAllPresenter.attachView(this);
        jumpruleUtil = new JumpruleUtil(getActivity());
        getDetail();

    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        // The detail request sends an empty parameter map; the server identifies the user by other
        // means.
        baseAllPresenter.GETDETAIL(map, new BaseViewCallback<MyDetailModel>() {
            @Override
            public void Success(MyDetailModel httpResult) {
                super.Success(httpResult);
                String showName = httpResult.getData().getShowName();

                // TextUtils.isEmpty covers both null and "", so in either case the name falls back
                // to the app name resource.
                if (TextUtils.isEmpty(showName)) {
                    tvMerName.setText(R.string.app_name);
                } else {
                    tvMerName.setText(showName);
                }
                // A value of "1" shows the real-name badge. Any other value shows the other badge
                // and makes it open PersonInfoActivity so the user can finish their details.
                if (httpResult.getData().getIsRealName().equals("1")) {
                    iv_isRealName.setImageResource(R.mipmap.shim);
                } else {
                    iv_isRealName.setImageResource(R.mipmap.qusm);
                    iv_isRealName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                        }
                    });
                }
            }
        });
    }

    private void getPointCofig() {
        Log.i("fdsfasdf", "getPointCofig: sfadfs");
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.pointConfig(map, new BaseViewCallback<PointConfig>() {
            @Override
            public void Success(PointConfig httpResult) {
                super.Success(httpResult);
                // The whole response is stored through SaveDataUtil before the view is updated, so
                // other screens can read it.
                SaveDataUtil.savePoint(httpResult);
                mPointBalance = httpResult.getData().getPointBalance();
                // A balance of "120" becomes "120积分". A null or empty balance shows "0积分" rather
                // than "null积分".
                if (TextUtils.isEmpty(mPointBalance)) {
                    tv_jifen.setText("0积分");
                } else {
                    tv_jifen.setText(mPointBalance + "积分");
                }

            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Also called from onReceiveEvent, so every refresh re-requests the points and rewrites
        // the version text.
        getPointCofig();

        //版本信息
        tv_mine_version.setText(Utils.getVersionName(getActivity()));
    }

    /**
     * 设置头像
     */
    private void gettouxiang(String url) {
        /*动态传入数据（对要显示的图片进行处理）*/
        RequestOptions myOptions = new RequestOptions();
        // The placeholder stays visible until the image loads; circleCrop makes the avatar round.
        myOptions.placeholder(R.mipmap.yk_touxiang);            //加载成功之前占位图
        myOptions.circleCrop();
        // Both caches are skipped, so an image that changed behind the same URL, or the re-written
        // crop.jpeg file, is fetched fresh instead of being taken from a stale cache.
        myOptions.skipMemoryCache(true); // 跳过内存缓存
        myOptions.diskCacheStrategy(DiskCacheStrategy.NONE); // 跳过硬盘缓存
        GlideUtil.GlideUtils(getActivity(), url, ivMineAvatar, myOptions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A canceled result shows a toast, and any other
        // result code is ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 101) {
                // 选择照片返回
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<String> resultPhotoPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                // Only the first selected path is used; it is wrapped as a file Uri and handed to
                // the cropper.
                Uri fromFile = Uri.fromFile(new File(resultPhotoPaths.get(0)));
                startUcrop(fromFile);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // 裁剪返回
                Uri resultUri = UCrop.getOutput(data);
                Log.d("TAG", "result" + resultUri.toString());
                // The cropped file's Uri is loaded into the avatar view straight away, and the
                // no-cache options make it show the new crop.
                gettouxiang(resultUri.toString());
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            showtoas("取消");
        }
    }

    private void shareDialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.yk_dialog_rate_audit)
                .setWindowBackgroundP(0f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        view.findViewById(R.id.rly_invite_bg);
                        TextView tvInviteWx = (TextView) view.findViewById(R.id.tv_invite_wx);
                        TextView tvInvitePwd = (TextView) view.findViewById(R.id.tv_invitepwd);
                        TextView tvInviteDownload = (TextView) view.findViewById(R.id.tv_invite_downlod);
                        tvInviteDownload.setVisibility(View.GONE);
                        tvInviteWx.setOnClickListener(v -> dialog.dismiss());
                        tvInvitePwd.setOnClickListener(v ->
                                startActivity(new Intent(getActivity(), RateAuditActivity.class)));
                        tvInviteDownload.setOnClickListener(v -> {
                        });
                    }
                })
                .setCancelableOutSide(true)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.FILL)
                .show();
    }

    private void startUcrop(Uri uri) {
        /**
         * 获取裁剪后的图片，Uri.fromFile(new File(path))，其中path是保存在本地的裁剪后的图片的全路径
         */
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getActivity().getCacheDir(), "crop.jpeg")));

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // 设置允许的手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ALL, UCropActivity.ALL);


        // 工具栏和状态栏颜色
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        //自由裁剪
        options.setFreeStyleCropEnabled(true);
        //显示裁剪框
        options.setShowCropFrame(true);

        uCrop.withOptions(options);
        // Starting with this fragment sends the result to this fragment's onActivityResult with
        // UCrop.REQUEST_CROP, not to the host activity.
        uCrop.start(getActivity(), this);
    }


    @Override
    @OnClick({R.id.ll_mine_info, R.id.tv_mine_address, R.id.tv_mine_version, R.id.ll_rate_audit, R.id.tv_mine_cards, R.id.tv_mine_setting, R.id.tv_mine_tutor, R.id.tv_mine_laingbai, R.id.tv_mine_auth, R.id.iv_mine_fun, R.id.iv_mine_agreement, R.id.tv_mine_point, R.id.tv_mine_gift_bag, R.id.tv_mine_goods_order, R.id.tv_mine_level, R.id.tv_mine_kefu, R.id.tv_mine_wushi, R.id.tv_mine_house_order, R.id.tv_qb, R.id.ll_share, R.id.rly_mine_point_orders})
    public void onAllClick(View view) {
        // Fourteen of the entries run only when the stored "isRealName" is "1"; otherwise the
        // dialog appears, or for tv_qb PersonInfoActivity opens. The version, setting, laingbai,
        // gift-bag, kefu, wushi and house-order entries run without that check.
        switch (view.getId()) {
            case R.id.ll_mine_info://修改信息
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getActivity(), PersonalAct.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.tv_mine_address: //收货地址
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    // The address screen is not opened directly; the stored address is fetched
                    // first so the screen can be pre-filled.
                    ISHasReceiverAddress();
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.tv_mine_version://版本信息
                // The current version name is compared with the stored "appAndVersion" string. If
                // they match, a toast appears; otherwise EventMessage 1006 "AppUpdate" is posted
                // for another subscriber to handle.
                String latestVersion = MainApplication.mSpUtils.getString("appAndVersion");
                String currentVersion = Utils.getVersionName(getActivity());
                if (currentVersion.equals(latestVersion)) {
                    showtoas("您当前已是最新版本！");
                } else {
                    EventBusUtils.post(new EventMessage(1006, "AppUpdate"));
                }
                break;
            case R.id.ll_rate_audit:  //资质审核跳转
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    Intent mercherintent = new Intent(getActivity(), MyX5WebViewAct.class);
                    requst = new Requst();
                    mobile = MainApplication.mSpUtils.getString("agentMobile");
                    code = MainApplication.mSpUtils.getString("agentCode");
                    agentId = MainApplication.mSpUtils.getString("agentID");
                    grade = MainApplication.mSpUtils.getString("grade");
                    // The query string is built by concatenation onto H51 + "ratecheck?" from the
                    // token, the Requst ids, the stored merchant values and appColor. The web view
                    // receives it through the "url" extra.
                    String ratecheck = MainApplication.H51 + "ratecheck?&tokenId=" + MainApplication.mSpUtils.getString("tokenId") + "&appId=" + requst.appId + "&operatorId=" + requst.operatorId +
                            "&merMobile=" + mobile + "&merCode=" + code + "&agentId=" + agentId + "&mainColor=" + appColor;
                    mercherintent.putExtra("url", ratecheck);
                    startActivity(mercherintent);
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.tv_mine_cards://添加银行卡
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getActivity(), BankCardListAct.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;

            case R.id.tv_mine_setting://个人设置
                startActivity(new Intent(getActivity(), SettingAct.class));
                break;
            case R.id.tv_mine_tutor://导师

                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {

                    // An empty or missing "parentId" means there is no one to show, so only a
                    // toast appears. Otherwise MyCarteAct opens in its "superior" mode.
                    String parentId = MainApplication.mSpUtils.getString("parentId");
                    if (!TextUtils.isEmpty(parentId)) {
                        Intent intent = new Intent(getActivity(), MyCarteAct.class);
                        intent.putExtra("mine_type", "superior");
                        startActivity(intent);
                    } else {
                        showtoas("对不起，您暂无导师");

                    }
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;

            case R.id.tv_mine_laingbai://领取
                Intent mercherintent = new Intent(getActivity(), MyX5WebViewAct.class);
                requst = new Requst();
                mobile = MainApplication.mSpUtils.getString("agentMobile");
                code = MainApplication.mSpUtils.getString("agentCode");
                agentId = MainApplication.mSpUtils.getString("agentID");
                grade = MainApplication.mSpUtils.getString("grade");
                // Same page as the wushi entry except for activityId=2. Of all the parameters,
                // only showName is passed through Uri.encode.
                String gift = MainApplication.H5 + "my/gift?&tokenId=" + MainApplication.mSpUtils.getString("tokenId") + "&appId=" + requst.appId + "&operatorId=" + requst.operatorId +
                        "&merMobile=" + mobile + "&merCode=" + code + "&agentId=" + agentId + "&mainColor=" + appColor + "&activityId=2" + "&showName=" + Uri.encode(MainApplication.mSpUtils.getString("showName"));
                mercherintent.putExtra("url", gift);
                startActivity(mercherintent);
                break;
            case R.id.iv_mine_fun://我的粉丝
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    Intent intent = new Intent(getActivity(), MyCarteAct.class);
                    // Same activity as the tutor entry, opened with mine_type "mycaret" instead of
                    // "superior".
                    intent.putExtra("mine_type", "mycaret");
                    startActivity(intent);
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.iv_mine_agreement://合作协议
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    Intent agreement = new Intent(getActivity(), MyX5WebViewAct.class);
                    // The agreement link is taken as-is from the stored "appAgree" value.
                    String appAgree = MainApplication.mSpUtils.getString("appAgree");
                    agreement.putExtra("url", appAgree);
                    startActivity(agreement);
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;

            case R.id.tv_mine_auth://授权查询
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    String url = API.API_BAIC_NOS_URL + "model/pay/authorize.html";
                    String realName = MainApplication.mSpUtils.getString("realName", "");
                    String idNumber = MainApplication.mSpUtils.getString("idNumber", "");
                    // 证件号只保留前四位和后四位
                    char[] idChars = idNumber.toCharArray();
                    for (int i = 0; i < idChars.length; i++) {
                        if (i > 3 && i < (idChars.length - 4)) {
                            idChars[i] = '*';
                        }
                    }

                    idNumber = String.valueOf(idChars);
                    String glmttime = MainApplication.mSpUtils.getString("gmtTime");
                    // Only the first ten characters, the yyyy-MM-dd part, are kept so that sdf1
                    // can parse them. They are then reformatted with the 年/月/日 pattern.
                    if (!TextUtils.isEmpty(glmttime))
                        glmttime = glmttime.substring(0, 10);
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                    // If parsing fails, the stack trace is printed and no page opens.
                    try {
                        Date date = sdf1.parse(glmttime);
                        Log.d("TAG", "date" + date);
                        glmttime = date != null ? format.format(date) : "";
                        // pID and appID come from BaseApp.baseModel, and back is always 1. The
                        // masked ID number is used here, never the raw one.
                        String urlName = url + "?&name=" + realName + "&number=" + idNumber + "&pID=" + BaseApp.baseModel.getPlanId() + "&appID=" + BaseApp.baseModel.getAppId() + "&date=" + glmttime + "&back=" + 1;
                        Intent intent = new Intent(getActivity(), MyX5WebViewAct.class);
                        intent.putExtra("url", urlName);

                        Log.d("TAG", "url" + urlName);
                        startActivity(intent);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.tv_mine_point://积分记录
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    Intent intent = new Intent(getActivity(), MyPointActivity.class);
                    // Passes the balance from the last point response; it is null if getPointCofig
                    // has not answered yet.
                    intent.putExtra("point", mPointBalance);
                    startActivity(intent);
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.tv_mine_gift_bag://礼包
                // Gift bag only shows a toast and opens nothing.
                showtoas("暂未开通");
                break;
            case R.id.rly_mine_point_orders://充值订单
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getActivity(), PointOrderActivity.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.ll_share://分享
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getContext(), ShareActivity.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.tv_mine_goods_order://商品订单
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getActivity(), GoodsOrdersAct.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.tv_mine_level://等级
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getActivity(), MineLevelActivity.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.tv_mine_kefu://专属客服
                startActivity(new Intent(getActivity(), ExclusiveKefuAct.class));
                break;
            case R.id.tv_mine_wushi://专属礼包
                // Builds the same gift URL as the laingbai entry but with activityId=1, and sets
                // no real-name check.
                Intent mercherintent1 = new Intent(getActivity(), MyX5WebViewAct.class);
                requst = new Requst();
                mobile = MainApplication.mSpUtils.getString("agentMobile");
                code = MainApplication.mSpUtils.getString("agentCode");
                agentId = MainApplication.mSpUtils.getString("agentID");
                grade = MainApplication.mSpUtils.getString("grade");
                String gift_inteen = MainApplication.H5 + "my/gift?&tokenId=" + MainApplication.mSpUtils.getString("tokenId") + "&appId=" + requst.appId + "&operatorId=" + requst.operatorId +
                        "&merMobile=" + mobile + "&merCode=" + code + "&agentId=" + agentId + "&mainColor=" + appColor + "&activityId=1" + "&showName=" + Uri.encode(MainApplication.mSpUtils.getString("showName"));
                mercherintent1.putExtra("url", gift_inteen);
                startActivity(mercherintent1);
                break;

            case R.id.tv_mine_house_order://房屋订单
                startActivity(new Intent(getActivity(), HouseOrderActivity.class));
                break;
            case R.id.tv_qb:   //使用钱包功能

                // Unlike the other gated entries, a missing flag opens PersonInfoActivity directly
                // instead of showing the dialog.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    Intent intent_qb = new Intent(getActivity(), IncomeWithdrawAct.class);
                    startActivity(intent_qb);
                } else {
                    Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                    startActivity(intent);
                }
        }
    }

    /**
     * 是否有收货地址
     */
    private void ISHasReceiverAddress() {
        /**获取收货地址*/
        String agentId = MainApplication.mSpUtils.getString("agentID");
        int operatorId = BaseApp.mSpUtils.getInt("operatorId");
        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("agentId",agentId);
        hashMap.put("operatorIdBODY",""+operatorId);
        baseAllPresenter.queryReceiverAddress(hashMap, new BaseViewCallback<ReceiveAddressListModel>() {
            @Override
            public void Success(ReceiveAddressListModel result) {
                // Nothing happens unless result.code equals "0000"; any other code leaves the user
                // on this page with no message.
                if ("0000".equals(result.code)) {
                    List<ReceiveAddressListModel.DataEntity> data = result.data;
                    Intent intent = new Intent(getActivity(), AddressManageAct.class);
                    // Only the first address is passed as extras. The "isHasAddress" preference
                    // records whether one exists ("1" or "0"), and AddressManageAct opens in both
                    // cases.
                    if (data.size() > 0) {
                        MainApplication.mSpUtils.putString("isHasAddress", "1");
                        intent.putExtra("mServerReceiveId", data.get(0).id);
                        intent.putExtra("mServerProvinceName", data.get(0).provinceName);
                        intent.putExtra("mServerProvinceCode", data.get(0).province);
                        intent.putExtra("mServerCityName", data.get(0).cityName);
                        intent.putExtra("mServerCityCode", data.get(0).city);
                        intent.putExtra("mServerAreaName", data.get(0).areaName);
                        intent.putExtra("mServerAreaCode", data.get(0).area);
                        intent.putExtra("mServerReceivName", data.get(0).receivName);
                        intent.putExtra("mServerReceivMp", data.get(0).receivMp);
                        intent.putExtra("mServerAddress", data.get(0).address);

                    } else {

                        MainApplication.mSpUtils.putString("isHasAddress", "0");
                    }
                    startActivity(intent);

                }

            }
        });

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Dispatches on the message data's string form; any other value is ignored.
        switch (event.getData().toString()) {
            case "loginSuccess":
                // After login, the points, version and avatar are refreshed, but the profile
                // detail is not requested again.
                lazyLoad();
                gettouxiang(BaseApp.mSpUtils.getString("agentImg"));
                break;

            case "addbankSucc"://银行卡添加修改完成
                // After a bank card change, only the points and version are refreshed.
                lazyLoad();
                break;
            case "RefreshPersonal":
                // RefreshPersonal and Personalupdatesucc do the same thing: refresh points,
                // version, profile detail and avatar.
                lazyLoad();
                getDetail();
                gettouxiang(BaseApp.mSpUtils.getString("agentImg"));
                break;
            //个人信息更改
            case "Personalupdatesucc":

                lazyLoad();
                getDetail();
                gettouxiang(BaseApp.mSpUtils.getString("agentImg"));
                break;

            case "point_config":
                // The stored value is shown as-is; for example "80" becomes "我的积分 | 80分", and a
                // missing value prints whatever getString returns.
                point = MainApplication.mSpUtils.getString("pointBalance");
                tv_mine_user_point.setText("我的积分 | " + point + "分");
                break;
        }
    }

}
