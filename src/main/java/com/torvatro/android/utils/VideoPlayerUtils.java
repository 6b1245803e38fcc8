package com.torvatro.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.VideoPlayerInfoPanel;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;
import com.torvatro.uimodels.stream.TranscoderTimedMetaData;
import com.torvatro.uimodels.utils.SharedPrefConstants;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoFormatUtils;

import java.util.ArrayList;

/**
 * VideoPlayerUtils contains video player specific utility code;
 * for example code to set UI elements on the video player screen
 */
public class VideoPlayerUtils {
    private static final String TAG = "VideoPlayerUtils";
    private static final boolean DEFAULT_CC_VALUE = false;
    /**
     * An index below every valid list position, used to mean that no text track is selected.
     */
    public static final int TEXT_TRACKS_OFF_INDEX = -1;

    /**
     * Sets the title in the video player layout
     *
     * @param videoPlayerTitleTextView layout item that is being updated
     * @param videoPlayerViewModel model containing update data
     */
    public static void setTitle(TivoSingleLineFadeSuffixTextView videoPlayerTitleTextView,
                                final VideoPlayerViewModel videoPlayerViewModel) {

        if (videoPlayerTitleTextView != null && videoPlayerViewModel != null) {
            String title = null;
            String movieYear = null;
            boolean shouldObscureAdultContent =
                    videoPlayerViewModel.shouldObscureAdultContent();
            // An obscured title never shows the movie year, because movieYear is only filled in
            // the non-obscured branch.
            if (shouldObscureAdultContent) {
                title = videoPlayerTitleTextView.getContext().getResources()
                        .getString(R.string.CONTENT_OBSCURED_TITLE);
            } else {
                TivoTitleModel tivoTitleModel = videoPlayerViewModel.getTitle();
                if (tivoTitleModel != null) {
                    title = tivoTitleModel.getTitle();
                    if (TivoTextUtils.hasText(tivoTitleModel.getMovieYear())) {
                        movieYear = tivoTitleModel.getMovieYear();
                    }
                }
            }
            CharSequence lockedUnlockedIcon = null;

            //set locked/unlocked icon, if available
            switch (videoPlayerViewModel.getParentalControlContentLockState()) {

                case LOCKED:
                    lockedUnlockedIcon =
                            TivoTextUtils.getDrawableSpan(AndroidDeviceUtils.getDrawable(
                                    videoPlayerTitleTextView.getContext(), R.drawable.ic_pc_locked));
                    break;
                case UNLOCKED:
                    lockedUnlockedIcon =
                            TivoTextUtils.getDrawableSpan(AndroidDeviceUtils.getDrawable(
                                    videoPlayerTitleTextView.getContext(), R.drawable.ic_pc_unlocked));
                    break;
            }

            // When there is no title, the view is not updated and keeps its previous text.
            if(title != null) {
                if(movieYear != null && lockedUnlockedIcon != null) {
                    // The trailing space after the year separates it from the lock icon span.
                    // Likewise, the space after the title below separates the title from the icon
                    // when there is no year.
                    videoPlayerTitleTextView.setTextWithEndingText(title, movieYear + " ", lockedUnlockedIcon);
                } else if(movieYear != null) {
                    videoPlayerTitleTextView.setTextWithEndingText(title, movieYear);
                } else if(lockedUnlockedIcon != null) {
                    videoPlayerTitleTextView.setTextWithEndingText(title + " ", lockedUnlockedIcon);
                } else {
                    videoPlayerTitleTextView.setText(title);
                }
            }
        } else {
            TivoLogger.e(VideoPlayerUtils.class.getName(),
                    " setTitle - videoPlayerTitleTextView or videoPlayerViewModel is null " +
                            videoPlayerTitleTextView + " " + videoPlayerViewModel);
        }
    }

