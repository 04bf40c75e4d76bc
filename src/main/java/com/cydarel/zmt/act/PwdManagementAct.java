/*
 * Shows the password management screen. It supplies its layout, sets the title, and routes three
 * clicks: back closes the screen, and each of two rows opens FindLoginPwdAct.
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

import com.cydarel.zmt.R;

/**
 * 密码管理
 */
public class PwdManagementAct extends BaseActivity {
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
    @BindView(R.id.rly_pwdmanagement_modify_loginpwd)
    RelativeLayout rlyPwdmanagementModifyLoginpwd;
    @BindView(R.id.rly_pwdmanagement_retrieve_loginpwd)
    RelativeLayout rlyPwdmanagementRetrieveLoginpwd;
    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_pwd_management;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("密码管理");
    }

    /**
     * Both rows start the same FindLoginPwdAct and differ only in the string passed as the "title"
     * extra. Any other id falls to default and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.rly_pwdmanagement_modify_loginpwd, R.id.rly_pwdmanagement_retrieve_loginpwd})
    @Override
    public void onAllClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rly_pwdmanagement_modify_loginpwd:
                Intent intent = new Intent(this, FindLoginPwdAct.class);
                intent.putExtra("title", "修改密码");
                startActivity(intent);
                break;
            case R.id.rly_pwdmanagement_retrieve_loginpwd:
                Intent intent2 = new Intent(this, FindLoginPwdAct.class);
                intent2.putExtra("title", "找回密码");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }
}
