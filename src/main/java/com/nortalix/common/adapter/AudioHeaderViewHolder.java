/*
 * Wraps a data-binding object as a RecyclerView view holder, keeping the binding for later access
 * and passing clicks to an optional item listener along with the holder's position.
 */
package com.nortalix.common.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.lib_base.databinding.OnItemClickListener;

public class AudioHeaderViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder implements View.OnClickListener{
    /**
     * viewdatabinding
     */
    protected final T mBinding;

    public OnItemClickListener mOnItemClickListener;

    public AudioHeaderViewHolder(T binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    public T getmBinding() {
        return this.mBinding;
    }


    /**
     * Does nothing until a listener has been assigned to the public field. getPosition() supplies
     * the position RecyclerView currently reports for this holder.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, getPosition());
        }
    }

}
