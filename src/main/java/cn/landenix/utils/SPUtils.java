/*
 * Reads and writes string values in one named private SharedPreferences file, returning "" for a
 * missing key.
 */
package cn.landenix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences wrapper for one prefs file. Missing strings read as "".
 */
public class SPUtils {
    private final SharedPreferences sp;

    public SPUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        // commit writes synchronously and blocks the calling thread until the disk write finishes.
        sp.edit().putString(key, value).commit();
    }
}
