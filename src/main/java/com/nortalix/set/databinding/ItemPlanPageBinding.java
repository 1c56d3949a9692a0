/*
 * Declares the typed binding for one plan page: eleven views held as final fields (two
 * LinearLayouts, six PlanItemView rows and three TextViews), plus two bindable values, an Integer
 * position and a PlanRecommendFragment.PlanBean. Subclasses implement the two setters to store
 * these values, and the getters only return the stored fields. Static inflate and bind overloads
 * create or attach the binding for R.layout.item_plan_page, and those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.nortalix.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.lib_common_ui.PlanItemView;
import com.nortalix.set.R;
import com.nortalix.set.fragment.PlanRecommendFragment;

public abstract class ItemPlanPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitlePlanNew;

  @NonNull
  public final LinearLayout llTitlePlanNow;

  @NonNull
  public final PlanItemView pivTimeCloud;

  @NonNull
  public final PlanItemView pivTimeFolder;

  @NonNull
  public final PlanItemView pivTimeGeneral;

  @NonNull
  public final PlanItemView pivTimeImport;

  @NonNull
  public final PlanItemView pivTimePic;

  @NonNull
  public final PlanItemView pivTimeTrash;

  @NonNull
  public final TextView tvJoinVip;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Boxed Integer, so it is null before setPosition runs; code that unboxes it must handle that.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Null until setData stores a PlanBean.
   */
  @Bindable
  protected PlanRecommendFragment.PlanBean mData;

  /**
   * The views come in a fixed parameter order and are only stored; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected ItemPlanPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitlePlanNew, LinearLayout llTitlePlanNow, PlanItemView pivTimeCloud,
      PlanItemView pivTimeFolder, PlanItemView pivTimeGeneral, PlanItemView pivTimeImport,
      PlanItemView pivTimePic, PlanItemView pivTimeTrash, TextView tvJoinVip,
      TextView tvTitlePrice, TextView tvTitleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitlePlanNew = llTitlePlanNew;
    this.llTitlePlanNow = llTitlePlanNow;
    this.pivTimeCloud = pivTimeCloud;
    this.pivTimeFolder = pivTimeFolder;
    this.pivTimeGeneral = pivTimeGeneral;
    this.pivTimeImport = pivTimeImport;
    this.pivTimePic = pivTimePic;
    this.pivTimeTrash = pivTimeTrash;
    this.tvJoinVip = tvJoinVip;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleTime = tvTitleTime;
  }

  /**
   * An implementation must assign mPosition, since getPosition reads only that field.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Same rule as setPosition: the stored mData is what getData returns.
   */
  public abstract void setData(@Nullable PlanRecommendFragment.PlanBean data);

  @Nullable
  public PlanRecommendFragment.PlanBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPlanPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ItemPlanPageBinding>inflateInternal(inflater, R.layout.item_plan_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlanPageBinding>inflateInternal(inflater, R.layout.item_plan_page, null, false, component);
  }

  public static ItemPlanPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the static ViewDataBinding bind for this layout id to this class.
    return (ItemPlanPageBinding)bind(component, view, R.layout.item_plan_page);
  }
}
