/*
 * Declares the typed view fields and the AudioInfo model for the
 * item_search_audioaddress_databinding layout, along with the static entry points that produce
 * such a binding. Each inflate and bind overload ends in the library's inflateInternal or bind
 * with this layout's resource id, and uses the default component when none is passed. The concrete
 * subclass supplies setXmlmodel and the rendering.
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

/**
 * 地点搜索界面
 *
 */
public abstract class ItemSearchAudioaddressDatabindingBinding extends ViewDataBinding {
    @Bindable
    protected AudioInfo mXmlmodel;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final TextView itemInfoTv;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView tvTime;
    /**
     * The view arguments arrive already cast from the subclass's slot array and are kept as final
     * fields. The implementation passes 0 as the count of observed fields.
     */
    protected ItemSearchAudioaddressDatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl, TextView itemInfoTv, TextView itemName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.itemInfoTv = itemInfoTv;
        this.itemName = itemName;
        this.tvTime = tvTime;
    }
    public abstract void setXmlmodel(@Nullable AudioInfo xmlmodel);
    public AudioInfo getXmlmodel() {
        return mXmlmodel;
    }

    /**
     * For a list row, pass the parent with attachToRoot false, so the row's layout params are
     * computed against the parent without adding the row to it.
     */
    @NonNull
    public static ItemSearchAudioaddressDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchAudioaddressDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchAudioaddressDatabindingBinding>inflateInternal(inflater, R.layout.item_search_audioaddress_databinding, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchAudioaddressDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchAudioaddressDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchAudioaddressDatabindingBinding>inflateInternal(inflater, R.layout.item_search_audioaddress_databinding, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from this same layout.
     */
    public static ItemSearchAudioaddressDatabindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchAudioaddressDatabindingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchAudioaddressDatabindingBinding)bind(component, view, R.layout.item_search_audioaddress_databinding);
    }
}
