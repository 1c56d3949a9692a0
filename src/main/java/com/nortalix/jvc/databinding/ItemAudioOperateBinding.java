/*
 * Binding base for the item_audio_operate row layout. It exposes the row's two views and the
 * xmlmodel variable, and its static factories either inflate the layout or attach to a root that
 * is already inflated. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component. The actual work is done by ViewDataBinding's
 * inflateInternal or bind, which pick the concrete binding from the layout id. The concrete
 * subclass owns the dirty flags and implements setXmlmodel.
 */
package com.nortalix.jvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.common.model.AudioOperator;
import com.nortalix.jvc.R;

/**
 * Binding for item_audio_operate. It holds two views and the xmlmodel variable.
 */
public abstract class ItemAudioOperateBinding extends ViewDataBinding {
  @NonNull
  public final TextView filePlay;

  @NonNull
  public final ImageView iv;

  /**
   * Assign this only through setXmlmodel. Writing the field directly sets no dirty flag and
   * schedules no rebind.
   */
  @Bindable
  protected AudioOperator mXmlmodel;

  /**
   * Called by a subclass that has already looked up both views. They are stored in final fields,
   * so a row's views never change after construction.
   */
  protected ItemAudioOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filePlay, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filePlay = filePlay;
    this.iv = iv;
  }

  /**
   * Implementations store the value, mark it dirty, notify id 9 and request a rebind. Null is
   * allowed.
   */
  public abstract void setXmlmodel(@Nullable AudioOperator xmlmodel);

  @Nullable
  public AudioOperator getXmlmodel() {
    // Returns the last value set, or null before any set.
    return mXmlmodel;
  }

  /**
   * attachToRoot true adds the row to root at once, which RecyclerView does not allow for the rows
   * it creates, so adapters pass false.
   */
  @NonNull
  public static ItemAudioOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAudioOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has this type only when item_audio_operate resolves to this binding class.
    return ViewDataBinding.<ItemAudioOperateBinding>inflateInternal(inflater, R.layout.item_audio_operate, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_* attributes on the layout's root are not applied until the view is
   * added to some parent.
   */
  @NonNull
  public static ItemAudioOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAudioOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout is never attached.
    return ViewDataBinding.<ItemAudioOperateBinding>inflateInternal(inflater, R.layout.item_audio_operate, null, false, component);
  }

  @NonNull
  public static ItemAudioOperateBinding bind(@NonNull View view) {
    // Uses the default component. The view must already come from inflating item_audio_operate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAudioOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_audio_operate layout.
    return (ItemAudioOperateBinding)bind(component, view, R.layout.item_audio_operate);
  }
}
