/*
 * Bottom sheet confirming a cancellation; its only button closes the sheet and returns the user to
 * the main screen.
 */
package com.nortalix.set.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortalix.common.base.BaseBottomSheetFragment;
import com.nortalix.lib_base.app.AppManager;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.set.databinding.FragmentCancelSubNoticeBinding;

public class CancelSubNoticeFragment extends BaseBottomSheetFragment {

    public CancelSubNoticeFragment() {
    }

    public static CancelSubNoticeFragment newInstance() {
        return new CancelSubNoticeFragment();
    }

    @Override
    public View initBindingAndViews(LayoutInflater inflater, ViewGroup container) {
        FragmentCancelSubNoticeBinding binding = FragmentCancelSubNoticeBinding.inflate(inflater, container, false);

        // Dismisses first, then asks AppManager to finish all activities except the class resolved
        // for the "/app/MainActivity" route.
        binding.btnGoHome.setOnClickListener(v -> {
            dismiss();
            AppManager.getAppManager().finishAllActivityExcept(ARouterUtils.getClass("/app/MainActivity"));
        });
        return binding.getRoot();
    }
}
