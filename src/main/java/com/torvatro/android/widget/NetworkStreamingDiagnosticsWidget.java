package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Network diagnostics overlay of the older screen layer: the streaming bitrate, the video quality
 * icon and a pin button. The generated NetworkStreamingDiagnosticsWidget_ inflates
 * network_streaming_diagnostics_widget into it, binds the three views and calls onViewsInjected.
 */
public class NetworkStreamingDiagnosticsWidget extends LinearLayout {

    protected TivoTextView bitrateView;
    protected ImageView pinButton;
    protected LinearLayout videoQualityIcon;

    public NetworkStreamingDiagnosticsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pin button toggles its own selected state, which marks the overlay as pinned.
     */
    protected void onViewsInjected() {
        if (pinButton != null) {
            pinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                }
            });
        }
    }
}
