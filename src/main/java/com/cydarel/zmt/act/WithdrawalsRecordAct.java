/*
 * Hosts the withdrawal-record screen with no logic of its own. BaseActivity inflates the layout id
 * from getContentViewResId and then calls init, which sets up the title bar; the only click
 * handled is back, which finishes the activity.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.cydarel.zmt.R;

// 提现记录：列表、刷新、分页和取消提现都由布局里的 WithdrawalsAllFragment 完成
public class WithdrawalsRecordAct extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_withdrawals_arr)
    RecyclerView rvWithdrawalsArr;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("提现记录");
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View v) {
        // iv_back is the only id registered with @OnClick, so any other view id falls through the
        // switch and does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
