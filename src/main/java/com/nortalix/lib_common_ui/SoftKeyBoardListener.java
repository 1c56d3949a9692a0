/*
 * Compares the window's visible display height on every layout pass of the decor view against the
 * last recorded height. A drop larger than the threshold is reported as the keyboard showing, and
 * a rise as it hiding. The global layout listener holds the instance, so the object setListener
 * creates stays active without being stored.
 */
package com.nortalix.lib_common_ui;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/**
 * Reports the soft keyboard opening and closing in a window, from changes of the window's
 * visible height.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        /** height: how much the visible area shrank, about the keyboard's height. */
        void keyBoardShow(int height);

        /** height: how much the visible area grew back. */
        void keyBoardHide(int height);
    }

    /** Changes smaller than this (status bar, toolbars) are not a keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View mRoot;
    private int mVisibleHeight;

    private SoftKeyBoardListener(Window window, OnSoftKeyBoardChangeListener listener) {
        mRoot = window.getDecorView();
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            mRoot.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            // The first layout only records the baseline and reports nothing.
            if (mVisibleHeight == 0) {
                mVisibleHeight = height;
            } else if (mVisibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardShow(mVisibleHeight - height);
                mVisibleHeight = height;
            } else if (height - mVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardHide(height - mVisibleHeight);
                mVisibleHeight = height;
            }
        });
    }

    public static void setListener(Window window, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(window, listener);
    }
}
