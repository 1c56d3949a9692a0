/*
 * Drives the subscription-cancel flow of PaidMembershipActivity against a FakeServer under
 * Robolectric, and checks the results in the fake account's JSON. Every test starts from the same
 * fixture: a signed-in account flagged vip with a subscription, a MainActivity underneath, and the
 * membership screen with its rights list loaded. Tests show the dialog fragments by tag on the
 * host's fragment manager. They run the main looper with shadowOf(...).idle() so that transactions
 * and posted work finish, and they wait on server round trips with FakeServer.idleUntil. Purchases
 * go through the BillingClient stub, which cancels every flow unless payNextPurchase named its
 * product first.
 */
package com.nortalix.set.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nortalix.jvc.activity.MainActivity;
import com.nortalix.jvc.activity.WebActivity;
import com.nortalix.server.FakeServer;
import com.nortalix.server.SignIn;
import com.nortalix.set.R;
import com.nortalix.set.activity.PaidMembershipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;

/** Cancelling the subscription: reasons, the plan offer with billing, the final notice. */
@RunWith(RobolectricTestRunner.class)
public class CancelSubscriptionTest {

    /**
     * The account JSON of this server is where the tests read back what the app sent:
     * cancelReasons, orders and timeRecords.
     */
    private FakeServer server;
    private MainActivity main;
    /**
     * The controller is kept so sheetsComeBackWhenTheScreenIsMadeAgain can recreate the screen.
     * After that, host points at the new instance.
     */
    private ActivityController<PaidMembershipActivity> hostScreen;
    private PaidMembershipActivity host;

    @Before
    public void start() throws Exception {
        server = FakeServer.start();
        // The flags go on the fake account before sign-in, so whatever the app loads at sign-in
        // already carries them.
        server.account().addProperty("vip", true);
        server.account().addProperty("hasSubscription", true);
        SignIn.signIn(server, RuntimeEnvironment.getApplication());
        // MainActivity is built first so the cancel test can check it is still running after the
        // membership screen finishes.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        hostScreen = Robolectric.buildActivity(PaidMembershipActivity.class).setup();
        host = hostScreen.get();
        RecyclerView rights = host.findViewById(R.id.rv_list);
        // The membership screen's server data has arrived once its rights list has rows, so no
        // test opens a sheet before that.
        FakeServer.idleUntil(() -> rights.getAdapter().getItemCount() > 0);
    }

    @After
    public void stop() {
        // The server is stopped after each test, so the next fixture starts a fresh one.
        server.stop();
    }

    @Test
    public void reasonsAreSentJoinedThenOfferLinksNoticeAndHome() {
        CancelSubFragment.newInstance().show(host.getSupportFragmentManager(), "CancelSubFragment");
        View sheet = sheet("CancelSubFragment");
        View button = sheet.findViewById(R.id.btn_cancel);
        RecyclerView reasons = sheet.findViewById(R.id.rl_list);
        // The cancel button stays disabled until at least one reason is picked.
        assertFalse(button.isEnabled());
        // Rows 0 and 2 are expected to send sub_cancel_reason_2 and sub_cancel_reason_4. They
        // arrive as one string joined by a comma with no space, for example "A,B", as element 0 of
        // cancelReasons.
        tapReason(reasons, 0);
        tapReason(reasons, 2);
        assertTrue(button.isEnabled());
        button.performClick();
        // The reasons travel to the server asynchronously, so the test waits until the account has
        // the key.
        FakeServer.idleUntil(() -> server.account().has("cancelReasons"));
        assertEquals(host.getString(R.string.sub_cancel_reason_2) + "," + host.getString(R.string.sub_cancel_reason_4),
                server.account().getAsJsonArray("cancelReasons").get(0).getAsString());

        // The test never shows this sheet itself. It must have been opened by the cancel button
        // after the reasons were sent.
        View offer = sheet("PlanRecommendFragment");
        ViewPager pager = offer.findViewById(R.id.vp_plan);
        FakeServer.idleUntil(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());   // the free plan, then the two packages

        TextView agreement = offer.findViewById(R.id.tv_agreement);
        // The spans are taken in text order: the first opens the subscription agreement, the
        // second opens the privacy policy.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        links[0].onClick(agreement);
        assertEquals(host.getString(R.string.h5_url_membership_subscription_agreement), openedWebUrl());
        links[1].onClick(agreement);
        assertEquals(host.getString(R.string.h5_url_privacy_policy), openedWebUrl());

        // do-cancel leads to the notice sheet, whose go-home button must finish only the
        // membership screen.
        offer.findViewById(R.id.btn_do_cancel).performClick();
        sheet("CancelSubNoticeFragment").findViewById(R.id.btn_go_home).performClick();
        // The finish posted by the click runs only once the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void unpaidPurchaseClosesTheOrderAndShowsTheReminder() {
        // payNextPurchase is not called here, so the stub cancels the flow and the app is expected
        // to close the order.
        join("10", "9.99");
        // The wait ends when the latest dialog shows the purchase_pay_fail text. message() gives
        // "" until then.
        FakeServer.idleUntil(() -> host.getString(R.string.purchase_pay_fail).equals(message()));
        JsonObject order = order();
        assertEquals("price-10h", order.get("priceUuid").getAsString());
        assertEquals("closed", order.get("status").getAsString());
    }

