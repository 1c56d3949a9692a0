/*
 * Gives typed access to the twelve views of the activity_recycle_bin layout through final fields,
 * and offers static factories that either inflate that layout or attach to an existing view. Every
 * factory ends in ViewDataBinding with R.layout.activity_recycle_bin, so the layout id is the link
 * between these fields and the views that fill them. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. The
 * class is abstract, so callers always receive a concrete subclass that supplies the views.
 */
package com.nortalix.jvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.jvc.R;
import com.nortalix.lib_common_ui.AutoSwipeRefreshView;
import com.nortalix.lib_common_ui.HeadTitleLinearView;
import com.nortalix.lib_common_ui.LoadingButton;

public abstract class ActivityRecycleBinBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnDelete;

  @NonNull
  public final LoadingButton btnDeleteAll;

  @NonNull
  public final LoadingButton btnUndelete;

  @NonNull
  public final ImageView ivSortByDate;

  @NonNull
  public final ImageView ivSortStar;

  @NonNull
  public final LinearLayout llBtmLayout;

  @NonNull
  public final LinearLayout llSortDate;

  @NonNull
  public final HeadTitleLinearView recycleBinTitle;

  @NonNull
  public final AutoSwipeRefreshView refreshView;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final TextView tvAudioSelectNum;

  @NonNull
  public final TextView tvSortByDate;

  /**
   * The parameters are positional, and several share a type: three LoadingButton, two ImageView,
   * two LinearLayout and two TextView. A subclass that swaps two of the same type compiles but
   * leaves, for example, btnDelete pointing at the button meant for btnUndelete.
   */
  protected ActivityRecycleBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnDelete, LoadingButton btnDeleteAll, LoadingButton btnUndelete,
      ImageView ivSortByDate, ImageView ivSortStar, LinearLayout llBtmLayout,
      LinearLayout llSortDate, HeadTitleLinearView recycleBinTitle,
      AutoSwipeRefreshView refreshView, RecyclerView rvAudio, TextView tvAudioSelectNum,
      TextView tvSortByDate) {
    // Must run before the fields are assigned; it records the component, root and local field
    // count in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnDeleteAll = btnDeleteAll;
    this.btnUndelete = btnUndelete;
    this.ivSortByDate = ivSortByDate;
    this.ivSortStar = ivSortStar;
    this.llBtmLayout = llBtmLayout;
    this.llSortDate = llSortDate;
    this.recycleBinTitle = recycleBinTitle;
    this.refreshView = refreshView;
    this.rvAudio = rvAudio;
    this.tvAudioSelectNum = tvAudioSelectNum;
    this.tvSortByDate = tvSortByDate;
  }

  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this gives the same result as the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use DataBindingUtil#setDefaultComponent
   *  to define the default bindingComponent instance for entire application.
   *  @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_recycle_bin with root as the parent, adding the tree to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRecycleBinBinding>inflateInternal(inflater, R.layout.activity_recycle_bin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand; it forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use DataBindingUtil#setDefaultComponent
   *  to define the default bindingComponent instance for entire application.
   *  @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated tree detached; the caller must add its root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityRecycleBinBinding>inflateInternal(inflater, R.layout.activity_recycle_bin, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, such as one set as an activity's content, instead of
   * inflating a new one.
   */
  public static ActivityRecycleBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use DataBindingUtil#setDefaultComponent
   *  to define the default bindingComponent instance for entire application.
   *  @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRecycleBinBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binding uses the layout id to match the view to this layout, and the cast narrows the
    // ViewDataBinding result.
    return (ActivityRecycleBinBinding)bind(bindingComponent, view, R.layout.activity_recycle_bin);
  }
}
