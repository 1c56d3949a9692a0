/*
 * Base for Material bottom sheets. Subclasses inflate their content in initBindingAndViews, and
 * every onStart applies getPeekHeight to the dialog's behavior. The sheet therefore opens at that
 * height each time it starts.
 */
package com.nortalix.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the bottom sheets: the view comes from {@link #initBindingAndViews} and the sheet opens
 * at {@link #getPeekHeight()}.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    protected Context mContext;
    protected FragmentActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Taken in onAttach, when the host activity is already attached, so requireActivity does
        // not throw here.
        mActivity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initBindingAndViews(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog; instanceof is then false
        // and the peek height is left alone.
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setPeekHeight(getPeekHeight());
        }
    }

    /** Peek height of the sheet in px; the material default unless overridden. */
    protected int getPeekHeight() {
        // PEEK_HEIGHT_AUTO leaves the height to BottomSheetBehavior. An override returns pixels,
        // for example 600 to open the sheet 600 px tall.
        return BottomSheetBehavior.PEEK_HEIGHT_AUTO;
    }

    /** Inflates the binding, wires the views and returns the root. */
    public abstract View initBindingAndViews(LayoutInflater inflater, ViewGroup container);
}
