/*
 * Binds a VideoPlayerViewModel into the TV top controls and turns taps into calls on the inherited
 * mVideoPlayerController and mVideoPlayerTopControlsListener. onViewsInjected runs on the bound
 * views: it hides the info widget and attaches the caption and info-anchor handlers.
 * setVideoPlayerViewModel then copies the title, subtitle, channel number and call sign into the
 * views and mirrors caption availability and state. The info widget's own visibility is the only
 * record of whether the panel is open. Each handler skips a controller or listener that is null.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;

/**
 * Top controls of the player on TV-sized screens: title, subtitle and channel of the playing show,
 * the closed-caption toggle, the info panel toggle and the done button. TvVideoPlayerTopControlsWidget_
 * inflates video_player_top_controls_tv, binds the views and calls onViewsInjected().
 */
public class TvVideoPlayerTopControlsWidget extends BaseVideoPlayerTopControlWidget
{
    protected TivoTextView videoTitle;
    protected TivoTextView videoSubtitle;
    protected TivoTextView channelNumber;
    protected ViewSwitcher channelIconSwitcher;
    protected ImageView channelLogoImage;
    protected TivoTextView channelLogoText;
    protected ImageView closedCaptionButton;
    protected TivoTextView ccText;
    protected LinearLayout doneButton;
    protected VideoPlayerInfoWidget videoPlayerInfoWidget;
    protected ImageView infoPanelAnchor;

    public TvVideoPlayerTopControlsWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    protected void onViewsInjected()
    {
        // Starts hidden, so the first tap on the info anchor takes the else branch and opens the
        // panel.
        videoPlayerInfoWidget.setVisibility(View.GONE);
        closedCaptionButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With no controller, or no captions on the stream, the tap does nothing and the
                // button keeps its last shown state.
                if (mVideoPlayerController != null && mVideoPlayerController.hasClosedCaptions())
                {
                    // toggleClosedCaption returns the new state, which then drives both the button
                    // selection and the CC label.
                    showClosedCaptionState(mVideoPlayerController.toggleClosedCaption());
                }
            }
        });
        infoPanelAnchor.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The panel's current visibility picks the direction. Going through showInfoPanel
                // and hideInfoPanel also tells the listener.
                if (videoPlayerInfoWidget.getVisibility() == View.VISIBLE)
                {
                    hideInfoPanel();
                }
                else
                {
                    showInfoPanel();
                }
            }
        });
    }

    protected void onDoneClicked()
    {
        // Without a controller the done tap is ignored.
        if (mVideoPlayerController != null)
        {
            mVideoPlayerController.clickDoneButton();
        }
    }

    private void showClosedCaptionState(boolean enabled)
    {
        closedCaptionButton.setSelected(enabled);
        // GONE rather than INVISIBLE, so the label takes no layout space while captions are off.
        ccText.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVideoPlayerViewModel(VideoPlayerViewModel videoPlayerViewModel)
    {
        super.setVideoPlayerViewModel(videoPlayerViewModel);
        // The base class still receives a null model, but the views here keep whatever they showed
        // before.
        if (videoPlayerViewModel == null)
        {
            return;
        }
        TivoTitleModel title = videoPlayerViewModel.getTitle();
        // A missing title model clears the title text instead of failing.
        videoTitle.setText(title == null ? null : title.getTitle());
        String subtitle = (title == null) ? null : title.getSubtitle();
        videoSubtitle.setText(subtitle);
        // A subtitle that is null or has zero length hides the line so it takes no space.
        videoSubtitle.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        channelNumber.setText(videoPlayerViewModel.getChannelNumber());
        // The call sign stands in for the channel logo.
        channelLogoText.setText(videoPlayerViewModel.getChannelCallSign());
        // Selects the switcher child by its index among the children, so the call-sign text shows
        // rather than the logo image.
        channelIconSwitcher.setDisplayedChild(channelIconSwitcher.indexOfChild(channelLogoText));
        closedCaptionButton.setVisibility(videoPlayerViewModel.isCCAvailable() ? View.VISIBLE : View.GONE);
        // Applies the model's caption state even when the button is hidden, so button and label
        // stay in step with the model.
        showClosedCaptionState(videoPlayerViewModel.isCCEnabled());
        videoPlayerInfoWidget.setVideoPlayerViewModel(videoPlayerViewModel);
    }

    @Override
    public void showInfoPanel()
    {
        videoPlayerInfoWidget.setVisibility(View.VISIBLE);
        // The panel opens even when no listener is set; only the notification is skipped.
        if (mVideoPlayerTopControlsListener != null)
        {
            mVideoPlayerTopControlsListener.onInfoToggled(true);
        }
    }

    @Override
    public void hideInfoPanel()
    {
        videoPlayerInfoWidget.setVisibility(View.GONE);
        if (mVideoPlayerTopControlsListener != null)
        {
            mVideoPlayerTopControlsListener.onInfoToggled(false);
        }
    }
}
