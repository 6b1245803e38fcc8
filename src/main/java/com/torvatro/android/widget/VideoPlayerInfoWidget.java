package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;

/**
 * The info panel under the TV player's top controls: the description of the playing show. It is
 * shown and hidden from the info anchor of TvVideoPlayerTopControlsWidget.
 */
public class VideoPlayerInfoWidget extends LinearLayout
{
    private final TextView mDescriptionView;

    public VideoPlayerInfoWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDescriptionView = new TivoTextView(context);
        addView(mDescriptionView);
    }

    public void setVideoPlayerViewModel(VideoPlayerViewModel videoPlayerViewModel)
    {
        mDescriptionView.setText(videoPlayerViewModel == null ? null : videoPlayerViewModel.getDescription());
    }
}
