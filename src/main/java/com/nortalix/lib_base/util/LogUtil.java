/*
 * Each message goes to logcat under one fixed tag and then into the daily file with a one-letter
 * level. The file write happens on the caller's thread.
 */
package com.nortalix.lib_base.util;

import android.util.Log;

/**
 * Logs to logcat and to the app's log file (SaveLogHelper).
 */
public class LogUtil {

    private static final String TAG = "nortalix";

    public static void i(String msg) {
        Log.i(TAG, msg);
        SaveLogHelper.getIns().save("I", msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
        SaveLogHelper.getIns().save("D", msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
        SaveLogHelper.getIns().save("E", msg);
    }
}
