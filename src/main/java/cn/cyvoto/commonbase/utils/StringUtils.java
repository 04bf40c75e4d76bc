/*
 * String emptiness checks and two-decimal amount formatting.
 */
package cn.cyvoto.commonbase.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {

    /**
     * null 或空串
     */
    public static boolean isEmpityStr(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Unlike isEmpityStr, this treats whitespace-only strings as empty.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * 保留两位小数
     */
    public static String keepPotTwo(String amount) {
        // The literal text "null" is treated like a missing amount.
        if (amount == null || amount.trim().length() == 0 || "null".equals(amount)) {
            return "0.00";
        }
        try {
            // Rounds half up to two places: "2.345" gives "2.35" and "7" gives "7.00"; text that
            // is not a number is returned unchanged.
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
