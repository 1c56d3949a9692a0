/*
 * Declares the data-binding type for the activity_ai_summary layout: eleven final view references
 * that the constructor fills once, plus static inflate and bind methods that create an instance or
 * attach one to a view. Overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads hand the layout id to ViewDataBinding.
 */
package com.nortalix.jvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.jvc.R;
import com.nortalix.lib_common_ui.HeadTitleLinearView;

@SuppressWarnings("unchecked")
public abstract class ActivityAiSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAudioTitle;

  @NonNull
  public final FrameLayout flBtmLayout;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llBtmNotify;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeadTitleLinearView titleView;

  @NonNull
  public final TextView tvAiNotice;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final TextView tvRecordLocation;

  @NonNull
  public final TextView tvRecordTitle;

  /**
   * Takes the views that the subclass has already looked up, in a fixed parameter order, and
   * stores each one. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityAiSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAudioTitle, FrameLayout flBtmLayout, ImageView ivLoading,
      LinearLayout llBtmNotify, RecyclerView rvList, HeadTitleLinearView titleView,
      TextView tvAiNotice, TextView tvMsg, TextView tvRecordDate, TextView tvRecordLocation,
      TextView tvRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudioTitle = clAudioTitle;
    this.flBtmLayout = flBtmLayout;
    this.ivLoading = ivLoading;
    this.llBtmNotify = llBtmNotify;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvAiNotice = tvAiNotice;
    this.tvMsg = tvMsg;
    this.tvRecordDate = tvRecordDate;
    this.tvRecordLocation = tvRecordLocation;
    this.tvRecordTitle = tvRecordTitle;
  }

  @NonNull
  public static ActivityAiSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent; when false, parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_ai_summary and returns the binding made for it, typed as this class.
    return ViewDataBinding.<ActivityAiSummaryBinding>inflateInternal(inflater, R.layout.activity_ai_summary, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAiSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAiSummaryBinding>inflateInternal(inflater, R.layout.activity_ai_summary, null, false, component);
  }

  public static ActivityAiSummaryBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_ai_summary instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding class from the layout id, so the cast holds only for
    // views from activity_ai_summary.
    return (ActivityAiSummaryBinding)bind(component, view, R.layout.activity_ai_summary);
  }
}
