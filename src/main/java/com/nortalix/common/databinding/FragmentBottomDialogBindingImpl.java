/*
 * Concrete binding for the bottom dialog layout, which has no variables and no observable fields.
 * Its constructor maps the layout's views into an array once and hands them to the parent
 * constructor. After that, the dirty-flag logic only clears itself: invalidateAll sets one flag
 * and schedules a rebind, and executeBindings resets the flag without touching any view.
 * hasPendingBindings is therefore false once the first pass has run.
 */
package com.nortalix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalix.common.R;

public class FragmentBottomDialogBindingImpl extends FragmentBottomDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 have no entry here, and
        // their tags are reset to null in the constructor after mapBindings has read them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_cover, 2);
        sViewsWithIds.put(R.id.dtv_title, 3);
        sViewsWithIds.put(R.id.dtiv_item_title, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root at slot 0, the constraint layout at slot 1 and the five
        // id-mapped views at slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nortalix.lib_common_ui.LoadingButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.nortalix.lib_common_ui.DialogTitleItemView) bindings[4]
            , (com.nortalix.lib_common_ui.DialogTitleView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.clAudioSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        boolean variableSet = true;
            // The layout declares no variables, so every id is reported as accepted and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
