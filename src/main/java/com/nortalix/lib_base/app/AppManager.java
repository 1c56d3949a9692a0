/*
 * Keeps one shared list of live activities in insertion order and can finish all of them except
 * one class. It holds strong references, so an activity stays listed until removeActivity is
 * called for it. Access is unsynchronized.
 */
package com.nortalix.lib_base.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the live activities. AppApplication adds and removes them from its
 * ActivityLifecycleCallbacks.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> mActivities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every activity whose class is not cls (a null cls finishes them all).
     */
    public void finishAllActivityExcept(Class<?> cls) {
        // Iterates over a copy because finish can lead to removeActivity, which would change
        // mActivities during the loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Matches the class exactly, so a subclass of cls is finished too.
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }
}
