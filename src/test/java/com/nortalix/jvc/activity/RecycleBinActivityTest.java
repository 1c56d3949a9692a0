/*
 * Drives the recycle bin screen under Robolectric against a FakeServer whose account the tests
 * edit directly. Each test adds binned recordings with bin(), opens the screen with open(), acts
 * through views and dialogs, then waits with FakeServer.idleUntil for the list to settle before it
 * asserts. Results are read three ways: the adapter's data, on-screen texts such as the selection
 * counter, and store(), which flattens the server's recordings so deletes and restores can be
 * checked. EventBus events posted during a test are collected in events. Sign-in runs in start(),
 * before any test opens the screen.
 */
package com.nortalix.jvc.activity;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nortalix.common.http.Api;
import com.nortalix.common.model.AudioInfo;
import com.nortalix.common.model.EventBean;
import com.nortalix.jvc.R;
import com.nortalix.jvc.adapter.AudioRecycleBinListAdapter;
import com.nortalix.lib_common_ui.AutoSwipeRefreshView;
import com.nortalix.server.FakeServer;
import com.nortalix.server.SignIn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The recycle bin on the server's bin (recordings with deleted=true). */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinActivityTest {

    /**
     * Every EventBean posted on the default bus while this test is registered, in arrival order;
     * selectDeleteRestoreAndDeleteAll expects exactly one, with code 50, after a restore.
     */
    private final List<EventBean<?>> events = new ArrayList<>();
    private FakeServer server;
    private RecycleBinActivity activity;
    /**
     * Set by open() and sized by layout(); every row lookup goes through it, so a test must call
     * open() first.
     */
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        server = FakeServer.start();
        SignIn.signIn(server, RuntimeEnvironment.getApplication());
        // Registering the test itself routes posted EventBeans to onEvent; the matching unregister
        // in stop() keeps a finished test instance from collecting the next test's events.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onEvent(EventBean<?> event) {
        events.add(event);
    }

    @Test
    public void pagesOfTwentyStarFilterAndDateOrder() {
        bin(25);
        open();
        // 25 rows are in the bin but the first page stops at 20: Bin 25 down to Bin 6, because
        // bin() gives higher numbers later days.
        assertEquals(20, adapter().getData().size());
        assertEquals("Bin 25", title(0));   // newest first
        assertEquals("Selected (0/20)", text(R.id.tv_audio_select_num));

        list.scrollToPosition(19);   // the last row asks for page 2, the rest of the total
        layout();
        // Page 2 holds the remaining five, Bin 5 to Bin 1, appended after the first twenty.
        FakeServer.idleUntil(() -> adapter().getData().size() == 25);
        assertEquals("Bin 1", adapter().getData().get(24).getTitle());

        activity.findViewById(R.id.ll_sort_date).performClick();   // oldest first, from page 1
        // title(0) returns an empty string while the list is cleared during the reload, so this
        // condition can be polled without an index error.
        FakeServer.idleUntil(() -> title(0).equals("Bin 1"));
        assertEquals(20, adapter().getData().size());

        activity.findViewById(R.id.iv_sort_star).performClick();   // starred only: 3, 6, .., 24
        // The date order is still reversed, so the eight starred rows come oldest first: Bin 3
        // leads and Bin 24 ends them.
        FakeServer.idleUntil(() -> adapter().getData().size() == 8);
        assertEquals("Bin 3", title(0));
        assertEquals("Bin 24", adapter().getData().get(7).getTitle());
    }

    @Test
    public void failedLoadStopsTheSpinnerAndRetries() throws Exception {
        bin(3);
        // A server that is started and then stopped at once leaves a base URL whose requests fail,
        // which gives open() a network error without touching the real server's data.
        FakeServer gone = FakeServer.start();
        Api.setBaseUrl(gone.url());
        gone.stop();
        open();   // the spinner stops
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.network_error), ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // The real server must be back in place before the retry button is pressed, or the retry
        // would fail again.
        Api.setBaseUrl(server.url());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FakeServer.idleUntil(() -> adapter().getData().size() == 3);
    }

    @Test
    public void emptyBinShowsTheEmptyViewAndPullRefreshes() throws Exception {
        open();
        // One item with no data is the empty-view row that holds the list_null text.
        assertEquals(1, adapter().getItemCount());
        assertEquals(activity.getString(R.string.list_null), ((TextView) list.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        assertEquals("Selected (0/0)", text(R.id.tv_audio_select_num));

        bin(3);   // a pull ends in the refresh view calling its listener
        // Reads SwipeRefreshLayout's private mListener by reflection, so the test can invoke the
        // screen's refresh listener directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.refresh_view))).onRefresh();
        FakeServer.idleUntil(() -> adapter().getData().size() == 3);
        assertEquals("Selected (0/3)", text(R.id.tv_audio_select_num));
    }

    @Test
    public void selectDeleteRestoreAndDeleteAll() {
        bin(5);
        open();
        check(0);
        check(1);   // Bin 5 and Bin 4
        check(2);
        check(2);   // a second tap unchecks
        // Two of five rows are checked, and any selection shows ll_btm_layout.
        assertEquals("Selected (2/5)", text(R.id.tv_audio_select_num));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_btm_layout).getVisibility());

        activity.findViewById(R.id.btn_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        FakeServer.idleUntil(() -> adapter().getData().size() == 3);
        // Delete in the bin removes 204 and 205 from the server's list outright instead of
        // flagging them; 101 and 102 were never binned and stay untouched throughout.
        assertEquals("101 102 201x 202x 203x", store());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_btm_layout).getVisibility());

        check(0);   // Bin 3
        activity.findViewById(R.id.btn_undelete).performClick();
        FakeServer.idleUntil(() -> adapter().getData().size() == 2);
        // Restore only sets 203's deleted flag to false, so 203 stays in the store but leaves the
        // bin list.
        assertEquals("101 102 201x 202x 203", store());
        assertEquals(1, events.size());
        // The restore posts this test's single event, as the count of one shows.
        assertEquals(50, events.get(0).getCode());

        activity.findViewById(R.id.btn_delete_all).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);   // cancel keeps everything
        assertEquals("101 102 201x 202x 203", store());
        activity.findViewById(R.id.btn_delete_all).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        FakeServer.idleUntil(() -> adapter().getData().isEmpty());
        // A confirmed delete-all removes every binned recording, 201 and 202, and leaves the
        // restored 203.
        assertEquals("101 102 203", store());
        assertEquals("Selected (0/0)", text(R.id.tv_audio_select_num));
    }

    @Test
    public void deleteThenLoadMoreSkipsNothing() {
        bin(25);
        open();
        check(0);   // Bin 25
        activity.findViewById(R.id.btn_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        FakeServer.idleUntil(() -> adapter().getData().size() == 20);   // page 1 again: Bin 24 .. Bin 5
        // The reloaded list is laid out again before scrolling, so position 19 exists as a bound
        // row.
        layout();
        list.scrollToPosition(19);
        layout();
        // Page 2 must start right after what page 1 now shows: 24 recordings are left on the
        // server, giving 20 plus 4, with Bin 5 at index 19 and Bin 4 next, none skipped or
        // doubled.
        FakeServer.idleUntil(() -> adapter().getData().size() == 24);
        assertEquals("Bin 5", adapter().getData().get(19).getTitle());
        assertEquals("Bin 4", adapter().getData().get(20).getTitle());
    }

    @Test
    public void refusedDeleteKeepsTheList() {
        bin(2);
        open();
        check(0);   // Bin 2, restored meanwhile on another device
        // Index 3 in the server's list is 202, the newest bin row checked above; setting it to not
        // deleted makes the server refuse the delete.
        server.account().getAsJsonArray("recordings").get(3).getAsJsonObject().addProperty("deleted", false);
        activity.findViewById(R.id.btn_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        FakeServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("recording 202 is not in the recycle bin", ShadowToast.getTextOfLatestToast());
        // A refused delete changes neither the store nor the selection: 202 stays on the server
        // and its row stays checked.
        assertEquals("101 102 201x 202", store());
        assertEquals("Selected (1/2)", text(R.id.tv_audio_select_num));
    }

    /** Puts recordings 201..200+n into the bin, a day apart from 2024-01-01, every third starred. */
    private void bin(int n) {
        // Appends after whatever the account already holds, so in store() the ids from 201 onward
        // follow 101 and 102.
        JsonArray recordings = server.account().getAsJsonArray("recordings");
        for (int i = 1; i <= n; i++) {
            JsonObject rec = new JsonObject();
            rec.addProperty("id", 200 + i);
            rec.addProperty("title", "Bin " + i);
            // The day of the month is i, so a larger i is newer and the screen's default order
            // puts Bin n first; the n used here, at most 25, stays within one month.
            rec.addProperty("startTime", String.format("2024-01-%02dT08:00:00Z", i));
            rec.addProperty("fileTime", 60000);
            rec.addProperty("folderId", 0);
            // Starred when i is a multiple of three: for n = 25 that is 3, 6, ..., 24, eight rows.
            rec.addProperty("star", i % 3 == 0);
            rec.addProperty("deleted", true);
            recordings.add(rec);
        }
    }

    private void open() {
        // setup() creates, starts and resumes the screen, which begins its first load.
        activity = Robolectric.buildActivity(RecycleBinActivity.class).setup().get();
        AutoSwipeRefreshView refresh = activity.findViewById(R.id.refresh_view);
        // The spinner stopping marks the first load as over, whether it succeeded or failed.
        FakeServer.idleUntil(() -> !refresh.isRefreshing());
        list = activity.findViewById(R.id.rv_audio);
        layout();
    }

    private void layout() {
        // An explicit 480 by 800 measure and layout gives the list real bounds, so rows are bound
        // and findViewHolderForAdapterPosition has view holders to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private void check(int position) {
        // Taps the row's check icon, which toggles it, so a second tap on the same row unchecks
        // it; the layout that follows rebinds rows before the next lookup.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_check).performClick();
        layout();
    }

    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // The condition always holds, so the wait ends as soon as idleUntil first checks it, which
        // gives the click's queued work a turn.
        FakeServer.idleUntil(() -> true);
    }

    private AudioRecycleBinListAdapter adapter() {
        return (AudioRecycleBinListAdapter) list.getAdapter();
    }

    private String title(int position) {
        List<AudioInfo> data = adapter().getData();
        return data.isEmpty() ? "" : data.get(position).getTitle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The ids of the server's recordings, "x" marking those in the bin. */
    private String store() {
        StringBuilder out = new StringBuilder();
        for (JsonElement e : server.account().getAsJsonArray("recordings")) {
            JsonObject rec = e.getAsJsonObject();
            // For ids 101 and 102 and a binned 201 this yields "101 102 201x"; a recording removed
            // from the list simply drops out of the string.
            out.append(out.length() > 0 ? " " : "").append(rec.get("id").getAsInt()).append(rec.get("deleted").getAsBoolean() ? "x" : "");
        }
        return out.toString();
    }
}
