/*
 * Connects the pro-communication screen's views to data binding: it maps layout views into fixed
 * slots, attaches three click callbacks and forwards every click to one OnViewClickListener. The
 * constructor fills the slots, creates the callbacks and calls invalidateAll, which sets dirty
 * flag 0x2 and asks for a rebind; executeBindings then attaches the callbacks to clWechat, clHelp
 * and tvSave. A click comes back through _internalCallbackOnClick with its callback id and reads
 * mClickListener at that moment, so replacing the listener needs no rebinding. mDirtyFlags is read
 * and written under the instance lock.
 */
package com.nortalix.set.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalix.set.BR;

public class ActivityProCommunicationBindingImpl extends ActivityProCommunicationBinding implements com.nortalix.set.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts to resolve while mapping views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 4 to 13; slots 0 to 3 hold
        // the root, clWechat, clHelp and tvSave, which are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortalix.set.R.id.title_view, 4);
        sViewsWithIds.put(com.nortalix.set.R.id.tv_wechat, 5);
        sViewsWithIds.put(com.nortalix.set.R.id.tv_wechat_detail, 6);
        sViewsWithIds.put(com.nortalix.set.R.id.tv_help, 7);
        sViewsWithIds.put(com.nortalix.set.R.id.tv_help_detail, 8);
        sViewsWithIds.put(com.nortalix.set.R.id.iv_logo, 9);
        sViewsWithIds.put(com.nortalix.set.R.id.tv_aivox, 10);
        sViewsWithIds.put(com.nortalix.set.R.id.tv_add_title, 11);
        sViewsWithIds.put(com.nortalix.set.R.id.tv_add_1, 12);
        sViewsWithIds.put(com.nortalix.set.R.id.tv_add_2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityProCommunicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indexes 0 to 13, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProCommunicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: clHelp comes from slot 2, clWechat from slot 1
        // and tvSave from slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.nortalix.lib_common_ui.HeadTitleLinearView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // These four views were found through their tags, which are cleared once mapped;
        // setRootTag then records this binding on the root view.
        this.clHelp.setTag(null);
        this.clWechat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.nortalix.set.generated.callback.OnClickListener(this, 2);
        // Callback ids come back as sourceId: mCallback4 has id 1 and serves clWechat, mCallback5
        // has id 2 for clHelp, and mCallback6 has id 3 for tvSave.
        mCallback6 = new com.nortalix.set.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nortalix.set.generated.callback.OnClickListener(this, 1);
        // Marks the bindings dirty so the first executeBindings attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only flag 0x2, the flag that gates attaching the
                // callbacks, and drops any 0x1 already set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener variable is known here; any other id returns false so the caller
        // can tell it was not applied.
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
        // The field is written before the flag, so the rebind requested below already sees the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that clickListener changed before a rebind is scheduled.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made while bindings run sets
        // fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalix.lib_base.databinding.OnViewClickListener clickListener = mClickListener;

        // Only flag 0x2 attaches the callbacks; flag 0x1 alone does nothing here because each
        // callback reads mClickListener when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clHelp.setOnClickListener(mCallback5);
            this.clWechat.setOnClickListener(mCallback4);
            this.tvSave.setOnClickListener(mCallback6);
        }
    }

    /**
     * Receives clicks from the three callbacks by their ids; every case does the same thing and
     * passes the clicked view to the current listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.nortalix.lib_base.databinding.OnViewClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                // With no listener set, the click is dropped.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.nortalix.lib_base.databinding.OnViewClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.nortalix.lib_base.databinding.OnViewClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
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
