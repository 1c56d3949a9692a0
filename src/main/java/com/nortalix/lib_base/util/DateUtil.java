/*
 * Converts between server UTC time text, epoch milliseconds and local display strings, and formats
 * durations and the current date. Parsing always pins the formatter to UTC, while formatting uses
 * the device's default zone. Both utc2Local and isTimeExpired route their parsing through
 * UTC2Timestamp.
 */
package com.nortalix.lib_base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date patterns and conversions. The server sends times as UTC text such as
 * "2024-05-01T08:30:00Z" (pattern YYYY_MM_DD_T_HH_MM_SS; the trailing zone letter is ignored).
 */
public class DateUtil {

    public static final String MM_DD_HH_MM = "MM-dd HH:mm";
    public static final String YYYYMMDD = "yyyyMMdd";
    public static final String YYYYMMDD2 = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_T_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss";

    private DateUtil() {
    }

    /**
     * UTC text shown in the device's zone with the given pattern. Null or empty gives "", text
     * that does not parse is returned as it is.
     */
    public static String utc2Local(String utc, String pattern) {
        if (BaseStringUtil.isEmpty(utc)) {
            return "";
        }
        try {
            // The input is always read with YYYY_MM_DD_T_HH_MM_SS, and pattern shapes only the
            // output. The IllegalArgumentException caught here comes from a failed parse or from
            // an invalid output pattern; both give back the input text.
            return new SimpleDateFormat(pattern, Locale.US).format(new Date(UTC2Timestamp(utc, YYYY_MM_DD_T_HH_MM_SS)));
        } catch (IllegalArgumentException e) {
            return utc;
        }
    }

    /**
     * UTC text read with the pattern, as epoch ms. Throws IllegalArgumentException for text that
     * does not parse (also for ""), NullPointerException for null.
     */
    public static long UTC2Timestamp(String utc, String pattern) {
        // A new formatter is made per call, as SimpleDateFormat keeps mutable state between calls.
        // Without the UTC zone the text would be read as device-local time.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(utc).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a UTC time: " + utc, e);
        }
    }

    /** Seconds as "mm:ss", or "HH:mm:ss" from one hour on: 75 gives "01:15". */
    public static String numberToTime(int seconds) {
        // Worked example: 3725 gives h 1, m 2, s 5, so "01:02:05"; 59 gives "00:59".
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Today in the device's zone with the given pattern. */
    public static String getCurDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /** Now as epoch ms. */
    public static long getDateTimeNow() {
        return System.currentTimeMillis();
    }

    /** True when the UTC time has passed; null or empty counts as passed. */
    public static boolean isTimeExpired(String utc) {
        // A time equal to now counts as passed. Text that does not parse throws
        // IllegalArgumentException from UTC2Timestamp instead of returning a result.
        return BaseStringUtil.isEmpty(utc) || UTC2Timestamp(utc, YYYY_MM_DD_T_HH_MM_SS) <= System.currentTimeMillis();
    }
}
