/*
 * Holds only the placeholder binding's root view. The binding itself is not kept, so the
 * placeholder's views cannot be reached through the holder.
 */
package com.nortalix.lib_base.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the placeholder row shown for an empty list.
 */
public class NullViewHolder extends RecyclerView.ViewHolder {

    public NullViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }
}
