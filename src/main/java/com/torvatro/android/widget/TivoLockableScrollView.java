package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the info widget layout (R.id.lockableScrollView); InfoWidget_ binds it to its
 * scrollView field.
 */
public class TivoLockableScrollView extends ScrollView {

    public TivoLockableScrollView(Context context) {
        super(context);
    }

    public TivoLockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TivoLockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
