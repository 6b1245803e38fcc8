package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list: an EmptyCheckRecyclerView laid out by a vertical LinearLayoutManager.
 */
public class TivoVerticalRecyclerView extends EmptyCheckRecyclerView {

    public TivoVerticalRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public TivoVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TivoVerticalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    void clearChildViews() {
        // Drops the views and recycled holders of the previous adapter before the new one binds.
        removeAllViews();
        getRecycledViewPool().clear();
    }
}
