/*
 * Abstract binding type for the empty-list layout. The static inflate is its entry point and
 * returns the concrete binding that the binder mapper builds for R.layout.include_null_view.
 */
package com.nortalix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.common.R;

/**
 * Binding for include_null_view, the empty-list placeholder. No variables.
 */
public abstract class IncludeNullViewBinding extends ViewDataBinding {
  protected IncludeNullViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeNullViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<IncludeNullViewBinding>inflateInternal(inflater, R.layout.include_null_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
