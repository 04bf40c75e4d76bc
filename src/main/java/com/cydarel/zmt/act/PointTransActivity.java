/*
 * Lets the user transfer points to another agent identified by mobile number, capped by the
 * balance passed in the "point" intent extra. init tints the views with the stored app colour,
 * attaches the presenter and shows that balance. Submitting checks both inputs and the cap, then
 * either opens a pay-password dialog or, when no pay password is recorded, opens
 * PayPwdInfoActivity instead. The dialog's submit button calls pointTrans, which sends the
 * request. On success it posts event 1006 through EventBusUtils, opens PointTransStatusActivity
 * with the server message, amount and mobile, and closes this screen.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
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
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;

import java.util.HashMap;
import java.util.Map;

public class PointTransActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_point_trans_num)
    TextView tv_point_trans_num;
    @BindView(R.id.et_point_agent_tel)
    EditText et_point_agent_tel;
    @BindView(R.id.et_point_num)
    TextView et_point_num;
    @BindView(R.id.tv_point_trans_all)
    TextView tv_point_trans_all;
    @BindView(R.id.tv_point_trans)
    TextView tv_point_trans;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Created and attached in init; pointTrans relies on it, so no transfer can be sent before
     * init.
     */
    BaseAllPresenterImpl baseAllPresenter;

    /**
     * Balance string from the intent; it is shown as the maximum, used as the cap in onAllClick
     * and copied into the amount field by the "all" button.
     */
    String point = "";
    /**
     * Hex colour stored without the leading '#', so each use prepends it; Color.parseColor throws
     * IllegalArgumentException if the stored text is not a valid colour.
     */
    private String appColor;
    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("积分转账");
        tvRtTitle.setText("转账记录");

        // Read once here; a colour changed elsewhere later is not picked up until the screen is
        // recreated.
        appColor = BaseApp.mSpUtils.getString("appColor");
        ll2.setBackgroundColor(Color.parseColor("#" + appColor));
        rl.setBackgroundColor(Color.parseColor("#" + appColor));
        tv_point_trans_all.setTextColor(Color.parseColor("#" + appColor));
        tvRtTitle.setVisibility(View.VISIBLE);

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        // If the extra is absent, point becomes null, replacing the "" default.
        point = getIntent().getStringExtra("point");
        //设置最多可转积分数
        tv_point_trans_num.setText(point);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_trans;
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_point_trans_all, R.id.tv_point_trans,R.id.tv_rt_title})
    public void onAllClick(View v) {
        // One handler serves all four clickable ids bound by the view binding.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                //转账记录
                startActivity(new Intent(this,PointTransListActivity.class));
                break;
            case R.id.tv_point_trans: {
                // The amount field is bound as a TextView, so only its text is read; both inputs
                // are trimmed before the empty checks.
                String num = et_point_num.getText().toString().trim();
                String toAgentMobile = et_point_agent_tel.getText().toString().trim();

                // Mobile is checked before amount, so only the first missing field produces a
                // toast per tap.
                if ("".equals(toAgentMobile)) {
                    showtoas("请输入手机号");
                    return;
                }
                if ("".equals(num)) {
                    showtoas("请输入转账积分");
                    return;
                }

                // Parsed only for the cap comparison; the trimmed text, not this double, is what
                // gets sent.
                double amount;
                try {
                    amount = Double.parseDouble(num);
                } catch (NumberFormatException e) {
                    // Non-numeric text gets the same prompt as an empty field.
                    showtoas("请输入转账积分");
                    return;
                }
                // Equal amounts pass: with point "100", input "100" opens the dialog, while
                // "100.5" gives the toast "最多转账积分100".
                if (amount <= Double.parseDouble(point)) {
                    //弹出支付密码
                    if ("1".equals(MainApplication.mSpUtils.getString("isHavePayPassword"))) {
                        showPayPwdDialog(toAgentMobile, num);
                    } else {
                        startActivity(new Intent(this, PayPwdInfoActivity.class));
                    }
                } else {
                    showtoas("最多转账积分" + point);
                }
                break;
            }
            case R.id.tv_point_trans_all: {
                //全部
                et_point_num.setText(point);
                break;
            }
        }
    }

    /**
     * 输入支付密码
     */
    private void showPayPwdDialog(String toAgentMobile, String point) {

        // The parameter point here is the entered amount and shadows the field of the same name.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_point_pay)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener((dialog, view, index) -> {
                    ImageView iv_dialog_close = view.findViewById(R.id.iv_dialog_close);
                    //MNPasswordEditText
                    MNPasswordEditText mnp_input_pwd = view.findViewById(R.id.mnp_input_pwd);
                    //弹窗按钮
                    TextView tv_dialog_pay_submit = view.findViewById(R.id.tv_dialog_pay_submit);

                    //密码确认
                    mnp_input_pwd.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
                        @Override
                        public void onTextChange(String text, boolean isComplete) {

                            // isComplete comes from MNPasswordEditText once every digit is
                            // entered; the submit button becomes clickable and changes background
                            // only then.
                            if (isComplete) {
                                tv_dialog_pay_submit.setClickable(true);
                                tv_dialog_pay_submit.setBackgroundResource(R.drawable.yk_btn_common);
                            } else {
                                tv_dialog_pay_submit.setClickable(false);
                                tv_dialog_pay_submit.setBackgroundResource(R.drawable.yk_btn_no_click);
                            }

                        }
                    });

                    tv_dialog_pay_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes before the request starts, so a failed request
                            // leaves no dialog open.
                            dialog.dismiss();
                            String payPwd = mnp_input_pwd.getText().toString();
                            // Passes the entered amount (the shadowing parameter), not the balance
                            // field.
                            pointTrans(toAgentMobile, point, payPwd);
                        }
                    });
                    // setOnClickListener just above makes the view clickable again, so it is
                    // switched off afterwards until the password is complete.
                    tv_dialog_pay_submit.setClickable(false);
                    iv_dialog_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(0.8f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Builds the request body from the three strings as given; the amount is sent as the user
     * typed it.
     */
    public void pointTrans(String toAgentMobile, String point, String pointPaymentPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("toAgentMobile", toAgentMobile);
        map.put("point", point);
        map.put("pointPaymentPassword", pointPaymentPassword);
        // Only Success is overridden, so failure handling is whatever BaseViewCallback does by
        // default.
        baseAllPresenter.pointTrans(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg data) {
                super.Success(data);
                //通知数据
                EventBusUtils.post(new EventMessage(1006, "point"));

                //跳转转账结果页面
                Intent intent = new Intent(PointTransActivity.this, PointTransStatusActivity.class);
                intent.putExtra("msg", data.getMsg());
                // This is the transferred amount from the parameter, not the balance.
                intent.putExtra("point", point);
                intent.putExtra("agent", toAgentMobile);
                // The result page is started first and this screen is closed afterwards.
                startActivity(intent);
                //关闭页面
                finish();
            }
        });
    }
}
