/*
 * Screen for opening an agent: the user enters a name, phone, image captcha and SMS code. init
 * attaches the presenter, loads the first captcha image, builds a 60-second countdown and watches
 * the SMS field to enable the open button. Clicks all pass through onAllClick, which refreshes the
 * captcha, requests an SMS code, submits the form or opens the record list. The captcha key from
 * getImgVerifCode and the typed captcha in imgCode are shared state that getMsgCode sends, so a
 * captcha must be loaded and typed before an SMS request.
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

public class OpenAgentActivity extends BaseActivity {
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.et_agent_name)
    EditText etName;
    @BindView(R.id.et_agent_tel)
    EditText etTel;
    @BindView(R.id.et_agent_verify_img_code)
    EditText etImageCode;
    @BindView(R.id.et_agent_msg_code)
    EditText etMsgCode;
    @BindView(R.id.tv_agent_open)
    TextView tvOpen;
    @BindView(R.id.iv_img_verify)
    ImageView ivCode;
    @BindView(R.id.tv_agent_msg_code)
    TextView tvMsgCode;

    /**
     * Attached in init; every network call goes through it, so init must run before any click
     * handler.
     */
    private BaseAllPresenterImpl baseAllPresenter;

    /**
     * Re-read from the input on every click before dispatch, then read by getMsgCode when the
     * request is built.
     */
    private String imgCode;
    /**
     * Set only when a captcha response carries code "0000"; it stays null until the first such
     * response.
     */
    private String imgVerifKey;
    /**
     * Created in verifyCodeCountDown, started only after a successful SMS request, and cancelled
     * in onDestroy.
     */
    private TimeCount time;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_open_agent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("开通代理");
        tvRtTitle.setText("开通记录");
        tvRtTitle.setVisibility(View.VISIBLE);

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        // The presenter must already be attached here, because getImgVerifCode calls it
        // immediately.
        getImgVerifCode();
        // Creates the timer before any click can reach the SMS callback that starts it.
        verifyCodeCountDown();
        etMsgCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input trims to an empty string, so an entry of "  " keeps the
                // open button unclickable and grey.
                if (etMsgCode.getText().toString().trim().equals("")) {
                    tvOpen.setClickable(false);
                    tvOpen.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    tvOpen.setClickable(true);
                    tvOpen.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_agent_open, R.id.iv_img_verify, R.id.tv_agent_msg_code, R.id.tv_rt_title})
    public void onAllClick(View view) {
        super.onAllClick(view);
        // Every field is read on each click, even for branches that use none of them.
        String name = etName.getText().toString().trim();
        String tel = etTel.getText().toString().trim();
        String msgCode = etMsgCode.getText().toString().trim();
        imgCode = etImageCode.getText().toString().trim();

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_agent_open:
                // Checks run in order: image code, SMS code, name, phone. The first failure shows
                // a toast and returns, so only one message appears. The phone must be non-empty,
                // exactly 11 characters and pass isPhoneNumberValid. A 10-character number fails
                // the length test before the validator runs.
                if (imgCode.equals("")) {
                    showtoas("请输入图片验证码！");
                    return;
                } else if (msgCode.equals("")){
                    showtoas("请输入短信验证码！");
                    return;
                } else if ("".equals(name)) {
                    showtoas("请输入真实姓名");
                    return;
                } else if ("".equals(tel) || tel.length() != 11 || !CommonUtil.isPhoneNumberValid(tel)) {
                    showtoas("手机号错误！");
                    return;
                } else
                    openAgent(name, tel, msgCode);
                break;
            case R.id.tv_rt_title:
                startActivity(new Intent(this, OpenAgentListActivity.class));
                break;
            case R.id.iv_img_verify:
                getImgVerifCode();
                break;
            case R.id.tv_agent_msg_code:
                // The SMS request checks the phone before the image code, the reverse of the order
                // used on submit.
                if ("".equals(tel) || tel.length() != 11 || !CommonUtil.isPhoneNumberValid(tel)) {
                    showtoas("手机号错误！");
                    return;
                } else if (imgCode.equals("")) {
                    showtoas("请输入图片验证码！");
                    return;
                } else
                    getMsgCode(tel);
                break;
        }
    }

    /**
     * The success callback shows the server's message and closes the screen without checking the
     * response code, unlike the other two callbacks.
     */
    public void openAgent(String name, String tel, String msgCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("showName", name);
        map.put("agentMobile", tel);
        map.put("smsCode", msgCode);
        baseAllPresenter.openAgent(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                super.Success(codeAndMsg);
                showtoas(codeAndMsg.getMsg());
                finish();
            }
        });
    }

    private void getImgVerifCode() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.getImgVerCode(map, new BaseViewCallback<ImgVerifModel>() {
            @Override
            public void Success(ImgVerifModel imgVerifModel) {
                // "0000" marks success: the key is stored and the base64 image is decoded into
                // ivCode. An empty image string leaves the previous bitmap in place. Any other
                // code shows the server message and leaves the key unchanged.
                if ("0000".equals(imgVerifModel.getCode())) {
                    String imgBase64 = imgVerifModel.getData().getImgBase64();
                    imgVerifKey = imgVerifModel.getData().getImgKey();
                    if (!StringUtils.isEmpityStr(imgBase64))
                        ivCode.setImageBitmap(BitmapBase64Utils.base64ToBitmap(imgBase64));
                } else
                    showtoas(imgVerifModel.getMsg());
            }
        });
    }

    private void getMsgCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        // Sends the phone, the typed captcha, the captcha key under "g" and an empty msgMap.
        map.put("smsBus", "app_open_agent");
        map.put("phone", phone);
        map.put("captchaCode", imgCode);
        map.put("g", imgVerifKey);
        map.put("msgMap", new HashMap<>());
        baseAllPresenter.getMsgVerCode(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                if ("0000".equals(codeAndMsg.getCode())) {
                    // The countdown starts only on "0000", so a failed request leaves the SMS
                    // button clickable.
                    time.start();
                } else {
                    showtoas(codeAndMsg.getMsg());
                }
            }
        });
    }

    /**
     * Drives the SMS button. Each tick disables it and shows the remaining whole seconds, and
     * onFinish restores its text and clickability. Integer division truncates, so 59400 ms
     * remaining shows 59.
     */
    class TimeCount extends CountDownTimer {
        // 倒计时类
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvMsgCode.setText("获取验证码");
            tvMsgCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                tvMsgCode.setClickable(false);
                tvMsgCode.setText((millisUntilFinished / 1000) + "秒");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a second watcher that only greys the open button when the field is empty, then builds a
     * timer of 60000 ms with 1000 ms ticks.
     */
    private void verifyCodeCountDown() {
        etMsgCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etMsgCode.getText().toString().trim().equals("")) {
                    tvOpen.setBackgroundResource(R.drawable.yk_btn_no_click);
                }
            }
        });
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so they no longer write to the SMS view once the
        // activity is destroyed.
        time.cancel();
    }
}
