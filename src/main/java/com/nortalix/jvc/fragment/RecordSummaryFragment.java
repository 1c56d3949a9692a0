/*
 * Shows a recording's shorthand notes, kept as ConferenceSummary rows, in a full-height bottom
 * sheet. The notes are loaded from AudioService when the views are built, and taps, loads and
 * deletions are reported to an OnFragmentInteractionListener that the host supplies. The one list
 * field is shared by the adapter and by the reorder, delete and tag-image helpers, so each change
 * is made to that list first and the adapter is notified afterwards. Edit mode (listMode 2) is
 * entered through changeMode and left through saveEdit or cancelEdit. setInteractionListener must
 * be called before any row is tapped, because the tap handlers call the listener without a null
 * check.
 */
package com.nortalix.jvc.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nortalix.common.base.BaseBottomSheetFragment;
import com.nortalix.common.http.AudioService;
import com.nortalix.common.model.AudioContentBean;
import com.nortalix.common.model.AudioInfo;
import com.nortalix.common.model.ConferenceSummary;
import com.nortalix.common.model.DataHandle;
import com.nortalix.common.model.Transcribe;
import com.nortalix.common.util.AppUtils;
import com.nortalix.jvc.R;
import com.nortalix.jvc.adapter.ConferenceSummaryAdapter;
import com.nortalix.jvc.databinding.FragmentRecordSummaryBinding;
import com.nortalix.jvc.test.share.DownloadShareTxt;
import com.nortalix.jvc.util.ItemTouchCallBack;
import com.nortalix.jvc.view.AbridgementOperateView;
import com.nortalix.jvc.view.AiSummarySelectView;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.lib_base.util.BaseAppUtils;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.lib_base.util.DialogUtils;
import com.nortalix.lib_base.util.FileUtils;
import com.nortalix.lib_base.util.LayoutUtil;
import com.nortalix.lib_base.util.LogUtil;
import com.nortalix.lib_base.util.ToastUtil;
import com.nortalix.lib_common_ui.SimpleDividerItemDecoration;
import com.nortalix.lib_common_ui.SoftKeyBoardListener;
import com.nortalix.lib_common_ui.antishake.AntiShake;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 录音速记
 */
public class RecordSummaryFragment extends BaseBottomSheetFragment {

    /**
     * Record id passed to getRemarkList to fetch this recording's notes.
     */
    private int mAudioId;
    private AudioInfo mAudioInfo;
    /**
     * Not read here except to pass it on unchanged to ConferenceMinuteFragment.
     */
    private boolean mIsLocal;
    /**
     * The adapter receives this same list object, so anything added to, removed from or reordered
     * in it is what the rows display once the adapter is notified.
     */
    private final List<ConferenceSummary> list = new ArrayList<>();//录音音频数据

    private OnFragmentInteractionListener mListener;
    private FragmentRecordSummaryBinding mBinding;
    private ConferenceSummaryAdapter adapter;
    /**
     * Only the value 2 is tested anywhere; any other value behaves as normal mode.
     */
    private int listMode;//列表模式 0:正常  2:编辑
    /**
     * The action sheet opened by the edit button, kept so that tapping an action can close it
     * before that action runs.
     */
    private BottomSheetDialog mBtmDialog;

