/*
 * Bottom sheet that asks why the user cancels a subscription. It shows four reason strings in a
 * list whose rows toggle a checked state, and the cancel button is enabled only while at least one
 * reason is checked. Pressing the button sends the checked reasons to the server when DataHandle
 * reports a subscription, then always closes this sheet and opens PlanRecommendFragment. mList is
 * shared by the click handler, checkEnable and the adapter, which renders that same list instance.
 */
package com.nortalix.set.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortalix.common.base.BaseBottomSheetFragment;
import com.nortalix.common.http.AudioService;
import com.nortalix.common.model.DataHandle;
import com.nortalix.lib_base.util.SPUtil;
import com.nortalix.set.R;
import com.nortalix.set.databinding.FragmentCancelSubBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class CancelSubFragment extends BaseBottomSheetFragment {

    private FragmentCancelSubBinding mBinding;
    private final List<ReasonBean> mList = new ArrayList<>();

    // true when at least one reason is selected
    private boolean mChecked;

    /**
     * These are string resource ids of the selectable reasons, in display order; each one becomes
     * an unchecked ReasonBean.
     */
    private final int[] mReasonIds = {
            R.string.sub_cancel_reason_2,
            R.string.sub_cancel_reason_3,
            R.string.sub_cancel_reason_4,
            R.string.sub_cancel_reason_5
    };

    /**
     * Public for the fragment manager, which recreates the sheet with it; use newInstance.
     */
    public CancelSubFragment() {
    }

    public static CancelSubFragment newInstance() {
        return new CancelSubFragment();
    }

    @Override
    public View initBindingAndViews(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentCancelSubBinding.inflate(inflater, container, false);
        // The stored nickname, or an empty string when none is saved, is placed directly before
        // the cancel_reason text.
        String nickname = (String) SPUtil.get("nickname", "");
        mBinding.tvMsg.setText(nickname + getString(R.string.cancel_reason));

        mBinding.ivClose.setOnClickListener(v -> dismiss());

        mBinding.btnCancel.setOnClickListener(v -> {
            if (mChecked && DataHandle.getIns().isHasSubscription()) {
                // Joins the text of the checked reasons in list order; with the second and fourth
                // entries checked, the result is their two strings separated by a comma.
                String subContent = mList.stream().filter(ReasonBean::isChecked)
                        .map(item -> getString(item.reasonResId))
                        .collect(Collectors.joining(","));
                // The request is fired without result handlers and the sheet closes right after,
                // so its outcome is never waited for.
                new AudioService(mContext).recordCancelReason(subContent).subscribe();
            }

            dismiss();
            PlanRecommendFragment.newInstance().show(mActivity.getSupportFragmentManager(), "PlanRecommendFragment");
        });

        // Entries are appended on each call of initBindingAndViews; with the four ids, one call
        // yields four unchecked entries.
        mList.addAll(Arrays.stream(mReasonIds)
                .mapToObj(reasonId -> new ReasonBean(false, reasonId))
                .collect(Collectors.toList()));


        mBinding.rlList.setLayoutManager(new LinearLayoutManager(mContext));
        MyAdapter adapter = new MyAdapter(R.layout.item_cancel_reason);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.cl_content) {
                // Adapter positions index mList directly, because the adapter was given this same
                // list.
                mList.get(position).setChecked(!mList.get(position).isChecked);
                checkEnable();
                // The whole list is redrawn so that the tapped row's check icon updates.
                a.notifyDataSetChanged();
            }
        });
        adapter.bindToRecyclerView(mBinding.rlList);
        adapter.setNewData(mList);

        return mBinding.getRoot();
    }

    /**
     * Scans until the first checked entry is found; an all-unchecked list leaves mChecked false
     * and disables the cancel button.
     */
    private void checkEnable() {
        mChecked = false;
        for (ReasonBean item : mList) {
            if (item.isChecked) {
                mChecked = true;
                break;
            }
        }
        mBinding.btnCancel.setEnabled(mChecked);
    }


    /**
     * Draws one reason row and registers the row container as a child click target, so taps reach
     * the listener set in initBindingAndViews.
     */
    private static class MyAdapter extends BaseQuickAdapter<ReasonBean, BaseViewHolder> {

        public MyAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReasonBean item) {
            // getReasonId returns a string resource id, so the row shows the localized text.
            helper.setText(R.id.tv_reason, item.getReasonId());
            helper.setImageResource(R.id.iv_check, item.isChecked ? R.drawable.ic_reason_check : R.drawable.ic_reason_normal);
            helper.addOnClickListener(R.id.cl_content);
        }
    }


    /**
     * Holds the mutable selection state for one reason plus the string resource id it displays.
     */
    private static class ReasonBean {
        private boolean isChecked;
        private int reasonResId;

        public ReasonBean(boolean isChecked, int id) {
            this.isChecked = isChecked;
            this.reasonResId = id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getReasonId() {
            return reasonResId;
        }
    }
}
