/*
 * Gives typed access to the thirty-six views of the activity_search layout through final fields,
 * and holds one bindable variable, a click listener. Static factories inflate
 * R.layout.activity_search or attach to an existing view, and the overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() before forwarding to the deprecated ones. The
 * listener is read through getClickListener, but its setter is abstract, so a concrete subclass
 * decides how storing it feeds into binding. Because the class is abstract, every factory returns
 * such a subclass, and the views reach the fields only through the constructor.
 */
package com.nortalix.jvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.jvc.R;
import com.nortalix.lib_base.databinding.OnViewClickListener;
import com.nortalix.lib_common_ui.HeadTitleLinearView;
import com.nortalix.lib_common_ui.PowerfulEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  /**
   * The fields from here on come in groups that share a suffix: a ConstraintLayout, a line View, a
   * RecyclerView and two TextViews per suffix. Changing one member of a group usually means
   * checking its siblings.
   */
  @NonNull
  public final ConstraintLayout clAudioaddress;

  @NonNull
  public final ConstraintLayout clAudiofile;

  @NonNull
  public final ConstraintLayout clAudioname;

  @NonNull
  public final ConstraintLayout clAudiopeople;

  @NonNull
  public final ConstraintLayout clAudiotheme;

  @NonNull
  public final ConstraintLayout clSearchType;

  @NonNull
  public final PowerfulEditText etSearch1;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final View lineAudioAddress;

  @NonNull
  public final View lineAudioFile;

  @NonNull
  public final View lineAudioName;

  @NonNull
  public final View lineAudioPeople;

  @NonNull
  public final View lineAudioTheme;

  @NonNull
  public final LinearLayout llSearch1;

  @NonNull
  public final LinearLayout nullView;

  @NonNull
  public final RecyclerView recyclerviewAudioAddress;

  @NonNull
  public final RecyclerView recyclerviewAudioFile;

  @NonNull
  public final RecyclerView recyclerviewAudioName;

  @NonNull
  public final RecyclerView recyclerviewAudioPeople;

  @NonNull
  public final RecyclerView recyclerviewAudioTheme;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final HeadTitleLinearView titleView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAudioAddress;

  @NonNull
  public final TextView tvAudioAddressMore;

  @NonNull
  public final TextView tvAudioFile;

  @NonNull
  public final TextView tvAudioFileMore;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioNameMore;

  @NonNull
  public final TextView tvAudioPeople;

  @NonNull
  public final TextView tvAudioPeopleMore;

  @NonNull
  public final TextView tvAudioTheme;

  @NonNull
  public final TextView tvAudioThemeMore;

  @NonNull
  public final TextView tvTypeContent;

  @Bindable
  protected OnViewClickListener mClickListener;

  /**
   * Thirty-six views arrive by position, including eleven TextView and five RecyclerView
   * parameters. A subclass must pass them in exactly this order, since a mix-up between same-typed
   * arguments compiles and silently binds the wrong view to a field. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clAudioaddress, ConstraintLayout clAudiofile,
      ConstraintLayout clAudioname, ConstraintLayout clAudiopeople,
      ConstraintLayout clAudiotheme, ConstraintLayout clSearchType,
      PowerfulEditText etSearch1, ImageView iv, View lineAudioAddress, View lineAudioFile,
      View lineAudioName, View lineAudioPeople, View lineAudioTheme, LinearLayout llSearch1,
      LinearLayout nullView, RecyclerView recyclerviewAudioAddress,
      RecyclerView recyclerviewAudioFile, RecyclerView recyclerviewAudioName,
      RecyclerView recyclerviewAudioPeople, RecyclerView recyclerviewAudioTheme,
      TwinklingRefreshLayout refreshLayout, ScrollView scroll, HeadTitleLinearView titleView,
      TextView tv, TextView tvAudioAddress, TextView tvAudioAddressMore, TextView tvAudioFile,
      TextView tvAudioFileMore, TextView tvAudioName, TextView tvAudioNameMore,
      TextView tvAudioPeople, TextView tvAudioPeopleMore, TextView tvAudioTheme,
      TextView tvAudioThemeMore, TextView tvTypeContent) {
    // Must come first; the view assignments below only copy references into final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clAudioaddress = clAudioaddress;
    this.clAudiofile = clAudiofile;
    this.clAudioname = clAudioname;
    this.clAudiopeople = clAudiopeople;
    this.clAudiotheme = clAudiotheme;
    this.clSearchType = clSearchType;
    this.etSearch1 = etSearch1;
    this.iv = iv;
    this.lineAudioAddress = lineAudioAddress;
    this.lineAudioFile = lineAudioFile;
    this.lineAudioName = lineAudioName;
    this.lineAudioPeople = lineAudioPeople;
    this.lineAudioTheme = lineAudioTheme;
    this.llSearch1 = llSearch1;
    this.nullView = nullView;
    this.recyclerviewAudioAddress = recyclerviewAudioAddress;
    this.recyclerviewAudioFile = recyclerviewAudioFile;
    this.recyclerviewAudioName = recyclerviewAudioName;
    this.recyclerviewAudioPeople = recyclerviewAudioPeople;
    this.recyclerviewAudioTheme = recyclerviewAudioTheme;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.titleView = titleView;
    this.tv = tv;
    this.tvAudioAddress = tvAudioAddress;
    this.tvAudioAddressMore = tvAudioAddressMore;
    this.tvAudioFile = tvAudioFile;
    this.tvAudioFileMore = tvAudioFileMore;
    this.tvAudioName = tvAudioName;
    this.tvAudioNameMore = tvAudioNameMore;
    this.tvAudioPeople = tvAudioPeople;
    this.tvAudioPeopleMore = tvAudioPeopleMore;
    this.tvAudioTheme = tvAudioTheme;
    this.tvAudioThemeMore = tvAudioThemeMore;
    this.tvTypeContent = tvTypeContent;
  }

  /**
   * Returns whatever was last stored in mClickListener, which stays null until setClickListener
   * has stored a value.
   */
  @Nullable
  public OnViewClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implemented by the concrete subclass. It must write mClickListener for getClickListener to
   * return the new listener, and null is accepted.
   */
  public abstract void setClickListener(@Nullable OnViewClickListener clickListener);

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller need not handle the deprecated parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use DataBindingUtil#setDefaultComponent
   *  to define the default bindingComponent instance for entire application.
   *  @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_search under root, attaching it only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use DataBindingUtil#setDefaultComponent
   *  to define the default bindingComponent instance for entire application.
   *  @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the tree detached, so its root must be added to a hierarchy by
    // the caller.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than creating a new tree.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use DataBindingUtil#setDefaultComponent
   *  to define the default bindingComponent instance for entire application.
   *  @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id links the view to activity_search, and the cast narrows the ViewDataBinding
    // result to this type.
    return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }
}
