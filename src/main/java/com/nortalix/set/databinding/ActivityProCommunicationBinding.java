package com.nortalix.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.lib_base.databinding.OnViewClickListener;
import com.nortalix.lib_common_ui.HeadTitleLinearView;
import com.nortalix.set.R;

/**
 * Base binding for activity_pro_communication. It exposes the views with ids plus one
 * click-listener variable.
 */
public abstract class ActivityProCommunicationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final HeadTitleLinearView titleView;

  @NonNull
  public final TextView tvAdd1;

  @NonNull
  public final TextView tvAdd2;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvAivox;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHelpDetail;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatDetail;

  /**
   * Holds the value last passed to setClickListener. It is null until then, and getClickListener
   * returns it unchanged.
   */
  @Bindable
  protected OnViewClickListener mClickListener;

  protected ActivityProCommunicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHelp, ConstraintLayout clWechat, ImageView ivLogo,
      HeadTitleLinearView titleView, TextView tvAdd1, TextView tvAdd2, TextView tvAddTitle,
      TextView tvAivox, TextView tvHelp, TextView tvHelpDetail, TextView tvSave, TextView tvWechat,
      TextView tvWechatDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHelp = clHelp;
    this.clWechat = clWechat;
    this.ivLogo = ivLogo;
    this.titleView = titleView;
    this.tvAdd1 = tvAdd1;
    this.tvAdd2 = tvAdd2;
    this.tvAddTitle = tvAddTitle;
    this.tvAivox = tvAivox;
    this.tvHelp = tvHelp;
    this.tvHelpDetail = tvHelpDetail;
    this.tvSave = tvSave;
    this.tvWechat = tvWechat;
    this.tvWechatDetail = tvWechatDetail;
  }

  /**
   * The implementation stores the listener and schedules a rebind. Clicks that happen while it is
   * null are ignored.
   */
  public abstract void setClickListener(@Nullable OnViewClickListener clickListener);

  @Nullable
  public OnViewClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; otherwise the same as the four-argument overload.
   */
  @NonNull
  public static ActivityProCommunicationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityProCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pro_communication under root. The view is attached only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityProCommunicationBinding>inflateInternal(inflater, R.layout.activity_pro_communication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityProCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityProCommunicationBinding>inflateInternal(inflater, R.layout.activity_pro_communication, null, false, component);
  }

  /**
   * Binds an existing view. It must come from activity_pro_communication.
   */
  public static ActivityProCommunicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives  a DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason. Normal use cases will be able to
   * pass in DataBindingComponent instances to this method as expected.
   */
  @Deprecated
  public static ActivityProCommunicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from activity_pro_communication.
    return (ActivityProCommunicationBinding)bind(component, view, R.layout.activity_pro_communication);
  }
}
