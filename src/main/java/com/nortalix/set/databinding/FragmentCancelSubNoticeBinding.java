/*
 * Holds the single id-bearing view of fragment_cancel_sub_notice, btnGoHome, fixed once by the
 * subclass constructor. inflate builds the layout with the default binding component and returns
 * the concrete subclass, attached to root only when attachToRoot is true.
 */
package com.nortalix.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.lib_common_ui.LoadingButton;
import com.nortalix.set.R;

/**
 * Binding for fragment_cancel_sub_notice, the final notice sheet. No variables.
 */
public abstract class FragmentCancelSubNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnGoHome;

  /**
   * btnGoHome must be the view already found for btn_go_home; the field is final and marked
   * non-null.
   */
  protected FragmentCancelSubNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton btnGoHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoHome = btnGoHome;
  }

  @NonNull
  public static FragmentCancelSubNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCancelSubNoticeBinding>inflateInternal(inflater, R.layout.fragment_cancel_sub_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
