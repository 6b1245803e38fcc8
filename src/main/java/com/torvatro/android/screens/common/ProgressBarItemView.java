package com.torvatro.android.screens.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Special subview used to visualize the progress of a recorded item.
 * Its layout is inflated by the generated subclass {@code ProgressBarItemView_}.
 */
public class ProgressBarItemView extends LinearLayout {

    /**
     * This is the only constructor, so the view is created either from XML or through
     * ProgressBarItemView_.build.
     */
    public ProgressBarItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
