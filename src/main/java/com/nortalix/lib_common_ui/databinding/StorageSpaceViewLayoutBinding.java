/*
 * Holds typed references to the views of the storage_space_view_layout layout, including the usage
 * text, progress bar and continue button that StorageSpaceView fills. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with that layout, and the bind overloads attach to a view
 * that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the view instances and
 * hands them in through the protected constructor.
 */
package com.nortalix.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.lib_common_ui.LoadingButton;
import com.nortalix.lib_common_ui.R;

public abstract class StorageSpaceViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnContinue;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar pbUsage;

  @NonNull
  public final TextView stvDetail;

  @NonNull
  public final TextView stvUsage;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvUsagePercent;

  /**
   * Receives each view already located by the subclass and keeps it in a final field; the argument
   * order must match the order in which the subclass passes its slots.
   */
  protected StorageSpaceViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnContinue, ConstraintLayout clContent, ProgressBar pbUsage, TextView stvDetail,
      TextView stvUsage, TextView tvDialogMsg, TextView tvDialogTitle, TextView tvUsage,
      TextView tvUsagePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clContent = clContent;
    this.pbUsage = pbUsage;
    this.stvDetail = stvDetail;
    this.stvUsage = stvUsage;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
    this.tvUsage = tvUsage;
    this.tvUsagePercent = tvUsagePercent;
  }

  /**
   * Inflates the layout into root; with attachToRoot true, as StorageSpaceView passes, the
   * inflated views are added to root.
   */
  @NonNull
  public static StorageSpaceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageSpaceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorageSpaceViewLayoutBinding>inflateInternal(inflater, R.layout.storage_space_view_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static StorageSpaceViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageSpaceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StorageSpaceViewLayoutBinding>inflateInternal(inflater, R.layout.storage_space_view_layout, null, false, component);
  }

  public static StorageSpaceViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id, so the view passed in must come
   * from storage_space_view_layout.
   */
  @Deprecated
  public static StorageSpaceViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StorageSpaceViewLayoutBinding)bind(component, view, R.layout.storage_space_view_layout);
  }
}
