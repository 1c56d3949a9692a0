/*
 * Lays a label and a smaller grey counter side by side in one row built in code; callers set each
 * text separately.
 */
package com.nortalix.lib_common_ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Label of a dialog field with a counter such as "12/50" at the end.
 */
public class DialogTitleItemView extends LinearLayout {

    private final TextView mTvText;
    private final TextView mTvLimit;

    public DialogTitleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTvText = new TextView(context);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Zero width with weight 1 lets the label fill the space the counter leaves, so the
        // counter stays at the row's end.
        addView(mTvText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTvLimit = new TextView(context);
        mTvLimit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvLimit.setTextColor(Color.GRAY);
        addView(mTvLimit);
    }

    public void setText(String text) {
        mTvText.setText(text);
    }

    public void updateLimitText(String limitText) {
        // Takes the counter text as given; the caller formats it.
        mTvLimit.setText(limitText);
    }
}
