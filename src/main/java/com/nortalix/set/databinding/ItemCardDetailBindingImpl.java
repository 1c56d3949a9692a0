/*
 * Fills the card item views from a CardDetail model. setXmlmodel, or setVariable with BR.xmlmodel,
 * stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings later reads the model once and, when either bit is set, writes the code
 * text, a quota text and the visibility of the tag, share icon and code. The dirty bits are read
 * and written under the object's lock.
 */
package com.nortalix.set.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.set.BR;
import com.nortalix.set.R;

public class ItemCardDetailBindingImpl extends ItemCardDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root at slot 0 and the views at slots 1 to 4 have no entry here; only views at 5 to
        // 7 are listed by id.
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.tv_type_desc, 6);
        sViewsWithIds.put(R.id.tv_time_desc, 7);
    }

    public ItemCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the view tags on the root and on the four views that the rebind pass writes to.
        this.cl.setTag(null);
        this.ivShare.setTag(null);
        this.ivTag.setTag(null);
        this.tvCode.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it falls inside the 0x3 mask, so every view
                // write runs even when no model has been set.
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
        // Any other id is left alone and reported as not set by returning false.
        if (BR.xmlmodel == variableId) {
            setXmlmodel((com.nortalix.common.model.MyCardsList.CardDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.nortalix.common.model.MyCardsList.CardDetail Xmlmodel) {
        // The field is written before the flag is raised so the later pass reads the new model.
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
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass raises fresh bits and asks for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalix.common.model.MyCardsList.CardDetail xmlmodel = mXmlmodel;
        java.lang.String xmlmodelQuotaGetOnePointWithoutZero = null;
        java.lang.String xmlmodelCode = null;
        java.lang.Integer xmlmodelUseType = null;
        boolean xmlmodelUseTypeInt1 = false;
        int xmlmodelQuota = 0;
        boolean xmlmodelExpired = false;
        boolean xmlmodelUseTypeInt1BooleanTrueXmlmodelExpired = true;
        int tagVisibility = 0;
        int shareVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves quota 0, code null and useType null, which shows no code
                // text and takes the branch for a useType other than 1.
                if (xmlmodel != null) {
                    // read xmlmodel.quota
                    xmlmodelQuota = xmlmodel.getQuota();
                    // read xmlmodel.code
                    xmlmodelCode = xmlmodel.getCode();
                    // read xmlmodel.useType
                    xmlmodelUseType = xmlmodel.getUseType();
                }
            // Quota is divided by 1000 as a float before formatting, e.g. 2500 becomes 2.5F for
            // getOnePointWithoutZero.
            float quota1000F = ((float)(xmlmodelQuota)) / (1000F);
            // read xmlmodel.useType == 1
            xmlmodelUseTypeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(xmlmodelUseType) == 1;


            if((dirtyFlags & 0x3L) != 0) {
                if(xmlmodelUseTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read BaseStringUtil.getOnePointWithoutZero(xmlmodel.quota/1000f)
            xmlmodelQuotaGetOnePointWithoutZero = BaseStringUtil.getOnePointWithoutZero(quota1000F);
        }
        // Bit 0x4 is set only when useType is not 1, so expired is read only when it can change
        // the outcome; with useType 1 the result is already true.
        if ((dirtyFlags & 0x4L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.expired
                    xmlmodelExpired = xmlmodel.isExpired();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // minute cards and expired cards show the tag and hide the share button and code
            xmlmodelUseTypeInt1BooleanTrueXmlmodelExpired = xmlmodelUseTypeInt1 ? true : xmlmodelExpired;
            if((dirtyFlags & 0x3L) != 0) {
                if(xmlmodelUseTypeInt1BooleanTrueXmlmodelExpired) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: useType 2 with expired false gives tag GONE and share VISIBLE; useType 1,
            // or expired true, gives tag VISIBLE and share INVISIBLE, which keeps the share icon's
            // space in the layout.
            tagVisibility = xmlmodelUseTypeInt1BooleanTrueXmlmodelExpired ? View.VISIBLE : View.GONE;
            shareVisibility = xmlmodelUseTypeInt1BooleanTrueXmlmodelExpired ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivShare.setVisibility(shareVisibility);
            this.ivTag.setVisibility(tagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, xmlmodelCode);
            // The code text reuses the share visibility, so it hides and shows together with the
            // share icon.
            this.tvCode.setVisibility(shareVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, xmlmodelQuotaGetOnePointWithoutZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
