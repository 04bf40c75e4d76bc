/*
 * Shows the result of a point transfer: init copies the "msg", "point" and "agent" string extras
 * of the launching Intent into three text views, sets the title and hides the right-hand title
 * text. Views are injected through Butter Knife annotations, and the generated binding sends both
 * the back arrow and the next button to onAllClick, where each one closes the screen.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.cydarel.zmt.R;

public class PointTransStatusActivity extends BaseActivity {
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
    @BindView(R.id.iv_point_trans_status)
    ImageView iv_status;
    @BindView(R.id.tv_point_trans_status)
    TextView tv_status;
    @BindView(R.id.tv_point_trans_num)
    TextView tv_status_count;
    @BindView(R.id.tv_point_trans_agent)
    TextView tv_tatus_agent;
    @BindView(R.id.tv_point_trans_next)
    TextView tv_status_next;
    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("转账状态");
        tvRtTitle.setVisibility(View.GONE);
        // A missing extra yields null from getStringExtra, which setText shows as empty text
        // rather than failing.
        tv_status.setText(getIntent().getStringExtra("msg"));
        tv_status_count.setText(getIntent().getStringExtra("point"));
        tv_tatus_agent.setText(getIntent().getStringExtra("agent"));
    }
    @OnClick({R.id.iv_back, R.id.tv_point_trans_next})
    @Override
    public void onAllClick(View view) {
        // Superclass click handling runs first; after it, either id only calls finish, so back and
        // next behave the same.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_point_trans_next:
                finish();
                break;
        }
    }
    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_trans_status;
    }
}
