/*
 * Shows a card page in one of two modes chosen by the "mine_type" intent extra.
 * `MY_PROMOTION_CARTE` shows the user's own card with a QR code, a copyable code and a share
 * button; `MY_CARTE_SUPER_BATO` shows the recommender with a dial button. `init` fills the fields
 * and views from values stored in `MainApplication.mSpUtils` and loads images through `GlideUtil`.
 * `getDetail` fetches the service phone separately and writes it into the mobile line only in
 * own-card mode. The share dialog snapshots `rly_clop` into a bitmap to share or save it.
 */
package com.cydarel.zmt.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.MyDetailModel1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.GlideCircleWithBorder;
import com.cydarel.zmt.ykutils.PlatformUtil;

import java.io.IOException;
import java.util.HashMap;

public class MyCarteAct extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_carte_img)
    ImageView ivCarteImg;//名片--上方图片
    @BindView(R.id.tv_caret_name)
    TextView tvCaretName;//名片--姓名
    @BindView(R.id.tv_caret_note)
    TextView tv_caret_note;
    @BindView(R.id.tv_caret_sn)
    TextView tv_caret_sn;
    @BindView(R.id.tv_caret_mobile)
    TextView tvCaretMobile;//名片--联系电话
    @BindView(R.id.iv_caret_code_img)
    ImageView ivCaretCodeImg;//名片--二维码图片

    /**
     * `activeCode1` is set only in own-card mode, where it is both displayed and copied by the
     * copy button.
     */
    private String activeCode, activeCode1;
    /**
     * These fields are set by whichever mode branch runs, then used by the shared avatar code at
     * the end of `init` and by the dial action.
     */
    private String qrCodeUrl, parentHeadUrl, parentShowName, parentMobile;

    public static final String MY_PROMOTION_CARTE = "mycaret";
    public static final String MY_CARTE_SUPER_BATO = "superior"; //我的推荐人
    /**
     * The default value is overwritten in `init` by the intent extra before any use.
     */
    private String minetype = "1";
    @BindView(R.id.tv_tuijian)
    TextView tv_tuijian;
    @BindView(R.id.vv)
    View vv;
    @BindView(R.id.iv_caret_contact_up)
    Button iv_caret_contact_up;
    @BindView(R.id.ll_caret_contact_up)
    LinearLayout ll_caret_contact_up;
    @BindView(R.id.rl_zhuanshu)
    RelativeLayout rl_zhuanshu;
    @BindView(R.id.rly_clop)
    RelativeLayout rly_clop;
    BaseAllPresenterImpl mBaseAllPresenter;


    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_mycarte;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        // `equals` is called on this value below, so callers must pass "mine_type". A value
        // matching neither constant skips both branches, and only the shared avatar and
        // recommend-code text run.
        minetype = getIntent().getStringExtra("mine_type");
        // The request is asynchronous, so its callback runs after `init` finishes and can
        // overwrite the mobile text set below.
        getDetail();
        if(minetype.equals(MY_PROMOTION_CARTE)){
            vv.setVisibility(View.VISIBLE);
            tvCaretMobile.setVisibility(View.VISIBLE);
            tv_tuijian.setVisibility(View.VISIBLE);
            rl_zhuanshu.setVisibility(View.VISIBLE);

            // Own-card mode hides the contact-recommender row and shows the QR code, the share
            // icon and the dedicated section.
            ll_caret_contact_up.setVisibility(View.GONE);  //联系上级 --> 推荐人
            ivCaretCodeImg.setVisibility(View.VISIBLE); //二维码
            ivRtTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("我的名片");  //------------>页面标题--我的名片
            tvCaretMobile.setBackgroundResource(R.drawable.mycard_item_bg);

            activeCode1 = MainApplication.mSpUtils.getString("activeCode");
            tv_caret_sn.setText(activeCode1);

            ivRtTitle.setImageResource(R.mipmap.fx);

            parentHeadUrl = MainApplication.mSpUtils.getString("agentImg");//代理商头像
            parentMobile = MainApplication.mSpUtils.getString("agentMobile");//代理商手机号
            // Without a stored display name, the app's own label is used. If that lookup fails,
            // `parentShowName` stays null, and the title below then reads "null的专属二维码".
            if (TextUtils.isEmpty(MainApplication.mSpUtils.getString("showName"))) {
                try {
                    int labelRes = getPackageManager().getPackageInfo(getPackageName(), 0).applicationInfo.labelRes;
                    parentShowName = getResources().getString(labelRes);//应用名称
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                parentShowName = MainApplication.mSpUtils.getString("showName");//代理商名称
            }
            qrCodeUrl = MainApplication.mSpUtils.getString("qrCodeUrl");
            // An empty URL shows a placeholder image and a "no QR code yet" note in place of a
            // remote image.
            if(qrCodeUrl.equals("") || qrCodeUrl.isEmpty()){
                GlideUtil.GlideUtils(this,R.mipmap.yk_personal_empty,ivCaretCodeImg);
                tv_caret_note.setText("暂未放置二维码"); //-------------------------------提示----暂未放置二维码
            }else {
                GlideUtil.GlideUtils(this, qrCodeUrl, ivCaretCodeImg);
                tv_caret_note.setText("扫我加入掌门联盟"); //-------------------------------提示----二维码
            }
            tvCaretName.setText(parentShowName+"的专属二维码");

        }else if(minetype.equals(MY_CARTE_SUPER_BATO)){
            // Clears the background that own-card mode gives this view, so the recommender line
            // appears plain.
            tvCaretMobile.setBackgroundResource(0);
            tvCaretMobile.setVisibility(View.VISIBLE);
            vv.setVisibility(View.INVISIBLE);
            tv_tuijian.setVisibility(View.INVISIBLE);
            rl_zhuanshu.setVisibility(View.GONE);
            String parentId = MainApplication.mSpUtils.getString("parentId");
            ll_caret_contact_up.setVisibility(View.VISIBLE);  //联系上级 --> 推荐人
            // Recommender mode reads the recommender's WeChat QR code from a different preference
            // key than own-card mode.
            qrCodeUrl = MainApplication.mSpUtils.getString("parentWxQr");
            if(qrCodeUrl.equals("") || qrCodeUrl.isEmpty()){
                tv_caret_note.setText("推荐人暂未放置二维码"); //-------------------------------提示   ---- 推荐人暂未放置二维码
                GlideUtil.GlideUtils(this,R.mipmap.yk_personal_empty,ivCaretCodeImg);
            }else {
                tv_caret_note.setText("扫描上方二维码图案，加推荐人微信"); //-------------------------------提示   ---- 推荐人二维码
                GlideUtil.GlideUtils(this,qrCodeUrl,ivCaretCodeImg);
            }
            tvTitle.setText("我的推荐人");  //------------>页面标题--我的推荐人

            // The code line is hidden here, which is why only own-card mode reads `activeCode`.
            tv_caret_sn.setVisibility(View.GONE);
            // Without a stored `parentId`, the app's logo, phone and name stand in for the
            // recommender. The mobile text is then left as the layout sets it.
            if (TextUtils.isEmpty(parentId)){ //没有父级 ---取应用信息
                parentHeadUrl = MainApplication.mSpUtils.getString("appLogo");//头像
                parentMobile = MainApplication.mSpUtils.getString("appTelephone");//手机号
                parentShowName = MainApplication.mSpUtils.getString("appName");//名称
            }else { //有父级 ---取上级信息
                parentHeadUrl = MainApplication.mSpUtils.getString("parentHeadUrl");
                parentMobile = MainApplication.mSpUtils.getString("parentMobile");
                parentShowName = MainApplication.mSpUtils.getString("parentShowName");
                tvCaretMobile.setText("联系电话："+parentMobile);
            }

            // Appending "" turns a null name into the text "null" rather than failing.
            tvCaretName.setText(parentShowName+"");
        }

        // Both caches are bypassed, so the avatar is fetched again on every visit and a changed
        // image shows at once.
        RequestOptions options = new RequestOptions();
        options.circleCrop();
        options.placeholder(R.mipmap.yk_touxiang);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        //图片边框:
        options.transform(new GlideCircleWithBorder(MyCarteAct.this, 2, Color.parseColor("#F9F9F9")));

        GlideUtil.GlideUtils(this,parentHeadUrl,ivCarteImg,options);
        // Set in both modes, though recommender mode has already made this view invisible.
        tv_tuijian.setText(parentShowName+"的专属推荐码");
    }


    /**
     * Only the service phone from the response is used, and only own-card mode shows it;
     * recommender mode keeps its own mobile text.
     */
    private void getDetail() {  //请求详情数据 --- 客服电话
        HashMap<String, Object> params = new HashMap<>();
        mBaseAllPresenter.GETDETAIL1(params, new BaseViewCallback<MyDetailModel1>() {
            @Override
            public void Success(MyDetailModel1 data) {
                super.Success(data);
                mServicePhone = data.getData().getServicePhone() ;
                if (minetype.equals(MY_PROMOTION_CARTE)) { //我的名片才有用
                // A missing or empty phone shows "联系方式暂无" in place of a blank number.
                if (mServicePhone == null || mServicePhone.isEmpty()){
                    tvCaretMobile.setText("联系方式暂无");
                }else {
                    tvCaretMobile.setText("联系方式："+mServicePhone);
                }
            }
            }

        });

    }

    /**
     * Written by the `getDetail` callback; it is null until that response arrives.
     */
    private String mServicePhone;

    @OnClick({R.id.iv_back,R.id.iv_rt_title,R.id.tv_copy,R.id.iv_caret_contact_up})
    @Override
    public void onAllClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_rt_title:
                share();
                break;
            case R.id.iv_caret_contact_up:
                // `ACTION_DIAL` opens the dialer with the number filled in and does not place the
                // call. The number is whichever `parentMobile` the active mode stored.
                Uri uri = Uri.parse(Uri.parse("tel:" + parentMobile).toString());
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the code read in own-card mode. The copy view is expected only there,
                // because the code line is hidden in recommender mode.
                cmb.setText(activeCode1);
                showtoas("复制成功");
                break;
        }
    }

    /**
     * Opens a full-width dialog at the bottom of the screen. Tapping its backdrop or outside it
     * closes the dialog.
     */
    private void share() {
        ZZDialog.Builder builder = new ZZDialog.Builder(this);
        builder
                .setDialogView(R.layout.yk_dialog_mycarte_share)
                .setWindowBackgroundP(0.0f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dlg, dlgView, index) -> {
                    View rly_invite_bg = dlgView.findViewById(R.id.rly_invite_bg);
                    TextView tv_mycarte_wechat = (TextView) dlgView.findViewById(R.id.tv_mycarte_wechat);
                    TextView tv_mycarte_pyq = (TextView) dlgView.findViewById(R.id.tv_mycarte_pyq);
                    TextView tv_mycarte_save = (TextView) dlgView.findViewById(R.id.tv_mycarte_save);
                    rly_invite_bg.setOnClickListener(v-> dlg.dismiss());
                    tv_mycarte_wechat.setOnClickListener(v->{
                        // The snapshot is taken at tap time, so the shared image matches the card
                        // as currently drawn. The two share buttons differ only in the last
                        // argument passed to `shareImg`.
                        Bitmap vBitmap = Utils.loadBitmapFromView(rly_clop);
                        PlatformUtil.shareImg(vBitmap,this,0);
                        dlg.dismiss();
                    });
                    tv_mycarte_pyq.setOnClickListener(v->{
                        Bitmap vBitmap = Utils.loadBitmapFromView(rly_clop);
                        PlatformUtil.shareImg(vBitmap,this,1);
                        dlg.dismiss();
                    });
                    // If saving throws `IOException`, a failure toast is shown and the dialog
                    // stays open so the user can retry.
                    tv_mycarte_save.setOnClickListener(v->{
                        try {
                            Bitmap vBitmap = Utils.loadBitmapFromView(rly_clop);
                            PlatformUtil.saveToLocal(this,vBitmap,"我的名片");
                            dlg.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showtoas("保存失败");
                        }
                    });
                })
                .setCancelableOutSide(true)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
}
