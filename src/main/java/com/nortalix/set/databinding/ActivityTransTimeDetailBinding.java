/*
 * Holds the four views of activity_trans_time_detail as final fields, set once by the constructor,
 * and inflates that layout through DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.nortalix.lib_common_ui.HeadTitleLinearView;
import com.nortalix.lib_common_ui.MySlidingTabLayout;
import com.nortalix.set.R;

/**
 * Binding for activity_trans_time_detail: title bar, tabs, pager and the rule text. No variables.
 */
public abstract class ActivityTransTimeDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeadTitleLinearView titleView;

  @NonNull
  public final MySlidingTabLayout tl;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ViewPager vp;

  /**
   * The views arrive already resolved from the layout; _localFieldCount is passed through
   * unchanged to the base class.
   */
  protected ActivityTransTimeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadTitleLinearView titleView, MySlidingTabLayout tl, TextView tvRule,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tl = tl;
    this.tvRule = tvRule;
    this.vp = vp;
  }

  @NonNull
  public static ActivityTransTimeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates activity_trans_time_detail and returns the binding created for it,
    // typed as this class; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityTransTimeDetailBinding>inflateInternal(inflater, R.layout.activity_trans_time_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