    /**
     * Sets the subtitle in the video player layout
     *
     * @param videoPlayerSubtitleTextView layout that is being updated
     * @param videoPlayerViewModel model containing update data
     */
    public static void setSubtitle(TivoTextView videoPlayerSubtitleTextView,
                                   final VideoPlayerViewModel videoPlayerViewModel) {
        // Unlike setTitle, this method does not check for null, so both arguments must be
        // non-null.
        boolean shouldObscureAdultContent = videoPlayerViewModel.shouldObscureAdultContent();
        if (shouldObscureAdultContent) {
            videoPlayerSubtitleTextView.setVisibility(View.GONE);
        } else {
            //if there is a subtitle, then format it in (quotes)
            String videoPlayerSubtitle = videoPlayerViewModel.getSubTitle();
            if (TivoTextUtils.hasText(videoPlayerSubtitle)) {
                // The quotes are added before both format calls, so the displayed text and the
                // content description both use the quoted subtitle.
                videoPlayerSubtitle = TivoTextUtils.addQuotes(videoPlayerSubtitle);
                TivoFormatUtils.setAbbreviatedSeasonAndEpisodeTitle(
                        videoPlayerSubtitleTextView.getContext(), videoPlayerSubtitleTextView, videoPlayerSubtitle,
                        videoPlayerViewModel.getSeasonNumber(), videoPlayerViewModel.getEpisodeNumber());
                TivoFormatUtils.setSeasonAndEpisodeContentDescription(videoPlayerSubtitleTextView.getContext(),
                        videoPlayerSubtitleTextView, videoPlayerSubtitle,
                        videoPlayerViewModel.getSeasonNumber(), videoPlayerViewModel.getEpisodeNumber());
                videoPlayerSubtitleTextView.setVisibility(View.VISIBLE);
            } else {
                videoPlayerSubtitleTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the channel (either the channel call sign (if the logo is absent) or the channel logo)
     * in the video player layout
     *
     * @param channelNumberSectionViewSwitcher layout section containing call sign and logo
     * @param channelLogoImageView channel logo image view
     * @param width Desired width for the channel logo image
     * @param height Desired hight for the channel logo image
     * @param channelCallSignTextView channel call sign text view
     * @param channelNumberTextView channel number text view
     * @param videoPlayerViewModel video player update data
     */
    public static void setChannelLogoAndNumber(
        final ViewSwitcher channelNumberSectionViewSwitcher,
        final TivoImageView channelLogoImageView,
        final int width,
        final int height,
        final TivoTextView channelCallSignTextView,
        final TivoTextView channelNumberTextView,
        final VideoPlayerViewModel videoPlayerViewModel) {

        String channelNumber = videoPlayerViewModel.getChannelNumber();

        //if logo is available, begin loading it in the TivoImageView
        if (videoPlayerViewModel.getChannelLogoUrl(width, height) != null) {
            // getChannelLogoUrl is called a second time with the same width and height as the null
            // check above.
            String url = videoPlayerViewModel.getChannelLogoUrl(width, height);

            TivoImageUtils.loadUrlForChannelLogo(url, channelLogoImageView, new TivoImageView.LoadingListener() {

                @Override
                public void onLoadStarted() {
                    //nothing to do here
                }

                @Override
                public void onLoadFinished(Bitmap bitmap) {
                    //set channel logo to be the active child
                    channelNumberSectionViewSwitcher.setDisplayedChild(channelNumberSectionViewSwitcher.indexOfChild(
                            channelLogoImageView));
                    // Clears the call sign so stale text from an earlier fallback does not remain
                    // behind the logo.
                    channelCallSignTextView.setText("");
                }

                @Override
                public void onLoadCancelled() {
                    setupChannelLogoNotLoaded(channelNumberSectionViewSwitcher, channelCallSignTextView, videoPlayerViewModel);
                }

                @Override
                public void onLoadFailed() {
                    setupChannelLogoNotLoaded(channelNumberSectionViewSwitcher, channelCallSignTextView, videoPlayerViewModel);
                }
            });
        }
        //else if logo is not available, add call sign
        else {
            setupChannelLogoNotLoaded(channelNumberSectionViewSwitcher, channelCallSignTextView, videoPlayerViewModel);
        }

        //set the channel number
        StringBuffer channelNumberBuffer = new StringBuffer();
        if (TivoTextUtils.hasText(channelNumber)) {
            channelNumberBuffer.append(channelNumber);
        }

        channelNumberTextView.setText(channelNumberBuffer.toString());
    }

    /**
     * Sets the channel resolution type icon in the video player layout
     *
     * @param videoPlayerChannelResolutionTypeIcon channel resolution type icon that is part of the UI
     * @param videoPlayerViewModel model containing the update data
     *
     */
    public static void setChannelResolutionTypeIcon(final ImageView videoPlayerChannelResolutionTypeIcon,
                                                    final VideoPlayerViewModel videoPlayerViewModel) {
        Integer drawableId = ImageViewUtils.getDrawableIdForResolutionType(videoPlayerViewModel.getResolutionType());
        // A resource ID of 0 means no drawable is mapped for this resolution type. In that case
        // the icon and description fall back to plain HD or SD based on isHd().
        if (drawableId != 0) {
            videoPlayerChannelResolutionTypeIcon.setImageResource(drawableId);
            videoPlayerChannelResolutionTypeIcon.setContentDescription(ImageViewUtils.getContentDescriptionForResolutionType(
                    videoPlayerChannelResolutionTypeIcon.getContext(), videoPlayerViewModel.getResolutionType()));
        } else {
            videoPlayerChannelResolutionTypeIcon.setImageResource(videoPlayerViewModel.isHd() ? R.drawable.ic_hd :
                    R.drawable.ic_sd);
            videoPlayerChannelResolutionTypeIcon.setContentDescription(ImageViewUtils.getContentDescriptionForResolutionType(
                    videoPlayerChannelResolutionTypeIcon.getContext(),
                    videoPlayerViewModel.isHd() ? ResolutionType.HD : ResolutionType.SD));
        }
    }

    /**
     * Private helper function that is used to setup the layout UI for the channel call sign when the
     * channel logo fails/is absent
     *
     * @param viewSwitcherContainer layout being updated
     * @param callSignTextView call sign text update param
     * @param videoPlayerViewModel model containing update data
     */
    private static void setupChannelLogoNotLoaded(
            final ViewSwitcher viewSwitcherContainer, final TivoTextView callSignTextView, final VideoPlayerViewModel videoPlayerViewModel) {
        // If there is no call sign, the switcher and text view are left as they were.
        if (videoPlayerViewModel != null && TivoTextUtils.hasText(videoPlayerViewModel.getChannelCallSign())) {
            callSignTextView.setText(videoPlayerViewModel.getChannelCallSign());
            viewSwitcherContainer.setDisplayedChild(viewSwitcherContainer.indexOfChild(callSignTextView));
        }
    }

    /**
     * Toggles the watch channel button in the video player layout; if a button is unavailable the
     * method shows the unavailable icon; if a button is available, the method sets the button's icon
     *
     * @param watchOnTvButtonImageView watch channel button layout item that is being updated
     * @param videoPlayerViewModel model containing update data
     */
     public static void setWatchOnTvButton(
            final ImageView watchOnTvButtonImageView,
            final VideoPlayerViewModel videoPlayerViewModel) {

        ActionListModel actionListModel = videoPlayerViewModel.getActionListModel();
        // With no action list, the button keeps its current state.
        if (actionListModel != null) {

            //check if there is a watch channel button associated with the model
            Action action = actionListModel.getAction(ActionType.WATCH_FROM_MYSHOWS);
            // When the action exists, the button is made visible. When the action is missing, only
            // the drawable changes and visibility is left as it was.
            if (action != null) {

                watchOnTvButtonImageView.setVisibility(View.VISIBLE);
                //if the button is enabled, set its icon to the active state
                if (action.isEnabled()) {

                    watchOnTvButtonImageView.setImageResource(R.drawable.ic_player_tv);
                } else {
                    //if the button is disabled, make it have a disabled state
                    watchOnTvButtonImageView.setImageResource(R.drawable.ic_player_tv_unavailable);

                }
            } else {
                //if there is no watch channel button associated with the model, make the button
                //have a disabled state
                watchOnTvButtonImageView.setImageResource(R.drawable.video_player_source_tv_disabled);
            }
        }
    }

    /**
     * Toggles the CC button in the video player layout
     *
     * @param ccButtonImageView CC button layout item that is being updated
     * @param isCCAvailable whether CC is available for this stream
     * @param isCCEnabled whether CC is enabled for this stream
     */
    public static void setCCButton(
            final ImageView ccButtonImageView,
            final boolean isCCAvailable,
            final boolean isCCEnabled) {

        // The enabled/disabled icon is only applied when CC is available. A hidden button keeps
        // its previous icon.
        if (isCCAvailable) {
            ccButtonImageView.setVisibility(View.VISIBLE);
            setCCIcon(ccButtonImageView, isCCEnabled);
        } else {
            ccButtonImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the Subtitles button in the video player
     *
     * @param subtitlesButtonImageView Subtitles button layout item that is being updated
     * @param areSubtitlesAvailable whether subtitles are available for this stream
     * @param areSubtitlesEnabled whether subtitles are enabled for this stream
     */
    private static void setSubtitlesButton(
            final ImageView subtitlesButtonImageView,
            final boolean areSubtitlesAvailable,
            final boolean areSubtitlesEnabled) {

        // The Subtitles button is shown even when no subtitles are available. In that case it
        // carries the unavailable icon and description instead of being hidden.
        subtitlesButtonImageView.setVisibility(View.VISIBLE);

        if (areSubtitlesAvailable) {
            setSubtitlesIcon(subtitlesButtonImageView, areSubtitlesEnabled);
        } else {
            subtitlesButtonImageView.setImageResource(R.drawable.ic_player_subtitles_unavailable);
            subtitlesButtonImageView.setContentDescription(subtitlesButtonImageView.getResources()
                    .getString(R.string.ACCESSIBILITY_VIDEOPLAYER_SUBTITLES_UNAVAILABLE));
        }
    }

    /**
     * Toggles the AD button in the video player layout, based on whether audio description is available
     *
     * @param adButtonImageView AD button layout item that is being updated
     * @param videoPlayerViewModel video player VM;
     * @param transcoderTimedMetaData stream MD if master video player VM is missing data
     * @param videoPlayerController VideoPlayerController object to determine which audio tracks are
     * available
     */
    public static void setADButton(final ImageView adButtonImageView,
                                   VideoPlayerViewModel videoPlayerViewModel,
                                   TranscoderTimedMetaData transcoderTimedMetaData,
                                   IVideoPlayerController videoPlayerController) {

        // Stays GONE when the view model is null or AD is unavailable. The visibility is written
        // exactly once, at the end.
        int visibility = View.GONE;
        if (videoPlayerViewModel != null) {

            if (videoPlayerViewModel.isADAvailable()) {

                // Sources are checked in this order: stream metadata, then the view model, then
                // the player controller. The first two need more than one audio track, but the
                // controller only needs at least one, and it is only consulted when the view model
                // supports player audio tracks.
                if (transcoderTimedMetaData != null &&
                        transcoderTimedMetaData.getAudioTrackListModel() != null &&
                        transcoderTimedMetaData.getAudioTrackListModel().getCount() > 1) {
                    visibility = View.VISIBLE;
                } else if (videoPlayerViewModel.getAudioTrackListModel() != null &&
                        videoPlayerViewModel.getAudioTrackListModel().getCount() > 1) {
                    visibility = View.VISIBLE;
                } else if (videoPlayerViewModel.supportsVideoPlayerAudioTracks() &&
                        videoPlayerController != null && videoPlayerController.getVideoPlayerAudioTrackModel() != null &&
                        videoPlayerController.getVideoPlayerAudioTrackModel().getCount() > 0) {
                    visibility = View.VISIBLE;
                }
                // The AD icon is set whenever AD is available, even if no audio-track source
                // qualifies and the button stays GONE.
                adButtonImageView.setImageResource(R.drawable.ic_player_audio_description_on);
            }
        }

        adButtonImageView.setVisibility(visibility);
    }

    /**
     * Helper method that toggles the icons in the cc button
     * @param ccButtonImageView ImageView that is being updated
     * @param isCCEnabled not whether CC is available, but whether it is enabled in this this model
     */
    private static void setCCIcon(final ImageView ccButtonImageView, final boolean isCCEnabled) {

        //if CC is enabled toggle the button to have a highlighted/pressable state
        //and set its content description
        if (isCCEnabled) {
            ccButtonImageView.setImageResource(R.drawable.ic_player_closed_captioning_on);
            ccButtonImageView.setContentDescription(ccButtonImageView.getResources()
                .getString(R.string.ACCESSIBILITY_VIDEOPLAYER_CC_ENABLED));
        } else {
            //if CC is disabled, toggle the button to have a non-highlighted state
            ccButtonImageView.setImageResource(R.drawable.ic_player_closed_captioning_available);
            ccButtonImageView.setContentDescription(ccButtonImageView.getResources()
                .getString(R.string.ACCESSIBILITY_VIDEOPLAYER_CC_DISABLED));
        }
    }

    /*
     * Set the state of the CC button to the desired state.
     */
    public static void setCCStatus(TivoTextView ccButtonTextView, boolean on) {
        int stringId = on ? R.string.ON : R.string.OFF;
        String status = ccButtonTextView.getContext().getString(stringId);

        // Set the text.
        ccButtonTextView.setText(ccButtonTextView.getContext().getString(R.string.STREAMING_CLOSE_CAPTION,
                status));

        // Find the part of the text where "ON/OFF" starts.
        // Then set the color of the text from there to the end.
        int endIndex = ccButtonTextView.getText().length();
        // The ON/OFF span starts at text length minus status length, so this only works while
        // STREAMING_CLOSE_CAPTION puts the status at the very end of the formatted string. For
        // example, "CC: ON" has length 6 and "ON" has length 2, so the colour covers indices 4 to
        // 6.
        int startIndex = ccButtonTextView.getText().length() - status.length();
        Spannable spannable = new SpannableString(ccButtonTextView.getText());
        spannable.setSpan(new ForegroundColorSpan(ccButtonTextView.getContext().getResources().getColor(R.color.F1_TEXT_COLOR)),
                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the new text.
        ccButtonTextView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * Sets the visibility of the info panel and causes the info button in the main view of the
     * video player to be toggled
     * @param isVisible true, if the info panel is visible; false, otherwise
     */
    public static void setInfoPanelVisibility(final VideoPlayerInfoPanel infoPanel, final ImageView infoImageView,
                                              boolean isVisible) {
        // With no panel, the info icon is also left unchanged.
        if (infoPanel == null)
            return;
        // isVisible is the panel's current state. Passing true hides the panel and restores the
        // plain info icon; passing false shows the panel and shows the selected icon.
        int newResource = isVisible ? R.drawable.ic_info : R.drawable.ic_info_selected;
        int infoVisibility = isVisible ? View.GONE : View.VISIBLE;
        if (infoImageView != null) {
            infoImageView.setImageResource(newResource);
        }
        infoPanel.setVisibility(infoVisibility);
    }

    /**
     * Called when the info button in the player toggles; this method toggles the info panel and
     * causes the info button state to be changed in the main view of the video player
     *
     * @param infoPanel the info panel that is being toggled
     * @param infoImageView the image view from the main video player that reps the info button
     * @param videoPlayerViewModel the model containing the update data
     */
    public static void toggleInfoPanel(final VideoPlayerInfoPanel infoPanel, final ImageView infoImageView,
                                       final VideoPlayerViewModel videoPlayerViewModel) {
        infoPanel.setVideoPlayerViewModel(videoPlayerViewModel);
        // The visibility is read before toggle() runs, so it reflects the panel's state before
        // this toggle. The view model is set first so the panel has current data when it changes
        // state.
        setInfoPanelVisibility(infoPanel, infoImageView, infoPanel.getVisibility() == View.VISIBLE);
        infoPanel.toggle();
    }

    /**
     * Toggles the text tracks (closed captions/subtitles) buttons in the video player layout,
     * depending on whether multiple subtitles are supported
     *
     * @param ccButtonImageView CC button layout item that is being updated
     * @param subtitlesButtonImageView Subtitles button layout item that is being updated
     * @param videoPlayerController VideoPlayerController object to determine whether CC is available
     */
    public static void setTextTracksButton(final ImageView ccButtonImageView,
                                           final ImageView subtitlesButtonImageView,
                                           final IVideoPlayerController videoPlayerController,
                                           final boolean isCCEnabled,
                                           final boolean areSubtitlesEnabled) {

        TivoLogger.d(TAG, " setTextTracksButton ccEnabled = " + isCCEnabled +
            " subtitlesEnabeld = " + areSubtitlesEnabled);

        // With no controller, both buttons keep whatever state they already had.
        if (videoPlayerController != null) {

            // Check if multiple subtitles are supported
            if (PartnerResProviderWrapper.isMultipleSubtitlesSupported()) {

                setTextTracksButtonForMultipleSubtitlesEnabledPartners(ccButtonImageView, subtitlesButtonImageView,
                        videoPlayerController, isCCEnabled, areSubtitlesEnabled);
            } else {
                setTextTracksButtonForMultipleSubtitlesDisabledPartners(ccButtonImageView, subtitlesButtonImageView,
                        videoPlayerController, isCCEnabled);
            }
        }
    }

    /**
     * Sets the text tracks button for when only 1 text track is supported.
     *
     * @param ccButtonImageView CC button layout item that is being updated
     * @param subtitlesButtonImageView Subtitles button layout item that is being updated
     * @param videoPlayerController VideoPlayerController object to determine whether subtitle tracks are available
     * @param isCCEnabled whether close-captioning is enabled
     */
    private static void setTextTracksButtonForMultipleSubtitlesDisabledPartners(final ImageView ccButtonImageView,
                                                                         final ImageView subtitlesButtonImageView,
                                                                         final IVideoPlayerController videoPlayerController,
                                                                         final boolean isCCEnabled) {
        // Partner does not support multiple subtitles, so just use CC to show close-captioning
        // and hide the Subtitles button.
        subtitlesButtonImageView.setVisibility(View.GONE);
        // For these partners, the availability of the CC button follows the subtitle track count.
        // The Subtitles button is always hidden.
        if (videoPlayerController.getSubtitlesCount() > 0) {
            // Show CC button if subtitle tracks are available
            setCCButton(ccButtonImageView, true, isCCEnabled);
        } else {
            setCCButton(ccButtonImageView, false, isCCEnabled);
        }
    }

    /**
     * Sets the text tracks button as per multiple subtitles supporting behavior.
     *
     * @param ccButtonImageView CC button layout item that is being updated
     * @param subtitlesButtonImageView Subtitles button layout item that is being updated
     * @param videoPlayerController VideoPlayerController object to determine which subtitle tracks are available
     * @param isCCEnabled whether closed-captioning is enabled
     * @param areSubtitlesEnabled whether subtitles are enabled
     */
    private static void setTextTracksButtonForMultipleSubtitlesEnabledPartners(final ImageView ccButtonImageView,
                                                                        final ImageView subtitlesButtonImageView,
                                                                        final IVideoPlayerController videoPlayerController,
                                                                        final boolean isCCEnabled,
                                                                        final boolean areSubtitlesEnabled) {
        // Partner support multiple subtitles
        if (videoPlayerController.getSelectableSubtitlesCount() > 0) {
            // Show the Subtitles button.
            ccButtonImageView.setVisibility(View.GONE);
            setSubtitlesButton(subtitlesButtonImageView, true, areSubtitlesEnabled);
        } else if (videoPlayerController.getClosedCaptionsCount() > 0) {
            // No selectable subtitle tracks were found; show the CC button.
            subtitlesButtonImageView.setVisibility(View.GONE);
            setCCButton(ccButtonImageView, true, isCCEnabled);
        } else {
            // No subtitle tracks nor closed-captioning tracks were found;
            // default to showing the Subtitles button, but disabled.
            ccButtonImageView.setVisibility(View.GONE);
            setSubtitlesButton(subtitlesButtonImageView, false, areSubtitlesEnabled);
        }
    }

    /**
     * Utility method for determining the user's preference for closed captions
     *
     * @return the user's preference for closed captions
     */
    public static boolean isCCEnabledUserPreference() {

        // Falls back to false when the user has never stored a closed-caption preference.
        return ModelFactory.getSharedPreferences().getBool(SharedPrefConstants.PREFERENCE_VIDEO_PLAYER_CLOSED_CAPTION,
            DEFAULT_CC_VALUE);
    }

    /**
     * Sets the subtitles button icon based on the given parameter.
     * @param view the subtitles button being updated
     * @param on whether subtitles are enabled
     */
    public static void setSubtitlesIcon(ImageView view, boolean on) {

        if (on) {
            view.setImageResource(R.drawable.ic_player_subtitles_on);
            view.setContentDescription(view.getResources()
                    .getString(R.string.ACCESSIBILITY_VIDEOPLAYER_SUBTITLES_ENABLED));
        }
        else {
            view.setImageResource(R.drawable.ic_player_subtitles_off);
            view.setContentDescription(view.getResources()
                    .getString(R.string.ACCESSIBILITY_VIDEOPLAYER_SUBTITLES_DISABLED));
        }
    }

    public static void showTrickplayRestriction(Context context, VideoPlayerViewModel viewModel) {

        // Create the restriction strings
        ArrayList<String> restrictions = new ArrayList<String>();
        if (!viewModel.isFastForwardable()) {
            restrictions.add(context.getString(R.string.VIDEO_PLAYER_RESTRICTION_FF));
        }
        if (!viewModel.isRewindable()) {
            restrictions.add(context.getString(R.string.VIDEO_PLAYER_RESTRICTION_REW));
        }
        if (!viewModel.isPausable()) {
            restrictions.add(context.getString(R.string.VIDEO_PLAYER_RESTRICTION_PAUSE));
        }

        // When fast forward, rewind and pause are all allowed, the list is empty and no toast is
        // shown.
        if (restrictions.size() > 0) {
            String restrictionsText = "";
            // Builds an English-style list. With three restrictions the result is "A, B and C": ",
            // " goes after every item before the second-to-last, and the localized AND word goes
            // after the second-to-last. Two restrictions give "A and B", and one gives just "A".
            for (int i = 0; i < restrictions.size(); i ++) {
                restrictionsText += restrictions.get(i);
                if (restrictions.size() > 1) {
                    if (i == restrictions.size() - 2){
                        restrictionsText += " " + context.getString(R.string.VIDEO_PLAYER_RESTRICTION_AND) + " ";
                    } else if (i < restrictions.size() - 1) {
                        restrictionsText += ", ";
                    }
                }
            }

            // Create the message string
            String message;
            // The single and multiple message templates both receive the already-joined list. Only
            // the template choice depends on the count.
            if (restrictions.size() > 1) {
                message = context.getString(R.string.VIDEO_PLAYER_MULTIPLE_RESTRICTIONS, restrictionsText);
            } else {
                message = context.getString(R.string.VIDEO_PLAYER_SINGLE_RESTRICTION, restrictionsText);
            }
            TivoToastUtils.showBigCenteredToast(context, message, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Used to check if contentswitch viewmodel isCatchingUp
     * @param videoPlayerViewModel the video player viewmodel to check
     */
    public static boolean isCatchingUp(VideoPlayerViewModel videoPlayerViewModel) {
        boolean catchingUp = false;
        // Reports false when there is no view model or it does not support content switching. Only
        // content-switch models are converted and queried.
        if (videoPlayerViewModel != null && videoPlayerViewModel.supportsContentSwitch()) {
            catchingUp = ModelFactory.getVideoPlayerViewModelConverter()
                    .getContentSwitchVideoPlayerViewModel(videoPlayerViewModel).isCatchingUp();
            TivoLogger.i(TAG, "channel: " + videoPlayerViewModel.getChannelNumber() + " isCatchingUp = "
                    + catchingUp);
        }
        return catchingUp;
    }

    /**
     * Used to show or hide the locking icon for locked content
     *
     * @param unlockContentButton view for lock/unlock
     * @param videoPlayerViewModel video player viewmodel
     */
    public static void setUnlockButtonVisibility(View unlockContentButton, VideoPlayerViewModel videoPlayerViewModel) {
        // When there is no view model or action list, the button's visibility is left unchanged.
        if (videoPlayerViewModel != null && videoPlayerViewModel.getActionListModel() != null) {
            ActionListModel actionListModel = videoPlayerViewModel.getActionListModel();
            unlockContentButton.setVisibility(actionListModel.existsAction(ActionType.UNLOCK_CONTENT) ?
                View.VISIBLE : View.GONE);
        }
    }
}
