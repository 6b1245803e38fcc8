package com.torvatro.android.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a grid recycler view; the view hands it the number of columns the grid shows.
 */
public abstract class GridRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected int mSpanCount = 1;

    public void setSpanCount(int spanCount) {
        mSpanCount = spanCount;
    }
}
