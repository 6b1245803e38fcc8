/*
 * Adds top space above the first adapter item and bottom space below the last, each only when its
 * padding is positive.
 */
package com.torvatro.android.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PositionOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int mFirstItemTopPadding;
    private final int mLastItemBottomPadding;

    public PositionOffsetDecoration(int firstItemTopPadding, int lastItemBottomPadding) {
        mFirstItemTopPadding = firstItemTopPadding;
        mLastItemBottomPadding = lastItemBottomPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int p = parent.getChildAdapterPosition(view);
        // With a single item, position 0 takes the first branch and the last-item bottom padding
        // is not applied.
        if (p == 0 && mFirstItemTopPadding > 0) {
            outRect.top = mFirstItemTopPadding;
        } else if (p == parent.getAdapter().getItemCount() - 1 && mLastItemBottomPadding > 0) {
            outRect.bottom = mLastItemBottomPadding;
        }
    }
}
