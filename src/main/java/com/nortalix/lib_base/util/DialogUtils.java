/*
 * Builds and shows the app's alert, loading and bottom-sheet dialogs. Button dialogs are assembled
 * on an AlertDialog.Builder, then created and shown by show. Each button is wrapped by click, so
 * the caller's OnBtnClickListener gets the builder and the button's slot index. A single static
 * field tracks the loading dialog, so each new spinner first dismisses the previous one and
 * hideLoadingDialog closes whichever is current.
 */
package com.nortalix.lib_base.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nortalix.lib_base.R;
import com.nortalix.lib_base.view.dialog.BaseDialogViewWrapper;

/**
 * The app's dialogs. Button dialogs take (canceledOnTouchOutside, cancelable); the first button
 * and listener are the left (negative) button, the second the right (positive) one. A null
 * listener only closes the dialog.
 */
public class DialogUtils {

    /**
     * A dialog button's listener: the context given to the show method, the builder, the dialog,
     * the button id (DialogInterface.BUTTON_*), the button's slot (0 first, 1 second) and the
     * input text (always null: these dialogs have no input).
     */
    public interface OnBtnClickListener {
        void onClick(Context context, AlertDialog.Builder builder, DialogInterface dialog, int which, int index, String input);
    }

    /**
     * The one loading dialog now shown, or null. It is set by showLoadingDialog and cleared by
     * hideLoadingDialog before dismissing.
     */
    private static Dialog sLoadingDialog;

    public static void showLoadingDialog(Context context) {
        // No message and cancelable, so the back key can close the spinner.
        showLoadingDialog(context, "", true);
    }

    /** Shows a spinner (with msg when not empty), replacing any loading dialog shown before. */
    public static void showLoadingDialog(Context context, String msg, boolean cancelable) {
        hideLoadingDialog();
        // 24 dp in pixels: at density 2.0 the padding is 48 px, and the same amount is the gap
        // between spinner and text.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            text.setText(msg);
            text.setPadding(pad, 0, 0, 0);
            layout.addView(text);
        }
        sLoadingDialog = new AlertDialog.Builder(context).setView(layout).setCancelable(cancelable).create();
        // Touches outside never close the spinner, whatever cancelable is.
        sLoadingDialog.setCanceledOnTouchOutside(false);
        sLoadingDialog.show();
    }

    public static void hideLoadingDialog() {
        // The field is cleared before dismissing, so a repeated call or a failure in dismiss
        // leaves no stale dialog behind.
        Dialog dialog = sLoadingDialog;
        sLoadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // Its window is already gone (the activity was destroyed while loading).
            }
        }
    }

    public static AlertDialog showDialogWithBtnIds(Context context, int titleRes, int msgRes, OnBtnClickListener first,
                                                   OnBtnClickListener second, boolean touchOutside, boolean cancelable,
                                                   int btn1TextRes, int btn2TextRes) {
        // Resolves the message resource, then defers to the String overload.
        return showDialogWithBtnIds(context, titleRes, context.getString(msgRes), first, second, touchOutside, cancelable,
                btn1TextRes, btn2TextRes);
    }

    public static AlertDialog showDialogWithBtnIds(Context context, int titleRes, String msg, OnBtnClickListener first,
                                                   OnBtnClickListener second, boolean touchOutside, boolean cancelable,
                                                   int btn1TextRes, int btn2TextRes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(titleRes).setMessage(msg).setCancelable(cancelable);
        // Slot indexes passed to click are fixed here: 0 for the negative button and 1 for the
        // positive. One listener can therefore serve both buttons and branch on index.
        builder.setNegativeButton(btn1TextRes, click(context, builder, first, 0));
        builder.setPositiveButton(btn2TextRes, click(context, builder, second, 1));
        return show(builder, touchOutside);
    }

    /** Like showDialogWithBtnIds; the button at redBtnIndex (0 first, 1 second) is drawn red. */
    public static AlertDialog showDeleteDialog(Context context, int titleRes, int msgRes, OnBtnClickListener first,
                                               OnBtnClickListener second, boolean touchOutside, boolean cancelable,
                                               int btn1TextRes, int btn2TextRes, int redBtnIndex) {
        AlertDialog dialog = showDialogWithBtnIds(context, titleRes, msgRes, first, second, touchOutside, cancelable,
                btn1TextRes, btn2TextRes);
        // getButton returns the button only once the dialog is shown, which showDialogWithBtnIds
        // has already done. Any redBtnIndex other than 0 colours the positive button.
        dialog.getButton(redBtnIndex == 0 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
        return dialog;
    }

    public static AlertDialog showDialogWithDefBtnAndSingleListener(Context context, int titleRes, int msgRes,
                                                                    OnBtnClickListener listener, boolean touchOutside,
                                                                    boolean cancelable) {
        return showDialogWithDefBtnAndSingleListener(context, titleRes, context.getString(msgRes), listener, touchOutside, cancelable);
    }

    /** One "confirm" button. */
    public static AlertDialog showDialogWithDefBtnAndSingleListener(Context context, int titleRes, String msg,
                                                                    OnBtnClickListener listener, boolean touchOutside,
                                                                    boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(titleRes).setMessage(msg).setCancelable(cancelable);
        // The single button is the positive one, yet it reports slot 0 since it is the only one.
        builder.setPositiveButton(R.string.confirm, click(context, builder, listener, 0));
        return show(builder, touchOutside);
    }

    public static BottomSheetDialog getBottomSheetDialog(Context context) {
        // Returned unshown and with no content; the caller sets the view and shows it.
        return new BottomSheetDialog(context);
    }

    /** Shows view in a bottom sheet and hands it the dialog through setDialog. */
    public static BottomSheetDialog showBottomSheetDialog(Context context, BaseDialogViewWrapper view) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        // setDialog runs before show, so the view already holds its dialog when the sheet appears.
        view.setDialog(dialog);
        dialog.show();
        return dialog;
    }

    private static AlertDialog show(AlertDialog.Builder builder, boolean touchOutside) {
        AlertDialog dialog = builder.create();
        // Per Dialog, passing true here also makes the dialog cancelable, even when the builder
        // set cancelable to false.
        dialog.setCanceledOnTouchOutside(touchOutside);
        dialog.show();
        return dialog;
    }

    private static DialogInterface.OnClickListener click(Context context, AlertDialog.Builder builder,
                                                         OnBtnClickListener listener, int index) {
        // AlertDialog closes itself after a button click, so the listener runs first and the
        // dialog then goes. The input argument is always null.
        return (dialog, which) -> {
            if (listener != null) {
                listener.onClick(context, builder, dialog, which, index, null);
            }
        };
    }
}
