/*
 * Small view helpers for focus, clickability, the visibility of several views at once, and
 * margins.
 */
package com.nortalix.lib_base.util;

import android.view.View;
import android.view.ViewGroup;

public class LayoutUtil {

    /** Makes the view focusable and focused, or unfocusable. */
    public static void setEtHasFocus(boolean hasFocus, View view) {
        view.setFocusable(hasFocus);
        // Both flags are set so the view can take focus from touch as well as from keys.
        view.setFocusableInTouchMode(hasFocus);
        if (hasFocus) {
            view.requestFocus();
        } else {
            view.clearFocus();
        }
    }

    public static void setBtnCanClick(View view, boolean canClick) {
        view.setEnabled(canClick);
        view.setClickable(canClick);
    }

    /** Sets the visibility of every view. */
    public static void setViewsVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Only layout params that carry margins are changed; for any other kind the call does
        // nothing. requestLayout makes the new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
