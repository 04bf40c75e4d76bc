/*
 * Runs the login screen that signs in with a phone number, an image captcha and an SMS code. init
 * pre-fills the last saved mobile, attaches the presenter, loads a captcha image and its key, and
 * builds the countdown timer. Requesting an SMS code sends the phone, the typed captcha and the
 * stored key, and starts a 60-second lockout only when the server accepts. Login sends the phone
 * and both codes. On a "0000" result it posts an event, stores the token, mobile and id in shared
 * preferences, then opens the main screen. The SMS request depends on imgVerifKey, so a captcha
 * must have loaded first.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.BitmapBase64Utils;
import cn.cyvoto.commonbase.utils.CommonUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.ImgVerifModel;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * <br>类描    述: 手机验证码登录
 */
public class LoginVerifyCodeAct extends BaseActivity {

    /**
     * Created once in verifyCodeCountDown during init and reused for every SMS request; onDestroy
     * cancels it.
     */
    private TimeCount time;
    @BindView(R.id.iv_login_quit)
    RelativeLayout iv_login_quit;
    @BindView(R.id.et_tel_login)
    EditText et_tel_login;//手机号
    @BindView(R.id.et_import_verification_code)
    EditText et_import_verification_code;//图片验证码
    @BindView(R.id.iv_img_verify_code)
    ImageView iv_img_verify_code;//图片验证码
    @BindView(R.id.et_msg_code)
    EditText et_msg_code;//短信验证码
    @BindView(R.id.tv_msg_code)
    TextView tv_msg_code;//获取验证码
    @BindView(R.id.tv_login)
    TextView tv_login;//登录
    @BindView(R.id.tv_quick_register)
    TextView tv_quick_register;//快速注册
    @BindView(R.id.tv_pwd_code_login)
    TextView tv_pwd_code_login;//账号登录
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;//忘记密码

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Null until the first successful captcha response, and replaced on every refresh; getMsgCode
     * sends it as "g".
     */
    private String imgVerifKey;//图片验证码Key
    private String phoneNumber;//手机号码
    /**
     * Written by the SMS-code click just before getMsgCode reads it; the login case uses its own
     * local copy instead.
     */
    private String imgCode;

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_msg_code_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // "myAgentMobile" is written by smsLogin on success, so the last number that logged in
        // here appears pre-filled.
        String agentMobile = MainApplication.mSpUtils.getString("myAgentMobile");
        if (!StringUtils.isEmpityStr(agentMobile)) et_tel_login.setText(agentMobile);
        // The presenter must be attached before getImgVerifCode, because that call goes through
        // it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        getImgVerifCode();
        verifyCodeCountDown();
        // Login starts disabled; the watcher below re-enables it as soon as the SMS field holds
        // non-blank text.
        tv_login.setBackgroundResource(R.drawable.yk_btn_no_click);
        tv_login.setClickable(false);
        et_msg_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a field of only spaces count as empty, so the button stays
                // disabled.
                if (et_msg_code.getText().toString().trim().equals("")) {
                    tv_login.setClickable(false);
                    tv_login.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    tv_login.setClickable(true);
                    tv_login.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });
    }

    //图片验证码
    private void getImgVerifCode() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.getImgVerCode(map, new BaseViewCallback<ImgVerifModel>() {
            @Override
            public void Success(ImgVerifModel result) {
                // "0000" is the success code checked by all three server responses in this class;
                // any other code shows the server's message.
                if ("0000".equals(result.getCode())) {
                    String imgBase64 = result.getData().getImgBase64();
                    imgVerifKey = result.getData().getImgKey();
                    // An empty image string leaves the previous captcha bitmap on screen, while
                    // the key is still replaced.
                    if (!StringUtils.isEmpityStr(imgBase64)) iv_img_verify_code.setImageBitmap(BitmapBase64Utils.base64ToBitmap(imgBase64));
                } else {
                    showtoas(result.getMsg());
                }
            }
        });
    }

    @Override
    @OnClick({R.id.iv_login_quit, R.id.tv_msg_code, R.id.tv_login, R.id.tv_quick_register, R.id.tv_pwd_code_login,
            R.id.tv_forget_pwd, R.id.iv_img_verify_code})
    public void onAllClick(View view) {
        // One handler serves all seven clickable views bound in the binding class.
        switch (view.getId()) {
            // Tapping the image fetches a new captcha and key, so any code typed for the old image
            // no longer matches the key that will be sent.
            case R.id.iv_img_verify_code://图片验证码
                getImgVerifCode();
                break;
            case R.id.iv_login_quit://退出登录
                finish();
                break;
            case R.id.tv_forget_pwd://忘记密码
                Intent intent = new Intent(this, FindLoginPwdAct.class);
                intent.putExtra("title", "忘记密码");
                intent.putExtra("tag", "exit");
                startActivity(intent);
                break;
            case R.id.tv_msg_code://获取验证码
                phoneNumber = et_tel_login.getText().toString().trim();
                // The trimmed number must be non-empty, exactly 11 characters, and pass
                // CommonUtil's check. For example, " 138xxxxxxxx " trims to 11 characters and goes
                // on to the check.
                if (!"".equals(phoneNumber) && phoneNumber.length() == 11 && CommonUtil.isPhoneNumberValid(phoneNumber)) {
                    // Unlike the phone and SMS fields, the captcha text is not trimmed before it
                    // is stored and sent.
                    imgCode = et_import_verification_code.getText().toString();
                    if (imgCode.equals("")) {
                        showtoas("请输入图片验证码！");
                    } else {
                        getMsgCode(phoneNumber);
                    }
                } else {
                    showtoas("手机号错误！");
                }
                break;
            case R.id.tv_login://验证码登录
                String agentMobile = et_tel_login.getText().toString().trim();
                if (!"".equals(agentMobile) && agentMobile.length() == 11 && CommonUtil.isPhoneNumberValid(agentMobile)) {
                    // This local variable shadows the imgCode field, so login reads the captcha
                    // box afresh and leaves the field as it was.
                    String imgCode = et_import_verification_code.getText().toString();
                    if (imgCode.equals("")) {
                        showtoas("请输入图片验证码！");
                        return;
                    }
                    String msgCode = et_msg_code.getText().toString().trim();
                    if (msgCode.equals("")) {
                        showtoas("请输入短信验证码！");
                        return;
                    }
                    closeSoftKeyboard();
                    // smsLogin runs only when Utils.isFastClick returns true; otherwise the tap
                    // does nothing after the keyboard closes.
                    if (Utils.isFastClick()) {
                        smsLogin(agentMobile, imgCode, msgCode);
                    }
                } else {
                    showtoas("手机号错误！");
                }
                break;
            case R.id.tv_quick_register://快速注册
                startActivity(new Intent(this, RegisterAct.class));
                break;
            case R.id.tv_pwd_code_login://账号密码登录
                startActivity(new Intent(this, LoginAct.class));
                break;
        }
    }

    private void smsLogin(String agentMobile, String imgCode, String msgCode) {
        // This re-reads the input fields. If any is empty, no request is sent and the user sees no
        // message.
        if ("".equals(agentMobile) || "".equals(et_import_verification_code.getText().toString().trim())
                || "".equals(et_msg_code.getText().toString().trim())) {
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("agentMobile", agentMobile);
            map.put("captchaCode", imgCode);
            map.put("lognsmsCode", msgCode);
            baseAllPresenter.smsLogin(map, new BaseViewCallback<LoginModel>() {
                @Override
                public void Success(LoginModel result) {
                    if ("0000".equals(result.getCode())) {
                        //发送消息
                        EventBusUtils.post(new EventMessage<>(1006, "loginSuccess"));
                        String tokenId = result.getData().getTokenId();
                        String agentMobile = result.getData().getAgentMobile();
                        // The id is turned into a string by concatenation so it can be stored with
                        // putString.
                        String id = result.getData().getId() + "";
                        MainApplication.mSpUtils.putString("tokenId", tokenId);
                        MainApplication.mSpUtils.putString("agentMobile", agentMobile);
                        // The same mobile is saved under two keys; "myAgentMobile" is the one init
                        // reads back to pre-fill the field.
                        MainApplication.mSpUtils.putString("myAgentMobile", agentMobile);
                        MainApplication.mSpUtils.putString("agentID", id);
                        startActivity(new Intent(LoginVerifyCodeAct.this, MainAct.class));
                        // Finishing removes this screen from the back stack once the main screen
                        // opens.
                        finish();
                    } else {
                        showtoas(result.getMsg());
                    }
                }
            });
        }

    }

    /**
     * @explain 获取验证码
     */
    private void getMsgCode(final String phoneNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("smsBus", "login");
        map.put("phone", phoneNumber);
        map.put("captchaCode", imgCode);
        // The captcha key pairs the typed code with the image the server issued.
        map.put("g", imgVerifKey);
        map.put("msgMap", new HashMap<>());
        baseAllPresenter.getMsgVerCode(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg result) {
                if ("0000".equals(result.getCode())) {
                    // The countdown starts only after the server accepts the request, so a
                    // rejected request leaves the button usable.
                    time.start();
                } else {
                    showtoas(result.getMsg());
                }
            }
        });
    }

    /**
     * 计时器
     */
    private void verifyCodeCountDown() {
        // This is a second watcher on the same field, and both run on each edit. This one only
        // resets the background when the field is blank, which the first watcher already does
        // along with disabling the button.
        et_msg_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_msg_code.getText().toString().trim().equals("")) {
                    tv_login.setBackgroundResource(R.drawable.yk_btn_no_click);
                }
            }
        });
        // 60000 ms in total with a tick every 1000 ms. Integer division in onTick truncates, so 59
        // 999 ms remaining shows as "59秒".
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tv_msg_code.setText("获取验证码");
            // The button's label and clickability come back only when the full minute has run out.
            tv_msg_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            try {
                // The button is disabled again on every tick, so taps during the countdown cannot
                // send another SMS request.
                tv_msg_code.setClickable(false);
                tv_msg_code.setText(millisUntilFinished / 1000 + "秒");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 销毁 计时器
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching tv_msg_code after the activity is
        // destroyed.
        time.cancel();
    }
}
