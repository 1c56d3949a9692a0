/*
 * Connects the fragment_trans_time_detail view tree to FragmentTransTimeDetailBinding. mapBindings
 * walks the root once into a five-slot array keyed by the static id table, and the private
 * constructor casts the slots into the parent's fields. The instance-locked mDirtyFlags is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings; with no variables or
 * observed fields, a rebind changes no view.
 */
package com.nortalix.set.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_trans_time_detail: four views by id, no variables.
 */
public class FragmentTransTimeDetailBindingImpl extends FragmentTransTimeDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the bindings array; the private constructor reads these
        // slots, so both places change together.
        sViewsWithIds.put(com.nortalix.set.R.id.tv_time_type, 1);
        sViewsWithIds.put(com.nortalix.set.R.id.tv_time_remain, 2);
        sViewsWithIds.put(com.nortalix.set.R.id.rv_time_list, 3);
        sViewsWithIds.put(com.nortalix.set.R.id.iv_empty, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTransTimeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: slot 0 for the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTransTimeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots in reverse: iv_empty (4) first, then rv_time_list (3),
        // tv_time_remain (2) and tv_time_type (1). iv_empty is cast to TextView, so the layout has
        // to declare it as one or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
