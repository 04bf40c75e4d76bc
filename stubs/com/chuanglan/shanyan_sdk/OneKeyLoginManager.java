// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk): one-key login is never available here, so the app falls back to its other login.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    public static final int CODE_UNAVAILABLE = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private ShanYanUIConfig mPortraitConfig;
    private ShanYanUIConfig mLandscapeConfig;
    private OpenLoginAuthListener mOpenListener;
    private OneKeyLoginListener mLoginListener;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        mPortraitConfig = portraitConfig;
        mLandscapeConfig = landscapeConfig;
    }

    /**
     * Never opens a login page and never calls loginListener; it only posts CODE_UNAVAILABLE to
     * the open listener, whereas the real SDK shows its authorisation page.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        mOpenListener = openListener;
        mLoginListener = loginListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OpenLoginAuthListener listener = mOpenListener;
                if (listener != null) {
                    listener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, "本机号码一键登录不可用，请使用其他方式登录");
                }
            }
        });
    }

    /**
     * Empty here; the real SDK closes its authorisation page.
     */
    public void finishAuthActivity() {
    }

    public void removeAllListener() {
        mOpenListener = null;
        mLoginListener = null;
    }

    public void setLoadingVisibility(boolean visible) {
    }
}
