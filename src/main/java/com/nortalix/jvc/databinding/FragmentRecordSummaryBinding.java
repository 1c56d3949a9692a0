/*
 * Exposes the twenty-one views of fragment_record_summary as final fields and offers static
 * inflate and bind entry points. The fields are filled once by the constructor, from views a
 * concrete subclass has already located and cast. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_record_summary. The result is
 * therefore whichever concrete binding the layout id resolves to, cast to this type. The overloads
 * without a component argument only add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package com.nortalix.jvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.jvc.R;

public abstract class FragmentRecordSummaryBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout despite the cl prefix. FragmentRecordSummaryBindingImpl fills it from
   * slot 16.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSwitchSummary;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ImageView playStartIv;

  @NonNull
  public final ImageView playStopIv;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the layout's root view, a RelativeLayout, which the concrete class takes from slot 0.
   */
  @NonNull
  public final RelativeLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlEdit;

  @NonNull
  public final TextView tvAudioAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvDoubleSpeak;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives every view already cast by the subclass, in parameter order rather than slot order.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and
   * FragmentRecordSummaryBindingImpl passes 0 for it.
   */
  protected FragmentRecordSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBottom, ConstraintLayout clHeader, CardView cvBottom, ImageView ivClose,
      ImageView ivCloud, ImageView ivEdit, ImageView ivSwitchSummary, NestedScrollView nsv,
      ImageView playStartIv, ImageView playStopIv, RecyclerView recyclerview,
      RelativeLayout refreshLayout, ConstraintLayout rlEdit, TextView tvAudioAddress,
      TextView tvCancel, TextView tvCreateAt, TextView tvDoubleSpeak, TextView tvDuration,
      TextView tvEditTitle, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clHeader = clHeader;
    this.cvBottom = cvBottom;
    this.ivClose = ivClose;
    this.ivCloud = ivCloud;
    this.ivEdit = ivEdit;
    this.ivSwitchSummary = ivSwitchSummary;
    this.nsv = nsv;
    this.playStartIv = playStartIv;
    this.playStopIv = playStopIv;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlEdit = rlEdit;
    this.tvAudioAddress = tvAudioAddress;
    this.tvCancel = tvCancel;
    this.tvCreateAt = tvCreateAt;
    this.tvDoubleSpeak = tvDoubleSpeak;
    this.tvDuration = tvDuration;
    this.tvEditTitle = tvEditTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRecordSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Either way, the layout id decides
    // which binding class is created before the cast to this type.
    return ViewDataBinding.<FragmentRecordSummaryBinding>inflateInternal(inflater, R.layout.fragment_record_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the two-argument variant inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached, and the root element's layout params from the XML
    // are not applied.
    return ViewDataBinding.<FragmentRecordSummaryBinding>inflateInternal(inflater, R.layout.fragment_record_summary, null, false, component);
  }

  @NonNull
  public static FragmentRecordSummaryBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_record_summary for the lookup by layout id and
    // the cast to match.
    return (FragmentRecordSummaryBinding)bind(component, view, R.layout.fragment_record_summary);
  }
}
