/*
 * Drives a login screen with a phone field and one shared field that holds either a password or an
 * SMS code, depending on the selected tab. init wires text watchers that show the clear and eye
 * icons and toggle the login button, prefills the last stored phone, and fetches app info.
 * onAllClick routes every bound click; its login branch validates input and passes it to pwdLogin
 * or smsLogin, whose callbacks both go to saveData. The type field, set by the tab clicks, decides
 * the hint, the input type and which request runs, while the TimeCount timer locks the code button
 * after a code is sent.
 */
package com.cydarel.zmt.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.CommonUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AppInfoModel;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.SaveDataUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_login_pwd)
    TextView tv_login_pwd;

    @BindView(R.id.tv_login_sms)
    TextView tv_login_sms;

    @BindView(R.id.et_login_tel)
    EditText et_login_tel;

    @BindView(R.id.et_login_pwd_sms)
    EditText et_login_pwd_sms;

    @BindView(R.id.tv_msg_code)
    TextView tv_msg_code;

    @BindView(R.id.tv_login)
    TextView tv_login;

    @BindView(R.id.tv_quick_register)
    TextView tv_quick_register;

    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;

    @BindView(R.id.iv_login_tel_del)
    ImageView iv_login_tel_del;

    @BindView(R.id.iv_login_pwd_hidden)
    ImageView iv_login_pwd_hidden;

    /**
     * Presenter for every network request here; init creates and attaches it before getdata or any
     * login call uses it.
     */
    private BaseAllPresenterImpl mBaseAllPresenterImpl;
    /**
     * Holds the underlined forgot-password label and is only used inside init.
     */
    private SpannableString spannableString;
    // 1 为密码登录，2 为验证码登录
    private int type = 1;
    // 默认隐藏密码
    private boolean isChecked = true;

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mBaseAllPresenterImpl = new BaseAllPresenterImpl();
        mBaseAllPresenterImpl.attachView(this);
        spannableString = new SpannableString("忘记密码?");
        // Runs after attachView, since getdata calls through the presenter.
        getdata();
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The span runs from index 0 to the full length, so the whole label is underlined.
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_forget_pwd.setText(spannableString);
        tv_forget_pwd.getPaint().setAntiAlias(true);
        // The login button starts disabled, and the text watchers below re-enable it once a field
        // has text.
        tv_login.setBackgroundResource(R.drawable.yk_btn_no_click);
        tv_login.setClickable(false);
        // 判断是否有历史账号存储
        String lastTel = MainApplication.mSpUtils.getString("myAgentMobile");
        if(!StringUtils.isEmpityStr(lastTel)){
            et_login_tel.setText(lastTel);
            iv_login_tel_del.setVisibility(View.VISIBLE);
        }
        // Runs before the watcher below is added, so its own watcher on the same field runs first.
        // It also creates time before any code request can start it.
        verifyCodeCountDown();
        et_login_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher only checks the phone text, so the field edited last decides the
                // button state. onAllClick validates both fields again before sending.
                if (et_login_tel.getText().toString().trim().equals("")) {
                    iv_login_tel_del.setVisibility(View.GONE);
                    tv_login.setClickable(false);
                    tv_login.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    iv_login_tel_del.setVisibility(View.VISIBLE);
                    tv_login.setClickable(true);
                    tv_login.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });

        et_login_pwd_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_login_pwd_sms.getText().toString().trim().equals("")) {
                    tv_login.setClickable(false);
                    tv_login.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    // The eye icon appears only in password mode (type 1) and stays hidden in code
                    // mode.
                    if(type == 1){
                        iv_login_pwd_hidden.setVisibility(View.VISIBLE);
                    }else{
                        iv_login_pwd_hidden.setVisibility(View.GONE);
                    }
                    tv_login.setClickable(true);
                    tv_login.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });
    }

    /**
     * 软键盘的关闭
     */

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only ACTION_DOWN hides the keyboard. The activity receives only touches that no view
        // consumed, such as a tap on empty background. Either way the event goes on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (imm.isActive()) {
                // getCurrentFocus() is null when nothing has focus, and hideSoftInputFromWindow
                // needs the focused view's window token.
                if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return super.onTouchEvent(ev);
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Sends an empty parameter map and passes the returned app info to SaveDataUtil.
     */
    private void getdata() {
        HashMap<String, Object> map = new HashMap<>();
        mBaseAllPresenterImpl.GETAPPINFO(map, new BaseViewCallback<AppInfoModel>() {
            @Override
            public void Success(AppInfoModel data) {
                // 保存应用信息
                SaveDataUtil.saveAppInfo(data);
            }
        });
    }

    @OnClick({R.id.tv_login_pwd, R.id.tv_login_sms, R.id.tv_quick_register, R.id.tv_forget_pwd, R.id.tv_login, R.id.tv_msg_code, R.id.iv_login_tel_del, R.id.iv_login_pwd_hidden})
    @Override
    public void onAllClick(View view) {
        // Both fields are read and trimmed on every click; the code and login branches use these
        // values.
        String tel = et_login_tel.getText().toString().trim();
        String pwd = et_login_pwd_sms.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_login_pwd:
                // Password tab: sets the hint and masked input, hides the code button, resets
                // isChecked and the icon, and clears the shared field so a code typed earlier is
                // not sent as a password.
                tv_login_pwd.setBackgroundResource(0);
                tv_login_pwd.setTextColor(getResources().getColor(R.color.date_picker_red));
                tv_login_sms.setBackgroundResource(R.drawable.login_type_sele_bottom);
                tv_login_sms.setTextColor(getResources().getColor(R.color.black));
                et_login_pwd_sms.setHint("请输入密码");
                tv_msg_code.setVisibility(View.GONE);
                type = 1;
                et_login_pwd_sms.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                isChecked = true;
                iv_login_pwd_hidden.setImageResource(R.mipmap.login_pwd_open);
                et_login_pwd_sms.setText("");
                break;
            case R.id.tv_login_sms:
                // Code tab: sets numeric input, shows the code button and hides the eye icon.
                // Clearing the field fires the watchers, which disable the login button.
                tv_login_sms.setBackgroundResource(0);
                tv_login_sms.setTextColor(getResources().getColor(R.color.date_picker_red));
                tv_login_pwd.setBackgroundResource(R.drawable.login_type_sele_top);
                tv_login_pwd.setTextColor(getResources().getColor(R.color.black));
                et_login_pwd_sms.setHint("请输入验证码");
                tv_msg_code.setVisibility(View.VISIBLE);
                type = 2;
                et_login_pwd_sms.setInputType(InputType.TYPE_CLASS_NUMBER); //限制数字
                et_login_pwd_sms.setText("");
                iv_login_pwd_hidden.setVisibility(View.GONE);
                break;
            case R.id.tv_quick_register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.tv_forget_pwd:
                Intent intent1 = new Intent(LoginActivity.this, FindPwdActivity.class);
                intent1.putExtra("title", "忘记密码");
                intent1.putExtra("tag", "exit");
                startActivity(intent1);
                break;
            case R.id.tv_msg_code:
                // The trimmed phone is passed on without the checks the login branch applies.
                getMsgCode(tel);
                break;
            case R.id.iv_login_tel_del:
                et_login_tel.setText("");
                break;
            // isChecked true means masked. Each tap flips the flag, the icon and the input type
            // together.
            case R.id.iv_login_pwd_hidden:
                // 先判断状态
                if(isChecked){
                    // 如果为true
                    isChecked = false;
                    // 变状态显示
                    iv_login_pwd_hidden.setImageResource(R.mipmap.login_pwd_put);
                    // 密码可见
                    et_login_pwd_sms.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else{
                    isChecked = true;
                    // 变状态显示
                    iv_login_pwd_hidden.setImageResource(R.mipmap.login_pwd_open);
                    // 密码不可见
                    et_login_pwd_sms.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_login:
                // The phone must be non-empty, exactly 11 characters long and pass
                // CommonUtil.isPhoneNumberValid; a 10-digit entry stops at the length check. Each
                // failed check shows a toast and breaks without sending.
                if ("".equals(tel) || tel.length() != 11 || !CommonUtil.isPhoneNumberValid(tel)) {
                    showtoas("手机号错误！");
                    break;
                }
                if (type == 1) {
                    if (TextUtils.isEmpty(pwd)) {
                        showtoas("请输入密码！");
                        break;
                    } else if (pwd.length() <= 5) {
                        showtoas("最少设置6位密码！");
                        break;
                    }
                } else {
                    if (TextUtils.isEmpty(pwd)) {
                        showtoas("请输入验证码 '！");
                        break;
                    }
                }
                closeSoftKeyboard();
                // The request is sent only when Utils.isFastClick() returns true; otherwise the
                // click ends once the keyboard is closed.
                if (Utils.isFastClick()) {
                    if(type == 1){
                        pwdLogin(tel,pwd);
                    }else{
                        smsLogin(tel,pwd);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends agentMobile and agentPass. The callback hands the reply to saveData, which checks the
     * response code itself.
     */
    private void pwdLogin(String tel,String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("agentMobile", tel);
        map.put("agentPass", pwd);
        mBaseAllPresenterImpl.pwdLogin(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                saveData(data);
            }
        });
    }

    /**
     * Same flow as pwdLogin, except the code goes under the key lognsmsCode.
     */
    private void smsLogin(String tel,String messageCode){
        Map<String, Object> map = new HashMap<>();
        map.put("agentMobile", tel);
        map.put("lognsmsCode", messageCode);
        mBaseAllPresenterImpl.smsLogin(map, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                saveData(data);
            }
        });
    }

    private void saveData(LoginModel data){
        // Only a code of "0000" takes this branch. It posts an EventMessage with id 1006 and
        // "loginSuccess", stores the token, the mobile twice (init prefills from the myAgentMobile
        // copy) and the agent id, then opens MainAct and finishes this screen. Any other code
        // shows the server message.
        if ("0000".equals(data.getCode())) {
            EventBusUtils.post(new EventMessage<String>(1006,"loginSuccess"));
            String tokenId = data.getData().getTokenId();
            String agentMobile = data.getData().getAgentMobile();
            // Concatenating with "" turns the id into its string form.
            String agentId = data.getData().getId() + "";
            MainApplication.mSpUtils.putString("tokenId", tokenId);
            MainApplication.mSpUtils.putString("agentMobile", agentMobile);
            MainApplication.mSpUtils.putString("myAgentMobile", agentMobile);
            MainApplication.mSpUtils.putString("agentID", agentId);
            startActivity(new Intent(LoginActivity.this, MainAct.class));
            finish();
            return;
        }
        showtoas(data.getMsg());
    }

    /**
     * Requests a code with smsBus "login", the phone and an empty msgMap. The countdown starts
     * only on a "0000" reply; otherwise the server message is shown.
     */
    private void getMsgCode(String tel) {
        Map<String, Object> map = new HashMap<>();
        map.put("smsBus", "login");
        map.put("phone", tel);
        Map<String, Object> msgmap = new HashMap<>();
        map.put("msgMap", msgmap);
        mBaseAllPresenterImpl.getMsgVerCode(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg data) {
                if ("0000".equals(data.getCode())) {
                    time.start();
                    return;
                }
                showtoas(data.getMsg());
            }
        });
    }

    /**
     * Countdown for the code button; verifyCodeCountDown creates it during init and onDestroy
     * cancels it.
     */
    private TimeCount time;

    private void verifyCodeCountDown() {
        et_login_pwd_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Second watcher on the shared field. It only greys the login button when the
                // field is empty and leaves clickability to the watcher added in init.
                if (et_login_pwd_sms.getText().toString().trim().equals("")) {
                    tv_login.setBackgroundResource(R.drawable.yk_btn_no_click);
                }
            }
        });
        //总共60秒，每隔1秒执行
        time = new TimeCount(60000, 1000);
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 总时长，时间间隔(一般为1000毫秒)
        }

        @Override
        public void onFinish() {// 计时完毕执行
            // Restores the label, clickability and background so another code can be requested.
            tv_msg_code.setText("获取验证码");
            tv_msg_code.setClickable(true);
            tv_msg_code.setBackgroundResource(R.drawable.login_sms_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 每隔countDownInterval秒执行
            try {
                // Each tick disables the button again and shows whole seconds left: 42500 / 1000 =
                // 42, shown as "42s倒计时".
                tv_msg_code.setClickable(false);
                tv_msg_code.setBackground(null);
                tv_msg_code.setText((millisUntilFinished / 1000) + "s倒计时");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching this screen's views after it is destroyed.
        if (time != null) {
            time.cancel();
        }
    }

    @Override
    public int getContentViewResId() {
        // Layout for this screen; the binding class requires every bound id to be present in it.
        return R.layout.activity_login;
    }
}
