/*
 * Keeps the time of the last accepted click for each key in a static weak map, so an entry can
 * vanish once its key is no longer referenced elsewhere.
 */
package com.nortalix.lib_common_ui.antishake;

import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click debouncer: a second click for the same key within 500 ms is to be ignored.
 */
public class AntiShake {

    private static final long INTERVAL_MS = 500;
    private static final Map<Object, Long> LAST_CLICK = new WeakHashMap<>();

    private AntiShake() {
    }

    /** True when the previous accepted click for this key was less than 500 ms ago. */
    public static boolean check(Object key) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK.get(key);
        // Rejected clicks do not refresh the time: clicks at 0, 300 and 600 ms are accepted,
        // rejected and accepted.
        if (last != null && now - last < INTERVAL_MS) {
            return true;
        }
        LAST_CLICK.put(key, now);
        return false;
    }
}
