/*
 * Shows who is signed in and wires each button to a screen route, making this the hub the user
 * returns to, also after logout. Most buttons navigate at once through entry. The remaining-time
 * button first fetches three lists of time packages, sums the seconds left in each and passes the
 * three totals to the detail screen. A failed fetch goes to AppUtils, which either signs out or
 * offers a retry that repeats all three requests.
 */
package com.nortalix.jvc.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.common.http.UserService;
import com.nortalix.common.model.TransTimeListBean;
import com.nortalix.common.util.AppUtils;
import com.nortalix.jvc.R;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.lib_base.util.SPUtil;
import com.nortalix.set.fragment.TransTimeDetailFragment;

import io.reactivex.Observable;

/**
 * Route /app/MainActivity, the launcher: the signed-in account and one entry per screen of this
 * app. Entries open their screens by route path; a path not registered yet only toasts.
 */
public class MainActivity extends BaseFragmentActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
        TextView account = findViewById(R.id.tv_main_account);
        // The label is followed by empty text when no account is stored.
        account.setText(getString(R.string.main_signed_in, (String) SPUtil.get("login_account", "")));
        entry(R.id.btn_main_search, "/app/SearchActivity");
        entry(R.id.btn_main_recycle_bin, "/app/RecycleBinActivity");
        entry(R.id.btn_main_account, "/account/AccountSecurityActivity");
        entry(R.id.btn_main_settings, "/set/SetActivity");
        entry(R.id.btn_main_contact, "/set/ProductCommunicationActivity");
        entry(R.id.btn_main_membership, "/set/MembershipActivity");
        findViewById(R.id.btn_main_time).setOnClickListener(v -> openRemainingTime());
        entry(R.id.btn_main_device, "/app/DeviceDescActivity");
    }

    private void entry(int viewId, String path) {
        findViewById(viewId).setOnClickListener(v -> ARouterUtils.startWithActivity(this, path));
    }

    /** Opens the remaining-time screen on its first tab with the seconds left per time type. */
    private void openRemainingTime() {
        UserService service = new UserService(this);
        // zip waits for all three answers and emits once, with the totals in the order real, file,
        // comm; if one request fails, the whole zip fails.
        Observable.zip(service.getRecordTimeList(1, 100, TransTimeDetailFragment.TIME_TYPE_REAL),
                service.getRecordTimeList(1, 100, TransTimeDetailFragment.TIME_TYPE_FILE),
                service.getRecordTimeList(1, 100, TransTimeDetailFragment.TIME_TYPE_COMM),
                (real, file, comm) -> new long[]{left(real), left(file), left(comm)})
                .subscribe(timeArray -> {
                    Bundle extras = new Bundle();
                    extras.putInt("index", 0);
                    extras.putLongArray("timeArray", timeArray);
                    ARouterUtils.startWithActivity(this, "/set/TransTimeDetailActivity", extras);
                }, e -> {
                    // An HttpException is a server answer and goes to checkCode; anything else is
                    // treated as a network failure.
                    if (e instanceof HttpException) {
                        AppUtils.checkCode(this);
                    } else {
                        AppUtils.show(this, e, this::openRemainingTime);
                    }
                });
    }

    /** Seconds left in the packages in force (begun and not expired). */
    private static long left(TransTimeListBean list) {
        long left = 0;
        for (TransTimeListBean.DetailBean detail : list.getData()) {
            // E.g. two packages in force, one of 3600 s with 600 used and one of 1800 s with 1800
            // used, leave 3000; an expired package adds nothing.
            if (!detail.isExpired() && DateUtil.isTimeExpired(detail.getBeginAt())) {
                left += detail.getTotal() - detail.getUsed();
            }
        }
        return left;
    }
}
