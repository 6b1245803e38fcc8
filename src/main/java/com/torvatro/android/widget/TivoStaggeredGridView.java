package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Vertical staggered grid: an EmptyCheckRecyclerView laid out by a vertical
 * StaggeredGridLayoutManager. The number of columns starts at one and is set with setSpanCount.
 */
public class TivoStaggeredGridView extends EmptyCheckRecyclerView {

    private static final int DEFAULT_SPAN_COUNT = 1;

    public TivoStaggeredGridView(Context context) {
        super(context);
        init();
    }

    public TivoStaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TivoStaggeredGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new StaggeredGridLayoutManager(DEFAULT_SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * Sets the number of columns of the grid; the layout manager lays out again with it.
     */
    public void setSpanCount(int spanCount) {
        ((StaggeredGridLayoutManager) getLayoutManager()).setSpanCount(Math.max(1, spanCount));
    }

    @Override
    void clearChildViews() {
        // Drops the views and recycled holders of the previous adapter before the new one binds.
        removeAllViews();
        getRecycledViewPool().clear();
    }
}
