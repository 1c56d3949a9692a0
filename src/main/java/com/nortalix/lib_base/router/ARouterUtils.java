/*
 * Turns string paths into activity classes through a static map and starts them. Every start
 * overload ends in startWithContext, which looks up the path, adds any extras and launches through
 * BaseAppUtils. A path has to be registered before it is started; the map is unsynchronized.
 */
package com.nortalix.lib_base.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nortalix.lib_base.R;
import com.nortalix.lib_base.util.BaseAppUtils;
import com.nortalix.lib_base.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's router: a path to activity table that AppApplication fills. An unknown path shows
 * the "no route" toast and starts nothing.
 */
public class ARouterUtils {

    private static final Map<String, Class<?>> sRoutes = new HashMap<>();

    public static void register(String path, Class<?> activity) {
        // A later register for the same path replaces the earlier class, and a null class makes
        // the path act as unknown.
        sRoutes.put(path, activity);
    }

    /** The activity registered at path, or null. */
    public static Class<?> getClass(String path) {
        return sRoutes.get(path);
    }

    /**
     * The Activity overloads only forward. Passing an Activity keeps the new screen in the
     * caller's task, because no NEW_TASK flag is added then.
     */
    public static void startWithActivity(Activity activity, String path) {
        startWithContext(activity, path, null);
    }

    public static void startWithActivity(Activity activity, String path, Bundle extras) {
        startWithContext(activity, path, extras);
    }

    public static void startWithContext(Context context, String path) {
        startWithContext(context, path, null);
    }

    public static void startWithContext(Context context, String path, Bundle extras) {
        Class<?> cls = sRoutes.get(path);
        if (cls == null) {
            ToastUtil.showShort(R.string.no_route);
            return;
        }
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            // The bundle's entries are copied into the intent's extras.
            intent.putExtras(extras);
        }
        BaseAppUtils.startActivity(context, intent);
    }
}
