/*
 * Binds a recording's notes to rows and collects text edits made in place. changeMode switches the
 * rows between showing and editing. While editing, an EditWatcher on each bound row records
 * changed texts in mEdits by note id; getEditData later writes them into the notes and returns
 * them for saving. Selection and the highlighted sentence are plain fields, drag events are
 * forwarded to a listener, and every change rebinds all rows.
 */
package com.nortalix.jvc.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortalix.common.model.AudioContentBean;
import com.nortalix.common.model.ConferenceSummary;
import com.nortalix.common.model.Transcribe;
import com.nortalix.jvc.R;
import com.nortalix.jvc.util.ItemTouchCallBack;
import com.nortalix.lib_base.databinding.OnItemClickListener;
import com.nortalix.lib_base.util.DateUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of a recording's notes (item_conference_summary_2): time, text, image tags. Mode 0 shows
 * them; mode 2 makes the texts editable and shows the selection box. Taps on a row or its text go
 * to the item-child listener, taps on an image to the click listener with the view rcv_imgs. The
 * note being played is highlighted. Dragging (ItemTouchCallBack) goes to the OnItemSelectListener.
 */
public class ConferenceSummaryAdapter extends BaseQuickAdapter<ConferenceSummary, BaseViewHolder>
        implements ItemTouchCallBack.OnItemTouchListener {

    private final Activity mActivity;
    private final OnItemClickListener mClickListener;
    private OnItemSelectListener mSelectListener;
    /**
     * 0 shows the notes and 2 edits them; convert reads this on every bind.
     */
    private int mMode;
    /**
     * Position of the selected row, -1 for none.
     */
    private int mSelectPos = -1;
    /**
     * audioTransId of the sentence being played, -1 for none.
     */
    private int mCurSpeakTransId = -1;
    /** Texts edited since edit mode was entered, by note id. */
    private final Map<Integer, String> mEdits = new LinkedHashMap<>();

    public ConferenceSummaryAdapter(List<ConferenceSummary> data, Activity activity, OnItemClickListener clickListener) {
        super(R.layout.item_conference_summary_2, data);
        mActivity = activity;
        mClickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConferenceSummary item) {
        boolean edit = mMode == 2;
        helper.setText(R.id.tv_time, DateUtil.numberToTime(item.getBeginAt() / 1000));
        CheckBox cbSelect = helper.getView(R.id.cb_select);
        cbSelect.setVisibility(edit ? View.VISIBLE : View.GONE);
        // The box is tied to a position in the data, so after a rebind it follows the row
        // position, not the note.
        cbSelect.setChecked(mSelectPos >= 0 && mData.indexOf(item) == mSelectPos);

        EditText tvContent = helper.getView(R.id.tv_content);
        // The tag holds the watcher of the last note bound to this recycled view, and it is
        // removed first; left in place, it would record this row's text under the old note's id.
        Object oldWatcher = tvContent.getTag(R.id.tv_content);
        if (oldWatcher != null) {
            tvContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // A note with a pending edit shows the edit while editing and its own text otherwise.
        String text = edit && mEdits.containsKey(item.getId()) ? mEdits.get(item.getId()) : item.getOnebest();
        if (text == null) {
            text = "";
        }
        if (!text.equals(tvContent.getText().toString())) {
            // Only on a change, so a rebind does not move the cursor of the text being edited.
            tvContent.setText(text);
        }
        tvContent.setFocusableInTouchMode(edit);
        tvContent.setFocusable(edit);
        tvContent.setCursorVisible(edit);
        tvContent.setTextColor(ContextCompat.getColor(mActivity,
                item.getAudioTransId() == mCurSpeakTransId ? R.color.main_purple : R.color.txt_black));
        // The watcher is added after setText, so setting the text is never recorded as an edit.
        // Outside edit mode the tag is cleared to null, so the next bind has nothing to remove.
        TextWatcher watcher = edit ? new EditWatcher(item) : null;
        if (watcher != null) {
            tvContent.addTextChangedListener(watcher);
        }
        tvContent.setTag(R.id.tv_content, watcher);

        RecyclerView rcvImgs = helper.getView(R.id.rcv_imgs);
        // A new horizontal adapter is built on each bind from the note's image list.
        rcvImgs.setVisibility(item.getImageList().isEmpty() ? View.GONE : View.VISIBLE);
        rcvImgs.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rcvImgs.setAdapter(new BaseQuickAdapter<Transcribe.TagImgBean, BaseViewHolder>(R.layout.item_note_img, item.getImageList()) {
            @Override
            protected void convert(BaseViewHolder imgHelper, Transcribe.TagImgBean img) {
                imgHelper.itemView.setOnClickListener(v -> {
                    // The row position is read at click time, so it stays right after rows move;
                    // the listener gets the image list view and the note's row position, not the
                    // image's index.
                    int pos = helper.getBindingAdapterPosition();
                    if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                        mClickListener.onItemClick(rcvImgs, pos);
                    }
                });
            }
        });

        helper.addOnClickListener(R.id.cl);
        helper.addOnClickListener(R.id.tv_content);
    }

    /**
     * mode 2 enters edit mode (forgetting edits of an earlier session), any other mode leaves it.
     * isOriginal is kept for the caller's signature: the notes carry no translation.
     */
    public void changeMode(int mode, int isOriginal) {
        // Only the step into edit mode clears edits: changeMode(2) while already editing keeps
        // them, and leaving edit mode keeps them for getEditData.
        if (mode == 2 && mMode != 2) {
            mEdits.clear();
        }
        mMode = mode;
        // Any mode change drops the selection.
        mSelectPos = -1;
        notifyDataSetChanged();
    }

    /** In edit mode, marks the tapped row as the selected one. */
    public void clickItem(int position) {
        mSelectPos = position;
        notifyDataSetChanged();
    }

    public void clearSelect() {
        mSelectPos = -1;
        notifyDataSetChanged();
    }

    /** Highlights the notes of this transcript sentence (the one being played). */
    public void setCurSpeakIndex(int audioTransId) {
        mCurSpeakTransId = audioTransId;
        notifyDataSetChanged();
    }

    /**
     * The notes whose text was changed in the last edit session (only those), applied to the rows.
     * They are kept until edit mode is entered again, so a failed save can send them again.
     */
    public List<AudioContentBean.DataBean> getEditData() {
        List<AudioContentBean.DataBean> result = new ArrayList<>();
        for (ConferenceSummary item : mData) {
            if (mEdits.containsKey(item.getId())) {
                // Writing the edit into the note makes the row show it after edit mode ends; e.g.
                // note 7 edited from abc to abd gives [7, abd].
                item.setOnebest(mEdits.get(item.getId()));
                result.add(new AudioContentBean.DataBean(item.getId(), item.getOnebest()));
            }
        }
        notifyDataSetChanged();
        return result;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    public void onItemSelected(int position) {
        if (mSelectListener != null) {
            mSelectListener.onSelected(position);
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (mSelectListener != null) {
            mSelectListener.onMoved(fromPosition, toPosition);
        }
        // onMoved moves the data first, then the row is moved on screen.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemFinished() {
        if (mSelectListener != null) {
            mSelectListener.onFinished();
        }
    }

    /** Long press, drag steps and drop of a row; onMoved must move the row in the data. */
    public interface OnItemSelectListener {
        void onSelected(int pos);

        void onMoved(int fromPosition, int toPosition);

        void onFinished();
    }

    /** Records a row's edited text; text equal to the note's own text is not an edit. */
    private class EditWatcher implements TextWatcher {
        private final ConferenceSummary item;

        EditWatcher(ConferenceSummary item) {
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // The text is compared with the note's current text, so typing back to the original
            // drops the edit; a null note text counts as empty.
            if (text.equals(item.getOnebest() == null ? "" : item.getOnebest())) {
                mEdits.remove(item.getId());
            } else {
                mEdits.put(item.getId(), text);
            }
        }
    }
}
