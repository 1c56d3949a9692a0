/*
 * A FrameLayout base whose subclasses reach their host dialog through mDialog.
 */
package com.nortalix.lib_base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * Body of a dialog; DialogUtils.showBottomSheetDialog hands it the dialog it sits in.
 */
public class BaseDialogViewWrapper extends FrameLayout {

    /**
     * Null until setDialog runs, and never cleared.
     */
    protected Dialog mDialog;

    public BaseDialogViewWrapper(Context context) {
        super(context);
    }

    public void setDialog(Dialog dialog) {
        mDialog = dialog;
    }
}
