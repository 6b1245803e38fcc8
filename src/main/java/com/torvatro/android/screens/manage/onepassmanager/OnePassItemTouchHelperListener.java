/*
 * Bridges ItemTouchHelper drag gestures to the adapter and a DragNDropLifecycleListener: vertical
 * drags only, no swipes, and a drag starts only from an explicit startDrag call. Each onMove step
 * moves the row on screen through the adapter. When the gesture ends, the listener receives the
 * row's final adapter position once.
 */
package com.torvatro.android.screens.manage.onepassmanager;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class OnePassItemTouchHelperListener extends ItemTouchHelper.Callback {

    private DragNDropLifecycleListener mListener;
    private OnePassManagerAdapter mAdapter;
    private RecyclerView.ViewHolder mTarget;

    /**
     * True once onMove has fired in the current gesture, so a touch that ends without moving
     * reports no stop.
     */
    private boolean mIsMoving;

    public OnePassItemTouchHelperListener(OnePassManagerAdapter adapter, DragNDropLifecycleListener listener) {
        mAdapter = adapter;
        mListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        mIsMoving = true;
        mTarget = target;
        // Rows of different view types never swap; returning false leaves both in place.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());

        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Not supported, no implementation
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Reset after reporting so the next gesture starts clean.
        if (mIsMoving) {
            mListener.onStopDrag(viewHolder.getAdapterPosition());
            mIsMoving = false;
        }
    }
}
