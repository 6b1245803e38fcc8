package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.torvatro.android.adapter.OrderableListAdapter;

/**
 * A ListView whose rows can be dragged to a new place. The adapter (an OrderableListAdapter)
 * calls setReorderStartPosition when a row's reorder handle is touched or the row is long
 * pressed; from then until the finger lifts, moving over another row swaps the dragged row with
 * it through the adapter's swapElements. Reordering works only in reorder mode (on by default).
 */
public class OrderableListView extends ListView {

    private boolean mInReorderMode = true;
    private int mDragPosition = INVALID_POSITION;

    public OrderableListView(Context context) {
        super(context);
    }

    public OrderableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInReorderMode(boolean inReorderMode) {
        mInReorderMode = inReorderMode;
        if (!inReorderMode) {
            mDragPosition = INVALID_POSITION;
        }
    }

    public void setReorderStartPosition(int position) {
        if (mInReorderMode && getOrderableAdapter() != null) {
            mDragPosition = position;
        }
    }

    private OrderableListAdapter getOrderableAdapter() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof OrderableListAdapter ? (OrderableListAdapter) adapter : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isDragging() && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // A drag is under way: the moves belong to the reorder, not to scrolling or the rows.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDragging()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragTo((int) ev.getX(), (int) ev.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragPosition = INVALID_POSITION;
                // Let the list finish its own touch state (pressed rows, long-press checks).
                super.onTouchEvent(ev);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean isDragging() {
        return mInReorderMode && mDragPosition != INVALID_POSITION;
    }

    private void dragTo(int x, int y) {
        OrderableListAdapter adapter = getOrderableAdapter();
        if (adapter == null) {
            mDragPosition = INVALID_POSITION;
            return;
        }
        int target = pointToPosition(x, y);
        if (target == INVALID_POSITION) {
            return;
        }
        // Positions count the headers; the adapter's elements start after them.
        int headers = getHeaderViewsCount();
        int from = mDragPosition;
        int to = target - headers;
        if (to < 0 || to >= adapter.getCount() || to == from) {
            return;
        }
        // Move one step at a time so the rows in between keep their order.
        int step = to > from ? 1 : -1;
        for (int i = from; i != to; i += step) {
            adapter.swapElements(i, i + step);
        }
        mDragPosition = to;
        adapter.notifyDataSetChanged();
    }
}
