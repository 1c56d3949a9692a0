/*
 * Declares the typed binding for a layout with four views: the ivEmpty TextView, a RecyclerView
 * list and two more TextViews, each exposed as a final field set once by the constructor. The
 * static inflate overloads build the view tree from R.layout.fragment_trans_time_detail, and the
 * bind overloads attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.nortalix.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.set.R;

public abstract class FragmentTransTimeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivEmpty;

  @NonNull
  public final RecyclerView rvTimeList;

  @NonNull
  public final TextView tvTimeRemain;

  @NonNull
  public final TextView tvTimeType;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the views arrive already found by the
   * caller, in this parameter order.
   */
  protected FragmentTransTimeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivEmpty, RecyclerView rvTimeList, TextView tvTimeRemain,
      TextView tvTimeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rvTimeList = rvTimeList;
    this.tvTimeRemain = tvTimeRemain;
    this.tvTimeType = tvTimeType;
  }

  @NonNull
  public static FragmentTransTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransTimeDetailBinding>inflateInternal(inflater, R.layout.fragment_trans_time_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentTransTimeDetailBinding>inflateInternal(inflater, R.layout.fragment_trans_time_detail, null, false, component);
  }

  public static FragmentTransTimeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransTimeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the static ViewDataBinding bind returns for this layout id to this class.
    return (FragmentTransTimeDetailBinding)bind(component, view, R.layout.fragment_trans_time_detail);
  }
}
