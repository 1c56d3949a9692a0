/*
 * Drives the AI summary screen against a FakeServer whose account data the tests edit before
 * opening it. RxJava's computation scheduler is replaced with a TestScheduler, so the screen's
 * poll only moves when tick advances that clock and then drains the main looper; IO work runs on
 * the calling thread so each poll's answer is in before tick returns. The tests cover generating
 * and polling a new summary, showing a stored one, the server's error dialogs, copying the text,
 * the back-press prompt, and that leaving the screen stops outstanding requests. open signs in,
 * builds the activity from intent's extras and idles; recording finds a recording's JSON so a test
 * can read or change what the server returns.
 */
package com.nortalix.jvc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.houbb.opencc4j.util.ZhTwConverterUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nortalix.jvc.R;
import com.nortalix.server.FakeServer;
import com.nortalix.server.SignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** The AI summary screen; the 3 s poll runs on a test clock. */
@RunWith(RobolectricTestRunner.class)
public class AiSummaryActivityTest {

    private FakeServer server;
    /**
     * Virtual clock for the poll; time advances only when tick is called.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void start() throws Exception {
        server = FakeServer.start();
        // The test's own data gives the feature that the notes sheet checks before opening this screen.
        server.account().getAsJsonObject("function").addProperty("aiSummary", true);
        // Every computation scheduler the screen asks for becomes the test clock, so delays and
        // intervals wait for tick.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Requests run on the calling thread, so each tick's poll has been answered after idle().
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stop() {
        // Undoes both scheduler hooks so other test classes get the real schedulers.
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void generatesPollsShowsTraditionalCopiesAndAsksOnBack() throws Exception {
        // Recording 102 has no summary, so opening it starts a generation.
        AiSummaryActivity activity = open(102, 0);   // none yet: generation starts
        JsonObject summary = recording(102).getAsJsonObject("aiSummary");
        // After 2 s nothing has polled; the first poll comes at the 3 s mark.
        tick(2);
        assertEquals(0, summary.get("polls").getAsInt());
        tick(1);
        assertEquals(1, summary.get("polls").getAsInt());   // still running
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(0, list.getAdapter().getItemCount());
        // At 6 s the second poll finds the summary finished, fetches it and lists it.
        tick(3);
        assertEquals(2, summary.get("polls").getAsInt());   // done: the summary is fetched and shown
        assertEquals(1, list.getAdapter().getItemCount());
        // Nine more seconds without a poll show the interval was disposed once the summary
        // arrived.
        tick(9);
        assertEquals(2, summary.get("polls").getAsInt());   // polling stopped
        String detail = summary.get("detail").getAsString();
        String shown = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString();
        // Shown text is the server's detail converted to Traditional Chinese, and the inequality
        // proves a conversion happened.
        assertEquals(ZhTwConverterUtil.toTraditional(detail), shown);
        assertNotEquals(detail, shown);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_btm_notify).getVisibility());

        ViewGroup title = activity.findViewById(R.id.title_view);
        ((ViewGroup) title.getChildAt(2)).getChildAt(0).performClick();
        assertEquals(shown, clip(activity));
        // Clearing the clipboard between copies means each following assertion proves its own
        // action copied.
        copyNothing(activity);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(shown, clip(activity));

        copyNothing(activity);
        activity.onBackPressed();   // 1 summary of 3 made: asks to copy first
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.ai_summary_copy_notice), message(ask));
        // Positive button copies the summary before the screen finishes.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(shown, clip(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedSummaryAtTheLimitIsShownAsReturnedAndBackDoesNotAsk() throws Exception {
        JsonObject stored = new JsonObject();
        // Count equal to the limit means no further generation may start, so the stored summary is
        // shown as is.
        stored.addProperty("count", 3);   // the account's limit
        stored.addProperty("detail", "Anna finishes the search screen by Friday.");
        recording(101).add("aiSummary", stored);
        AiSummaryActivity activity = open(101, 0);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        FakeServer.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        tick(9);
        // No status key was ever written, so no generation request reached the server.
        assertFalse(stored.has("status"));   // nothing generated
        assertEquals("Anna finishes the search screen by Friday.",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString());
        View bar = activity.findViewById(R.id.fl_btm_layout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.performClick();
        assertEquals("Anna finishes the search screen by Friday.", clip(activity));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverErrorsShowTheirDialogs() throws Exception {
        // Mode 1 on recording 102 hits the minimum-text error.
        expectDialog(open(102, 1), R.string.ai_summary_text_min);   // its notes are one short sentence
        StringBuilder longText = new StringBuilder();
        // 1200 copies of "word " is 6000 characters, enough for the maximum-text error.
        for (int i = 0; i < 1200; i++) {
            longText.append("word ");
        }
        recording(101).getAsJsonArray("transcription").get(0).getAsJsonObject().addProperty("onebest", longText.toString());
        expectDialog(open(101, 0), R.string.ai_summary_text_max);
        // A limit of 0 makes the count error appear for a fresh generation.
        server.account().getAsJsonObject("function").addProperty("aiSummaryLimit", 0);
        expectDialog(open(102, 0), R.string.ai_summary_count_max);
    }

    @Test
    public void leavingStopsThePendingRequests() throws Exception {
        // Clearing the handler restores real IO threads, so an answer can arrive after the screen
        // is gone.
        RxJavaPlugins.setIoSchedulerHandler(null);   // requests on their own threads, answered when the test lets them
        SignIn.signIn(server, RuntimeEnvironment.getApplication());
        CountDownLatch generated = new CountDownLatch(1);
        // Generation stays unanswered until the latch opens, so the screen can be destroyed while
        // it is in flight.
        server.route("ai/generate", held(generated, null));
        ActivityController<AiSummaryActivity> screen = Robolectric.buildActivity(AiSummaryActivity.class, intent(102, 0)).setup();
        View notice = screen.get().findViewById(R.id.ll_btm_notify);
        // Notice bar appears once generation has been requested.
        FakeServer.idleUntil(() -> notice.getVisibility() == View.VISIBLE);   // none yet: generating
        // Destroyed before the held answer is released.
        screen.pause().stop().destroy();
        generated.countDown();
        waitAndTick();
        // If a poll had started after destroy, it could end in a network error dialog.
        assertNotEquals(screen.get().getString(R.string.network_error), message(ShadowDialog.getLatestDialog()));   // no poll started

        JsonObject stored = new JsonObject();
        stored.addProperty("count", 3);
        stored.addProperty("detail", "Anna finishes the search screen by Friday.");
        CountDownLatch fetched = new CountDownLatch(1);
        // Same check for the summary fetch of a stored summary.
        server.route("ai/summary", held(fetched, stored));
        screen = Robolectric.buildActivity(AiSummaryActivity.class, intent(101, 0)).setup();
        RecyclerView list = screen.get().findViewById(R.id.rv_list);
        screen.pause().stop().destroy();
        fetched.countDown();
        waitAndTick();
        // Nothing was added to the list after destroy.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** An endpoint that answers data once the test opens gate. */
    private static FakeServer.Handler held(CountDownLatch gate, Object data) {
        return r -> {
            try {
                // await returns false after 5 s and the result is not checked, so the handler
                // answers anyway rather than hanging the server.
                gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return data;
        };
    }

    /** Gives an answer time to arrive, then runs the poll's clock. */
    private void waitAndTick() {
        // Wall-clock wait of 300 ms because the answer comes from a real thread, not the test
        // clock.
        long end = System.currentTimeMillis() + 300;
        FakeServer.idleUntil(() -> System.currentTimeMillis() > end);
        // Runs the poll clock afterwards so any poll started by that answer would fire.
        tick(9);
    }

    private AiSummaryActivity open(int id, int mode) throws Exception {
        // Signing in again each time lets tests change account data between opens.
        SignIn.signIn(server, RuntimeEnvironment.getApplication());
        AiSummaryActivity activity = Robolectric.buildActivity(AiSummaryActivity.class, intent(id, mode)).setup().get();
        idle();
        return activity;
    }

    private static Intent intent(int id, int mode) {
        // Extras read by the screen: recording id, title, date, summary mode and scene index.
        return new Intent(RuntimeEnvironment.getApplication(), AiSummaryActivity.class)
                .putExtra("ids", id).putExtra("title", "Meeting").putExtra("date", "2024-03-06T02:00:00Z")
                .putExtra("mode", mode).putExtra("scenes", 0);
    }

    private void tick(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Idling after advancing lets main-thread work posted by the ticked tasks run before the
        // assertions.
        idle();
    }

    private void expectDialog(AiSummaryActivity activity, int msgRes) {
        String expected = activity.getString(msgRes);
        // Waits until the latest dialog is showing with the expected message, since errors arrive
        // after the request returns.
        FakeServer.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && expected.equals(message(dialog));
        });
    }

    private JsonObject recording(int id) {
        for (JsonElement e : server.account().getAsJsonArray("recordings")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        // Fails loudly when the test's data lacks the id instead of returning null.
        throw new AssertionError("no recording " + id);
    }

    private static String clip(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void copyNothing(Context context) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("text", ""));
    }

    private static String message(Dialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        // Null when the dialog has no standard message view.
        return message == null ? null : message.getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
