/*
 * Declares non-null typed references to the views of the activity_search_second layout, plus the
 * static entry points that inflate or bind that layout. Overloads without a component use
 * DataBindingUtil's default component. The others pass this layout id to ViewDataBinding, which
 * builds the concrete subclass. The constructor only stores what it is given, so which view lands
 * in which field depends on the subclass passing its arguments in parameter order. No variables
 * are declared for this layout.
 */
package com.nortalix.jvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.jvc.R;
import com.nortalix.lib_common_ui.HeadTitleLinearView;
import com.nortalix.lib_common_ui.PowerfulEditText;

public abstract class ActivitySearchSecondBinding extends ViewDataBinding {
  /**
   * ActivitySearchSecondBindingImpl fills this from slot 0, the only view it finds by tag rather
   * than by id.
   */
  @NonNull
  public final ConstraintLayout cl;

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

  /**
   * ActivitySearchSecondBindingImpl casts its slot 4 to this type, so the layout element must be a
   * PowerfulEditText or construction fails with a ClassCastException.
   */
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

  /**
   * This layout's scroll container must be a NestedScrollView, whereas ActivitySearchBindingImpl
   * casts its scroll slot to a plain ScrollView.
   */
  @NonNull
  public final NestedScrollView scroll;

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

  /**
   * Exists only in this layout; ActivitySearchBindingImpl maps no view with this id.
   */
  @NonNull
  public final TextView tvAudioNameSearch;

  @NonNull
  public final TextView tvAudioPeople;

  @NonNull
  public final TextView tvAudioPeopleMore;

  @NonNull
  public final TextView tvAudioTheme;

  /**
   * The binding attaches no click handling to the five "more" views of this layout; any click
   * behaviour has to be set on these fields by the caller.
   */
  @NonNull
  public final TextView tvAudioThemeMore;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass views in
   * exactly this order, because two views of the same type swapped in position would compile and
   * silently land in the wrong fields.
   */
  protected ActivitySearchSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clAudioaddress, ConstraintLayout clAudiofile,
      ConstraintLayout clAudioname, ConstraintLayout clAudiopeople, ConstraintLayout clAudiotheme,
      PowerfulEditText etSearch1, ImageView iv, View lineAudioAddress, View lineAudioFile,
      View lineAudioName, View lineAudioPeople, View lineAudioTheme, LinearLayout llSearch1,
      LinearLayout nullView, RecyclerView recyclerviewAudioAddress,
      RecyclerView recyclerviewAudioFile, RecyclerView recyclerviewAudioName,
      RecyclerView recyclerviewAudioPeople, RecyclerView recyclerviewAudioTheme,
      NestedScrollView scroll, HeadTitleLinearView titleView, TextView tv, TextView tvAudioAddress,
      TextView tvAudioAddressMore, TextView tvAudioFile, TextView tvAudioFileMore,
      TextView tvAudioName, TextView tvAudioNameMore, TextView tvAudioNameSearch,
      TextView tvAudioPeople, TextView tvAudioPeopleMore, TextView tvAudioTheme,
      TextView tvAudioThemeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clAudioaddress = clAudioaddress;
    this.clAudiofile = clAudiofile;
    this.clAudioname = clAudioname;
    this.clAudiopeople = clAudiopeople;
    this.clAudiotheme = clAudiotheme;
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
    this.scroll = scroll;
    this.titleView = titleView;
    this.tv = tv;
    this.tvAudioAddress = tvAudioAddress;
    this.tvAudioAddressMore = tvAudioAddressMore;
    this.tvAudioFile = tvAudioFile;
    this.tvAudioFileMore = tvAudioFileMore;
    this.tvAudioName = tvAudioName;
    this.tvAudioNameMore = tvAudioNameMore;
    this.tvAudioNameSearch = tvAudioNameSearch;
    this.tvAudioPeople = tvAudioPeople;
    this.tvAudioPeopleMore = tvAudioPeopleMore;
    this.tvAudioTheme = tvAudioTheme;
    this.tvAudioThemeMore = tvAudioThemeMore;
  }

  /**
   * Inflates with no parent and without attaching; the new view tree is reached through getRoot.
   */
  @NonNull
  public static ActivitySearchSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static ActivitySearchSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result has this type only because inflateInternal is given this class's own layout id.
    return ViewDataBinding.<ActivitySearchSecondBinding>inflateInternal(inflater, R.layout.activity_search_second, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSecondBinding>inflateInternal(inflater, R.layout.activity_search_second, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_search_second; it is bound with the default
   * component.
   */
  public static ActivitySearchSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout's id is passed, which selects this class's subclass.
    return (ActivitySearchSecondBinding)bind(component, view, R.layout.activity_search_second);
  }
}
