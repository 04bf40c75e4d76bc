package cn.landenix.utils;

import android.os.Build;

import java.util.UUID;

/**
 * Device helpers for the request envelope.
 */
public class Utils {

    /**
     * A stable id built from the build properties, so it needs no Context and no permission.
     */
    public static String getDeviceId() {
        String s = Build.BRAND + Build.MODEL + Build.DEVICE + Build.BOARD + Build.MANUFACTURER + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(s.getBytes()).toString().replace("-", "");
    }
}
