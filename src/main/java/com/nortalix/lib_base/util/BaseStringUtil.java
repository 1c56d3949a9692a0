/*
 * Formats numbers for display by rounding half up to a fixed number of decimals and dropping
 * trailing zeros. The hour and gigabyte conversions are built on the same private trim. The rest
 * are empty checks, a store-name lookup and a clipboard write.
 */
package com.nortalix.lib_base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.nortalix.lib_base.common.Constant;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * String checks and number formatting shared by the modules.
 */
public class BaseStringUtil {

    private BaseStringUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** Puts text on the primary clipboard. */
    public static void putTextIntoClip(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is "text", and the new clip replaces whatever the primary clipboard
        // held.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Seconds as hours with at most one decimal, then the suffix: 5400, "h" gives "1.5h". */
    public static String getHourStr(long seconds, String suffix) {
        // Float division keeps the fraction: 5400 / 3600f is 1.5, where integer division would
        // give 1.
        return getOnePointWithoutZero(seconds / 3600f) + suffix;
    }

    /** Store name of a payment type: 1 Google Play, 2 App Store; any other type gives "". */
    public static String getPaymentByType(int type) {
        switch (type) {
            case Constant.PAY_TYPE_GOOGLE:
                return "Google Play";
            case 2:
                return "App Store";
            default:
                return "";
        }
    }

    /** One decimal at most, no trailing zero: 2.5 gives "2.5", 2.04 gives "2". */
    public static String getOnePointWithoutZero(float value) {
        return trim(value, 1);
    }

    /** Price with two decimals at most, no trailing zeros, no currency: 9.90 gives "9.9". */
    public static String getPriceWithoutZeroAndSymbol(double price) {
        return trim(price, 2);
    }

    /** Kilobytes as gigabytes with two decimals at most and "GB": 1572864 gives "1.5GB". */
    public static String kbToGb(long kb) {
        return trim(kb / 1024d / 1024d, 2) + "GB";
    }

    private static String trim(double value, int scale) {
        // Going through Double.toString rounds the short decimal text rather than the binary
        // expansion. With HALF_UP, 9.995 at scale 2 becomes 10.00, and toPlainString keeps the
        // stripped 10 from printing as 1E+1.
        BigDecimal d = new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP);
        // Any value that rounds to zero, such as 0.004 at scale 2 or -0.04 at scale 1, comes back
        // as plain "0".
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }
}
