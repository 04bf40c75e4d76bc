/*
 * Collects a serial code, name and phone number and submits them to register a merchant. The
 * serial can be typed or filled from a QR scan whose result arrives in onActivityResult.
 * onAllClick validates the three fields in order and, if all pass, calls extendRegister, which
 * posts them through the presenter and closes the screen on success. The right title link opens
 * the record list.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import cn.cyvoto.commonbase.utils.CommonUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;

import com.cydarel.zmt.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 商户开通
 */
public class BusinessOpenActivity extends BaseActivity {
    //view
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
    @BindView(R.id.et_business_name)
    EditText etName;
    @BindView(R.id.et_business_tel)
    EditText etTel;
    @BindView(R.id.et_business_sn)
    EditText etSn;
    @BindView(R.id.iv_business_sn)
    ImageView ivSn;
    @BindView(R.id.tv_business_open)
    TextView tvOpen;
    @BindView(R.id.ll2)
    LinearLayout ll2;

    private BaseAllPresenterImpl baseAllPresenter;

    private String appColor;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("商户拓展");
        tvRtTitle.setText("开通记录");
        tvRtTitle.setVisibility(View.VISIBLE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Color.parseColor throws IllegalArgumentException if "#" plus the stored value is not a
        // valid colour string.
        appColor = BaseApp.mSpUtils.getString("appColor");
        ll2.setBackgroundColor(Color.parseColor("#" + appColor));
        etSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the serial field gates the button; both branches set the same background,
                // so just clickability changes.
                if (etSn.getText().toString().trim().equals("")) {
                    tvOpen.setClickable(false);
                    tvOpen.setBackgroundResource(R.drawable.yk_btn_red_circle);
                } else {
                    tvOpen.setClickable(true);
                    tvOpen.setBackgroundResource(R.drawable.yk_btn_red_circle);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.iv_business_sn, R.id.tv_business_open})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        // Fields are read and trimmed on every click, including back and title taps, though only
        // the submit case uses them.
        String name = etName.getText().toString().trim();
        String tel = etTel.getText().toString().trim();
        String sn = etSn.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                startActivity(new Intent(BusinessOpenActivity.this, BusinessOpenListActivity.class));
                break;
            case R.id.iv_business_sn:
                startActivityForResult(new Intent(BusinessOpenActivity.this, CaptureActivity.class), REQUEST_CODE_SCAN);
                break;
            case R.id.tv_business_open:
                // Checks run in order serial, name, phone, so only the first failing field is
                // reported.
                if ("".equals(sn)) {
                    this.showtoas("请输入sn！");
                } else if ("".equals(name)) {
                    this.showtoas("请输入真实姓名");
                } else if ("".equals(tel) || tel.length() != 11 || !CommonUtil.isPhoneNumberValid(tel)) {//号码
                    this.showtoas("手机号错误！");
                } else {
                    extendRegister(name,tel,sn );
                }
                break;
            default:
                break;
        }
    }

    //二维码扫描回调
    private int REQUEST_CODE_SCAN = 0;

    /**
     * Only a successful scan with data fills the serial field; setText then fires the text
     * watcher, enabling the submit button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码回调
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    etSn.setText(content);

                }
            }
        }
    }

    /**
     * The presenter gets keys userName, userMobile and userCode; on Success the reply's message is
     * shown and the activity finishes.
     */
    public void extendRegister(String userName,String userMobile,String userCode){
        Map<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        map.put("userMobile",userMobile );
        map.put("userCode",userCode );
        baseAllPresenter.extendRegister(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg response) {
                super.Success(response);
                showtoas(response.getMsg());
                finish();
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_business_open;
    }

}
