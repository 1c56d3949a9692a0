/*
 * Declares the AudioInfo model and five typed views for the item_search_audioname_databinding
 * layout, along with factories that either inflate the layout or wrap an existing view as this
 * binding. All overloads reach the library with this layout's resource id and fall back to the
 * default component. The subclass decides how the model fills the views.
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

public abstract class ItemSearchAudionameDatabindingBinding extends ViewDataBinding {
    /**
     * The subclass reads this when it rebinds. It is set only through setXmlmodel, so every change
     * is announced and a rebind is scheduled.
     */
    @Bindable
    protected AudioInfo mXmlmodel;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final TextView itemInfoAddress;
    @NonNull
    public final TextView itemInfoDuration;
    @NonNull
    public final TextView itemInfoTv;
    @NonNull
    public final TextView itemName;
    /**
     * This parameter order fixes how the subclass must hand over its slots: the root, then
     * address, duration, info and name.
     */
    protected ItemSearchAudionameDatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl, TextView itemInfoAddress, TextView itemInfoDuration, TextView itemInfoTv, TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.itemInfoAddress = itemInfoAddress;
        this.itemInfoDuration = itemInfoDuration;
        this.itemInfoTv = itemInfoTv;
        this.itemName = itemName;
    }
    public abstract void setXmlmodel(@Nullable AudioInfo xmlmodel);
    public AudioInfo getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemSearchAudionameDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchAudionameDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated row to root at once, which a RecyclerView
        // does itself, so adapters pass false.
        return ViewDataBinding.<ItemSearchAudionameDatabindingBinding>inflateInternal(inflater, R.layout.item_search_audioname_databinding, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchAudionameDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchAudionameDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchAudionameDatabindingBinding>inflateInternal(inflater, R.layout.item_search_audioname_databinding, null, false, component);
    }
    public static ItemSearchAudionameDatabindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast on the returned binding assumes the view was inflated from this layout.
     */
    @Deprecated
    public static ItemSearchAudionameDatabindingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchAudionameDatabindingBinding)bind(component, view, R.layout.item_search_audioname_databinding);
    }
}
