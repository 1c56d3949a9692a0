/*
 * Declares the typed binding for the fragment_bottom_dialog layout. It holds final references to
 * six of that layout's views and offers static factories that either inflate the layout or bind a
 * view that already exists. The shorter inflate and bind forms pass DataBindingUtil's default
 * component to the deprecated forms, and those forms call the base class with the layout id. A
 * concrete subclass supplies the view references through the protected constructor.
 */
package com.nortalix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.common.R;
import com.nortalix.lib_common_ui.DialogTitleItemView;
import com.nortalix.lib_common_ui.DialogTitleView;
import com.nortalix.lib_common_ui.LoadingButton;

public abstract class FragmentBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnSave;

  @NonNull
  public final ConstraintLayout clAudioSave;

  @NonNull
  public final DialogTitleItemView dtivItemTitle;

  @NonNull
  public final DialogTitleView dtvTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final View viewCover;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the subclass passes 0, so it watches none.
   */
  protected FragmentBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnSave, ConstraintLayout clAudioSave, DialogTitleItemView dtivItemTitle,
      DialogTitleView dtvTitle, EditText etContent, View viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clAudioSave = clAudioSave;
    this.dtivItemTitle = dtivItemTitle;
    this.dtvTitle = dtvTitle;
    this.etContent = etContent;
    this.viewCover = viewCover;
  }

  @NonNull
  public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set globally, to
    // the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bottom_dialog, attaches it to root only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is not attached to any parent, so the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_dialog, null, false, component);
  }

  public static FragmentBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by this layout id, so the cast assumes view is the root
    // of a fragment_bottom_dialog layout.
    return (FragmentBottomDialogBinding)bind(component, view, R.layout.fragment_bottom_dialog);
  }
}
