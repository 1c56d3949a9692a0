/*
 * Declares the typed binding for a card item layout: eight views exposed as final fields and one
 * bindable model, a MyCardsList.CardDetail held in mXmlmodel. Subclasses implement setXmlmodel to
 * store the model and schedule a rebind, while getXmlmodel only returns the stored reference. The
 * static inflate and bind overloads create or attach the binding for R.layout.item_card_detail,
 * with the component-free versions passing DataBindingUtil.getDefaultComponent().
 */
package com.nortalix.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nortalix.common.model.MyCardsList;
import com.nortalix.set.R;

public abstract class ItemCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTypeDesc;

  @Bindable
  protected MyCardsList.CardDetail mXmlmodel;

  protected ItemCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cl, ImageView ivBg, ImageView ivShare, ImageView ivTag, TextView tvCode,
      TextView tvTime, TextView tvTimeDesc, TextView tvTypeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivBg = ivBg;
    this.ivShare = ivShare;
    this.ivTag = ivTag;
    this.tvCode = tvCode;
    this.tvTime = tvTime;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTypeDesc = tvTypeDesc;
  }

  /**
   * Implementations must store the value in mXmlmodel, since getXmlmodel reads only that field.
   */
  public abstract void setXmlmodel(@Nullable MyCardsList.CardDetail xmlmodel);

  @Nullable
  public MyCardsList.CardDetail getXmlmodel() {
    // Returns null when no model has been set yet.
    return mXmlmodel;
  }

  @NonNull
  public static ItemCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardDetailBinding>inflateInternal(inflater, R.layout.item_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params from a parent are not applied and the
    // caller must attach the view.
    return ViewDataBinding.<ItemCardDetailBinding>inflateInternal(inflater, R.layout.item_card_detail, null, false, component);
  }

  public static ItemCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardDetailBinding)bind(component, view, R.layout.item_card_detail);
  }
}
