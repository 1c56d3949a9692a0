/*
 * Draws its own tab strip. setViewPager builds one weighted TextView per title and links both
 * directions: tab clicks call setCurrentItem, and the pager's page listener calls select. select
 * records mSelected, recolours the tabs and invalidates, and onDraw then paints the underline
 * under child mSelected. setViewPager must run before setCurrentTab, because mPager is null until
 * then.
 */
package com.nortalix.lib_common_ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip over a ViewPager: equal-width tabs with an underline under the selected one. Tapping
 * a tab turns the pager; turning the pager selects the tab.
 */
public class MySlidingTabLayout extends LinearLayout {

    private final Paint mPaint = new Paint();
    private final int mMainColor;
    private ViewPager mPager;
    private int mSelected;

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default; without this the underline is never painted.
        setWillNotDraw(false);
        mMainColor = ContextCompat.getColor(context, R.color.main_purple);
        mPaint.setColor(mMainColor);
    }

    /** One tab per title, title i standing for page i. */
    public void setViewPager(ViewPager pager, String[] titles) {
        mPager = pager;
        removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(0, pad, 0, pad);
            final int index = i;
            // Only the pager is moved here; the tab colour changes when the pager reports the page
            // through onPageSelected.
            tab.setOnClickListener(v -> mPager.setCurrentItem(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The pager may already be on a page other than 0, so the initial selection is taken from
        // it.
        select(pager.getCurrentItem());
    }

    /** Selects the tab and shows its page. */
    public void setCurrentTab(int index) {
        mPager.setCurrentItem(index);
        select(index);
    }

    private void select(int index) {
        mSelected = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? mMainColor : Color.GRAY);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index outside the children, so an out-of-range selection
        // draws nothing.
        View tab = getChildAt(mSelected);
        if (tab != null) {
            float h = 2 * getResources().getDisplayMetrics().density;
            // The bar covers the middle half of the tab. For a 200 px tab, the inset of 50 leaves
            // 100 px, drawn 2 dp high at the bottom edge.
            float inset = tab.getWidth() / 4f;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - h, tab.getRight() - inset, getHeight(), mPaint);
        }
    }
}
