/*
 * Holds the eight id-bearing views of fragment_plan_recommend as final, non-null fields: two
 * LoadingButtons, a DotIndicatorView, a ViewPager, an ImageView and three TextViews. A subclass
 * constructor supplies them in the order of its parameters, and inflate builds the layout with the
 * default binding component, attaching it to root only when attachToRoot is true.
 */
package com.nortalix.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortalix.lib_common_ui.DotIndicatorView;
import com.nortalix.lib_common_ui.LoadingButton;
import com.nortalix.set.R;

/**
 * Binding for fragment_plan_recommend, the plan offer sheet. No variables.
 */
public abstract class FragmentPlanRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnDoCancel;

  @NonNull
  public final LoadingButton btnDoNotCancel;

  @NonNull
  public final DotIndicatorView divPlan;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPlan;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass each found view by
   * matching name, not by its position in the layout; the two LoadingButtons and the three
   * TextViews sit side by side, and swapping two of the same type would still compile.
   */
  protected FragmentPlanRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnDoCancel, LoadingButton btnDoNotCancel, DotIndicatorView divPlan,
      ImageView ivClose, TextView tvAgreement, TextView tvMsg, TextView tvTitle, ViewPager vpPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoCancel = btnDoCancel;
    this.btnDoNotCancel = btnDoNotCancel;
    this.divPlan = divPlan;
    this.ivClose = ivClose;
    this.tvAgreement = tvAgreement;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.vpPlan = vpPlan;
  }

  @NonNull
  public static FragmentPlanRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPlanRecommendBinding>inflateInternal(inflater, R.layout.fragment_plan_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