    @Test
    public void paidPurchaseIsVerifiedAndThanked() {
        // The record count is taken before the purchase, so the new record is the one at index
        // times.
        int times = server.account().getAsJsonArray("timeRecords").size();
        BillingClient.payNextPurchase("litok_50hrs");   // any other product stays unpaid
        join("50", "39.99");
        FakeServer.idleUntil(() -> message().startsWith(host.getString(R.string.thank_you_for_buying)));
        // The expected expiry is 180 days from now (180 × 86,400,000 ms), formatted as "MMM. dd,
        // yyyy.".
        String until = new SimpleDateFormat("MMM. dd, yyyy.").format(System.currentTimeMillis() + 180 * 86400000L);
        assertEquals(host.getString(R.string.thank_you_for_buying) + host.getString(R.string.hours_plan_50)
                + host.getString(R.string.valid_until) + until, message());
        assertEquals("price-50h", order().get("priceUuid").getAsString());
        assertEquals("paid", order().get("status").getAsString());
        JsonArray records = server.account().getAsJsonArray("timeRecords");
        assertEquals(times + 1, records.size());
        // 50 hours gives a total of 50 × 3600 = 180,000 seconds.
        assertEquals(50 * 3600, records.get(times).getAsJsonObject().get("total").getAsInt());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the thank-you dialog is expected to dismiss the plan offer once
        // the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("PlanRecommendFragment"));
    }

    @Test
    public void sheetsComeBackWhenTheScreenIsMadeAgain() {
        // These are the tags the code is looked up by. Each sheet must be found under its own tag
        // after recreation.
        String[] tags = {"CancelSubFragment", "PlanRecommendFragment", "CancelSubNoticeFragment"};
        CancelSubFragment.newInstance().show(host.getSupportFragmentManager(), tags[0]);
        PlanRecommendFragment.newInstance().show(host.getSupportFragmentManager(), tags[1]);
        CancelSubNoticeFragment.newInstance().show(host.getSupportFragmentManager(), tags[2]);
        // The idle commits all three show transactions before the recreate, so all three are in
        // the saved state.
        shadowOf(Looper.getMainLooper()).idle();
        // The old activity is destroyed, so host must be reassigned. The fragment manager restores
        // the dialog fragments into the new one.
        host = hostScreen.recreate().get();
        for (String tag : tags) {
            assertTrue(tag, sheet(tag).isShown());
        }
    }

    /** Opens the plan offer and taps "join" on the page whose card shows these hours, at that price. */
    private void join(String hours, String price) {
        PlanRecommendFragment.newInstance().show(host.getSupportFragmentManager(), "PlanRecommendFragment");
        ViewPager pager = sheet("PlanRecommendFragment").findViewById(R.id.vp_plan);
        FakeServer.idleUntil(() -> pager.getAdapter() != null);
        // With the ViewPager's default offscreen limit of 1, page 1 keeps pages 0 to 2 laid out,
        // so all three cards exist as children.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Children are not in page order, so a page is found by its visible join button and its
        // hours title.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            View join = page.findViewById(R.id.tv_join_vip);   // gone on the free plan's page
            if (join.getVisibility() == View.VISIBLE && hours.equals(((TextView) page.findViewById(R.id.tv_title_time)).getText().toString())) {
                assertEquals(price, ((TextView) page.findViewById(R.id.tv_title_price)).getText().toString());
                join.performClick();
                return;
            }
        }
        // No laid-out page matched the hours, or the matching page had no visible join button.
        throw new AssertionError("no page of " + hours + " hours");
    }

    private View sheet(String tag) {
        // Idling first commits any pending show or dismiss. requireView throws if the fragment has
        // no view, and a missing tag ends in a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    private void tapReason(RecyclerView reasons, int position) {
        // findViewHolderForAdapterPosition is null for a row that is not laid out, so the row is
        // scrolled into view and the looper idled first.
        reasons.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        reasons.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_content).performClick();
    }

    private String openedWebUrl() {
        // Each call takes the next queued intent, so two link clicks are read back in click order.
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("url");
    }

    private JsonObject order() {
        // Each test makes at most one purchase, so the first order is the one under test.
        return server.account().getAsJsonArray("orders").get(0).getAsJsonObject();
    }

    /**
     * Returns "" when there is no dialog or no message view, so the wait predicates can compare it
     * without a null check.
     */
    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }
}
