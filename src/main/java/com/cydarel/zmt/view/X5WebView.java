package com.cydarel.zmt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 内核 WebView，开启 JS 和本地存储
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initWebViewSettings();
    }

    /**
     * Fills frame with a web view for the app's H5 pages: no cache, the JS bridge as "app", pages with a bad
     * certificate refused, and the back key going back in its history.
     */
    public static X5WebView fill(FrameLayout frame, Object bridge) {
        final X5WebView view = new X5WebView(frame.getContext(), null);
        frame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        view.getSettings().setAppCacheEnabled(false);
        view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        view.addJavascriptInterface(bridge, "app");
        view.setWebViewClient(new CertRefusingClient());
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && view.canGoBack()) {
                    view.goBack();
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    /** Takes a view that fill put in frame out again, and frees it. */
    public static void release(FrameLayout frame, X5WebView view) {
        if (view != null) {
            frame.removeView(view);
            view.destroy();
        }
    }

    /** Cancels the load of a page whose certificate fails. */
    public static class CertRefusingClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
        }
    }

    private void initWebViewSettings() {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
    }
}
