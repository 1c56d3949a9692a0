package com.nortalix.set.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.set.R;

/**
 * About us: the app's name and version.
 */
public class AboutUsActivity extends BaseFragmentActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_about_us);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.tv_about_version)).setText(getString(R.string.about_version, version));
    }
}