    /**
     * Written only by reqDelById, and it keeps its previous value between calls.
     */
    private int curPos;//当前选中条目坐标
    /**
     * Flips on each repeated tap of the same row and resets to false when another row is tapped.
     * Starting from -1, three taps on row 3 send (isSame, isReClick) as (false,false), then
     * (true,false), then (true,true).
     */
    private boolean isReClick = false;
    /**
     * Position of the last tapped row, or -1 before any tap.
     */
    private int curSpeechIndex = -1;

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener = null;
        }
    }

    /**
     * Fields are set directly on the new instance; nothing is stored in an arguments Bundle.
     */
    public static RecordSummaryFragment getInstance(int audioId, AudioInfo audioInfo, boolean isLocal) {
        RecordSummaryFragment fragment = new RecordSummaryFragment();
        fragment.mAudioId = audioId;
        fragment.mAudioInfo = audioInfo;
        fragment.mIsLocal = isLocal;
        return fragment;
    }

    /**
     * setTitleMsg writes to mBinding, so this may only be called after the views have been built.
     */
    public void setAudioInfo(AudioInfo audioInfo){
        this.mAudioInfo = audioInfo;

        setTitleMsg();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return DialogUtils.getBottomSheetDialog(getContext());
    }

    @Override
    protected int getPeekHeight() {
        // Using the screen height as the peek height lets the sheet open at full height instead of
        // half-collapsed.
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public View initBindingAndViews(LayoutInflater inflater, ViewGroup container) {

        // The dialog has its own window, so both windows are set; the space for the keyboard is
        // handled by the SoftKeyBoardListener further down.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);

        mBinding = FragmentRecordSummaryBinding.inflate(inflater, container, false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerview.setLayoutManager(linearLayoutManager);
        SimpleDividerItemDecoration customDecoration = new SimpleDividerItemDecoration(mActivity, 30, 15, R.color.color_00);
        customDecoration.setLastLineShow(true);
        mBinding.recyclerview.addItemDecoration(customDecoration);

        mBinding.ivClose.setOnClickListener(v -> dismiss());
        // Each tap builds a new action view and stores the sheet that shows it in mBtmDialog.
        mBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AbridgementOperateView operateView = new AbridgementOperateView(mContext);
                operateView.setItemViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns without acting when AntiShake reports this listener as tapped
                        // again too soon.
                        if (AntiShake.check(this)) {
                            return;
                        }
                        int id = v.getId();
                        if (mBtmDialog != null && mBtmDialog.isShowing()) {
                            mBtmDialog.dismiss();
                        }
                        if (id == R.id.tv_export_summary) {//导出速记
                            // Export runs only when at least one note is loaded; with none, a
                            // reminder dialog using no_abridged is shown instead.
                            if (list.size()>0){
                                DialogUtils.showLoadingDialog(mContext);
                                // The loading dialog shown just above is hidden in both onSuccess
                                // and onError, and the produced file is handed to the system share
                                // flow; progress updates are ignored.
                                new DownloadShareTxt().download(mActivity, false, mAudioInfo, new DownloadShareTxt.IDownloadShareListener() {
                                    @Override
                                    public void onProgress(int progress) {
                                    }

                                    @Override
                                    public void onSuccess(File docFile) {
                                        DialogUtils.hideLoadingDialog();
                                        LogUtil.i("下载完成:" + docFile.getAbsolutePath());
                                        FileUtils.shareFile(mActivity, docFile.getAbsolutePath());
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        DialogUtils.hideLoadingDialog();
                                        ToastUtil.showShort(msg);
                                    }
                                });
                            }else{
                                DialogUtils.showDialogWithDefBtnAndSingleListener(mContext, R.string.reminder, R.string.no_abridged, null, false, true);
                            }
                        }  else if (id == R.id.tv_ai_summary) {//ai总结
                            // The AI summary opens if the feature flag from DataHandle is set or
                            // the user is VIP; otherwise a dialog offers the VIP page.
                            if (DataHandle.getIns().getFunctionBean().getAiSummary() || DataHandle.getIns().isVip()){
                                AiSummarySelectView aiSummarySelectView = new AiSummarySelectView(mContext, (mode, scene) -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("ids", mAudioInfo.getId());
                                    bundle.putString("date", mAudioInfo.getStartTime());
                                    bundle.putString("title", mAudioInfo.getTitle());
                                    bundle.putInt("mode", mode);
                                    bundle.putInt("scenes", scene);
                                    // MODE_ALL opens the summary screen even when there are no
                                    // notes, while any other mode needs at least one note.
                                    if (mode == AiSummarySelectView.MODE_ALL) {
                                        ARouterUtils.startWithContext(mContext, "/app/AiSummaryActivity", bundle);
                                    } else if (list.size() > 0) {
                                        ARouterUtils.startWithContext(mContext, "/app/AiSummaryActivity", bundle);
                                    } else {
                                        DialogUtils.showDialogWithDefBtnAndSingleListener(mContext, R.string.reminder, R.string.no_abridged, null, false, true);
                                    }
                                });
                                DialogUtils.showBottomSheetDialog(mContext, aiSummarySelectView);
                            }else{
                                DialogUtils.showDialogWithBtnIds(mContext, R.string.reminder, R.string.ai_summary_vip_msg,
                                        null, (context, builder, dialog, which, index, input) -> {
                                            ARouterUtils.startWithContext(context, "/set/VipJoinActivity");

                                        }, true, true,R.string.no_thanks, R.string.confirm);
                            }
                        } else if (id == R.id.tv_minute) {//会议纪要
                            // The minutes fragment receives the current note count, not the notes
                            // themselves.
                            ConferenceMinuteFragment
                                    .newInstance(mAudioInfo, mIsLocal, list.size())
                                    .show(getChildFragmentManager(), "ConferenceMinuteFragment");
                        }
                    }
                });
                mBtmDialog = DialogUtils.showBottomSheetDialog(mContext, operateView);

            }
        });

        // Adapter callback: a tap on the image strip reports the row's transcript id, and a tap on
        // the text plays notes starting from that row.
        adapter = new ConferenceSummaryAdapter(list, mActivity, (view, position) -> {
            if (view.getId() == R.id.rcv_imgs) {//查看标签图片
                mListener.updateConferenceSummaryCurId(list.get(position).getAudioTransId());

            } else if (view.getId() == R.id.cl || view.getId() == R.id.tv_content) {
                if (listMode == 2) {
                    // In edit mode the tap also passes the row to adapter.clickItem, and the
                    // playback steps below still run.
                    adapter.clickItem(position);
                }
                // Keeps only rows from the tapped one to the end whose showTypeId is 0. For types
                // 0,1,0,0,1 and a tap on row 1, needList holds rows 2 and 3.
                List<ConferenceSummary> subList = list.subList(position, list.size());

                List<ConferenceSummary> needList = new ArrayList<>();
                for (ConferenceSummary item : subList) {
                    if (item.getShowTypeId() == 0) {
                        needList.add(item);
                    }
                }
                // The same-row flag and isReClick are sent as they were before this tap; both are
                // updated only afterwards.
                mListener.conferenceSummaryClick(needList, false, curSpeechIndex == position, isReClick);

                if (curSpeechIndex == position) {
                    isReClick = !isReClick;
                } else {
                    isReClick = false;
                }
                curSpeechIndex = position;
                // The highlight is set by transcript id, so it does not depend on the row's
                // position.
                adapter.setCurSpeakIndex(list.get(position).getAudioTransId());
            }
        });

        // The touch callback forwards drag gestures to the adapter, which reports them back
        // through onMoved and onFinished below.
        ItemTouchCallBack callback = new ItemTouchCallBack();
        callback.setOnItemTouchListener(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerview);

        mBinding.recyclerview.setAdapter(adapter);
        // Adds the keyboard height as a bottom margin on the scroll view while the keyboard is
        // open, and removes it when the keyboard closes.
        SoftKeyBoardListener.setListener(getDialog().getWindow(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // 键盘弹出时底部留出键盘高度
                LayoutUtil.setMargins(mBinding.nsv, 0, 0, 0, height);
            }

            @Override
            public void keyBoardHide(int height) {
                LayoutUtil.setMargins(mBinding.nsv, 0, 0, 0, 0);
            }
        });

        // Second tap path, registered through the adapter's child-click listener. It runs the same
        // playback steps, but is throttled by AntiShake, and uses this.adapter because the lambda
        // parameter hides the field.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AntiShake.check(adapter))
                return;

            if (view.getId() == R.id.cl || view.getId() == R.id.tv_content) {//点击文字
                if (listMode == 2) {
                    this.adapter.clickItem(position);
                }
                List<ConferenceSummary> subList = list.subList(position, list.size());

                List<ConferenceSummary> needList = new ArrayList<>();
                for (ConferenceSummary item : subList) {
                    if (item.getShowTypeId() == 0) {
                        needList.add(item);
                    }
                }
                mListener.conferenceSummaryClick(needList, false, curSpeechIndex == position, isReClick);
                if (curSpeechIndex == position) {
                    isReClick = !isReClick;
                } else {
                    isReClick = false;
                }
                curSpeechIndex = position;
                this.adapter.setCurSpeakIndex(list.get(position).getAudioTransId());
            }
        });

        adapter.setOnItemSelectListener(new ConferenceSummaryAdapter.OnItemSelectListener() {
            @Override
            public void onSelected(int pos) {
                // Lets the host show a pop-up for the selected note, anchored to the list.
                if (mListener != null) {
                    mListener.showSummaryItemPop(list.get(pos), pos, mBinding.recyclerview);
                }
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                // Moves one item by swapping it along step by step. Going from 1 to 4 swaps (1,2),
                // (2,3) and (3,4), so the item ends at 4 and rows 2 to 4 each move up one place.
                try {
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(list, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(list, i, i - 1);
                        }
                    }
                } catch (IndexOutOfBoundsException exception) {
                    // A bad index is reported through sentryMessage, and the upload of the order
                    // below still runs.
                    BaseAppUtils.sentryMessage(exception);
                }

                try {
                    // Sends the whole new order as a JSON array of {"transId": id}, using the
                    // audio id of the first note. An empty list makes list.get(0) throw, which the
                    // catch below handles.
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("transId", list.get(i).getAudioTransId());
                        jsonArray.add(jsonObject);
                    }
                    // A server error is only printed, so the local order stays as it is even if
                    // the upload fails.
                    new AudioService(mActivity).sortRemark(list.get(0).getAudioId(), JSONObject.toJSONString(jsonArray))
                            .subscribe(nullBeanBaseData -> {
                            }, throwable -> {
                                throwable.printStackTrace();
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinished() {
                // RecyclerView throws if notified while it is computing layout, so in that case
                // the refresh is posted to run afterwards.
                if (!mBinding.recyclerview.isComputingLayout()) {
                    adapter.notifyDataSetChanged();
                } else {
                    mBinding.recyclerview.post(() -> adapter.notifyDataSetChanged());
                }
            }
        });

        mBinding.nsv.setNestedScrollingEnabled(false);
        setTitleMsg();

        // Started after the adapter exists, so a successful load can notify it.
        reqConferenceSummaryList();

        mBinding.ivSwitchSummary.setOnClickListener(v -> {//切换到音频模式
            // cancel() also runs any cancel listener on the dialog before it is dismissed.
            getDialog().cancel();
        });
        mBinding.tvSave.setOnClickListener(v -> saveEdit());
        mBinding.tvCancel.setOnClickListener(v -> cancelEdit());
        return mBinding.getRoot();
    }

    /**
     * Leaves edit mode without uploading anything.
     */
    private void cancelEdit() {
        KeyboardUtils.hideSoftInput(getDialog().getWindow());
        changeMode(0, 0);
    }

    /**
     * 保存编辑的内容
     */
    private void saveEdit() {
        // Order of steps: hide the keyboard, leave edit mode, show the loading dialog, then after
        // 500 ms read the adapter's edited rows and upload them. If there are no edited rows, the
        // loading dialog is hidden and nothing is sent.
        KeyboardUtils.hideSoftInput(getDialog().getWindow());
        changeMode(0, 0);
        DialogUtils.showLoadingDialog(mActivity);
        // A Handler created with no argument uses the current thread's looper; here that is the
        // thread running the click.
        new Handler().postDelayed(() -> {
            List<AudioContentBean.DataBean> editData = adapter.getEditData();
            if (editData.size() == 0) {
                DialogUtils.hideLoadingDialog();
                return;
            }
            // Uses the id from mAudioInfo, not mAudioId.
            AudioContentBean bean = new AudioContentBean(mAudioInfo.getId(), editData);
            new AudioService(mActivity).batchEditContent(bean).subscribe(nullBeanBaseData -> {
                DialogUtils.hideLoadingDialog();
                if (mListener != null) {
                    // After a successful upload, the host receives the edited rows so it can
                    // refresh its transcript.
                    mListener.refreshTransList(editData);
                }
            }, throwable -> {
                DialogUtils.hideLoadingDialog();
                // The edits stay in the adapter until edit mode is entered again, so a retry
                // sends them again.
                if (throwable instanceof HttpException) {
                    // An HttpException is passed to checkCode; any other error shows a message
                    // whose retry runs the whole saveEdit again.
                    AppUtils.checkCode(mActivity);
                } else {
                    AppUtils.show(mActivity, throwable, this::saveEdit);
                }
            });
        }, 500);
    }

    private void setTitleMsg() {
        // The start time is converted to local time in month-day hour-minute format, followed by a
        // separator.
        mBinding.tvCreateAt.setText(DateUtil.utc2Local(mAudioInfo.getStartTime(), DateUtil.MM_DD_HH_MM) + " • ");

        if (BaseStringUtil.isEmpty(mAudioInfo.getSite())) {
            // fileTime is divided by 1000 before formatting, so 125000 becomes 125. The duration
            // gets a trailing separator only when a site is shown after it.
            mBinding.tvDuration.setText(DateUtil.numberToTime(mAudioInfo.getFileTime() / 1000));
            mBinding.tvAudioAddress.setVisibility(View.GONE);
        } else {
            mBinding.tvDuration.setText(DateUtil.numberToTime(mAudioInfo.getFileTime() / 1000) + " • ");
            mBinding.tvAudioAddress.setVisibility(View.VISIBLE);
            mBinding.tvAudioAddress.setText(mAudioInfo.getSite());
        }
    }

    public void setInteractionListener(OnFragmentInteractionListener pListener) {
        this.mListener = pListener;
    }

    /**
     * 标签增加或删除
     *
     * @param isAdd  true:增加 false:删除
     */
    public void refreshListAfterChangeImgTag(int id, Transcribe.TagImgBean imgtag, boolean isAdd) {
        // Checks every row with the given transcript id, not just the first one. Deleting removes
        // the first image with a matching id; adding appends the image. Each matching row is
        // redrawn.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAudioTransId() == id) {
                if (!isAdd) {//删除标签
                    for (int j = 0; j < list.get(i).getImageList().size(); j++) {
                        if (list.get(i).getImageList().get(j).getId() == imgtag.getId()) {
                            list.get(i).getImageList().remove(j);
                            break;
                        }
                    }
                } else {//增加标签
                    list.get(i).getImageList().add(imgtag);
                }
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * After the image is removed, a note left with no images and empty onebest text is deleted on
     * the server through reqDel; otherwise the row is only redrawn.
     */
    public void refreshListAfterChangeImgTagById(int transId, int imgId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAudioTransId() == transId) {
                for (int j = 0; j < list.get(i).getImageList().size(); j++) {
                    if (list.get(i).getImageList().get(j).getId() == imgId) {
                        list.get(i).getImageList().remove(j);
                        break;
                    }
                }
                if (list.get(i).getImageList().size() == 0 && BaseStringUtil.isEmpty(list.get(i).getOnebest())) {
                    reqDel(i);
                } else {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    public void clearSelect() {
        adapter.clearSelect();
    }

    public void setCurSpeechId(int audioTransId) {
        adapter.setCurSpeakIndex(audioTransId);
    }

    /**
     * Callbacks to the host for row taps, note loads, deletions, item pop-ups and saved edits.
     */
    public interface OnFragmentInteractionListener {

        //会议纪要条目点击
        void conferenceSummaryClick(List<ConferenceSummary> list, boolean isOriginalWord,
                                    boolean isSameSpeech, boolean isReClick);

        void updateConferenceSummaryCurId(int audioTransId);

        void delConferenceSummarySuccess(ConferenceSummary item,List<ConferenceSummary> remainList);

        void loadSuccess_ConferenceSummary(List<ConferenceSummary> datalist);

        void showSummaryItemPop(ConferenceSummary item, int position, View anchorView);

        void conferenceSummaryClick(int i, int listMode);

        void refreshTransList(List<AudioContentBean.DataBean> list);
    }

    /**
     * Replaces the list's contents completely, recomputes the total time and notifies the adapter.
     * The host then receives the live list itself, and the edit button is shown only after a load
     * succeeds. On failure the retry runs this whole request again.
     */
    public void reqConferenceSummaryList() {
        DialogUtils.showLoadingDialog(mContext);

        new AudioService(mActivity).getRemarkList(mAudioId).subscribe(remarkList -> {
            list.clear();
            list.addAll(remarkList);
            refreshSummaryTime();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            if (mListener != null) {
                mListener.loadSuccess_ConferenceSummary(list);
            }
            mBinding.ivEdit.setVisibility(View.VISIBLE);
            DialogUtils.hideLoadingDialog();
        }, throwable -> {
            DialogUtils.hideLoadingDialog();

            if (throwable instanceof HttpException) {
                AppUtils.checkCode(mActivity);
            } else {
                AppUtils.show(mActivity, throwable, () -> {
                    reqConferenceSummaryList();
                });
            }
        });
    }

    public void reqDel(int position) {
        // The note is captured before the request, and on success it is looked up again by
        // indexOf, because earlier removals may have shifted its position. A retry uses the
        // original position.
        ConferenceSummary item = list.get(position);
        new AudioService(mActivity).deleteRemark(list.get(position).getId()).subscribe(nullBeanBaseData -> {
            // The row's index now, as another delete may have answered first.
            adapter.remove(list.indexOf(item));
            refreshSummaryTime();
            if (mListener != null) {
                mListener.delConferenceSummarySuccess(item,adapter.getData());
            }
        }, throwable -> {
            if (throwable instanceof HttpException) {
                AppUtils.checkCode(mActivity);
            } else {
                AppUtils.show(mActivity, throwable, () -> {
                    reqDel(position);
                });
            }
        });
    }

    public void reqDelById(int id) {
        // If several rows have the same id, the last one found sets curPos.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                curPos = i;
            }
        }
        ConferenceSummary item = list.get(curPos);
        // Deletes by the id given, while the row removed on success is the one captured through
        // curPos.
        new AudioService(mActivity).deleteRemark(id).subscribe(nullBeanBaseData -> {
            // Removal uses the row's index now, as another delete may have answered first.
            adapter.remove(list.indexOf(item));
            refreshSummaryTime();
            LogUtil.i("删除后："+list.size());

            if (mListener != null) {
                mListener.delConferenceSummarySuccess(item,adapter.getData());
            }
        }, throwable -> {
            if (throwable instanceof HttpException) {
                AppUtils.checkCode(mActivity);
            } else {
                AppUtils.show(mActivity, throwable, () -> {
                    reqDelById(id);
                });
            }
        });
    }

    /**
     * The isAdded check keeps the view from being touched when the fragment is not attached. The
     * total replaces the duration from setTitleMsg with the sum of endAt minus beginAt over all
     * notes. For spans 0–4000 and 10000–13500 the total is 7500, and integer division turns that
     * into 7.
     */
    private void refreshSummaryTime() {
        if (isAdded()) {
            int totalTime = 0;
            int len = list.size();
            for (int i = 0; i < len; i++) {
                totalTime = totalTime + (list.get(i).getEndAt() - list.get(i).getBeginAt());
            }
            if (BaseStringUtil.isEmpty(mAudioInfo.getSite())) {
                mBinding.tvDuration.setText("" + DateUtil.numberToTime(totalTime / 1000));
            } else {
                mBinding.tvDuration.setText(DateUtil.numberToTime(totalTime / 1000) + " • ");
            }
        }
    }

    /**
     * Mode 2 shows the edit bar and sets the header to INVISIBLE, which keeps its space in the
     * layout; any other mode reverses this. Both arguments are passed on to the adapter.
     */
    public void changeMode(int mode, int isOriginal) {
        listMode = mode;
        if (listMode == 2) {
            mBinding.rlEdit.setVisibility(View.VISIBLE);
            mBinding.clHeader.setVisibility(View.INVISIBLE);
        } else {
            mBinding.rlEdit.setVisibility(View.GONE);
            mBinding.clHeader.setVisibility(View.VISIBLE);
        }
        adapter.changeMode(mode, isOriginal);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the shared list, which also empties what the adapter holds.
        list.clear();
    }
}
