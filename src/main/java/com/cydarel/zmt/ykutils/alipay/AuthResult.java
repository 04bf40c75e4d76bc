/*
 * Parses the map returned by an Alipay auth call. resultStatus, result and memo are copied from
 * the map, then the result string is split on '&' into key=value pairs, from which alipay_open_id,
 * auth_code and result_code are kept. Any field that is not found stays null.
 */
package com.cydarel.zmt.ykutils.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：resultStatus、memo 以及 result 串里的 result_code、auth_code
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * removeBrackets strips one pair of surrounding double quotes from each value, so
     * auth_code="abc" gives abc; a null map leaves every field null.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (result == null) {
            return;
        }
        for (String value : result.split("&")) {
            int i = value.indexOf('=');
            // Pairs without '=' are skipped, and the split is at the first '=' only, so a=b=c
            // gives key a and value b=c.
            if (i < 0) {
                continue;
            }
            String k = value.substring(0, i);
            String v = value.substring(i + 1);
            // The length check keeps a lone quote character from being taken as an opening and a
            // closing quote.
            if (removeBrackets && v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                v = v.substring(1, v.length() - 1);
            }
            if ("alipay_open_id".equals(k)) {
                alipayOpenId = v;
            } else if ("auth_code".equals(k)) {
                authCode = v;
            } else if ("result_code".equals(k)) {
                resultCode = v;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
