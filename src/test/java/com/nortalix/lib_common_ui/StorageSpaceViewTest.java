/*
 * Checks the storage usage view inside a bottom-sheet dialog: its size text, its progress bar in
 * thousandths, and its continue button, which dismisses the dialog that hosts it.
 */
package com.nortalix.lib_common_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.nortalix.lib_base.util.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The storage usage body in the app's bottom-sheet dialog. Sizes are in KB. */
@RunWith(RobolectricTestRunner.class)
public class StorageSpaceViewTest {

    @Test
    public void showsUsageInThousandthsAndContinueDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 1572864 KB / 1024 / 1024 = 1.5 GB and 6291456 KB / 1024 / 1024 = 6 GB, which gives the
        // text "1.5GB / 6GB".
        StorageSpaceView view = new StorageSpaceView(activity, 1572864L, 6291456L);
        Dialog dialog = DialogUtils.showBottomSheetDialog(activity, view);

        assertEquals("1.5GB / 6GB", ((TextView) view.findViewById(R.id.tv_usage)).getText().toString());
        // 1572864 / 6291456 = 0.25, which is 250 thousandths.
        assertEquals(250, ((ProgressBar) view.findViewById(R.id.pb_usage)).getProgress());
        // A total of 0 must give progress 0 rather than fail on the division.
        assertEquals(0, ((ProgressBar) new StorageSpaceView(activity, 5L, 0L).findViewById(R.id.pb_usage)).getProgress());

        assertTrue(dialog.isShowing());
        // The button closes the dialog that shows the view, not just the view itself.
        view.findViewById(R.id.btn_continue).performClick();
        assertFalse(dialog.isShowing());
    }
}
