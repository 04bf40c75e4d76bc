package com.cydarel.zmt.view.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与毫秒时间戳互转。withTime 带时分，monthOnly 只到月
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YM = "yyyy-MM";
    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean isPreciseTime, boolean isMonth) {
        return long2Str(timestamp, getFormatPattern(isPreciseTime, isMonth));
    }

    private static String long2Str(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }

    public static long str2Long(String dateStr, boolean isPreciseTime, boolean isMonth) {
        return str2Long(dateStr, getFormatPattern(isPreciseTime, isMonth));
    }

    private static long str2Long(String dateStr, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr).getTime();
        } catch (Throwable ignored) {
        }
        return 0;
    }

    /**
     * 按 年-月-日 时:分、年-月-日、年-月 依次尝试解析
     */
    static long parseAny(String dateStr) {
        String[] patterns = {DATE_FORMAT_PATTERN_YMD_HM, DATE_FORMAT_PATTERN_YMD, DATE_FORMAT_PATTERN_YM};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(dateStr.trim()).getTime();
            } catch (ParseException | RuntimeException ignored) {
            }
        }
        return -1;
    }

    private static String getFormatPattern(boolean showSpecificTime, boolean isMonth) {
        if (showSpecificTime) {
            return DATE_FORMAT_PATTERN_YMD_HM;
        } else if (isMonth) {
            return DATE_FORMAT_PATTERN_YM;
        } else {
            return DATE_FORMAT_PATTERN_YMD;
        }
    }
}
