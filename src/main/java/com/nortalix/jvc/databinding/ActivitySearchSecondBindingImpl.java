/*
 * A concrete binding for activity_search_second that has no variables and no expressions: it only
 * maps the layout's views into the parent's fields. The constructor maps a 34-slot array, passes
 * the slots in the parent's parameter order, clears the tag on cl, registers itself on the root
 * and invalidates. Its dirty state is a single bit, and executeBindings only clears it because
 * there is nothing to apply.
 */
package com.nortalix.jvc.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalix.jvc.R;

public class ActivitySearchSecondBindingImpl extends ActivitySearchSecondBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 33 are filled by id, and slot 0 (cl) is not listed. Unlike
     * ActivitySearchBindingImpl, the five "more" views are mapped here by id, in slots 10, 15, 20,
     * 25 and 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.ll_search1, 2);
        sViewsWithIds.put(R.id.tv_audio_name_search, 3);
        sViewsWithIds.put(R.id.et_search1, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.cl_audioname, 6);
        sViewsWithIds.put(R.id.tv_audio_name, 7);
        sViewsWithIds.put(R.id.line_audio_name, 8);
        sViewsWithIds.put(R.id.recyclerview_audio_name, 9);
        sViewsWithIds.put(R.id.tv_audio_name_more, 10);
        sViewsWithIds.put(R.id.cl_audiofile, 11);
        sViewsWithIds.put(R.id.tv_audio_file, 12);
        sViewsWithIds.put(R.id.line_audio_file, 13);
        sViewsWithIds.put(R.id.recyclerview_audio_file, 14);
        sViewsWithIds.put(R.id.tv_audio_file_more, 15);
        sViewsWithIds.put(R.id.cl_audiopeople, 16);
        sViewsWithIds.put(R.id.tv_audio_people, 17);
        sViewsWithIds.put(R.id.line_audio_people, 18);
        sViewsWithIds.put(R.id.recyclerview_audio_people, 19);
        sViewsWithIds.put(R.id.tv_audio_people_more, 20);
        sViewsWithIds.put(R.id.cl_audioaddress, 21);
        sViewsWithIds.put(R.id.tv_audio_address, 22);
        sViewsWithIds.put(R.id.line_audio_address, 23);
        sViewsWithIds.put(R.id.recyclerview_audio_address, 24);
        sViewsWithIds.put(R.id.tv_audio_address_more, 25);
        sViewsWithIds.put(R.id.cl_audiotheme, 26);
        sViewsWithIds.put(R.id.tv_audio_theme, 27);
        sViewsWithIds.put(R.id.line_audio_theme, 28);
        sViewsWithIds.put(R.id.recyclerview_audio_theme, 29);
        sViewsWithIds.put(R.id.tv_audio_theme_more, 30);
        sViewsWithIds.put(R.id.nullView, 31);
        sViewsWithIds.put(R.id.tv, 32);
        sViewsWithIds.put(R.id.iv, 33);
    }

    /**
     * 34 is one more than the highest slot (33, iv), so every index in the casts below is in
     * range.
     */
    public ActivitySearchSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivitySearchSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.nortalix.lib_common_ui.PowerfulEditText) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.nortalix.lib_common_ui.HeadTitleLinearView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            );
        // cl is the only view located by tag, so it is the only one whose tag is cleared.
        this.cl.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings clears the flag.
        invalidateAll();
    }

    /**
     * 0x1 is the single flag this binding has; setting it forces one more, empty, pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (count 0), so there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to update on the views; clearing the flag is what makes hasPendingBindings
     * return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
