/*
 * Adapts ItemTouchHelper's callback to a three-step listener for dragging rows up and down.
 * onSelectedChanged reports the row picked up, onMove reports each step as the row passes a
 * neighbour, and clearView reports the drop. This class never touches the adapter, so onItemMove
 * has to move the data and notify the adapter. With no listener set, drags still run but nobody is
 * told.
 */
package com.nortalix.jvc.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag to reorder a vertical list (long press starts the drag; no swipe). The steps of the drag
 * go to the OnItemTouchListener.
 */
public class ItemTouchCallBack extends ItemTouchHelper.Callback {

    private OnItemTouchListener mListener;

    public void setOnItemTouchListener(OnItemTouchListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only UP and DOWN in the drag mask and 0 for swipe, so rows never swipe away and onSwiped
        // is never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // The result is true whether or not a listener exists, which tells ItemTouchHelper that
        // the move was made so it goes on with the drag.
        if (mListener != null) {
            // Binding-adapter positions can be RecyclerView.NO_POSITION (-1) while an adapter
            // update is pending; they are passed on unchecked.
            mListener.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the start of a drag is reported. When the drag ends, the idle state arrives with a
        // null holder, which this check filters out; the drop is reported by clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null && mListener != null) {
            mListener.onItemSelected(viewHolder.getBindingAdapterPosition());
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Runs once the drop or cancel animation has finished, so onItemFinished comes after the
        // last onItemMove.
        super.clearView(recyclerView, viewHolder);
        if (mListener != null) {
            mListener.onItemFinished();
        }
    }

    /** The steps of a drag. */
    public interface OnItemTouchListener {
        /** A row was picked up (long press). */
        void onItemSelected(int position);

        /** The picked-up row moved one place, from fromPosition to toPosition. */
        void onItemMove(int fromPosition, int toPosition);

        /** The row was dropped. */
        void onItemFinished();
    }
}
