/*
 * Builds both lines in code, sized 18 sp bold for the title and 13 sp grey for the subtitle. The
 * subtitle row takes no space until it has text.
 */
package com.nortalix.lib_common_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Heading of a bottom dialog: a title and an optional subtitle below it.
 * XML: android:text is the title.
 */
public class DialogTitleView extends LinearLayout {

    private final TextView mTvTitle;
    private final TextView mTvSubTitle;

    public DialogTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        addView(mTvTitle);
        mTvSubTitle = new TextView(context);
        mTvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTvSubTitle.setTextColor(Color.GRAY);
        addView(mTvSubTitle);

        // Reads only android:text, at index 0 of this one-entry array; a missing attribute gives
        // null and an empty title. The TypedArray must be recycled after use.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTvTitle.setText(a.getText(0));
        a.recycle();
        // Starts with the subtitle gone.
        setSubTitle(null);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /** Null or empty hides the subtitle. */
    public void setSubTitle(String subTitle) {
        mTvSubTitle.setText(subTitle);
        // GONE rather than INVISIBLE, so an empty subtitle takes no room under the title.
        mTvSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
    }
}
