/*
 * Concrete binding for activity_recycle_bin that locates views and keeps a single dirty flag. The
 * public constructor asks mapBindings for a 13-slot array, with the root at slot 0 and the ids in
 * sViewsWithIds at slots 1 to 12. The private constructor casts each slot into the superclass's
 * parameter order. There are no variables or observed fields, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear that flag under the object's lock.
 */
package com.nortalix.jvc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalix.jvc.R;

public class ActivityRecycleBinBindingImpl extends ActivityRecycleBinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes the private constructor reads and must stay
        // below the array size of 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_bin_title, 1);
        sViewsWithIds.put(R.id.ll_sort_date, 2);
        sViewsWithIds.put(R.id.tv_sort_by_date, 3);
        sViewsWithIds.put(R.id.iv_sort_by_date, 4);
        sViewsWithIds.put(R.id.iv_sort_star, 5);
        sViewsWithIds.put(R.id.tv_audio_select_num, 6);
        sViewsWithIds.put(R.id.refresh_view, 7);
        sViewsWithIds.put(R.id.rv_audio, 8);
        sViewsWithIds.put(R.id.btn_delete_all, 9);
        sViewsWithIds.put(R.id.ll_btm_layout, 10);
        sViewsWithIds.put(R.id.btn_delete, 11);
        sViewsWithIds.put(R.id.btn_undelete, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRecycleBinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = root slot 0 plus twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecycleBinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_delete maps to slot 11, so bindings[11] is passed first, matching btnDelete
        // as the superclass's first view parameter.
        super(bindingComponent, root, 0
            , (com.nortalix.lib_common_ui.LoadingButton) bindings[11]
            , (com.nortalix.lib_common_ui.LoadingButton) bindings[9]
            , (com.nortalix.lib_common_ui.LoadingButton) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.nortalix.lib_common_ui.HeadTitleLinearView) bindings[1]
            , (com.nortalix.lib_common_ui.AutoSwipeRefreshView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes happen under this lock, as do the read in hasPendingBindings and the
                // reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run and no executeBindings has cleared the flag
            // since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, because no variables exist to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are bound, so the only effect of a pass is resetting the flag to
            // 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
