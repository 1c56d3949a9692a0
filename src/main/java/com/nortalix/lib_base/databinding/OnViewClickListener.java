/*
 * Single-method click callback; the view passed in tells the handler which control fired.
 */
package com.nortalix.lib_base.databinding;

import android.view.View;

/**
 * Click handler a screen hands to its binding (variable clickListener).
 */
public interface OnViewClickListener {
    void onViewClick(View view);
}
