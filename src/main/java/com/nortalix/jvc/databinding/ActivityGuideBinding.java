/*
 * Declares the data-binding type for the activity_guide layout, with four final view references
 * set once in the constructor. Its static inflate and bind methods without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those call
 * ViewDataBinding with this layout id.
 */
package com.nortalix.jvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortalix.jvc.R;
import com.nortalix.lib_common_ui.DotIndicatorView;
import com.nortalix.lib_common_ui.LoadingButton;

@SuppressWarnings("unchecked")
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnNext;

  @NonNull
  public final DotIndicatorView divGuide;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ViewPager vpGuide;

  /**
   * Keeps the four views passed in by the subclass; _localFieldCount goes to ViewDataBinding as
   * the number of observable fields.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnNext, DotIndicatorView divGuide, TextView tvMsg, ViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.divGuide = divGuide;
    this.tvMsg = tvMsg;
    this.vpGuide = vpGuide;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root joins parent or only takes its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_guide and returns the binding made for it.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    // Binds a view that already came from activity_guide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so this cast holds only for views inflated from
    // activity_guide.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
