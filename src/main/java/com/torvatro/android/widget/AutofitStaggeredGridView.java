package com.torvatro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Vertical staggered grid that shows as many columns of the configured column width
 * (android:columnWidth) as fit into its measured width; without a column width it keeps one column.
 */
public class AutofitStaggeredGridView extends EmptyCheckRecyclerView {

    /**
     * The number of columns
     */
    private int mSpanCount = 1;

    /**
     * The width of a column
     */
    private int mColumnWidth = -1;

    public AutofitStaggeredGridView(Context context) {
        this(context, null, 0);
    }

    public AutofitStaggeredGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutofitStaggeredGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            int[] attrsArray = { android.R.attr.columnWidth };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            mColumnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        setLayoutManager(new StaggeredGridLayoutManager(mSpanCount, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mColumnWidth > 0) {
            int spanCount = Math.max(1, getMeasuredWidth() / mColumnWidth);
            if (spanCount != mSpanCount) {
                mSpanCount = spanCount;
                ((StaggeredGridLayoutManager) getLayoutManager()).setSpanCount(mSpanCount);
            }
        }
    }

    @Override
    void clearChildViews() {
        // Drops the views and recycled holders of the previous adapter before the new one binds.
        removeAllViews();
        getRecycledViewPool().clear();
    }
}
