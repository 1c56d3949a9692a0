/*
 * Sets up process-wide state once at launch. onCreate stores the instance for getIns, initialises
 * the blankj Utils, mirrors activities in AppManager through lifecycle callbacks, then registers
 * the path-to-activity routes. The greenDAO session is kept apart and opened lazily by
 * getDaoSession, so the database file is untouched until some code first asks for it.
 */
package com.nortalix.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.nortalix.account.activity.AccountSecurityActivity;
import com.nortalix.common.db.DaoMaster;
import com.nortalix.common.db.DaoSession;
import com.nortalix.jvc.activity.AiSummaryActivity;
import com.nortalix.jvc.activity.DeviceDescActivity;
import com.nortalix.jvc.activity.MainActivity;
import com.nortalix.jvc.activity.RecordInfoActivity;
import com.nortalix.jvc.activity.SearchActivity;
import com.nortalix.jvc.activity.SearchSecondActivity;
import com.nortalix.jvc.activity.RecycleBinActivity;
import com.nortalix.jvc.activity.WebActivity;
import com.nortalix.lib_base.app.AppManager;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.set.activity.ProductCommunicationActivity;
import com.nortalix.set.activity.SetActivity;
import com.nortalix.set.activity.PaidMembershipActivity;
import com.nortalix.set.activity.TransTimeDetailActivity;

/**
 * The application: initialises the utilities, keeps the activity stack in AppManager, fills the
 * route table and holds the greenDAO session.
 */
public class AppApplication extends Application {

    /**
     * Null until onCreate runs; after that it holds this process's Application.
     */
    private static AppApplication ins;

    /**
     * Null until the first getDaoSession call, then reused. LocalFileDbManager keeps its manager
     * only while it is handed this same session.
     */
    private DaoSession daoSession;

    public static AppApplication getIns() {
        return ins;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that code reached from the later steps can already call getIns.
        ins = this;
        // Must come before any Utils.getApp call; Api.getBaseUrl, for one, reads its string
        // resource through it.
        Utils.init(this);
        // Only create and destroy are handled. Each activity is added to AppManager when created
        // and removed when destroyed, so its list follows the activities that exist. The other
        // callbacks are left empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        registerRoutes();
    }

    /** The router's path table: each screen opened by path is registered here. */
    private static void registerRoutes() {
        // Paths are grouped by module prefix (/app, /account, /set). /set/MembershipActivity opens
        // PaidMembershipActivity, so callers must use that path, not one built from the class
        // name.
        ARouterUtils.register("/app/MainActivity", MainActivity.class);
        ARouterUtils.register("/app/WebActivity", WebActivity.class);
        ARouterUtils.register("/app/DeviceDescActivity", DeviceDescActivity.class);
        ARouterUtils.register("/account/AccountSecurityActivity", AccountSecurityActivity.class);
        ARouterUtils.register("/app/RecordInfoActivity", RecordInfoActivity.class);
        ARouterUtils.register("/app/AiSummaryActivity", AiSummaryActivity.class);
        ARouterUtils.register("/app/SearchActivity", SearchActivity.class);
        ARouterUtils.register("/app/SearchSecondActivity", SearchSecondActivity.class);
        ARouterUtils.register("/app/RecycleBinActivity", RecycleBinActivity.class);
        ARouterUtils.register("/set/SetActivity", SetActivity.class);
        ARouterUtils.register("/set/ProductCommunicationActivity", ProductCommunicationActivity.class);
        ARouterUtils.register("/set/MembershipActivity", PaidMembershipActivity.class);
        ARouterUtils.register("/set/TransTimeDetailActivity", TransTimeDetailActivity.class);
    }

    /** The greenDAO session of the app's database, opened on first use. */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            // DevOpenHelper opens "nortalix.db", and getWritableDb creates the file if it does not
            // exist. Later calls skip this block and return the cached session.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "nortalix.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
