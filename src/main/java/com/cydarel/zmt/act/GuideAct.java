/*
 * Runs the launch screen: it asks for runtime permissions, then fetches app info and picks where
 * the user goes next. Granting leads to getdata, and denying closes the screen. On the very first
 * launch the flag is saved as false and the first-run guide opens. With a saved token, a splash
 * image loads with a three-second skip countdown before getNavi opens the main or login screen.
 * Without a token, the login screen opens. The count field and the mHandler/mRunnable pair let a
 * click cancel the delayed navigation, and onDestroy stops the timer and the runnable.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AppImageModel;
import cn.cyvoto.networkrequest.model.AppInfoModel;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.cydarel.zmt.ykutils.SaveDataUtil;

import java.util.HashMap;
import java.util.List;

public class GuideAct extends BaseActivity {
    @BindView(R.id.iv_guide_Splash)
    ImageView iv_guide_Splash;
    @BindView(R.id.rly_splash)
    RelativeLayout rly_splash;
    @BindView(R.id.start_skip_count_down)
    TextView start_skip_count_down;
    /**
     * Jump target from the first splash entry; it stays null when the splash list is empty.
     */
    private String url;
    private BaseAllPresenterImpl mBaseAllPresenter;
    /**
     * Replaced in init by the stored value, which defaults to true when nothing is saved.
     */
    private boolean isfirstOpen = true;
    private MyCountDownTimer mCountDownTimer;

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_guide;
    }

    /**
     * Set to 0 by either click so the delayed runnable does not navigate a second time.
     */
    private int count = 1;
//    创建延长方法
    Handler mHandler = new Handler();

    /**
     * Posted three seconds after the splash appears; it only navigates if no click has cleared
     * count.
     */
    Runnable mRunnable = () -> {
        if (count > 0) {
            getNavi();
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        isfirstOpen = MainApplication.mlockSpUtils.getBoolean("isfirstOpen", true);

        // Devices on versions newer than P take this branch. Both branches send a grant to getdata
        // and a denial to finish, so nothing loads until permissions are settled.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            Log.d("TAG", "SDK_INT" + Build.VERSION.SDK_INT);
            PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
                @Override
                public void onGranted() {
                    getdata();
                }

                @Override
                public void onDenied(List<String> deniedList) {
                    finish();
                }

                @Override
                public String onAlwaysDeniedData() {
                    // Returns no text for the always-denied case.
                    return null;
                }
            }, "android.permission.READ_PHONE_STATE", "android.permission.CAMERA",
                    "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        } else {
            Log.d("TAG", "SDK_INT" + Build.VERSION.SDK_INT);
            PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
                @Override
                public void onGranted() {
                    getdata();
                }

                @Override
                public void onDenied(List<String> deniedList) {
                    finish();
                }

                @Override
                public String onAlwaysDeniedData() {
                    return null;
                }
            }, "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        }
    }

    /*请求启动页信息*/
    private void getSplash() {
        HashMap<String, Object> map = new HashMap<>();
        mBaseAllPresenter.GETFLASHPRICTURE(map, new BaseViewCallback<AppImageModel>() {
            @Override
            public void Success(AppImageModel result) {
                // The data list is checked before indexing because an empty list leaves url unset
                // and no image is loaded.
                if (result.getData().size() > 0) {
                    url = result.getData().get(0).getPageJump();
                }

                rly_splash.setVisibility(View.VISIBLE);
                // The label is set right away so it reads 3 before the timer's first tick.
                start_skip_count_down.setText(3 + "s 跳过");
                // 总时长,计时的时间间隔
                mCountDownTimer = new MyCountDownTimer(3000, 1000);
                mCountDownTimer.start();
                if (result.getData().size() > 0) {
                    GlideUtil.GlideUtils(GuideAct.this, result.getData().get(0).getPageImg(), iv_guide_Splash);
                }
                // Matches the timer length, so navigation happens when the countdown ends unless a
                // click came first.
                mHandler.postDelayed(mRunnable, 3000);
            }
        });
    }

    /*请求 app信息请求数据*/
    private void getdata() {
        HashMap<String, Object> map = new HashMap<>();
        mBaseAllPresenter.GETAPPINFO(map, new BaseViewCallback<AppInfoModel>() {
            @Override
            public void Success(AppInfoModel result) {
                /*存储数据*/
                SaveDataUtil.saveAppInfo(result);
                // Uses the field, which holds the value read in init before this run saved
                // anything.
                if (isfirstOpen) {
                    // The flag is saved before leaving so the next launch skips the guide. The
                    // field is still true, so getKeyLogin opens GuideFirstAct.
                    MainApplication.mlockSpUtils.putBoolean("isfirstOpen", false);
                    getKeyLogin(isfirstOpen);
                } else if (!StringUtils.isEmpityStr(MainApplication.mSpUtils.getString("tokenId"))) {
                    getSplash();
                } else {
                    getKeyLogin(isfirstOpen);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both the timer and the pending runnable are stopped so neither touches views or starts
        // an activity after destruction.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.iv_guide_Splash, R.id.start_skip_count_down})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_guide_Splash:
                // The pending navigation is cancelled before jumping so only one screen is opened.
                count = 0;
                mHandler.removeCallbacks(mRunnable);
//                跳转url
                if (url == null || "".equals(url)) {
                    getNavi();
                } else {

                    new JumpruleUtil(this).Jumprule(url, "");
                    finish();
                }
                break;
            case R.id.start_skip_count_down:
                count = 0;
                mHandler.removeCallbacks(mRunnable);
                getNavi();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // The event payload's string form picks the action.
        String tag = event.getData().toString();
        switch (tag) {
            case "isServerError":
                // Shows a server-error dialog whose only button dismisses it and closes the
                // screen.
                DialogUtil.createDefaultDialog(this, "", "服务器发生错误", "退出", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
                break;
            case "FailLogin":
//            更换页面
                Intent mIntent = new Intent(this, LoginActivity.class);
                startActivity(mIntent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the main screen when a non-empty token is stored and the login screen otherwise,
     * closing this screen in both cases.
     */
    public void getNavi() {
        if (!StringUtils.isEmpityStr(MainApplication.mSpUtils.getString("tokenId"))) {
            startActivity(new Intent(this, MainAct.class));
            finish();
        } else {
            Intent mIntent = new Intent(this, LoginActivity.class);
            startActivity(mIntent);
            finish();
        }
    }

    /**
     * Opens the first-run guide when true and the login screen when false, then closes this
     * screen.
     */
    public void getKeyLogin(boolean isfirstOpen) {
        if (isfirstOpen) {
            Intent mIntent = new Intent(this, GuideFirstAct.class);
            startActivity(mIntent);
            finish();
        } else {
            Intent mIntent = new Intent(this, LoginActivity.class);
            startActivity(mIntent);
            finish();
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Drives the skip label during the splash countdown.
     */
    class MyCountDownTimer extends CountDownTimer {
        /**
         * param millisInFuture
         *            总时长
         * param countDownInterval
         *            时间间隔
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Sets the final label to 0 explicitly, since the last tick can still be showing 1.
            start_skip_count_down.setText(0 + "s 跳过");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 1950 ms left shows "1s 跳过".
            start_skip_count_down.setText(millisUntilFinished / 1000 + "s 跳过");
        }
    }
}
