/*
 * Tests the notes sheet that RecordInfoActivity opens for a recording, against FakeServer account
 * data where recording 101 has two notes, 5001 and 5002. open signs in, starts the activity with
 * the given extras and waits until the sheet's menu button is visible, which marks its notes as
 * loaded; the view, sheet and activity fields are then shared by every helper. Edits and deletes
 * go through popUp, which fires the adapter's long-press hook and taps a pop-up item by title,
 * while menu opens the sheet's own dialog menu. Assertions read both the on-screen rows and the
 * server's remarks array, so each action is checked on the device side and on what was sent.
 */
package com.nortalix.jvc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nortalix.common.http.Api;
import com.nortalix.jvc.R;
import com.nortalix.jvc.adapter.ConferenceSummaryAdapter;
import com.nortalix.jvc.fragment.ConferenceMinuteFragment;
import com.nortalix.jvc.fragment.RecordSummaryFragment;
import com.nortalix.jvc.util.ItemTouchCallBack;
import com.nortalix.jvc.view.AiSummarySelectView;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.server.FakeServer;
import com.nortalix.server.SignIn;
import com.nortalix.testing.RouteProbe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** A recording's notes sheet, opened from RecordInfoActivity on recording 101. */
@RunWith(RobolectricTestRunner.class)
public class RecordInfoActivityTest {

    private FakeServer server;
    /**
     * Set by open and read by all helpers; each test must call open first.
     */
    private RecordInfoActivity activity;
    private RecordSummaryFragment sheet;
    /**
     * Root view of the loaded sheet, taken once the sheet reports ready.
     */
    private View view;

    @Before
    public void start() throws Exception {
        server = FakeServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void sheetShowsDetailsNotesAndTheirTotalTime() throws Exception {
        open();
        // Creation time in local time, followed by a separator.
        assertEquals(DateUtil.utc2Local("2024-03-04T09:30:00Z", DateUtil.MM_DD_HH_MM) + " • ", text(view, R.id.tv_create_at));
        // Sum of the two notes' durations: 9300 + 9300 = 18600 ms, shown as 00:18.
        assertEquals("00:18 • ", text(view, R.id.tv_duration));   // 9300 + 9300 ms of notes
        assertEquals("Room 3A", text(view, R.id.tv_audio_address));
        assertEquals(2, adapter().getItemCount());
        assertEquals("Search screen due Friday, Ben reviews the export.", row(0).getText().toString());
        assertEquals(View.VISIBLE, item(1).findViewById(R.id.rcv_imgs).getVisibility());   // note 5002's image
        assertEquals(activity.getString(R.string.minute_notes, 2), status());
    }

    @Test
    public void editSavesOnlyEditedNotesAndCancelSendsNothing() throws Exception {
        open();
        popUp(0, R.string.note_edit);
        assertEquals(View.VISIBLE, view.findViewById(R.id.rl_edit).getVisibility());
        row(0).setText("Search screen due Monday.");
        view.findViewById(R.id.tv_save).performClick();
        // Advances the main looper by 600 ms so save work posted with a delay runs before waiting
        // on the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Status reports one saved note.
        FakeServer.idleUntil(() -> status().equals(activity.getString(R.string.record_notes_saved, 1)));
        assertEquals("Search screen due Monday.", remark(0).get("onebest").getAsString());
        // Note 5002 was not edited, so its text on the server is unchanged.
        assertEquals("More tests for the AI summary.", remark(1).get("onebest").getAsString());

        popUp(1, R.string.note_edit);
        row(1).setText("Not kept");
        view.findViewById(R.id.tv_cancel).performClick();
        // Cancel sent nothing: the row is restored, the server text is the old one, and the status
        // is from the earlier save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, view.findViewById(R.id.rl_edit).getVisibility());
        assertEquals("More tests for the AI summary.", row(1).getText().toString());
        assertEquals("More tests for the AI summary.", remark(1).get("onebest").getAsString());
        assertEquals(activity.getString(R.string.record_notes_saved, 1), status());

        popUp(1, R.string.note_edit);   // a save that fails on the network is sent again by "retry"
        row(1).setText("Tests first.");
        // Starting and stopping a server gives a URL nothing listens on, so the save fails with a
        // network error.
        FakeServer gone = FakeServer.start();
        Api.setBaseUrl(gone.url());
        gone.stop();
        view.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        FakeServer.idleUntil(() -> activity.getString(R.string.network_error).equals(message(ShadowDialog.getLatestDialog())));
        // Base URL restored before tapping retry, so the resent save reaches the real server.
        Api.setBaseUrl(server.url());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        FakeServer.idleUntil(() -> "Tests first.".equals(remark(1).get("onebest").getAsString()));
    }

    @Test
    public void dragReordersAndSendsTheOrder() throws Exception {
        open();
        RecyclerView list = view.findViewById(R.id.recyclerview);
        // The adapter is the touch listener, as the list's drag helper would set it.
        ItemTouchCallBack drag = new ItemTouchCallBack();
        drag.setOnItemTouchListener(adapter());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        drag.onMove(list, first, list.findViewHolderForAdapterPosition(1));
        // Order is sent when the drag ends, which clearView reports.
        drag.clearView(list, first);
        assertEquals(5002, adapter().getData().get(0).getId());
        FakeServer.idleUntil(() -> remark(0).get("id").getAsInt() == 5002);
        assertEquals(5001, remark(1).get("id").getAsInt());
    }

    @Test
    public void deleteNoteAndRemoveTheLastImageOfAnEmptyNote() throws Exception {
        // Note 5002 with empty text, so it holds only its image.
        remarks().get(1).getAsJsonObject().addProperty("onebest", "");   // note 5002: only an image
        open();
        popUp(0, R.string.delete);
        // Deleting note 5001 from the pop-up removes it from the list and from the server.
        FakeServer.idleUntil(() -> adapter().getItemCount() == 1);
        assertEquals(1, remarks().size());
        assertEquals(5002, remark(0).get("id").getAsInt());
        assertEquals(activity.getString(R.string.record_note_deleted, 1), status());

        // Removing that image leaves note 5002 with nothing, so it disappears from both the list
        // and the server.
        sheet.refreshListAfterChangeImgTagById(3, 7001);
        FakeServer.idleUntil(() -> adapter().getItemCount() == 0);
        assertEquals(0, remarks().size());
    }

    @Test
    public void exportWritesTheNotesAndWithoutNotesReminds() throws Exception {
        open();
        menu(R.id.tv_export_summary);
        FakeServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM) != null);
        // Export writes to the app's files dir under share, named after the recording title.
        File file = new File(activity.getFilesDir(), "share/Weekly product meeting.txt");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // Each note line starts with its offset in the recording.
        assertTrue(text, text.contains("00:07  Search screen due Friday, Ben reviews the export."));
        assertTrue(text, text.contains("00:16  More tests for the AI summary."));

