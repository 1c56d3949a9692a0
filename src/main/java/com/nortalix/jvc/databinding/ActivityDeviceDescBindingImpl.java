/*
 * Binds the activity_device_desc layout to its binding. The static table maps six view ids to
 * slots 1 to 6. mapBindings fills a seven-slot array from the inflated tree, and the private
 * constructor hands those slots to the superclass as typed views while keeping the root constraint
 * layout from slot 0. The layout has no variables, so the dirty flag only records that a pass was
 * requested: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all
 * under the same lock.
 */
package com.nortalix.jvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_device_desc: six views by id, no variables.
 */
public class ActivityDeviceDescBindingImpl extends ActivityDeviceDescBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slot indexes into the bindings array; every index must
        // stay below the count of 7 passed to mapBindings.
        sViewsWithIds.put(com.nortalix.jvc.R.id.title_view, 1);
        sViewsWithIds.put(com.nortalix.jvc.R.id.iv_ic, 2);
        sViewsWithIds.put(com.nortalix.jvc.R.id.tv_earphone_name, 3);
        sViewsWithIds.put(com.nortalix.jvc.R.id.tv_earphone_steps, 4);
        sViewsWithIds.put(com.nortalix.jvc.R.id.tv_hint, 5);
        sViewsWithIds.put(com.nortalix.jvc.R.id.btn_connect, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0 plus the six ids in sViewsWithIds. A new id
        // needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange can only
        // return false. The slots go in the superclass constructor's parameter order, not by slot
        // number: button 6, image 2, title 1, then the texts 3, 4 and 5.
        super(bindingComponent, root, 0
            , (com.nortalix.lib_common_ui.LoadingButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.nortalix.lib_common_ui.HeadTitleLinearView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Leaves one pending pass after construction, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because the layout has nothing else to track.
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
        // The layout declares no variables.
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
            // Nothing is bound to views; a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
