/*
 * Shows the account security screen and turns taps on its rows into navigation or account actions.
 * initView inflates the layout through data binding, registers the activity as the click listener
 * and loads the stored user to fill the email row. Every tap reaches onViewClick, which branches
 * on the view id to open another screen or to ask for confirmation before deleting the account or
 * signing out.
 */
package com.nortalix.account.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nortalix.account.R;
import com.nortalix.account.databinding.ActivityAccountSecurityBinding;
import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.common.db.SQLiteDataBaseManager;
import com.nortalix.common.http.AuthService;
import com.nortalix.common.model.DataHandle;
import com.nortalix.common.model.UserInfo;
import com.nortalix.common.util.AppUtils;
import com.nortalix.lib_base.databinding.OnViewClickListener;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.lib_base.util.BaseAppUtils;
import com.nortalix.lib_base.util.DialogUtils;
import com.nortalix.lib_base.util.SPUtil;
import com.nortalix.lib_common_ui.antishake.AntiShake;

public class AccountSecurityActivity extends BaseFragmentActivity implements OnViewClickListener{

    private ActivityAccountSecurityBinding mBinding;

    private UserInfo userInfo;

    @Override
    public void initView() {
        mBinding = DataBindingUtil.setContentView(AccountSecurityActivity.this, R.layout.activity_account_security);
        // Without this call the binding keeps a null listener, and every tap on the bound rows is
        // dropped.
        mBinding.setClickListener(this);
        refresh();
    }

    private void refresh() {
        // The user is read from the local database on each call and kept in userInfo, because the
        // password branch of onViewClick later passes its email on; this must run before any tap
        // is handled.
        userInfo = new SQLiteDataBaseManager(AccountSecurityActivity.this).getUserInfo();
        mBinding.stvEmail.setSubTitle(userInfo.getEmail());
    }

    // 退出登录请求
    private void reqLogout() {
        // The loading dialog is hidden in both the success and the error callback, so it is closed
        // however the request ends.
        DialogUtils.showLoadingDialog(context);
        new AuthService(this)
                .logout()
                .subscribe(object -> {   // 请求成功
                    DialogUtils.hideLoadingDialog();
                    AppUtils.logout(this);
                }, exception -> {
                    DialogUtils.hideLoadingDialog();
                    // HTTP errors go to AppUtils.checkCode; any other failure is shown with
                    // reqLogout as the retry action, so a retry starts a new request and a new
                    // loading dialog.
                    if (exception instanceof HttpException) {
                        AppUtils.checkCode(this);
                    } else {
                        AppUtils.show(this, exception, AccountSecurityActivity.this::reqLogout);
                    }
        });
    }

    // 执行删除账户
    private void doDeleteAccount() {
        Bundle bundle = new Bundle();
        bundle.putInt("code_input_type", 4);
        // Unlike the password branch, this email comes from the saved login_account preference,
        // with an empty string when none is stored, not from userInfo.
        bundle.putString("email", (String) SPUtil.get("login_account", ""));
        ARouterUtils.startWithActivity(this, "/account/CodeInputActivity", bundle);
    }

    @Override
    public void onViewClick(View view) {
        // When AntiShake.check returns true the tap is ignored and no branch runs.
        if (AntiShake.check(this)) {
            return;
        }
        if (view.getId() == R.id.stv_pwd) {      // 修改密码
            Bundle bundle = new Bundle();
            // Type 2 is sent when DataHandle reports that a password has been set, and 0
            // otherwise.
            bundle.putInt("pwd_input_type", DataHandle.getIns().hasSetPwd() ? 2 : 0);
            bundle.putString("email", userInfo.getEmail());
            ARouterUtils.startWithContext(context, "/account/PwdInputActivity", bundle);
        } else if (view.getId() == R.id.stv_email) {      // 修改邮箱
            Bundle bundle = new Bundle();
            bundle.putInt("email_input_type", 1);
            ARouterUtils.startWithActivity(this, "/account/EmailInputActivity", bundle);
        } else if (view.getId() == R.id.stv_activity_h5) {    // 活动H5页面
            BaseAppUtils.startActivityForWeb(this, getString(R.string.h5_url_coupon), ARouterUtils.getClass("/app/WebActivity"));
        } else if (view.getId() == R.id.tv_delete_account) { // 删除账户
            // The delete flow starts only from the dialog's confirm callback, and doDeleteAccount
            // only opens the code input screen.
            DialogUtils.showDeleteDialog(context, R.string.delete_account, R.string.delete_account_notice,
                    null, (context, builder, dialog, which, index, input) -> {
                        doDeleteAccount();      // 删除账户
                    }, true, true, R.string.cancel, R.string.delete, 1);
        }
        else if(view.getId() == R.id.stv_membership){
            ARouterUtils.startWithActivity(this, "/set/MembershipActivity");
        }
        else if (view.getId() == R.id.tv_sign_out) {   // 退出登录
            DialogUtils.showDialogWithBtnIds(context, R.string.reminder, R.string.set_exit_notic, null,
                    (context, builder, dialog, which, index, input) -> {
                        reqLogout();    // 请求退出登录
                    }, true, true, R.string.cancel, R.string.set_exit);
        }
    }
}
