/*
 * Screen for resetting the login password: the user enters a phone number, an image captcha, an
 * SMS code and the new password twice, and each request goes through BaseAllPresenterImpl. init
 * loads a captcha and keeps its imgKey for the later SMS request, then builds the 60-second
 * TimeCount. onAllClick checks the fields in order and calls getMsgCode or pwdManage. Two text
 * watchers set the look of tv_pwd_modify, but only the confirmation watcher changes whether it is
 * clickable. On success the screen either just closes or clears the saved tokenId and opens
 * LoginAct, depending on the tag extra.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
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

public class FindLoginPwdAct extends BaseActivity {
    /**
     * Created and attached in init; every request in this class uses it, so init must run before
     * any click handler.
     */
    private BaseAllPresenterImpl baseAllPresenter;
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
    @BindView(R.id.tv_pwd_modify)
    TextView tv_pwd_modify;
    @BindView(R.id.tv_pwd_manage_title)
    TextView tv_pwd_manage_title;
    /**
     * Read from the phone field on each SMS or submit click, then reused by pwdManage as
     * agentMobile.
     */
    private String phoneNumber;
    /**
     * Created in verifyCodeCountDown during init and started only after an SMS request succeeds.
     */
    private TimeCount time;
    /**
     * Key that comes back with the captcha image and is sent as "g" with the SMS request; it stays
     * null until the first captcha response arrives.
     */
    private String imgKey;
    /**
     * Optional extra; the value "exit" makes a successful reset just finish this screen.
     */
    private String tag;

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_pwd_manage;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //状态栏字体颜色
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Starts with the disabled look; the watchers below change it once text is typed.
        tv_pwd_modify.setBackgroundResource(R.drawable.yk_btn_no_click);

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        tag = intent.getStringExtra("tag");
        // Keeps the layout's own title when no title extra is given.
        if (!StringUtils.isEmpityStr(title)) {
            tv_pwd_manage_title.setText(title);
        }
        getImgVerifCode();
        // Must run in init because it creates time, which getMsgCode and onDestroy both use.
        verifyCodeCountDown();
        et_pwd_register_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the confirmation field drives clickability here. For example, typing "a"
                // enables the button even while other fields are empty; those fields are checked
                // again on click.
                if (et_pwd_register_again.getText().toString().trim().equals("")) {
                    tv_pwd_modify.setClickable(false);
                    tv_pwd_modify.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    tv_pwd_modify.setClickable(true);
                    tv_pwd_modify.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });

    }

    @OnClick({R.id.iv_register_quit,R.id.iv_img_verify, R.id.tv_pwd_modify, R.id.tv_msg_code})
    @Override
    public void onAllClick(View view) {
        switch (view.getId()) {

            case R.id.iv_register_quit:
                finish();
                break;
            case R.id.iv_img_verify:
                // Tapping the image requests a new captcha, which also replaces imgKey.
                getImgVerifCode();
                break;
            case R.id.tv_msg_code:
                phoneNumber = et_tel_register.getText().toString().trim();
                // After trimming, the number must have exactly 11 characters and also pass
                // CommonUtil's check. For example, the 10-digit "1380013800" stops here with a
                // toast.
                if("".equals(phoneNumber) || phoneNumber.length()!=11 || !CommonUtil.isPhoneNumberValid(phoneNumber)){
                    showtoas("手机号错误！");
                    return;
                }
                String captchaCode = et_verify_img_code.getText().toString();
                // Not trimmed, unlike the other fields, so a single space counts as an entered
                // captcha.
                if(captchaCode.equals("")){
                    showtoas("请输入图片验证码！");
                    return;
                }
                getMsgCode(phoneNumber,captchaCode);
                break;
            case R.id.tv_pwd_modify:
                phoneNumber = et_tel_register.getText().toString().trim();
                if("".equals(phoneNumber) || phoneNumber.length()!=11 || !CommonUtil.isPhoneNumberValid(phoneNumber)){
                    showtoas("手机号错误！");
                    return;
                }
                String captchaCode1 = et_verify_img_code.getText().toString();
                if(captchaCode1.equals("")){
                    showtoas("请输入图片验证码！");
                    return;
                }
                String msgVerifCode= et_msg_code.getText().toString().trim();
                if(msgVerifCode.equals("")){
                    showtoas("请输入短信验证码！");
                    return;
                }
                String first = et_pwd_register.getText().toString().trim();
                if(TextUtils.isEmpty(first)) {
                    showtoas("请输入密码！");
                    return;
                }
                // The length and character rules live in CommonUtil.isRightPwd; the toast text
                // describes 6 to 18 digits and letters.
                if(!CommonUtil.isRightPwd(first)){
                    showtoas("密码由6-18位数字和字母组成");
                    return;
                }
                // Trimmed like the first entry, so "abc123 " here equals "abc123".
                String second= et_pwd_register_again.getText().toString().trim();
                // An empty first entry was already rejected above, so this check mostly catches an
                // empty or different confirmation.
                if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second) || !first.equals(second)) {
                    showtoas("两次密码不一致");
                    return;
                }else {
                   // Submits only when Utils.isFastClick returns true; otherwise the click is
                   // dropped without a toast.
                   if (Utils.isFastClick()) {
                       pwdManage(captchaCode1,msgVerifCode,first,second);
                   }
                }
                break;
            default:
                break;
        }
    }

    private void pwdManage(String captchaCode1, String msgVerifCode, String first, String second) {
        Map<String, Object> map = new HashMap<>();
        // Both password entries go to the server, under agentPass and agentzPass, together with
        // the captcha and the SMS code.
        map.put("agentMobile",phoneNumber);
        map.put("captchaCode",captchaCode1);
        map.put("lognsmsCode",msgVerifCode);
        map.put("agentPass",first);
        map.put("agentzPass",second);
        baseAllPresenter.pwdManage(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg bean) {
                if ("0000".equals(bean.getCode())) {
                    showtoas(bean.getMsg());
                    // With tag "exit" the screen just closes; any other tag, or no tag, takes the
                    // logout path below.
                    if(!StringUtils.isEmpityStr(tag)&&"exit".equals(tag)){
                        finish();
                    }else{
                        //清除本地保存的tokenId
                        MainApplication.mSpUtils.putString("tokenId", "");
                        startActivity(new Intent(FindLoginPwdAct.this, LoginAct.class));
                        // Asks the application to finish PwdManagementAct and MainAct, and then
                        // this screen finishes too.
                        MainApplication.getApplication().finishActivity(PwdManagementAct.class);
                        MainApplication.getApplication().finishActivity(MainAct.class);
                        finish();
                    }
                } else {
                    showtoas(bean.getMsg());
                }
            }
        });
    }

    private void getMsgCode(String phoneNumber, String captchaCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("smsBus","retrieve");
        map.put("phone",phoneNumber);
        map.put("captchaCode",captchaCode);
        // imgKey links this request to the captcha that was loaded; it is null if no captcha
        // response has arrived yet.
        map.put("g",imgKey);
        // An empty msgMap is sent along with the other fields.
        Map<String, String> map2 = new HashMap<>();
        map.put("msgMap",map2);
        baseAllPresenter.getMsgVerCode( map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg bean) {
                if ("0000".equals(bean.getCode())) {
                    // The countdown starts only on a "0000" reply, so after a failed send the
                    // button stays ready for another try.
                    time.start();
                } else {
                    showtoas(bean.getMsg());
                }
            }
        });
    }

    private void getImgVerifCode() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.getImgVerCode( map, new BaseViewCallback<ImgVerifModel>() {
            @Override
            public void Success(ImgVerifModel bean) {
                if ("0000".equals(bean.getCode())) {
                    String base64 = bean.getData().getImgBase64();
                    imgKey = bean.getData().getImgKey();
                    // If the image string is empty, the old captcha stays on screen even though
                    // imgKey has already been replaced.
                    if (!StringUtils.isEmpityStr(base64)) {
                        iv_img_verify.setImageBitmap(BitmapBase64Utils.base64ToBitmap(base64));
                    }
                } else {
                    showtoas(bean.getMsg());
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
            public void afterTextChanged(Editable editable) {
                // Changes only the background of tv_pwd_modify, not whether it is clickable.
                if (et_msg_code.getText().toString().trim().equals("")) {
                    tv_pwd_modify.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    tv_pwd_modify.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });
        // 60000 ms in total with 1000 ms ticks; for example, 59500 ms left shows "59秒".
        time = new TimeCount(60000, 1000);
    }

    //验证码倒计时
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label and makes the SMS button clickable again when the countdown ends.
            tv_msg_code.setText("获取验证码");
            tv_msg_code.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // The button is disabled again on every tick, so no new SMS request can start
                // during the countdown; for example, 45300 ms left shows "45秒".
                tv_msg_code.setClickable(false);
                tv_msg_code.setText(millisUntilFinished / 1000 + "秒");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending ticks so they no longer update this activity's views after it is
        // destroyed.
        time.cancel();
    }
}
