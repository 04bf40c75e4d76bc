/*
 * Shows the payment-password settings screen with one of two sets of rows. init reads the stored
 * flag isHavePayPassword: the value "0" shows only the set-password row, and any other value,
 * including a missing one, shows the update and find rows instead. Taps on the back button and the
 * three rows all go through onAllClick, which either closes the screen or opens the matching
 * password activity.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;

/**
 * 设置支付密码
 */
public class SettingPayPwdActivity extends BaseActivity {
    /**
     * Filled in by SettingPayPwdActivity_ViewBinding, which assigns these fields by name, so
     * renaming one means changing the binding class too.
     */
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
    @BindView(R.id.rly_pwd_set)
    RelativeLayout rly_pwd_set;
    @BindView(R.id.rly_pwd_update)
    RelativeLayout rly_pwd_update;
    @BindView(R.id.rly_pwd_find)
    RelativeLayout rly_pwd_find;

    /**
     * Created and attached to this activity in init.
     */
    private BaseAllPresenterImpl baseAllPresenter;

    @Override
    public int getContentViewResId() {
        // This layout must contain every ID bound above, or binding throws before init runs.
        return R.layout.activity_setting_pay_pwd;
    }

    /**
     * Activity的初始化方法
     *
     * @param savedInstanceState
     */
    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        // Calling equals on the literal handles a null result: if the key is absent, the test is
        // false and the else branch shows the update and find rows.
        if ("0".equals(MainApplication.mSpUtils.getString("isHavePayPassword"))) {
            rly_pwd_set.setVisibility(View.VISIBLE);
            rly_pwd_update.setVisibility(View.GONE);
            rly_pwd_find.setVisibility(View.GONE);
        } else {
            rly_pwd_set.setVisibility(View.GONE);
            rly_pwd_update.setVisibility(View.VISIBLE);
            rly_pwd_find.setVisibility(View.VISIBLE);
        }
        tvTitle.setText("设置支付密码");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.rly_pwd_set, R.id.rly_pwd_update, R.id.rly_pwd_find})
    public void onAllClick(View view) {
        // The base class handles the click first, and then this switch picks a screen by ID.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rly_pwd_set:
                startActivity(new Intent(SettingPayPwdActivity.this, PayPwdInfoActivity.class));
                break;
            case R.id.rly_pwd_update:
                // The extra "pwd" set to "update" tells InputPwdActivity which flow to run; the
                // set and find rows start their activities without extras.
                Intent intent = new Intent(SettingPayPwdActivity.this, InputPwdActivity.class);
                intent.putExtra("pwd", "update");
                startActivity(intent);
                break;
            case R.id.rly_pwd_find:
                startActivity(new Intent(SettingPayPwdActivity.this, FindPayPwdActivity.class));
                break;
        }
    }
}
