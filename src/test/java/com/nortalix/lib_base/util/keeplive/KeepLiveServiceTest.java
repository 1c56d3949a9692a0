/*
 * Runs the keep-alive service through create, start and destroy under Robolectric. It checks that
 * starting posts a foreground notification and registers a receiver for screen-off broadcasts, and
 * that destroying unregisters that receiver. The helper finds the receiver by the action in its
 * filter, not by its class.
 */
package com.nortalix.lib_base.util.keeplive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/** The host starts the keep-alive service, which goes foreground and listens to the screen. */
@RunWith(RobolectricTestRunner.class)
public class KeepLiveServiceTest {

    @Test
    public void startedInForegroundWithReceiverUntilDestroyed() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<KeepLiveService> controller =
                Robolectric.buildService(KeepLiveService.class, new Intent(app, KeepLiveService.class));
        // create must come before startCommand so onCreate runs first; startCommand passes flags 0
        // and start id 1.
        KeepLiveService service = controller.create().startCommand(0, 1).get();

        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(screenReceiverRegistered(app));

        controller.destroy();
        assertFalse(screenReceiverRegistered(app));
    }

    private static boolean screenReceiverRegistered(Application app) {
        // The application shadow records receivers registered by the service, so scanning it shows
        // whether a screen-off listener is still attached.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getIntentFilter().hasAction(Intent.ACTION_SCREEN_OFF)) {
                return true;
            }
        }
        return false;
    }
}
