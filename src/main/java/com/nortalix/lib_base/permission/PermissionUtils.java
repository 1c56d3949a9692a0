/*
 * Asks for run-time permissions straight through the activity's result registry. request filters
 * out permissions already granted, registers a one-shot launcher under a fresh key and launches it
 * with the rest. onResult unregisters that launcher and reduces the answers for each permission to
 * one of three callbacks. Registering directly on the registry, without a LifecycleOwner, allows a
 * request after the activity has started.
 */
package com.nortalix.lib_base.permission;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Requests run-time permissions through the activity's result registry and reports to a
 * {@link PermissionCallback}.
 */
public class PermissionUtils {

    /**
     * Shared by all instances, so two pending requests never register under the same key.
     */
    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final FragmentActivity mActivity;
    private final PermissionCallback mCallback;
    private ActivityResultLauncher<String[]> mLauncher;

    private PermissionUtils(FragmentActivity activity, PermissionCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    /**
     * Creates a new instance on every call; nothing is cached.
     */
    public static PermissionUtils getIns(FragmentActivity activity, PermissionCallback callback) {
        return new PermissionUtils(activity, callback);
    }

    /**
     * Already granted permissions give granted(true) at once; otherwise the missing ones are
     * asked for and the answer is delivered when it comes.
     */
    public void request(String... permissions) {
        // An empty argument list counts as all granted and ends in granted(true).
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            mCallback.granted(true);
            return;
        }
        try {
            // A registration without a LifecycleOwner lasts until unregister is called, which is
            // why both the error path and onResult unregister.
            mLauncher = mActivity.getActivityResultRegistry().register("permission_" + sNextKey.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> onResult(missing, result));
            mLauncher.launch(missing.toArray(new String[0]));
        } catch (RuntimeException e) {
            // mLauncher is null when register itself threw on this instance's first request.
            if (mLauncher != null) {
                mLauncher.unregister();
            }
            mCallback.requestError(e);
        }
    }

    private void onResult(List<String> requested, Map<String, Boolean> result) {
        // Each launcher serves a single answer; unregistering here releases its key in the
        // registry.
        mLauncher.unregister();
        boolean allGranted = true;
        boolean neverAskAgain = false;
        for (String permission : requested) {
            // A missing entry counts as refused; for example, a dismissed dialog returns an empty
            // map.
            if (!Boolean.TRUE.equals(result.get(permission))) {
                allGranted = false;
                // After a refusal, having no rationale to show is read as "don't ask again". For
                // example, CAMERA granted and RECORD_AUDIO refused while its rationale is still
                // shown ends in withoutAskNeverAgain.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                    neverAskAgain = true;
                }
            }
        }
        // Order matters: all granted comes first, then any "don't ask again" refusal, else a plain
        // refusal. granted is only ever called with true.
        if (allGranted) {
            mCallback.granted(true);
        } else if (neverAskAgain) {
            mCallback.withAskNeverAgain();
        } else {
            mCallback.withoutAskNeverAgain();
        }
    }
}
