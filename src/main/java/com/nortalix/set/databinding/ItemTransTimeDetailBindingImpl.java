/*
 * Fills one detail row from a bean: source text, begin and expire dates, total and used hours, and
 * an expired marker. setXmlmodel stores the bean, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings snapshots and clears those bits, then, while the pass
 * runs, adds local bits (0x4 or 0x8 for beginAt, 0x10 or 0x20 for expireAt) that record whether
 * each date is empty, so the date conversion runs only for dates that are present. A null bean
 * yields zero hours, null texts and a hidden marker.
 */
package com.nortalix.set.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.set.BR;
import com.nortalix.set.R;

public class ItemTransTimeDetailBindingImpl extends ItemTransTimeDetailBinding {

    /**
     * No included sub-layouts exist to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_holder has no binding expression, so it is found by id and placed in slot 7, the index
     * the private constructor reads for tvHolder.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_holder, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTransTimeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7, match the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTransTimeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvHolder is not cleared here because it was found by id, not by a binding tag.
        this.tvBeginAt.setTag(null);
        this.tvExpire.setTag(null);
        this.tvExpiredAt.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUsed.setTag(null);
        // Registers this binding on the root so it can be looked up from the view, then queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full pass because the only section mask, 0x3, includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a bean was set or a refresh was requested and the views are not yet
            // updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only xmlmodel is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.xmlmodel == variableId) {
            setXmlmodel((com.nortalix.common.model.TransTimeListBean.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.nortalix.common.model.TransTimeListBean.DetailBean Xmlmodel) {
        // The bean is stored before the bit is raised, so the pass that sees the bit reads this
        // bean.
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.xmlmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Setters that run during the pass raise bits again under this lock and trigger another
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalix.common.model.TransTimeListBean.DetailBean xmlmodel = mXmlmodel;

        // Defaults stand in when the bean is null; all writes below share mask 0x3, so they reach
        // the views only on a pass that recomputed them.
        int xmlmodelUsed = 0;
        java.lang.String xmlmodelSourceText = null;
        java.lang.String javaLangStringH0 = null;
        java.lang.String xmlmodelTotalHourStr = null;
        int xmlmodelTotal = 0;
        java.lang.String setStorageUsedSizeXmlmodelUsedstringHAndroidStringSetStorageUsedSize = null;
        java.lang.String xmlmodelBeginAt = null;
        boolean xmlmodelBeginAtIsEmpty = false;
        java.lang.String utilUtc2LocalXmlmodelBeginAtstringYYYYMMDD2 = null;
        int xmlmodelExpiredAtVISIBLEViewGONE = 0;
        java.lang.String xmlmodelExpireAt = null;
        boolean xmlmodelExpireAtIsEmpty = false;
        boolean xmlmodelIsExpired = false;
        java.lang.String utilUtc2LocalXmlmodelExpireAtstringYYYYMMDD2 = null;

        // 0x3 is the bean bit or the full-refresh bit; every value here depends on the bean, so
        // this one check guards them all.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean, used and total stay 0, the texts and dates stay null, and
                // isExpired stays false, so the marker is hidden.
                if (xmlmodel != null) {
                    // read xmlmodel.used
                    xmlmodelUsed = xmlmodel.getUsed();
                    // read xmlmodel.total
                    xmlmodelTotal = xmlmodel.getTotal();
                    // read xmlmodel.sourceText
                    xmlmodelSourceText = xmlmodel.getSourceText();
                    // read xmlmodel.beginAt
                    xmlmodelBeginAt = xmlmodel.getBeginAt();
                    // read xmlmodel.expireAt
                    xmlmodelExpireAt = xmlmodel.getExpireAt();
                    // read xmlmodel.isExpired
                    xmlmodelIsExpired = xmlmodel.isExpired();
                }


                // read BaseStringUtil.getHourStr(xmlmodel.used, "h")
                javaLangStringH0 = BaseStringUtil.getHourStr(xmlmodelUsed, "h");
                // read BaseStringUtil.getHourStr(xmlmodel.total, "h")
                xmlmodelTotalHourStr = BaseStringUtil.getHourStr(xmlmodelTotal, "h");
                // read BaseStringUtil.isEmpty(xmlmodel.beginAt)
                xmlmodelBeginAtIsEmpty = BaseStringUtil.isEmpty(xmlmodelBeginAt);
                // read BaseStringUtil.isEmpty(xmlmodel.expireAt)
                xmlmodelExpireAtIsEmpty = BaseStringUtil.isEmpty(xmlmodelExpireAt);
                // read xmlmodel.expired ? View.VISIBLE : View.GONE
                xmlmodelExpiredAtVISIBLEViewGONE = (xmlmodelIsExpired) ? (View.VISIBLE) : (View.GONE);
            // Bits 0x4 and 0x8 go only into the local copy, never into mDirtyFlags; they choose
            // whether beginAt is converted below.
            if((dirtyFlags & 0x3L) != 0) {
                if(xmlmodelBeginAtIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // For example, an empty beginAt with a non-empty expireAt adds 0x8 and 0x10, so only
            // expireAt is converted.
            if((dirtyFlags & 0x3L) != 0) {
                if(xmlmodelExpireAtIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read @string/set_storage_used_size + BaseStringUtil.getHourStr(xmlmodel.used, "h")
                setStorageUsedSizeXmlmodelUsedstringHAndroidStringSetStorageUsedSize = tvUsed.getResources().getString(R.string.set_storage_used_size) + javaLangStringH0;
        }

        // dates are only converted when present
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs only when beginAt was not empty, so utc2Local is never given an empty begin
            // date.
            if ((dirtyFlags & 0x4L) != 0) {
                // read DateUtil.utc2Local(xmlmodel.beginAt, DateUtil.YYYYMMDD2)
                utilUtc2LocalXmlmodelBeginAtstringYYYYMMDD2 = DateUtil.utc2Local(xmlmodelBeginAt, DateUtil.YYYYMMDD2);
            }
            // The same guard for expireAt, through bit 0x10.
            if ((dirtyFlags & 0x10L) != 0) {
                // read DateUtil.utc2Local(xmlmodel.expireAt, DateUtil.YYYYMMDD2)
                utilUtc2LocalXmlmodelExpireAtstringYYYYMMDD2 = DateUtil.utc2Local(xmlmodelExpireAt, DateUtil.YYYYMMDD2);
            }
        }
        // An empty date is shown as a single space, replacing the null left by the skipped
        // conversion.
        if ((dirtyFlags & 0x3L) != 0) {
                // read BaseStringUtil.isEmpty(xmlmodel.beginAt) ? " " : DateUtil.utc2Local(xmlmodel.beginAt, DateUtil.YYYYMMDD2)
                utilUtc2LocalXmlmodelBeginAtstringYYYYMMDD2 = (xmlmodelBeginAtIsEmpty) ? " " : utilUtc2LocalXmlmodelBeginAtstringYYYYMMDD2;
                // read BaseStringUtil.isEmpty(xmlmodel.expireAt) ? " " : DateUtil.utc2Local(xmlmodel.expireAt, DateUtil.YYYYMMDD2)
                utilUtc2LocalXmlmodelExpireAtstringYYYYMMDD2 = (xmlmodelExpireAtIsEmpty) ? " " : utilUtc2LocalXmlmodelExpireAtstringYYYYMMDD2;

        }
        // Every text and the marker are written together, because all of them come from the one
        // bean.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeginAt, utilUtc2LocalXmlmodelBeginAtstringYYYYMMDD2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpire, utilUtc2LocalXmlmodelExpireAtstringYYYYMMDD2);
            // The marker is shown only when isExpired is true, and removed from layout (GONE)
            // otherwise.
            this.tvExpiredAt.setVisibility(xmlmodelExpiredAtVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, xmlmodelTotalHourStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, xmlmodelSourceText);
            // The used-hours text is the set_storage_used_size resource joined directly to the
            // hour string, with no separator added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsed, setStorageUsedSizeXmlmodelUsedstringHAndroidStringSetStorageUsedSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
