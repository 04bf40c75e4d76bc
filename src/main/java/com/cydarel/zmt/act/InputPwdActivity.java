/*
 * Drives a payment-password screen through up to three entries in one MNPasswordEditText: the old
 * password, the new one and its confirmation. The "pwd" intent extra picks the starting step. Each
 * tap on next stores the current entry, clears the box and moves the pwd marker from "update" to
 * "find" to "finish". At "finish", whether idCard is still empty decides between payPwdModify
 * (old, new, confirm) and payPwd (SMS code, new, confirm, idCard). Both hand a map to the attached
 * presenter, and the screen closes when the presenter's callback reports Success.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

public class InputPwdActivity extends BaseActivity {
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
    @BindView(R.id.tv_input_title)
    TextView tv_input_title;
    @BindView(R.id.tv_input_not)
    TextView tv_input_not;
    @BindView(R.id.mnp_input_pwd)
    MNPasswordEditText mnp_input_pwd;
    @BindView(R.id.tv_input_pwd_next)
    TextView tv_input_pwd_next;
    @BindView(R.id.tv_input_pwd_forget)
    TextView tv_input_pwd_forget;

    /**
     * pwd holds the current step. It is seeded from the intent and later overwritten with "find"
     * and "finish". The other three keep what was typed at each step for the final request.
     */
    String pwd, oldPwd, newPwd, newAgainPwd;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * These stay empty in the "update" flow, and the empty idCard is what routes the last step to
     * the modify request.
     */
    private String idCard = "", smsCode = "";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_input_pwd;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tv_input_pwd_forget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // setFlags on the line above replaces the whole flag set, which drops anti-aliasing, so it
        // has to be switched back on here.
        tv_input_pwd_forget.getPaint().setAntiAlias(true);//抗锯齿

        pwd = getIntent().getStringExtra("pwd");
        if ("update".equals(pwd)) {
            tvTitle.setText("输入旧密码");
            tv_input_title.setText("请输入旧的支付密码");
            tv_input_not.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("输入新密码");
            tv_input_title.setText("请输入新的支付密码");
            tv_input_not.setVisibility(View.INVISIBLE);
            // Any value read here, including null when the extra is missing, differs from "" and
            // so selects payPwd at the last step.
            idCard = getIntent().getStringExtra("idCard");
            smsCode = getIntent().getStringExtra("sms");
        }
        tvRtTitle.setVisibility(View.GONE);
        // The presenter must be attached to this activity before payPwdModify or payPwd can use
        // it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        mnp_input_pwd.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                // Next is enabled only while every box is filled, so each step captures a complete
                // password.
                if (isComplete) {
                    //所有格子输入完成
                    tv_input_pwd_next.setClickable(true);
                    tv_input_pwd_next.setBackgroundResource(R.drawable.yk_btn_common);
                } else {
                    //重置或者其他操作
                    tv_input_pwd_next.setClickable(false);
                    tv_input_pwd_next.setBackgroundResource(R.drawable.yk_btn_no_click);
                }
            }
        });
        // Next starts disabled until the listener above reports a full entry.
        tv_input_pwd_next.setClickable(false);
        tv_input_pwd_next.setBackgroundResource(R.drawable.yk_btn_no_click);
    }

    @OnClick({R.id.iv_back, R.id.tv_input_pwd_next, R.id.tv_input_pwd_forget})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_input_pwd_next:
                // Each branch records the current entry and clears the box before the user types
                // the next one. A caller that starts at "find" skips the old-password step.
                if ("update".equals(pwd)) {
                    tvTitle.setText("输入新密码");
                    tv_input_title.setText("请输入新的支付密码");
                    tv_input_not.setVisibility(View.INVISIBLE);
                    tv_input_pwd_forget.setVisibility(View.GONE);
                    // The else-if chain runs one branch per click, so switching to "find" here
                    // takes effect on the next tap, not in this one.
                    pwd = "find";
                    oldPwd = mnp_input_pwd.getText().toString();
                    mnp_input_pwd.setText("");
                } else if ("find".equals(pwd)) {
                    tvTitle.setText("确认新密码");
                    tv_input_title.setText("请输入新的支付密码");
                    tv_input_not.setVisibility(View.INVISIBLE);
                    tv_input_pwd_forget.setVisibility(View.GONE);
                    tv_input_pwd_next.setText("确定");
                    pwd = "finish";
                    newPwd = mnp_input_pwd.getText().toString();
                    mnp_input_pwd.setText("");
                } else if ("finish".equals(pwd)) {
                    newAgainPwd = mnp_input_pwd.getText().toString();
                    // Example: a screen started with "update" still has idCard "", so the old, new
                    // and repeated new passwords go to payPwdModify. A screen started any other
                    // way sends the SMS code and idCard from its intent to payPwd.
                    if ("".equals(idCard)){
                        payPwdModify(oldPwd, newPwd, newAgainPwd);
                    }else {
                        payPwd(smsCode,newPwd,newAgainPwd,idCard);
                    }
                }
                break;
            case R.id.tv_input_pwd_forget:
                startActivity(new Intent(this,FindPayPwdActivity.class));
                break;
        }


    }

    /*
     * 描述：修改支付密码
     * */
    public void payPwdModify(String originPassword, String newPassword, String confirmPassword) {

        Map<String, Object> map = new HashMap<>();
        map.put("originPassword", originPassword);
        map.put("newPassword", newPassword);
        map.put("confirmPassword", confirmPassword);
        // Only Success is overridden, so the screen closes only on that outcome and otherwise
        // stays on the confirm step.
        baseAllPresenter.pointPwdModify(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg m) {
                super.Success(m);
                showtoas(m.getMsg());
                finish();
            }
        });

    }

    /*
     * 描述：设置支付密码
     * */
    public void payPwd(String smsCode, String newPassword, String confirmPassword, String idCard) {
        Map<String, Object> map = new HashMap<>();
        map.put("smsCode", smsCode);
        map.put("newPassword", newPassword);
        map.put("confirmPassword", confirmPassword);
        map.put("idCard", idCard);
        baseAllPresenter.pointPwdSet(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg m) {
                super.Success(m);
                showtoas(m.getMsg());
                // Before finishing itself, this asks BaseApp to finish FindPayPwdActivity and
                // PayPwdInfoActivity as well.
                BaseApp.getApplication().finishActivity(FindPayPwdActivity.class);
                BaseApp.getApplication().finishActivity(PayPwdInfoActivity.class);
                finish();
            }
        });
    }
}
