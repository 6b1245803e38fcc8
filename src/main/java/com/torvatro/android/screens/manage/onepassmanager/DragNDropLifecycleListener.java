package com.torvatro.android.screens.manage.onepassmanager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks for one reorder drag of a row, raised by the adapter and the touch helper and handled
 * by the fragment.
 */
public interface DragNDropLifecycleListener {

    /**
     * Called when item was start dragging by user.
     *
     * @param viewHolder The dragged item {@link com.torvatro.android.adapter.RecyclerViewBaseAdapter.ViewHolder}
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

    /**
     * Called when item was stopped being dragged by user.
     *
     * @param itemPosition Position of the dragged item
     */
    void onStopDrag(int itemPosition);

}
