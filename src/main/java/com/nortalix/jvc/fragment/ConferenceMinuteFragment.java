/*
 * Fills a bottom sheet with the details of one recording. newInstance stores the recording, a
 * local flag and a note count in fields. The initBindingAndViews override inflates the layout and
 * writes each line once from those fields. Nothing is refreshed afterwards, so the sheet shows the
 * values as they were at creation, and the close icon dismisses it.
 */
package com.nortalix.jvc.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortalix.common.base.BaseBottomSheetFragment;
import com.nortalix.common.model.AudioInfo;
import com.nortalix.jvc.R;
import com.nortalix.lib_base.util.DateUtil;

/**
 * Meeting minutes sheet: the recording's meeting details and its number of notes.
 */
public class ConferenceMinuteFragment extends BaseBottomSheetFragment {

    private AudioInfo mAudioInfo;
    private boolean mIsLocal;
    private int mCount;

    /** Values are kept in fields, like RecordSummaryFragment.getInstance. */
    public static ConferenceMinuteFragment newInstance(AudioInfo audioInfo, boolean isLocal, int count) {
        ConferenceMinuteFragment fragment = new ConferenceMinuteFragment();
        fragment.mAudioInfo = audioInfo;
        fragment.mIsLocal = isLocal;
        fragment.mCount = count;
        return fragment;
    }

    @Override
    public View initBindingAndViews(LayoutInflater inflater, ViewGroup container) {
        // Not attached here; the returned root is the sheet's content.
        View root = inflater.inflate(R.layout.fragment_conference_minute, container, false);
        // value() turns a null title into an empty string, so a missing title shows only the label
        // and ": ".
        setText(root, R.id.tv_minute_name, getString(R.string.record_info_dialog_file_name) + ": " + value(mAudioInfo.getTitle()));
        // The start time is converted from UTC to local time in MM_DD_HH_MM form before it fills
        // the minute_date format argument.
        setText(root, R.id.tv_minute_date, getString(R.string.minute_date,
                DateUtil.utc2Local(mAudioInfo.getStartTime(), DateUtil.MM_DD_HH_MM)));
        // getFileTime is divided by 1000 before numberToTime, so it is read as milliseconds; for
        // example, 90500 becomes 90 seconds, and integer division drops the fraction.
        setText(root, R.id.tv_minute_duration, getString(R.string.minute_duration,
                DateUtil.numberToTime(mAudioInfo.getFileTime() / 1000)));
        // These three lines join the label straight to the value with no separator, unlike the
        // file name line, which adds ": ".
        setText(root, R.id.tv_minute_place, getString(R.string.record_info_dialog_meeting_place) + value(mAudioInfo.getSite()));
        setText(root, R.id.tv_minute_people, getString(R.string.record_info_dialog_participants) + value(mAudioInfo.getParticipant()));
        setText(root, R.id.tv_minute_theme, getString(R.string.record_info_dialog_meeting_theme) + value(mAudioInfo.getTheme()));
        setText(root, R.id.tv_minute_count, getString(R.string.minute_notes, mCount));
        // GONE rather than INVISIBLE, so the local tag takes no space when the recording is not
        // local.
        root.findViewById(R.id.tv_minute_local).setVisibility(mIsLocal ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.iv_minute_close).setOnClickListener(v -> dismiss());
        return root;
    }

    /**
     * Each id must name a TextView in fragment_conference_minute. Another view type throws
     * ClassCastException, and a missing id throws NullPointerException.
     */
    private static void setText(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Only null is replaced; empty or blank strings pass through unchanged.
     */
    private static String value(String s) {
        return s == null ? "" : s;
    }
}
