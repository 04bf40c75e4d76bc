/*
 * Runs a phone-number registration screen. On start it fetches an image captcha. On request it
 * checks whether the entered phone is already registered and, only if not, asks for an SMS code
 * and starts a 60-second countdown on the code button. The register button validates the phone,
 * image code, SMS code, password and agreement checkbox, sends a registration map through the
 * shared presenter, and opens the login screen on success. The captcha key, typed captcha and
 * phone stored in fields by earlier steps are read later by getMsgCode, so the captcha must be
 * fetched before an SMS request.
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
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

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

    @BindView(R.id.et_tel_register_invite)
    EditText et_tel_register_invite;

    @BindView(R.id.iv_sn)
    ImageView iv_sn;

    @BindView(R.id.cb_register)
    CheckBox cb_register;

    @BindView(R.id.tv_register_agreement)
    TextView tv_register_agreement;

    @BindView(R.id.tv_register)
    TextView tv_register;

    @BindView(R.id.iv_register_quit)
    RelativeLayout iv_register_quit;

    /**
     * Created in verifyCodeCountDown during init, started only after a successful SMS request, and
     * cancelled in onDestroy.
     */
    private TimeCount time;//计时器
    /**
     * imgVerifKey comes from the latest captcha response, while imgCode and phoneNumber are
     * captured on the SMS button click. getMsgCode sends all three, so refreshing the captcha
     * replaces the key that the typed code is sent with.
     */
    private String phoneNumber, imgCode, imgVerifKey;
    private BaseAllPresenterImpl baseAllPresenter;//网络许请求实行类
    /**
     * Passed to startActivityForResult for the scanner and matched again in onActivityResult.
     */
    private int REQUEST_CODE_SCAN_START = 0;

    private int superType = 0;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_register;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Dark status bar icons suit the light page background.
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The register button starts disabled, and the password watcher below enables it once that
        // field holds non-blank text.
        tv_register.setBackgroundResource(R.drawable.yk_btn_no_click);
        tv_register.setClickable(false);

        // The presenter must be attached before getImgVerifCode runs, because that call uses it
        // straight away.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        //获取图片验正码
        getImgVerifCode();

        // Also creates the countdown timer, which must exist before any SMS success callback calls
        // time.start().
        verifyCodeCountDown();

        et_pwd_register.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the password field drives enabling: "  " trims to empty and keeps the
                // button disabled, while "a" enables it. The other fields are checked on click.
                if (et_pwd_register.getText().toString().trim().equals("")) {
                    tv_register.setClickable(false);
                    tv_register.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    tv_register.setClickable(true);
                    tv_register.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.iv_register_quit, R.id.tv_msg_code, R.id.iv_img_verify, R.id.iv_sn, R.id.cb_register, R.id.tv_register_agreement, R.id.tv_register})
    public void onAllClick(View view) {
        // Every bound click arrives here through the binding class. Each case validates its input
        // inline and uses break to stop at the first failure, after showing a toast.
        switch (view.getId()) {
            case R.id.iv_register_quit:
                finish();
                break;
            case R.id.iv_img_verify:
                getImgVerifCode();
                break;
            case R.id.tv_msg_code:
                String tel = et_tel_register.getText().toString().trim();
                phoneNumber = tel;
                //验证手机号
                if ("".equals(tel) || phoneNumber.length() != 11 || !CommonUtil.isPhoneNumberValid(phoneNumber)) {
                    showtoas("手机号错误！");
                    break;
                }
                // The image code is checked only for an empty string and is not trimmed, unlike
                // the phone number.
                imgCode = et_verify_img_code.getText().toString();
                if (imgCode.equals("")) {
                    showtoas("请输入图片验证码！");
                    break;
                }
                // The SMS code is requested only from this check's callback, and only when the
                // number is not yet registered.
                checkPhoneNumStu(tel);
                break;
            case R.id.tv_quick_login:
                startActivity(new Intent(RegisterActivity.this,LoginActivity.class));
                break;
            case R.id.tv_register:
                // Registration repeats the phone and image-code checks, then requires the SMS code
                // and password in that order.
                String et_tel_text = et_tel_register.getText().toString().trim();
                phoneNumber = et_tel_text;
                //验证手机号
                if ("".equals(et_tel_text) || phoneNumber.length() != 11 || !CommonUtil.isPhoneNumberValid(phoneNumber)) {
                    showtoas("手机号错误！");
                    break;
                }
                String verify_img_code = et_verify_img_code.getText().toString();
                if (verify_img_code.equals("")) {
                    showtoas("请输入图片验证码！");
                    break;
                }
                String msg_code = et_msg_code.getText().toString().trim();
                if (msg_code.equals("")) {
                    showtoas("请输入短信验证码！");
                    break;
                }
                String register_pwd = et_pwd_register.getText().toString().trim();
                if (TextUtils.isEmpty(register_pwd)) {
                    showtoas("请输入密码！");
                    break;
                }
                // The password format is decided by CommonUtil.isRightPwd, and the toast states
                // the expected format.
                if (!CommonUtil.isRightPwd(register_pwd)) {
                    showtoas("密码由6-18位数字和字母组成");
                    break;
                }
                String invite_tel = et_tel_register_invite.getText().toString().trim();
                if (CommonUtil.isPhoneNumberValid(invite_tel)) {
                    superType = 0;
                } else {
                    superType = 0;
                }
                String show_name = "";
                // The agreement must be ticked. Even then, register is called only when
                // Utils.isFastClick() returns true.
                if (cb_register.isChecked()) {
                    if (Utils.isFastClick()) {
                        // The password is sent twice, as both password and confirmation. An empty
                        // invite phone is sent as "", and show_name is always "".
                        register(phoneNumber, superType, msg_code, register_pwd, register_pwd, TextUtils.isEmpty(invite_tel) ? "" : invite_tel, show_name);
                    }
                } else {
                    showtoas("请先同意注册协议！");
                    break;
                }
                break;
            case R.id.cb_register:
                // Runs after the click has already toggled the box, so this reminder shows only
                // when the box has just been unticked.
                if (!cb_register.isChecked()) {
                    showtoas("请先同意注册协议！");
                }
                break;
            case R.id.iv_sn:
                // The scanner's result comes back through onActivityResult.
                startActivityForResult(new Intent(RegisterActivity.this, CaptureActivity.class), REQUEST_CODE_SCAN_START);
                break;
            case R.id.tv_register_agreement:
                // The agreement URL is read from shared preferences under "appAgree" and handed to
                // the web view screen as the "url" extra.
                String agreementUrl = BaseApp.mSpUtils.getString("appAgree");
                Intent intent10 = new Intent(this, MyX5WebViewAct.class);
                intent10.putExtra("url", agreementUrl);
                startActivity(intent10);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code fills the invite field, from the
        // "codedContent" extra. A cancelled scan or null data leaves the field unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN_START) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                et_tel_register_invite.setText(result);
            }
        }
    }

    //获取图片验证码
    private void getImgVerifCode() {
        Map<String, Object> imgMap = new HashMap<>();
        // Sends an empty parameter map. On code "0000" it stores the new key and decodes the
        // base64 image into the view, and an empty image string leaves the previous picture in
        // place. Any other code shows the server message.
        baseAllPresenter.getImgVerCode(imgMap, new BaseViewCallback<ImgVerifModel>() {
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

    //获取短信验证码
    private void getMsgCode(String phone) {
        Map<String, Object> msgMap = new HashMap<>();
        // The request carries the business type "register", the phone, the typed captcha, the
        // captcha key under "g" and an empty nested map under "msgMap".
        msgMap.put("smsBus", "register");
        msgMap.put("phone", phone);
        msgMap.put("captchaCode", imgCode);
        msgMap.put("g", imgVerifKey);
        Map<String, String> map = new HashMap<>();
        msgMap.put("msgMap", map);
        baseAllPresenter.getMsgVerCode(msgMap, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg model) {
                if ("0000".equals(model.getCode())) {
                    // The countdown starts only on success, so a failed request leaves the code
                    // button clickable for a retry.
                    time.start();
                } else {
                    showtoas(model.getMsg());
                }
            }
        });
    }

    //检测该手机号是否已被注册
    private void checkPhoneNumStu(String phone) {
        Map<String, Object> checkMap = new HashMap<>();
        checkMap.put("agentMobile", phone);
        baseAllPresenter.checkPhoneRegisterStu(checkMap, new BaseViewCallback<CheckPhoneModel>() {
            @Override
            public void Success(CheckPhoneModel model) {
                // The response is checked at two levels: the code must be "0000", and then isExist
                // decides between the "already registered" toast and requesting the SMS code.
                if ("0000".equals(model.getCode())) {
                    if (model.getData().isExist()) {
                        showtoas("该手机号已注册");
                    } else {
                        getMsgCode(phone);
                    }
                } else {
                    showtoas(model.getMsg());
                }
            }
        });
    }

    //注册
    private void register(String phoneNumber, int superType, String msg_code, String register_pwd, String confirm_pwd,
                          String invite_tel, String show_name) {
        Map<String, Object> registerMap = new HashMap<>();
        registerMap.put("agentMobile", phoneNumber);
        registerMap.put("lognsmsCode", msg_code);
        registerMap.put("agentPass", register_pwd);
        registerMap.put("agentzPass", confirm_pwd);
        registerMap.put("parentMobile", invite_tel);
        registerMap.put("showName", show_name);
        registerMap.put("superType", superType);
        // On "0000" the login screen is opened and this one finished, so going back does not
        // return to the filled form.
        baseAllPresenter.register(registerMap, new BaseViewCallback<RegisterModel>() {
            @Override
            public void Success(RegisterModel model) {
                if ("0000".equals(model.getCode())) {
                    startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                    finish();
                } else {
                    showtoas(model.getMsg());
                }
            }
        });
    }

    private void verifyCodeCountDown() {
        et_msg_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the SMS code only resets the register button's background and does not
                // change whether it can be clicked.
                if (et_msg_code.getText().toString().trim().equals("")) {
                    tv_register.setBackgroundResource(R.drawable.yk_btn_no_click);
                }

            }
        });

        // Sets a 60000 ms total with a tick every 1000 ms.
        time = new TimeCount(60000, 1000);
    }

    /**
     * Locks the SMS button while counting and unlocks it at the end.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the button's text, clickability and background so that another code can be
            // requested.
            tv_msg_code.setText("获取验证码");
            tv_msg_code.setClickable(true);
            tv_msg_code.setBackgroundResource(R.drawable.login_sms_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            try {
                tv_msg_code.setClickable(false);
                // Integer division shows whole seconds: 59400 ms left gives 59400 / 1000 = 59.
                tv_msg_code.setText(millisUntilFinished / 1000 + "s倒计时");
                tv_msg_code.setBackground(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override//点击空白处隐藏键盘
    public boolean onTouchEvent(MotionEvent event) {
        // The activity receives only touches that no view consumed, so taps on empty space hide
        // the keyboard on ACTION_DOWN. It does so only when a focused view has a window token, and
        // the event is always passed on to super.
        InputMethodManager manager = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (manager.isActive() && getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise update views after the screen is
        // gone.
        if (time != null) {
            time.cancel();
        }
    }
}
