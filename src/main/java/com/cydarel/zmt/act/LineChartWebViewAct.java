package com.cydarel.zmt.act;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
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
        loadView(url == null ? "" : url);
    }

    private void loadView(String url) {
        mWebView = new X5WebView(this, null);
        flX5WebView.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.addJavascriptInterface(new HTMLJavaS(this), "app");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                        && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
                return false;
            }
        });
        mWebView.loadUrl(url);
    }

    @Override
    public void StaWebAct(String url) {
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            flX5WebView.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_my_x5_web_view;
    }
}
