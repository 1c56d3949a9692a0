/*
 * Binds the recycle bin's recordings to rows and shows each one's selection state.
 */
package com.nortalix.jvc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortalix.common.model.AudioInfo;
import com.nortalix.jvc.R;
import com.nortalix.lib_base.util.DateUtil;

/**
 * Rows of the recycle bin: title, start time, duration and a check box whose clicks go to the
 * item-child listener.
 */
public class AudioRecycleBinListAdapter extends BaseQuickAdapter<AudioInfo, BaseViewHolder> {

    /**
     * layoutResId must contain tv_title, tv_time, tv_duration and iv_check.
     */
    public AudioRecycleBinListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioInfo item) {
        // fileTime is in ms, so 90000 passes 90 s to numberToTime. The check box only reflects
        // isCheck, so toggling it means flipping the flag and refreshing the row.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, DateUtil.utc2Local(item.getStartTime(), DateUtil.MM_DD_HH_MM))
                .setText(R.id.tv_duration, DateUtil.numberToTime(item.getFileTime() / 1000))
                .setImageResource(R.id.iv_check, item.isCheck() ? R.drawable.check_box_select_checked : R.drawable.check_box_select)
                .addOnClickListener(R.id.iv_check);
    }
}
