/*
 * Reports whether the active network is connected, using the application context from BaseApp.
 */
package cn.cyvoto.commonbase.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.cyvoto.commonbase.base.BaseApp;

public class NetWorkUtils {

    /**
     * 网络是否可用
     */
    public static boolean isAvailable() {
        Context context = BaseApp.getApplication();
        if (context == null) {
            // When the context or the connectivity service is unavailable, the check cannot run,
            // so the network is reported as available.
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return true;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network reports false.
        return info != null && info.isConnected();
    }
}
