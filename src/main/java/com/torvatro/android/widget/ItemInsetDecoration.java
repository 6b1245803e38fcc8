/*
 * Gives every RecyclerView item an offset of half the configured spacing on each side, using
 * either one value for all sides or four explicit values. The RecyclerView is also padded once by
 * the same halves. Adjacent items end up a full spacing apart, and the outer edge also gets a full
 * spacing from item offset plus parent padding.
 */
package com.torvatro.android.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/*
 * This ItemDecoration will add Item spacing (offsets) to the RecyclerView.
 */

public class ItemInsetDecoration extends RecyclerView.ItemDecoration {
    protected static final String TAG = "ItemSpacingDecoration";

    protected int mItemSpacing;
    protected int mTop;
    protected int mLeft;
    protected int mRight;
    protected int mBottom;

    /**
     * Selects which fields getItemOffsets and onDraw read. It is true for the four-side
     * constructor and false for the single-spacing one, and the unused set stays 0.
     */
    private boolean mIsExplicitDimenSpecified;

    private boolean addedPaddingToParent = false;

    public ItemInsetDecoration(int itemSpacing) {
        mItemSpacing = itemSpacing;
        mIsExplicitDimenSpecified = false;
    }

    public ItemInsetDecoration(int top, int left, int bottom, int right) {
        mTop = top;
        mLeft = left;
        mBottom = bottom;
        mRight = right;
        mIsExplicitDimenSpecified = true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if ( mIsExplicitDimenSpecified) {
            // Integer division truncates odd values: mLeft of 5 gives 2 per side, so neighbours
            // end up 4 apart rather than 5.
            outRect.left = mLeft / 2;
            outRect.right = mRight / 2;
            outRect.top = mTop / 2;
            outRect.bottom = mBottom / 2;
        } else {
            outRect.left = mItemSpacing / 2;
            outRect.right = mItemSpacing / 2;
            outRect.top = mItemSpacing / 2;
            outRect.bottom = mItemSpacing / 2;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // The padding is added on the first draw only. The flag belongs to this decoration
        // instance, so it is shared by every RecyclerView the instance decorates.
        if (!addedPaddingToParent) {
            if ( mIsExplicitDimenSpecified) {
                // Adds to the parent's existing padding instead of replacing it.
                parent.setPadding(parent.getPaddingLeft() + mLeft / 2,
                                  parent.getPaddingTop() + mTop / 2,
                                  parent.getPaddingRight() + mRight / 2,
                                  parent.getPaddingBottom() + mBottom / 2);
            } else {
                parent.setPadding(parent.getPaddingLeft() + mItemSpacing / 2,
                                  parent.getPaddingTop() + mItemSpacing / 2,
                                  parent.getPaddingRight() + mItemSpacing / 2,
                                  parent.getPaddingBottom() + mItemSpacing / 2);
            }
            addedPaddingToParent = true;
        }
    }
}
