/*
 * Loads one recording, shows its details line and hosts its notes sheet, acting as the sheet's
 * listener. initView picks the source: a device file is described from the extras at once, while a
 * server recording is fetched first. Both paths meet in onAudioInfo, which fills the header and
 * opens the sheet. The sheet's callbacks write a short status line, and a note's pop-up turns menu
 * choices into calls back on the sheet.
 */
package com.nortalix.jvc.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.common.db.SQLiteDataBaseManager;
import com.nortalix.common.http.AudioService;
import com.nortalix.common.model.AudioContentBean;
import com.nortalix.common.model.AudioInfo;
import com.nortalix.common.model.ConferenceSummary;
import com.nortalix.common.util.AppUtils;
import com.nortalix.jvc.R;
import com.nortalix.jvc.fragment.RecordSummaryFragment;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.lib_base.util.DialogUtils;
import com.nortalix.lib_common_ui.HeadTitleLinearView;

import java.io.File;
import java.util.List;

/**
 * A recording's screen (/app/RecordInfoActivity): its title and details, and its notes sheet
 * (RecordSummaryFragment), opened when the recording is known and again from the "notes" button.
 * Extras: "audio_id" (loaded from the server), or for a file only on the device "local_audio_url",
 * "local_audio_name" and "local_audio_duration" (ms). The last event of the sheet is shown as text.
 */
public class RecordInfoActivity extends BaseFragmentActivity implements RecordSummaryFragment.OnFragmentInteractionListener {

    /**
     * Menu.FIRST and the next id tell the two pop-up items apart in the click listener.
     */
    private static final int MENU_EDIT = Menu.FIRST;
    private static final int MENU_DELETE = Menu.FIRST + 1;

    private HeadTitleLinearView mTitleView;
    private TextView mTvInfo;
    private TextView mTvStatus;
    private int mAudioId;
    private boolean mIsLocal;
    private AudioInfo mAudioInfo;
    private RecordSummaryFragment mSummaryFragment;

    @Override
    public void initView() {
        setContentView(R.layout.activity_record_info);
        mTitleView = findViewById(R.id.title_view);
        mTvInfo = findViewById(R.id.tv_record_info);
        mTvStatus = findViewById(R.id.tv_record_status);
        findViewById(R.id.btn_record_notes).setOnClickListener(v -> showSummary());

        // An empty bundle keeps the reads below working when the screen was opened without extras.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        mAudioId = bundle.getInt("audio_id");
        // getInt gives 0 when audio_id is missing, so the device branch needs both no id and a
        // local path.
        if (mAudioId == 0 && bundle.containsKey("local_audio_url")) {
            mIsLocal = true;
            // The user id comes from the signed-in user's row in the local database.
            AudioInfo info = new AudioInfo(new File(bundle.getString("local_audio_url")),
                    new SQLiteDataBaseManager(this).getUserInfo().getUser_id());
            info.setTitle(bundle.getString("local_audio_name"));
            info.setFileTime(bundle.getInt("local_audio_duration"));
            onAudioInfo(info);
        } else {
            loadAudioInfo();
        }
    }

    private void loadAudioInfo() {
        // The loading dialog is hidden on both outcomes; a retry reruns this whole method, dialog
        // included.
        DialogUtils.showLoadingDialog(context);
        new AudioService(context).getAudioInfo(mAudioId).subscribe(info -> {
            DialogUtils.hideLoadingDialog();
            onAudioInfo(info);
        }, e -> {
            DialogUtils.hideLoadingDialog();
            if (e instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                AppUtils.show(this, e, this::loadAudioInfo);
            }
        });
    }

    private void onAudioInfo(AudioInfo info) {
        mAudioInfo = info;
        mTitleView.setTitle(info.getTitle());
        // fileTime is in ms; e.g. 125000 ms passes 125 s to numberToTime.
        String text = DateUtil.numberToTime(info.getFileTime() / 1000);
        if (BaseStringUtil.isNotEmpty(info.getStartTime())) {
            // The line reads start time • duration • site, with the start time and site shown only
            // when known; the start time is converted from UTC to local.
            text = DateUtil.utc2Local(info.getStartTime(), DateUtil.MM_DD_HH_MM) + " • " + text;
        }
        if (BaseStringUtil.isNotEmpty(info.getSite())) {
            text = text + " • " + info.getSite();
        }
        mTvInfo.setText(text);
        // Opening the sheet here makes it appear as soon as the recording is known, without a tap.
        showSummary();
    }

    /** Opens the notes sheet, unless it is open or the recording is not known yet. */
    private void showSummary() {
        // isAdded stops a second tap from showing a second copy while one is open.
        if (mAudioInfo == null || (mSummaryFragment != null && mSummaryFragment.isAdded())) {
            return;
        }
        // mAudioId is 0 for a device file; mIsLocal tells the sheet which case this is.
        mSummaryFragment = RecordSummaryFragment.getInstance(mAudioId, mAudioInfo, mIsLocal);
        mSummaryFragment.setInteractionListener(this);
        mSummaryFragment.show(getSupportFragmentManager(), "RecordSummaryFragment");
    }

    @Override
    public void conferenceSummaryClick(List<ConferenceSummary> list, boolean isOriginalWord, boolean isSameSpeech, boolean isReClick) {
        if (!list.isEmpty()) {
            // Shows the start of the first note in the list, converted from ms to seconds.
            mTvStatus.setText(getString(R.string.record_note_at, DateUtil.numberToTime(list.get(0).getBeginAt() / 1000)));
        }
    }

    @Override
    public void updateConferenceSummaryCurId(int audioTransId) {
        // Only the sheet gets this activity as its listener, so mSummaryFragment is set whenever
        // this runs.
        mSummaryFragment.setCurSpeechId(audioTransId);
    }

    @Override
    public void delConferenceSummarySuccess(ConferenceSummary item, List<ConferenceSummary> remainList) {
        mTvStatus.setText(getString(R.string.record_note_deleted, remainList.size()));
    }

    @Override
    public void loadSuccess_ConferenceSummary(List<ConferenceSummary> datalist) {
        mTvStatus.setText(getString(R.string.minute_notes, datalist.size()));
    }

    /** The note's pop-up: edit (the sheet's edit mode) or delete. */
    @Override
    public void showSummaryItemPop(ConferenceSummary item, int position, View anchorView) {
        PopupMenu popup = new PopupMenu(context, anchorView);
        popup.getMenu().add(Menu.NONE, MENU_EDIT, Menu.NONE, R.string.note_edit);
        popup.getMenu().add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.delete);
        popup.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == MENU_EDIT) {
                mSummaryFragment.changeMode(2, 0);
            } else {
                // Deletion uses the note's id, not its row position.
                mSummaryFragment.reqDelById(item.getId());
            }
            return true;
        });
        popup.show();
    }

    /** Not called by the sheet. */
    @Override
    public void conferenceSummaryClick(int i, int listMode) {
    }

    @Override
    public void refreshTransList(List<AudioContentBean.DataBean> list) {
        mTvStatus.setText(getString(R.string.record_notes_saved, list.size()));
    }
}
