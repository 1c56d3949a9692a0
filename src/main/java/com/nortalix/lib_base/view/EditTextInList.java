/*
 * Stops the parent from intercepting touches for the length of a gesture whenever its own text can
 * scroll.
 */
package com.nortalix.lib_base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText for list rows: while its text can scroll, it keeps the touch from the list so the
 * text scrolls instead of the list.
 */
public class EditTextInList extends AppCompatEditText {

    public EditTextInList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // The disallow holds from down through the moves and is released on up or cancel,
            // giving the parent its touches back. When the text fits, the parent is never blocked.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
