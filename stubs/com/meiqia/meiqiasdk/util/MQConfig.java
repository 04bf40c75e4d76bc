// Stand-in for the Meiqia chat SDK configuration (com.meiqia.meiqiasdk.util): init keeps the app key and answers success.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {

    private static String sAppKey;

    public static void init(Context context, String appKey, final OnInitCallback callback) {
        sAppKey = appKey;
        if (callback == null) {
            return;
        }
        final String clientId = "mq_" + Integer.toHexString(String.valueOf(appKey).hashCode());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(clientId);
            }
        });
    }
}
