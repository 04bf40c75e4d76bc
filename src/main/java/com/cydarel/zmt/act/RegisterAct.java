/*
 * Runs the sign-up screen: it loads an image captcha at start, checks that a phone number is free
 * before asking for an SMS code, then checks the form fields in order before posting the
 * registration. Every server call goes through baseAllPresenter, and each callback treats code
 * "0000" as success and otherwise shows the server message as a toast. imgVerifKey and imgCode are
 * shared between calls, so the captcha must have loaded and the SMS-code button must have been
 * tapped before getMsgCode sends them. A 60-second TimeCount locks the SMS-code button once a code
 * is sent.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.imageUtil.BitmapBase64Utils;
import cn.cyvoto.commonbase.utils.CommonUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CheckPhoneModel;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.ImgVerifModel;
import cn.cyvoto.networkrequest.model.RegisterModel;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */

public class RegisterAct extends BaseActivity {

    @BindView(R.id.iv_register_quit)
    RelativeLayout iv_register_quit;
    @BindView(R.id.et_tel_register)
    EditText et_tel_register;
    @BindView(R.id.et_verify_img_code)
    EditText et_verify_img_code;
    @BindView(R.id.iv_img_verify)
    ImageView iv_img_verify;
    @BindView(R.id.et_msg_code)
    EditText et_msg_code;
    @BindView(R.id.tv_msg_code)
    TextView tv_msg_code;
    @BindView(R.id.et_name_register)
    EditText et_name_register;
    @BindView(R.id.et_pwd_register)
    EditText et_pwd_register;
    @BindView(R.id.et_pwd_register_again)
    EditText et_pwd_register_again;
    @BindView(R.id.et_tel_register_invite)
    EditText et_tel_register_invite;
    @BindView(R.id.cb_register)
    CheckBox cb_register;
    @BindView(R.id.tv_register_agreement)
    TextView tv_register_agreement;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_quick_login)
    TextView tv_quick_login;

    /**
     * Key returned with the latest image captcha and sent as "g" with the SMS-code request; each
     * refresh of the image replaces it.
     */
    private String imgVerifKey;
    /**
     * Written again by both the SMS-code and register branches of onAllClick before it is used.
     */
    private String phoneNumber;
    /**
     * Set only in the SMS-code branch and read later by getMsgCode, after the asynchronous phone
     * check has returned.
     */
    private String imgCode;

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Created by verifyCodeCountDown during init and started only after an SMS-code request
     * succeeds; onDestroy cancels it.
     */
    private TimeCount time;

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_register;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        tv_register.setBackgroundResource(R.drawable.yk_btn_no_click);
        tv_register.setClickable(false);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        getImgVerifCode();
        verifyCodeCountDown();

        // The value is trimmed, so whitespace-only input such as "   " counts as empty and keeps
        // the button disabled.
        et_pwd_register_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if ("".equals(et_pwd_register_again.getText().toString().trim())) {
                    //确认密码为空，注册按钮不可点
                    tv_register.setClickable(false);
                    tv_register.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    //已输入确认密码，注册按钮可点
                    tv_register.setClickable(true);
                    tv_register.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The activity only receives touches that no child view consumed, so a tap on an empty
        // area hides the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (inputMethodManager.isActive()) {
                // getCurrentFocus() is null when no view has focus, and a window token is needed
                // to hide the keyboard.
                if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * One handler for all seven bound clickable views, chosen by view id; a failed check shows a
     * toast and returns early without sending any request.
     */
    @Override
    @OnClick({R.id.tv_register, R.id.tv_register_agreement, R.id.tv_quick_login, R.id.tv_msg_code,
            R.id.iv_register_quit, R.id.iv_img_verify, R.id.cb_register})
    public void onAllClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_img_verify: // 图片验证码
                getImgVerifCode();
                break;
            case R.id.iv_register_quit: // 退出
                finish();
                break;

            case R.id.tv_msg_code: // 获取手机验证码
                // Rejected when empty, not exactly 11 characters, or failing
                // CommonUtil.isPhoneNumberValid; a 10-digit entry stops at the length test.
                phoneNumber = et_tel_register.getText().toString().trim();
                if ("".equals(phoneNumber) || phoneNumber.length() != 11 || !CommonUtil.isPhoneNumberValid(phoneNumber)) {
                    showtoas("手机号错误！");
                    return;
                }
                // Not trimmed, unlike the phone number; kept in a field so getMsgCode can send it
                // once the phone check returns.
                imgCode = et_verify_img_code.getText().toString();
                if (imgCode.equals("")) {
                    showtoas("请输入图片验证码！");
                    return;
                }
                // The SMS code is requested only after the server reports that this number is not
                // yet registered.
                checkPhoneNumStu(phoneNumber);
                break;
            case R.id.tv_quick_login: // 快速登录
                startActivity(new Intent(RegisterAct.this, LoginAct.class));
                break;
            // Checks run in screen order and stop at the first failure: phone, image code, SMS
            // code, name, password format, then the matching confirmation; the agreement box is
            // checked last.
            case R.id.tv_register: // 注册
                phoneNumber = et_tel_register.getText().toString().trim();
                if ("".equals(phoneNumber) || phoneNumber.length() != 11 || !CommonUtil.isPhoneNumberValid(phoneNumber)) {
                    showtoas("手机号错误！");
                    return;
                }
                String imgVerifyCode = et_verify_img_code.getText().toString();
                if (imgVerifyCode.equals("")) {
                    showtoas("请输入图片验证码！");
                    return;
                }
                String msgCode = et_msg_code.getText().toString().trim();
                if (msgCode.equals("")) {
                    showtoas("请输入短信验证码！");
                    return;
                }
                String name = et_name_register.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showtoas("请输入姓名！");
                    return;
                }
                String pwd = et_pwd_register.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    showtoas("请输入密码！");
                    return;
                }
                if (!CommonUtil.isRightPwd(pwd)) {
                    showtoas("密码由6-18位数字和字母组成");
                    return;
                }
                // Trimmed like pwd, so "abc123 " here equals "abc123".
                String pwdAgain = et_pwd_register_again.getText().toString().trim();
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain) || (!pwd.equals(pwdAgain))) {
                    showtoas("两次密码不一致");
                    return;
                }
                String inviteCode = et_tel_register_invite.getText().toString().trim();
                // The box must be ticked; if it is unchecked, no request is sent even when every
                // field passed.
                if (cb_register.isChecked()) {
                    // register is called only when Utils.isFastClick() returns true.
                    if (Utils.isFastClick()) {   //防止连续点击
                        register(phoneNumber, imgVerifyCode, msgCode, pwd, pwdAgain, TextUtils.isEmpty(inviteCode) ? "" : inviteCode, name);
                    }
                } else {
                    showtoas("请先同意注册协议！");
                }
                break;
            case R.id.cb_register: // 同意注册协议
                // The click has already toggled the box by the time this runs, so unchecked here
                // means the user has just cleared it.
                if (!cb_register.isChecked()) {
                    showtoas("请先同意注册协议！");
                }
                break;
            case R.id.tv_register_agreement: // 注册协议
                // The agreement address is read from the "appAgree" key of BaseApp.mSpUtils and
                // passed to MyX5WebViewAct as the "url" extra.
                String appAgreeUrl = BaseApp.mSpUtils.getString("appAgree");
                intent = new Intent(this, MyX5WebViewAct.class);
                intent.putExtra("url", appAgreeUrl);
                startActivity(intent);
                break;
        }
    }

    //获取图形验证码
    private void getImgVerifCode() {
        // Sends an empty parameter map. On success it stores the returned key even when no image
        // data came back, and it draws the decoded Base64 image only when that string is
        // non-empty.
        final Map<String, Object> map = new HashMap<>();
        baseAllPresenter.getImgVerCode(map, new BaseViewCallback<ImgVerifModel>() {
            @Override
            public void Success(ImgVerifModel model) {
                if ("0000".equals(model.getCode())) {
                    String imgBase64 = model.getData().getImgBase64();
                    imgVerifKey = model.getData().getImgKey();
                    if (!StringUtils.isEmpityStr(imgBase64)) {
                        iv_img_verify.setImageBitmap(BitmapBase64Utils.base64ToBitmap(imgBase64));
                    }
                } else {
                    showtoas(model.getMsg());
                }
            }
        });
    }

    /**
     * 获取短信验证码
     */
    private void getMsgCode(String phonenum) {
        // imgCode and imgVerifKey come from fields set earlier by onAllClick and getImgVerifCode,
        // so the typed code and the key belong to the image shown at the time of the tap.
        final Map<String, Object> map = new HashMap<>();
        map.put("smsBus", "register");
        map.put("phone", phonenum);
        map.put("captchaCode", imgCode);
        map.put("g", imgVerifKey);
        map.put("msgMap", new HashMap<>());
        baseAllPresenter.getMsgVerCode(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg msg) {
                if ("0000".equals(msg.getCode())) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button tappable.
                    time.start();
                } else {
                    showtoas(msg.getMsg());
                }
            }
        });
    }

    //判断手机号是否被占用
    private void checkPhoneNumStu(final String phoneNumber) {
        final Map<String, Object> map = new HashMap<>();
        map.put("agentMobile", phoneNumber);
        baseAllPresenter.checkPhoneRegisterStu(map, new BaseViewCallback<CheckPhoneModel>() {
            @Override
            public void Success(CheckPhoneModel checkPhoneModel) {
                if ("0000".equals(checkPhoneModel.getCode())) {
                    // A registered number stops the flow with a toast, and no SMS code is
                    // requested.
                    if (checkPhoneModel.getData().isExist()) {
                        showtoas("该手机号已注册");
                    } else {
                        getMsgCode(phoneNumber);
                    }
                } else {
                    showtoas(checkPhoneModel.getMsg());
                }
            }
        });
    }

    //注册
    private void register(String phoneNum, String imgCode, String msgCode, String pwd, String pwdAgain, String inviteCode, String name) {
        // Built from values that onAllClick has already checked. On success it opens LoginAct and
        // finishes this screen; otherwise the server message is shown and the form keeps its
        // contents.
        final Map<String, Object> map = new HashMap<>();
        map.put("agentMobile", phoneNum);
        map.put("lognsmsCode", msgCode);
        map.put("agentPass", pwd);
        map.put("agentzPass", pwdAgain);
        map.put("parentMobile", inviteCode);
        map.put("showName", name);
        baseAllPresenter.register(map, new BaseViewCallback<RegisterModel>() {
            @Override
            public void Success(RegisterModel registerModel) {
                if ("0000".equals(registerModel.getCode())) {
                    Intent intent = new Intent(RegisterAct.this, LoginAct.class);
                    startActivity(intent);
                    finish();
                } else {
                    showtoas(registerModel.getMsg());
                }
            }
        });
    }
    /*
     *短信验证码输入监听及倒计时
     */
    private void verifyCodeCountDown() {
        et_msg_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the background changes here; clickability stays as the confirm-password
                // watcher last set it.
                if ("".equals(et_msg_code.getText().toString().trim())) {
                    tv_register.setBackgroundResource(R.drawable.yk_btn_no_click);
                }

            }
        });

        // 创建计时器
        time = new TimeCount(60000, 1000);
    }

    /**
     * 内部类，用于自定义计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the label and the clickability that onTick removed.
            tv_msg_code.setText("获取验证码");
            tv_msg_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            try {
                // Set on every tick so the button stays locked for the whole countdown.
                tv_msg_code.setClickable(false);
                // Integer division drops the fraction: 45 300 ms left shows "45秒".
                tv_msg_code.setText(millisUntilFinished / 1000 + "秒");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks that would write to tv_msg_code after the screen is gone.
        super.onDestroy();
        //销毁定时器
        time.cancel();
    }
}
