/*
 * Drives the account and security screen under Robolectric. Before each test the server is
 * started, the user signed in and AccountSecurityActivity opened; the server is stopped after each
 * test. Tests tap rows through click, which idles the main looper and returns the activity
 * started, confirm dialogs with confirm, then check the started intents, stored preferences, the
 * database user and server answers. The sign-out tests cover a normal sign-out, a server error
 * that leaves the session intact, and an unknown token that ends the session only once.
 */
package com.nortalix.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nortalix.account.R;
import com.nortalix.common.db.SQLiteDataBaseManager;
import com.nortalix.common.http.UserService;
import com.nortalix.common.util.AppUtils;
import com.nortalix.jvc.activity.MainActivity;
import com.nortalix.jvc.activity.WebActivity;
import com.nortalix.lib_base.common.BaseDataHandle;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.lib_base.util.SPUtil;
import com.nortalix.server.FakeServer;
import com.nortalix.server.SignIn;
import com.nortalix.set.activity.PaidMembershipActivity;
import com.nortalix.testing.RouteProbe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Account and security. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    private FakeServer server;
    private AccountSecurityActivity activity;

    @Before
    public void open() throws Exception {
        server = FakeServer.start();
        SignIn.signIn(server, RuntimeEnvironment.getApplication());
        activity = Robolectric.setupActivity(AccountSecurityActivity.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheEmailAndRowsOpenTheirScreens() {
        assertTrue(showsText(activity.findViewById(R.id.stv_email), "demo@nortalix.com"));
        // Both routes point at the local activity classes, so the intents they produce can be
        // checked by class name.
        ARouterUtils.register("/account/PwdInputActivity", PwdInput.class);
        ARouterUtils.register("/account/EmailInputActivity", EmailInput.class);

        Intent pwd = click(R.id.stv_pwd);
        assertEquals(PwdInput.class.getName(), pwd.getComponent().getClassName());
        assertEquals(2, pwd.getIntExtra("pwd_input_type", -1));   // the account has a password
        assertEquals("demo@nortalix.com", pwd.getStringExtra("email"));
        Intent email = click(R.id.stv_email);
        assertEquals(EmailInput.class.getName(), email.getComponent().getClassName());
        assertEquals(1, email.getIntExtra("email_input_type", -1));
        assertEquals(PaidMembershipActivity.class.getName(), click(R.id.stv_membership).getComponent().getClassName());
        Intent web = click(R.id.stv_activity_h5);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(activity.getString(R.string.h5_url_coupon), web.getStringExtra("url"));
    }

    @Test
    public void deleteAccountAsksThenOpensTheCodeInput() {
        RouteProbe.at("/account/CodeInputActivity");
        // The tap only opens the confirmation dialog, so no screen starts until confirm presses
        // its positive button.
        assertNull(click(R.id.tv_delete_account));
        confirm();
        Intent code = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouteProbe.class.getName(), code.getComponent().getClassName());
        assertEquals(4, code.getIntExtra("code_input_type", -1));
        assertEquals("demo@nortalix.com", code.getStringExtra("email"));
    }

    @Test
    public void signOutAsksThenEndsTheSession() {
        // The token is kept before sign-out so it can be replayed afterwards against the server.
        String token = (String) SPUtil.get("token", "");
        assertNull(click(R.id.tv_sign_out));
        confirm();
        // Sign-out completes asynchronously; waiting until the activity finishes makes the checks
        // below see its final state.
        FakeServer.idleUntil(activity::isFinishing);

        assertEquals("", SPUtil.get("token", ""));
        assertEquals("", SPUtil.get("login_account", ""));
        assertNull(new SQLiteDataBaseManager(activity).getUserInfo().getEmail());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The server no longer takes the old token.
        SPUtil.put("token", token);
        Object[] answer = new Object[1];
        // Either callback stores its outcome in the one-element array, which idleUntil polls; the
        // outcome has to be an HttpException carrying TOKEN_INVALID.
        new UserService(activity).getUserInfo().subscribe(u -> answer[0] = u, e -> answer[0] = e);
        FakeServer.idleUntil(() -> answer[0] != null);
        assertEquals(FakeServer.TOKEN_INVALID, ((HttpException) answer[0]).getCode());
    }

    @Test
    public void serverErrorCodeReachesCheckCode() {
        // The replaced logout route answers with code 503 and a message, and the test waits until
        // that message is the latest toast.
        server.route("auth/logout", r -> {
            throw new FakeServer.ApiError(503, "server busy");
        });
        click(R.id.tv_sign_out);
        confirm();
        FakeServer.idleUntil(() -> "server busy".equals(ShadowToast.getTextOfLatestToast()));

        // BaseDataHandle holds the code the server sent, 503.
        assertEquals(503, BaseDataHandle.getIns().getCode());
        assertFalse(((String) SPUtil.get("token", "")).isEmpty());   // still signed in
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownTokenSignsOutOnce() {
        // A token the server does not know makes logout answer with TOKEN_INVALID, and the session
        // still ends.
        SPUtil.put("token", "unknown");
        click(R.id.tv_sign_out);
        confirm();
        FakeServer.idleUntil(activity::isFinishing);

        assertEquals(FakeServer.TOKEN_INVALID, BaseDataHandle.getIns().getCode());
        assertEquals("", SPUtil.get("login_account", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppUtils.checkCode(activity);   // a second answer with the token error of the same session
        shadowOf(Looper.getMainLooper()).idle();
        // Null here shows the second checkCode call opened no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Stand for the two account screens outside this app, one per route. */
    public static class PwdInput extends Activity {
    }

    /**
     * An empty activity for the email route, like PwdInput.
     */
    public static class EmailInput extends Activity {
    }

    /** Taps a row (past the click debounce) and returns the screen it started, if any. */
    private Intent click(int id) {
        // Advancing the main looper one second before each tap spaces consecutive taps in one test
        // at least that far apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        // Null when the tap started no activity, as for rows that only open a dialog.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Presses the confirming (right) button of the dialog shown. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the button click before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view and its descendants depth-first for a TextView that is visible itself and
     * whose text equals text exactly; the visibility of enclosing ViewGroups is not checked.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE && text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
