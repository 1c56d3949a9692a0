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

import com.nortalix.lib_common_ui.HeadTitleLinearView;
import com.nortalix.set.R;

/**
 * Base binding for activity_paid_membership. Each view with an id is exposed as a final non-null
 * field, assigned once in the constructor.
 */
public abstract class ActivityPaidMembershipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeadTitleLinearView titleView;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches. The three
   * views arrive already found in the inflated layout.
   */
  protected ActivityPaidMembershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, HeadTitleLinearView titleView,
      TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvVipTitle = tvVipTitle;
  }

  /**
   * Same as the four-argument form, using the process-wide default binding component.
   */
  @NonNull
  public static ActivityPaidMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives  a DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason. Normal use cases will be able to
   * pass in DataBindingComponent instances to this method as expected.
   */
  @NonNull
  @Deprecated
  public static ActivityPaidMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which xml is inflated. attachToRoot follows the usual LayoutInflater
    // rule: when true, the view is added to root.
    return ViewDataBinding.<ActivityPaidMembershipBinding>inflateInternal(inflater, R.layout.activity_paid_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaidMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives  a DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason. Normal use cases will be able to
   * pass in DataBindingComponent instances to this method as expected.
   */
  @NonNull
  @Deprecated
  public static ActivityPaidMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ActivityPaidMembershipBinding>inflateInternal(inflater, R.layout.activity_paid_membership, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of activity_paid_membership.
   */
  public static ActivityPaidMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives  a DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason. Normal use cases will be able to
   * pass in DataBindingComponent instances to this method as expected.
   */
  @Deprecated
  public static ActivityPaidMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_paid_membership.
    return (ActivityPaidMembershipBinding)bind(component, view, R.layout.activity_paid_membership);
  }
}
