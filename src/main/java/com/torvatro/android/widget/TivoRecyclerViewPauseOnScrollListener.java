/*
 * Scroll listener that forwards each scroll-state change and each scroll offset to the listener
 * supplied at construction.
 */
package com.torvatro.android.widget;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class TivoRecyclerViewPauseOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * May be null, in which case both callbacks do nothing.
     */
    private final RecyclerView.OnScrollListener mExternalListener;

    public TivoRecyclerViewPauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling, RecyclerView.OnScrollListener customListener) {
        mExternalListener = customListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (mExternalListener != null) {
            mExternalListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        if (mExternalListener != null) {
            mExternalListener.onScrolled(view, dx, dy);
        }
    }
}
