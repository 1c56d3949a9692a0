package com.nortalix.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.lib_base.databinding.OnViewClickListener;
import com.nortalix.lib_common_ui.HeadTitleLinearView;
import com.nortalix.lib_common_ui.SettingTileView;
import com.nortalix.set.R;

/**
 * Base binding for activity_set. Each tile and the title bar are exposed as final non-null fields.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView firstView;

  @NonNull
  public final SettingTileView stvAboutUs;

  @NonNull
  public final SettingTileView stvSync;

  @NonNull
  public final SettingTileView stvTranscribe;

  @NonNull
  public final SettingTileView stvTranslate;

  @NonNull
  public final SettingTileView stvTxtSize;

  @NonNull
  public final HeadTitleLinearView titleView;

  /**
   * Set through the abstract setter. It stays null until a listener is supplied.
   */
  @Bindable
  protected OnViewClickListener mClickListener;

  /**
   * _localFieldCount is passed through to ViewDataBinding. The views arrive already looked up from
   * the inflated layout.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView firstView, SettingTileView stvAboutUs, SettingTileView stvSync,
      SettingTileView stvTranscribe, SettingTileView stvTranslate, SettingTileView stvTxtSize,
      HeadTitleLinearView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.stvAboutUs = stvAboutUs;
    this.stvSync = stvSync;
    this.stvTranscribe = stvTranscribe;
    this.stvTranslate = stvTranslate;
    this.stvTxtSize = stvTxtSize;
    this.titleView = titleView;
  }

  /**
   * Subclasses store the listener. Clicks then reach it through the layout's bindings.
   */
  public abstract void setClickListener(@Nullable OnViewClickListener clickListener);

  @Nullable
  public OnViewClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; otherwise the same as the four-argument form.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set under root, adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of activity_set.
   */
  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives  a DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason. Normal use cases will be able to
   * pass in DataBindingComponent instances to this method as expected.
   */
  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_set.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
