/*
 * Shows the AI summary of one recording and asks the server to generate one when needed. initView
 * reads the recording id, title, date, mode and scene from the intent, starts a spinning loader
 * and calls getSummary. When the returned count is under the configured limit and nothing has been
 * generated on this screen yet, or the server reports that no summary exists, generateSummary
 * starts one and getSummaryStatus polls until it succeeds, which fetches and shows the text again,
 * or fails. All three requests are stored in the one field mDisposable, which onGenerateFinish and
 * onDestroy dispose.
 */
package com.nortalix.jvc.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.houbb.opencc4j.util.ZhTwConverterUtil;
import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.common.http.AudioService;
import com.nortalix.common.model.DataHandle;
import com.nortalix.common.util.AppUtils;
import com.nortalix.jvc.R;
import com.nortalix.jvc.databinding.ActivityAiSummaryBinding;
import com.nortalix.jvc.view.AiSummarySelectView;
import com.nortalix.lib_base.common.BaseDataHandle;
import com.nortalix.lib_base.common.Constant;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.lib_base.util.DialogUtils;
import com.nortalix.lib_base.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AiSummaryActivity extends BaseFragmentActivity {
    private ActivityAiSummaryBinding mBinding;
    private MyAdapter mAdapter;
    private AudioService mApi;
    private ObjectAnimator mAnim;
    private Disposable mDisposable;
    /**
     * Text that the title icon, the long press and the back dialog copy; it stays null until a
     * summary has been shown.
     */
    private String mSummaryContent;
    /**
     * Set when a generation starts, so the getSummary that follows a successful poll shows the
     * result instead of starting another generation.
     */
    private boolean directShow;
    private int mCount, mId, mMode, mScenes;//模式 0:默认会议，1:备注会议
    private String mTitle, mTime;
    /**
     * Read in initView before getSummary runs; the first comparison with the server count depends
     * on it.
     */
    private int mMaxSummaryLimit;

    @Override
    public void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ai_summary);
        mApi = new AudioService(context);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("ids");
            mTitle = bundle.getString("title");
            mTime = bundle.getString("date");
            mMode = bundle.getInt("mode");
            mScenes = bundle.getInt("scenes");
        }

        mMaxSummaryLimit = DataHandle.getIns().getFunctionBean().getAiSummaryLimit();
        // The "date" extra is a UTC time string, shown converted to local month, day, hour and
        // minute.
        mBinding.tvRecordDate.setText(DateUtil.utc2Local(mTime, DateUtil.MM_DD_HH_MM));
        mBinding.tvRecordTitle.setText(mTitle);

        mBinding.titleView.setRightIconListener(v -> BaseStringUtil.putTextIntoClip(context, mSummaryContent));
        mBinding.titleView.setOnBackListener(v  -> onBackPressed());

        mAnim = ObjectAnimator.ofFloat(mBinding.ivLoading, "rotation", 0f, 360f);    // 动画旋转一周
        // One full turn every 800 ms; the linear interpolator keeps the speed even across repeats,
        // and onDestroy cancels the endless animation.
        mAnim.setDuration(800);
        mAnim.setInterpolator(new LinearInterpolator());
        mAnim.setRepeatCount(Animation.INFINITE);       // 重复次数
        mAnim.start();

        // A long press copies and shows the bottom bar while the row is selected.
        mAdapter = new MyAdapter(R.layout.item_ai_summary_layout, () -> {
            BaseStringUtil.putTextIntoClip(context, mSummaryContent);
            // The adapter has already flipped row 0's selected flag before calling this, so the
            // bar is shown only while the row is now selected.
            mBinding.flBtmLayout.setVisibility(mAdapter.getData().get(0).isSelected() ? View.VISIBLE : View.GONE);
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvList.setAdapter(mAdapter);

        // Copies row 0 again, clears its selection and hides the bar; with an empty list the click
        // does nothing.
        mBinding.flBtmLayout.setOnClickListener(v -> {
            List<SummaryItemBean> list = mAdapter.getData();
            if (!list.isEmpty()) {
                BaseStringUtil.putTextIntoClip(context, list.get(0).getContent());
                list.get(0).setSelected(false);
                mAdapter.notifyItemChanged(0);
                mBinding.flBtmLayout.setVisibility(View.GONE);
            }
        });

        getSummary();
    }

    @Override
    public void onBackPressed() {
        // mCount is 0 until the first fetch returns, so below the limit back asks whether to copy
        // before closing. At or above the limit back closes directly.
        if (mCount < mMaxSummaryLimit) {
            DialogUtils.showDialogWithBtnIds(context, R.string.reminder, R.string.ai_summary_copy_notice, (context, builder, dialog, which, index, input) -> {
                finish();
            }, (context, builder, dialog, which, index, input) -> {
                BaseStringUtil.putTextIntoClip(context, mSummaryContent);
                finish();
            }, true, true, R.string.confirm, R.string.copy);
        } else {
            super.onBackPressed();
        }
    }

    private void getSummary() {
        DialogUtils.showLoadingDialog(context);
        // Kept in mDisposable, like the generation request and the poll, so onDestroy stops it.
        mDisposable = mApi.getAiSummaryById(mId)
        .subscribe(bean -> {
            DialogUtils.hideLoadingDialog();
            mCount = bean.getCount();

            // Example with a limit of 3: a count of 1 on first entry starts generation, while a
            // count of 3, or any count once directShow is set, displays the stored detail.
            if (bean.getCount() < mMaxSummaryLimit && !directShow) {
                generateSummary();
            } else {
                List<SummaryItemBean> list = new ArrayList<>();
                SummaryItemBean summaryItemBean = new SummaryItemBean();

                // Detail that contains Chinese is converted to Traditional characters; any other
                // text is shown unchanged.
                if (ZhTwConverterUtil.containsChinese(bean.getDetail())) {
                    summaryItemBean.setContent(ZhTwConverterUtil.toTraditional(bean.getDetail()));
                } else {
                    summaryItemBean.setContent(bean.getDetail());
                }

                summaryItemBean.setSelected(false);
                list.add(summaryItemBean);

                mAdapter.setNewData(list);

                mSummaryContent = summaryItemBean.getContent();

                // Hides the notice and disposes this fetch's own subscription, which mDisposable
                // holds at this point.
                onGenerateFinish();
            }
        }, e -> {
            DialogUtils.hideLoadingDialog();
            // The error code comes from BaseDataHandle, not from e; the code for a missing summary
            // is treated as a request to generate one.
            if (BaseDataHandle.getIns().getCode() == Constant.SeverErrorCode.AUDIO_AI_SUMMARY_IS_NULL.code) {
                generateSummary();
            } else {
                // HTTP errors go to AppUtils.checkCode; any other error is shown with a retry that
                // repeats this fetch.
                if (e instanceof HttpException) {
                    AppUtils.checkCode(this);
                } else {
                    AppUtils.show(this, e, () -> getSummary());
                }
            }
        });
    }

    private void generateSummary() {
        directShow = true;
        // The notice shows while generation runs, and the copy bar is hidden because no summary is
        // selected.
        mBinding.llBtmNotify.setVisibility(View.VISIBLE);
        mBinding.flBtmLayout.setVisibility(View.GONE);

        Observable<Object> observable;

        // MODE_ALL uses the plain generation request; every other mode uses the variant with
        // remarks.
        if (mMode == AiSummarySelectView.MODE_ALL) {
            observable = mApi.generateAiSummaryById(mId, mScenes);
        } else {
            observable = mApi.generateAiSummaryByIdWithRemark(mId, mScenes);
        }
        mDisposable = observable.subscribe(object -> getSummaryStatus()
        , e -> {
            // Stops the notice first. Three server codes each get a reminder dialog for the count
            // limit, too-long text or too-short text; other failures go to checkCode or offer a
            // retry that generates again.
            onGenerateFinish();
            if (BaseDataHandle.getIns().getCode() == Constant.SeverErrorCode.AUDIO_AI_SUMMARY_LIMIT.code) {
                DialogUtils.showDialogWithBtnIds(context, R.string.reminder, R.string.ai_summary_count_max, null, null, false, true, R.string.cancel, R.string.cancel);
            } else if (BaseDataHandle.getIns().getCode() == Constant.SeverErrorCode.AUDIO_AI_SUMMARY_TOO_LONG.code) {
                DialogUtils.showDialogWithBtnIds(context, R.string.reminder, R.string.ai_summary_text_max, null, null, false, true, R.string.cancel, R.string.cancel);
            } else if (BaseDataHandle.getIns().getCode() == Constant.SeverErrorCode.AUDIO_AI_SUMMARY_TOO_SHORT.code) {
                DialogUtils.showDialogWithBtnIds(context, R.string.reminder, R.string.ai_summary_text_min, null, null, false, true, R.string.cancel, R.string.cancel);
            } else {
                if (e instanceof HttpException) {
                    AppUtils.checkCode(this);
                } else {
                    AppUtils.show(this, e, () -> generateSummary());
                }
            }
        });
    }

    private void getSummaryStatus() {
        // The first tick comes after three seconds, then one every three seconds, and each tick
        // asks for the generation status of mId.
        mDisposable = Observable.interval(3, TimeUnit.SECONDS)
        .flatMap(i -> mApi.getAiSummaryStatusById(mId))
        .subscribe(status -> {
            LogUtil.e("Status : " + status);
            // Any status other than 1 or 2 leaves the poll running.
            switch (status) {
                case 1://成功
                    // The poll must be disposed before getSummary replaces mDisposable; in the
                    // other order onGenerateFinish would cancel the new fetch and the poll would
                    // keep running.
                    onGenerateFinish();
                    getSummary();
                    break;
                case 2://失败
                    onGenerateFinish();
                    break;
            }
        }, e -> {
            onGenerateFinish();
            if (e instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                // The retry restarts generation rather than only the polling.
                AppUtils.show(this, e, () -> generateSummary());
            }
        });
    }

    private void onGenerateFinish() {
        // INVISIBLE rather than GONE keeps the notice's space in the layout.
        mBinding.llBtmNotify.setVisibility(View.INVISIBLE);
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        if (mAnim != null) {
            mAnim.cancel();
            mApi = null;
        }
    }

    /**
     * Binds the summary rows; a long press on a row toggles row 0's selection and then calls the
     * activity's listener.
     */
    private static class MyAdapter extends BaseQuickAdapter<SummaryItemBean, BaseViewHolder> {
        private final ItemCopyListener listener;

        public MyAdapter(int layoutResId, ItemCopyListener listener) {
            super(layoutResId);
            this.listener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, SummaryItemBean item) {
            helper.setText(R.id.tv_content, item.getContent());
            // The check mark shows only while the item is selected.
            helper.setVisible(R.id.cb_select, item.isSelected());
            helper.itemView.setOnLongClickListener(view -> {
                doCopy();
                return true;
            });
        }

        private void doCopy() {
            // Always acts on row 0 whichever row was pressed; this screen puts one item in the
            // list.
            SummaryItemBean bean = mData.get(0);
            bean.setSelected(!bean.isSelected());
            notifyItemChanged(0);
            listener.doCopy();
        }

        public interface ItemCopyListener {
            void doCopy();
        }
    }

    /**
     * Holds one summary's text and whether it is selected for copying.
     */
    private static class SummaryItemBean {
        private String content;
        private boolean selected;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
