/*
 * An Application base that stores itself in a static field during onCreate and then runs initView;
 * XName later builds the shared SPUtils from that stored instance.
 */
package cn.landenix;

import android.app.Application;

import cn.landenix.utils.SPUtils;

public abstract class BaseApplication extends Application implements Methods {
    private static BaseApplication sInstance;
    public static SPUtils mSpUtils;
    public static String APPType="0";


    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        initView();
    }

    /**
     * Reads sInstance, so it works only after onCreate has run; each call replaces the one static
     * mSpUtils for all readers.
     */
    public void XName(String fieldName) {
        mSpUtils = new SPUtils(sInstance, fieldName);
    }

}
