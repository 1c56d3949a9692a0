/*
 * Holds the four id-bearing views of fragment_cancel_sub as final, non-null fields, set once by a
 * subclass constructor from views it has already found. Callers get an instance through inflate,
 * which inflates R.layout.fragment_cancel_sub with the default binding component and returns the
 * concrete subclass, attaching it to root only when attachToRoot is true.
 */
package com.nortalix.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.lib_common_ui.LoadingButton;
import com.nortalix.set.R;

/**
 * Binding for fragment_cancel_sub, the cancel-reason sheet. No variables.
 */
public abstract class FragmentCancelSubBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvMsg;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentCancelSubBindingImpl passes 0.
   */
  protected FragmentCancelSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnCancel, ImageView ivClose, RecyclerView rlList, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ivClose = ivClose;
    this.rlList = rlList;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static FragmentCancelSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCancelSubBinding>inflateInternal(inflater, R.layout.fragment_cancel_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
