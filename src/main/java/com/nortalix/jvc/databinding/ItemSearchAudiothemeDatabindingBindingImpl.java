/*
 * Binds one AudioInfo to a search row: the title goes to itemName, a meeting theme label plus the
 * theme goes to itemInfoTv, and the start time, converted by DateUtil.utc2Local, goes to tvTime.
 * Model changes and invalidation raise bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object lock and rewrites all three texts.
 */
package com.nortalix.jvc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalix.jvc.BR;
import com.nortalix.jvc.R;

public class ItemSearchAudiothemeDatabindingBindingImpl extends ItemSearchAudiothemeDatabindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSearchAudiothemeDatabindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns four view slots, one per bound view, consumed by
        // index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchAudiothemeDatabindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes itemInfoTv and index 1 becomes itemName, so the order does not match the
        // field order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cl.setTag(null);
        this.itemInfoTv.setTag(null);
        this.itemName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The initial 0x2 bit makes the first pass run even when no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing is harmless here, since 0x2 by itself satisfies the
                // 0x3 mask in executeBindings.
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
        // Unknown ids return false; a value for xmlmodel that is not an AudioInfo throws
        // ClassCastException.
        if (BR.xmlmodel == variableId) {
            setXmlmodel((com.nortalix.common.model.AudioInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable com.nortalix.common.model.AudioInfo Xmlmodel) {
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Starting from 0x2 this gives 0x3, and the next pass sees 0x3 & 0x3 != 0 and rewrites
            // the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.xmlmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the setters' lock means a model set mid-pass leaves a bit for
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTitle = null;
        com.nortalix.common.model.AudioInfo xmlmodel = mXmlmodel;
        java.lang.String xmlmodelStartTime = null;
        java.lang.String xmlmodelTheme = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel.getTitle();
                    // read xmlmodel.startTime
                    xmlmodelStartTime = xmlmodel.getStartTime();
                    // read xmlmodel.theme
                    xmlmodelTheme = xmlmodel.getTheme();
                }
                // meeting theme label + xmlmodel.theme
                // Label "A: " and theme "B" give "A: B". A null theme appends the text "null".
                xmlmodelTheme = this.itemInfoTv.getResources().getString(R.string.record_info_dialog_meeting_theme) + xmlmodelTheme;
                xmlmodelStartTime = com.nortalix.lib_base.util.DateUtil.utc2Local(xmlmodelStartTime, com.nortalix.lib_base.util.DateUtil.MM_DD_HH_MM);
        }
        // Either bit triggers all three writes, so the views always change together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemInfoTv, xmlmodelTheme);
            TextViewBindingAdapter.setText(this.itemName, xmlmodelTitle);
            TextViewBindingAdapter.setText(this.tvTime, xmlmodelStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
