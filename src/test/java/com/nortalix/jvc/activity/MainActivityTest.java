/*
 * Checks the launcher entry point and the main screen's buttons against a FakeServer account
 * signed in before each test. The launch intent must resolve to MainActivity, the account line
 * must show the signed-in address, and each button must start its screen; the remaining-time
 * button waits for a server answer before starting the detail screen with a time array built from
 * that data. A route with no registered screen starts nothing and shows the no-route toast.
 */
package com.nortalix.jvc.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.nortalix.account.activity.AccountSecurityActivity;
import com.nortalix.jvc.R;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.server.FakeServer;
import com.nortalix.server.SignIn;
import com.nortalix.set.activity.PaidMembershipActivity;
import com.nortalix.set.activity.ProductCommunicationActivity;
import com.nortalix.set.activity.SetActivity;
import com.nortalix.set.activity.TransTimeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The launcher opens MainActivity signed in, and its entries open this app's screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private FakeServer server;

    @Before
    public void signIn() throws Exception {
        server = FakeServer.start();
        SignIn.signIn(server, RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void startsSignedInAndEntriesOpenTheScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the manifest, so this fails if the launcher intent
        // filter moves.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        TextView account = activity.findViewById(R.id.tv_main_account);
        assertEquals(activity.getString(R.string.main_signed_in, "demo@nortalix.com"), account.getText().toString());

        // Parallel arrays: button at index i must start the screen at index i.
        int[] ids = {R.id.btn_main_search, R.id.btn_main_recycle_bin, R.id.btn_main_account, R.id.btn_main_settings,
                R.id.btn_main_contact, R.id.btn_main_membership, R.id.btn_main_device};
        Class<?>[] screens = {SearchActivity.class, RecycleBinActivity.class, AccountSecurityActivity.class,
                SetActivity.class, ProductCommunicationActivity.class, PaidMembershipActivity.class, DeviceDescActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against a fresh queue head.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // Remaining time: the seconds left per type in the packages in force (server data).
        activity.findViewById(R.id.btn_main_time).performClick();
        Intent[] time = new Intent[1];
        // One-element array lets the lambda keep the intent it polled, since
        // getNextStartedActivity consumes it.
        FakeServer.idleUntil(() -> (time[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(TransTimeDetailActivity.class.getName(), time[0].getComponent().getClassName());
        assertEquals(0, time[0].getIntExtra("index", -1));
        // Seconds left per type: 5400 is 1.5 hours, 28800 is 8 hours, and 0 for the third type.
        assertArrayEquals(new long[]{5400, 28800, 0}, time[0].getLongArrayExtra("timeArray"));
    }

    @Test
    public void unknownRouteOpensNothing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Route not registered anywhere, so the router shows a toast instead of starting an
        // activity.
        ARouterUtils.startWithActivity(activity, "/nowhere/NoSuchActivity", new Bundle());

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.no_route), ShadowToast.getTextOfLatestToast());
    }
}
