package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Vertical list for overlays: wraps its content but never grows taller than a fixed share of the
 * screen height, scrolling beyond that.
 */
public class MaxFixedHeightVerticalRecyclerView extends TivoVerticalRecyclerView {

    // Share of the display height the list may take at most.
    private static final float MAX_HEIGHT_SCREEN_FRACTION = 0.5f;

    public MaxFixedHeightVerticalRecyclerView(Context context) {
        super(context);
    }

    public MaxFixedHeightVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxFixedHeightVerticalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_HEIGHT_SCREEN_FRACTION);
        int mode = View.MeasureSpec.getMode(heightSpec);
        int size = View.MeasureSpec.getSize(heightSpec);
        if (mode == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight,
                    mode == View.MeasureSpec.EXACTLY ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
