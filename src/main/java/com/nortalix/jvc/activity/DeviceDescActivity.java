/*
 * Screen that explains the device before connecting. Its button asks for the permissions a
 * Bluetooth scan needs, and once all are granted it opens the scan screen through the router.
 */
package com.nortalix.jvc.activity;

import android.Manifest;
import android.os.Build;

import androidx.databinding.DataBindingUtil;

import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.jvc.R;
import com.nortalix.jvc.databinding.ActivityDeviceDescBinding;
import com.nortalix.lib_base.permission.PermissionCallback;
import com.nortalix.lib_base.permission.PermissionUtils;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.lib_base.util.LogUtil;
import com.nortalix.lib_base.util.ToastUtil;

public class DeviceDescActivity extends BaseFragmentActivity {

    @Override
    public void initView() {
        ActivityDeviceDescBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_device_desc);
        binding.btnConnect.setOnClickListener(v ->{
            checkBlePermission();
        });
    }

    /**
     * Location and, from Android 12 on where they exist, the three Bluetooth permissions are
     * requested together. The scan screen opens only when all are granted, and this screen
     * finishes so back does not return here. Any refusal gives the same location toast.
     */
    private void checkBlePermission() {
        // Every outcome except a request error shows the same location toast; granting everything
        // is the only way forward.
        PermissionUtils.getIns(this, new PermissionCallback() {
            @Override
            public void granted(boolean isAllGranted) {
                if (isAllGranted) {
                    ARouterUtils.startWithActivity(DeviceDescActivity.this, "/app/DeviceScanActivity");
                    finish();
                } else {
                    ToastUtil.showShort(getString(R.string.no_location_permissions));
                }
            }

            @Override
            public void withoutAskNeverAgain() {
                LogUtil.i("withoutAskNeverAgain");
                ToastUtil.showShort(getString(R.string.no_location_permissions));
            }

            @Override
            public void withAskNeverAgain() {
                LogUtil.i("withAskNeverAgain");
                ToastUtil.showShort(getString(R.string.no_location_permissions));
            }

            @Override
            public void requestError(Throwable e) {
                // A failed request is only logged, so the screen stays put with no message to the
                // user.
                LogUtil.e("permission.e:" + e.getLocalizedMessage());
            }
        }).request(Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE});
    }
}
