/*
 * Signs in against a fake server, opens the membership rights screen and reads its list rows. A
 * free account shows its time packages and then a join row that routes to the join screen. A VIP
 * account shows its membership row first, has no join row, and asks for confirmation before the
 * cancel fragment appears. Each test gets a fresh server. Account changes must be made before
 * open, because the screen loads its data when it is created.
 */
package com.nortalix.set.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.server.FakeServer;
import com.nortalix.server.SignIn;
import com.nortalix.set.R;
import com.nortalix.testing.RouteProbe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The membership rights list. */
@RunWith(RobolectricTestRunner.class)
public class PaidMembershipActivityTest {

    private FakeServer server;
    private PaidMembershipActivity activity;
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        // A new server per test keeps account edits from one test out of the next.
        server = FakeServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void freeAccountListsTimeRowsAndTheJoinRow() throws Exception {
        open();
        // The three time packages in force (the expired one is left out), then the join row.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_vip_title).getVisibility());
        // A package title joins its name string to its hours; the subtitle gives the end date and
        // where the package came from.
        assertEquals(activity.getString(R.string.gift_card) + "- 2 hours", title(0));
        assertEquals(activity.getString(R.string.time_to) + " 2099-12-31 · Gift card", text(0, R.id.tv_sub_title));
        assertEquals(activity.getString(R.string.normal_membership) + "- 10 hours", title(1));
        assertEquals(activity.getString(R.string.get_vip_membership), title(3));

        RouteProbe.at("/set/VipJoinActivity");
        tap(3);
        assertEquals(RouteProbe.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipAccountListsItsMemberRowWhichAsksBeforeCancelling() throws Exception {
        // These fields make the account a VIP before open. Only the date part of vipExpire appears
        // in the subtitle, and paymentType 1 is shown as Google Play.
        server.account().addProperty("vip", true);
        server.account().addProperty("vipLevel", 1);
        server.account().addProperty("vipExpire", "2099-01-31T12:00:00Z");
        server.account().addProperty("paymentType", 1);
        open();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_vip_title).getVisibility());
        String monthly = activity.getString(R.string.vip_membership_monthly);
        assertEquals(monthly, title(0));
        assertEquals(activity.getString(R.string.time_to) + " 2099-01-31 · Google Play", text(0, R.id.tv_sub_title));
        // With the member row in place, row 3 is the last time package, so the four rows contain
        // no join row.
        assertEquals(activity.getString(R.string.normal_membership) + "- 50 hours", title(3));   // no join row

        tap(0);
        // The tap only shows a confirmation dialog; the cancel fragment must not exist until the
        // positive button is pressed.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CancelSubFragment"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the fragment transaction posted by the confirmation commit before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("CancelSubFragment"));
    }

    private void open() throws Exception {
        SignIn.signIn(server, RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(PaidMembershipActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_list);
        // The response arrives asynchronously, so waiting for both adapter items and laid-out
        // children avoids reading rows that don't exist yet.
        FakeServer.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls first and idles to let layout run.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private String title(int position) {
        return text(position, R.id.tv_title);
    }

    private void tap(int position) {
        // Idling after the click runs work the click posted, such as opening a dialog or starting
        // an activity.
        row(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
