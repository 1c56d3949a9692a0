package com.nortalix.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.common.model.TransTimeListBean;
import com.nortalix.set.R;

/**
 * Abstract binding for item_trans_time_detail. View fields are fixed in the constructor, and the
 * generated subclass does the binding.
 */
public abstract class ItemTransTimeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBeginAt;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvExpiredAt;

  @NonNull
  public final TextView tvHolder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsed;

  @Bindable
  protected TransTimeListBean.DetailBean mXmlmodel;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks.
   */
  protected ItemTransTimeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBeginAt, TextView tvExpire, TextView tvExpiredAt, TextView tvHolder,
      TextView tvTime, TextView tvTitle, TextView tvUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBeginAt = tvBeginAt;
    this.tvExpire = tvExpire;
    this.tvExpiredAt = tvExpiredAt;
    this.tvHolder = tvHolder;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsed = tvUsed;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setXmlmodel(@Nullable TransTimeListBean.DetailBean xmlmodel);

  @Nullable
  public TransTimeListBean.DetailBean getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemTransTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemTransTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransTimeDetailBinding>inflateInternal(inflater, R.layout.item_trans_time_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution
   * when you are using a custom DataBindingComponent otherwise use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemTransTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemTransTimeDetailBinding>inflateInternal(inflater, R.layout.item_trans_time_detail, null, false, component);
  }

  public static ItemTransTimeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution
   * when you are using a custom DataBindingComponent otherwise use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ItemTransTimeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_trans_time_detail for this layout id to apply.
    return (ItemTransTimeDetailBinding)bind(component, view, R.layout.item_trans_time_detail);
  }
}
