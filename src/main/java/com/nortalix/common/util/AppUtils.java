/*
 * Decides what the app does after a request fails, and ends the session. checkCode and show are
 * the two error paths that screens call from their error handlers. A server error toasts its
 * message and signs out on code 401. A network error offers a retry that reruns the caller's
 * request. logout clears the stored session and returns the user to MainActivity.
 */
package com.nortalix.common.util;

import android.content.Context;

import com.nortalix.common.R;
import com.nortalix.common.db.SQLiteDataBaseManager;
import com.nortalix.common.http.Api;
import com.nortalix.common.model.DataHandle;
import com.nortalix.lib_base.app.AppManager;
import com.nortalix.lib_base.common.BaseDataHandle;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DialogUtils;
import com.nortalix.lib_base.util.SPUtil;
import com.nortalix.lib_base.util.ToastUtil;

/**
 * Reactions to failed requests, and signing out.
 */
public class AppUtils {

    /** Server code for a missing, unknown or expired token: the session is over. */
    private static final int CODE_TOKEN_INVALID = 401;

    /** After an HttpException: toasts the server's message; an invalid token also signs out. */
    public static void checkCode(Context context) {
        // The message and the code are read from Api and BaseDataHandle, not from any exception,
        // so the caller passes only a context.
        ToastUtil.showShort(Api.getLastMsg());
        if (BaseDataHandle.getIns().getCode() == CODE_TOKEN_INVALID) {
            logout(context);
        }
    }

    /** After a network failure: a dialog whose "retry" button runs retry. */
    public static void show(Context context, Throwable e, Runnable retry) {
        DialogUtils.showDialogWithBtnIds(context, R.string.reminder, R.string.network_error, null,
                (ctx, builder, dialog, which, index, input) -> retry.run(), true, true, R.string.cancel, R.string.retry);
    }

    /**
     * Forgets the session (token, account, user row, account flags), closes every screen and opens
     * MainActivity (the sign-in screen is outside this app). Does nothing
     * once the session is gone, so later answers of the same expired session sign out only once.
     */
    public static void logout(Context context) {
        // A non-empty stored token marks a live session; an empty one means logout has already
        // run.
        if (BaseStringUtil.isEmpty((String) SPUtil.get("token", ""))) {
            return;
        }
        // The token is removed before anything else, so any later call stops at the check above.
        SPUtil.remove("token");
        SPUtil.remove("login_account");
        SPUtil.remove("nickname");
        new SQLiteDataBaseManager(context).deleteUserInfo();
        DataHandle.getIns().reset();
        ARouterUtils.startWithContext(context, "/app/MainActivity");
        AppManager.getAppManager().finishAllActivityExcept(null);
    }
}
