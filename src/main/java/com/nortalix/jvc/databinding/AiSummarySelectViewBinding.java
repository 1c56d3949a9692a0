/*
 * Declares non-null typed references to seven views of the ai_summary_select_view layout,
 * including a LoadingButton, a DialogTitleView and a RecyclerView, plus the static inflate and
 * bind entry points for that layout. Overloads without a component use DataBindingUtil's default
 * component and end in inflateInternal or bind with this layout id. The constructor stores the
 * views in the order a subclass passes them. No variables are declared.
 */
package com.nortalix.jvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.jvc.R;
import com.nortalix.lib_common_ui.DialogTitleView;
import com.nortalix.lib_common_ui.LoadingButton;

public abstract class AiSummarySelectViewBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnSave;

  @NonNull
  public final ConstraintLayout clAudioSave;

  @NonNull
  public final DialogTitleView dtvTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvScenes;

  @NonNull
  public final TextView tvModeAll;

  @NonNull
  public final TextView tvModePoint;

  /**
   * Views arrive in alphabetical order of the field names; a subclass passing them in a different
   * order would put views in the wrong fields.
   */
  protected AiSummarySelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnSave, ConstraintLayout clAudioSave, DialogTitleView dtvTitle,
      LinearLayout llContent, RecyclerView rvScenes, TextView tvModeAll, TextView tvModePoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clAudioSave = clAudioSave;
    this.dtvTitle = dtvTitle;
    this.llContent = llContent;
    this.rvScenes = rvScenes;
    this.tvModeAll = tvModeAll;
    this.tvModePoint = tvModePoint;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static AiSummarySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false only supplies layout parameters for the inflated root,
   * as with LayoutInflater.
   */
  @NonNull
  public static AiSummarySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AiSummarySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has this type only because this class's own layout id is passed.
    return ViewDataBinding.<AiSummarySelectViewBinding>inflateInternal(inflater, R.layout.ai_summary_select_view, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static AiSummarySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AiSummarySelectViewBinding>inflateInternal(inflater, R.layout.ai_summary_select_view, null, false, component);
  }

  /**
   * Expects a view already inflated from ai_summary_select_view; it is bound with the default
   * component.
   */
  public static AiSummarySelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiSummarySelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id selecting this class's subclass.
    return (AiSummarySelectViewBinding)bind(component, view, R.layout.ai_summary_select_view);
  }
}
