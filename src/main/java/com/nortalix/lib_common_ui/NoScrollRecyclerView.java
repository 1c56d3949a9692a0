/*
 * A vertical LinearLayoutManager that reports no vertical scrolling, so its RecyclerView leaves
 * scrolling to the page around it.
 */
package com.nortalix.lib_common_ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout manager that does not scroll, for lists inside a scrolling page.
 */
public class NoScrollRecyclerView extends LinearLayoutManager {

    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
