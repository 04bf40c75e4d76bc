/*
 * Builds the key/value parameters for an Alipay account-authorisation request and turns a
 * parameter map into one query-style string. buildAuthInfoMap fills fixed values plus the caller's
 * ids, the signature type and the current time. buildOrderParam then sorts the keys and joins them
 * as key=value pairs, encoding each value through encode.
 */
package com.cydarel.zmt.ykutils.alipay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 拼装支付宝授权参数
 */
public class OrderInfoUtil {

    /**
     * The map holds twelve entries, and only app_id, pid, target_id, the signature type and the
     * timestamp vary; passing true for rsa2 makes sign_type "RSA2", otherwise "RSA".
     */
    public static Map<String, String> buildAuthInfoMap(String pid, String app_id, String target_id, boolean rsa2) {
        Map<String, String> keyValues = new HashMap<String, String>();
        keyValues.put("app_id", app_id);
        keyValues.put("pid", pid);
        keyValues.put("apiname", "com.alipay.account.auth");
        keyValues.put("methodname", "alipay.open.auth.sdk.code.get");
        keyValues.put("app_name", "mc");
        keyValues.put("biz_type", "openservice");
        keyValues.put("product_id", "APP_FAST_LOGIN");
        keyValues.put("scope", "kuaijie");
        keyValues.put("target_id", target_id);
        keyValues.put("auth_type", "AUTHACCOUNT");
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // The timestamp is formatted in the JVM's default time zone, so two machines in different
        // zones produce different strings for the same instant.
        keyValues.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        return keyValues;
    }

    /**
     * key=value 按 key 排序后用 & 连接，value 做 UTF-8 编码
     */
    public static String buildOrderParam(Map<String, String> map) {
        // Keys are copied and sorted in natural String order, so the output never depends on
        // HashMap iteration order; for example {b="x y", a="1"} becomes "a=1&b=x+y".
        List<String> keys = new ArrayList<String>(map.keySet());
        java.util.Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // The separator goes before every pair except the first, so an empty map yields "" and
            // no trailing "&" ever appears.
            if (i > 0) {
                sb.append("&");
            }
            sb.append(key).append("=").append(encode(map.get(key)));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            // A null value is encoded as the empty string, giving "key=".
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
