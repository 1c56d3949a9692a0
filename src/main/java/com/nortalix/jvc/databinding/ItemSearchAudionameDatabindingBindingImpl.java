/*
 * Fills the name search item from an AudioInfo with a title, a local start time, the file length
 * as time text, and a site line that is hidden when the site is empty. executeBindings copies and
 * clears the dirty flags under the lock and reads each model field once. It then derives the texts
 * and the visibility, and writes the four text views only when bit 0x1 (new model) or bit 0x2
 * (invalidate) was set.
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
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DateUtil;

public class ItemSearchAudionameDatabindingBindingImpl extends ItemSearchAudionameDatabindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSearchAudionameDatabindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root in slot 0 and the four text views in slots 1 to 4. There is
        // no id map, so the views are reached through the tags that the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchAudionameDatabindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots run opposite to the parent's order: the address is slot 4 and the name is slot
        // 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cl.setTag(null);
        this.itemInfoAddress.setTag(null);
        this.itemInfoDuration.setTag(null);
        this.itemInfoTv.setTag(null);
        this.itemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioInfo xmlmodel = mXmlmodel;
        String xmlmodelDuration = null;
        String xmlmodelTitle = null;
        String xmlmodelSite = null;
        String xmlmodelStartTime = null;
        int xmlmodelFileTime = 0;
        // With a null model the site stays null and the file time stays 0, so the duration text
        // comes from numberToTime(0).
        boolean BaseStringUtilIsEmptyXmlmodelSite = false;
        int BaseStringUtilIsEmptyXmlmodelSiteViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel.fileTime
                    xmlmodelFileTime = xmlmodel.getFileTime();
                    // read xmlmodel.site
                    xmlmodelSite = xmlmodel.getSite();
                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel.getTitle();
                    // read xmlmodel.startTime
                    xmlmodelStartTime = xmlmodel.getStartTime();
                }

                // read BaseStringUtil.isEmpty(xmlmodel.site)
                BaseStringUtilIsEmptyXmlmodelSite = BaseStringUtil.isEmpty(xmlmodelSite);
                // start time converted from UTC to local time
                xmlmodelStartTime = DateUtil.utc2Local(xmlmodelStartTime, DateUtil.MM_DD_HH_MM);
            if((dirtyFlags & 0x3L) != 0) {
                if(BaseStringUtilIsEmptyXmlmodelSite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // file time is in milliseconds, shown as seconds
                xmlmodelDuration = DateUtil.numberToTime(xmlmodelFileTime / 1000);
                // read (BaseStringUtil.isEmpty(xmlmodel.site)) ? (View.GONE) : (View.VISIBLE)
                BaseStringUtilIsEmptyXmlmodelSiteViewGONEViewVISIBLE = BaseStringUtilIsEmptyXmlmodelSite ? View.GONE : View.VISIBLE;
        }
        // The address view gets the raw site text even while it is hidden, and itemInfoTv receives
        // the start time rather than any info text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemInfoAddress, xmlmodelSite);
            // Visibility is reset on every bind, so a recycled row that was hidden shows again
            // when the new model has a site.
            this.itemInfoAddress.setVisibility(BaseStringUtilIsEmptyXmlmodelSiteViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.itemInfoDuration, xmlmodelDuration);
            TextViewBindingAdapter.setText(this.itemInfoTv, xmlmodelStartTime);
            TextViewBindingAdapter.setText(this.itemName, xmlmodelTitle);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces the value with 0x2, and
     * each executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
