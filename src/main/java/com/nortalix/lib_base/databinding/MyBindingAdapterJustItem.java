/*
 * A simpler binding adapter: one view type, a count equal to the list size, and every row an
 * ItemBindingViewHolder around the given layout. It stores an item click listener for subclasses
 * to wire into their rows, and carries a static helper that sets an image from a resource id.
 */
package com.nortalix.lib_base.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter whose rows are all inflated from one data-binding layout, with no placeholder row.
 * Subclasses bind the rows in onBindViewHolder.
 */
public abstract class MyBindingAdapterJustItem<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context mContext;
    private final int mItemLayoutId;
    protected List<T> mData;
    protected OnItemClickListener mOnItemClickListener;

    public MyBindingAdapterJustItem(Context context, int itemLayoutId) {
        this.mContext = context;
        this.mItemLayoutId = itemLayoutId;
    }

    /** Replaces the rows; the list is kept, not copied. */
    public void setmData(List<T> data) {
        // Null is accepted and shows no rows.
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so a subclass that adds view types must override this as well.
        return new ItemBindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(mContext), mItemLayoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /** Shows the drawable resource ids, or the fallback when ids is 0. */
    public static void showImage1(ImageView iv, int ids, Drawable fallback) {
        // 0 means no resource; for example, showImage1(iv, 0, d) shows d, and a null fallback
        // clears the image.
        if (ids != 0) {
            iv.setImageResource(ids);
        } else {
            iv.setImageDrawable(fallback);
        }
    }
}
