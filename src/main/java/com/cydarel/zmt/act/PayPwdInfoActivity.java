/*
 * Screen for setting a payment password or, when started with the extra pwd equal to "find", for
 * recovering one. In find mode the password rows are hidden and the idCard extra is carried along.
 * On start it fetches an image captcha and keeps that captcha's key in imgVerifKey for the SMS
 * request. Tapping the code button, once the phone number and image code pass local checks,
 * requests an SMS code; on success it starts the 60-second TimeCount on that button. Submit
 * re-checks the inputs, then either forwards the SMS code to InputPwdActivity in find mode or
 * posts the new password through pointPwdSet.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.imageUtil.BitmapBase64Utils;
import cn.cyvoto.commonbase.utils.CommonUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.ImgVerifModel;

import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置密码
 */

public class PayPwdInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.et_pwd_tel)
    EditText etTel;
    @BindView(R.id.et_pwd_msg_code)
    EditText etMsgCode;
    @BindView(R.id.et_pwd_set)
    EditText etPwdSet;
    @BindView(R.id.et_pwd_set_again)
    EditText etPwdSetAgain;
    @BindView(R.id.tv_pwd_msg_code)
    TextView tvMsgCode;
    @BindView(R.id.tv_pwd_sub)
    TextView tvSub;
    @BindView(R.id.et_pwd_verify_img_code)
    EditText etImageCode;
    @BindView(R.id.iv_img_verify)
    ImageView ivCode;
    @BindView(R.id.rl_pay_pwd)
    RelativeLayout rlyPwd;
    @BindView(R.id.tv_pwd_note)
    TextView tv_pwd_note;

    @BindView(R.id.rl_pay_pwd_again)
    RelativeLayout rlyPwdAgain;

    @BindView(R.id.ll2)
    LinearLayout ll2;
    /**
     * Created and attached in init; the captcha, SMS and password requests all go through it.
     */
    private BaseAllPresenterImpl baseAllPresenter;

    /**
     * Countdown for the SMS button, created when init calls verifyCodeCountDown. The SMS success
     * callback and onDestroy both use it, so init must have run first.
     */
    private TimeCount time;
    /**
     * Key of the last captcha image received, and the image code read from its box on each click.
     */
    private String imgVerifKey,imgCode;
    /**
     * idCard is read from the intent only in find mode; pwd holds the mode extra; appColor holds
     * the stored theme color.
     */
    private String idCard,pwd,appColor;



    @Override
    public int getContentViewResId() {
        return R.layout.activity_pay_pwd_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        appColor=BaseApp.mSpUtils.getString("appColor");
        // The stored color is hex without the leading #, e.g. 2FDFBD becomes #2FDFBD; a value
        // parseColor cannot read makes it throw.
        ll2.setBackgroundColor(Color.parseColor("#"+appColor));
        tvTitle.setText("设置支付密码");
        tvRtTitle.setVisibility(View.GONE);
        pwd=getIntent().getStringExtra("pwd");
        // Find mode sets no new password on this screen, so both password rows and their note are
        // hidden and the title changes.
        if ("find".equals(pwd)) {
            idCard=getIntent().getStringExtra("idCard");
            rlyPwd.setVisibility(View.GONE);
            rlyPwdAgain.setVisibility(View.GONE);
            tv_pwd_note.setVisibility(View.GONE);
            tvTitle.setText("找回支付密码");
        }
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The first captcha is requested at start so a key exists before an SMS code can be
        // requested.
        getImgVerifCode();

        //验证码倒计时
        verifyCodeCountDown();

        etMsgCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is clickable only while the trimmed SMS code is non-empty, and its
                // background switches between the disabled and normal drawables to match.
                if (etMsgCode.getText().toString().trim().equals("")) {
                    tvSub.setClickable(false);
                    tvSub.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    tvSub.setClickable(true);
                    tvSub.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });

    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_pwd_msg_code, R.id.tv_pwd_sub, R.id.iv_img_verify})
    public void onAllClick(View v) {
        super.onAllClick(v);
        // All inputs are read on every click. imgCode is stored in the field because getMsgCode
        // reads it from there.
        String tel = etTel.getText().toString().trim();
        String msgCode = etMsgCode.getText().toString().trim();
        String pwdSet = etPwdSet.getText().toString().trim();
        String pwdSetAgain = etPwdSetAgain.getText().toString().trim();
        imgCode = etImageCode.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pwd_msg_code:
                // A phone number passes when it is exactly 11 characters and CommonUtil accepts
                // it. The image code must also be filled in before an SMS code is requested.
                if (!"".equals(tel)&&(tel).length()==11&&CommonUtil.isPhoneNumberValid(tel)) {
                    if (imgCode.equals("")) {
                        showtoas("请输入图片验证码！");
                        return;
                    }
                    getMsgCode(tel);
                } else {
                    showtoas("手机号错误！");
                    return;
                }
                break;
            case R.id.tv_pwd_sub:

                // Checks run in the order image code, SMS code, phone; the first failure shows its
                // toast and stops.
                if (imgCode.equals("")) {
                    showtoas("请输入图片验证码！");
                    return;
                } else if (msgCode.equals("")) {
                    showtoas("请输入短信验证码！");
                    return;
                } else if (!"".equals(tel) && (tel).length()==11 && CommonUtil.isPhoneNumberValid(tel)) {
                    // In find mode the SMS code and idCard go to InputPwdActivity, which takes the
                    // new password; this screen stays open.
                    if ("find".equals(pwd)) {
                        Intent intent=new Intent(PayPwdInfoActivity.this,InputPwdActivity.class);
                        intent.putExtra("pwd","find");
                        intent.putExtra("idCard",idCard);
                        intent.putExtra("sms",msgCode);
                        startActivity(intent);

                    } else {
                        // In set mode the SMS code, both password entries and idCard go to the
                        // server in one request.
                        payPwd(msgCode, pwdSet, pwdSetAgain, idCard);
                    }
                } else {
                    showtoas("手机号错误！");
                    return;
                }
                break;
            case R.id.iv_img_verify:
                // Tapping the image loads a new captcha and replaces the stored key.
                getImgVerifCode();
                break;
        }
    }

    public void payPwd(String smsCode,String newPassword,String confirmPassword,String idCard) {
        Map<String, Object> map = new HashMap<>();
        map.put("smsCode", smsCode);
        map.put("newPassword", newPassword);
        map.put("confirmPassword", confirmPassword);
        map.put("idCard", idCard);

        baseAllPresenter.pointPwdSet(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg map) {
                super.Success(map);
                // On success it shows the server's message, records locally that a payment
                // password now exists, and closes both SettingPayPwdActivity and this screen.
                showtoas(map.getMsg());
                BaseApp.mSpUtils.putString("isHavePayPassword","1");
                BaseApp.getApplication().finishActivity(SettingPayPwdActivity.class);
                finish();
            }
        });
    }
    //获取图片验证码
    private void getImgVerifCode() {
        // Sent with no parameters. The reply carries the image as base64 together with the key
        // that identifies it.
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.getImgVerCode(map, new BaseViewCallback<ImgVerifModel>() {
            @Override
            public void Success(ImgVerifModel imgVerifModel) {
                String code = imgVerifModel.getCode();
                // Only code 0000 is handled as success. Otherwise the server's message is shown
                // and the old image and key stay.
                if ("0000".equals(code)) {
                    String imgBase64 = imgVerifModel.getData().getImgBase64();
                    imgVerifKey = imgVerifModel.getData().getImgKey();
                    // An empty base64 string leaves the current image in place, although the key
                    // has already been updated.
                    if (!StringUtils.isEmpityStr(imgBase64)) {
                        ivCode.setImageBitmap(BitmapBase64Utils.base64ToBitmap(imgBase64));
                    }
                } else {
                    showtoas(imgVerifModel.getMsg());
                }

            }
        });
    }

    //获取短信验证码
    private void getMsgCode(String tel) {
        Map<String, Object> map = new HashMap<>();
        map.put("smsBus", "point_payment_password");
        map.put("phone", tel);
        map.put("captchaCode", imgCode);
        // g carries imgVerifKey from the latest captcha reply, matching the image code the user
        // typed.
        map.put("g", imgVerifKey);
        map.put("msgMap", new HashMap<String, Object>());

        baseAllPresenter.getMsgVerCode(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                if ("0000".equals(codeAndMsg.getCode())) {
                    // The countdown starts only when the server returns 0000, so after a rejected
                    // request the button stays usable.
                    time.start();
                } else {
                    showtoas(codeAndMsg.getMsg());
                }
            }
        });
    }
    /*
   短信验证码输入框监听及倒计时初始化
    */
    private void verifyCodeCountDown() {

        etMsgCode.addTextChangedListener(new TextWatcher() {

            /**
             * @param s     编辑框中原有的内容
             * @param start 要替换的起始处
             * @param count 被替换的长度
             * @param after 替换后的长度
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * @param s      编辑框中原有的内容
             * @param start  要替换的起始处
             * @param before 被替换的长度
             * @param count  新内容的长度
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            /**
             * @param s 编辑框中最新的内容
             */
            @Override
            public void afterTextChanged(Editable s) {
                if (etMsgCode.getText().toString().trim().equals("")) {
                    tvSub.setBackgroundResource(R.drawable.yk_btn_red_circle);
                } else {
                    tvSub.setBackgroundResource(R.drawable.yk_btn_red_circle);
                }
            }
        });
        // 60000 ms with a tick every 1000 ms. A tick with 42300 ms left shows 42秒, because the
        // division truncates.
        time = new TimeCount(60000, 1000);
    }

    //倒计时
    class TimeCount extends CountDownTimer {
        /**
         * Countdown that locks the SMS button and shows the seconds left, then restores the
         * button's label and clickability when time runs out.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕
            tvMsgCode.setText("获取验证码");  //重新获取验证码
            tvMsgCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            try {
                // Clickability is reapplied on every tick, which keeps the button locked for the
                // whole countdown.
                tvMsgCode.setClickable(false);
                tvMsgCode.setText(millisUntilFinished / 1000 + "秒");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not update views after the screen is gone.
        time.cancel();  //倒计时取消
    }
}
