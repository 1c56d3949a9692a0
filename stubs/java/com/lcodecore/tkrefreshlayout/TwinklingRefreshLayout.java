// Stand-in: a small replacement of TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout holding the scrolling child. The app uses it only in pure-scroll mode with refresh and
 * load-more turned off, so this stand-in has no pull gesture: the settings are accepted and the
 * listener is never called.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; in the library pure-scroll mode adds an overscroll bounce without header or
     * footer.
     */
    public void setPureScrollModeOn() {
    }

    public void setEnableRefresh(boolean enable) {
    }

    public void setEnableLoadmore(boolean enable) {
    }

    public void setFloatRefresh(boolean floatRefresh) {
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
    }

    public void finishRefreshing() {
    }

    public void finishLoadmore() {
    }
}
