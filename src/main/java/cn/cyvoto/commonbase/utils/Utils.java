/*
 * Static helpers for Android UI and app info: rendering a View into a bitmap, reading the
 * installed version name, gating clicks to one per second, and reading the screen width in pixels.
 * The click gate keeps its last accepted time in a static field, so every caller in the process
 * shares one gate.
 */
package cn.cyvoto.commonbase.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class Utils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting at minus the delay lets the first call pass: at time t the gap is t + 1000, which
     * is at least 1000.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 截取 View 为图片
     */
    public static Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        // A view that has not been laid out reports zero size. Measuring it unconstrained and
        // laying it out gives it its natural size, floored at 1 pixel so the bitmap is never
        // zero-sized.
        if (w <= 0 || h <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            w = Math.max(v.getMeasuredWidth(), 1);
            h = Math.max(v.getMeasuredHeight(), 1);
            v.layout(0, 0, w, h);
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The white fill makes transparent parts of the view come out white in the bitmap.
        c.drawColor(Color.WHITE);
        v.draw(c);
        return bmp;
    }

    /**
     * 当前版本号 versionName
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            // Any lookup failure gives an empty string instead of an exception.
            return "";
        }
    }

    /**
     * 距上次点击不少于 1 秒时返回 true
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // Example: if the last accepted click was at 5000, a call at 5800 sees a gap of 800,
        // returns false and leaves lastClickTime unchanged. A call at 6000 sees 1000, returns true
        // and records 6000.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
