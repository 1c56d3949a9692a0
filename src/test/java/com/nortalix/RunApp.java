/*
 * Launches the app under Robolectric against the server started from a data file and prints the
 * launcher screen's visible text to standard output. run starts the server, signs in, resolves the
 * launcher activity through the package manager, drives it through setup and prints its decor
 * view, and the finally block stops the server even on failure. print walks the view tree
 * depth-first.
 */
package com.nortalix;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortalix.server.FakeServer;
import com.nortalix.server.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Starts the app (not a test; run it by name): the server stand-in on the data file given as
 * -Ddata=PATH (default stubs/server/data.json), the sign-in, then the launcher screen, and prints
 * what the screen shows.  mvn -B test -Dtest=RunApp [-Ddata=PATH]
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        // The data system property picks the file; without it, FakeServer.DATA's path is used.
        FakeServer server = FakeServer.start(new File(System.getProperty("data", FakeServer.DATA.getPath())));
        try {
            Application app = RuntimeEnvironment.getApplication();
            SignIn.signIn(server, app);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher class is looked up by name, so the launch intent decides which activity
            // starts; setup() brings it to the resumed, visible state before printing.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            System.out.println("== " + activity.getClass().getSimpleName() + " (server " + server.url() + ")");
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A visible TextView with text prints that text, in brackets when clickable, so a
        // clickable Save prints [Save]. A hidden view skips its whole subtree, and an empty
        // TextView prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view.isClickable() ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
