/*
 * Small static NFC helpers. They check that the device has an NFC adapter, turn tag bytes into
 * uppercase hex, and let an action through at most once every three seconds using a shared static
 * timestamp. They also probe whether a tag still answers by opening and then closing one of its
 * technologies.
 */
package com.cydarel.zmt.ykutils;

import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.TagTechnology;

import cn.cyvoto.commonbase.base.BaseApp;

/**
 * 碰一碰制卡用的 NFC 工具
 */
public class PypUtils {

    private static final int MIN_CLICK_DELAY_TIME = 3000;
    /**
     * Time of the last accepted call. It starts at 0, so the first call always passes.
     */
    private static long lastClickTime;

    public static boolean isSupportNFC() {
        return NfcAdapter.getDefaultAdapter(BaseApp.getApplication()) != null;
    }

    public static String bytesToHexStrToUpperCase(byte[] src) {
        StringBuilder sb = new StringBuilder();
        if (src == null) {
            return "";
        }
        for (byte b : src) {
            // Masking with 0xFF keeps negative bytes positive, so 0xFF gives "ff" rather than
            // "ffffffff"; single digits get a leading zero, so {0x0A, 0xFF} gives "0AFF".
            String hv = Integer.toHexString(b & 0xFF);
            if (hv.length() < 2) {
                sb.append(0);
            }
            sb.append(hv);
        }
        return sb.toString().toUpperCase();
    }

    /**
     * 距上次点击不少于 3 秒时返回 true
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // A rejected call leaves lastClickTime unchanged, so the three seconds count from the last
        // accepted call, not from the last attempt.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }

    /**
     * 卡片是否仍贴在手机上
     */
    public static boolean getIsConnect(Tag tag) {
        if (tag == null) {
            return false;
        }
        // Technologies are tried in the order Ndef, IsoDep, NfcA, and the first one the tag
        // supports is used; a tag with none of them counts as not connected.
        TagTechnology tech = Ndef.get(tag);
        if (tech == null) {
            tech = IsoDep.get(tag);
        }
        if (tech == null) {
            tech = NfcA.get(tag);
        }
        if (tech == null) {
            return false;
        }
        try {
            // connect throws once the tag has left the field, and that is reported as false;
            // finally closes the technology whatever the outcome, so it is never left open.
            tech.connect();
            return tech.isConnected();
        } catch (Exception e) {
            return false;
        } finally {
            try {
                tech.close();
            } catch (Exception ignored) {
            }
        }
    }
}
