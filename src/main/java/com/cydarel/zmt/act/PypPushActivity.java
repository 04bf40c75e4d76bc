/*
 * Offers a choice of two operations. After setting the title, one button opens PypRegisterActivity
 * and the other passes a fixed package-name string to PlatformUtil.openApp, while back closes the
 * screen.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.cydarel.zmt.R;
import com.cydarel.zmt.ykutils.PlatformUtil;

/**
 * 选择操作类型页面
 */
public class PypPushActivity extends BaseActivity {
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.tv_pyp_register)
    TextView tvPypReg;
    @BindView(R.id.tv_pyp_make)
    TextView tvPypMake;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_pyp_push;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("选择操作类型");

    }


    @OnClick({R.id.iv_back, R.id.tv_pyp_register, R.id.tv_pyp_make})
    @Override
    public void onAllClick(View v) {
        // The base class's onAllClick runs before the switch on every click. The switch has no
        // default, so ids other than the three listed are handled only by that call.
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pyp_register:
                startActivity(new Intent(this, PypRegisterActivity.class));
                break;
            case R.id.tv_pyp_make:
                PlatformUtil.openApp(PypPushActivity.this,"com.pce.pyp");
                break;
        }
    }
}
