/*
 * Shows the result screen after points are exchanged for cash. init sets the title, tints a layout
 * with the stored app colour, and copies three string extras from the launching Intent into text
 * views. onAllClick closes the screen. The fields marked with BindView are filled by
 * PointCashStatusActivity_ViewBinding before init reads them. That binding also sends taps on the
 * back icon and the next button to onAllClick.
 */
package com.cydarel.zmt.act;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;

import com.cydarel.zmt.R;

public class PointCashStatusActivity extends BaseActivity {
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
    @BindView(R.id.iv_point_cash_status)
    ImageView iv_status;
    @BindView(R.id.tv_point_cash_status)
    TextView tv_status;
    @BindView(R.id.tv_point_cash_status_count)
    TextView tv_status_count;
    @BindView(R.id.tv_point_cash_status_profit)
    TextView tv_tatus_profit;
    @BindView(R.id.tv_point_cash_status_rate)
    TextView tv_status_rate;
    @BindView(R.id.tv_point_cash_status_next)
    TextView tv_status_next;
    private String appColor;

    private LinearLayout colorLayout;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_cash_status;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("兑换成功");

        // ll2 is looked up directly rather than bound, and is cast to LinearLayout, so any other
        // view type with that id fails here with ClassCastException.
        colorLayout = (LinearLayout) findViewById(R.id.ll2);

        appColor = BaseApp.mSpUtils.getString("appColor");

        // The stored value must be hex without the hash, for example "FF8800" becoming "#FF8800";
        // parseColor throws IllegalArgumentException on anything it cannot read, and init stops at
        // this line.
        colorLayout.setBackgroundColor(Color.parseColor("#" + appColor));

        tvRtTitle.setVisibility(View.GONE);

        // getStringExtra returns null for a missing key, and a TextView shows null as empty text.
        String point = getIntent().getStringExtra("point");
        String amt = getIntent().getStringExtra("amt");
        String rate = getIntent().getStringExtra("profitRatio");

        // The pairing comes from these lines: "point" goes to the count view, "profitRatio" to the
        // rate view and "amt" to the profit view.
        tv_status_count.setText(point);
        tv_status_rate.setText(rate);
        tv_tatus_profit.setText(amt);

    }

    @OnClick({R.id.iv_back, R.id.tv_point_cash_status_next})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        // Both ids share one branch, so back and next behave the same and only finish this screen.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_point_cash_status_next:
                finish();
                break;
        }
    }
}
