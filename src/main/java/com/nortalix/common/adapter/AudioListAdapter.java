/*
 * Shows a list of audio beans in a RecyclerView using three view types: a header row, a normal
 * row, and one full-size placeholder shown when the list is null or empty. The layout ids passed
 * to the constructor choose the header and row layouts, and setmData swaps in a whole list. The
 * add and remove methods change that same list in place and send matching insert or remove
 * notifications. Click and long-click listeners are kept in public fields for the holders or
 * callers to use.
 */
package com.nortalix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.common.R;
import com.nortalix.common.model.AudioListBean;
import com.nortalix.lib_base.databinding.ItemBindingViewHolder;
import com.nortalix.lib_base.databinding.NullViewHolder;
import com.nortalix.lib_base.databinding.OnItemClickListener;
import com.nortalix.lib_base.databinding.OnItemLongClickListener;

import java.util.List;
import java.util.Random;

public class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AudioListBean> mData;
    private Context mContext;
    private int layoutId;
    private int headerId;
    public OnItemClickListener mOnItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    /**
     * Replaced on every onCreateViewHolder call, so it only ever holds the most recently inflated
     * binding.
     */
    ViewDataBinding binding;
    Random mRandom = new Random(System.currentTimeMillis());

    public AudioListAdapter(Context mContext, int layoutId,int headerId) {
        this.mContext = mContext;
        this.layoutId = layoutId;
        this.headerId = headerId;
    }

    public void setmData(List<AudioListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty or missing list still counts as one item, which is the slot for the placeholder
        // view.
        return mData == null || mData.size() == 0 ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 3 for the placeholder, 4 for a bean flagged isHeader and 1 for any other bean;
        // onCreateViewHolder maps these codes to layouts.
        return mData == null || mData.size() == 0 ? 3 : mData.get(position).isHeader? 4 :1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 4 uses the header layout and type 1 the row layout. Any other code, including the
        // placeholder's 3, falls through to the null view.
        if (viewType == 4) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), headerId, parent, false);

            return new AudioHeaderViewHolder(binding);
        } else if (viewType == 1) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);

            return new ItemBindingViewHolder(binding);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.include_null_view, parent, false);
            // The null view is stretched to fill the parent so the empty state covers the whole
            // list area.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            return new NullViewHolder(binding);
        }
    }

    public AudioListBean getItem(int position) {
        // Returns null only when no list was set. On an empty list, position 0 is the placeholder
        // row, which has no bean, so get would throw.
        return mData == null ? null : mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 添加一个元素
     */
    public void add(AudioListBean item) {
        // This needs a mutable list from setmData. The insert is reported at the new last index,
        // for example 5 after growing from 5 to 6 items.
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    /**
     * 往特定位置，添加一个元素
     */
    public void add(int position, AudioListBean item) {

        // The list must be set and position must lie between 0 and size inclusive, or List.add
        // throws.
        mData.add(position, item);
        notifyItemInserted(position);
    }

    // 删除动画期间禁止再次删除
    boolean isDeleteAble = true;

    /**
     * 删除一个元素
     */
    public void remove(int dataPosition, final int adapterPosition) {
        // Also requires a list to have been set, because a null mData throws here.
        if (mData.size() == 0){
            return;
        }
        // The flag blocks further removals while the delete animation runs. A background thread
        // re-enables it after 120 ms, so quick repeated calls in that window are ignored.
        if (isDeleteAble) {
            isDeleteAble = false;
            mData.remove(dataPosition);
            notifyItemRemoved(adapterPosition);
            // Rebinds the rows from the removed position onward so the positions they show stay
            // current.
            notifyItemRangeChanged(adapterPosition, getItemCount());

            new Thread(() -> {
                try {
                    Thread.sleep(120);
                    isDeleteAble = true;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
        }

    }

    /**
     * 删除一个元素
     */
    public void remove(AudioListBean deleteItem) {
        // Each pass removes at most the first remaining match. For example, with [A, A, B] and A,
        // pass 0 leaves [A, B], pass 1 leaves [B], and the loop ends because i reaches the size.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.contains(deleteItem)) {
                int indexItem = mData.indexOf(deleteItem);
                mData.remove(deleteItem);
                notifyItemRemoved(indexItem);
                notifyItemRangeChanged(indexItem, getItemCount());
            }
        }
    }

}
