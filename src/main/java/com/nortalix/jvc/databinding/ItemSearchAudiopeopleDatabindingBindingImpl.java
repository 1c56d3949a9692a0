/*
 * Binds one AudioInfo to a search row: the title goes to itemName, a participants label plus the
 * participant goes to itemInfoTv, and the start time, converted by DateUtil.utc2Local, goes to
 * tvTime. setXmlmodel and invalidateAll raise a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the object lock and rewrites all three
 * texts.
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

public class ItemSearchAudiopeopleDatabindingBindingImpl extends ItemSearchAudiopeopleDatabindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSearchAudiopeopleDatabindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns one slot per bound view, four here, which the private
        // constructor picks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchAudiopeopleDatabindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: index 2 becomes itemInfoTv and index 1 becomes
        // itemName.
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
        // Starting dirty makes the first pass write every view even if setXmlmodel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops a pending 0x1 bit; that is harmless because 0x2 alone
                // passes the 0x3 test in executeBindings.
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
        // Any other id returns false and changes nothing; a non-AudioInfo value for xmlmodel
        // throws ClassCastException at the cast.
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
            // A fresh binding holds 0x2; after this OR it holds 0x3, and the next executeBindings
            // finds 0x3 & 0x3 != 0 and writes all views.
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
        // Snapshot-and-clear uses the same lock as the setters, so a model set during binding
        // leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTitle = null;
        com.nortalix.common.model.AudioInfo xmlmodel = mXmlmodel;
        java.lang.String xmlmodelParticipant = null;
        java.lang.String xmlmodelStartTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (xmlmodel != null) {
                    // read xmlmodel.participant
                    xmlmodelParticipant = xmlmodel.getParticipant();
                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel.getTitle();
                    // read xmlmodel.startTime
                    xmlmodelStartTime = xmlmodel.getStartTime();
                }
                // participants label + xmlmodel.participant
                // Plain concatenation: label "A: " and participant "B" give "A: B". A null
                // participant appends the text "null".
                xmlmodelParticipant = this.itemInfoTv.getResources().getString(R.string.record_info_dialog_participants) + xmlmodelParticipant;
                xmlmodelStartTime = com.nortalix.lib_base.util.DateUtil.utc2Local(xmlmodelStartTime, com.nortalix.lib_base.util.DateUtil.MM_DD_HH_MM);
        }
        // Both bits lead to the same writes, so any dirty state refreshes all three TextViews
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemInfoTv, xmlmodelParticipant);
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
