package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Placeholder shown in place of a strip that has no content. The generated EmptyStripView_
 * inflates empty_container_layout into it, binds mEmptyStripImage and then calls onViewsReady.
 */
public class EmptyStripView extends LinearLayout {

    protected ImageView mEmptyStripImage;

    public EmptyStripView(Context context) {
        super(context);
    }

    public EmptyStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called once the views are bound; the image comes from the layout itself, so nothing more is
     * set up here.
     */
    protected void onViewsReady() {
    }
}
