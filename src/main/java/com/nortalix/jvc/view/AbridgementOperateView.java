/*
 * A dialog wrapper view whose content comes from view_abridgement_operate, inflated into itself in
 * the constructor. The owner then hands it one click listener that serves all the menu items.
 */
package com.nortalix.jvc.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nortalix.jvc.R;
import com.nortalix.lib_base.view.dialog.BaseDialogViewWrapper;

/**
 * The notes menu shown in a bottom sheet: export, AI summary, meeting minutes
 * (ids tv_export_summary, tv_ai_summary, tv_minute).
 */
public class AbridgementOperateView extends BaseDialogViewWrapper {

    public AbridgementOperateView(Context context) {
        super(context);
        // attachToRoot true makes the layout's views children of this wrapper, which is why
        // findViewById on this view finds the three items.
        LayoutInflater.from(context).inflate(R.layout.view_abridgement_operate, this, true);
    }

    /** One listener for the three items; it tells them apart by view id. */
    public void setItemViewClickListener(View.OnClickListener listener) {
        // Call it after construction. Each call replaces the listener on all three items, and null
        // clears them.
        findViewById(R.id.tv_export_summary).setOnClickListener(listener);
        findViewById(R.id.tv_ai_summary).setOnClickListener(listener);
        findViewById(R.id.tv_minute).setOnClickListener(listener);
    }
}
