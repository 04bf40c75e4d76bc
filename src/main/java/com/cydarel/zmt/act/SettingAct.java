/*
 * Drives a settings screen with five server-side switches, pay-password entries, a login-password
 * change, cache clearing, a version check and logout. init reads a stored color and a pay-password
 * flag, attaches a presenter to this activity and asks the server which switches are closed. Each
 * switch keeps an int (0 open, 1 closed) and a boolean mirror, and its icon follows the boolean. A
 * tap sends the opposite int; on success the local state is set from the sent value and the full
 * status is fetched again. Every callback shown overrides only Success.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.SettingStautsModel;

import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.CacheUtil;

import java.util.HashMap;
import java.util.Map;

public class SettingAct extends BaseActivity {

    /**
     * Each switch has a row and an icon: the row takes the tap and the icon shows open or closed.
     */
    @BindView(R.id.rl_tixian)
    RelativeLayout rl_tixian;
    @BindView(R.id.iv_tixian)
    ImageView ivTiXian;
    @BindView(R.id.rl_shouyi)
    RelativeLayout rl_shouyi;
    @BindView(R.id.iv_shouyi)
    ImageView ivShouYi;
    @BindView(R.id.rl_xitong)
    RelativeLayout rl_xitong;
    @BindView(R.id.iv_xitong)
    ImageView ivXiTong;
    @BindView(R.id.rl_huibo)
    RelativeLayout rl_huibo;
    @BindView(R.id.iv_huibo)
    ImageView ivHuiBo;
    @BindView(R.id.rl_huabo)
    RelativeLayout rl_huabo;
    @BindView(R.id.iv_huabo)
    ImageView ivHuaBo;
    @BindView(R.id.rl_cache)
    RelativeLayout rl_cache;
    @BindView(R.id.rly_check_version)
    RelativeLayout rly_check_version;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.btn_exit_app)
    TextView btn_exit_app;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_pwdmanagement_modify_loginpwd)
    RelativeLayout rlyPwdmanagementModifyLoginpwd;
    /**
     * Boolean mirrors of the int states below; true means open and shows yk_setting_open. Their
     * initial true is replaced when the status reply arrives.
     */
    boolean isOpenxitong = true;
    boolean isOpentixian = true;
    boolean isOpenshouyi = true;
    boolean isOpenhuabo = true;
    boolean isOpenhuibo = true;
    @BindView(R.id.tv_mine_version)
    TextView tv_mine_version;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Switch states as sent to the server, 0 open and 1 closed. Because they start at 0, a tap
     * before the status reply arrives requests "1".
     */
    private int xitong = 0;
    private int tixian = 0;
    private int shouyi = 0;
    private int huabo = 0;
    private int huibo = 0;
    /**
     * Hex color read from shared preferences without the leading '#'; init prepends it before
     * parsing.
     */
    private String appColor;
    /**
     * Either the set row is visible, or the update and find rows are; init picks which from the
     * stored pay-password flag.
     */
    @BindView(R.id.rly_pwd_set) RelativeLayout rly_pwd_set;
    @BindView(R.id.rly_pwd_update) RelativeLayout rly_pwd_update;
    @BindView(R.id.rly_pwd_find) RelativeLayout rly_pwd_find;
    @BindView(R.id.rly_setting_xitong) RelativeLayout rlySettingXiTong;
    @BindView(R.id.rly_setting_tixian) RelativeLayout rlySettingTiXian;
    @BindView(R.id.rly_setting_shouyi) RelativeLayout rlySettingShouYi;
    @BindView(R.id.rly_setting_huabo) RelativeLayout rlySettingHuaBo;
    @BindView(R.id.rly_setting_huibo) RelativeLayout rlySettingHuiBo;
    @Override
    public void init(Bundle savedInstanceState) {
        // Color.parseColor throws IllegalArgumentException unless '#' plus the stored string is a
        // valid color; for example "FF6600" becomes "#FF6600".
        appColor = BaseApp.mSpUtils.getString("appColor");
        btn_exit_app.setTextColor(Color.parseColor("#" + appColor));
        StautsBar(viTitle);
        tvTitle.setText("设置");
        tv_mine_version.setText(Utils.getVersionName(this));
        // The presenter must be attached before Settingstauts, which uses it at once; every later
        // request goes through this same instance.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        Settingstauts();
        // "0" means no pay password yet, so only the set row shows. Any other stored value shows
        // the update and find rows instead.
        String isHavePayPassword = MainApplication.mSpUtils.getString("isHavePayPassword");
        Log.i("fsdfasd", "init: " + isHavePayPassword);
        if ("0".equals(isHavePayPassword)) {
            rly_pwd_set.setVisibility(View.VISIBLE);
            rly_pwd_update.setVisibility(View.GONE);
            rly_pwd_find.setVisibility(View.GONE);
        } else {
            rly_pwd_set.setVisibility(View.GONE);
            rly_pwd_update.setVisibility(View.VISIBLE);
            rly_pwd_find.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_exit_app,R.id.rl_tixian, R.id.rl_shouyi, R.id.rl_xitong, R.id.rl_huibo, R.id.rl_huabo, R.id.rl_cache, R.id.rly_check_version,R.id.rly_pwdmanagement_modify_loginpwd,
            R.id.rly_pwd_set,R.id.rly_pwd_update,R.id.rly_pwd_find})
    @Override
    public void onAllClick(View view) {
        switch (view.getId()) {
            case R.id.rly_pwdmanagement_modify_loginpwd:
                Intent intent=new Intent(this,FindPwdActivity.class);
                intent.putExtra("title","修改密码");
                startActivity(intent);
                break;
            case R.id.rly_pwd_set:
                startActivity(new Intent(SettingAct.this,PayPwdInfoActivity.class));
                break;
            case R.id.rly_pwd_find:
                startActivity(new Intent(SettingAct.this, FindPayPwdActivity.class));
                break;
            case R.id.rly_pwd_update:
                Intent intent1 = new Intent(SettingAct.this, InputPwdActivity.class);
                intent1.putExtra("pwd","update");
                startActivity(intent1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_exit_app:
                // Logout runs only from the confirm button, and the dialog is dismissed before
                // exitApp starts the request. Cancel only dismisses.
                DialogUtil.createDefaultDialog(this, "", "退出当前账号？", "退出", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        exitApp();
                    }
                }, "取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                });

                break;
            case R.id.rl_tixian:
                // Example: tixian 0 sends "1". tixian, isOpentixian and the icon change only when
                // the request succeeds.
                settingswich("JG_WITHDRAW_CHECK", (tixian == 0 ? 1 : 0) + "");
                break;
            case R.id.rl_shouyi:
                settingswich("JG_REBATE", (shouyi == 0 ? 1 : 0) + "");
                break;
            case R.id.rl_xitong:
                // The system row sends JG_JIGUANG. Both Success and Settingstauts also accept
                // JG_PUBLIC for this same switch, so either key drives its icon.
                settingswich("JG_JIGUANG", (xitong == 0 ? 1 : 0) + "");
                break;
            case R.id.rl_huibo:
                settingswich("JG_IMPLEMENT_THROWBACK", (huibo == 0 ? 1 : 0) + "");
                break;
            case R.id.rl_huabo:
                settingswich("JG_IMPLEMENT_TRANSFER", (huabo == 0 ? 1 : 0) + "");
                break;
            case R.id.rl_cache:
                DialogUtil.createDefaultDialog(this, "", "确定清除缓存?", "确定", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        // The cache is cleared synchronously in this click. The progress indicator
                        // then stays for a fixed 2000 ms however long the clearing took.
                        showProgress();
                        dialog.dismiss();
                        CacheUtil.clearAllCache(getApplicationContext());
                        // new Handler() binds to the current thread's looper, which here is the
                        // main thread because this runs from a dialog click.
                        new Handler()
                                .postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dissProgress();
                                    }
                                }, 2000);
                    }
                }, "取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.rly_check_version://判断是否为最新版本 决定跳转到更新界面
                // Compares the installed version name with the one stored under "appAndVersion" by
                // plain string equality. Any difference posts event 1006 "AppUpdate" and closes
                // this screen; a match only shows a toast.
                String latestVersion = MainApplication.mSpUtils.getString("appAndVersion");
                String currentVersion = Utils.getVersionName(SettingAct.this);
                if (!currentVersion.equals(latestVersion)) {
                    EventBusUtils.post(new EventMessage(1006, "AppUpdate"));
                    finish();
                } else {
                    showtoas("您当前已是最新版本！");
                }
                break;
        }
    }



    /**
     * Sends one switch change, with "business" as the switch key and "status" as "0" or "1" in
     * string form. Only the Success path updates state, so after a failed request the int and icon
     * stay as they were and the next tap sends the same value again.
     */
    private void settingswich(final String type, final String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("business", type);
        baseAllPresenter.GETTRIGGERJG(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                showtoas(codeAndMsg.getMsg());
                // The state and isOpen flag are set here from the sent value, so the icon shows the
                // state just requested.
                if (type.equals("JG_WITHDRAW_CHECK")) {
                    tixian = Integer.parseInt(status);
                    isOpentixian = tixian == 0;
                    ivTiXian.setImageResource(isOpentixian ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                }
                if (type.equals("JG_REBATE")) {
                    shouyi = Integer.parseInt(status);
                    isOpenshouyi = shouyi == 0;
                    ivShouYi.setImageResource(isOpenshouyi ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                }
                if (type.equals("JG_PUBLIC")||type.equals("JG_JIGUANG")) {
                    xitong = Integer.parseInt(status);
                    isOpenxitong = xitong == 0;
                    ivXiTong.setImageResource(isOpenxitong ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                }
                if (type.equals("JG_IMPLEMENT_TRANSFER")) {
                    huabo = Integer.parseInt(status);
                    isOpenhuabo = huabo == 0;
                    ivHuaBo.setImageResource(isOpenhuabo ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                }
                if (type.equals("JG_IMPLEMENT_THROWBACK")) {
                    huibo = Integer.parseInt(status);
                    isOpenhuibo = huibo == 0;
                    ivHuiBo.setImageResource(isOpenhuibo ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                }
                // Fetches the server's list again afterwards, so the icons end up matching what
                // the server reports rather than only the sent value.
                Settingstauts();
            }
        });
    }

    /**
     * The server returns the keys of closed switches: a present key sets that switch to 1
     * (closed), an absent one to 0 (open). Example: data holding only "JG_REBATE" closes shouyi
     * and opens the other four.
     */
    private void Settingstauts() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.GETTRIGGERJGOPEN(map, new BaseViewCallback<SettingStautsModel>() {
            @Override
            public void Success(SettingStautsModel model) {
                if (model.getData().contains("JG_WITHDRAW_CHECK")) {
                    tixian = 1;
                    isOpentixian = false;
                    ivTiXian.setImageResource(isOpentixian ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                } else {
                    tixian = 0;
                    isOpentixian = true;
                    ivTiXian.setImageResource(isOpentixian ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                }
                if (model.getData().contains("JG_REBATE")) {
                    shouyi = 1;
                    isOpenshouyi = false;
                    ivShouYi.setImageResource(isOpenshouyi ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                } else {
                    shouyi = 0;
                    isOpenshouyi = true;
                    ivShouYi.setImageResource(isOpenshouyi ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                }
                // Either key closes the system switch, matching the two keys that settingswich
                // accepts.
                if (model.getData().contains("JG_PUBLIC")||model.getData().contains("JG_JIGUANG")) {
                    xitong = 1;
                    isOpenxitong = false;
                    ivXiTong.setImageResource(isOpenxitong ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                } else {
                    xitong = 0;
                    isOpenxitong = true;
                    ivXiTong.setImageResource(isOpenxitong ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                }
                if (model.getData().contains("JG_IMPLEMENT_TRANSFER")) {
                    huabo = 1;
                    isOpenhuabo = false;
                    ivHuaBo.setImageResource(isOpenhuabo ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                } else {
                    huabo = 0;
                    isOpenhuabo = true;
                    ivHuaBo.setImageResource(isOpenhuabo ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                }
                if (model.getData().contains("JG_IMPLEMENT_THROWBACK")) {
                    huibo = 1;
                    isOpenhuibo = false;
                    ivHuiBo.setImageResource(isOpenhuibo ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                } else {
                    huibo = 0;
                    isOpenhuibo = true;
                    ivHuiBo.setImageResource(isOpenhuibo ? R.mipmap.yk_setting_open : R.mipmap.yk_setting_close);
                }
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_setting;
    }

    /**
     * Logs out on the server. Only code "0000" clears local preferences, opens LoginActivity,
     * finishes MainAct and this screen, then posts event 1006 "loginOut". Any other code shows the
     * server message and changes nothing locally.
     */
    private void exitApp() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.exitApp(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg model) {
                if ("0000".equals(model.getCode())) {
                    MainApplication.mSpUtils.putString("tokenId", "");
                    MainApplication.mSpUtils.putString("isHasAddress", "0");
                    MainApplication.mSpUtils.clear();
                    startActivity(new Intent(SettingAct.this, LoginActivity.class));
                    MainApplication.getApplication().finishActivity(MainAct.class);
                    finish();
                    EventBusUtils.post(new EventMessage(1006, "loginOut"));//注销登录后发通知
                } else {
                    showtoas(model.getMsg());
                }
            }
        });
    }
}
