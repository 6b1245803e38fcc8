package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Vertical list of rows (the strip lists of the browse screens). A plain ListView: its users set
 * the adapter, the single choice mode, the checked row and scroll it with
 * smoothScrollToPositionFromTop.
 */
public class TivoVerticalListView extends ListView {

    public TivoVerticalListView(Context context) {
        super(context);
    }

    public TivoVerticalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TivoVerticalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
