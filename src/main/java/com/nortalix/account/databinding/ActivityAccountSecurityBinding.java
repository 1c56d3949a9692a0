/*
 * Declares the typed binding for the account security layout: a non-null field for each view it
 * binds, plus a bindable click listener that a subclass stores through setClickListener. The
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with the
 * same layout id, and the shorter forms pass DataBindingUtil's default component.
 */
package com.nortalix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.account.R;
import com.nortalix.lib_base.databinding.OnViewClickListener;
import com.nortalix.lib_common_ui.HeadTitleLinearView;
import com.nortalix.lib_common_ui.LoadingButton;
import com.nortalix.lib_common_ui.SettingTileView;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCenter;

  @NonNull
  public final SettingTileView stvActivityH5;

  @NonNull
  public final SettingTileView stvEmail;

  @NonNull
  public final SettingTileView stvMembership;

  @NonNull
  public final SettingTileView stvPwd;

  @NonNull
  public final HeadTitleLinearView titleView;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final LoadingButton tvSignOut;

  @Bindable
  protected OnViewClickListener mClickListener;

  /**
   * The subclass calls this with views it has already found, and each one is stored in a final
   * field so the activity can reach views such as stvEmail directly.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clCenter, SettingTileView stvActivityH5, SettingTileView stvEmail,
      SettingTileView stvMembership, SettingTileView stvPwd, HeadTitleLinearView titleView,
      TextView tvDeleteAccount, LoadingButton tvSignOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCenter = clCenter;
    this.stvActivityH5 = stvActivityH5;
    this.stvEmail = stvEmail;
    this.stvMembership = stvMembership;
    this.stvPwd = stvPwd;
    this.titleView = titleView;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvSignOut = tvSignOut;
  }

  /**
   * Abstract so that the implementing class can store the listener and schedule a rebind;
   * getClickListener only reads the stored field and returns null until a listener is set.
   */
  public abstract void setClickListener(@Nullable OnViewClickListener clickListener);

  @Nullable
  public OnViewClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the inflated views are not added to any
    // parent.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_account_security
    // layout.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
