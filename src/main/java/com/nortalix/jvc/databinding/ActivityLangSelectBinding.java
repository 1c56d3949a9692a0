/*
 * Gives typed access to the views of the activity_lang_select layout, and offers static ways to
 * get that access either by inflating the layout or by attaching to a view that is already
 * inflated. The constructor takes every view already found and keeps each one in a final field, so
 * callers use fields instead of looking views up by id. Each overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
 * takes one, which passes R.layout.activity_lang_select to ViewDataBinding. The class is abstract,
 * so those calls hand back an instance of a concrete subclass.
 */
package com.nortalix.jvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortalix.jvc.R;
import com.nortalix.lib_common_ui.MySlidingTabLayout;

public abstract class ActivityLangSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout langClSetDefault;

  @NonNull
  public final View langLineTitle;

  @NonNull
  public final SwitchCompat langSwitchSet;

  @NonNull
  public final MySlidingTabLayout langTl;

  @NonNull
  public final TextView langTvCancel;

  @NonNull
  public final TextView langTvFinish;

  @NonNull
  public final TextView langTvSetNotice;

  @NonNull
  public final TextView langTvSetTitle;

  @NonNull
  public final TextView langTvTitle;

  @NonNull
  public final ViewPager langVp;

  /**
   * Views arrive by position and five of them are TextView, so the caller must pass them in
   * exactly this order. Swapping two TextView arguments still compiles but puts the wrong view
   * behind a field. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivityLangSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout langClSetDefault, View langLineTitle, SwitchCompat langSwitchSet,
      MySlidingTabLayout langTl, TextView langTvCancel, TextView langTvFinish,
      TextView langTvSetNotice, TextView langTvSetTitle, TextView langTvTitle,
      ViewPager langVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.langClSetDefault = langClSetDefault;
    this.langLineTitle = langLineTitle;
    this.langSwitchSet = langSwitchSet;
    this.langTl = langTl;
    this.langTvCancel = langTvCancel;
    this.langTvFinish = langTvFinish;
    this.langTvSetNotice = langTvSetNotice;
    this.langTvSetTitle = langTvSetTitle;
    this.langTvTitle = langTvTitle;
    this.langVp = langVp;
  }

  @NonNull
  public static ActivityLangSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers get the same result as the
    // deprecated overload without having to name a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use DataBindingUtil#setDefaultComponent
   *  to define the default bindingComponent instance for entire application.
   *  @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityLangSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding for the new view tree; the type argument gives the result its static type.
    return ViewDataBinding.<ActivityLangSelectBinding>inflateInternal(inflater, R.layout.activity_lang_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLangSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use DataBindingUtil#setDefaultComponent
   *  to define the default bindingComponent instance for entire application.
   *  @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLangSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the new tree is left detached and the caller decides where to
    // add its root.
    return ViewDataBinding.<ActivityLangSelectBinding>inflateInternal(inflater, R.layout.activity_lang_select, null, false, bindingComponent);
  }

  public static ActivityLangSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use DataBindingUtil#setDefaultComponent
   *  to define the default bindingComponent instance for entire application.
   *  @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLangSelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which layout the view came from; the cast narrows the
    // returned ViewDataBinding to this type.
    return (ActivityLangSelectBinding)bind(bindingComponent, view, R.layout.activity_lang_select);
  }
}
