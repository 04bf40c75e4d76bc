/*
 * Runs a phone-number registration screen. On open it loads an image captcha. When the phone
 * number and captcha are filled in, it requests an SMS code, and once that code is entered it
 * submits the registration. Each request goes through the presenter, and its Success callback
 * stores the captcha key, starts the 60-second resend countdown, or shows the server message.
 * onAllClick re-reads the phone and captcha fields on every click before branching, and getMsgCode
 * sends the imgVerifKey saved from the latest captcha response.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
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

import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
public class PypRegisterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.et_tel_pyp_register)
    EditText et_tel_register;
    @BindView(R.id.et_verify_img_code)
    EditText et_verify_img_code;
    @BindView(R.id.iv_img_verify)
    ImageView iv_img_verify;
    @BindView(R.id.et_msg_code)
    EditText et_msg_code;
    @BindView(R.id.tv_msg_code)
    TextView tv_msg_code;
    @BindView(R.id.tv_register)
    TextView tv_register;

    /**
     * Created and attached to this activity in init. Every request method here calls through it,
     * so it must exist before getImgVerifCode first runs.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private String phoneNumber;
    /**
     * Replaced whenever a captcha loads with code "0000". It is sent as "g" next to captchaCode in
     * the SMS request.
     */
    private String imgVerifKey;
    /**
     * Created in verifyCodeCountDown. getMsgCode starts it and onDestroy cancels it, so init must
     * run verifyCodeCountDown before either can happen.
     */
    private TimeCount time;
    private String imgCode;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("注册");

        // The register button starts greyed and unclickable, and only the SMS-code watcher below
        // turns it on.
        tv_register.setBackgroundResource(R.drawable.yk_btn_no_click);
        tv_register.setClickable(false);

        // Attach before the first request, because getImgVerifCode uses the presenter straight
        // away.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        getImgVerifCode();
        // Adds a second watcher on the SMS field and builds the countdown timer.
        verifyCodeCountDown();

        et_msg_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code is trimmed, so a code of only spaces counts as empty.
                String msgCode = et_msg_code.getText().toString().trim();
                // Empty means unclickable with the grey drawable. Any non-blank code, for example
                // "1234", makes it clickable with the normal drawable.
                if (msgCode.equals("")) {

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
    @OnClick({R.id.iv_back,R.id.iv_img_verify, R.id.tv_msg_code, R.id.tv_register})
    public void onAllClick(View view) {
        super.onAllClick(view);
        // The phone number is trimmed but the captcha is not, so a captcha made only of spaces
        // passes the empty checks below.
        phoneNumber = et_tel_register.getText().toString().trim();
        imgCode = et_verify_img_code.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_img_verify:
                getImgVerifCode();
                break;
            case R.id.tv_msg_code:
                // The number must be non-empty, exactly 11 characters and accepted by CommonUtil.
                // For example, "1380013800" has 10 characters and ends in the "手机号错误！" toast.
                if (!"".equals(phoneNumber)&&phoneNumber.length()==11&&CommonUtil.isPhoneNumberValid(phoneNumber)){
                    if (imgCode.equals("")){
                        showtoas("请输入图片验证码！");
                        return;
                    }
                    // The SMS code is requested straight away, without the registered-number check
                    // in checkPhoneNumStu.
                    getMsgCode(phoneNumber);
                }else {
                    showtoas("手机号错误！");
                    return;
                }

                break;
            case R.id.tv_register:
                if (!"".equals(phoneNumber)&&phoneNumber.length()==11&&CommonUtil.isPhoneNumberValid(phoneNumber)) {
                    if ("".equals(imgCode)) {
                        showtoas("请输入图片验证码！");
                        return;
                    }
                    String msg_code = et_msg_code.getText().toString().trim();
                    if (msg_code.equals("")){
                        showtoas("请输入短信验证码！");
                        return;
                    }
                    // register is sent only when Utils.isFastClick returns true, otherwise the
                    // click does nothing. Password, pay password, parent phone and nickname go as
                    // empty strings.
                    if (Utils.isFastClick())
                        register(phoneNumber, imgCode, msg_code, "", "", "", "");
                } else {
                    showtoas("手机号错误！");
                    return;
                }
                break;
        }
    }

    /**
     * 获取图形验证码
     */
    private void getImgVerifCode() {
        // The captcha request carries no parameters.
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.getImgVerCode(map, new BaseViewCallback<ImgVerifModel>() {
            @Override
            public void Success(ImgVerifModel data) {
                // "0000" is the success code. Any other code shows the server message and keeps
                // the previous key and image.
                if ("0000".equals(data.getCode())) {
                    String imgBase64 = data.getData().getImgBase64();
                    imgVerifKey = data.getData().getImgKey();
                    // The key is updated even when no image data comes back. The old picture then
                    // stays while the new key is stored.
                    if (!StringUtils.isEmpityStr(imgBase64)) {
                        iv_img_verify.setImageBitmap(BitmapBase64Utils.base64ToBitmap(imgBase64));
                    }
                } else {
                    showtoas(data.getMsg());
                }
            }
        });
    }

    /**
     * 获取短信验证码
     *
     * @param phone
     */
    private void getMsgCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        // Fixed business type "register", with the captcha text and the key from the last captcha
        // load.
        map.put("smsBus", "register");
        map.put("phone", phone);
        map.put("captchaCode", imgCode);
        map.put("g", imgVerifKey);
        map.put("msgMap", new HashMap<String, Object>());
        baseAllPresenter.getMsgVerCode(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg data) {
                if ("0000".equals(data.getCode())) {
                    // Starts the 60-second countdown, which makes tv_msg_code unclickable until
                    // onFinish.
                    time.start();
                } else {
                    showtoas(data.getMsg());
                }
            }
        });
    }

    /**
     * Asks the server whether agentMobile is already registered. It requests the SMS code only
     * when the answer is "not registered", and otherwise shows a toast.
     */
    private void checkPhoneNumStu(final String phoneNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("agentMobile", phoneNumber);
        baseAllPresenter.checkPhoneRegisterStu(map, new BaseViewCallback<CheckPhoneModel>() {
            @Override
            public void Success(CheckPhoneModel data) {
                if ("0000".equals(data.getCode())) {
                    if (data.getData().isExist()) {
                        showtoas("该手机号已注册");
                    } else {
                        getMsgCode(phoneNumber);
                    }
                } else {
                    showtoas(data.getMsg());
                }
            }

        });
    }

    /**
     * 注册
     *
     * @param phone   手机号
     * @param imgcode 图片验证码
     * @param logcode 短信验证码
     * @param mPass   密码，可空
     * @param mzpass  支付密码，可空
     * @param pPhone  上一级手机号，可空
     * @param showname 昵称，可空
     */
    private void register(String phone, String imgcode, String logcode,
                          String mPass, String mzpass, String pPhone, String showname) {
        Map<String, Object> map = new HashMap<>();
        // The server receives the phone and SMS code together with the optional fields. An empty
        // string stands for each optional field not filled in.
        map.put("agentMobile", phone);
        map.put("lognsmsCode", logcode);
        map.put("agentPass", mPass);
        map.put("agentzPass", mzpass);
        map.put("parentMobile", pPhone);
        map.put("showName", showname);
        baseAllPresenter.register(map, new BaseViewCallback<RegisterModel>() {
            @Override
            public void Success(RegisterModel data) {
                // The server message is shown whatever code comes back, and the screen stays open
                // either way.
                showtoas(data.getMsg());
            }

        });

    }

    /**
     * Counts down the resend button. It disables the button and shows the remaining seconds on
     * each tick, then restores the label and clickability when it finishes.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tv_msg_code.setText("获取验证码");
            // Resending becomes possible again only here, after the full countdown.
            tv_msg_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            try {
                tv_msg_code.setClickable(false);
                // Integer division truncates, so 59400 ms left shows "59秒".
                tv_msg_code.setText(millisUntilFinished / 1000 + "秒");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 监听短信验证码输入框变化
     */
    private void verifyCodeCountDown() {
        //设置输入框变化监听
        et_msg_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher only resets the background when the field is blank. The init
                // watcher also handles clickability, so both run on each change.
                String msgCode = et_msg_code.getText().toString().trim();
                if (msgCode.equals("")) {

                    tv_register.setBackgroundResource(R.drawable.yk_btn_no_click);
                }

            }
        });

        // 60000 ms in total with a tick every 1000 ms, giving a 60-second resend lock.
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating tv_msg_code after the activity is gone.
        time.cancel();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_pyp_register;
    }
}
