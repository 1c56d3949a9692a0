/*
 * Shows a bottom panel with an editable text field, used to name and save an entry. Values given
 * to newInstance go into the fragment arguments and are read back in onCreate. Empty titles fall
 * back to string resources, and a positive limit adds a length filter and a counter.
 * initBindingAndViews builds the view and slides the panel in. Tapping the cover, saving non-empty
 * text, or pressing back slides it out and removes the fragment. setInteractionListener must be
 * called before any of those actions, because each one calls the listener without a null check.
 */
package com.nortalix.common.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.nortalix.common.R;
import com.nortalix.common.databinding.FragmentBottomDialogBinding;
import com.nortalix.lib_base.util.ToastUtil;

public class BottomDialogFragment extends BaseBindingFragment {

    /**
     * Used both as the length of the slide animations and as the delay before save reads the
     * field.
     */
    public static final long ANIM_DURATION = 200;

    private static final String ARG_TEXT = "text";
    private static final String ARG_PAGE_TITLE = "pageTitle";
    private static final String ARG_PAGE_SUB_TITLE = "pageSubTitle";
    private static final String ARG_TEXT_TITLE = "textTitle";
    private static final String ARG_TEXT_LIMIT = "textLimit";

    private String mOriText;
    private String mPageTitle;
    private String mPageSubTitle;
    private String mTextTitle;
    private int mTextLimit;

    private FragmentBottomDialogBinding mBinding;
    private FragmentInteractionListener mListener;

    /**
     * Empty strings select the default titles, and a limit of 0 means no length limit.
     */
    public static BottomDialogFragment newInstance(String text) {
        return createFragment(text,"","","",0);
    }

    public static BottomDialogFragment newInstance(String text,String pageTitle,String pageSubTitle){
        return createFragment(text,pageTitle,pageSubTitle,"",0);
    }

    public static BottomDialogFragment newInstance(String text,String pageTitle,String pageSubTitle,String textTitle) {
        return createFragment(text,pageTitle,pageSubTitle,textTitle,0);
    }

    public static BottomDialogFragment newInstance(String text,String pageTitle,String pageSubTitle,String textTitle,int textLimit){
        return createFragment(text,pageTitle,pageSubTitle,textTitle,textLimit);
    }