        // Index 1 before 0 so removing the first does not shift the second.
        remarks().remove(1);
        remarks().remove(0);
        // Reloads the list from the server so the sheet now holds no notes.
        sheet.reqConferenceSummaryList();
        FakeServer.idleUntil(() -> adapter().getItemCount() == 0);
        menu(R.id.tv_export_summary);
        // Exporting with no notes shows a reminder instead of a share.
        assertEquals(activity.getString(R.string.no_abridged), message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void minutesSheetOpens() throws Exception {
        open();
        menu(R.id.tv_minute);
        // Minutes sheet is a child fragment of the notes sheet, found by tag.
        ConferenceMinuteFragment minutes = (ConferenceMinuteFragment) sheet.getChildFragmentManager()
                .findFragmentByTag("ConferenceMinuteFragment");
        View v = minutes.requireView();
        assertEquals(activity.getString(R.string.minute_notes, 2), text(v, R.id.tv_minute_count));
        assertEquals(activity.getString(R.string.record_info_dialog_meeting_place) + "Room 3A", text(v, R.id.tv_minute_place));
        assertEquals(activity.getString(R.string.record_info_dialog_participants) + "Anna, Ben, Chen", text(v, R.id.tv_minute_people));
    }

    @Test
    public void localRecordingShowsItsDetailsAndAnEmptySheet() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "nova demo.mp3");
        // A one-byte file is enough; only its path, name and modification time are used.
        Files.write(file.toPath(), new byte[1]);
        file.setLastModified(1709544600000L);   // 2024-03-04T09:30:00Z
        open(new Intent().putExtra("local_audio_url", file.getPath()).putExtra("local_audio_name", "nova demo")
                .putExtra("local_audio_duration", 42000));   // the extras SearchActivity gives a file on the device
        String date = DateUtil.utc2Local("2024-03-04T09:30:00Z", DateUtil.MM_DD_HH_MM);
        // Duration extra 42000 ms is shown as 00:42.
        assertEquals(date + " • 00:42", text(activity.findViewById(android.R.id.content), R.id.tv_record_info));
        assertEquals(date + " • ", text(view, R.id.tv_create_at));
        assertEquals(0, adapter().getItemCount());
        // Local recordings load without an error toast, though the server has no notes for them.
        assertNull(ShadowToast.getTextOfLatestToast());
        menu(R.id.tv_minute);
        ConferenceMinuteFragment minutes = (ConferenceMinuteFragment) sheet.getChildFragmentManager()
                .findFragmentByTag("ConferenceMinuteFragment");
        assertEquals(View.VISIBLE, minutes.requireView().findViewById(R.id.tv_minute_local).getVisibility());

