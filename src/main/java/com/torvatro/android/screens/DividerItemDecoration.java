/*
 * Draws a horizontal divider drawable under each visible child of a RecyclerView, after the items
 * themselves are drawn. The constructors load the drawable and set its alpha; 255 is fully opaque
 * on the 0 to 255 scale. A negative left or right padding means the RecyclerView's own padding is
 * used at that side.
 */
package com.torvatro.android.screens;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.util.AndroidDeviceUtils;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    // Default opacity for the divider drawable
    private static final int HYDRA2_DIVIDER_ALPHA = 255;
    /**
     * -1 (any negative value) means the RecyclerView's own padding is used at that side. Zero or
     * more is used as given, in pixels.
     */
    private int mDividerLeftPadding = -1;
    private int mDividerRightPadding = -1;

    private Drawable mDivider;

    public DividerItemDecoration(Context context) {
        this(context, -1, -1, R.drawable.list_divider, HYDRA2_DIVIDER_ALPHA);
    }

    public DividerItemDecoration(Context context, int leftPadding, int rightPadding) {
        this(context, leftPadding, rightPadding, R.drawable.list_divider, HYDRA2_DIVIDER_ALPHA);
    }

    public DividerItemDecoration(Context context, int leftPadding, int rightPadding, int resId, int defaultAlpha) {
        // The drawable is loaded once here and reused for every row on every frame.
        mDivider = AndroidDeviceUtils.getDrawable(context, resId);
        // Set the alpha value for the divider drawable.
        mDivider.setAlpha(defaultAlpha);
        mDividerLeftPadding = leftPadding;
        mDividerRightPadding = rightPadding;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left;

        if (mDividerLeftPadding < 0) {
            left = parent.getPaddingLeft();
        } else {
            // A non-negative value is the divider's left x, measured from the RecyclerView's left
            // edge.
            left = mDividerLeftPadding;
        }

        final int right;
        if (mDividerRightPadding < 0) {
            right = parent.getWidth() - parent.getPaddingRight();
        } else {
            // The right padding is taken off the full width. For example, width 1080 and padding
            // 16 give right = 1064.
            right = parent.getWidth() - mDividerRightPadding;
        }

        final int childCount = parent.getChildCount();
        // Loops over the attached children only, so the last visible row gets a divider too and
        // off-screen rows get none.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. For example, bottom 200, margin 8 and height 2 give a
            // band from 208 to 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

}
