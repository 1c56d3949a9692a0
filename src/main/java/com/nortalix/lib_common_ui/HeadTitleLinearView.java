/*
 * Builds a fixed title bar in code: a 48 dp back arrow, a title that takes the remaining width,
 * and a right slot holding an icon and a text in one frame. The constructor creates the children
 * first, then reads the XML attributes and hides whichever right view has no content. The arrow's
 * click handler reads mBackListener at click time, so setOnBackListener works whenever it is
 * called. The right views get listeners only through setRightIconListener and setRightListener.
 */
package com.nortalix.lib_common_ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Title bar: a back arrow, the title and an optional right icon and right text.
 * XML: android:text is the title, android:src the right icon, android:hint the right text.
 * Without a back listener the arrow finishes the activity.
 */
public class HeadTitleLinearView extends LinearLayout {

    private final TextView mTvTitle;
    private final ImageView mIvRight;
    private final TextView mTvRight;
    private View.OnClickListener mBackListener;

    public HeadTitleLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp in pixels. It sets the arrow's square size, the right slot's minimum width and the
        // right text's padding; at density 2.0 it is 96 px.
        int size = (int) (48 * getResources().getDisplayMetrics().density);

        ImageView back = new ImageView(context);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setImageDrawable(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        back.setOnClickListener(v -> {
            if (mBackListener != null) {
                mBackListener.onClick(v);
            } else {
                finishActivity();
            }
        });
        addView(back, size, size);

        mTvTitle = new TextView(context);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvTitle.setSingleLine();
        mTvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 gives the title all the space the arrow and right slot leave, so a
        // long title ends in an ellipsis instead of pushing the right slot out.
        addView(mTvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // The right side is at least as wide as the arrow, so the title stays centred.
        FrameLayout right = new FrameLayout(context);
        right.setMinimumWidth(size);
        mIvRight = new ImageView(context);
        mIvRight.setScaleType(ImageView.ScaleType.CENTER);
        // Icon and text share the same frame, both centred; if both have content, both show, one
        // over the other.
        right.addView(mIvRight, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        mTvRight = new TextView(context);
        mTvRight.setGravity(Gravity.CENTER);
        // Side padding is a quarter of the base size, which is 24 px at density 2.0.
        mTvRight.setPadding(size / 4, 0, size / 4, 0);
        right.addView(mTvRight, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.CENTER));
        addView(right, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // Framework attributes, in ascending id order as obtainStyledAttributes requires.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text, android.R.attr.hint});
        Drawable icon = a.getDrawable(0);
        mTvTitle.setText(a.getText(1));
        CharSequence rightText = a.getText(2);
        // The values are read before recycle, since the array must not be used after it.
        a.recycle();
        mIvRight.setImageDrawable(icon);
        // A missing icon is GONE rather than INVISIBLE, so it takes no room in the frame.
        mIvRight.setVisibility(icon == null ? GONE : VISIBLE);
        mTvRight.setText(rightText);
        mTvRight.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /** Replaces the arrow's default action (finishing the activity). */
    public void setOnBackListener(View.OnClickListener listener) {
        mBackListener = listener;
    }

    public void setRightIconListener(View.OnClickListener listener) {
        mIvRight.setOnClickListener(listener);
    }

    public void setRightListener(View.OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    /** Visibility of the right text (View.VISIBLE, INVISIBLE or GONE). */
    public void setRightBtnVisible(int visibility) {
        // This overrides the visibility the constructor chose from android:hint, in either
        // direction.
        mTvRight.setVisibility(visibility);
    }

    private void finishActivity() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity != null) {
            activity.finish();
        }
    }
}
