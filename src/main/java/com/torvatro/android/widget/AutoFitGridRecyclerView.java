package com.torvatro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid recycler view that shows as many columns of the configured column width
 * as fit into its measured width.
 */
public class AutoFitGridRecyclerView extends BaseRecyclerView {

    /**
     * The number of column
     */
    private int mSpanCount = 1;

    /**
     * The width of a column
     */
    private int mColumnWidth = -1;

    public AutoFitGridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs, or without columnWidth in XML, the width stays -1, so the grid keeps one
        // column.
        if (attrs != null) {
            int[] attrsArray = { android.R.attr.columnWidth   /* 0 */};
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            mColumnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        // Must run after the column width is read; the grid starts with mSpanCount, which is 1 at
        // this point.
        setupLayoutManager();
    }

    public AutoFitGridRecyclerView(Context context) {
        this(context, null, 0);
    }

    public AutoFitGridRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    final void setupLayoutManager() {
        GridLayoutManager glm = new GridLayoutManager(getContext(), mSpanCount);
        setLayoutManager(glm);
    }
    
    @Override
    public final void setAdapter(RecyclerView.Adapter adapter) {
        // The adapter gets the span count current at this call; onMeasure later updates only the
        // layout manager.
        if (adapter instanceof GridRecyclerAdapter) {
            GridRecyclerAdapter ra = (GridRecyclerAdapter)adapter;
            ra.setSpanCount(mSpanCount);
        }
        super.setAdapter(adapter);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so getMeasuredWidth holds this pass's width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // When the column width has been determined which is based on the xml specification,
        // then the number of column can also be calculated based on the current size of the
        // view.
        if (mColumnWidth > 0) {
            // calculate the number of column for the grid
            mSpanCount = Math.max(1, getMeasuredWidth() / mColumnWidth);
            
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                gridLayoutManager.setSpanCount(mSpanCount);
            } else {
                // Only reached when a column width is set and the layout manager has been replaced
                // with one that is not a grid.
                throw new IllegalStateException("When extending this class,  please set a grid layout manager.");
            }
        }
    }
    
    /**
     * Returns the minimum width for each column.
     * 
     * @return The minimum width for each column.
     */
    public int getColumnWidth() {
        return mColumnWidth;
    }
}
