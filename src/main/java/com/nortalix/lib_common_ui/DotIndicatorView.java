/*
 * Draws page dots for a bound ViewPager. It reads the page count from the adapter on every measure
 * and draw, and the current page on every draw. Selecting a page triggers a redraw, and binding
 * triggers a new measure because the width depends on the count.
 */
package com.nortalix.lib_common_ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager; the current page's dot is filled with the main colour.
 */
public class DotIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDot;
    private final int mMainColor;
    private ViewPager mPager;

    public DotIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dot diameter, 6 dp in pixels: 12 px at density 2.0.
        mDot = 6 * getResources().getDisplayMetrics().density;
        mMainColor = ContextCompat.getColor(context, R.color.main_purple);
    }

    /** Shows the pager's pages (as its adapter counts them now) and follows its page changes. */
    public void bindWithViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int count() {
        return mPager == null || mPager.getAdapter() == null ? 0 : mPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        // Room for n dots with a one-dot-wide gap between each. At mDot 12 and three pages the
        // width is 12 * 5 = 60 px plus padding; no pages gives only the padding.
        int w = (int) (n == 0 ? 0 : mDot * (2 * n - 1)) + getPaddingLeft() + getPaddingRight();
        int h = (int) mDot + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float r = mDot / 2;
        // Dots are centred in the view, one dot width apart.
        float x = (getWidth() - mDot * (2 * n - 1)) / 2 + r;
        float y = getHeight() / 2f;
        for (int i = 0; i < n; i++) {
            // Reached only when count is above zero, which needs a bound pager, so mPager is not
            // null here.
            mPaint.setColor(i == mPager.getCurrentItem() ? mMainColor : Color.LTGRAY);
            canvas.drawCircle(x + i * 2 * mDot, y, r, mPaint);
        }
    }
}
