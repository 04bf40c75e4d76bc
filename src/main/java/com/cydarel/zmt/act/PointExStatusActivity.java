/*
 * Shows the result of exchanging points. init sets the title, tints ll2 with the stored app
 * colour, and shows the "point" extra followed by a fixed suffix. onAllClick handles three ids
 * from the binding class. Back and next close this screen and also ask the application to finish
 * PointDetailActivity. The query-list button opens PointOrderActivity and leaves this screen open.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;

import com.cydarel.zmt.R;

public class PointExStatusActivity extends BaseActivity {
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
    @BindView(R.id.point_ex_num)
    TextView tvNum;
    @BindView(R.id.point_ex_next)
    TextView tvNext;
    @BindView(R.id.point_ex_query_list)
    TextView tvList;
    private String appColor;

    private View colorLayout;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_ex_status;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        StautsBar(viTitle);
        tvTitle.setText("兑换成功");

        // Kept as a plain View; setBackgroundColor is defined on View, so no cast is needed.
        colorLayout = findViewById(R.id.ll2);

        appColor = BaseApp.mSpUtils.getString("appColor");

        // parseColor needs hex such as "FF8800" to form "#FF8800"; an unreadable value throws
        // IllegalArgumentException and init stops here.
        colorLayout.setBackgroundColor(Color.parseColor("#" + appColor));

        tvRtTitle.setVisibility(View.GONE);
        String point = getIntent().getStringExtra("point");
        // For point "200" the text becomes "200" plus the suffix; if the extra is missing,
        // concatenation shows the word "null" before it.
        tvNum.setText(point + "积分");

    }

    @OnClick({R.id.iv_back,R.id.point_ex_next,R.id.point_ex_query_list})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                // Back and next run the same two steps: first the application is asked to finish
                // PointDetailActivity, then this screen finishes.
                BaseApp.getApplication().finishActivity(PointDetailActivity.class);
                this.finish();
                break;
            case R.id.point_ex_next:
                BaseApp.getApplication().finishActivity(PointDetailActivity.class);
                this.finish();
                break;
            case R.id.point_ex_query_list:
                // This screen is not finished here, so leaving PointOrderActivity returns to it.
                Intent intent = new Intent(this,PointOrderActivity.class);
                startActivity(intent);
                break;
            default:
        }
    }
}
