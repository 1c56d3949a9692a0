package com.nortalix.jvc.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.jvc.R;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.lib_base.util.SPUtil;

/**
 * Route /app/MainActivity, the launcher: the signed-in account and one entry per screen of this
 * app. Entries open their screens by route path; a path not registered yet only toasts.
 */
public class MainActivity extends BaseFragmentActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
        TextView account = findViewById(R.id.tv_main_account);
        account.setText(getString(R.string.main_signed_in, (String) SPUtil.get("login_account", "")));
        entry(R.id.btn_main_search, "/app/SearchActivity", null);
        entry(R.id.btn_main_recycle_bin, "/app/RecycleBinActivity", null);
        entry(R.id.btn_main_account, "/account/AccountSecurityActivity", null);
        entry(R.id.btn_main_settings, "/set/SetActivity", null);
        entry(R.id.btn_main_contact, "/set/ProductCommunicationActivity", null);
        entry(R.id.btn_main_membership, "/set/MembershipActivity", null);
        Bundle time = new Bundle();
        time.putInt("index", 0);
        // Seconds left per tab (real-time, file, communication). The membership issue fills them
        // from the user's rights.
        time.putLongArray("timeArray", new long[3]);
        entry(R.id.btn_main_time, "/set/TransTimeDetailActivity", time);
        entry(R.id.btn_main_device, "/app/DeviceDescActivity", null);
    }

    private void entry(int viewId, String path, Bundle extras) {
        findViewById(viewId).setOnClickListener(v -> ARouterUtils.startWithActivity(this, path, extras));
    }
}
