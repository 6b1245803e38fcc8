/*
 * Plain SeekBar subclass whose three constructors only forward to SeekBar's, adding no state or
 * behaviour of its own.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The video player's position seek bar (videoPlayerSeekBar in video_player_bottom_panel_hydra).
 */
public class TivoSeekBarWidget extends SeekBar {

    public TivoSeekBarWidget(Context context) {
        super(context);
    }

    public TivoSeekBarWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Forwarding this form keeps any default style attribute given by a caller.
     */
    public TivoSeekBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
