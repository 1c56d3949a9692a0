/*
 * Implements the account security binding: it finds the layout's views, keeps one click callback
 * for each tappable row and tracks pending work in a dirty-flag word. The constructor maps the
 * views, creates six callbacks numbered one to six and calls invalidateAll, which schedules
 * executeBindings to attach them. Every callback leads to _internalCallbackOnClick, which passes
 * the tapped view to whatever listener is stored at that moment, so the activity tells the rows
 * apart by view id.
 */
package com.nortalix.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortalix.account.BR;
import com.nortalix.account.R;
import com.nortalix.account.generated.callback.OnClickListener;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view and the centre layout are looked up by id, landing in slots 7 and 8
        // of the nine-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.cl_center, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed: 1 email, 2 password, 3 activity page, 4 membership, 5 sign-out,
        // 6 delete account; the callback numbers below follow the same numbering.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.nortalix.lib_common_ui.SettingTileView) bindings[3]
            , (com.nortalix.lib_common_ui.SettingTileView) bindings[1]
            , (com.nortalix.lib_common_ui.SettingTileView) bindings[4]
            , (com.nortalix.lib_common_ui.SettingTileView) bindings[2]
            , (com.nortalix.lib_common_ui.HeadTitleLinearView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.nortalix.lib_common_ui.LoadingButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvActivityH5.setTag(null);
        this.stvEmail.setTag(null);
        this.stvMembership.setTag(null);
        this.stvPwd.setTag(null);
        this.tvDeleteAccount.setTag(null);
        this.tvSignOut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones value from the field initializer
                // is replaced by just the 0x2 bit before the first executeBindings.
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
        // Only the clickListener variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.clickListener == variableId) {
            setClickListener((com.nortalix.lib_base.databinding.OnViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.nortalix.lib_base.databinding.OnViewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // This sets bit 0x1, which executeBindings never tests; the new listener still takes
            // effect because the callbacks read mClickListener at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during binding set
        // fresh bits for the next pass. Example: after construction the word is 0x2, so all six
        // listeners are attached; a later setClickListener leaves only 0x1, and nothing is
        // attached again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalix.lib_base.databinding.OnViewClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x2L) != 0) {
            this.stvActivityH5.setOnClickListener(mCallback3);
            this.stvEmail.setOnClickListener(mCallback1);
            this.stvMembership.setOnClickListener(mCallback4);
            this.stvPwd.setOnClickListener(mCallback2);
            this.tvDeleteAccount.setOnClickListener(mCallback6);
            this.tvSignOut.setOnClickListener(mCallback5);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            // All six ids take the same path, and a tap while no listener is stored, or after it
            // is set to null, is ignored.
            case 6: {
                // localize variables for thread safety
                // clickListener
                com.nortalix.lib_base.databinding.OnViewClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onViewClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is zero, so there is no observed field
        // whose change needs handling.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
