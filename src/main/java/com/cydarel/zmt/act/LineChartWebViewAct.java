/*
 * Shows the page at the intent's url in an X5WebView placed into a frame, under a plain title bar
 * whose back icon closes the screen. The web view gets an HTMLJavaS bridge built with this
 * activity and single-column layout. onDestroy releases it together with its frame.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.tencent.smtt.sdk.WebSettings;
import com.cydarel.zmt.R;
import com.cydarel.zmt.myinerface.StaWebActInterface;
import com.cydarel.zmt.mymodel.HTMLJavaS;
import com.cydarel.zmt.view.X5WebView;

// 收益折线图 H5
public class LineChartWebViewAct extends BaseActivity implements StaWebActInterface {

    private FrameLayout flX5WebView;
    private X5WebView mWebView;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(findViewById(R.id.vi_title));
        ((TextView) findViewById(R.id.tv_title)).setText("收益走势");
        // The right-hand title is hidden because this page does not use it.
        findViewById(R.id.tv_rt_title).setVisibility(View.GONE);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        flX5WebView = findViewById(R.id.fl_x5_webView);
        String url = getIntent().getStringExtra("url");
        // A missing url extra loads an empty string rather than passing null on.
        loadView(url == null ? "" : url);
    }

    private void loadView(String url) {
        mWebView = X5WebView.fill(flX5WebView, new HTMLJavaS(this));
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.loadUrl(url);
    }

    /**
     * Requests from the page to open another url do nothing here.
     */
    @Override
    public void StaWebAct(String url) {
    }

    @Override
    protected void onDestroy() {
        // Release runs before super.onDestroy, and the field is cleared afterwards so it no longer
        // holds the released view.
        X5WebView.release(flX5WebView, mWebView);
        mWebView = null;
        super.onDestroy();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_my_x5_web_view;
    }
}
