package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.LinearLayout;

/**
 * Action bar view of the older screen layer: a grid of action icons. The generated ActionBarView_
 * inflates action_bar_view into it and binds actionGrid.
 */
public class ActionBarView extends LinearLayout {

    protected GridLayout actionGrid;

    public ActionBarView(Context context) {
        super(context);
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
