/*
 * initView inflates the about layout and fills the version line by formatting the about_version
 * string with the installed version name.
 */
package com.nortalix.set.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.set.R;

/**
 * About us: the app's name and version.
 */
public class AboutUsActivity extends BaseFragmentActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.tv_about_version)).setText(getString(R.string.about_version, AppUtils.getAppVersionName()));
    }
}
