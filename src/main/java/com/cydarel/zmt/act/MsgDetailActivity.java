/*
 * Shows the message detail page, which has a title bar with the text "消息详情" and with the
 * right-side title text hidden. It attaches a presenter to the activity but sends no request, so
 * the page shows only what its layout declares.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;

import com.cydarel.zmt.R;

public class MsgDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private BaseAllPresenterImpl baseAllPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Called with `viTitle`, the spacer view at the top of the title bar.
        StautsBar(viTitle);
        tvTitle.setText("消息详情");
        tvRtTitle.setVisibility(View.GONE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
    }
}
