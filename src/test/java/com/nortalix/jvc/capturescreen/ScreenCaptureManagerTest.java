/*
 * Checks that starting the screen-capture singleton with a granted result yields an audio playback
 * capture configuration tied to the projection it obtained. The test builds a grant intent whose
 * extra holds a binder that hands back a dynamic proxy of the projection interface. The system
 * manager can therefore turn the intent into a projection without a real system service. After
 * start, the configuration must reference that same projection and match only media usage.
 */
package com.nortalix.jvc.capturescreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/** The playback capture set-up from the screen-capture grant the system hands back. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureManagerTest {

    @Test
    public void buildsMediaCaptureFromTheGrant() {
        MediaProjectionManager manager = (MediaProjectionManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        ScreenCaptureManager capture = ScreenCaptureManager.getInstance();
        capture.start(Activity.RESULT_OK, grant(), manager);

        // assertSame checks identity: the configuration must hold the very projection the manager
        // created, not an equal copy.
        assertSame(capture.mediaProjection, capture.audioPlaybackCaptureConfiguration.getMediaProjection());
        assertArrayEquals(new int[]{AudioAttributes.USAGE_MEDIA},
                capture.audioPlaybackCaptureConfiguration.getMatchingUsages());
    }

    /** The system's grant: the result intent carries the projection binder, which may project audio. */
    private static Intent grant() {
        // The proxy answers every interface call by return type: boolean methods return true, so
        // permission queries pass; int methods return 0; everything else returns null.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? Boolean.TRUE : type == int.class ? 0 : null;
                });
        // Returning the proxy from queryLocalInterface makes the stub conversion treat the binder
        // as local, so calls go straight to the proxy and no transact is needed.
        Binder binder = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return projection;
            }
        };
        Bundle extras = new Bundle();
        // The projection manager reads the binder from the extra with this name, so the key must
        // match exactly.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder);
        return new Intent().putExtras(extras);
    }
}
