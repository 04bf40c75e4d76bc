/*
 * Reads and writes one named private preferences file. Getters read the whole stored map and
 * convert whatever type they find, so a value written as one type can be read as another. Writes
 * are applied asynchronously.
 */
package cn.cyvoto.commonbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装，getString 不返回 null
 */
public class SPUtils {

    private final SharedPreferences sp;

    public SPUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        // Any stored type is turned into text, so an int 5 reads as "5"; a missing key with a null
        // default gives the empty string.
        Object value = sp.getAll().get(key);
        if (value == null) {
            return defValue == null ? "" : defValue;
        }
        return String.valueOf(value);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        Object value = sp.getAll().get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value != null) {
            try {
                // Text is trimmed and parsed, so " 42 " gives 42 and "abc" gives the default.
                return Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
        return defValue;
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = sp.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Non-Boolean values are parsed as text, so the string "true" gives true and an int 1
        // gives false.
        return value == null ? defValue : Boolean.parseBoolean(String.valueOf(value));
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
