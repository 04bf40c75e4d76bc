/*
 * Gives an activity's status bar dark text and icons; below Android 6.0 it does nothing.
 */
package com.cydarel.zmt.ykutils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * 状态栏样式
 */
public class UtilsStyle {

    /**
     * 浅色状态栏：状态栏文字和图标变为深色
     */
    public static void statusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decor = window.getDecorView();
            // OR-ing keeps the visibility flags that are already set.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
