/*
 * Fills the player's info panel from a stored VideoPlayerViewModel, but only when toggle finds the
 * panel visible. setVideoPlayerViewModel just keeps the model, so a new model shows only after the
 * next toggle to visible. Each text line hides itself when its value is null or has zero length,
 * and the two dates are formatted in the default locale and time zone.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;

import java.text.DateFormat;
import java.util.Date;

/**
 * The player's info panel: description, genre, cast, first air date and start time of the
 * content that plays. VideoPlayerInfoPanel_ inflates video_player_info_panel and binds the views.
 */
public class VideoPlayerInfoPanel extends LinearLayout {

    protected TivoTextView mVideoDescription;
    protected TivoTextView mVideoGenre;
    protected TivoTextView mCastMembers;
    protected LinearLayout mFirstAirDateLayout;
    protected TivoTextView mFirstAirDate;
    protected TivoTextView mStartTime;

    private VideoPlayerViewModel mVideoPlayerViewModel;

    public VideoPlayerInfoPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPlayerViewModel(VideoPlayerViewModel videoPlayerViewModel) {
        mVideoPlayerViewModel = videoPlayerViewModel;
    }

    /**
     * Fills the panel from the current view model when it shows. VideoPlayerUtils.toggleInfoPanel
     * has already set the panel's new visibility before it calls this.
     */
    public void toggle() {
        // When the panel has just been hidden nothing is refreshed, and the old text stays until
        // it opens again.
        if (getVisibility() == View.VISIBLE) {
            updateViews();
        }
    }

    private void updateViews() {
        // With no model yet the views keep their current contents.
        if (mVideoPlayerViewModel == null) {
            return;
        }
        setText(mVideoDescription, mVideoPlayerViewModel.getDescription());
        setText(mVideoGenre, mVideoPlayerViewModel.getCategoryLabel());
        setText(mCastMembers, mVideoPlayerViewModel.getCreditString());
        double firstAired = mVideoPlayerViewModel.getFirstAiredDate();
        if (mFirstAirDateLayout != null) {
            // A value of zero or less counts as no date; the whole row, label included, is hidden
            // then.
            if (firstAired > 0) {
                // The value is taken as milliseconds since the epoch; the cast to long drops any
                // fraction.
                setText(mFirstAirDate, DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date((long) firstAired)));
                mFirstAirDateLayout.setVisibility(View.VISIBLE);
            } else {
                mFirstAirDateLayout.setVisibility(View.GONE);
            }
        }
        double startTime = mVideoPlayerViewModel.getDisplayStartTime();
        // A start time of zero or less passes null, which hides the line through setText.
        setText(mStartTime, startTime > 0
                ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date((long) startTime))
                : null);
    }

    private static void setText(TivoTextView view, String text) {
        if (view == null) {
            return;
        }
        // Empty text hides the view but leaves its old text in place.
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
