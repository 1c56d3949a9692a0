// Stand-in: a small replacement of BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter, only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter that inflates one item layout per row and binds it in {@link #convert}. With an empty
 * view set, an empty list shows that layout as a single row. With a load-more listener, binding the
 * last row asks for the next page (once, until {@link #loadMoreComplete()}) while load-more is enabled.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /** View type of the empty-view row. */
    public static final int EMPTY_VIEW = 0x555;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private int mEmptyLayoutResId;
    private RecyclerView mRecyclerView;
    OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** The adapter keeps {@code data} itself (not a copy). */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Only sets the adapter. The library also keeps the RecyclerView and throws when bound a
        // second time.
        recyclerView.setAdapter(this);
    }

    public void setEmptyView(int layoutResId) {
        mEmptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoadMoreEnable = true;
        mLoading = false;
    }

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnable = enable;
    }

    /** The page asked for has arrived: the next bind of the last row may ask again. */
    public void loadMoreComplete() {
        mLoading = false;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public List<T> getData() {
        return mData;
    }

    /** Replaces the list (kept, not copied; null means empty) and ends any pending load-more. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        // Leaves load-more enabled or disabled as it was. The library turns it back on here when a
        // load-more listener is set.
        mLoading = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int oldSize = mData.size();
        mData.addAll(newData);
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, newData.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (isEmptyShown()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    private boolean isEmptyShown() {
        return mEmptyLayoutResId != 0 && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        return isEmptyShown() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyShown() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getItemLayoutId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        int layout = viewType == EMPTY_VIEW ? mEmptyLayoutResId : getItemLayoutId(viewType);
        K holder = createBaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
        holder.mAdapter = this;
        return holder;
    }

    /** Builds the holder; a subclass whose K is not BaseViewHolder itself overrides this. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Always a plain BaseViewHolder cast to K. The library builds K by reflection, so its
        // subclasses need no override.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, mData.get(position));
        // The next page is requested when the last data row binds, and no loading row is shown.
        // The library appends a load-more footer row and requests when that row binds.
        if (mLoadMoreListener != null && mLoadMoreEnable && !mLoading && position == mData.size() - 1) {
            mLoading = true;
            // Posted: the listener usually changes the data, which must not happen during a layout pass.
            (mRecyclerView != null ? mRecyclerView : holder.itemView).post(mLoadMoreListener::onLoadMoreRequested);
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
