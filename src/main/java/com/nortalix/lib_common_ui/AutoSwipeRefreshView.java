/*
 * A SwipeRefreshLayout that adds only the two-argument constructor used when inflating from XML.
 */
package com.nortalix.lib_common_ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container around a list.
 */
public class AutoSwipeRefreshView extends SwipeRefreshLayout {

    public AutoSwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
