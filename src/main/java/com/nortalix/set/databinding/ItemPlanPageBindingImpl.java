/*
 * Renders one plan entry from two inputs: a plan bean (data) and a list position. setData and
 * setPosition store the value, set a dirty bit (0x1 for data, 0x2 for position) and request a
 * rebind, while invalidateAll sets 0x4 to force everything. executeBindings later snapshots and
 * clears those bits, recomputes only the values whose inputs changed, and writes them to the
 * PlanItemView rows, the price and time texts and the header views. A null bean reads as type 0
 * and price 0, and a null position unboxes to 0.
 */
package com.nortalix.set.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.set.BR;
import com.nortalix.set.R;

public class ItemPlanPageBindingImpl extends ItemPlanPageBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id instead; their slot numbers here, 11
     * and 12, are the indexes the private constructor reads them from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_plan_now, 11);
        sViewsWithIds.put(R.id.piv_time_pic, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPlanPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 13 must cover every slot the private constructor reads, 0 through 12;
        // raising a slot number without raising this count would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPlanPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which is why onFieldChange has nothing to handle; the
        // casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.nortalix.lib_common_ui.PlanItemView) bindings[8]
            , (com.nortalix.lib_common_ui.PlanItemView) bindings[9]
            , (com.nortalix.lib_common_ui.PlanItemView) bindings[5]
            , (com.nortalix.lib_common_ui.PlanItemView) bindings[6]
            , (com.nortalix.lib_common_ui.PlanItemView) bindings[12]
            , (com.nortalix.lib_common_ui.PlanItemView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on bound views were only needed to locate them during mapping, so they are cleared
        // once the references are held.
        this.llTitlePlanNew.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pivTimeCloud.setTag(null);
        this.pivTimeFolder.setTag(null);
        this.pivTimeGeneral.setTag(null);
        this.pivTimeImport.setTag(null);
        this.pivTimeTrash.setTag(null);
        this.tvJoinVip.setTag(null);
        this.tvTitlePrice.setTag(null);
        this.tvTitleTime.setTag(null);
        // Links the root view back to this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views still show the layout's static
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone is enough because both section masks, 0x5
                // and 0x6, include it, so every value is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter; an unknown id returns false so the
        // caller can tell nothing was set, and a value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.nortalix.set.fragment.PlanRecommendFragment.PlanBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nortalix.set.fragment.PlanRecommendFragment.PlanBean Data) {
        // The field is written before the bit is raised, so a bind pass that sees the bit also
        // sees the new bean.
        this.mData = Data;
        synchronized(this) {
            // Only the data bit is set, so the next pass skips the position-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only the position bit is set; the data section, with its resource and drawable
            // lookups, is skipped on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change ever needs a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock the setters use means a setter that runs during
        // this pass raises its bit again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortalix.set.fragment.PlanRecommendFragment.PlanBean data = mData;
        java.lang.Integer position = mPosition;

        // These defaults reach the views only in sections that are skipped, and the write blocks
        // below use the same masks, so a skipped value is never written.
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        int dataPlanType = 0;
        double dataPlanPrice = 0;
        java.lang.String dataPlanPriceWithoutZeroAndSymbol = null;
        boolean dataPlanTypeEqual1 = false;
        boolean dataPlanTypeEqual0 = false;
        boolean dataPlanTypeNotEqual0 = false;
        java.lang.String dataPlanTypeEqual1Tv50TvGeneral10 = null;
        java.lang.String dataPlanTypeEqual1DurationTime = null;
        java.lang.String dataPlanTypeEqual0General30General10 = null;
        java.lang.String dataPlanTypeEqual0Import300Import15 = null;
        java.lang.String dataPlanTypeEqual0Trash15Trash3 = null;
        java.lang.String dataPlanTypeEqual0Folder3Folder0 = null;
        java.lang.String dataPlanTypeEqual0Cloud10Cloud1 = null;
        Drawable dataPlanTypeEqual0IcVipFeatureIcVipFeatureX = null;
        boolean positionNotEqual0 = false;
        boolean positionEqual0 = false;
        int positionEqual0ViewVISIBLEViewGONE = 0;
        int positionEqual0ViewGONEViewVISIBLE = 0;

        // 0x5 is the data bit or the full-refresh bit; after only setPosition the flags are 0x2,
        // 0x2 & 0x5 is 0, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean, type stays 0 and price stays 0.0, so the item renders as a
                // type-0 plan with its price formatted from zero.
                if (data != null) {
                    // read data.planPrice
                    dataPlanPrice = data.getPlanPrice();
                    // read data.planType
                    dataPlanType = data.getPlanType();
                }

                // read BaseStringUtil.getPriceWithoutZeroAndSymbol(data.planPrice)
                dataPlanPriceWithoutZeroAndSymbol = BaseStringUtil.getPriceWithoutZeroAndSymbol(dataPlanPrice);
                // The three tests are independent: type 1 sets Equal1 and NotEqual0, type 0 sets
                // only Equal0, and any other type, such as 2, sets only NotEqual0 and so gets the
                // non-zero values below plus the duration_time_3_month subtitle.
                if((dataPlanType) == (1)) {
                    dataPlanTypeEqual1 = true;
                }
                if((dataPlanType) == (0)) {
                    dataPlanTypeEqual0 = true;
                }
                if((dataPlanType) != (0)) {
                    dataPlanTypeNotEqual0 = true;
                }
                // read data.planType == 1 ? 50 : 10
                dataPlanTypeEqual1Tv50TvGeneral10 = (dataPlanTypeEqual1) ? "50" : "10";
                // read data.planType == 1 ? @string/duration_time_6_month : @string/duration_time_3_month
                dataPlanTypeEqual1DurationTime = (dataPlanTypeEqual1) ? pivTimeGeneral.getResources().getString(R.string.duration_time_6_month) : pivTimeGeneral.getResources().getString(R.string.duration_time_3_month);
                // read data.planType == 0 ? 30 : 10
                dataPlanTypeEqual0General30General10 = (dataPlanTypeEqual0) ? "30" : "10";
                // read data.planType == 0 ? 300 : 15
                dataPlanTypeEqual0Import300Import15 = (dataPlanTypeEqual0) ? "300" : "15";
                // read data.planType == 0 ? 15 : 3
                dataPlanTypeEqual0Trash15Trash3 = (dataPlanTypeEqual0) ? "15" : "3";
                // read data.planType == 0 ? 3 : 0
                dataPlanTypeEqual0Folder3Folder0 = (dataPlanTypeEqual0) ? "3" : "0";
                // read data.planType == 0 ? @drawable/ic_vip_feature : @drawable/ic_vip_feature_x
                dataPlanTypeEqual0IcVipFeatureIcVipFeatureX = (dataPlanTypeEqual0) ? AppCompatResources.getDrawable(pivTimeFolder.getContext(), R.drawable.ic_vip_feature) : AppCompatResources.getDrawable(pivTimeFolder.getContext(), R.drawable.ic_vip_feature_x);
                // read data.planType == 0 ? 10 : 1
                dataPlanTypeEqual0Cloud10Cloud1 = (dataPlanTypeEqual0) ? "10" : "1";
        }

        // 0x6 is the position bit or the full-refresh bit, so a data-only change leaves the
        // visibility of the header views as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);

                // read androidx.databinding.ViewDataBinding.safeUnbox(position) != 0
                positionNotEqual0 = (androidxDatabindingViewDataBindingSafeUnboxPosition) != (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
                positionEqual0 = (androidxDatabindingViewDataBindingSafeUnboxPosition) == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0 ? View.VISIBLE : View.GONE
                positionEqual0ViewVISIBLEViewGONE = (positionEqual0) ? (View.VISIBLE) : (View.GONE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0 ? View.GONE : View.VISIBLE
                positionEqual0ViewGONEViewVISIBLE = (positionEqual0) ? (View.GONE) : (View.VISIBLE);
        }

        // Position 0 hides llTitlePlanNew and tvJoinVip, shows mboundView4 and turns off the
        // general row's subtitle; every other position does the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llTitlePlanNew.setVisibility(positionEqual0ViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(positionEqual0ViewVISIBLEViewGONE);
            this.pivTimeGeneral.setPiv_show_sub_title(positionNotEqual0);
            this.tvJoinVip.setVisibility(positionEqual0ViewGONEViewVISIBLE);
        }
        // The folder row takes both its start icon and its title-only flag from the type test, so
        // type 0 gets ic_vip_feature with the value shown, and any other type gets
        // ic_vip_feature_x in title-only mode.
        if ((dirtyFlags & 0x5L) != 0) {
            this.pivTimeCloud.setPiv_title_value(dataPlanTypeEqual0Cloud10Cloud1);
            this.pivTimeFolder.setPiv_icon_start(dataPlanTypeEqual0IcVipFeatureIcVipFeatureX);
            this.pivTimeFolder.setPiv_title_only(dataPlanTypeNotEqual0);
            this.pivTimeFolder.setPiv_title_value(dataPlanTypeEqual0Folder3Folder0);
            this.pivTimeGeneral.setPiv_sub_title(dataPlanTypeEqual1DurationTime);
            this.pivTimeGeneral.setPiv_title_value(dataPlanTypeEqual0General30General10);
            this.pivTimeImport.setPiv_title_value(dataPlanTypeEqual0Import300Import15);
            this.pivTimeTrash.setPiv_title_value(dataPlanTypeEqual0Trash15Trash3);
            // The adapter skips the update when the new text has the same content as the current
            // one, so a rebind with an unchanged price does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitlePrice, dataPlanPriceWithoutZeroAndSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTime, dataPlanTypeEqual1Tv50TvGeneral10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
