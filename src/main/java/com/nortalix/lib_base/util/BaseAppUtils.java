/*
 * Small helpers for starting activities and reporting errors. Every start path goes through
 * startActivity(Context, Intent), which adds FLAG_ACTIVITY_NEW_TASK when the context is not an
 * activity.
 */
package com.nortalix.lib_base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.sentry.Sentry;

public class BaseAppUtils {

    /** Starts the web activity with the extra "url"; does nothing when web is null. */
    public static void startActivityForWeb(Context context, String url, Class<?> web) {
        if (web == null) {
            return;
        }
        Intent intent = new Intent(context, web);
        // The target activity reads the address under the key "url"; a null url is still put.
        intent.putExtra("url", url);
        startActivity(context, intent);
    }

    public static void startActivity(Context context, Class<?> target) {
        // Builds an explicit intent with no extras and leaves the task flag to the overload below.
        startActivity(context, new Intent(context, target));
    }

    /** Reports the throwable to Sentry (nothing is sent without a DSN). */
    public static void sentryMessage(Throwable e) {
        Sentry.captureException(e);
    }

    /** Starts intent, as a new task when context is not an activity. */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from an application or service context without this flag
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
