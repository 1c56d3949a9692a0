/*
 * Callback for a tap on a row, given the clicked view and the row position the adapter passes.
 */
package com.nortalix.lib_base.databinding;

import android.view.View;

/**
 * Click on a list row.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
