/*
 * Exposes the eight views of an item_conference_summary_2 row as final fields set once by the
 * constructor. They are a CheckBox, a ConstraintLayout, two ImageViews, a RecyclerView, an
 * EditTextInList and two TextViews. No bindable variable is declared. Instances come from the
 * static inflate and bind overloads, which all pass R.layout.item_conference_summary_2 to
 * ViewDataBinding. The overloads without a component argument first add
 * DataBindingUtil.getDefaultComponent().
 */
package com.nortalix.jvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.jvc.R;
import com.nortalix.lib_base.view.EditTextInList;

public abstract class ItemConferenceSummary2Binding extends ViewDataBinding {
  /**
   * A CheckBox that exposes the row's checked state to whoever holds the binding.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * A nested RecyclerView inside the row, so it needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rcvImgs;

  /**
   * Typed as EditTextInList from lib_base, not a plain TextView, despite the tv prefix.
   */
  @NonNull
  public final EditTextInList tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Views arrive already located and cast by a concrete subclass. _localFieldCount is passed to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemConferenceSummary2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ConstraintLayout cl, ImageView ivDelete,
      ImageView ivEdit, RecyclerView rcvImgs, EditTextInList tvContent, TextView tvTime,
      TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.cl = cl;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rcvImgs = rcvImgs;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTranslate = tvTranslate;
  }

  @NonNull
  public static ItemConferenceSummary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemConferenceSummary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When rows are inflated inside a RecyclerView adapter, attachToRoot is false, since
    // RecyclerView adds item views itself.
    return ViewDataBinding.<ItemConferenceSummary2Binding>inflateInternal(inflater, R.layout.item_conference_summary_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConferenceSummary2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemConferenceSummary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params from the XML are not applied to the
    // returned view.
    return ViewDataBinding.<ItemConferenceSummary2Binding>inflateInternal(inflater, R.layout.item_conference_summary_2, null, false, component);
  }

  @NonNull
  public static ItemConferenceSummary2Binding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemConferenceSummary2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_conference_summary_2 for the lookup by layout id
    // and the cast to match.
    return (ItemConferenceSummary2Binding)bind(component, view, R.layout.item_conference_summary_2);
  }
}
