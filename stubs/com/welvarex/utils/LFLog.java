// Stand-in for the log helper of the vendor card-OCR SDK (com.welvarex.utils).
package com.welvarex.utils;

import android.util.Log;

public class LFLog {

    public static void i(String tag, Object... msg) {
        StringBuilder sb = new StringBuilder();
        if (msg != null) {
            for (Object o : msg) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(o);
            }
        }
        Log.i(tag, sb.toString());
    }
}