        // Turns on the AI feature and signs in again so the account carries it.
        server.account().getAsJsonObject("function").addProperty("aiSummary", true);
        SignIn.signIn(server, activity);
        menu(R.id.tv_ai_summary);
        Dialog selector = ShadowDialog.getLatestDialog();
        selector.findViewById(R.id.tv_mode_point).performClick();
        selector.findViewById(R.id.btn_save).performClick();   // a summary of the notes needs notes
        idle();
        assertEquals(activity.getString(R.string.no_abridged), message(ShadowDialog.getLatestDialog()));
        // No summary screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void freeAccountGetsTheVipOfferAndTheSelectorOpensTheSummary() throws Exception {
        // VIP screen route answers with the probe, so accepting the offer can be checked.
        RouteProbe.at("/set/VipJoinActivity");
        open();
        menu(R.id.tv_ai_summary);
        // Without the AI feature the menu offers VIP instead of the selector.
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.ai_summary_vip_msg), message(offer));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(RouteProbe.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        server.account().getAsJsonObject("function").addProperty("aiSummary", true);
        SignIn.signIn(server, activity);   // the account now has the feature
        menu(R.id.tv_ai_summary);
        Dialog selector = ShadowDialog.getLatestDialog();
        selector.findViewById(R.id.tv_mode_point).performClick();
        RecyclerView scenes = selector.findViewById(R.id.rv_scenes);
        // Scene at position 3 is the one expected as SCENES_MEETING below.
        scenes.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_ai_scenes).performClick();
        selector.findViewById(R.id.btn_save).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiSummaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("ids", 0));
        assertEquals("Weekly product meeting", next.getStringExtra("title"));
        assertEquals("2024-03-04T09:30:00Z", next.getStringExtra("date"));
        assertEquals(AiSummarySelectView.MODE_POINT, next.getIntExtra("mode", -1));
        assertEquals(AiSummarySelectView.SCENES_MEETING, next.getIntExtra("scenes", -1));
    }

    private void open() throws Exception {
        // Recording 101 from the server data.
        open(new Intent().putExtra("audio_id", 101));
    }

    /** Signs in, opens the recording screen with these extras and waits for its notes sheet to load. */
    private void open(Intent intent) throws Exception {
        SignIn.signIn(server, RuntimeEnvironment.getApplication());
        intent.setClass(RuntimeEnvironment.getApplication(), RecordInfoActivity.class);
        activity = Robolectric.buildActivity(RecordInfoActivity.class, intent).setup().get();
        // Assigns sheet inside the check, so it is the fragment found once the wait ends.
        FakeServer.idleUntil(() -> {
            sheet = (RecordSummaryFragment) activity.getSupportFragmentManager().findFragmentByTag("RecordSummaryFragment");
            return sheet != null && sheet.getView() != null
                    && sheet.getView().findViewById(R.id.iv_edit).getVisibility() == View.VISIBLE;
        });
        view = sheet.requireView();
    }

    /** Long press on a note (what the drag helper reports on pick-up), then a pop-up item. */
    private void popUp(int position, int titleRes) {
        // Calls the adapter's long-press hook, which shows the pop-up menu read next.
        adapter().onItemSelected(position);
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(activity.getString(titleRes))) {
                // Taps every item whose title matches; there is no break.
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        idle();
    }

    /** Opens the sheet's menu and taps one of its items. */
    private void menu(int itemId) {
        // Menu button opens a dialog whose items are tapped by id.
        view.findViewById(R.id.iv_edit).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(itemId).performClick();
        idle();
    }

    private ConferenceSummaryAdapter adapter() {
        return (ConferenceSummaryAdapter) ((RecyclerView) view.findViewById(R.id.recyclerview)).getAdapter();
    }

    private View item(int position) {
        RecyclerView list = view.findViewById(R.id.recyclerview);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private TextView row(int position) {
        return item(position).findViewById(R.id.tv_content);
    }

    private JsonArray remarks() {
        // First recording in the server's account data, whose notes the tests treat as the opened
        // recording's.
        return server.account().getAsJsonArray("recordings").get(0).getAsJsonObject().getAsJsonArray("remarks");
    }

    private JsonObject remark(int i) {
        return remarks().get(i).getAsJsonObject();
    }

    private String status() {
        return text(activity.findViewById(android.R.id.content), R.id.tv_record_status);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String message(Dialog dialog) {
        // Returns null for a missing dialog as well as a missing message view.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static void idle() {
        // Runs all posted main-thread work.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
