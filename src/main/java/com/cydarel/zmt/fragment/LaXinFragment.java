/*
 * Hosts the referral H5 page as a tab. init only adjusts the title bar; lazyLoad builds the URL
 * from the H5 base plus the stored token and agent id, then creates the X5WebView inside the
 * frame. The page calls back through HTMLJavaS, which receives this fragment for each of its six
 * interface parameters. The callbacks that act post their work to the UI thread, and onDestroyView
 * releases the web view.
 */
package com.cydarel.zmt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;

import com.cydarel.zmt.R;
import com.cydarel.zmt.act.MyX5WebViewAct;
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

// 首页第四个标签：拉新 H5
public class LaXinFragment extends BaseFragment implements StaWebActInterface, ClearWebActInterface,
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

    /**
     * mWebView is null until lazyLoad runs and again after onDestroyView, which is why the back
     * handler checks it.
     */
    private X5WebView mWebView;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_la_xin;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("拉新");
        // The back arrow and the right-hand title are hidden in this tab.
        btnBack.setVisibility(View.GONE);
        tvRightTitle.setVisibility(View.GONE);
    }

    @Override
    protected void lazyLoad() {
        mHasLoadedOnce = true;
        // With stored values T and A, the URL is H5 + "laxin?tokenId=T&agentId=A". Both values are
        // appended as they are stored.
        String url = MainApplication.H5 + "laxin?tokenId=" + MainApplication.mSpUtils.getString("tokenId")
                + "&agentId=" + MainApplication.mSpUtils.getString("agentID");
        loadView(url);
    }

    private void loadView(String url) {
        // X5WebView.fill creates the web view inside the frame and attaches the HTMLJavaS bridge
        // built from this fragment.
        mWebView = X5WebView.fill(flX5WebView, new HTMLJavaS(this, this, this, this, this, this));
        String userAgent = mWebView.getSettings().getUserAgentString();
        // "Android" is appended directly to the default user agent with no separator.
        mWebView.getSettings().setUserAgentString(userAgent + "Android");
        mWebView.loadUrl(url);
    }

    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    @Override
    public void onAllClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back steps through the web page's history and does nothing once there is no
                // earlier page.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                }
                break;
            case R.id.tv_rt_title:
                break;
        }
    }

    @Override
    public void StaWebAct(final String url) {
        // A fragment that is no longer attached to an activity ignores the call. Otherwise the new
        // web activity is started from the UI thread.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getActivity(), MyX5WebViewAct.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    @Override
    public void jumpToShare(String shareUrl) {
        // A share jump opens the share URL in the same web activity that StaWebAct uses.
        StaWebAct(shareUrl);
    }

    @Override
    public void goLogin() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The stored token is cleared before the login screen opens. LoginActivity is
                // started by class name.
                MainApplication.mSpUtils.putString("tokenId", "");
                Intent intent = new Intent();
                intent.setClassName(getActivity(), "com.cydarel.zmt.act.LoginActivity");
                startActivity(intent);
            }
        });
    }

    @Override
    public void ClearWebAct() {
    }

    @Override
    public void goPay(String payInfo) {
    }

    @Override
    public void share(final String shareTitle, final String shareContent, String shareUrl, final String link) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The text share uses link as its URL. The shareUrl parameter is not passed on.
                PlatformUtil.shareText(getActivity(), shareTitle, shareContent, link, 0);
            }
        });
    }

    @Override
    public void serviceH5() {
    }

    @Override
    public void getSn() {
    }

    @Override
    public void finishH() {
    }

    @Override
    public void saveImage(String imgUrl) {
    }

    @Override
    public void onDestroyView() {
        // The web view is released and the field cleared before super.onDestroyView, so later
        // bridge or back calls see null.
        X5WebView.release(flX5WebView, mWebView);
        mWebView = null;
        super.onDestroyView();
    }
}
