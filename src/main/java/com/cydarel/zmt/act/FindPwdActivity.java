/*
 * Resets a forgotten login password. On start the screen fetches an image captcha; it sends an SMS
 * code once the phone number and captcha are entered; and it finally submits the phone, both codes
 * and the new password twice. The image response stores imgKey, which the SMS request sends later.
 * The TimeCount built in init starts only after the SMS request succeeds, so init must build it
 * before any code can be requested. Every network call goes through one BaseAllPresenterImpl
 * attached in init, and a response code of "0000" counts as success.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.ImgVerifModel;

import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;

import java.util.HashMap;
import java.util.Map;

public class FindPwdActivity extends BaseActivity {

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
    @BindView(R.id.et_pwd_register)
    EditText et_pwd_register;
    @BindView(R.id.et_pwd_register_again)
    EditText et_pwd_register_again;
    @BindView(R.id.tv_find_pwd)
    TextView tv_find_pwd;
    @BindView(R.id.iv_pwd_show)
    ImageView iv_pwd_show;
    @BindView(R.id.iv_re_pwd_show)
    ImageView iv_re_pwd_show;
    @BindView(R.id.tv_pwd_manage_title)
    TextView tv_pwd_manage_title;

    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Replaced on each captcha refresh, and null until the first image request succeeds.
     */
    private String imgKey;//验证码标识
    /**
     * Set from the phone field on each SMS or submit tap and read later by pwdManage, so it holds
     * the number from the last validated tap.
     */
    private String phoneNumber;
    /**
     * True while the field shows masked input; the first tap on the eye icon flips it to false and
     * reveals the text.
     */
    private boolean isPwdShow = true;
    private boolean isRePwdShow = true;
    /**
     * Created in verifyCodeCountDown, started by a successful SMS request and cancelled in
     * onDestroy.
     */
    private TimeCount time;
    /**
     * Taken from the intent; the value "exit" makes a successful reset just close this screen.
     */
    private String tag;

    @Override
    public void init(Bundle savedInstanceState) {
        //沉浸式通知栏黑色字体
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The submit button starts with the disabled-looking background until the confirmation
        // field gets text.
        tv_find_pwd.setBackgroundResource(R.drawable.yk_btn_no_click);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        tag = intent.getStringExtra("tag");
        // A non-empty "title" extra replaces the layout's heading; otherwise the layout text
        // stays.
        if (!StringUtils.isEmpityStr(title)) {
            tv_pwd_manage_title.setText(title);
        }

        // The captcha image is requested right away, and the timer is built before any SMS request
        // can succeed and call time.start().
        getImgVerifCode();
        verifyCodeCountDown();

        et_pwd_register_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the confirmation field decides clickability: any non-blank text there
                // enables the button, whatever the other fields hold.
                if (et_pwd_register_again.getText().toString().trim().equals("")) {
                    tv_find_pwd.setClickable(false);
                    tv_find_pwd.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    tv_find_pwd.setClickable(true);
                    tv_find_pwd.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the views after the activity is gone.
        if (time != null) {
            time.cancel();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_find_pwd;
    }

    /**
     * ButterKnife sends taps on these six views to this one method, which branches on the view id.
     */
    @OnClick({R.id.iv_register_quit, R.id.tv_msg_code, R.id.tv_find_pwd, R.id.iv_img_verify, R.id.iv_pwd_show, R.id.iv_re_pwd_show})
    @Override
    public void onAllClick(View v) {
        switch (v.getId()) {
            case R.id.iv_register_quit:
                finish();
                break;

            case R.id.tv_msg_code:
                // The trimmed number must be 11 characters long and pass
                // CommonUtil.isPhoneNumberValid; for example, "138 0000 0000" keeps its inner
                // spaces, is 13 characters long and is rejected.
                phoneNumber = et_tel_register.getText().toString().trim();
                if ("".equals(phoneNumber) || phoneNumber.length() != 11 || !CommonUtil.isPhoneNumberValid(phoneNumber)) {
                    showtoas("手机号错误！");
                    return;
                }

                // The captcha text is not trimmed, so only a truly empty field is rejected here.
                String imgCode = et_verify_img_code.getText().toString();
                if (imgCode.equals("")) {
                    showtoas("请输入图片验证码！");
                    return;
                }

                // Sends the typed captcha with the current imgKey; the countdown starts only if
                // the server accepts.
                getMsgCode(phoneNumber, imgCode);

                break;

            case R.id.tv_find_pwd:
                // The submit path repeats the phone and captcha checks, then checks the SMS code
                // and the password in that order, stopping with a toast at the first failure.
                phoneNumber = et_tel_register.getText().toString().trim();
                if ("".equals(phoneNumber) || phoneNumber.length() != 11 || !CommonUtil.isPhoneNumberValid(phoneNumber)) {
                    showtoas("手机号错误！");
                    return;
                }
                String imgCode1 = et_verify_img_code.getText().toString();
                if (imgCode1.equals("")) {
                    showtoas("请输入图片验证码！");
                    return;
                }
                String msgCode = et_msg_code.getText().toString().trim();
                if (msgCode.equals("")) {
                    showtoas("请输入短信验证码！");
                    return;
                }
                String pwd = et_pwd_register.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    showtoas("请输入密码！");
                    return;
                }
                // The format rule itself is in CommonUtil.isRightPwd; the toast describes it as 6
                // to 18 digits and letters.
                if (!CommonUtil.isRightPwd(pwd)) {
                    showtoas("密码由6-18位数字和字母组成");
                    return;

                }
                // Both pwd and the confirmation are trimmed before they are compared.
                String pwdAgain = et_pwd_register_again.getText().toString().trim();
                // A mismatch such as "abc123" against "abc124" stops here before any request is
                // made.
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain) || !pwd.equals(pwdAgain)) {
                    showtoas("两次密码不一致");
                    return;
                }

                // The request goes out only when Utils.isFastClick() returns true; otherwise the
                // tap is dropped without a message.
                if (!Utils.isFastClick()) {
                    return;
                }
                pwdManage(imgCode1, msgCode, pwd, pwdAgain);

                break;

            case R.id.iv_img_verify:
                getImgVerifCode();
                break;

            case R.id.iv_pwd_show:
                // Toggles between visible and masked text. Starting from true, one tap sets the
                // flag to false, shows login_pwd_put and switches to
                // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD; a second tap restores masking.
                if (isPwdShow) {
                    isPwdShow = false;
                    iv_pwd_show.setImageResource(R.mipmap.login_pwd_put);
                    et_pwd_register.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    isPwdShow = true;
                    iv_pwd_show.setImageResource(R.mipmap.login_pwd_open);
                    et_pwd_register.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                break;
            case R.id.iv_re_pwd_show:
                // Same toggle for the confirmation field, tracked by its own flag so the two
                // fields can differ.
                if (isRePwdShow) {
                    isRePwdShow = false;
                    iv_re_pwd_show.setImageResource(R.mipmap.login_pwd_put);
                    et_pwd_register_again.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    isRePwdShow = true;
                    iv_re_pwd_show.setImageResource(R.mipmap.login_pwd_open);
                    et_pwd_register_again.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
        }
    }

    /**
     * 密码管理
     */
    private void pwdManage(String imgCode, String msgCode, String pwd, String pwdAgain) {
        // The server field names are fixed strings; phoneNumber comes from the field set by the
        // submit tap just before this call.
        Map<String, Object> map = new HashMap<>();
        map.put("agentMobile", phoneNumber);//手机号
        map.put("captchaCode", imgCode);//图片验证码
        map.put("lognsmsCode", msgCode);//短信验证码
        map.put("agentPass", pwd);//密码
        map.put("agentzPass", pwdAgain);//确认密码

        baseAllPresenter.pwdManage(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg data) {
                if ("0000".equals(data.getCode())) {
                    showtoas(data.getMsg());
                    // With tag "exit" the screen only closes. Any other tag clears the stored
                    // tokenId, opens LoginActivity, and finishes PwdManagementAct, MainAct and
                    // this activity.
                    if (!StringUtils.isEmpityStr(tag) && "exit".equals(tag)) {
                        finish();
                    } else {
                        MainApplication.mSpUtils.putString("tokenId", "");

                        startActivity(new Intent(FindPwdActivity.this, LoginActivity.class));
                        MainApplication.getApplication().finishActivity(PwdManagementAct.class);
                        MainApplication.getApplication().finishActivity(MainAct.class);
                        finish();
                    }

                } else {
                    // Any code other than "0000" shows the server's message and leaves the form as
                    // it is.
                    showtoas(data.getMsg());
                }

            }
        });
    }

    private void getMsgCode(String phone, String imgCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("smsBus", "retrieve");//短信类型
        map.put("phone", phone);//手机号
        map.put("captchaCode", imgCode);//图片验证码
        // Uses whatever imgKey the latest image response set; refreshing the image changes it, so
        // the typed captcha must match the image currently shown.
        map.put("g", imgKey);//验证码标识
        map.put("msgMap", new HashMap<String, Object>());//短信参数

        baseAllPresenter.getMsgVerCode(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg data) {
                if ("0000".equals(data.getCode())) {
                    // While the countdown runs, onTick keeps tv_msg_code unclickable, which blocks
                    // repeat requests.
                    time.start();

                } else {
                    showtoas(data.getMsg());
                }

            }
        });
    }

    private void getImgVerifCode() {
        // The captcha request sends an empty map.
        HashMap<String, Object> map = new HashMap<>();

        baseAllPresenter.getImgVerCode(map, new BaseViewCallback<ImgVerifModel>() {
            @Override
            public void Success(ImgVerifModel data) {
                if ("0000".equals(data.getCode())) {
                    String base64 = data.getData().getImgBase64();
                    imgKey = data.getData().getImgKey();
                    // An empty base64 string leaves the previous image in place, although imgKey
                    // has already been replaced.
                    if (!StringUtils.isEmpityStr(base64))
                        iv_img_verify.setImageBitmap(BitmapBase64Utils.base64ToBitmap(base64));
                } else {
                    showtoas(data.getMsg());
                }

            }
        });
    }

    /**
     * 验证码倒计时 和 按钮是否可用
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
                // This watcher only swaps the background; clickability is set by the
                // confirmation-field watcher in init.
                if (et_msg_code.getText().toString().trim().equals("")) {
                    tv_find_pwd.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    tv_find_pwd.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });

        // A total of 60000 ms in steps of 1000 ms gives about sixty ticks of one second each.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
    }

    /**
     * An inner, non-static class, so its callbacks can reach tv_msg_code on the activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕
            // Restores the request label, clickability and background once the minute runs out.
            tv_msg_code.setText("获取验证码");
            tv_msg_code.setClickable(true);
            tv_msg_code.setBackgroundResource(R.drawable.login_sms_bg);

        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程
            try {
                tv_msg_code.setClickable(false);//防止重复点击
                // Integer division truncates, so 45500 ms remaining shows "45s倒计时".
                tv_msg_code.setText(millisUntilFinished / 1000 + "s倒计时");
                tv_msg_code.setBackground(null);
            } catch (Exception e) {
                // A failure while updating the button is printed and ignored, and the timer keeps
                // running.
                e.printStackTrace();
            }

        }
    }
}
