/*
 * Drives the settings screen against a fake server: the auto-upload switch, the language selectors
 * for transcription and translation, and the rows that open the text size and about screens. A
 * switch change goes to the server as a user update. On success the new value lands in the server
 * account, the local user table and SPUtil; on a server error none of them change. The selector
 * opens after a short delay. Finish saves the picked languages as defaults, while cancel turns
 * translation off and leaves transcription alone. Rows are composite views, so the find helper
 * walks their trees.
 */
package com.nortalix.set.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.nortalix.common.db.SQLiteDataBaseManager;
import com.nortalix.common.util.LanguageUtils;
import com.nortalix.lib_base.common.MyEnum;
import com.nortalix.lib_base.util.SPUtil;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Settings. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private FakeServer server;
    private SetActivity activity;

    @Before
    public void open() throws Exception {
        server = FakeServer.start();
        SignIn.signIn(server, RuntimeEnvironment.getApplication());
        activity = Robolectric.setupActivity(SetActivity.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void autoUploadReachesServerDbAndSpUtil() {
        toggle(R.id.stv_sync);
        // SPUtil has no value until an update succeeds, as the error test shows, so its appearance
        // marks the end of the round trip; the server and database are then checked too.
        FakeServer.idleUntil(() -> SPUtil.get("isAutomaticUpload", null) != null);
        assertEquals(1, server.account().getAsJsonObject("user").get("isAutomaticUpload").getAsInt());
        assertEquals(1, new SQLiteDataBaseManager(activity).getUserInfo().getIsAutomaticUpload());
        assertEquals(true, SPUtil.get("isAutomaticUpload", null));

        // A second toggle turns the switch off: the server and database go to 0 and SPUtil to
        // false.
        toggle(R.id.stv_sync);
        FakeServer.idleUntil(() -> Boolean.FALSE.equals(SPUtil.get("isAutomaticUpload", null)));
        assertEquals(0, server.account().getAsJsonObject("user").get("isAutomaticUpload").getAsInt());
        assertEquals(0, new SQLiteDataBaseManager(activity).getUserInfo().getIsAutomaticUpload());
    }

    @Test
    public void serverErrorLeavesTheDbAsItWas() {
        // The update route fails with 503, and its message is expected as the toast text.
        server.route("user/modify", r -> {
            throw new FakeServer.ApiError(503, "server busy");
        });
        toggle(R.id.stv_sync);
        FakeServer.idleUntil(() -> "server busy".equals(ShadowToast.getTextOfLatestToast()));
        // The database keeps 0 and SPUtil stays empty, so nothing local changes when the server
        // refuses.
        assertEquals(0, new SQLiteDataBaseManager(activity).getUserInfo().getIsAutomaticUpload());
        assertNull(SPUtil.get("isAutomaticUpload", null));
    }

    @Test
    public void languagesUpdateSubtitlesAndDefaultsAndCancelTurnsOff() {
        Dialog selector = openSelector(R.id.stv_transcribe);
        tap(page(selector, 0), "Japanese");
        selector.findViewById(R.id.lang_tv_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(activity.findViewById(R.id.stv_transcribe), "Japanese"));
        // Index 2 holds the transcription default; indices 0 and 1 hold the translation source and
        // target, as checked below.
        assertEquals(MyEnum.TRANSLATE_LANGUAGE.JAPANESE.type, LanguageUtils.getDefaultLangFromLocal(2));

        selector = openSelector(R.id.stv_translate);
        tap(page(selector, 0), "English");
        tap(page(selector, 1), "French");
        selector.findViewById(R.id.lang_tv_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The translate row joins source and target with an arrow.
        assertTrue(shows(activity.findViewById(R.id.stv_translate), "English → French"));
        assertEquals(MyEnum.TRANSLATE_LANGUAGE.ENGLISH.type, LanguageUtils.getDefaultLangFromLocal(0));
        assertEquals(MyEnum.TRANSLATE_LANGUAGE.FRENCH.type, LanguageUtils.getDefaultLangFromLocal(1));

        selector = openSelector(R.id.stv_translate);
        tap(page(selector, 0), "German");
        // Cancelling after picking German throws away that pick: the row shows its prompt again,
        // the source default becomes NONE, and the transcription default stays Japanese.
        selector.findViewById(R.id.lang_tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(activity.findViewById(R.id.stv_translate), activity.getString(R.string.open_to_set_translate)));
        assertEquals(MyEnum.TRANSLATE_LANGUAGE.NONE.type, LanguageUtils.getDefaultLangFromLocal(0));
        assertEquals(MyEnum.TRANSLATE_LANGUAGE.JAPANESE.type, LanguageUtils.getDefaultLangFromLocal(2));
    }

    @Test
    public void textSizeRoutesAndAboutUsOpens() {
        RouteProbe.at("/set/SetAudioFontSizeActivity");
        activity.findViewById(R.id.stv_txt_size).performClick();
        assertEquals(RouteProbe.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.stv_about_us).performClick();
        // Robolectric records the started intent but does not launch it, so the about screen is
        // built from that intent.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
    }

    private void toggle(int rowId) {
        // With no text given, find matches the first SwitchCompat anywhere in the row.
        find(activity.findViewById(rowId), SwitchCompat.class, null).performClick();
    }

    /** Taps the row and returns the selector it opens 200 ms later. */
    private Dialog openSelector(int rowId) {
        activity.findViewById(rowId).performClick();
        // Idling 300 ms goes past the 200 ms delay before the selector appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return ShadowDialog.getLatestDialog();
    }

    private static View page(Dialog selector, int index) {
        // Page 0 is the first list; in the translate selector page 1 is the target list.
        return ((ViewPager) selector.findViewById(R.id.lang_vp)).getChildAt(index);
    }

    private static void tap(View page, String language) {
        View row = find(page, TextView.class, language);
        assertNotNull(language, row);
        row.performClick();
    }

    private static boolean shows(View row, String text) {
        View view = find(row, TextView.class, text);
        // The text must also be visible, since the row keeps views that are hidden.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** The first view of the type (with the text, when given) in the tree. */
    private static View find(View view, Class<?> type, String text) {
        // The tree is searched depth-first with the parent checked before its children. The text
        // check casts to TextView, so callers give text only when the type is a TextView.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
