/*
 * Declares the data-binding type for the activity_device_desc layout. It holds six final view
 * references that the constructor fills once, and it has static inflate and bind methods.
 * Overloads without a component pass DataBindingUtil's default component to the ones that take a
 * component, and those call into ViewDataBinding with this layout's id.
 */
package com.nortalix.jvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.jvc.R;
import com.nortalix.lib_common_ui.HeadTitleLinearView;
import com.nortalix.lib_common_ui.LoadingButton;

@SuppressWarnings("unchecked")
public abstract class ActivityDeviceDescBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnConnect;

  @NonNull
  public final ImageView ivIc;

  @NonNull
  public final HeadTitleLinearView titleView;

  @NonNull
  public final TextView tvEarphoneName;

  @NonNull
  public final TextView tvEarphoneSteps;

  @NonNull
  public final TextView tvHint;

  /**
   * Stores the views the subclass has looked up, in parameter order; _localFieldCount is the
   * number of observable fields ViewDataBinding tracks.
   */
  protected ActivityDeviceDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnConnect, ImageView ivIc, HeadTitleLinearView titleView,
      TextView tvEarphoneName, TextView tvEarphoneSteps, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.ivIc = ivIc;
    this.titleView = titleView;
    this.tvEarphoneName = tvEarphoneName;
    this.tvEarphoneSteps = tvEarphoneSteps;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityDeviceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent; false only borrows parent's layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_device_desc and returns its binding as this type.
    return ViewDataBinding.<ActivityDeviceDescBinding>inflateInternal(inflater, R.layout.activity_device_desc, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDeviceDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent inflation, routed through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is returned detached.
    return ViewDataBinding.<ActivityDeviceDescBinding>inflateInternal(inflater, R.layout.activity_device_desc, null, false, component);
  }

  public static ActivityDeviceDescBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_device_desc.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_device_desc, since the layout
    // id selects the binding class.
    return (ActivityDeviceDescBinding)bind(component, view, R.layout.activity_device_desc);
  }
}
