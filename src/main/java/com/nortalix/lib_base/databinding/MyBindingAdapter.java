/*
 * getItemCount and getItemViewType use the same test on the list, so the count and the type of
 * every position always agree. onCreateViewHolder then builds a binding holder for data rows, a
 * NullViewHolder for the placeholder and a bare ProgressBar holder for the footer. Both setters
 * call notifyDataSetChanged, so every row is rebound after a change.
 */
package com.nortalix.lib_base.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.lib_base.R;

import java.util.List;

/**
 * Adapter whose rows are inflated from one data-binding layout. A null or empty list shows one
 * placeholder row (include_null_view, a NullViewHolder); with isShowFooter(true) a non-empty list
 * ends with a loading row. Subclasses bind the rows in onBindViewHolder.
 */
public abstract class MyBindingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_NULL = 3;

    protected final Context mContext;
    private final int mLayoutId;
    private boolean mShowFooter;
    protected List<T> mData;
    /** Called on a tap on the placeholder row, if the subclass wires it. */
    protected OnItemClickListener onNullViewItemClickListener;

    public MyBindingAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.mLayoutId = layoutId;
    }

    /** Replaces the rows; the list is kept, not copied. */
    public void setmData(List<T> data) {
        // Later changes made directly to the passed list show only after another notify call.
        this.mData = data;
        notifyDataSetChanged();
    }

    /** Sets whether a non-empty list ends with a loading row. */
    public void isShowFooter(boolean show) {
        this.mShowFooter = show;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Same test as getItemViewType; for example, a null or empty list gives 1 even when the
        // footer is on.
        if (mData == null || mData.isEmpty()) {
            return 1;
        }
        // For example, 5 items with the footer on gives 6, the last being the footer.
        return mData.size() + (mShowFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mData == null || mData.isEmpty()) {
            return TYPE_NULL;
        }
        // Only the slot past the data gets TYPE_FOOTER; with 5 items, that is position 5.
        return position < mData.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // onBindViewHolder in the subclass also receives the placeholder and footer holders, so it
        // must check the holder type before casting to ItemBindingViewHolder.
        if (viewType == TYPE_ITEM) {
            return new ItemBindingViewHolder<>(DataBindingUtil.inflate(inflater, mLayoutId, parent, false));
        } else if (viewType == TYPE_NULL) {
            return new NullViewHolder(DataBindingUtil.inflate(inflater, R.layout.include_null_view, parent, false));
        }
        // The footer has no layout params of its own; RecyclerView supplies default ones.
        return new RecyclerView.ViewHolder(new ProgressBar(mContext)) {
        };
    }
}
