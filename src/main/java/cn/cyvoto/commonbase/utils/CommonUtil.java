/*
 * Checks phone numbers and passwords against fixed patterns, returning false for null.
 */
package cn.cyvoto.commonbase.utils;

import java.util.regex.Pattern;

public class CommonUtil {

    /**
     * Eleven digits, starting with 1 followed by 3 to 9: 13800000000 passes and 12000000000 fails.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The lookaheads reject all-digit and all-letter strings: abc123 passes, while 123456, abcdef
     * and anything with other characters fail.
     */
    private static final Pattern PWD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$");

    /**
     * 手机号格式
     */
    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 密码由6-18位数字和字母组成
     */
    public static boolean isRightPwd(String pwd) {
        return pwd != null && PWD.matcher(pwd).matches();
    }
}
