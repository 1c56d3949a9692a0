/*
 * Fills the address search item from an AudioInfo with three texts: the title, a meeting-place
 * label joined to the site, and the start time converted from UTC to local using
 * DateUtil.MM_DD_HH_MM. In the dirty flags, bit 0x1 marks a new model and 0x2 marks a full
 * invalidate. setXmlmodel or invalidateAll sets its bit and asks for a rebind, and executeBindings
 * takes and clears the flags under the lock before writing all three texts.
 */
package com.nortalix.jvc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortalix.common.model.AudioInfo;
import com.nortalix.jvc.BR;
import com.nortalix.jvc.R;
import com.nortalix.lib_base.util.DateUtil;

public class ItemSearchAudioaddressDatabindingBindingImpl extends ItemSearchAudioaddressDatabindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map, because all four views are reached through the tags the constructor
     * clears. The count 4 gives slot 0 to the root and slots 1 to 3 to the text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSearchAudioaddressDatabindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchAudioaddressDatabindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the parent in its parameter order, so the info text takes slot 2 and
        // the name takes slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.cl.setTag(null);
        this.itemInfoTv.setTag(null);
        this.itemName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and executeBindings tests the mask 0x3, so either
                // this bit or the model bit triggers a full redraw.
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
        // Any id other than BR.xmlmodel returns false. A value that is not an AudioInfo fails the
        // cast with a ClassCastException.
        if (BR.xmlmodel == variableId) {
            setXmlmodel((AudioInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable AudioInfo Xmlmodel) {
        // The model is stored before its bit is set, so the rebind, whenever it runs, reads the
        // new value.
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means that a model set while bindings run
            // sets fresh bits, which lead to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioInfo xmlmodel = mXmlmodel;
        String xmlmodelSite = null;
        String xmlmodelStartTime = null;
        String xmlmodelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the getters are skipped and all three values stay null. String
                // concatenation then makes the place text the label followed by the word null.
                if (xmlmodel != null) {
                    // read xmlmodel.site
                    xmlmodelSite = xmlmodel.getSite();
                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel.getTitle();
                    // read xmlmodel.startTime
                    xmlmodelStartTime = xmlmodel.getStartTime();
                }

                // meeting place label followed by the site
                xmlmodelSite = this.itemInfoTv.getResources().getString(R.string.record_info_dialog_meeting_place) + xmlmodelSite;
                // start time converted from UTC to local time
                xmlmodelStartTime = DateUtil.utc2Local(xmlmodelStartTime, DateUtil.MM_DD_HH_MM);
        }
        // TextViewBindingAdapter.setText leaves a view untouched when its current text already
        // equals the new one.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemInfoTv, xmlmodelSite);
            TextViewBindingAdapter.setText(this.itemName, xmlmodelTitle);
            TextViewBindingAdapter.setText(this.tvTime, xmlmodelStartTime);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
