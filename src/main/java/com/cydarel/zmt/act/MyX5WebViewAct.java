/*
 * Hosts a web page in an X5WebView and acts as the page's native side through one HTMLJavaS
 * bridge, built with this activity passed six times. init builds the url from intent extras, and
 * loadView adds clients that hand payment and app links to other apps and copy the page title into
 * the bar. The bridge callbacks that act move to the UI thread before they touch views or start
 * activities; they open nested copies of this screen, pay, share, log out or close. Closing calls
 * finish, which posts event 1006 with "clearX5" and sets RESULT_OK.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.myinerface.AlPayInterface;
import com.cydarel.zmt.myinerface.ClearWebActInterface;
import com.cydarel.zmt.myinerface.ShareInterface;
import com.cydarel.zmt.myinerface.SnInterface;
import com.cydarel.zmt.myinerface.SnInterface1;
import com.cydarel.zmt.myinerface.StaWebActInterface;
import com.cydarel.zmt.mymodel.HTMLJavaS;
import com.cydarel.zmt.view.X5WebView;
import com.cydarel.zmt.ykutils.PlatformUtil;

// 通用 H5 页面
public class MyX5WebViewAct extends BaseActivity implements StaWebActInterface, ClearWebActInterface,
        AlPayInterface, ShareInterface, SnInterface, SnInterface1 {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_head)
    View ll_head;
    @BindView(R.id.fl_x5_webView)
    FrameLayout flX5WebView;

    private X5WebView mWebView;
    private HTMLJavaS mHTMLJavaS;
    private String mUrl;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("");
        tvRightTitle.setVisibility(View.GONE);
        mUrl = getIntent().getStringExtra("url");
        if (mUrl == null) {
            mUrl = "";
        }
        // Adds upgradeModeId with ? or & depending on whether the url already has a query: /p?a=1
        // becomes /p?a=1&upgradeModeId=5, while /p becomes /p?upgradeModeId=5.
        String upgradeModeId = getIntent().getStringExtra("upgradeModeId");
        if (!TextUtils.isEmpty(upgradeModeId)) {
            mUrl = mUrl + (mUrl.contains("?") ? "&" : "?") + "upgradeModeId=" + upgradeModeId;
        }
        // 页面自带返回栏时隐藏原生标题
        if (mUrl.contains("back=1") || mUrl.contains("isBack=1")) {
            // The test is a plain substring match anywhere in the url, query included.
            ll_head.setVisibility(View.GONE);
        }
        mHTMLJavaS = new HTMLJavaS(this, this, this, this, this, this);
        loadView(mUrl);
    }

    private void loadView(String url) {
        mWebView = X5WebView.fill(flX5WebView, mHTMLJavaS);
        // Appends the text Android to the existing user agent with no space between them.
        String userAgent = mWebView.getSettings().getUserAgentString();
        mWebView.getSettings().setUserAgentString(userAgent + "Android");
        // Links are checked in order: intent links containing platformapi and startapp go to
        // startAlipayActivity, weixin: and alipays: links go to any app that handles them, and the
        // rest fall back to the parent client. Returning true stops the web view from loading the
        // link itself, and a failed launch is only printed.
        mWebView.setWebViewClient(new X5WebView.CertRefusingClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.contains("platformapi") && url.contains("startapp")) {
                    startAlipayActivity(url);
                    return true;
                }
                if (url.startsWith("weixin:") || url.startsWith("alipays:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles starting with http are skipped, so a url reported as the title does not
                // replace the bar text.
                if (title != null && !title.startsWith("http")) {
                    tvTitle.setText(title);
                }
            }
        });
        mWebView.loadUrl(url);
    }

    /**
     * Parses an intent: URI, adds the browsable category and clears any component named in it, so
     * only activities that accept browsable links for that intent can open it.
     */
    private void startAlipayActivity(String url) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    @Override
    public void onAllClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back steps through the page history first and closes the screen only when there
                // is none.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_rt_title:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        // 订单、商城页面收到后重新加载
        EventBusUtils.post(new EventMessage<>(1006, "clearX5"));
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Bridge calls can arrive off the main thread, so the work is posted with runOnUiThread; here
     * the url opens in a new copy of this screen on top.
     */
    @Override
    public void StaWebAct(final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MyX5WebViewAct.this, MyX5WebViewAct.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    @Override
    public void ClearWebAct() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void finishH() {
        ClearWebAct();
    }

    @Override
    public void goPay(final String payInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only strings containing :// are treated as launchable URIs; anything else is
                // dropped.
                if (!TextUtils.isEmpty(payInfo) && payInfo.contains("://")) {
                    startAlipayActivity(payInfo);
                }
            }
        });
    }

    @Override
    public void share(final String shareTitle, final String shareContent, String shareUrl, final String link) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // shareUrl is not passed on; link is the address that gets shared.
                PlatformUtil.shareText(MyX5WebViewAct.this, shareTitle, shareContent, link, 0);
            }
        });
    }

    @Override
    public void jumpToShare(final String shareUrl) {
        StaWebAct(shareUrl);
    }

    @Override
    public void goLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the stored token before opening the login screen by class name, then
                // closes this page.
                MainApplication.mSpUtils.putString("tokenId", "");
                Intent intent = new Intent();
                intent.setClassName(MyX5WebViewAct.this, "com.cydarel.zmt.act.LoginActivity");
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * These bridge calls do nothing on this screen.
     */
    @Override
    public void serviceH5() {
    }

    @Override
    public void getSn() {
    }

    @Override
    public void saveImage(String imgUrl) {
    }

    @Override
    protected void onDestroy() {
        // Releases the web view with its frame before super.onDestroy, as the chart page does.
        X5WebView.release(flX5WebView, mWebView);
        mWebView = null;
        super.onDestroy();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_my_x5_web_view;
    }
}
