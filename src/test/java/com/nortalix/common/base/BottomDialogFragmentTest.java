/*
 * Checks BottomDialogFragment added to an activity the way its callers add it. Before each test it
 * is created with a limit of 20, given a listener that records each callback as a string in calls,
 * committed into the content view, and the looper is idled. Tests then type into et_content, tap
 * save or the cover, and compare calls, the counter, toasts and whether the fragment is still
 * added.
 */
package com.nortalix.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.nortalix.common.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The bottom text editor added to an activity, as its callers add it. */
@RunWith(RobolectricTestRunner.class)
public class BottomDialogFragmentTest {

    private final List<String> calls = new ArrayList<>();
    private FragmentActivity activity;
    private BottomDialogFragment fragment;

    @Before
    public void addToActivity() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The last argument becomes the counter's limit, shown as 0/20 before any typing.
        fragment = BottomDialogFragment.newInstance("", "Rename", "", "Name", 20);
        fragment.setInteractionListener(new BottomDialogFragment.FragmentInteractionListener() {
            @Override
            public void onSaveClick(String newText) {
                calls.add("save:" + newText);
            }

            @Override
            public void onHolderClick() {
                calls.add("outside");
            }

            @Override
            public void onBackClick() {
                calls.add("back");
            }
        });
        // commitNow adds the fragment synchronously, so its views can be found as soon as this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private EditText editor() {
        return activity.findViewById(R.id.et_content);
    }

    @Test
    public void counterFollowsTypingAndSaveHandsTrimmedTextThenHides() {
        // The counter is the second child of dtiv_item_title.
        TextView counter = (TextView) ((ViewGroup) activity.findViewById(R.id.dtiv_item_title)).getChildAt(1);
        assertEquals("0/20", counter.getText().toString());
        editor().setText("  new name ");
        // The counter counts untrimmed characters: two leading spaces, the eight of new name and
        // one trailing space make 11.
        assertEquals("11/20", counter.getText().toString());

        activity.findViewById(R.id.btn_save).performClick();
        idle();

        assertEquals("[save:new name]", calls.toString());
        assertFalse(fragment.isAdded());
    }

    @Test
    public void blankSaveToastsAndStays() {
        // Spaces alone trim to empty, so save shows the toast and neither calls the listener nor
        // closes.
        editor().setText("   ");
        activity.findViewById(R.id.btn_save).performClick();
        idle();

        assertEquals(activity.getString(R.string.content_can_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
        assertTrue(fragment.isAdded());
    }

    @Test
    public void outsideTapAndBackKeyReachTheListener() {
        // The back key goes to the editor first, so calls lists back before the cover tap.
        editor().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        View cover = activity.findViewById(R.id.view_cover);
        cover.performClick();

        assertEquals("[back, outside]", calls.toString());
    }
}
