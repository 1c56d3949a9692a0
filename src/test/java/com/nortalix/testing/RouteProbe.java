/*
 * Registering it with ARouterUtils at a path makes later navigation to that path start this
 * activity instead.
 */
package com.nortalix.testing;

import android.app.Activity;

import com.nortalix.lib_base.router.ARouterUtils;

/**
 * Test screen put at a route path whose real screen is outside this app, so a test sees the
 * router's started intent (target and extras) through Robolectric.
 */
public class RouteProbe extends Activity {

    public static void at(String path) {
        ARouterUtils.register(path, RouteProbe.class);
    }
}
