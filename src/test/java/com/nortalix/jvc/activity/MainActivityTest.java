package com.nortalix.jvc.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.nortalix.testing.RouteProbe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J0: the launcher opens MainActivity signed in, and its entries open this app's screens. */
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
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        TextView account = activity.findViewById(R.id.tv_main_account);
        assertEquals(activity.getString(R.string.main_signed_in, "demo@nortalix.com"), account.getText().toString());

        int[] ids = {R.id.btn_main_search, R.id.btn_main_recycle_bin, R.id.btn_main_account, R.id.btn_main_settings,
                R.id.btn_main_contact, R.id.btn_main_membership, R.id.btn_main_device};
        String[] screens = {"com.nortalix.jvc.activity.SearchActivity", "com.nortalix.jvc.activity.RecycleBinActivity",
                AccountSecurityActivity.class.getName(), "com.nortalix.set.activity.SetActivity",
                "com.nortalix.set.activity.ProductCommunicationActivity", "com.nortalix.set.activity.PaidMembershipActivity",
                DeviceDescActivity.class.getName()};
        for (int i = 0; i < ids.length; i++) {
            ShadowToast.reset();
            activity.findViewById(ids[i]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {   // only a screen whose issue has not landed yet: the router says so
                assertFalse(screens[i], built(screens[i]));
                assertEquals(activity.getString(R.string.no_route), ShadowToast.getTextOfLatestToast());
            } else {
                assertEquals(screens[i], next.getComponent().getClassName());
            }
        }

        // Remaining time: the seconds left per type in the packages in force (server data).
        RouteProbe.at("/set/TransTimeDetailActivity");
        activity.findViewById(R.id.btn_main_time).performClick();
        Intent[] time = new Intent[1];
        FakeServer.idleUntil(() -> (time[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(0, time[0].getIntExtra("index", -1));
        assertArrayEquals(new long[]{5400, 28800, 0}, time[0].getLongArrayExtra("timeArray"));
    }

    private static boolean built(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void unknownRouteOpensNothing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ARouterUtils.startWithActivity(activity, "/nowhere/NoSuchActivity", new Bundle());

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.no_route), ShadowToast.getTextOfLatestToast());
    }
}
