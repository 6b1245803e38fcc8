package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that holds the guide's channel view. Its callers (the channel list screen) only
 * bind it from guide_channel, so it carries no more than the inflation constructors.
 */
public class GestureInterceptingLinearLayout extends LinearLayout {

    public GestureInterceptingLinearLayout(Context context) {
        super(context);
    }

    public GestureInterceptingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureInterceptingLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
