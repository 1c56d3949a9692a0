package com.nortalix.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.common.model.EquityCompareBean;
import com.nortalix.set.R;

/**
 * Abstract binding for item_vip_right_detail. It holds the container cl, four text views and an
 * EquityCompareBean model; a generated subclass does the binding.
 */
public abstract class ItemVipRightDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvFreeRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipRight;

  @Bindable
  protected EquityCompareBean mXmlmodel;

  /**
   * Views arrive in the order the subclass resolves them from the layout and are fixed after this.
   */
  protected ItemVipRightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextView tvFreeRight, TextView tvSubTitle, TextView tvTitle,
      TextView tvVipRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.tvFreeRight = tvFreeRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVipRight = tvVipRight;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setXmlmodel(@Nullable EquityCompareBean xmlmodel);

  @Nullable
  public EquityCompareBean getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemVipRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution
   * when you are using a custom DataBindingComponent otherwise use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemVipRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipRightDetailBinding>inflateInternal(inflater, R.layout.item_vip_right_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipRightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution
   * when you are using a custom DataBindingComponent otherwise use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemVipRightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller must add the root view itself.
    return ViewDataBinding.<ItemVipRightDetailBinding>inflateInternal(inflater, R.layout.item_vip_right_detail, null, false, component);
  }

  public static ItemVipRightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution
   * when you are using a custom DataBindingComponent otherwise use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ItemVipRightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of item_vip_right_detail fits this layout id.
    return (ItemVipRightDetailBinding)bind(component, view, R.layout.item_vip_right_detail);
  }
}
