/*
 * First step of recovering a payment password. The screen builds a prompt from the stored
 * realName, asks for an ID card number and enables the submit button only while the field has
 * text. On submit it opens PayPwdInfoActivity with pwd set to "find" and the trimmed number as
 * idCard. A presenter is attached in init, but no request is sent from this screen.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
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
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;

public class FindPayPwdActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_find_pwd_name)
    TextView tv_find_pwd_name;
    @BindView(R.id.et_find_pwd_idcard)
    EditText et_find_pwd_idcard;
    @BindView(R.id.tv_find_pwd_sub)
    TextView tv_find_pwd_sub;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    private BaseAllPresenterImpl baseAllPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_find_pay_pwd;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Passes viTitle to StautsBar from the base class before the title text is set.
        StautsBar(viTitle);
        tvTitle.setText("找回支付密码");
        // The right-side title text is hidden on this screen.
        tvRtTitle.setVisibility(View.GONE);

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        // The stored realName goes straight into the prompt; for example, "A" gives "请输入A的身份证号".
        String realName = MainApplication.mSpUtils.getString("realName");
        tv_find_pwd_name.setText("请输入" + realName + "的身份证号");
        et_find_pwd_idcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text of only spaces counts as empty, so "  " keeps the button disabled.
                if (et_find_pwd_idcard.getText().toString().trim().equals("")) {
                    tv_find_pwd_sub.setClickable(false);
                    tv_find_pwd_sub.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    tv_find_pwd_sub.setClickable(true);
                    tv_find_pwd_sub.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });

    }



    @OnClick({R.id.iv_back, R.id.tv_find_pwd_sub})
    @Override
    public void onAllClick(View view) {
        // The base class handles each click before this screen's own switch.
        super.onAllClick(view);
        // Trimmed, so a number typed with spaces around it is passed on without them.
        String cardId = et_find_pwd_idcard.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_find_pwd_sub:
                // Checked again here because the watcher only updates the button after the text
                // changes.
                if ("".equals(cardId)) {
                    showtoas("请输入身份证号");
                } else {
                    Intent intent = new Intent(FindPayPwdActivity.this, PayPwdInfoActivity.class);
                    // PayPwdInfoActivity receives "find" under pwd and the number under idCard.
                    intent.putExtra("pwd","find");
                    intent.putExtra("idCard",cardId);
                    startActivity(intent);
                }
                break;
        }
    }
}
