/*
 * Connects activity_set to its binding. Seven view ids fill slots 1 to 7 of an eight-slot array,
 * the views go to the base class, and two callback wrappers with source ids 1 and 2 are created
 * once in the constructor. The first binding pass attaches wrapper 1 to the text-size row and
 * wrapper 2 to the about-us row. Each wrapper calls back into _internalCallbackOnClick, which
 * reads mClickListener at that moment. setClickListener, called directly or through setVariable,
 * only stores the listener and marks it dirty.
 */
package com.nortalix.set.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalix.set.BR;

/**
 * Implements the callback listener so that clicks on the text-size row (source id 1) and the
 * about-us row (source id 2) reach clickListener.onViewClick.
 */
public class ActivitySetBindingImpl extends ActivitySetBinding implements com.nortalix.set.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalix.set.R.id.title_view, 1);
        sViewsWithIds.put(com.nortalix.set.R.id.first_view, 2);
        sViewsWithIds.put(com.nortalix.set.R.id.stv_sync, 3);
        sViewsWithIds.put(com.nortalix.set.R.id.stv_transcribe, 4);
        sViewsWithIds.put(com.nortalix.set.R.id.stv_translate, 5);
        sViewsWithIds.put(com.nortalix.set.R.id.stv_txt_size, 6);
        sViewsWithIds.put(com.nortalix.set.R.id.stv_about_us, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 and one for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's order: slot 2 (first_view) first, then about-us (7),
        // sync (3), transcribe (4), translate (5), text size (6) and the title bar (1).
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[2]
            , (com.nortalix.lib_common_ui.SettingTileView) bindings[7]
            , (com.nortalix.lib_common_ui.SettingTileView) bindings[3]
            , (com.nortalix.lib_common_ui.SettingTileView) bindings[4]
            , (com.nortalix.lib_common_ui.SettingTileView) bindings[5]
            , (com.nortalix.lib_common_ui.SettingTileView) bindings[6]
            , (com.nortalix.lib_common_ui.HeadTitleLinearView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nortalix.set.generated.callback.OnClickListener(this, 1);
        // These source ids must match the cases in _internalCallbackOnClick, where both lead to
        // the same listener call.
        mCallback2 = new com.nortalix.set.generated.callback.OnClickListener(this, 2);
        // Flag 0x2 makes the first executeBindings attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, the one executeBindings checks before attaching the
                // wrappers; 0x1 is left out.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        if (BR.clickListener == variableId) {
            setClickListener((com.nortalix.lib_base.databinding.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.nortalix.lib_base.databinding.OnViewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener is read at click time, so the views need no re-wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // requestRebind schedules a pass; with only 0x1 dirty, that pass attaches nothing.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so flags set during the pass remain
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two wrappers never change, so they are attached only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.stvAboutUs.setOnClickListener(mCallback2);
            this.stvTxtSize.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids forward to onViewClick; the receiver tells them apart by the view. A click
        // while no listener is set is dropped.
        switch(sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                com.nortalix.lib_base.databinding.OnViewClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
