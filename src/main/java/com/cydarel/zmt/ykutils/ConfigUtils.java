package com.cydarel.zmt.ykutils;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * 一键登录授权页的竖屏、横屏样式
 */
public class ConfigUtils {

    public static ShanYanUIConfig getCJSConfig(Context context) {
        return new ShanYanUIConfig.Builder().build();
    }

    public static ShanYanUIConfig getCJSLandscapeUiConfig(Context context) {
        return new ShanYanUIConfig.Builder().build();
    }
}
