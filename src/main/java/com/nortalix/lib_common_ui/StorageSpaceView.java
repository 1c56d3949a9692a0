/*
 * Shows a storage usage panel inside a dialog: used and total amounts as text via kbToGb, a
 * progress bar, and a continue button. The button dismisses the dialog given through setDialog, so
 * setDialog must run before the button is tapped.
 */
package com.nortalix.lib_common_ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.view.dialog.BaseDialogViewWrapper;
import com.nortalix.lib_common_ui.databinding.StorageSpaceViewLayoutBinding;

public class StorageSpaceView extends BaseDialogViewWrapper {

    private final StorageSpaceViewLayoutBinding mBinding;

    public StorageSpaceView(Context context, long used, long total) {
        super(context);
        mBinding = StorageSpaceViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.tvUsage.setText(String.format("%s / %s",
                BaseStringUtil.kbToGb(used),
                BaseStringUtil.kbToGb(total)));
        if (total == 0) {
            mBinding.pbUsage.setProgress(0);
        } else {
            // Progress is in thousandths of total, e.g. used 250 and total 1000 give 250; a total
            // of zero is caught above so nothing divides by zero.
            mBinding.pbUsage.setProgress((int)(used * 1000L / total));
        }
        mBinding.btnContinue.setOnClickListener(v -> {
            mDialog.dismiss();
        });
    }

    @Override
    public void setDialog(Dialog dialog) {
        mDialog = dialog;
    }
}
