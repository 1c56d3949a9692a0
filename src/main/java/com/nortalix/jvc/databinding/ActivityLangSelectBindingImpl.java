/*
 * Concrete binding for activity_lang_select that finds the layout's views and tracks whether a
 * binding pass is pending. The public constructor has mapBindings fill an 11-slot array, with the
 * root in slot 0 and each view listed in sViewsWithIds at its index. The private constructor casts
 * those slots and hands them to the superclass. This binding has no variables, so the dirty flag
 * set by invalidateAll is its only state, and executeBindings just clears it.
 */
package com.nortalix.jvc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalix.jvc.R;

public class ActivityLangSelectBindingImpl extends ActivityLangSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Indexes must be distinct and lie in
        // 1 to 10, because slot 0 holds the root and the array has 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lang_tv_cancel, 1);
        sViewsWithIds.put(R.id.lang_tv_title, 2);
        sViewsWithIds.put(R.id.lang_tv_finish, 3);
        sViewsWithIds.put(R.id.lang_line_title, 4);
        sViewsWithIds.put(R.id.lang_cl_set_default, 5);
        sViewsWithIds.put(R.id.lang_tv_set_title, 6);
        sViewsWithIds.put(R.id.lang_tv_set_notice, 7);
        sViewsWithIds.put(R.id.lang_switch_set, 8);
        sViewsWithIds.put(R.id.lang_tl, 9);
        sViewsWithIds.put(R.id.lang_vp, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLangSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped views; any index above 10 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLangSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 5 holds the lang_cl_set_default view, and it goes first because the
        // superclass lists langClSetDefault first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.nortalix.lib_common_ui.MySlidingTabLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for an initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, since there are no variables to track
                // separately.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing, because this binding defines no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
