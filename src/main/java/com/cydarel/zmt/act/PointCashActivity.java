/*
 * Converts a point balance into cash. It shows the balance and the points-per-unit ratio from
 * shared preferences. A text watcher recomputes the cash amount on every edit and caps the input
 * at the balance. Pressing cash either opens a setup screen or shows a password dialog, depending
 * on the "isHavePayPassword" flag. The dialog starts a chain: pointPwdCheck verifies the password
 * with the server and, on success, pointCash submits the request. A successful submit posts an
 * event, opens the status screen and closes this one. The fields point, profit, amt and pointInput
 * carry state between these steps.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class PointCashActivity extends BaseActivity {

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
    @BindView(R.id.tv_point_case_num)
    TextView tv_point_case_num;
    @BindView(R.id.et_point_count)
    EditText et_point_count;
    @BindView(R.id.tv_point_case_all)
    TextView tv_point_case_all;
    @BindView(R.id.tv_point_cash_profit)
    TextView tv_point_cash_profit;
    @BindView(R.id.tv_point_cash_amt)
    TextView tv_point_cash_amt;
    @BindView(R.id.tv_point_cash)
    TextView tv_point_cash;

    BaseAllPresenterImpl baseAllPresenter;
    /**
     * Balance as the stored string; it is parsed again on every comparison rather than once.
     */
    String point = "";
    String pointInput = "";
    /**
     * Points needed for one unit of cash; it is shown as "ratio : 1" and its parsed value is the
     * divisor in profit.
     */
    String profitRatio = "";
    /**
     * Last formatted cash amount, passed to the status screen; it stays null until the field is
     * edited or the all button is pressed.
     */
    String amt;
    double profit;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_cash;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("积分兑现");
        tvRtTitle.setVisibility(View.GONE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        point = MainApplication.mSpUtils.getString("pointBalance");
        tv_point_case_num.setText(point);
        profitRatio = MainApplication.mSpUtils.getString("profitRatio");
        tv_point_cash_profit.setText("兑换比例：" + profitRatio + " : 1 ");

        // "profitRatio" must hold a numeric string; Double.parseDouble throws
        // NumberFormatException on an empty or non-numeric value, and this happens before any
        // listener is set.
        profit = Double.parseDouble(profitRatio);
        et_point_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String countStr = s.toString();
                if (!"".equals(countStr)) {
                    double countStrDouble = Double.parseDouble(countStr);
                    // If the input is over the balance, the field is reset to the balance. That
                    // setText calls this watcher again with a value equal to the balance, which is
                    // not greater, so the reset happens only once.
                    if (countStrDouble > Double.parseDouble(point)){
                        showtoas("当前可用积分"+point);
                        countStrDouble = Double.parseDouble(point);
                        et_point_count.setText(point);
                    }
                    // The amount is points divided by ratio, rounded down to cents. With a ratio
                    // of 3, 10 points give 3.333… which shows as "3.33", and 5 points give 1.666…
                    // which shows as "1.66", not "1.67".
                    double aDouble = (countStrDouble / profit);
                    // "#0.00" keeps at least one integer digit and exactly two decimals, so 0.5
                    // shows as "0.50".
                    DecimalFormat df = new DecimalFormat("#0.00");
                    df.setRoundingMode(RoundingMode.FLOOR);
                    amt = df.format(aDouble);
                    tv_point_cash_amt.setText("可兑换：¥" + amt);
                } else {
                    showtoas("请输入积分");
                    // Clearing the field resets the amount to "0.00" rather than keeping the last
                    // value.
                    amt = "0.00";
                    tv_point_cash_amt.setText("可兑换：¥" + amt);
                }

            }
        });

    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_point_cash, R.id.tv_point_case_all})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_point_cash:
                // Stored in the field because the later password-check callback reads pointInput
                // from here, not from the text box.
                pointInput = et_point_count.getText().toString().trim();
                if ("".equals(pointInput)) {
                    showtoas("请输入积分");
                    break;
                }
                String isHavePayPayssword = MainApplication.mSpUtils.getString("isHavePayPassword");
                // Only the exact string "1" counts as having a payment password; any other value,
                // including an absent one, goes to the setup screen.
                if ("1".equals(isHavePayPayssword)) {
                    showPayPwdDialog();
                } else {
                    startActivity(new Intent(PointCashActivity.this, PayPwdInfoActivity.class));
                }
                break;
            case R.id.tv_point_case_all:
                // setText also fires the watcher, which computes the same amount; the direct
                // computation below gives amt that same value.
                et_point_count.setText(point);
                double aDouble = (Double.parseDouble(point) / profit);
                DecimalFormat df = new DecimalFormat("#0.00");
                df.setRoundingMode(RoundingMode.FLOOR);
                amt = df.format(aDouble);
                tv_point_cash_amt.setText("可兑换：¥" + amt);
                break;
        }
    }

    /**
     * Modal password dialog that cannot be cancelled by an outside tap or by back. Its submit
     * button is clickable only while the password box reports that input is finished.
     */
    private void showPayPwdDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_point_pay)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener((dialog, view, viewType) -> {
                    ImageView iv_dialog_close = view.findViewById(R.id.iv_dialog_close);
                    MNPasswordEditText mp = view.findViewById(R.id.mnp_input_pwd);
                    TextView tv_dialog_point_submit = view.findViewById(R.id.tv_dialog_pay_submit);
                    mp.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
                        @Override
                        public void onTextChange(String text, boolean isTextFinish) {
                            if (isTextFinish) {
                                tv_dialog_point_submit.setClickable(true);
                                tv_dialog_point_submit.setBackgroundResource(R.drawable.yk_btn_common);
                            } else {
                                tv_dialog_point_submit.setClickable(false);
                                tv_dialog_point_submit.setBackgroundResource(R.drawable.yk_btn_no_click);
                            }
                        }
                    });


                    tv_dialog_point_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is closed before the server check, so a failed check
                            // leaves no dialog open and the user must press cash again.
                            dialog.dismiss();
                            String payPwd = mp.getText().toString();
                             pointPwdCheck(payPwd);
                        }
                    });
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
     * Sends the points and the payment password; only Success is overridden here. On success it
     * posts event 1006 tagged "point" on the event bus. It then passes the points, the computed
     * amount and the ratio label to PointCashStatusActivity and finishes this screen.
     */
    public void pointCash(String pointInput, String payPwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("point", pointInput);
        map.put("pointPaymentPassword", payPwd);
        baseAllPresenter.pointIncomeCash(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg o) {
                super.Success(o);
                showtoas(o.getMsg());
                EventBusUtils.post(new EventMessage<>(1006, "point"));
                Intent intent = new Intent(PointCashActivity.this, PointCashStatusActivity.class);
                intent.putExtra("point",PointCashActivity.this.pointInput);
                intent.putExtra("amt",amt);
                intent.putExtra("profitRatio",tv_point_cash_profit.getText().toString());
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Checks the password under the key "originPassword". The cash request is sent only from this
     * success callback, with the same password, so cashing always follows a passed check.
     */
    public void pointPwdCheck(String payPwd){
        Map<String, Object> map = new HashMap<>();
        map.put("originPassword", payPwd);
        baseAllPresenter.pointPwdCheck(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg o) {
                super.Success(o);
                pointCash(pointInput, payPwd);
            }
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
    }
}
