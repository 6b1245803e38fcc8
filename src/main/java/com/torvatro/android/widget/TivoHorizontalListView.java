package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Horizontal list: an EmptyCheckRecyclerView laid out by a horizontal LinearLayoutManager.
 */
public class TivoHorizontalListView extends EmptyCheckRecyclerView {

    public TivoHorizontalListView(Context context) {
        super(context);
        init(context);
    }

    public TivoHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TivoHorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    void clearChildViews() {
        // Drops the views and recycled holders of the previous adapter before the new one binds.
        removeAllViews();
        getRecycledViewPool().clear();
    }
}
