/*
 * Draws dividers in two steps that share one rule, hasLine. getItemOffsets reserves mHeight pixels
 * below each row that passes it. onDraw paints a rectangle into that gap, from the list's left
 * padding plus the inset to its right edge minus padding and inset. A setLastLineShow change shows
 * up from the next layout pass, when the offsets are computed again.
 */
package com.nortalix.lib_common_ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal line between the rows of a vertical list. Sizes are in pixels. By default the last
 * row has no line below it.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mHeight;
    private final int mInset;
    private boolean mLastLineShow;

    /** A light grey line of the given height, full width. */
    public SimpleDividerItemDecoration(Context context, int height) {
        mHeight = height;
        mInset = 0;
        mPaint.setColor(Color.parseColor("#EEEEEE"));
    }

    /** A line of the given height and colour resource, inset by the given pixels on both sides. */
    public SimpleDividerItemDecoration(Context context, int height, int inset, int colorRes) {
        mHeight = height;
        mInset = inset;
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    public void setLastLineShow(boolean show) {
        mLastLineShow = show;
    }

    private boolean hasLine(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // Rows without an adapter position report NO_POSITION and get no line. With 5 items and
        // the last line hidden, positions 0 to 3 get one and position 4 does not.
        return position != RecyclerView.NO_POSITION
                && (mLastLineShow || position < parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent) ? mHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With width 1080, no padding and inset 32, the line runs from x 32 to 1048.
        int left = parent.getPaddingLeft() + mInset;
        int right = parent.getWidth() - parent.getPaddingRight() - mInset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent)) {
                // The gap starts below the child's bottom margin, where the reserved offset
                // begins.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + mHeight, mPaint);
            }
        }
    }
}
