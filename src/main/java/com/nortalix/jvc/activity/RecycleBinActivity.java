/*
 * Lists the recordings in the recycle bin and lets the user restore checked items, delete them for
 * good or empty the bin. getData fetches 20 recordings per page for the recycle-bin folder, with
 * star and date sort flags. A refresh replaces the list and a load-more appends to it. Each
 * AudioInfo carries its own check flag. After any change to the list or to a check,
 * updateSelectData rebuilds the comma-separated id string, the count label and the bottom bar from
 * those flags. Delete and restore send that string and then call notifyItemRemoved.
 */
package com.nortalix.jvc.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.common.http.AudioService;
import com.nortalix.common.model.AudioInfo;
import com.nortalix.common.model.EventBean;
import com.nortalix.common.util.AppUtils;
import com.nortalix.jvc.R;
import com.nortalix.jvc.adapter.AudioRecycleBinListAdapter;
import com.nortalix.jvc.databinding.ActivityRecycleBinBinding;
import com.nortalix.lib_base.common.Constant;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.util.DialogUtils;
import com.nortalix.lib_base.util.ToastUtil;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class RecycleBinActivity extends BaseFragmentActivity {
    private ActivityRecycleBinBinding mBinding;
    private AudioRecycleBinListAdapter mAdapter;
    /**
     * True once the loaded pages cover the server total; it stops load-more and lets
     * notifyItemRemoved skip the reload.
     */
    private boolean mIsLoadAll;
    private int mPage = 1;
    /**
     * Toggles between 0 and 1 and is passed unchanged to the list request.
     */
    private int mSortDate;
    private boolean mSortStar;
    /**
     * Comma-separated ids of the checked items, or empty when none are checked.
     */
    private String mAudioIdsStr;

    @Override
    public void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recycle_bin);

        // Each sort toggle reloads from page 1; the loading dialog it opens is closed by getData's
        // doFinally.
        mBinding.ivSortStar.setOnClickListener(v -> {
            DialogUtils.showLoadingDialog(context);
            mSortStar = !mSortStar;
            mBinding.ivSortStar.setImageResource(mSortStar ? R.drawable.ic_star_highlight : R.drawable.ic_star_normal);
            getData(true);
        });

        mBinding.llSortDate.setOnClickListener(v -> {
            DialogUtils.showLoadingDialog(context);
            mSortDate = (mSortDate == 0) ? 1 : 0;
            // The date arrow turns 180 degrees when the value is 1.
            mBinding.ivSortByDate.setRotation(mSortDate == 1 ? 180 : 0);
            getData(true);
        });

        // Both delete buttons ask first, and only the confirming button runs the request.
        mBinding.btnDelete.setOnClickListener(v -> DialogUtils.showDeleteDialog(context, R.string.audio_delete, R.string.audio_delete_remind, null,(context, builder, dialog, which, index, input) -> doDelete()
                , true, true, R.string.cancel, R.string.delete, 1));

        mBinding.btnDeleteAll.setOnClickListener(v -> DialogUtils.showDeleteDialog(context, R.string.delete_all_the_files, R.string.audio_delete_remind_warning, null,(context, builder, dialog, which, index, input) -> doDeleteAll()
                , true, true, R.string.cancel, R.string.delete, 1));

        // Restore runs at once, without a dialog.
        mBinding.btnUndelete.setOnClickListener(v -> doUndelete());

        mBinding.refreshView.setOnRefreshListener(() -> getData(true));
        // Spinner for the first load. It is cleared when a refresh succeeds or a load fails.
        mBinding.refreshView.setRefreshing(true);

        mBinding.rvAudio.setLayoutManager(new LinearLayoutManager(context));

        mAdapter = new AudioRecycleBinListAdapter(R.layout.item_audio_list_layout);
        mAdapter.bindToRecyclerView(mBinding.rvAudio);
        mAdapter.setEmptyView(R.layout.include_null_view);
        mAdapter.setOnLoadMoreListener(() -> getData(false), mBinding.rvAudio);
        // Toggles the check of the item at this adapter position and recomputes the selection.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AudioInfo audioInfo = mAdapter.getData().get(position);
            audioInfo.setCheck(!audioInfo.isCheck());
            mAdapter.notifyItemChanged(position);
            updateSelectData();
        });

        getData(true);
    }

    private void doDelete() {
        DialogUtils.showLoadingDialog(context);

        AudioService api = new AudioService(this);

        // The id string is sent as built, for example "12,15" for two checked items.
        api.deleteRecycleFile(mAudioIdsStr)
        .subscribe(o -> {
            DialogUtils.hideLoadingDialog();

            ToastUtil.showTextToast(this, getString(R.string.audio_delete_success));
            notifyItemRemoved();
        }, e -> {
            DialogUtils.hideLoadingDialog();
            if (e instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                AppUtils.show(this, e, this::doDelete);
            }
        });
    }

    private void doDeleteAll() {
        DialogUtils.showLoadingDialog(context, "", false);

        AudioService api = new AudioService(this);

        api.clearRecycleBin()
        .subscribe(o -> {
            DialogUtils.hideLoadingDialog();

            ToastUtil.showTextToast(this, getString(R.string.audio_delete_success));

            // The server empties the whole bin, so the list is cleared locally with no reload.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            updateSelectData();
        }, e -> {
            DialogUtils.hideLoadingDialog();
            if (e instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                AppUtils.show(this, e, this::doDeleteAll);
            }
        });
    }

    private void doUndelete() {
        DialogUtils.showLoadingDialog(context);

        // Turns the id string into integers, so "12,15" becomes [12, 15].
        List<Integer> audioIds = Arrays.stream(mAudioIdsStr.split(",")).map(Integer::parseInt).collect(Collectors.toList());
        AudioService api = new AudioService(this);

        api.syncFileFromRecycleBin(audioIds)
        .subscribe(o -> {
            // EventBus subscribers get this event after every successful restore, before the
            // dialog closes.
            EventBus.getDefault().post(new EventBean<>(50));
            DialogUtils.hideLoadingDialog();

            ToastUtil.showTextToast(this, getString(R.string.audio_revert_success));
            notifyItemRemoved();
        }, e -> {
            DialogUtils.hideLoadingDialog();
            if (e instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                AppUtils.show(this, e, this::doUndelete);
            }
        });
    }

    /**
     * Drops the checked items locally after a successful delete or restore. The selection is then
     * recomputed. While pages remain on the server they have shifted, so the list reloads from
     * page 1 and no item is skipped.
     */
    private void notifyItemRemoved() {
        // Removing through the iterator allows deletion while walking the adapter's own list.
        for (Iterator<AudioInfo> iterator = mAdapter.getData().iterator(); iterator.hasNext(); ) {
            AudioInfo entity = iterator.next();
            if (entity.isCheck()) {
                iterator.remove();
            }
        }
        mAdapter.notifyDataSetChanged();
        updateSelectData();
        if (!mIsLoadAll) {
            getData(true);
        }
    }

    private void getData(boolean refresh) {
        // A refresh starts again at page 1 and a load-more moves to the next page; a failed
        // load-more steps back again.
        if (refresh) {
            mPage = 1;
        } else {
            mPage++;
        }

        AudioService api = new AudioService(context);

        api.getFolderAudioList(Constant.FOLDER_ID_RECYCLE_BIN, mPage, 20, mSortStar, mSortDate)
        .doFinally(() -> {
            DialogUtils.hideLoadingDialog();
        }).subscribe(audioListBean -> {
            if (refresh) {
                mAdapter.setNewData(audioListBean.getDatas());
                mBinding.refreshView.setRefreshing(false);
            } else {
                mAdapter.addData(audioListBean.getDatas());
            }

            // With a total of 45, page 2 gives 40 < 45, so more remains; page 3 gives 60 ≥ 45, so
            // all is loaded.
            mIsLoadAll = audioListBean.getTotal() <= (mPage * 20);
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(!mIsLoadAll);

            updateSelectData();
        }, throwable -> {
            if (!refresh) {
                // Undoes the increment so the next load-more asks for the same page again.
                mPage--;
            }
            mBinding.refreshView.setRefreshing(false);
            mAdapter.loadMoreComplete();
            if (throwable instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                AppUtils.show(this, throwable, () -> getData(refresh));
            }
        });
    }

    private void updateSelectData() {
        StringBuilder builder = new StringBuilder();
        mAdapter.getData().forEach(item -> {
            if (item.isCheck()) {
                builder.append(item.getId()).append(",");
            }
        });

        if (builder.length() > 0) {
            // Drops the trailing comma, so "12,15," becomes "12,15".
            mAudioIdsStr = builder.substring(0, builder.length() - 1);
        } else {
            mAudioIdsStr = "";
        }

        int checkNum = (int) mAdapter.getData().stream().filter(AudioInfo::isCheck).count();
        // Shows the checked count against the loaded items only, for example 2 of 20, not against
        // the server total.
        mBinding.tvAudioSelectNum.setText(String.format("%s (%d/%d)", getString(R.string.audio_selected), checkNum, mAdapter.getData().size()));
        // The delete and restore bar shows only while at least one item is checked.
        mBinding.llBtmLayout.setVisibility(checkNum > 0 ? View.VISIBLE : View.GONE);
    }
}
