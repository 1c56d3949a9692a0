/*
 * Callback for a long press on a row, given the view and the row position.
 */
package com.nortalix.lib_base.databinding;

import android.view.View;

/**
 * Long click on a list row; true when the click was consumed.
 */
public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
