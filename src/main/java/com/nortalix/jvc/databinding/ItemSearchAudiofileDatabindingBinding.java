/*
 * Holds the root ConstraintLayout, three TextViews and the AudioInfo model for the
 * item_search_audiofile_databinding layout, along with static factories that build the binding.
 * Inflate overloads without a component pass the default one, and those that take a component are
 * deprecated. Every path goes through the library with this layout's resource id.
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
 * 文件名称搜索
 *
 */
public abstract class ItemSearchAudiofileDatabindingBinding extends ViewDataBinding {
    /**
     * The rendering subclass reads this in executeBindings. It may be null, in which case the
     * item's texts are built from default values.
     */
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
     * The subclass hands over its slots in this order: root, info text, name, time.
     */
    protected ItemSearchAudiofileDatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl, TextView itemInfoTv, TextView itemName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.itemInfoTv = itemInfoTv;
        this.itemName = itemName;
        this.tvTime = tvTime;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views change
     * later rather than at once.
     */
    public abstract void setXmlmodel(@Nullable AudioInfo xmlmodel);
    public AudioInfo getXmlmodel() {
        return mXmlmodel;
    }

    @NonNull
    public static ItemSearchAudiofileDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchAudiofileDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchAudiofileDatabindingBinding>inflateInternal(inflater, R.layout.item_search_audiofile_databinding, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's XML layout params cannot be resolved against one.
     */
    @NonNull
    public static ItemSearchAudiofileDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchAudiofileDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchAudiofileDatabindingBinding>inflateInternal(inflater, R.layout.item_search_audiofile_databinding, null, false, component);
    }
    public static ItemSearchAudiofileDatabindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use this on a view already inflated from this layout; the result is cast to this type.
     */
    @Deprecated
    public static ItemSearchAudiofileDatabindingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchAudiofileDatabindingBinding)bind(component, view, R.layout.item_search_audiofile_databinding);
    }
}
