/*
 * Declares the typed view handles and the nullable AudioInfo model slot for the
 * item_search_audiotheme_databinding layout, plus static factories that inflate it or attach to a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overload that holds the layout id. The concrete subclass sets the
 * four view fields in its constructor and implements setXmlmodel, which stores the model that
 * getXmlmodel returns.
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

public abstract class ItemSearchAudiothemeDatabindingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView itemInfoTv;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView tvTime;

  /**
   * In the shown code only the subclass's setXmlmodel assigns this, and it may hold null.
   */
  @Bindable
  protected AudioInfo mXmlmodel;

  protected ItemSearchAudiothemeDatabindingBinding(Object _bindingComponent, View _root,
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
  public static ItemSearchAudiothemeDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAudiothemeDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the overloads without root
    // pass null and false.
    return ViewDataBinding.<ItemSearchAudiothemeDatabindingBinding>inflateInternal(inflater, R.layout.item_search_audiotheme_databinding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAudiothemeDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAudiothemeDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAudiothemeDatabindingBinding>inflateInternal(inflater, R.layout.item_search_audiotheme_databinding, null, false, component);
  }

  public static ItemSearchAudiothemeDatabindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAudiothemeDatabindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this fixed layout id, so the view should have been inflated from that layout.
    return (ItemSearchAudiothemeDatabindingBinding)bind(component, view, R.layout.item_search_audiotheme_databinding);
  }
}
