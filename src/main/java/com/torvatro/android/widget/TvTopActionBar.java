package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Top action bar of the older screen layer: the app logo and a title. The generated
 * TvTopActionBar_ inflates tv_action_bar into it and binds appLogo and title.
 */
public class TvTopActionBar extends LinearLayout {

    protected ImageView appLogo;
    protected TivoTextView title;

    public TvTopActionBar(Context context) {
        super(context);
    }

    public TvTopActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvTopActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
