/*
 * Binds one AudioOperator, the xmlmodel variable, to a row whose root ConstraintLayout holds a
 * TextView and an ImageView. setVariable and setXmlmodel store the model, raise dirty bit 0x1 and
 * request a rebind. invalidateAll raises bit 0x2 instead. executeBindings takes and clears both
 * bits under the lock. If either bit was set, it writes the model's name to filePlay and passes
 * its ids and the icon_logo drawable to MyBindingAdapterJustItem.showImage1.
 */
package com.nortalix.jvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalix.common.model.AudioOperator;
import com.nortalix.jvc.BR;
import com.nortalix.jvc.R;

public class ItemAudioOperateBindingImpl extends ItemAudioOperateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no ids mapped, none of the three slots is found by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAudioOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 the ImageView and 2 the TextView, as the casts
        // below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAudioOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags of all three bound views, root included, are cleared once they are taken from
        // the array.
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
                // Bit 0x2 marks a full rebind. Any later pass sees 0x2 & 0x3 != 0 and rereads the
                // model even if setXmlmodel was never called.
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
        // Only BR.xmlmodel is accepted; any other id returns false and leaves the model as it was.
        // A value for xmlmodel that is not an AudioOperator throws ClassCastException.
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
        // The model is stored before the bit is raised, so the next pass reads the new value. null
        // is accepted and leads to a null name and ids 0 being applied.
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.xmlmodel, then schedules the pass that applies the change to
        // the views.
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
            // The flags are copied and cleared together under the lock. A setXmlmodel arriving
            // mid-pass then raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioOperator xmlmodel = mXmlmodel;
        int xmlmodelIds = 0;
        java.lang.String xmlmodelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, ids stays 0 and name stays null, and both are still applied
                // below. For example, flags 0x1 after setXmlmodel give 0x1 & 0x3 = 0x1, so both
                // values are read and written.
                if (xmlmodel != null) {
                    // read xmlmodel.ids
                    xmlmodelIds = xmlmodel.getIds();
                    // read xmlmodel.name
                    xmlmodelName = xmlmodel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filePlay, xmlmodelName);
            // The icon_logo drawable is looked up on every pass that touches the views and is
            // handed to showImage1 together with ids.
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
