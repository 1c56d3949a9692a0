/*
 * Exercises the search screen and its drill-down screen under Robolectric, using server recordings
 * and device files prepared in start(). Typing into et_search1 runs a search: search() waits for
 * loadSize to reach 5, and second() opens SearchSecondActivity with a type, keywords and an id,
 * then waits for its first answer or its empty view. Assertions read the activities' lists
 * (listAudioName, allList, clList, listAudioFileMore), the sections' adapters and rows, and the
 * intents that taps start, fetched by next(). The fixture mixes the user's device files, another
 * user's file, files with no database record, a non-audio file and a binned recording, so each
 * search shows what it keeps and what it drops.
 */
package com.nortalix.jvc.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nortalix.common.base.AppApplication;
import com.nortalix.common.db.entity.LocalFileEntity;
import com.nortalix.common.model.AudioInfo;
import com.nortalix.jvc.R;
import com.nortalix.lib_base.util.FileUtils;
import com.nortalix.server.FakeServer;
import com.nortalix.server.SignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Search over the server's recordings and the device's files. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private FakeServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = FakeServer.start();
        JsonArray recordings = server.account().getAsJsonArray("recordings");
        // Five recordings numbered 201 to 205, all with Nova in the title; of the transcripts,
        // only 201 (two sentences) and 202 (one, in capitals) contain nova.
        recordings.add(recording(201, "Nova kickoff", 184000, "Ana, Ben", "Nova hall", "Nova launch",
                "Nova starts today.", "We ship in May.", "Nova needs tests."));
        recordings.add(recording(202, "Nova budget", 96000, "Ben", "Room 1", "Budget", "Hello all.", "The budget for NOVA is set."));
        recordings.add(recording(203, "Nova review", 60000, "Chen", "Room 2", "Review"));
        recordings.add(recording(204, "Nova retro", 0, "Chen", "Room 2", "Retro"));   // no duration on the server yet
        recordings.add(recording(205, "Nova old", 1000, "Chen", "Room 2", "Old"));
        recordings.get(recordings.size() - 1).getAsJsonObject().addProperty("deleted", true);   // in the recycle bin
        app = RuntimeEnvironment.getApplication();
        SignIn.signIn(server, app);
        String audio = FileUtils.getAudioFilePath(app);
        String other = FileUtils.getAppPath(app, "audioOther");
        // Files under user 10001 in the audio folder count as the user's device recordings: nova
        // demo appears as its own result, and Nova retro supplies the 61000 ms duration for server
        // recording 204.
        deviceFile(audio, "nova demo.mp3", "10001", 42000);
        deviceFile(audio, "Nova retro.mp3", "10001", 61000);   // the device copy of 204
        deviceFile(audio, "nova secret.mp3", "20002", 5000);   // another user's recording
        deviceFile(other, "Nova budget.m4a", null, 0);         // named like server recording 202
        deviceFile(other, "nova list.txt", null, 0);           // not audio
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void wordFillsItsSectionsWithDeviceFilesAndHighlights() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(a, "Nova");
        // Name hits are the four live server recordings in server order, then the user's device
        // file nova demo with its extension dropped; binned 205, the other user's file, the
        // unrecorded audioOther files and the .txt never appear.
        assertArrayEquals(new String[]{"Nova kickoff", "Nova budget", "Nova review", "Nova retro", "nova demo"}, titles(a.listAudioName));
        // The section shows three of the five names and offers the more link, while content's two
        // hits fit without one.
        assertEquals(3, list(a, R.id.recyclerview_audio_name).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_audio_name_more).getVisibility());
        assertEquals(2, list(a, R.id.recyclerview_audio_file).getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.tv_audio_file_more).getVisibility());
        // No participant contains nova, so the people section is hidden, while Nova hall and Nova
        // launch keep the address and theme sections visible.
        assertEquals(View.GONE, a.findViewById(R.id.cl_audiopeople).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_audioaddress).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_audiotheme).getVisibility());
        assertEquals(61000, a.listAudioName.get(3).getFileTime());   // from the user's device recording
        a.findViewById(R.id.tv_audio_name_more).performClick();
        // More from the overview opens type 0, the name list, for no single recording (id 0).
        Intent more = next(a, SearchSecondActivity.class);
        assertEquals(0, more.getIntExtra("type", -1));
        assertEquals(0, more.getIntExtra("id", -1));

        // Content row 1 is recording 202, whose sentence is shown lowercased.
        Spanned hit = (Spanned) ((TextView) row(a, R.id.recyclerview_audio_file, 1).findViewById(R.id.item_info_tv)).getText();
        assertEquals("the budget for nova is set.", hit.toString());
        // The yellow span must cover "nova" at 15 to 19 in the lowercased sentence, because "the
        // budget for " is 15 characters long; probing 16 to 17 finds any span that crosses that
        // spot.
        ForegroundColorSpan[] yellow = hit.getSpans(16, 17, ForegroundColorSpan.class);   // inside "nova"
        assertEquals(1, yellow.length);
        assertEquals(a.getResources().getColor(R.color.yellow_txt), yellow[0].getForegroundColor());
        assertEquals(15, hit.getSpanStart(yellow[0]));
        assertEquals(19, hit.getSpanEnd(yellow[0]));

        search(a, "zebra");
        // A word found nowhere shows nullView.
        assertEquals(View.VISIBLE, a.findViewById(R.id.nullView).getVisibility());
        ((EditText) a.findViewById(R.id.et_search1)).setText("");
        // Clearing the box returns to the type picker and hides both the results and the empty
        // view.
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_search_type).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.nullView).getVisibility());
    }

    @Test
    public void tappedRowOpensTheRecording() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(a, "Nova");
        // Name row 0 is server recording 201, opened by its id.
        row(a, R.id.recyclerview_audio_name, 0).performClick();
        Intent next = next(a, RecordInfoActivity.class);
        assertEquals(201, next.getIntExtra("audio_id", 0));
        row(a, R.id.recyclerview_audio_file, 1).performClick();   // one hit in 202
        next = next(a, RecordInfoActivity.class);
        assertEquals(202, next.getIntExtra("audio_id", 0));
        // audio_bg is the beginAt of the matched sentence: 202's nova sentence is its second,
        // index 1, so 1 × 4000 = 4000.
        assertEquals(4000, next.getIntExtra("audio_bg", -1));
        row(a, R.id.recyclerview_audio_file, 0).performClick();   // two hits in 201
        // With more than one hit in a recording, the tap drills down to type 5 for that recording
        // and passes the keywords as typed.
        next = next(a, SearchSecondActivity.class);
        assertEquals(5, next.getIntExtra("type", -1));
        assertEquals(201, next.getIntExtra("id", 0));
        assertEquals("Nova", next.getStringExtra("keywords"));

        // A device-only result carries its file path, its name without extension and its stored
        // duration instead of a server id.
        search(a, "nova demo");
        row(a, R.id.recyclerview_audio_name, 0).performClick();
        next = next(a, RecordInfoActivity.class);
        assertFalse(next.hasExtra("audio_id"));
        assertEquals(new File(FileUtils.getAudioFilePath(app), "nova demo.mp3").getAbsolutePath(), next.getStringExtra("local_audio_url"));
        assertEquals("nova demo", next.getStringExtra("local_audio_name"));
        assertEquals(42000, next.getIntExtra("local_audio_duration", 0));
    }

    @Test
    public void eachTypeListsItsHitsAndEmptyTextShowsItsHint() {
        // The arrays are indexed by type (0 name, 1 content, 2 people, 3 address, 4 theme). Five
        // names are the four live recordings plus nova demo; the two content hits are 201 and 202;
        // address and theme match only 201.
        String[] words = {"nova", "nova", "chen", "nova", "nova"};
        int[] rows = {5, 2, 3, 1, 1};   // people: 101, 203 and 204, not 205 in the bin
        int[] sections = {R.id.recyclerview_audio_name, R.id.recyclerview_audio_file, R.id.recyclerview_audio_people,
                R.id.recyclerview_audio_address, R.id.recyclerview_audio_theme};
        int[] hints = {R.string.search_type_audioname, R.string.search_type_content, R.string.search_type_people,
                R.string.search_type_address, R.string.search_type_theme};
        for (int type = 0; type < 5; type++) {
            SearchSecondActivity a = second(type, words[type], 0);
            assertEquals(View.GONE, a.findViewById(R.id.nullView).getVisibility());
            for (int s = 0; s < 5; s++) {
                // A hidden section counts as zero rows, so every section other than the type's own
                // must be hidden or empty.
                int shown = a.clList.get(s).getVisibility() == View.VISIBLE ? list(a, sections[s]).getAdapter().getItemCount() : 0;
                assertEquals("type " + type + " section " + s, s == type ? rows[type] : 0, shown);
            }
            ((EditText) a.findViewById(R.id.et_search1)).setText("");
            // An emptied box shows the hint that belongs to the type.
            assertEquals(a.getString(hints[type]), ((EditText) a.findViewById(R.id.et_search1)).getHint().toString());
            assertEquals(View.VISIBLE, a.findViewById(R.id.nullView).getVisibility());
        }
        SearchSecondActivity names = second(0, "nova", 0);
        // Row 3 is Nova retro, whose 0 ms server duration gives way to the device copy's 61000 ms,
        // shown as 01:01.
        assertEquals("01:01", text(row(names, R.id.recyclerview_audio_name, 3), R.id.item_info_duration));
        ((EditText) names.findViewById(R.id.et_search1)).setText("zebra");   // found nowhere
        FakeServer.idleUntil(() -> names.findViewById(R.id.nullView).getVisibility() == View.VISIBLE);
        ((EditText) names.findViewById(R.id.et_search1)).setText("nova");   // changed again before its answer
        ((EditText) names.findViewById(R.id.et_search1)).setText("nova budget");
        // Waits for the answer to the newest text, then 300 ms more, so an answer for the earlier
        // "nova" could also land.
        FakeServer.idleUntil(() -> !names.listAudioName.isEmpty());
        long end = System.currentTimeMillis() + 300;   // time for the earlier answer too
        FakeServer.idleUntil(() -> System.currentTimeMillis() > end);
        // Only Nova budget may remain, because a late "nova" answer applied here would list five
        // titles; an earlier answer must never replace a later one.
        assertArrayEquals(new String[]{"Nova budget"}, titles(names.listAudioName));

        // Type 5 with id 201 searches within that one recording's transcript.
        SearchSecondActivity a = second(5, "nova", 201);
        assertEquals("Nova kickoff", text(a.findViewById(android.R.id.content), R.id.tv_audio_name_search));
        // Two of 201's three sentences contain nova.
        assertEquals("2" + a.getString(R.string.search_type_content_num), text(a.findViewById(android.R.id.content), R.id.tv_audio_file));
        // Row 1 is the second hit, 201's third sentence, which begins at 2 × 4000 = 8000 ms, as
        // the audio_bg check shows.
        assertEquals("nova needs tests.", text(row(a, R.id.recyclerview_audio_file, 1), R.id.item_info_tv));
        row(a, R.id.recyclerview_audio_file, 1).performClick();
        Intent next = next(a, RecordInfoActivity.class);
        assertEquals(201, next.getIntExtra("audio_id", 0));
        assertEquals(8000, next.getIntExtra("audio_bg", -1));

        a = second(5, "nova", 999);   // no such recording: the server's message and the empty view
        // The server's error text for an unknown id is shown as a toast.
        assertEquals("no recording 999", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.nullView).getVisibility());
    }

    private void search(SearchActivity a, String word) {
        ((EditText) a.findViewById(R.id.et_search1)).setText(word);
        // Waits for loadSize to reach 5, the count the overview holds once its searches are in.
        FakeServer.idleUntil(() -> a.loadSize == 5);
    }

    private SearchSecondActivity second(int type, String keywords, int id) {
        Intent intent = new Intent(app, SearchSecondActivity.class).putExtra("type", type).putExtra("keywords", keywords).putExtra("id", id);
        SearchSecondActivity a = Robolectric.buildActivity(SearchSecondActivity.class, intent).setup().get();
        // Math.min keeps type 5 on index 4 of allList, and the listAudioFileMore term lets a type
        // 5 answer end the wait too.
        FakeServer.idleUntil(() -> a.findViewById(R.id.nullView).getVisibility() == View.VISIBLE
                || a.listAudioFileMore.size() + a.allList.get(Math.min(type, 4)).size() > 0);
        return a;
    }

    private static Intent next(Activity a, Class<?> screen) {
        // Idling the main looper lets the click's startActivity run before the started intent is
        // read; the class-name check then fails the test if the tap opened the wrong screen.
        shadowOf(a.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static View row(Activity a, int list, int position) {
        // The list must already be laid out, because findViewHolderForAdapterPosition returns null
        // for a position that has no bound row.
        return list(a, list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String[] titles(List<AudioInfo> list) {
        String[] out = new String[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i).getTitle();
        }
        return out;
    }

    /** A file in the app's folder, recorded for userId in the app's database when userId is set. */
    private static void deviceFile(String dir, String name, String userId, int duration) throws Exception {
        File file = new File(dir, name);
        // Creates an empty file; only its name and folder matter to the search.
        file.createNewFile();
        if (userId != null) {
            // Only files recorded here under a user are tied to that user; a null userId leaves a
            // bare file in the folder.
            AppApplication.getIns().getDaoSession().getLocalFileEntityDao()
                    .insert(new LocalFileEntity(null, userId, file.getAbsolutePath(), name, duration));
        }
    }

    /** A recording whose transcript sentences start every 4 s. */
    private static JsonObject recording(int id, String title, int fileTime, String people, String site, String theme, String... sentences) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("title", title);
        // The day is id minus 200 written as one digit, so the pattern is valid only for ids 201
        // to 209.
        r.addProperty("startTime", "2024-04-0" + (id - 200) + "T10:00:00Z");
        r.addProperty("fileTime", fileTime);
        r.addProperty("participant", people);
        r.addProperty("site", site);
        r.addProperty("theme", theme);
        r.addProperty("deleted", false);
        JsonArray transcription = new JsonArray();
        for (int i = 0; i < sentences.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", i + 1);
            // Sentence i covers i × 4000 to (i + 1) × 4000 ms, so the third sentence starts at
            // 8000.
            s.addProperty("beginAt", i * 4000);
            s.addProperty("endAt", i * 4000 + 4000);
            s.addProperty("onebest", sentences[i]);
            transcription.add(s);
        }
        r.add("transcription", transcription);
        return r;
    }
}
