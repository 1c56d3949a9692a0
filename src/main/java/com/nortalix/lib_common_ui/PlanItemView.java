/*
 * Builds the row in code: an icon, then a column of title and subtitle that takes the remaining
 * width. The label is read once from XML; the value, the title-only flag and the subtitle flag are
 * stored by their setters. Each of those setters calls update, which rebuilds the title text and
 * the subtitle visibility from all three. setPiv_sub_title and setPiv_icon_start change their
 * views directly and do not call update.
 */
package com.nortalix.lib_common_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One feature row of a plan card: an icon, a title made of a value and a label, and an optional
 * subtitle (hidden until setPiv_show_sub_title(true)). XML: android:src is the icon, android:text
 * the label (a "%s" in it takes the value, otherwise the value goes in front).
 */
public class PlanItemView extends LinearLayout {

    private final ImageView mIvIcon;
    private final TextView mTvTitle;
    private final TextView mTvSubTitle;
    private final String mLabel;
    /**
     * Starts empty, so before any value is set a label without "%s" is shown alone after trim.
     */
    private String mValue = "";
    private boolean mTitleOnly;
    private boolean mShowSubTitle;

    public PlanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        mIvIcon = new ImageView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMarginEnd(gap);
        addView(mIvIcon, lp);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        texts.addView(mTvTitle);
        mTvSubTitle = new TextView(context);
        mTvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvSubTitle.setTextColor(Color.GRAY);
        texts.addView(mTvSubTitle);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // Framework attributes, in ascending id order as obtainStyledAttributes requires.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        mIvIcon.setImageDrawable(a.getDrawable(0));
        CharSequence label = a.getText(1);
        // Kept as a non-null String, so update can call replace and contains on it.
        mLabel = label == null ? "" : label.toString();
        a.recycle();
        update();
    }

    public void setPiv_title_value(String value) {
        mValue = value == null ? "" : value;
        update();
    }

    public void setPiv_icon_start(Drawable icon) {
        mIvIcon.setImageDrawable(icon);
    }

    /** True shows the label alone, without value and subtitle. */
    public void setPiv_title_only(boolean titleOnly) {
        mTitleOnly = titleOnly;
        update();
    }

    public void setPiv_sub_title(String subTitle) {
        mTvSubTitle.setText(subTitle);
    }

    public void setPiv_show_sub_title(boolean show) {
        mShowSubTitle = show;
        update();
    }

    private void update() {
        if (mTitleOnly) {
            // Title-only drops the placeholder: "Up to %s pages" becomes "Up to  pages", keeping
            // the doubled space, since trim only cuts the ends.
            mTvTitle.setText(mLabel.replace("%s", "").trim());
        } else {
            // With label "%s pages" and value "10", the title is "10 pages". With label "pages" it
            // is also "10 pages", and with an empty value just "pages".
            mTvTitle.setText(mLabel.contains("%s") ? mLabel.replace("%s", mValue) : (mValue + " " + mLabel).trim());
        }
        // The subtitle shows only when requested and not in title-only mode, whatever text it
        // holds.
        mTvSubTitle.setVisibility(mShowSubTitle && !mTitleOnly ? VISIBLE : GONE);
    }
}
