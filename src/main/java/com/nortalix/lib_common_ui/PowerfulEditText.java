/*
 * Adds a tappable end icon to an EditText. The constructor takes the XML drawableEnd or a clear
 * icon, keeps it in mRightIcon and shows it. setRightIconVisible puts that icon into the relative
 * end slot or takes it out, and onTouchEvent sends releases over it to the OnRightClickListener.
 * The stored icon is kept while hidden, so it can be shown again.
 */
package com.nortalix.lib_common_ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clickable icon at its end (a clear icon unless XML gives android:drawableEnd).
 * The app does not support RTL, so the end is the right side.
 */
public class PowerfulEditText extends AppCompatEditText {

    /** Same calls as a TextWatcher. */
    public interface TextListener extends TextWatcher {
    }

    public interface OnRightClickListener {
        void onRightClick(PowerfulEditText editText);
    }

    private final Drawable mRightIcon;
    private OnRightClickListener mRightClickListener;

    public PowerfulEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 of the relative compound drawables is the end slot.
        Drawable icon = getCompoundDrawablesRelative()[2];
        if (icon == null) {
            icon = AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_clear_material);
            // The clear icon is given its intrinsic size here; its bounds width also sets the tap
            // zone in onTouchEvent.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        mRightIcon = icon;
        setRightIconVisible(true);
    }

    public void addTextListener(TextListener listener) {
        addTextChangedListener(listener);
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        mRightClickListener = listener;
    }

    public void setRightIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], visible ? mRightIcon : null, d[3]);
    }

    /** A tap released over the right icon goes to the right-click listener. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap zone is the icon's width just inside the right padding. With width 300, padding
        // 20 and a 48 px icon, x from 232 upward counts. It is checked only while the icon is
        // shown, and such a release is consumed even when no listener is set.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mRightIcon.getBounds().width()) {
            if (mRightClickListener != null) {
                mRightClickListener.onRightClick(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
