/*
 * Binds one EquityCompareBean to a row of four text views inside a ConstraintLayout: the name goes
 * to tvTitle, the unit to tvSubTitle, and the normal and VIP values to tvFreeRight and tvVipRight.
 * setXmlmodel stores the bean, marks bit 0x1 and schedules a rebind, and invalidateAll marks bit
 * 0x2. executeBindings later takes both bits together under the object lock and pushes the values
 * into the views. The subtitle is hidden whenever its unit text counts as empty.
 */
package com.nortalix.set.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortalix.common.model.EquityCompareBean;
import com.nortalix.set.BR;

public class ItemVipRightDetailBindingImpl extends ItemVipRightDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemVipRightDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated root for the 5 tagged views; the private constructor
        // below casts each array slot, with index 0 being the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVipRightDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find the views frees them for other use;
        // setRootTag then ties the root back to this binding.
        this.cl.setTag(null);
        this.tvFreeRight.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVipRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so the all-ones start value drops
                // to just the invalidate bit 0x2 right after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a new model or from invalidateAll, means executeBindings has not
            // yet applied that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the xmlmodel variable is known here; any other id returns false so the caller can
        // tell it was not accepted.
        if (BR.xmlmodel == variableId) {
            setXmlmodel((com.nortalix.common.model.EquityCompareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable EquityCompareBean Xmlmodel) {
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 stands for the model; it is set under the lock because executeBindings reads
            // and clears the flags in a separate call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.xmlmodel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one lock means a model set while the views are
            // being updated marks a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalix.common.model.EquityCompareBean xmlmodel = mXmlmodel;
        java.lang.String xmlmodelEquityUnit = null;
        java.lang.String xmlmodelVipEquity = null;
        java.lang.String xmlmodelEquityName = null;
        boolean xmlmodelEquityUnitValIsEmpty = false;
        java.lang.String xmlmodelNormalEquity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every text stays null, so the views are cleared, and isEmpty
                // is still called with the null unit.
                if (xmlmodel != null) {
                    // read xmlmodel.equityUnit
                    xmlmodelEquityUnit = xmlmodel.getEquityUnit();
                    // read xmlmodel.vipEquity
                    xmlmodelVipEquity = xmlmodel.getVipEquity();
                    // read xmlmodel.equityName
                    xmlmodelEquityName = xmlmodel.getEquityName();
                    // read xmlmodel.normalEquity
                    xmlmodelNormalEquity = xmlmodel.getNormalEquity();
                }


                // read BaseStringUtil.isEmpty(xmlmodel.equityUnit)
                xmlmodelEquityUnitValIsEmpty = com.nortalix.lib_base.util.BaseStringUtil.isEmpty(xmlmodelEquityUnit);
            if((dirtyFlags & 0x3L) != 0) {
                if(xmlmodelEquityUnitValIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeRight, xmlmodelNormalEquity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, xmlmodelEquityUnit);
            // For example, a bean whose unit BaseStringUtil.isEmpty reports as empty gets
            // tvSubTitle GONE, while any other unit is shown VISIBLE with that text.
            this.tvSubTitle.setVisibility(xmlmodelEquityUnitValIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xmlmodelEquityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipRight, xmlmodelVipEquity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 was passed to the superclass), so a field change
        // never triggers a rebind.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
