/*
 * Pairs a RecyclerView holder with the binding that inflated its row, so adapters reach the row's
 * views through getmBinding; itemView is the binding's root.
 */
package com.nortalix.lib_base.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps the row's binding.
 */
public class ItemBindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected final T mBinding;

    public ItemBindingViewHolder(T binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    public T getmBinding() {
        return mBinding;
    }
}
