/*
 * Builds the agent's profile page from stored preferences (display name, real-name flag, avatar
 * URL, version) and fills the brand and grade from a presenter call made on lazy load. Each row
 * click either opens another screen or runs a check first. A bottom dialog lists the loaded brand
 * names, and confirming a choice copies that brand and grade onto the page. A picked image
 * (request 101) goes to UCrop, and the cropped file is drawn into both avatar views. EventBus
 * messages re-run the lazy load so the page reflects changes made elsewhere. init must run before
 * lazyLoad, because it creates the presenter that agentBrand and the address query use.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.cydarel.zmt.act.MyCarteAct;
import com.cydarel.zmt.act.MyPointActivity;
import com.cydarel.zmt.act.MyX5WebViewAct;
import com.cydarel.zmt.act.PersonInfoActivity;
import com.cydarel.zmt.act.PersonalAct;
import com.cydarel.zmt.act.PwdManagementAct;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.GlideCircleWithBorder;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment {

    /**
     * Rebuilt for each dialog opening, so it only lives as long as the most recent dialog.
     */
    PinpaiListAdapter pinpaiListAdapter;
    RecyclerView rcy_list;
    /**
     * Full server models for each brand; brandList below holds just their names in the same order,
     * so a row position in the dialog indexes both lists.
     */
    List<BrandsDefaultModel.DataBean> brandLists = new ArrayList<>();
    List<String> brandList = new ArrayList<>();
    /**
     * Pending choice in the dialog; reset to "" each time the dialog is built, and the confirm
     * button refuses an empty brandName.
     */
    String brandName,gradeName;
    /**
     * Created and attached in init; agentBrand and ISHasReceiverAddress both depend on it
     * existing.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private JumpruleUtil jumpruleUtil;
    @BindView(R.id.iv_mine_avatar)
    ImageView ivMineAvatar;
    @BindView(R.id.iv_mine_setting)
    ImageView ivMineSetting;
    @BindView(R.id.view_mine_head_bg)
    View viewMineHeadBg;
    @BindView(R.id.iv_head_avatar)
    ImageView ivHeadAvatar;
    @BindView(R.id.tv_mine_personal)
    TextView tvMinePersonal;
    @BindView(R.id.tv_mine_carte)
    TextView tvMineCarte;
    @BindView(R.id.tv_mine_pwd)
    TextView tvMinePwd;
    @BindView(R.id.rly_mine_card_package)
    RelativeLayout rlyMineCardPackage;
    @BindView(R.id.rly_mine_version)
    RelativeLayout rlyMineVersion;
    @BindView(R.id.rly_mine_head)
    RelativeLayout rlyMineHead;
    @BindView(R.id.rly_mine_agreement)
    RelativeLayout rlyMineAgreement;
    @BindView(R.id.tv_mine_version)
    TextView tv_mine_version;
    @BindView(R.id.tv_mine_brand)
    TextView tv_mine_brand;
    @BindView(R.id.tv_mine_level)
    TextView tv_mine_level;
    @BindView(R.id.tv_mer_name)
    TextView tvMerName;
    @BindView(R.id.rly_mine_add_msg)
    RelativeLayout rly_mine_add_msg;
    @BindView(R.id.rly_mine_goods_orders)
    RelativeLayout rly_mine_goods_orders;
    @BindView(R.id.ll_mine_level)
    RelativeLayout ll_mine_level;
    @BindView(R.id.tv_receiver_address)
    TextView tv_receiver_address;//快递地址
    @BindView(R.id.rly_mine_superior)
    RelativeLayout rlyMineSuperior;//查看上级
    /**
     * Read fresh from preferences on every click of the superior row, so a stale value is never
     * used.
     */
    private String parentId;
    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_mine;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The avatar loads from the stored "agentImg" URL before the presenter exists, since
        // gettouxiang needs only Glide.
        gettouxiang(BaseApp.mSpUtils.getString("agentImg"));
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        jumpruleUtil = new JumpruleUtil(getActivity());
    }

    @Override
    protected void lazyLoad() {
        // Asynchronous: the brand and grade views change only when the presenter's Success
        // callback arrives, after the rest of this method has run.
        agentBrand();
        // Falls back to the app name when no "showName" has been stored.
        if (TextUtils.isEmpty(MainApplication.mSpUtils.getString("showName"))) {
            tvMerName.setText(R.string.app_name);
        } else {
            tvMerName.setText(MainApplication.mSpUtils.getString("showName"));
        }
        // Only the exact value "1" counts as real-name verified; that hides the add-info row, and
        // any other value, including empty, shows it. The same flag gates the card package and
        // goods orders rows.
        if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
            rly_mine_add_msg.setVisibility(View.GONE);
        } else {
            rly_mine_add_msg.setVisibility(View.VISIBLE);
        }
        tv_mine_version.setText(Utils.getVersionName(getActivity()));
        mHasLoadedOnce = false;
    }

    private void showdialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_terminal_huabo)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, views, layoutRes) -> {
                    // Clearing here makes a confirm without a fresh tap show the "choose a brand"
                    // toast instead of reusing the previous dialog's choice.
                    brandName="";
                    gradeName="";
                    TextView tv_dialog_title = views.findViewById(R.id.tv_dialog_title);
                    rcy_list = views.findViewById(R.id.rcy_list);
                    rcy_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rcy_list.getItemAnimator().setChangeDuration(0);
                    tv_dialog_title.setText("品牌等级");
                    pinpaiListAdapter = new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                    pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    pinpaiListAdapter.isFirstOnly(true);
                    pinpaiListAdapter.setNewData(brandList);
                    rcy_list.setAdapter(pinpaiListAdapter);
                    // -1 marks no row as selected; convert skips the highlight styling while
                    // mposinon is -1.
                    pinpaiListAdapter.getchange(-1);
                    pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // For example, tapping row 2 highlights it and takes brand and grade
                            // from brandLists.get(2), which matches because agentBrand fills both
                            // lists in the same order.
                            pinpaiListAdapter.getchange(position);
                            brandName=brandLists.get(position).getBrandName();
                            gradeName=brandLists.get(position).getGradeName();
                        }
                    });
                    TextView tv_income_qx = views.findViewById(R.id.tv_income_qx);
                    TextView tv_income_qr = views.findViewById(R.id.tv_income_qr);
                    // Both outside taps and back are disabled on this dialog, so these two buttons
                    // are the only way to close it.
                    tv_income_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_income_qr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only brandName is checked; gradeName is copied as is, even if the
                            // server left it empty.
                            if ("".equals(brandName)) {
                                showtoas("请选择品牌");
                            } else {
                                tv_mine_brand.setText(brandName);
                                tv_mine_level.setText(gradeName);
                                dialog.dismiss();
                            }
                        }
                    });
                }).setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private void gettouxiang(String agentImg) {
        // Memory and disk caching are both off, so a new image behind the same URL, or the
        // crop.jpeg file that each crop overwrites at one fixed path, is fetched again instead of
        // served from cache.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.yk_touxiang);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        // The blurred copy fills the header background view; the circular copy below goes into the
        // small avatar.
        Glide.with(this).load(agentImg)
                .apply(ZRequestOptions.settingGlideBlurTransform(getActivity()))
                .apply(options)
                .into(ivHeadAvatar);
        RequestOptions options4 = new RequestOptions();
        options4.placeholder(R.mipmap.yk_touxiang);
        options4.circleCrop();
        options4.skipMemoryCache(true);
        options4.diskCacheStrategy(DiskCacheStrategy.NONE);
        // Adds a 1-unit border in #F9F9F9 around the circle-cropped avatar.
        options4.transform(new GlideCircleWithBorder(getActivity(), 1, Color.parseColor("#F9F9F9")));
        GlideUtil.GlideUtils(getActivity(), agentImg, ivMineAvatar, options4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code is ignored without
        // a message.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 101) {//选择图片的回调
                // This read and the boolean read below discard their results; only the path list
                // is used, and only its first path is sent to the cropper.
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                startUcrop(Uri.fromFile(new File(stringArrayListExtra.get(0))));
            } else if (requestCode == UCrop.REQUEST_CROP) {//图片裁剪
                Uri resultUri = UCrop.getOutput(data);
                Log.d("TAG", "result" + resultUri.toString());
                gettouxiang(resultUri.toString());

            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            showtoas("取消");
        }
    }

    @Override
    @OnClick({2131231270, 2131232261, 2131232252, 2131232263, 2131231773, 2131231782, 2131231771, 2131231783,
            2131231266, 2131231770, 2131232465, 2131231774, 2131231429})
    public void onAllClick(View view) {
        // Each case maps one bound view id to its action; ids not listed fall to the default and
        // do nothing.
        switch (view.getId()) {
            case R.id.iv_mine_setting:
                startActivity(new Intent(getActivity(), MyPointActivity.class));
                break;
            case R.id.tv_mine_personal:
                startActivity(new Intent(getActivity(), PersonalAct.class));
                break;
            case R.id.tv_mine_carte:
                Intent intCarte = new Intent(getActivity(), MyCarteAct.class);
                intCarte.putExtra("mine_type", "mycaret");
                startActivity(intCarte);
                break;
            case R.id.tv_mine_pwd:
                startActivity(new Intent(getActivity(), PwdManagementAct.class));
                break;
            case R.id.rly_mine_card_package:
                // Unverified users get the JumpruleUtil dialog instead of the bank card list;
                // goods orders below uses the same gate.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getActivity(), BankCardListAct.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            case R.id.rly_mine_version:
                String apkAndVersion = MainApplication.mSpUtils.getString("appAndVersion");
                // Any mismatch between the installed version name and the stored "appAndVersion"
                // counts, not just a newer one. Event 1006 with "AppUpdate" is left for another
                // subscriber to act on.
                if (!Utils.getVersionName(getActivity()).equals(apkAndVersion)) {
                    EventBusUtils.post(new EventMessage<>(1006, "AppUpdate"));
                } else {
                    showtoas("您当前已是最新版本！");
                }
                break;
            case R.id.tv_receiver_address://快递地址
                ISHasReceiverAddress();
                break;
            case R.id.rly_mine_agreement:
                Intent intweb = new Intent(getActivity(), MyX5WebViewAct.class);
                // The agreement page address comes from the "appAgree" preference and is passed
                // under the "url" key.
                intweb.putExtra("url", MainApplication.mSpUtils.getString("appAgree"));
                startActivity(intweb);
                break;
            case R.id.rly_mine_add_msg:
                startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                break;
            case R.id.rly_mine_goods_orders:
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getActivity(), GoodsOrdersAct.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            case R.id.ll_mine_level:
                showdialog();
                break;
            case R.id.rly_mine_superior:
                parentId = MainApplication.mSpUtils.getString("parentId");
                // With no stored parentId the method returns early with a toast. Otherwise
                // MyCarteAct opens in "superior" mode; the carte row opens the same activity with
                // "mycaret".
                if (TextUtils.isEmpty(parentId)) {
                    showtoas("对不起，您暂无上级");
                    return;
                }
                Intent intlSuperior = new Intent(getActivity(), MyCarteAct.class);
                intlSuperior.putExtra("mine_type", "superior");
                startActivity(intlSuperior);
                break;
            default:
                break;
        }


    }

    private void startUcrop(Uri uri) {
        // The output always goes to crop.jpeg in the cache directory, overwriting the previous
        // crop, which is why gettouxiang bypasses Glide's caches.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getActivity().getCacheDir(), "crop.jpeg")));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // The first tab allows only scaling, while the rotate and all-gestures tabs allow
        // everything; free-style crop lets the user choose any aspect ratio.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ALL, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        uCrop.withOptions(options);
        // Passing the fragment routes the result to this fragment's onActivityResult with
        // UCrop.REQUEST_CROP, rather than to the host activity.
        uCrop.start(getActivity(), this);
    }

    //快递地址
    private void ISHasReceiverAddress() {
        // operatorId is stored as an int but sent as a string under the key "operatorIdBODY".
        String agentId = MainApplication.mSpUtils.getString("agentID");
        int operatorId = BaseApp.mSpUtils.getInt("operatorId");
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("operatorIdBODY", operatorId + "");
        baseAllPresenter.queryReceiverAddress(params, new BaseViewCallback<ReceiveAddressListModel>() {
            @Override
            public void Success(ReceiveAddressListModel resultBean) {
                // Only response code "0000" opens the address screen; any other code ends silently
                // here.
                if ("0000".equals(resultBean.code)) {
                    List<ReceiveAddressListModel.DataEntity> dataList = resultBean.data;
                    Intent mServerIntent = new Intent(getActivity(), AddressManageAct.class);
                    // Only the first address in the list is passed on. An empty list still opens
                    // the screen, just without extras, after the "isHasAddress" preference is set
                    // to "0".
                    if (dataList.size() > 0) {//有数据
                        MainApplication.mSpUtils.putString("isHasAddress", "1");
                        mServerIntent.putExtra("mServerReceiveId", dataList.get(0).id);
                        mServerIntent.putExtra("mServerProvinceName", dataList.get(0).provinceName);
                        mServerIntent.putExtra("mServerProvinceCode", dataList.get(0).province);
                        mServerIntent.putExtra("mServerCityName", dataList.get(0).cityName);
                        mServerIntent.putExtra("mServerCityCode", dataList.get(0).city);
                        mServerIntent.putExtra("mServerAreaName", dataList.get(0).areaName);
                        mServerIntent.putExtra("mServerAreaCode", dataList.get(0).area);
                        mServerIntent.putExtra("mServerReceivName", dataList.get(0).receivName);
                        mServerIntent.putExtra("mServerReceivMp", dataList.get(0).receivMp);
                        mServerIntent.putExtra("mServerAddress", dataList.get(0).address);
                    } else {//没数据
                        MainApplication.mSpUtils.putString("isHasAddress", "0");
                    }
                    startActivity(mServerIntent);
                }
            }
        });
    }
    /**
     * Sends an empty parameter map; the presenter is expected to identify the agent on its own
     * side.
     */
    private void agentBrand(){
        Map<String, Object> map = new HashMap<>();
        baseAllPresenter.getAgentLevel(map, new BaseViewCallback<BrandsDefaultModel>() {
            @Override
            public void Success(BrandsDefaultModel resultBean) {
                // Names are cleared before the new list is read, so brandList always mirrors the
                // latest response. If that response is empty, the brand and grade views keep their
                // previous text.
                brandList.clear();
                brandLists=resultBean.getData();
                if (brandLists.size()>0){
                    for (int i = 0; i <brandLists.size() ; i++) {
                        brandList.add(brandLists.get(i).getBrandName());
                    }
                    // The first brand is shown as the default until the user confirms another one
                    // in the dialog.
                    tv_mine_brand.setText(brandLists.get(0).getBrandName());
                    tv_mine_level.setText(brandLists.get(0).getGradeName());
                }

            }
        });
    }

    class PinpaiListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Position of the highlighted row, or -1 for none; set only through getchange.
         */
        private int mposinon;

        public PinpaiListAdapter(int layoutResId) {
            super(layoutResId);
        }

        //设置 item 中组件的值
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_brand_item_name, item);
            if (mposinon != -1) {
                // The selected row gets the check image and the page background colour; every
                // other row gets a white image and a white background, so the highlight moves
                // cleanly.
                if (mposinon == helper.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.jj_duigou, ((ImageView) helper.getView(R.id.iv_duigou)));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.page_bg_color));
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, ((ImageView) helper.getView(R.id.iv_duigou)));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.white));
                }
            }
        }

        /**
         * Redraws every row, not just the changed ones, so the previously highlighted row is reset
         * in the same pass.
         */
        public void getchange(int po) {
            mposinon = po;
            notifyDataSetChanged();
        }
    }
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        // "RefreshPersonal" and "loginSuccess" also reload the avatar from preferences,
        // "addbankSucc" reruns only the lazy load, and any other event string is ignored.
        switch (event.getData().toString()) {
            case "RefreshPersonal":
                lazyLoad();
                gettouxiang(BaseApp.mSpUtils.getString("agentImg"));
                break;
            case "loginSuccess":
                lazyLoad();
                gettouxiang(BaseApp.mSpUtils.getString("agentImg"));
                break;
            case "addbankSucc":
                lazyLoad();
                break;

        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
