// Stand-in for the scan-settings store of the vendor card-OCR SDK (com.welvarex.utils), kept in SharedPreferences.
package com.welvarex.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LFSpUtils {

    private static final String SP_NAME = "lf_scan_settings";
    private static final String KEY_SCAN_CURSOR = "is_show_scan_cursor";
    private static final String KEY_CONTENT_EDIT = "scan_content_is_can_edit";
    private static final String KEY_START_TIME_OUT = "scan_is_start_time_out";
    private static final String KEY_AUTO_FOCUS = "scan_auto_focus";
    private static final String KEY_MANUAL_RECOGNIZE = "manual_recognize";
    private static final String KEY_ORIENTATION = "scan_orientation";
    private static final String KEY_TIME_OUT = "scan_time_out";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getIsShowScanCursor(Context context) {
        return sp(context).getBoolean(KEY_SCAN_CURSOR, true);
    }

    public static void saveIsShowScanCursor(Context context, boolean value) {
        sp(context).edit().putBoolean(KEY_SCAN_CURSOR, value).apply();
    }

    public static boolean getScanContentIsCanEdit(Context context) {
        return sp(context).getBoolean(KEY_CONTENT_EDIT, false);
    }

    public static void saveScanContentIsCanEdit(Context context, boolean value) {
        sp(context).edit().putBoolean(KEY_CONTENT_EDIT, value).apply();
    }

    public static boolean getScanIsStartTimeOut(Context context, boolean def) {
        return sp(context).getBoolean(KEY_START_TIME_OUT, def);
    }

    public static void saveScanIsStartTimeOut(Context context, boolean value) {
        sp(context).edit().putBoolean(KEY_START_TIME_OUT, value).apply();
    }

    public static boolean getScanAutoFocus(Context context) {
        return sp(context).getBoolean(KEY_AUTO_FOCUS, false);
    }

    public static void saveScanAutoFocus(Context context, boolean value) {
        sp(context).edit().putBoolean(KEY_AUTO_FOCUS, value).apply();
    }

    public static boolean getManualRecognize(Context context) {
        return sp(context).getBoolean(KEY_MANUAL_RECOGNIZE, false);
    }

    public static void saveManualRecognize(Context context, boolean value) {
        sp(context).edit().putBoolean(KEY_MANUAL_RECOGNIZE, value).apply();
    }

    public static int getScanOrientation(Context context, int def) {
        return sp(context).getInt(KEY_ORIENTATION, def);
    }

    public static void saveScanOrientation(Context context, int value) {
        sp(context).edit().putInt(KEY_ORIENTATION, value).apply();
    }

    public static int getScanTimeOut(Context context, int def) {
        return sp(context).getInt(KEY_TIME_OUT, def);
    }

    public static void saveScanTimeOut(Context context, int value) {
        sp(context).edit().putInt(KEY_TIME_OUT, value).apply();
    }

    public static void removeScanTimeOut(Context context) {
        sp(context).edit().remove(KEY_TIME_OUT).apply();
    }
}