    /**
     * The values are stored as arguments so they are still available if the framework re-creates
     * the fragment.
     */
    private static BottomDialogFragment createFragment(String text,String pageTitle,String pageSubTitle,String textTitle,int textLimit){
        BottomDialogFragment fragment = new BottomDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        args.putString(ARG_PAGE_TITLE, pageTitle);
        args.putString(ARG_PAGE_SUB_TITLE, pageSubTitle);
        args.putString(ARG_TEXT_TITLE, textTitle);
        args.putInt(ARG_TEXT_LIMIT, textLimit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the strings stay null and the limit stays 0. TextUtils.isEmpty(null)
        // is true, so the defaults still apply.
        if (getArguments() != null) {
            mOriText = getArguments().getString(ARG_TEXT);
            mPageTitle = getArguments().getString(ARG_PAGE_TITLE);
            mPageSubTitle = getArguments().getString(ARG_PAGE_SUB_TITLE);
            mTextTitle = getArguments().getString(ARG_TEXT_TITLE);
            mTextLimit = getArguments().getInt(ARG_TEXT_LIMIT);
        }
    }

    @Override
    public View initBindingAndViews(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mBinding = FragmentBottomDialogBinding.inflate(layoutInflater, viewGroup, false);

        mBinding.dtvTitle.setTitle(TextUtils.isEmpty(mPageTitle)?getString(R.string.save_audio):mPageTitle);
        mBinding.dtvTitle.setSubTitle(TextUtils.isEmpty(mPageSubTitle)?getString(R.string.quick_save):mPageSubTitle);

        mBinding.dtivItemTitle.setText(TextUtils.isEmpty(mTextTitle)?getString(R.string.record_info_dialog_file_name):mTextTitle);

        // For example, a limit of 20 shows "0/20" and stops input after 20 characters. The watcher
        // is added before setText, so preset text such as "hello" immediately shows "5/20". The
        // filter also trims preset text longer than the limit.
        if (mTextLimit > 0) {
            mBinding.dtivItemTitle.updateLimitText("0/" + mTextLimit);
            InputFilter[] filters = {new InputFilter.LengthFilter(mTextLimit)};
            mBinding.etContent.setFilters(filters);
            mBinding.etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mBinding.dtivItemTitle.updateLimitText(editable.length()+"/"+mTextLimit);
                }
            });
        }
        mBinding.etContent.setText(mOriText);

        // An empty listener makes the panel clickable, so taps on it are consumed instead of
        // reaching the cover view behind it.
        mBinding.clAudioSave.setOnClickListener(v -> {
            //do nothing
        });

        mBinding.viewCover.setOnClickListener(view -> {
            hideSaveLayout();
            mListener.onHolderClick();
        });

        mBinding.btnSave.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(getActivity());
            // The soft keyboard is hidden first, then the text is read after ANIM_DURATION. Text
            // that is empty after trimming shows a toast and leaves the panel open.
            mBinding.btnSave.postDelayed(() -> {

                String result = mBinding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(result)){
                    if (TextUtils.isEmpty(result)) {
                        ToastUtil.showShort(R.string.content_can_not_empty);
                    }
                }else {
                    mListener.onSaveClick(result);
                    hideSaveLayout();
                }

            }, ANIM_DURATION);
        });

        // The panel starts sliding in while the view is still being built. The keyboard appears
        // when this animation ends.
        showSaveLayout();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.etContent.setFocusableInTouchMode(true);
        mBinding.etContent.requestFocus();

        // Consumes only the ACTION_DOWN of the back key while the field has focus, telling the
        // listener before hiding. Every other key event returns false and is handled normally.
        mBinding.etContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    mListener.onBackClick();
                    hideSaveLayout();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void clearBinding() {
        // Clearing the binding is why hideSaveLayout's end callback checks mBinding before
        // touching the field.
        mBinding = null;
    }

    public void setInteractionListener(FragmentInteractionListener listener) {
        mListener = listener;
    }

    private void showSaveLayout() {
        // The panel moves from 800 px below to its place while alpha rises from 0.2 to 1.
        PropertyValuesHolder valuesHolderTranslationY = PropertyValuesHolder.ofFloat("translationY", 800f, 0f);
        PropertyValuesHolder valuesHolderAlpha = PropertyValuesHolder.ofFloat("alpha", 0.2f, 1f);
        ObjectAnimator animator =
                ObjectAnimator.ofPropertyValuesHolder(mBinding.clAudioSave, valuesHolderTranslationY, valuesHolderAlpha);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                KeyboardUtils.showSoftInput();
            }
        });
        animator.setDuration(ANIM_DURATION);
        animator.start();
    }

    private void hideSaveLayout() {
        // Reverses the entry animation at a linear pace. When it ends, the fragment removes itself
        // through the activity's support fragment manager, and requireActivity throws if the
        // fragment is no longer attached by then.
        PropertyValuesHolder valuesHolderTranslationY = PropertyValuesHolder.ofFloat("translationY", 0f, 800f);
        PropertyValuesHolder valuesHolderAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator animator =
                ObjectAnimator.ofPropertyValuesHolder(mBinding.clAudioSave, valuesHolderTranslationY, valuesHolderAlpha);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mBinding != null) {
                    mBinding.etContent.clearFocus();// 清除焦点,隐藏光标
                }
                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                ft.remove(BottomDialogFragment.this);
                ft.commit();
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(ANIM_DURATION);
        animator.start();
    }

    /**
     * Callbacks for saving the trimmed text, for a tap on the cover outside the panel, and for the
     * back key.
     */
    public interface FragmentInteractionListener {

        void onSaveClick(String newText);
        void onHolderClick();
        void onBackClick();
    }
}
