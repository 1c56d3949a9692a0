/*
 * Checks the device screen's connect button: with the needed permissions it starts the scan screen
 * and finishes, and on a refusal it shows a toast and stays. RouteProbe is registered at the scan
 * screen's route before each test, so a started scan screen shows up as a RouteProbe component.
 * One test lowers the SDK version through reflection to check that location alone suffices before
 * Android 12, restoring it in a finally block.
 */
package com.nortalix.jvc.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import com.nortalix.jvc.R;
import com.nortalix.testing.RouteProbe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Connecting a device asks for the permissions, then opens the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDescActivityTest {

    /**
     * Order must match the screen's request, since refusalToastsAndStays compares the requested
     * array exactly.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE};

    @Before
    public void probeTheScanScreen() {
        // Maps the scan route to the probe activity, so starting it can be checked by class name.
        RouteProbe.at("/app/DeviceScanActivity");
    }

    @Test
    public void grantedOpensTheScanScreenAndFinishes() {
        // All four granted up front, so the click starts the scan without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        DeviceDescActivity activity = Robolectric.setupActivity(DeviceDescActivity.class);
        activity.findViewById(R.id.btn_connect).performClick();

        assertEquals(RouteProbe.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void beforeAndroid12LocationAloneOpensTheScanScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DeviceDescActivity activity = Robolectric.setupActivity(DeviceDescActivity.class);
        int sdk = Build.VERSION.SDK_INT;
        // Build.VERSION_CODES.R predates the Bluetooth runtime permissions, so only location is
        // checked; restored in finally so later tests see the real SDK.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);   // no Bluetooth permissions there
        try {
            activity.findViewById(R.id.btn_connect).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(RouteProbe.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusalToastsAndStays() {
        DeviceDescActivity activity = Robolectric.setupActivity(DeviceDescActivity.class);
        activity.findViewById(R.id.btn_connect).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // A new int array is all zeros, which is PERMISSION_GRANTED, so only the last entry needs
        // setting to denied.
        int[] results = new int[PERMISSIONS.length];   // all granted but the last
        results[PERMISSIONS.length - 1] = PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Lets the toast posted by the result handler run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.no_location_permissions), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
