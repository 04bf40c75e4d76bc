/*
 * Screen measurement helpers: display size, status and navigation bar heights taken from platform
 * dimensions, dp conversion, and a check for a visible navigation bar background.
 */
package cn.cyvoto.commonbase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class ScreenUtil {

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 是否显示了虚拟导航栏
     */
    public static boolean isNavigationBarShow(Activity activity) {
        // Only direct children of the decor view are checked, looking for the platform navigation
        // bar background in a visible state.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child.getId() == android.R.id.navigationBarBackground && child.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    public static int getStatusBarHeight(Context context) {
        return getDimen(context, "status_bar_height", 24);
    }

    public static int getNavigationBarHeight(Context context) {
        return getDimen(context, "navigation_bar_height", 0);
    }

    public static int dip2px(Context context, float dp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.625 is 26.25, which gives 26.
        return (int) (dp * dm.density + 0.5f);
    }

    private static int getDimen(Context context, String name, int defDp) {
        Resources res = context.getResources();
        // Looks up the platform's own dimension by name; when it is absent, the status bar falls
        // back to 24 dp and the navigation bar to 0.
        int id = res.getIdentifier(name, "dimen", "android");
        if (id > 0) {
            return res.getDimensionPixelSize(id);
        }
        return dip2px(context, defDp);
    }
}
