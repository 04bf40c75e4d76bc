package cn.landenix.utils;

import android.util.Log;

/**
 * Debug logging for the presenters, all under one tag.
 */
public class LogTools {
    public static String sTAG = "landenix";

    public static void LogDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
