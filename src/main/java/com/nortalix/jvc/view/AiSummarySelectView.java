/*
 * A dialog body that lets the user pick a summary mode (all or point) and one of four scene types
 * from a horizontal list, then reports both choices to the listener when Save is pressed. The mode
 * and scene choices live in two int fields that the click handlers update and the Save handler
 * reads. The host must pass the dialog in through setDialog before Save is tapped, because the
 * Save handler dismisses it.
 */
package com.nortalix.jvc.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortalix.common.model.AiScenesBean;
import com.nortalix.jvc.R;
import com.nortalix.jvc.databinding.AiSummarySelectViewBinding;
import com.nortalix.lib_base.view.dialog.BaseDialogViewWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AiSummarySelectView extends BaseDialogViewWrapper {
    private final AiSummarySelectViewBinding mBinding;
    /**
     * Starts as MODE_ALL and changes only through changeMode, so Save reports MODE_ALL if the user
     * never taps a mode option.
     */
    private int mSelectMode = MODE_ALL;
    public static final int MODE_ALL = 0;
    public static final int MODE_POINT = 1;

    public static final int SCENES_DEFAULT = 0;
    public static final int SCENES_CLASS = 1;
    public static final int SCENES_SPEECH = 2;
    public static final int SCENES_MEETING = 3;
    /**
     * Changed only by the list's child-click handler; the beans' selected flags are built from its
     * initial value.
     */
    private int mSelectScenesType = SCENES_DEFAULT;
    /**
     * Holds one bean per scene constant in declaration order, so a list position equals its scene
     * type (position 2 is SCENES_SPEECH).
     */
    private final List<AiScenesBean> mList = new ArrayList<>();

    private final InteractiveListener mListener;
    private final Drawable mModeSelectDrawable;
    private final Drawable mModeUnselectedDrawable;

    public AiSummarySelectView(Context context, InteractiveListener listener) {
        super(context);
        mBinding = AiSummarySelectViewBinding.inflate(LayoutInflater.from(context), this, true);
        mListener = listener;
        mModeSelectDrawable = ResourceUtils.getDrawable(R.drawable.check_box_select_checked);
        mModeUnselectedDrawable = ResourceUtils.getDrawable(R.drawable.check_box_select);
        mBinding.tvModeAll.setOnClickListener(v -> changeMode(MODE_ALL));
        mBinding.tvModePoint.setOnClickListener(v -> changeMode(MODE_POINT));
        // Dismisses before calling back, so the listener runs with the dialog already closed;
        // mDialog is set only through setDialog.
        mBinding.btnSave.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mListener != null) {
                mListener.doContinue(mSelectMode, mSelectScenesType);
            }
        });
        // With mSelectScenesType still SCENES_DEFAULT, only the first bean starts selected.
        for (int scenesType : Arrays.asList(SCENES_DEFAULT, SCENES_CLASS, SCENES_SPEECH, SCENES_MEETING)) {
            AiScenesBean bean = new AiScenesBean();
            bean.setScenesType(scenesType);
            bean.setScenesNameRes(getNameRes(scenesType));
            bean.setSelected(mSelectScenesType == scenesType);
            mList.add(bean);
        }
        AiScenesAdapter adapter = new AiScenesAdapter(R.layout.item_ai_scenes_layout, mList);
        // Keeps exactly one scene selected by clearing every flag and then marking the tapped one;
        // the full refresh is needed because the previously selected row must also redraw
        // unselected.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            for (AiScenesBean bean : mList) {
                bean.setSelected(false);
            }
            mList.get(position).setSelected(true);
            mSelectScenesType = mList.get(position).getScenesType();
            adapter.notifyDataSetChanged();
        });
        mBinding.rvScenes.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvScenes.setAdapter(adapter);
    }

    /**
     * Sets both icons on every call, so exactly one option shows the checked drawable afterwards.
     */
    private void changeMode(int type) {
        mSelectMode = type;
        mBinding.tvModeAll.setCompoundDrawablesWithIntrinsicBounds(mSelectMode == MODE_ALL ? mModeSelectDrawable : mModeUnselectedDrawable, null, null, null);
        mBinding.tvModePoint.setCompoundDrawablesWithIntrinsicBounds(mSelectMode == MODE_POINT ? mModeSelectDrawable : mModeUnselectedDrawable, null, null, null);
    }

    @Override
    public void setDialog(Dialog mDialog) {
        this.mDialog = mDialog;
    }

    /**
     * Any type outside the three named cases, including SCENES_DEFAULT, gets the default scene
     * name.
     */
    private int getNameRes(int scenesType) {
        switch (scenesType) {
            case SCENES_CLASS:
                return R.string.ai_summary_scenes_class;
            case SCENES_SPEECH:
                return R.string.ai_summary_scenes_speech;
            case SCENES_MEETING:
                return R.string.ai_summary_scenes_meeting;
            case SCENES_DEFAULT:
            default:
                return R.string.ai_summary_scenes_default;
        }
    }

    /**
     * Called once per Save tap with a MODE_* value and a SCENES_* value.
     */
    public interface InteractiveListener {
        void doContinue(int selectMode, int scenesType);
    }

    private static class AiScenesAdapter extends BaseQuickAdapter<AiScenesBean, BaseViewHolder> {

        public AiScenesAdapter(int layoutResId, List<AiScenesBean> data) {
            super(layoutResId, data);
        }

        /**
         * Colour and background follow the bean's selected flag; registering the child click on
         * the text view is what routes taps to the dialog's item-child listener.
         */
        @Override
        protected void convert(BaseViewHolder helper, AiScenesBean item) {
            helper.setText(R.id.tv_ai_scenes, item.getScenesNameRes());
            helper.setTextColor(R.id.tv_ai_scenes, ColorUtils.getColor(item.isSelected()? R.color.text_main: R.color.gray));
            helper.setBackgroundRes(R.id.tv_ai_scenes, item.isSelected()? R.drawable.bg_btn_gray_c80: R.drawable.bg_btn_gray_c80_stroke);
            helper.addOnClickListener(R.id.tv_ai_scenes);
        }
    }
}
