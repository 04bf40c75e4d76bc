/*
 * Shows a customer-service contact screen with a contact id, service hours, and entries for in-app
 * chat, phone dialing, copying the id and opening a chat app. init fills the labels from shared
 * preferences and then initializes the Meiqia SDK with the stored app key, so the SDK is
 * configured before any click can open its chat page. onAllClick handles each tapped id and reads
 * further preference values when the click happens.
 */
package com.cydarel.zmt.act;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.MQGlideImageLoader4;
import com.cydarel.zmt.ykutils.PlatformUtil;
import com.cydarel.zmt.ykutils.UtilsStyle;

import java.util.HashMap;

/**
 * 专属客服
 */
public class ExclusiveKefuAct extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_exclusivskefu_top)
    ImageView ivExclusivskefuTop;
    @BindView(R.id.iv_exclusivskefu_kf)
    LinearLayout ivExclusivskefuKf;
    @BindView(R.id.iv_exclusivskefu_df)
    LinearLayout ivExclusivskefuDf;
    @BindView(R.id.tv_kefu_wx_num)
    TextView tv_kefu_wx_num;
    @BindView(R.id.tv_kefu_wx)
    TextView tv_kefu_wx;
    @BindView(R.id.tv_kefu_copy)
    TextView tv_kefu_copy;
    @BindView(R.id.tv_kefu_time)
    TextView tv_kefu_time;
    /**
     * mqkey is the stored key, appCusWx is the contact id that is shown and copied, and appCusKey
     * is the key actually passed to MQConfig.
     */
    private String mqkey,appCusWx,appCusKey;

    @Override
    public void init(Bundle bundle) {
        UtilsStyle.statusBarLightMode(this);
        StautsBar(viTitle);

        mqkey = MainApplication.mSpUtils.getString("appCusKey");
        appCusWx = MainApplication.mSpUtils.getString("appCusWx");
        String appCusTime = MainApplication.mSpUtils.getString("appCusTime");
        tv_kefu_wx_num.setText(appCusWx);
        // With no stored time, the layout's own text stays.
        if (!TextUtils.isEmpty(appCusTime)){
            tv_kefu_time.setText("服务时间: "+appCusTime);
        }
        initMeiqia();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_exclusivekefu;
    }

    @OnClick({R.id.iv_back, R.id.iv_exclusivskefu_kf, R.id.iv_exclusivskefu_df, R.id.tv_kefu_copy, R.id.tv_kefu_wx})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_exclusivskefu_kf:
                String realName = MainApplication.mSpUtils.getString("realName");
                String agentMobile = MainApplication.mSpUtils.getString("agentMobile");
                HashMap<String, String> clientInfo = new HashMap<String, String>();

                clientInfo.put("name", realName);


                // 打开美洽客服页面
                Intent intent = new MQIntentBuilder(this)
                        .setCustomizedId(agentMobile)
                        .setClientInfo(clientInfo).build();
                startActivity(intent);

                break;
            case R.id.iv_exclusivskefu_df:
                // 指定号码拨打电话
                Uri uri = Uri.parse("tel:" + MainApplication.mSpUtils.getString("appTelephone"));
                Intent intent2 = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent2);
                break;
            case R.id.tv_kefu_copy:
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Copies the value read from preferences in init, not the TextView's current
                    // text.
                    cmb.setText(appCusWx);
                    showtoas("复制成功");
                break;
            case R.id.tv_kefu_wx:

                // The package is checked first because starting an explicit component that is not
                // installed would throw ActivityNotFoundException.
                if (PlatformUtil.isInstallApp(ExclusiveKefuAct.this, "com.tencent.mm")) {
                    Intent intent3 = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent3.setAction("android.intent.action.MAIN");
                    intent3.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK starts the other app in its own task instead of on top of this one.
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent3.setComponent(cmp);
                    startActivity(intent3);
                }else {
                    showtoas("请安装微信");
                }
                break;
        }
    }
    /**
     * 初始化美洽SDK
     */
    private void initMeiqia() {
        // An empty stored key is replaced by the fixed key string, so MQConfig.init never receives
        // an empty key.
        if (TextUtils.isEmpty(mqkey)) {
            appCusKey = "YOUR_MEIQIA_APP_KEY";
        }else {
            appCusKey = mqkey;
        }
        // 初始化图片加载类
        MQImage.setImageLoader(new MQGlideImageLoader4());
        // 集成美洽 SDK
        MQConfig.init(this, appCusKey, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                // 初始化成功
            }

            @Override
            public void onFailure(int code, String message) {
                // 初始化失败
            }
        });
    }

}
