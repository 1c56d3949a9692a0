/*
 * Binds one AudioOperator, the xmlmodel variable, to an item_audio_s2t row: a root
 * ConstraintLayout holding filePlay and iv. Setting the model raises dirty bit 0x1, invalidateAll
 * raises 0x2, and both request a rebind. executeBindings snapshots and clears the bits under the
 * lock. When either bit is present, it writes the model's name as text and passes its ids with the
 * icon_logo fallback drawable to MyBindingAdapterJustItem.showImage1.
 */
package com.nortalix.jvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalix.common.model.AudioOperator;
import com.nortalix.jvc.BR;
import com.nortalix.jvc.R;

public class ItemAudioS2tBindingImpl extends ItemAudioS2tBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAudioS2tBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: root at 0, ImageView at 1, TextView at 2, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAudioS2tBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // filePlay, iv and the root each have their tag cleared after being taken from the
        // bindings array.
        this.filePlay.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full pass. Because the pass tests the mask 0x3, this bit alone
                // makes it reread the model.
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
        // Any id other than BR.xmlmodel returns false without touching the model. A value of the
        // wrong type for xmlmodel throws ClassCastException at the cast.
        if (BR.xmlmodel == variableId) {
            setXmlmodel((AudioOperator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable AudioOperator Xmlmodel) {
        // A null model is accepted; the next pass then applies a null name and ids 0.
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told about BR.xmlmodel before the rebind is scheduled.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setXmlmodel during this
            // pass raises a new bit for another pass rather than being absorbed by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioOperator xmlmodel = mXmlmodel;
        int xmlmodelIds = 0;
        java.lang.String xmlmodelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 is
                // nonzero. getIds and getName are read here if the model exists.
                if (xmlmodel != null) {
                    // read xmlmodel.ids
                    xmlmodelIds = xmlmodel.getIds();
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filePlay, xmlmodelName);
            // ids and the drawable are passed together on every pass that writes the views. The
            // drawable is resolved from iv's own context each time.
            com.nortalix.lib_base.databinding.MyBindingAdapterJustItem.showImage1(this.iv, xmlmodelIds, androidx.appcompat.content.res.AppCompatResources.getDrawable(iv.getContext(),R.drawable.icon_logo));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
