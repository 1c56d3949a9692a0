/*
 * Declares the typed view handles and the nullable AudioInfo model slot for the
 * item_search_audiopeople_databinding layout, plus static factories that inflate that layout or
 * attach to a view already inflated from it. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to the deprecated overload, which names the
 * layout id. The concrete subclass fills the four view fields once in its constructor and
 * implements setXmlmodel, which stores the model here for getXmlmodel to return.
 */
package com.nortalix.jvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.common.model.AudioInfo;
import com.nortalix.jvc.R;

public abstract class ItemSearchAudiopeopleDatabindingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView itemInfoTv;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView tvTime;

  /**
   * In the shown code only the subclass's setXmlmodel writes this, and it may hold null.
   */
  @Bindable
  protected AudioInfo mXmlmodel;

  protected ItemSearchAudiopeopleDatabindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, TextView itemInfoTv, TextView itemName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.itemInfoTv = itemInfoTv;
    this.itemName = itemName;
    this.tvTime = tvTime;
  }

  public abstract void setXmlmodel(@Nullable AudioInfo xmlmodel);

  @Nullable
  public AudioInfo getXmlmodel() {
    return mXmlmodel;
  }

  @NonNull
  public static ItemSearchAudiopeopleDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAudiopeopleDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null, as in the
    // overloads that pass null and false.
    return ViewDataBinding.<ItemSearchAudiopeopleDatabindingBinding>inflateInternal(inflater, R.layout.item_search_audiopeople_databinding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAudiopeopleDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAudiopeopleDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAudiopeopleDatabindingBinding>inflateInternal(inflater, R.layout.item_search_audiopeople_databinding, null, false, component);
  }

  public static ItemSearchAudiopeopleDatabindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAudiopeopleDatabindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this fixed layout id, so the view is expected to come from that
    // layout.
    return (ItemSearchAudiopeopleDatabindingBinding)bind(component, view, R.layout.item_search_audiopeople_databinding);
  }
}
