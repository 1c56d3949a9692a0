/*
 * Lays out a settings row in code: a weighted column of title and subtitle, then an arrow and a
 * hidden switch. Both switch setters call showSwitch, which swaps the arrow for the switch;
 * nothing shows the arrow again. mSwitchListener keeps the listener so setSwitchStatus can detach
 * it and reattach it around setChecked.
 */
package com.nortalix.lib_common_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Settings row: title, optional subtitle, and an arrow or a switch at the end.
 * XML: android:text is the title. The switch replaces the arrow once
 * setSwitchStatus or setSwitchListener is called; it takes taps only when it has a listener,
 * otherwise taps reach the row.
 */
public class SettingTileView extends LinearLayout {

    private final TextView mTvTitle;
    private final TextView mTvSubTitle;
    private final ImageView mIvArrow;
    private final SwitchCompat mSwitch;
    private CompoundButton.OnCheckedChangeListener mSwitchListener;

    public SettingTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        // 16 dp on the sides and three quarters of that above and below: at density 2.0, that is
        // 32 px and 24 px.
        setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        texts.addView(mTvTitle);
        mTvSubTitle = new TextView(context);
        mTvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTvSubTitle.setTextColor(Color.GRAY);
        texts.addView(mTvSubTitle);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mIvArrow = new ImageView(context);
        mIvArrow.setImageResource(R.drawable.ic_arrow_setting);
        addView(mIvArrow);
        mSwitch = new SwitchCompat(context);
        mSwitch.setVisibility(GONE);
        mSwitch.setClickable(false);
        addView(mSwitch);

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTvTitle.setText(a.getText(0));
        a.recycle();
        // Hides the empty subtitle from the start, so a row without a subtitle is a single line.
        setSubTitle(null);
    }

    /** Shows the subtitle line; null or empty hides it. */
    public void setSubTitle(String subTitle) {
        mTvSubTitle.setText(subTitle);
        mTvSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
    }

    /** Shows the switch in the given state without calling the switch listener. */
    public void setSwitchStatus(boolean checked) {
        showSwitch();
        // Detaching first stops the programmatic change from reaching the listener as if the user
        // had toggled it.
        mSwitch.setOnCheckedChangeListener(null);
        mSwitch.setChecked(checked);
        // Before setSwitchListener has run, this reattaches null, so the switch stays without a
        // listener.
        mSwitch.setOnCheckedChangeListener(mSwitchListener);
    }

    /** Shows the switch and lets the user toggle it; the listener gets every toggle. */
    public void setSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        showSwitch();
        mSwitchListener = listener;
        // Only here does the switch become clickable; setSwitchStatus alone leaves it
        // display-only.
        mSwitch.setClickable(true);
        mSwitch.setOnCheckedChangeListener(listener);
    }

    private void showSwitch() {
        mIvArrow.setVisibility(GONE);
        mSwitch.setVisibility(VISIBLE);
    }
}
