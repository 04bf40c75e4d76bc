// Stand-in for the display helper of the vendor card-OCR SDK (com.welvarex.utils).
package com.welvarex.utils;

import android.content.Context;

public class Util {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
