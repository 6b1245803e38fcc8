/*
 * Builds the poster half of the content info pane from a content model and a ContentUtils helper
 * that already holds that content. setData makes the widget visible, loads the poster and shows
 * the airing-info gradient for every content, then, only for non-series content, hands the status
 * icon, airing text, channel logo, play button, recorded-span bar and resolution icon to
 * ContentUtils. clearView hides or blanks those same views for reuse. It does not change the
 * widget's own visibility, so setData must run again to bring the pane back.
 */
package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.screens.content.ContentUtils;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IProviderSelectedListener;

/**
 * Poster half of the info pane: the poster image with the airing info, status and resolution
 * icons, channel logo, play button with its source menu and the recorded-span bar. The views are
 * bound by PosterWidget_ from poster_widget.
 */
public class PosterWidget extends LinearLayout
{
    TivoImageView poster;
    AppCompatImageView statusIcon;
    TivoTextView airingInfo;
    AppCompatImageView resolutionImageView;
    TivoImageView channelLogo;
    AppCompatImageView playIcon;
    TivoSingleLineFadeSuffixTextView contentPlaySource;
    LinearLayout sourceDropDownLayout;
    RecordingStatusProgressWidget recordingStatusWidget;
    View airingInfoGradient;
    LinearLayout airingInfoLayout;

    public PosterWidget(Context context)
    {
        super(context);
    }

    public PosterWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public PosterWidget(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    void setData(ContentViewModel contentViewModel, ContentUtils contentUtils, IProviderSelectedListener providerSelectedListener)
    {
        setVisibility(View.VISIBLE);
        contentUtils.setContentPosterImage(poster);
        airingInfoGradient.setVisibility(View.VISIBLE);
        // Airing status, channel, play, recorded span and resolution apply only to non-series
        // content.
        if (!contentViewModel.isSeries())
        {
            contentUtils.setAirInfoStatusIndicator(statusIcon);
            contentUtils.setAiringInfo(airingInfo, airingInfoLayout);
            contentUtils.setChannelLogo(channelLogo);
            // The play button and source menu are set only when the content offers a WATCH action
            // and adult content need not be hidden. Otherwise playIcon keeps whatever state
            // clearView left.
            if (contentViewModel.getActionListModel().existsAction(ActionType.WATCH)
                    && !contentViewModel.shouldObscureAdultContent())
            {
                // The widget's context must be a FragmentActivity for this cast to succeed.
                contentUtils.setPlayButtonAndSubmenu((FragmentActivity) getContext(), playIcon, sourceDropDownLayout, contentPlaySource,
                        providerSelectedListener);
            }
            // This rebuilds the bar every time. A span of 0.25 to 0.75 gives three segments
            // weighted 0.25 track, 0.5 accent and 0.25 track. Without a recording model the bar is
            // hidden.
            recordingStatusWidget.setRecordingStatusProgress(contentViewModel);
            ContentUtils.setResolutionIcon(resolutionImageView, contentViewModel.getResolutionType());
        }
    }

    void clearView()
    {
        poster.setVisibility(View.GONE);
        statusIcon.setVisibility(View.GONE);
        airingInfo.setText("");
        airingInfoGradient.setVisibility(View.GONE);
        resolutionImageView.setVisibility(View.GONE);
        channelLogo.setVisibility(View.GONE);
        playIcon.setVisibility(View.GONE);
        sourceDropDownLayout.setVisibility(View.GONE);
        contentPlaySource.setText("");
        // Only the bar's segments are removed here, and its visibility is left unchanged. The next
        // setRecordingStatusProgress call decides whether it is shown.
        recordingStatusWidget.removeAllViews();
    }

    View getPlayIconView()
    {
        return playIcon;
    }
}
