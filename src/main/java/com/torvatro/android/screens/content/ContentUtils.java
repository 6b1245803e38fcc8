package com.torvatro.android.screens.content;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.config.PartnerSettingsProvider;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.content.infopane.ActionIconWidget;
import com.torvatro.android.screens.content.infopane.ProviderSelectedListener;
import com.torvatro.android.screens.content.infopane.SourceLogoWidget;
import com.torvatro.android.screens.content.infopane.StatusMessageWidget;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.screens.overlay.actionoverlay.watchactionoverlay.WatchOverlayDialog;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.utils.AccessibilityUtils;
import com.torvatro.android.utils.ErrorUtils;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.utils.GenreToColorMapping;
import com.torvatro.android.utils.ImageViewUtils;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoExpandableTextView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.core.ds.Duration;
import com.torvatro.shared.common.AllRatings;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.IListModelListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.model.contentmodel.ExtendedActionConverter;
import com.torvatro.uimodels.model.contentmodel.ExtendedActionType;
import com.torvatro.uimodels.model.contentmodel.IProviderSelectedListener;
import com.torvatro.uimodels.model.contentmodel.IShareActionSelectedListener;
import com.torvatro.uimodels.model.contentmodel.ShowingAttributeModel;
import com.torvatro.uimodels.model.contentmodel.SocialShareModel;
import com.torvatro.uimodels.model.contentmodel.StatusMessageEnum;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderAction;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState;
import com.torvatro.util.ActionsUtils;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.FeatureActivationManager;
import com.torvatro.util.FeatureActivationValue;
import com.torvatro.util.TivoDateUtils;
import com.torvatro.util.TivoFormatUtils;

/**
 * This is a helper class for all the content screen classes to set different
 * attributes like CSL, SDS, StatusMessage, CategoryLabel, Description, Catgory
 * attribute images and others on content posters.
 */
public class ContentUtils {

    private static final String TAG = ContentUtils.class.getSimpleName();

    // Maximum number of genres to display on the content screen
    private static final int MAX_GENRES_TO_DISPLAY = 3;
    /**
     * Set on the first release of the play icon and used by resetPlayIconState. Only one play
     * button exists at a time.
     */
    private AppCompatImageView mPlayIcon;
    private ContentViewModel mContentViewModel;
    /**
     * Created in setPlayButton and reinstalled by resetPlayIconState after a tap removes it.
     */
    private View.OnTouchListener mPlayIconTouchListener;
    /**
     * Read only on the tablet path for non-walled-garden series in setMoreInfoLinkAction. Set it
     * before that call.
     */
    private boolean mShouldUseUpcomingText = false;

    /**
     * Creates an 'ContentUtils' instance.
     *
     * @param contentViewModel project content view model
     * @throws ErrorUtils.TivoModelException thrown if the content view model is null
     */
    public ContentUtils(ContentViewModel contentViewModel) throws ErrorUtils.TivoModelException {

        // Null is rejected here so every method can dereference the model without checking.
        if (contentViewModel == null) {

            throw new ErrorUtils.TivoModelException("ContentViewModel can't be null");
        }

        // Never null after construction, since only this constructor assigns it.
        mContentViewModel = contentViewModel;
    }

    /**
     * Sets the content poster image based on the image style preference.
     *
     * @param contentImageView The image view to load the poster image into.
     */
    public void setContentPosterImage(final TivoImageView contentImageView) {

        if (mContentViewModel != null) {
            contentImageView.setVisibility(View.VISIBLE);

            // Obscured content shows the lock drawable (16x9 on phone, 4x3 on tablet) and no
            // poster URL is requested.
            if (mContentViewModel.shouldObscureAdultContent()) {

                contentImageView.setImageResource(AndroidDeviceUtils.isPhoneUi(contentImageView.getContext()) ?
                        R.drawable.ic_pc_locked_16x9 : R.drawable.ic_pc_locked_4x3);
            }

            else {
                ImageUrlType posterImageType;

                if (mContentViewModel.isMovie()) {

                    // Phone movies use the atmospheric image only when the flag is on. Tablet
                    // movies always use the movie poster, and non-movies use the showcase banner.
                    posterImageType = AndroidDeviceUtils.isPhoneUi(contentImageView.getContext()) &&
                    contentImageView.getContext().getResources().getBoolean(R.bool
                            .USE_ATMOSPHERIC_IMAGES_FOR_SERIES_POSTER) ? ImageUrlType.ATMOSPHERIC :
                            ImageUrlType.MOVIE_POSTER;
                }

                else {
                    posterImageType = ImageUrlType.SHOWCASE_BANNER;
                }

                String posterImageUrl = mContentViewModel.getImageUrl(
                        AndroidDeviceUtils.getDimension(contentImageView.getContext(),
                                R.dimen.content_raw_poster_image_width),
                        AndroidDeviceUtils.getDimension(contentImageView.getContext(),
                                R.dimen.content_raw_poster_image_height), posterImageType);

                // The 2x3 movie placeholder is used only for movies with the atmospheric flag off.
                // Every other case uses the 4x3 TV placeholder.
                int placeHolderImageId = (mContentViewModel.isMovie() && !contentImageView
                        .getContext().getResources().getBoolean(R.bool
                                .USE_ATMOSPHERIC_IMAGES_FOR_SERIES_POSTER)) ?
                                R.drawable.ic_default_2x3_movie_6 : R.drawable.ic_default_4x3_tv_6;

                // A fallback atmospheric URL is requested only for non-movies when the flag is on.
                // Otherwise null is passed, so there is no second URL to try.
                String atmosphericImageUrl = (mContentViewModel.isMovie() || !contentImageView
                        .getContext().getResources().getBoolean(R.bool.USE_ATMOSPHERIC_IMAGES_FOR_SERIES_POSTER))
                                ? null : mContentViewModel.getImageUrl(
                                        AndroidDeviceUtils.getDimension(contentImageView.getContext(),
                                                R.dimen.content_raw_poster_image_width),
                                        AndroidDeviceUtils.getDimension(contentImageView.getContext(),
                                                R.dimen.content_raw_poster_image_height), ImageUrlType.ATMOSPHERIC);

                TivoImageUtils.loadUrlWithPlaceholderAndFallbackUrl(posterImageUrl,
                        contentImageView, placeHolderImageId, new TivoImageView.LoadingListenerAdapter() {

                    @Override
                    public void onLoadStarted() {

                        // CENTER_CROP applies while loading only with the atmospheric flag on.
                        // onLoadFinished switches to FIT_CENTER in every case.
                        if(contentImageView.getContext().getResources().getBoolean(R.bool.USE_ATMOSPHERIC_IMAGES_FOR_SERIES_POSTER)) {

                            contentImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }

                    @Override
                    public void onLoadFinished(Bitmap bitmap) {

                        contentImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }

                    @Override
                    public void onLoadFailed() {
                        // In case genre poster image fails to load then we are checking the genre
                        // of the content and setting the color drawable of that genre accordingly.
                        // If no genre found then we are setting genre agnostic color drawable

                        int placeHolderColor = GenreToColorMapping.getColorDrawableIdBasedOnGenre(
                                contentImageView.getContext(), mContentViewModel.getCategoryLabel(),
                                !AndroidDeviceUtils.isPhoneUi(contentImageView.getContext()) &&
                                mContentViewModel.isMovie());

                        // The genre colour replaces the image. Its third argument is true only for
                        // movies on tablets.
                        contentImageView.setImageResource(placeHolderColor);

                        // On tablets the colour drawable is centred; phones keep the current scale
                        // type.
                        if (!AndroidDeviceUtils.isPhoneUi(contentImageView.getContext())) {
                            contentImageView.setScaleType(ImageView.ScaleType.CENTER);
                        }
                    }
                }, atmosphericImageUrl);
            }
        }
    }

    /**
     * Sets the status indicator for the recording based on its status type.
     *
     * @param statusIndicatorImageView image view to set the status indicator
     */
    public void setStatusIndicator(AppCompatImageView statusIndicatorImageView) {

        if (mContentViewModel.getStatusMessageModel() == null ||
                mContentViewModel.getStatusMessageModel().getStatusMessageEnum() == null) {

            // If recording status is null then hide the image view
            statusIndicatorImageView.setVisibility(View.GONE);
        }

        else {
            // If recording status is not null then set the image at that position
            statusIndicatorImageView.setVisibility(View.VISIBLE);

            int statusResId = StatusMessageWidget.getImageIdForRecordingStatus(
                    mContentViewModel.getStatusMessageModel(), false);
            TivoLogger.d(TAG, "statusIconId: " + statusResId +
                    ", mContentViewModel.getStatusMessageModel: " +
                    mContentViewModel.getStatusMessageModel().getStatusMessageEnum());

            // -1 means no icon exists for this status, so the view is hidden.
            if (statusResId == -1) {

                statusIndicatorImageView.setVisibility(View.GONE);
            }

            else {
                statusIndicatorImageView.setImageResource(statusResId);
            }
        }
    }

    /**
     * Sets the status indicator for the recording based on its status type only on mini air-info view.
     *
     * @param statusIndicatorImageView image view to set the status indicator
     */
    public void setAirInfoStatusIndicator(AppCompatImageView statusIndicatorImageView) {

        if (mContentViewModel.getStatusMessageModel() == null ||
                mContentViewModel.getStatusMessageModel().getStatusMessageEnum() == null ||
                mContentViewModel.getStatusMessageModel().getStatusMessageEnum() ==
                StatusMessageEnum.STATUS_MESSAGE_RECORDING_NOT_AVAILABLE_FOR_CHANNEL) {

            // This variant also hides the icon for RECORDING_NOT_AVAILABLE_FOR_CHANNEL, then
            // defers to setStatusIndicator.
            statusIndicatorImageView.setVisibility(View.GONE);
            return;
        }

        setStatusIndicator(statusIndicatorImageView);
    }

    /**
     * Sets the airing info String.
     *
     * @param tivoTextView text view on which airInfo string is set
     * @param airInfoLayout Air info layout to populate
     */
    public void setAiringInfo(TivoTextView tivoTextView, LinearLayout airInfoLayout) {

        StringBuilder accessibilityDesc = new StringBuilder();
        // The recording status is prefixed to the spoken text only, e.g. "<status> . <long date>".
        // RECORDING_NOT_AVAILABLE_FOR_CHANNEL is left out.
        if (mContentViewModel.getStatusMessageModel() != null &&
            mContentViewModel.getStatusMessageModel().getStatusMessageEnum() != null &&
            mContentViewModel.getStatusMessageModel().getStatusMessageEnum() !=
            StatusMessageEnum.STATUS_MESSAGE_RECORDING_NOT_AVAILABLE_FOR_CHANNEL) {

            accessibilityDesc.append(StatusMessageWidget.getRecordingStatusMessage(
                     tivoTextView.getContext(), mContentViewModel.getStatusMessageModel()))
                     .append(" . ");
        }

        StringBuilder airInfo = new StringBuilder();
        // Visible text uses the short date (EEE_M_D) and the spoken text uses the long form
        // (EEEE_MMMM_DD). The date is always written first.
        airInfo.append(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.EEE_M_D,
                      mContentViewModel.getDisplayStartTime()));
        accessibilityDesc.append(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.EEEE_MMMM_DD,
                      mContentViewModel.getDisplayStartTime()));

        airInfoLayout.setVisibility(View.VISIBLE);
        // Finished recordings show start time and duration. Recordings still in progress fall
        // through to the start/end time branches.
        if (mContentViewModel.hasRecording() && !mContentViewModel.hasInProgressRecording()) {

            airInfo.append(" ");
            airInfo.append(TivoDateUtils.getFormattedTime(mContentViewModel.getDisplayStartTime()));

            accessibilityDesc.append(" ");
            accessibilityDesc.append(TivoTextUtils.addSingleQuotation(
                   tivoTextView.getContext().getString(R.string.ACCESSIBILITY_AIRING_INFO_LABEL_TIME)));
            accessibilityDesc.append(" ");
            accessibilityDesc.append(TivoTextUtils.addSingleQuotation(
                   tivoTextView.getContext().getString(R.string.ACCESSIBILITY_AIRING_INFO_LABEL_FROM)));
            accessibilityDesc.append(" ");
            accessibilityDesc.append(TivoDateUtils.getFormattedTime(mContentViewModel.getDisplayStartTime()));

            // Duration is added only when it is positive.
            if (mContentViewModel.getDuration() != null && mContentViewModel.getDuration().getSeconds() > 0) {

                // airInfo already holds the date at this point, so the separator is always added
                // here.
                if (airInfo.length() > 0) {

                    airInfo.append(TivoTextUtils.DATA_SEPARATOR);
                }

                String airTimeDuration = TivoFormatUtils.getDurationString(Duration.createFromMilliSeconds(
                        mContentViewModel.getDuration().getMilliseconds()), tivoTextView.getContext(), true);

                airInfo.append(airTimeDuration);

                accessibilityDesc.append(" ");
                accessibilityDesc.append(TivoTextUtils.addQuotes(tivoTextView.getContext().getString(
                        R.string.ACCESSIBILITY_AIRING_INFO_LABEL_DURATION)));
                accessibilityDesc.append(airTimeDuration);
            }
        }

        else if (mContentViewModel.hasDisplayStartTime() && mContentViewModel.hasDisplayEndTime()) {

            airInfo.append(" ");
            airInfo.append(TivoDateUtils.getFormattedTime(mContentViewModel.getDisplayStartTime()));
            airInfo.append(" - ");
            airInfo.append(TivoDateUtils.getFormattedTime(mContentViewModel.getDisplayEndTime()));

            accessibilityDesc.append(" ");
            accessibilityDesc.append(TivoDateUtils.getFormattedTime(mContentViewModel.getDisplayStartTime()));
            accessibilityDesc.append(" ");
            accessibilityDesc.append(tivoTextView.getContext().getString(
                    R.string.ACCESSIBILITY_AIRING_INFO_LABEL_TO));
            accessibilityDesc.append(" ");
            accessibilityDesc.append(TivoDateUtils.getFormattedTime(mContentViewModel.getDisplayEndTime()));
        }

        else if (mContentViewModel.hasDisplayStartTime() && !mContentViewModel.hasDisplayEndTime()) {

            airInfo.append(" ");
            airInfo.append(TivoDateUtils.getFormattedTime(mContentViewModel.getDisplayStartTime()));

            accessibilityDesc.append(" ");
            accessibilityDesc.append(TivoDateUtils.getFormattedTime(mContentViewModel.getDisplayStartTime()));
        }
        else {

            // Only the layout is hidden. The text view below still receives the date and any
            // channel text.
            airInfoLayout.setVisibility(View.GONE);
        }

        // Show the AM/PM markers in lowercase.
        tivoTextView.setText(TivoDateUtils.setLowercaseMeridianTime(airInfo.toString()));

        // For sideloaded content or when channel logos are used as source icons
        // we show the channel info string, otherwise the channel number.
        boolean channelIconsAsSourceIcons =
                mContentViewModel.getContentViewModelType() == ContentViewModelType.SIDELOADING ||
                PartnerResProviderWrapper.enableChannelLogosAsSourceIcons();
        // Sideloaded content, or partners using channel logos as source icons, show the channel
        // info string. Everyone else sees the channel number.
        String channelText = channelIconsAsSourceIcons ? mContentViewModel.getChannelInfoString() :
                                                         mContentViewModel.getChannelNumber();

        if (channelText != null) {
            // The separator is added only when text precedes the channel, so it never leads.
            if (tivoTextView.getText().length() > 0) {

                tivoTextView.append(TivoTextUtils.DATA_SEPARATOR);
            }

            tivoTextView.append(channelText);

            accessibilityDesc.append(" . ");
            accessibilityDesc.append(tivoTextView.getContext().getString(R.string.ACCESSIBILITY_ON_CHANNEL_LABEL));
            // The spoken channel always uses the channel number, read character by character, plus
            // the call sign, even when the visible text is the channel info string.
            accessibilityDesc.append(AccessibilityUtils.breakStringIntoCharsForAccessbility(
                    mContentViewModel.getChannelNumber()));
            accessibilityDesc.append(" . ");
            accessibilityDesc.append(mContentViewModel.getChannelCallSign());
            accessibilityDesc.append(" . ");
            // "in <resolution>" is spoken only when the resolution has a description.
            String observionDescription = ImageViewUtils.getContentDescriptionForResolutionType(tivoTextView.getContext(),
                    mContentViewModel.getResolutionType());
            if (TivoTextUtils.hasText(observionDescription)) {
                accessibilityDesc.append(tivoTextView.getContext().getString(R.string.ACCESSIBILITY_IN_LABEL))
                                 .append(" . ");
                accessibilityDesc.append(observionDescription);
            }
        }

        // Verify if textview has any text then set it using setText
        // otherwise hide the textview.
        if (!tivoTextView.getText().toString().isEmpty()) {
            // set content description for airinfo LL
            airInfoLayout.setContentDescription(accessibilityDesc.toString());
            tivoTextView.setVisibility(View.VISIBLE);
        } else {
            tivoTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the resolution icon.
     *
     * @param resolutionIcon image view to set icon
     * @param resolutionType resolutionType to set appropriate icon
     */
    public static void setResolutionIcon(ImageView resolutionIcon, ResolutionType resolutionType) {

        final Integer resId = ImageViewUtils.getDrawableIdForResolutionType(resolutionType);
        // The Integer is unboxed here. Any value of zero or below means no drawable and hides the
        // icon.
        if (resId > 0) {
            resolutionIcon.setImageResource(resId);
            resolutionIcon.setContentDescription(
                ImageViewUtils.getContentDescriptionForResolutionType(resolutionIcon.getContext(), resolutionType));
            resolutionIcon.setVisibility(View.VISIBLE);
        } else {
            // Don't show the resolution icon.
            resolutionIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the channel logo to the specified image view.
     *
     * @param channelLogoImageView the image view to set the logo on
     */
    public void setChannelLogo(final TivoImageView channelLogoImageView) {

        int channelLogoWidth = (int) channelLogoImageView.getContext().getResources().getDimension(
                R.dimen.raw_channel_logo_width);
        int channelLogoHeight = (int) channelLogoImageView.getContext().getResources().getDimension(
                R.dimen.raw_channel_logo_height);
        // Made visible before loading. For obscured content it stays visible with nothing loaded
        // into it.
        channelLogoImageView.setVisibility(View.VISIBLE);
        // Only load channel logos if image should not be obscured.
        if (!mContentViewModel.shouldObscureAdultContent()) {

            TivoImageUtils.loadUrlWithPlaceholderImage(mContentViewModel.getChannelLogoUrl(channelLogoWidth,
                channelLogoHeight), channelLogoImageView, 0, new TivoImageView.LoadingListenerAdapter() {

                @Override
                public void onLoadFailed() {

                    // A failed logo load hides the view, so no empty space is reserved.
                    channelLogoImageView.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFinished(Bitmap bitmap) {

                    channelLogoImageView.setVisibility(View.VISIBLE);
                }

                // @formatter:off
                @Override public void onLoadCancelled() {}
                // @formatter:on
            });
        }
    }

    /**
     * Set click listener to the play Icon to combine the primary action with
     * PC lock state and manage the accessibility transistions. Also manage the
     * actionListModel request and set the drop down image.
     *
     * @param activity The current activity
     * @param iconPlay play icon
     * @param iconLayout drop down icon for more play option
     * @param textPlay separate play text view with usual text and pc icon
     * @param providerSelectedListener A listener for providerSelection
     */
    public void setPlayButtonAndSubmenu(final FragmentActivity activity, final AppCompatImageView iconPlay,
            final LinearLayout iconLayout, final TivoSingleLineFadeSuffixTextView textPlay,
            final IProviderSelectedListener providerSelectedListener) {

        // WATCH_ON_DEVICE sub-actions take priority. They load asynchronously, so the play button
        // is filled in from onItemsReady. With only WATCH_ON_TV sub-actions, the "only on TV" text
        // is shown and the dropdown opens on the TV tab. With neither, nothing is changed.
        if (mContentViewModel.getActionListModel().existsAction(ActionType.WATCH_ON_DEVICE) &&
                mContentViewModel.getActionListModel().getAction(ActionType.WATCH_ON_DEVICE).hasSubActions()) {
            final ActionListModel watchOnDeviceSubActionListModel = mContentViewModel
                .getActionListModel().getAction(ActionType.WATCH_ON_DEVICE).getSubActionListModel();

            // Only error, items-ready and fetch-error callbacks matter here. The rest are
            // intentionally empty.
            watchOnDeviceSubActionListModel.setListener(new IListModelListener() {

                @Override
                public void onModelStarted(boolean cacheValid) {

                }

                @Override
                public void onModelReady() {

                }

                @Override
                public void onModelError(ModelError error) {

                    // Ends the trace started just before start() and marks it as failed.
                    FireBasePerformanceMonitoringHelper.traceStop("watch_on_device", false);
                }

                @Override
                public void onQueryReset() {

                }

                @Override
                public void onSizeChanged() {

                }

                @Override
                public void onScrollToPosition(int position) {

                }

                @Override
                public void onItemsDeleted(int startPosition, int count) {

                }

                @Override
                public void onItemsReady(int startPosition, int count) {

                    // When the activity is gone, setup is skipped and the listener stays attached
                    // to the model.
                    if (activity == null || activity.isFinishing()) {

                        return;
                    }

                    // runOnUiThread runs the view updates on the UI thread, immediately if this
                    // callback is already on it.
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // If the sub action list has items, set up the play button.
                            if (watchOnDeviceSubActionListModel.getCount() > 0) {
                                // set Play button
                                setPlayButton(watchOnDeviceSubActionListModel, textPlay, iconLayout, iconPlay,
                                        activity, providerSelectedListener);

                                // Set FirePerf Trace attributes.
                                FireBasePerformanceMonitoringHelper.setAttribute(
                                        "watch_on_device",
                                        activity.getString(R.string.FIREBASE_PERFORMANCE_TRACE_ATTRIBUTE_WATCH_PROVIDER_COUNT),
                                        String.valueOf(getProvidersCount(watchOnDeviceSubActionListModel)));

                                // Stop FirePerf Trace if its being enabled.
                                FireBasePerformanceMonitoringHelper.traceStop("watch_on_device", true);

                                // set dropdown listener
                                setDropDownListener(iconLayout, activity, providerSelectedListener, false);

                            } else {

                                // The device list came back empty, so this falls back to the
                                // TV-only text when WATCH_ON_TV has sub-actions. Otherwise the
                                // button is left as it was.
                                if (mContentViewModel.getActionListModel().existsAction(ActionType.WATCH_ON_TV) &&
                                        mContentViewModel.getActionListModel().getAction(ActionType.WATCH_ON_TV).hasSubActions()) {

                                    // set Play button text
                                    textPlay.setText(activity.getResources().getString(R.string.CONTENT_ONLY_ON_TV));

                                    // set dropdown listener
                                    setDropDownListener(iconLayout, activity, providerSelectedListener, true);
                                }
                            }
                        }
                    });

                    // The listener is cleared after the first batch, so the button is set up only
                    // once per start(). If this callback runs on the UI thread, the Runnable has
                    // already run by now. Otherwise it may run after this line.
                    watchOnDeviceSubActionListModel.setListener(null);
                }

                @Override
                public void onCleanUp() {

                }

                @Override
                public void onIdsReady() {

                }

                @Override
                public void onSelectionChanged(int position) {

                }

                @Override
                public void onSelectionModeStarted(int position) {

                }

                @Override
                public void onSelectionModeEnded(int position) {

                }

                @Override
                public void onEmptyList() {

                }

                @Override
                public void onItemsFetchError(int startPosition, int count) {

                    TivoLogger.e(TAG, " Failed to fetch items from " + (startPosition) + " to " +
                            (startPosition + count));
                }

            });

            // Start FirePerf Trace for watch_on_device model request.
            FireBasePerformanceMonitoringHelper.traceStart("watch_on_device");
            // The listener is installed before start() so that readiness callbacks from the model
            // reach it.
            watchOnDeviceSubActionListModel.start();

        } else if (mContentViewModel.getActionListModel().existsAction(ActionType.WATCH_ON_TV) &&
                mContentViewModel.getActionListModel().getAction(ActionType.WATCH_ON_TV).hasSubActions()) {

            textPlay.setText(activity.getResources().getString(R.string.CONTENT_ONLY_ON_TV));

            // set dropdown listener
            setDropDownListener(iconLayout, activity, providerSelectedListener, true);
        }
    }

    /**
     * Set dropdown layout listener for the overlay.
     *
     * @param iconLayout dropdown imageview Layout
     * @param fragmentActivity current fragment activity
     * @param providerSelectedListener A listener for providerSelection
     * @param showOnTVTab boolean true if onTVTab is needed
     */
    private void setDropDownListener(LinearLayout iconLayout,
            final FragmentActivity fragmentActivity,
            final IProviderSelectedListener providerSelectedListener,
            final boolean showOnTVTab) {

        // set dropdown listener
        iconLayout.setVisibility(View.VISIBLE);
        // Each call replaces the previous click listener, and showOnTVTab is fixed at this call.
        iconLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Open overlay on dropdown button click
                displayWatchOverlayDialog(fragmentActivity, showOnTVTab, providerSelectedListener);
            }
        });
    }

    /**
     * Set play button icon source and action.
     *
     * @param actionListModel available action list
     * @param textPlay text view to set primary action text
     * @param overlay drop down icon for more play option
     * @param iconPlay play button
     * @param fragmentActivity current fragment activity
     * @param providerSelectedListener A listener for providerSelection
     */
    private void setPlayButton(ActionListModel actionListModel, TivoSingleLineFadeSuffixTextView textPlay,
            ViewGroup overlay, AppCompatImageView iconPlay, FragmentActivity fragmentActivity,
            IProviderSelectedListener providerSelectedListener) {

        // Precondition: the list holds at least one item. The only caller checks getCount() > 0
        // first. Item 0 is the fallback when no item qualifies in the loop below.
        final Action primaryActionModel = actionListModel.getActionListItemModel(0);
        final ParentalControlContentLockState pcLockState = mContentViewModel.getParentalControlContentLockState();

        // Show the play button
        iconPlay.setVisibility(View.VISIBLE);

        // Choose the first action that is enabled or locked, otherwise fall back to the primary action
        Action primaryActionModelToUse = primaryActionModel;
        // Picks the first action that is enabled or that counts as held back by parental control.
        // When the lock state is LOCKED, every action except WATCH_FROM_PROVIDER_ON_DEVICE
        // qualifies, so the first such item wins even if it is disabled. Example: with LOCKED and
        // [disabled A, enabled B], A is chosen.
        for (int i = 0; i < actionListModel.getCount(); i++) {
            final Action action = actionListModel.getActionListItemModel(i);
            if (action.isEnabled() ||
                    isActionDisabledDueToPCRestriction(action, fragmentActivity, pcLockState)) {
                primaryActionModelToUse = action;
                break;
            }
        }

        // A WATCH_FROM_MYSHOWS_ON_DEVICE action reads as "start over" only when a resume action
        // also exists in the same list. Otherwise it falls to the generic title below.
        if (primaryActionModelToUse.getActionType() == ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE
                && hasResumeFromMyShowsOnDeviceAction(actionListModel)) {
            textPlay.setText(fragmentActivity.getResources().getString(R.string.ACTION_STARTOVER_WATCH_FROM_MY_SHOWS));
        }

        else if (primaryActionModelToUse.getActionType() == ActionType.WATCH_FROM_BEGINNING ||
                 primaryActionModelToUse.getActionType() == ActionType.WATCH_FROM_PAUSE_POINT) {

            // For beginning and pause-point actions the text is the provider name. For pause point
            // the action title follows after a space.
            String watchFromBeginning = ModelFactory.getExtendedActionConverter().getWatchFromProviderAction(
                    primaryActionModelToUse).getProviderDisplayName();
            StringBuilder productAndPrice = new StringBuilder();
            productAndPrice.append(watchFromBeginning);

            if (primaryActionModelToUse.getActionType() == ActionType.WATCH_FROM_PAUSE_POINT) {

                productAndPrice.append(" ");
                productAndPrice.append(ActionsUtils.getTitleForActionType(fragmentActivity, primaryActionModelToUse));
            }

            textPlay.setText(productAndPrice);
        }

        else if (primaryActionModelToUse.isExtendedAction() && ModelFactory.getExtendedActionConverter().getExtendedType(
                primaryActionModelToUse) == ExtendedActionType.WATCH_FROM_PROVIDER) {

            String watchFromProvider = ModelFactory.getExtendedActionConverter().getWatchFromProviderAction(
                    primaryActionModelToUse).getProviderDisplayName();

            // For LiveTv/Catchup we will have all providers as null so manually assigned action title
            // as 'WATCH_LIVE_TV_CATCH_UP'.
            if (watchFromProvider == null && (primaryActionModelToUse.getActionType() ==
                    ActionType.WATCH_FROM_CATCHUP_ON_DEVICE || primaryActionModelToUse.getActionType() ==
                    ActionType.WATCH_FROM_CATCHUP)) {
                watchFromProvider = fragmentActivity.getString(R.string.ACTION_WATCH_LIVE_TV_CATCH_UP);
            }

            textPlay.setText(watchFromProvider);
        }

        // For all other action set action title
        else {
            // If primaryActionModel is not watch_from provider type then set the proper title for it.
            textPlay.setText(ActionsUtils.getTitleForActionType(fragmentActivity, primaryActionModelToUse,
                    mContentViewModel));
        }


        // Custom string for play button icon (same for both phone and tablet).
        StringBuilder contentDesc = new StringBuilder();
        contentDesc.append(fragmentActivity.getResources().getString(R.string.ACCESSIBILITY_WATCH_NOW_ON_LABEL));
        contentDesc.append(" . ");
        // The spoken text is captured before the parental-control icon span is appended below, so
        // TalkBack reads "label . text" without the icon.
        contentDesc.append(textPlay.getText());

        // If text is not null set accessibility for PlayButton overlay.
        // When the text is updated also update the overlay to be touch targets
        // for talkback.
        if (TivoTextUtils.hasText(textPlay.getText())) {
            textPlay.setVisibility(View.VISIBLE);

            // Append the parental control lock icon to the text
            if ((primaryActionModelToUse.getActionType() != ActionType.WATCH_FROM_PROVIDER_ON_DEVICE) &&
                (pcLockState == ParentalControlContentLockState.LOCKED ||
                 pcLockState == ParentalControlContentLockState.UNLOCKED)) {

                Drawable pcIcon = AndroidDeviceUtils.getDrawable(fragmentActivity,
                        pcLockState == ParentalControlContentLockState.LOCKED ? R.drawable.ic_pc_locked : R.drawable
                                .ic_pc_unlocked);
                CharSequence pcIconSpan = TivoTextUtils.getDrawableSpan(pcIcon);
                textPlay.setTextWithEndingText(textPlay.getText() + " ", pcIconSpan);
            }

            overlay.setContentDescription(contentDesc);

            AccessibilityUtils.addCustomClickableHint(overlay, fragmentActivity.getString(
                    R.string.ACCESSIBILITY_WATCH_NOW_ON_ACTION_HINT));
        }

        // set playIcon content description
        iconPlay.setVisibility(View.VISIBLE);
        iconPlay.setContentDescription(contentDesc);
        AccessibilityUtils.removeClicklableHintAndTypeSuffix(iconPlay);

        // Reset the alpha value of play button when screen finishes loading entitlements.
        iconPlay.setAlpha(fragmentActivity.getResources().getFraction(
                R.fraction.CONTENT_POSTER_PLAY_ICON_UNTAPPED_ALPHA, 1, 1));

        // The touch listener always runs the action chosen at this moment, not whatever the list
        // holds when the tap happens.
        final Action enabledAction = primaryActionModelToUse;

        // Set the background drawable of play button.
        if (enabledAction.isEnabled()
                || isActionDisabledDueToPCRestriction(enabledAction, fragmentActivity, pcLockState)) {

            iconPlay.setBackground(fragmentActivity.getDrawable(R.drawable.ic_content_play));
        }

        else {
            iconPlay.setBackground(fragmentActivity.getDrawable(R.drawable.ic_play_disabled));
        }

        mPlayIconTouchListener = new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Only consume MotionEvent.ACTION_DOWN; the action is run on MotionEvent.ACTION_UP
                switch (event.getAction()) {

                    // On release the listener is removed, so further taps do nothing until
                    // resetPlayIconState puts it back. The icon is dimmed to the tapped alpha and
                    // kept in mPlayIcon for that reset.
                    case MotionEvent.ACTION_UP:
                        // release the listener on play icon
                        iconPlay.setOnTouchListener(null);
                        iconPlay.setAlpha(fragmentActivity.getResources().getFraction
                                (R.fraction.CONTENT_POSTER_PLAY_ICON_TAPPED_ALPHA, 1, 1));

                        mPlayIcon = iconPlay;

                        executeAction(enabledAction, providerSelectedListener, fragmentActivity);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // Returning true for ACTION_DOWN claims the gesture, so its later
                        // ACTION_UP reaches this listener. Every other event returns false,
                        // including ACTION_UP after the break.
                        return true;
                }
                return false;
            }
        };

        iconPlay.setOnTouchListener(mPlayIconTouchListener);
    }

    /**
     * Returns the number of watch from provider actions, not counting the on device one.
     *
     * @param actionListModel - ActionListModel from which provider needs to be calculated.
     * @return providerCount - count of providers.
     */
    private int getProvidersCount(ActionListModel actionListModel) {

        // Counts WATCH_FROM_PROVIDER extended actions other than the on-device one. Example:
        // [on-device provider, provider A, provider B, record] gives 2. A null list gives 0.
        int providerCount = 0;
        if(actionListModel != null) {
            for (int i = 0; i < actionListModel.getCount(); i++) {

                final Action actionModel = actionListModel.getActionListItemModel(i);
                if (actionModel.isExtendedAction()) {

                    ExtendedActionType type = ModelFactory.getExtendedActionConverter().getExtendedType(actionModel);
                    switch (type) {
                        case WATCH_FROM_PROVIDER: {

                            // check to skip deviceGUI element in the list
                            if (actionModel.getActionType() != ActionType.WATCH_FROM_PROVIDER_ON_DEVICE) {

                                providerCount++;
                            }
                        }
                    }
                }
            }
        }

        return providerCount;
    }

    /**
     * Restores the touch listener and the untapped alpha of the last tapped play icon.
     * Only one playIcon instance is needed at a time since only one Play button can exist at a time.
     */
    public void resetPlayIconState(final Activity activity) {

        // Null activity is a no-op. mPlayIcon stays null until the play icon is first released, so
        // a reset before any tap changes nothing.
        if (activity != null) {

            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    if (mPlayIcon != null) {

                        mPlayIcon.setOnTouchListener(mPlayIconTouchListener);
                        mPlayIcon.setAlpha(activity.getResources().getFraction(
                                R.fraction.CONTENT_POSTER_PLAY_ICON_UNTAPPED_ALPHA, 1, 1));
                    }
                }
            });
        }
    }

    /**
     * Checks whether the action is blocked by a parental control lock.
     *
     * @param primaryActionModel primary action
     * @param fragmentActivity current fragment activity
     * @param pcLockState parental controls lock state
     * @return true if action disabled due to PC restriction
     */
    private boolean isActionDisabledDueToPCRestriction(final Action primaryActionModel,
                                                       Activity fragmentActivity,
                                                       final ParentalControlContentLockState pcLockState) {

        // Only the LOCKED state blocks an action; UNLOCKED and other states never do.
        // WATCH_FROM_PROVIDER_ON_DEVICE actions are never treated as blocked.
        return (primaryActionModel.getActionType() != ActionType.WATCH_FROM_PROVIDER_ON_DEVICE &&
                pcLockState == ParentalControlContentLockState.LOCKED);
    }

    /**
     * Shows the overlay dialog that lists all the possible actions or watch on
     * options for the content.
     */
    private void displayWatchOverlayDialog(FragmentActivity fragmentActivity, boolean showOnTVTab,
                                           IProviderSelectedListener providerSelectedListener) {

        // Get overlay dialog fragment instance
        final WatchOverlayDialog dialog = WatchOverlayDialog.getInstance(showOnTVTab,
                providerSelectedListener, mContentViewModel);

        // Set dismiss listener for overlay if activity is implementing interface
        if (fragmentActivity instanceof OverlayDialog.DialogDismissListener) {

            // A dismiss listener is attached only when the activity implements it.
            dialog.setDismissListener((OverlayDialog.DialogDismissListener) fragmentActivity);
        }

        // Show the overlay dialog
        dialog.show(fragmentActivity, fragmentActivity.getSupportFragmentManager(), "WatchOverlayDialog");
    }

    /**
     * Returns true if the ActionListModel exists and has the ResumeFromMyShowsOnDevice action type.
     *
     * @param actionListModel the action list to check
     * @return true if the resume from my shows on device action exists
     */
    private boolean hasResumeFromMyShowsOnDeviceAction(ActionListModel actionListModel) {

        return (actionListModel != null && actionListModel.existsAction(ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE));
    }

    /**
     * Execute the provided action for the content.
     *
     * @param action action to execute
     * @param providerSelectedListener A listener for providerSelection
     * @param fragmentActivity current fragment activity
     */
    private void executeAction(final Action action,
                               final IProviderSelectedListener providerSelectedListener,
                               final Activity fragmentActivity) {

        // Only WATCH_FROM_PROVIDER and WATCH_ON_DEVICE extended types are handled. Any other
        // extended type does nothing.
        if (action.isExtendedAction()) {

            ExtendedActionConverter extendedActionConv = ModelFactory.getExtendedActionConverter();
            ExtendedActionType type = extendedActionConv.getExtendedType(action);
            WatchFromProviderAction watchFromProviderAction;

            switch (type) {

                case WATCH_FROM_PROVIDER: {
                    watchFromProviderAction = extendedActionConv.getWatchFromProviderAction(action);

                    // Beginning and pause-point actions go straight to the first provider list
                    // item. This requires the listener to be a ProviderSelectedListener, or the
                    // cast throws ClassCastException. Other provider actions require the activity
                    // to be an AbstractNavigationActivity for the progress dialog cast.
                    if (action.getActionType() == ActionType.WATCH_FROM_BEGINNING ||
                            action.getActionType() == ActionType.WATCH_FROM_PAUSE_POINT) {

                        ((ProviderSelectedListener) providerSelectedListener)
                                .executeVodAction(watchFromProviderAction.getWatchFromProviderListModel()
                                        .getWatchFromProviderListItem(0), action.getActionType());
                    }

                    else {
                        // show progress dialog and pass event click to action for handling
                        ((AbstractNavigationActivity) fragmentActivity).showProgressDialog();
                        // The listener is set before executeAction so the provider choice reaches
                        // the caller.
                        watchFromProviderAction.setProviderListener(providerSelectedListener);
                        watchFromProviderAction.executeAction();
                    }
                    break;
                }

                case WATCH_ON_DEVICE: {
                    extendedActionConv.getWatchOnDeviceAction(action).executeWatchOnDeviceAction(true);
                    break;
                }
            }
        }

        else {

            action.executeAction();
        }
    }

    /**
     * Sets up the source logo wrapper according to SDS.
     *
     * @param sourceLogoWidget The wrapper widget to set up
     * @param setupIcons Whether to create ImageViews for each direct tune app
     */
    public void setSourceLogos(SourceLogoWidget sourceLogoWidget, boolean setupIcons) {

        // Source logos show only when the model asks for them and content is not obscured.
        if (mContentViewModel != null && mContentViewModel.displaySourceLogo() &&
            !mContentViewModel.shouldObscureAdultContent()) {
            sourceLogoWidget.setVisibility(View.VISIBLE);
            sourceLogoWidget.setData(mContentViewModel, setupIcons);
        } else {
            sourceLogoWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the action button wrapper with a primary and secondary button according to CSL.
     *
     * @param actionButtonWidget The wrapper widget to set up
     * @param setupPrimaryButton Whether to create a button for the primary action
     * @param setupSecondaryButton Whether to create a button for the secondary action
     * @param providerSelectedListener A listener for providerSelection
     */
    public void setActionButtons(ActionIconWidget actionButtonWidget, boolean setupPrimaryButton,
                                 boolean setupSecondaryButton, IProviderSelectedListener providerSelectedListener) {

        // Without an action list the whole widget is hidden.
        if (mContentViewModel != null && mContentViewModel.getActionListModel() != null) {
            actionButtonWidget.setVisibility(View.VISIBLE);
            actionButtonWidget.setData(mContentViewModel, setupPrimaryButton, setupSecondaryButton,
                                       providerSelectedListener);
        } else {
            actionButtonWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the specified image view with the atmospheric image for the content.
     *
     * @param context the context used to retrieve system resources
     * @param atmosphericImageView the image view on which to display the atmospheric image
     */
    void setAtmosphericImage(final Context context, final TivoImageView atmosphericImageView) {

        if (mContentViewModel != null) {
            final ImageUrlType imageType = ImageUrlType.ATMOSPHERIC;
            final int imageWidth = AndroidDeviceUtils.getDimension(context, R.dimen.atmospheric_image_width);
            final int imageHeight = AndroidDeviceUtils.getDimension(context, R.dimen.atmospheric_image_height);
            String atmosphericImageUrl;

            // A null URL for obscured content means only the placeholder is shown and nothing is
            // downloaded.
            if (mContentViewModel.shouldObscureAdultContent()) {
                // Prevent downloading obscured images.
                atmosphericImageUrl = null;

            } else {
                atmosphericImageUrl = mContentViewModel.getImageUrl(imageWidth, imageHeight, imageType);
            }

            // Load the atmospheric image.
            FireBasePerformanceMonitoringHelper.traceStart("cs_atmospheric_image_load");
            // The trace started above is stopped by the load callbacks with a success or failure
            // flag.
            FireBasePerformanceMonitoringHelper.setAttribute("cs_atmospheric_image_load",
                    context.getString(R.string.FIREBASE_PERFORMANCE_TRACE_ATTRIBUTE_DEVICE_TYPE), AndroidDeviceUtils
                            .getPhoneOrTabletText(context));
            TivoImageUtils.loadUrlWithPlaceholderImage(atmosphericImageUrl, atmosphericImageView,
                    R.drawable.ic_default_atmospheric, new TivoImageView.LoadingListenerAdapter() {

                        @Override
                        public void onLoadFailed() {

                            FireBasePerformanceMonitoringHelper.traceStop("cs_atmospheric_image_load", false);
                        }

                        @Override
                        public void onLoadFinished(Bitmap bitmap) {

                            FireBasePerformanceMonitoringHelper.traceStop("cs_atmospheric_image_load", true);
                        }
                    });
        }
    }

    /**
     * Sets the content rating on the given text view.
     *
     * @param context the context used to retrieve system resources
     * @param ratingView the text view on which to display the rating
     */
    public void setContentRating(Context context, TextView ratingView) {

        String ratingText = "";

        if (mContentViewModel.getRating() == null) {
            ratingText = "";
        } else if (mContentViewModel.getRating() == AllRatings.USE_INTERNAL) {
            // USE_INTERNAL shows the model's internal rating string as is, instead of formatting
            // an enum value.
            ratingText = mContentViewModel.getInternalRating();
        } else {
            ratingText = TivoFormatUtils.getRatingString(context, mContentViewModel.getRating());
        }

        // An empty rating or obscured content hides the view.
        if (ratingText.equals("") || mContentViewModel.shouldObscureAdultContent()) {

            ratingView.setVisibility(View.GONE);
        }

        else {
            ratingView.setVisibility(View.VISIBLE);
            ratingView.setText(ratingText);
            ratingView.setContentDescription(
                    context.getString(R.string.ACCESSIBILITY_PARENTAL_RATING_LABEL, ratingText));
        }
    }

    /**
     * Returns a string representation of the provided ShowingAttributes.
     *
     * @param context the context used to retrieve resources
     * @param showingAttributeModel the showing attribute model from whom to extract the attributes
     * @return a string representation of the showing attributes if any are set; an empty string otherwise.
     */
    public static String getShowingAttributeString(Context context, ShowingAttributeModel showingAttributeModel) {

        if (showingAttributeModel != null) {
            TypedArray attributeValues = context.getResources().obtainTypedArray(R.array.SUPPORTED_SHOWING_ATTRIBUTES);
            StringBuilder showingAttributeStringbuilder = new StringBuilder();
            String spacer;
            boolean foundShowingAttribute = false;
            // Attributes appear in the order of the resource array, joined by ", ". Example:
            // captions and HD give "(CC, HD)".
            for (int i = 0; i < attributeValues.length(); i++) {
                String showingAttributeString = getShowingAttributeLabel(showingAttributeModel, context,
                    attributeValues.getResourceId(i, -1));
                if (showingAttributeString != null && TivoTextUtils.hasText(showingAttributeString)) {
                    spacer = foundShowingAttribute ? ", " : "";
                    showingAttributeStringbuilder.append(spacer).append(showingAttributeString);
                    foundShowingAttribute = true;
                }
            }

            if (foundShowingAttribute) {
                return TivoTextUtils.addParentheses(showingAttributeStringbuilder.toString());
            }
        }

        // Returned for a null model or when no attribute has text.
        return "";
    }

    /**
     * Sets the category label on the given text view.
     *
     * @param categoryLabel the text view on which to display the category label
     */
    public void setCategoryLabel(TextView categoryLabel) {

        if (!mContentViewModel.shouldObscureAdultContent()) {
            StringBuilder categoryLabelBuilder = new StringBuilder();
            StringBuilder categoryAccessibility = new StringBuilder();

            if (mContentViewModel.getShowingAttributeModel() != null) {
                TypedArray attributeValues = categoryLabel.getContext().getResources().
                        obtainTypedArray(R.array.SUPPORTED_SHOWING_ATTRIBUTES);
                StringBuilder showingAttributeStringbuilder = new StringBuilder();

                String spacer;
                String accessibilitySpacer;
                boolean foundShowingAttribute = false;
                for (int i = 0; i < attributeValues.length(); i++) {
                    int id = attributeValues.getResourceId(i, -1);
                    String showingAttributeString = getShowingAttributeLabel(mContentViewModel.getShowingAttributeModel(),
                            categoryLabel.getContext(), id);
                    String accessibilityLabel = getShowingAttributeAccessibilityLabel(
                            mContentViewModel.getShowingAttributeModel(),
                            categoryLabel.getContext(), id);

                    // Hide the displayed 'Showing' attribute of format type if there are multiple
                    // offers.
                    boolean hasSingleOffers = mContentViewModel.getContentViewModelType() ==
                            ContentViewModelType.WALLED_GARDEN_VOD &&
                            mContentViewModel.getEntitlementStatusData() != null &&
                            mContentViewModel.getEntitlementStatusData().getAllCountOffers() > 1;
                    // hasSingleOffers is true only for walled-garden VOD with more than one offer.
                    // In that case only the format attribute (HD, SD, UHD, 3D) is left out; the
                    // other attributes still show.
                    boolean shouldHideShowingAttribute = id == R.id.showFormatAttribute &&
                            hasSingleOffers ? true : false;

                    if (!shouldHideShowingAttribute && showingAttributeString != null &&
                            TivoTextUtils.hasText(showingAttributeString)) {
                        spacer = foundShowingAttribute ? ", " : "";
                        showingAttributeStringbuilder.append(spacer).append(showingAttributeString);

                        // Visible text joins attributes with ", ", while the spoken text joins
                        // them with " . ".
                        accessibilitySpacer = foundShowingAttribute ? " . " : "";
                        categoryAccessibility.append(accessibilitySpacer).append(accessibilityLabel);

                        foundShowingAttribute = true;
                    }
                }

                // The trailing space separates the parenthesised attributes from the genres, e.g.
                // "(CC, HD) Drama, Comedy". The spoken text uses " . " instead.
                if (foundShowingAttribute) {
                    categoryLabelBuilder.append(
                            TivoTextUtils.addParentheses(showingAttributeStringbuilder.toString()));
                    categoryLabelBuilder.append(" ");
                    categoryAccessibility.append(" . ");
                }
            }

            if (mContentViewModel.getCategoryLabel() != null &&
                    mContentViewModel.getCategoryLabel().length() > 0) {
                // The split does not trim, so spaces after commas are kept. At most
                // MAX_GENRES_TO_DISPLAY entries are used. Example: "Drama, Comedy, News, Talk"
                // shows "Drama, Comedy, News".
                String genres[] = mContentViewModel.getCategoryLabel().split(",");
                for (int index = 0; index < MAX_GENRES_TO_DISPLAY && index < genres.length; index++) {
                    categoryLabelBuilder.append(genres[index]);
                    categoryAccessibility.append(genres[index]).append(" ");

                    // A comma follows every shown genre except the last one shown.
                    if (index < MAX_GENRES_TO_DISPLAY - 1 && index < genres.length - 1) {
                        categoryLabelBuilder.append(",");
                    }
                }
            }

            // Shown even when both builders are empty; only obscured content hides the label.
            categoryLabel.setVisibility(View.VISIBLE);
            categoryLabel.setText(categoryLabelBuilder);
            // setting a custom contentDescription.
            categoryLabel.setContentDescription(categoryAccessibility);
        }

        else {
            categoryLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the year range for a series, or the duration and first air date otherwise, on the given text view.
     *
     * @param tvDurationAndAiredInfo the text view on which to display the info
     */
    public void setDurationAndAiredInfo(TextView tvDurationAndAiredInfo) {

        // Movies show duration in setContentInfo's info view instead, so they are hidden here
        // along with obscured content.
        if (mContentViewModel.shouldObscureAdultContent() || mContentViewModel.isMovie()) {

            tvDurationAndAiredInfo.setVisibility(View.GONE);
            return;
        }

        // Build and set the date range for the series if it exists.
        else if (mContentViewModel.isSeries()) {

            // Example: premiere 2005 and finale 2012 give "2005 - 2012". Finale 0 gives "2005 - "
            // followed by STILL_ON. A premiere year of 0 or less hides the view.
            if(mContentViewModel.getPremierYear() > 0) {
                String endDate;
                StringBuilder dateRange = new StringBuilder();
                dateRange.append(mContentViewModel.getPremierYear());
                dateRange.append(" - ");
                if (mContentViewModel.getFinaleYear() > 0) {
                    endDate = String.valueOf(mContentViewModel.getFinaleYear());
                } else {
                    endDate = tvDurationAndAiredInfo.getContext().getString(R.string.STILL_ON);
                }
                dateRange.append(endDate);
                tvDurationAndAiredInfo.setVisibility(View.VISIBLE);
                tvDurationAndAiredInfo.setText(dateRange.toString());
            }
            else {
                tvDurationAndAiredInfo.setVisibility(View.GONE);
            }

        } else {
            // Non-series, non-movie content shows duration and first-air date. The view is hidden
            // when both are absent.
            StringBuilder infoContentDescription = new StringBuilder();
            String ourSnippet = getDurationAndAiredInfoValue(tvDurationAndAiredInfo.getContext(),
                    infoContentDescription);
            if (!ourSnippet.isEmpty()) {
                tvDurationAndAiredInfo.setVisibility(View.VISIBLE);
                tvDurationAndAiredInfo.setText(ourSnippet);
                tvDurationAndAiredInfo.setContentDescription(infoContentDescription);
            } else {
                tvDurationAndAiredInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the episode information on the title, info, and snippet text views. The title view
     * displays the title, and the info view displays the icons, the episode number and
     * sub title, or the duration and air information. The snippet view displays the description.
     *
     * @param titleTextView the text view on which to display the title
     * @param infoTextView the text view on which to display the icon, episode, subtitle, and
     *            original air date and time if available
     * @param snippetTextView the text view on which to display the description
     */
    public void setContentInfo(TivoMultiLineFadeSuffixTextView titleTextView,
                               TivoMultiLineFadeSuffixTextView infoTextView, TivoExpandableTextView snippetTextView) {

        final String titleString = titleTextView.getContext().getString(R.string.CONTENT_OBSCURED_TITLE );

        // With no title available and nothing obscured, the title view keeps its previous text.
        if (mContentViewModel.shouldObscureAdultContent()) {
            titleTextView.setText(titleString);
        } else if (mContentViewModel.getTitle() != null && mContentViewModel.getTitle().getTitle() != null) {
            titleTextView.setTextWithEndingText(mContentViewModel.getTitle().
                    getTitle(), mContentViewModel.getTitle().getMovieYear());
        }

        // Set value of snippet
        if (mContentViewModel.shouldObscureAdultContent()) {

            // Visibility is not changed here, so a view hidden by an earlier bind stays hidden.
            snippetTextView.setText(snippetTextView.getContext().getString(R.string.
                    CONTENT_OBSCURED_DESCRIPTION));
        }

        else if (mContentViewModel.getDescription() != null) {

            snippetTextView.setText(mContentViewModel.getDescription());
            snippetTextView.setVisibility(View.VISIBLE);
        }

        else {

            snippetTextView.setVisibility(View.GONE);
        }

        Drawable newDrawable = null, ppvDrawable = null, liveDrawable = null;

        // Icons are built only for non-series content. PPV requires the pay-per-view feature to be
        // active. "New" shows only when PPV does not, and "live" is independent of both.
        if (!mContentViewModel.isSeries()) {

            if (mContentViewModel.isPpv() && FeatureActivationManager.getInstance(
                    infoTextView.getContext()).isFeatureActivated(FeatureActivationValue.IP_PAY_PER_VIEW)) {
                ppvDrawable = AndroidDeviceUtils.getDrawable(infoTextView.getContext(), R.drawable.ic_ppv);
            }

            else if (mContentViewModel.isNew()) {
                newDrawable = AndroidDeviceUtils.getDrawable(infoTextView.getContext(), R.drawable.ic_new);
            }

            if (mContentViewModel.hasLiveTvOffer()) {
                liveDrawable = AndroidDeviceUtils.getDrawable(infoTextView.getContext(), R.drawable.ic_live);
            }
        }

        StringBuilder categoryLabelInfo = new StringBuilder();
        StringBuilder infoContentDescription = new StringBuilder();
        // Movies get duration only, because the first-air date is skipped for movies inside
        // getDurationAndAiredInfoValue.
        if (mContentViewModel.isMovie()) {

            //Duration and release year
            String ourSnippet = getDurationAndAiredInfoValue(infoTextView.getContext(), infoContentDescription);
            categoryLabelInfo.append(ourSnippet);
        }

        else {
            if (mContentViewModel.shouldObscureAdultContent()) {

                // Episode title is obscured so set description to be same value.
                categoryLabelInfo.append(infoTextView.getContext().getString(R.string.EPISODE_TITLE_OBSCURED_DESCRIPTION));
            }

            else {
                String seasonDotEpisode = mContentViewModel.getSubTitle();
                boolean hasTitle = TivoTextUtils.hasText(seasonDotEpisode);
                String seasonNumberInfo = TivoFormatUtils.getEpisodeInfo(infoTextView.getContext(),
                        mContentViewModel.getSeasonNumber(), mContentViewModel.getEpisodeNumber(), true);
                // Episode info comes first, then the quoted subtitle after a space when both
                // exist.
                boolean hasSeasonInfo = seasonNumberInfo.length() > 0;

                // Add the episode info and its accessibility description
                if(hasSeasonInfo) {
                    categoryLabelInfo.append(seasonNumberInfo);
                    infoContentDescription.append(TivoFormatUtils.getEpisodeInfoDescription(
                            infoTextView.getContext(), mContentViewModel.getSeasonNumber(),
                            mContentViewModel.getEpisodeNumber()));
                    infoContentDescription.append(" . ");
                }

                if (hasTitle) {
                    if (hasSeasonInfo) {
                        categoryLabelInfo.append(" ");
                    }
                    categoryLabelInfo.append(TivoTextUtils.addQuotes(seasonDotEpisode));
                    infoContentDescription.append(seasonDotEpisode);
                }
            }
        }

        // check if text is empty then disable layout
        if ((categoryLabelInfo.length() == 0 && liveDrawable == null &&
             newDrawable == null && ppvDrawable == null) || mContentViewModel.isSeries()) {
            // Series always hide the info view, whatever was built above.
            infoTextView.setVisibility(View.GONE);
        } else {
            infoTextView.setTextWithEndingText(categoryLabelInfo, TivoTextUtils.getDrawableSpan(ppvDrawable),
                    TivoTextUtils.getDrawableSpan(newDrawable, 0), TivoTextUtils.getDrawableSpan(liveDrawable));

            // Add the labels for ppv, new and live here.
            if (ppvDrawable != null) {
                infoContentDescription.append(" . ");
                infoContentDescription.append(infoTextView.getContext().getString(R.string.ACCESSIBILITY_PPV_ICON));
            }
            if (newDrawable != null) {
                infoContentDescription.append(" . ");
                infoContentDescription.append(infoTextView.getContext().getString(R.string.ACCESSIBILITY_NEW_ICON));
            }
            if (liveDrawable != null) {
                infoContentDescription.append(" . ");
                infoContentDescription.append(infoTextView.getContext().getString(R.string.ACCESSIBILITY_LIVE_ICON));
            }

            // The tag holds the plain text without icon spans.
            infoTextView.setTag(categoryLabelInfo);

            infoTextView.setContentDescription(infoContentDescription.toString());
            infoTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the duration and first air date text, and appends its accessibility
     * description to the given builder.
     */
    private String getDurationAndAiredInfoValue(Context context, StringBuilder infoContentDescription) {

        StringBuilder ourSnippet = new StringBuilder();
        // When start/stop times are preferred, duration comes from the display times. Example:
        // 10:00 to 10:30 is 1,800,000 ms, formatted as a 30-minute duration. Otherwise the model's
        // own duration is used, and only if it is positive.
        if (mContentViewModel.shouldDisplayStartStopTime() && mContentViewModel.hasDisplayStartTime() &&
            mContentViewModel.hasDisplayEndTime()) {

            ourSnippet.append(TivoFormatUtils.getDurationString(Duration.createFromMilliSeconds(
                mContentViewModel.getDisplayEndTime()- mContentViewModel.getDisplayStartTime()), context, true));
            // The trailing space comes before the separator added below.
            ourSnippet.append(" ");
        }

        else if (mContentViewModel.getDuration() != null && mContentViewModel.getDuration().getSeconds() > 0) {

            ourSnippet.append(TivoFormatUtils.getDurationString(Duration.createFromMilliSeconds(mContentViewModel
                    .getDuration().getMilliseconds()), context, true));
        }

        // The spoken duration is added only when a duration was written.
        if (!TextUtils.isEmpty(ourSnippet)) {
            infoContentDescription.append(" ");
            infoContentDescription.append(context.getString(R.string.ACCESSIBILITY_AIRING_INFO_LABEL_DURATION));
            infoContentDescription.append(" ");
            infoContentDescription.append(ourSnippet);
            infoContentDescription.append(" . ");
        }

        // The first-air date is added only for non-movies, after a separator if a duration
        // precedes it.
        if (mContentViewModel.hasFirstAiredDate() && (!mContentViewModel.isMovie())) {

            if (!ourSnippet.toString().isEmpty()) {

                ourSnippet.append(TivoTextUtils.DATA_SEPARATOR);
            }

            // Airings in the future use the "first airs" wording; past ones use "first aired".
            String displayDatePrefix = context.getString(mContentViewModel.isFirstAiringInFuture() ? R.string.
                    CONTENT_FIRST_AIRS : R.string.CONTENT_FIRST_AIRED);
            String displayDate;
            String infoContentDescriptionDate;

            // The short form shows the year only, both visibly and spoken. Otherwise the visible
            // text is MM_DD_YY and the spoken text is MMMM_DD_YYYY.
            if (PartnerSettingsProvider.shouldDisplayShortFirstAirDate()) {
                displayDate = displayDatePrefix + " " + TivoDateUtils.fullYear(mContentViewModel
                        .getFirstAiredDate());
                infoContentDescriptionDate = displayDatePrefix + " " + TivoDateUtils.fullYear(
                        mContentViewModel.getFirstAiredDate());
            } else {
                displayDate = displayDatePrefix + " " + TivoDateUtils.getFormattedDate(
                        TivoDateUtils.DateTimeFormat.MM_DD_YY, mContentViewModel.getFirstAiredDate());
                infoContentDescriptionDate = displayDatePrefix + " " + TivoDateUtils.getFormattedDate(
                        TivoDateUtils.DateTimeFormat.MMMM_DD_YYYY, mContentViewModel.getFirstAiredDate());
            }

            ourSnippet.append(displayDate);
            infoContentDescription.append(infoContentDescriptionDate);
        }

        return ourSnippet.toString();
    }

    /**
     * Sets the star rating on the given rating bar.
     *
     * @param ratingBar the rating bar on which to display the star rating
     */
    public void setStarRating(RatingBar ratingBar) {
        // -1 or below means no star rating; 0 is still shown. Only movies that are not obscured
        // show it.
        if (mContentViewModel.isMovie() && mContentViewModel.getStarRating() > -1  &&
            !mContentViewModel.shouldObscureAdultContent()) {
            // The rating bar must sit in a LinearLayout, or this cast throws ClassCastException.
            LinearLayout.LayoutParams ratingParams = ((LinearLayout.LayoutParams) ratingBar.getLayoutParams());
            // The height is forced to the star drawable's minimum height.
            ratingParams.height = ratingBar.getProgressDrawable().getMinimumHeight();
            ratingBar.setLayoutParams(ratingParams);
            ratingBar.setRating((float) mContentViewModel.getStarRating());

            // Set the accessibility
            String ratingDesc = (int) (ratingBar.getRating()) + (((ratingBar.getRating() * 10) % 10) > 0 ?
                    ratingBar.getContext().getResources().getString(R.string.ACCESSIBILITY_CONTENT_RATING_HALF) : "");
            ratingBar.setContentDescription(ratingBar.getContext().getResources().getString(
                    R.string.ACCESSIBILITY_CONTENT_RATING, ratingDesc, ratingBar.getNumStars()));
            ratingBar.setIsIndicator(true);
            ratingBar.setVisibility(View.VISIBLE);

        } else {
            ratingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Adds shareAction to the given shareIcon.
     *
     * @param shareIcon the image view on which to display the share.
     */
    public void addShareAction(final ImageView shareIcon) {

        // A null icon is ignored.
        if (shareIcon != null) {

            if (TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.SOCIAL_SHARE_ENABLED, -1, null)
                    && mContentViewModel.getActionListModel() != null
                    && mContentViewModel.getActionListModel().existsAction(ActionType.SHARE)
                    && !mContentViewModel.shouldObscureAdultContent()) {

                shareIcon.setVisibility(View.VISIBLE);
                // The share action is looked up again at click time from the current action list.
                shareIcon.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        mContentViewModel.getActionListModel().getShareAction().executeShareAction(
                                new IShareActionSelectedListener() {

                                    @Override
                                    public void showShareOptions(SocialShareModel shareSocialModel) {

                                        AndroidDeviceUtils.startActivityForSocialShare(shareIcon.getContext(), shareSocialModel);
                                    }
                                });
                    }
                });
            }

            else {
                shareIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets display time.
     * @param time time to be displayed.
     * @param textView Textview where the time is to be displayed.
     * @param ignoreLowercaseConversion Whether to use the localised date formats.
     */
    public static void setDisplayTime(double time, TivoTextView textView, boolean ignoreLowercaseConversion) {

        String currentYear = TivoDateUtils.fullYear(System.currentTimeMillis());
        String timeYear = TivoDateUtils.fullYear(time);
        // Same-year dates use the weekday form (EEE_M_D); other years add the year (MM_DD_YY). The
        // years are compared as formatted strings.
        if(currentYear.equals(timeYear)) {
            textView.setText(TivoDateUtils.getFormattedDate(ignoreLowercaseConversion
                    ? TivoDateUtils.DateTimeFormat.EEE_M_D_LOCALISED : TivoDateUtils.DateTimeFormat.EEE_M_D, time));
            textView.setContentDescription((TivoDateUtils.fullDayOfWeek(time) +
                    TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.MMMM_DD, time)));
        } else {
            textView.setText(TivoDateUtils.getFormattedDate(ignoreLowercaseConversion
                    ? TivoDateUtils.DateTimeFormat.MM_DD_YY_LOCALISED : TivoDateUtils.DateTimeFormat.MM_DD_YY, time));
            textView.setContentDescription(TivoDateUtils.getFormattedDate(
                    TivoDateUtils.DateTimeFormat.MMMM_DD_YYYY, time));
        }
    }

    /**
     * Sets this variable prior to binding an action model. This will determine which text to show for
     * the action.
     * @param shouldUseUpcomingText {@code true} if the text for the action should be "Upcoming",
     * false to use the series detail text.
     */
    public void setShouldUseUpcomingText(boolean shouldUseUpcomingText) {

        mShouldUseUpcomingText = shouldUseUpcomingText;
    }

    /**
     * Show the button for viewing series details and bind the click listener to proceed with the navigation
     * to the series detail content screen.
     * @param seriesDetailAction the action view to bind the action to
     * @param allEpisodesLink the optional "All Episodes" link view
     */
    public void setMoreInfoLinkAction(final TivoTextView seriesDetailAction, final TivoTextView allEpisodesLink) {

        final Context context = seriesDetailAction.getContext();
        // Both links start hidden, so a reused view does not keep an earlier state.
        seriesDetailAction.setVisibility(View.GONE);
        if (allEpisodesLink != null) {
            allEpisodesLink.setVisibility(View.GONE);
        }

        // For obscured content or offline mode both links stay hidden and no listeners are set.
        if (!mContentViewModel.shouldObscureAdultContent() &&
            !ModelFactory.getCore().getApplicationModel().isOfflineMode()) {
            // For phone, show SERIES DETAILS for series episodes or in the season pass screen.
            if(AndroidDeviceUtils.isPhoneUi(context)) {
                // On phones SERIES_DETAIL shows for series episodes or inside the season pass
                // screen.
                if (mContentViewModel.isSeriesEpisode() || (context instanceof SeasonPassActivity)) {

                    seriesDetailAction.setText(seriesDetailAction.getContext().getResources().getString(
                            R.string.SERIES_DETAIL));
                    seriesDetailAction.setVisibility(View.VISIBLE);
                }

                // Display action "All Episodes" in series detail screen.
                if (mContentViewModel.getContentViewModelType() == ContentViewModelType.WALLED_GARDEN_VOD &&
                    allEpisodesLink != null && (mContentViewModel.isSeries() || mContentViewModel.isSeriesEpisode()))
                {
                    allEpisodesLink.setText(context.getResources().getString(R.string.ALL_EPISODES));
                    allEpisodesLink.setVisibility(View.VISIBLE);
                    // In series detail, show "All Episodes" just beside "Series Detail".
                    if (seriesDetailAction.getVisibility() == View.VISIBLE) {
                        // The separator is appended to the series detail text, so the two links
                        // read as one run.
                        seriesDetailAction.append(TivoTextUtils.DATA_SEPARATOR);
                    }
                }
            }

            // For tablet, pick the action based on content type and screen.
            else {
                // For movie, show "Movie Details" view outside the content screen.
                if (mContentViewModel.isMovie()) {

                    // On tablets "Movie Details" shows only outside the content screen.
                    if (!(context instanceof ContentScreenActivity)) {

                        seriesDetailAction.setText(context.getResources().getString(R.string.MOVIE_DETAIL));
                        seriesDetailAction.setVisibility(View.VISIBLE);
                    }
                }
                // For series, show "Series Details" or "Upcoming" view outside the content screen
                // or for series episodes.
                else {
                    if (mContentViewModel.getContentViewModelType() == ContentViewModelType.WALLED_GARDEN_VOD) {
                        // Display both "SeriesDetail" and "All Episodes" view in collection(UCS) screen.
                        if (context instanceof ContentScreenActivity) {

                            // On the content screen for walled-garden VOD, the series detail link
                            // appears only for a single episode.
                            if (mContentViewModel.isSeriesEpisode()) {

                                // Show series detail info action for single episode collection.
                                seriesDetailAction.setText(seriesDetailAction.getContext().getResources().getString(
                                        R.string.SERIES_DETAIL));
                                seriesDetailAction.setVisibility(View.VISIBLE);
                            }
                            if (allEpisodesLink != null && (mContentViewModel.isSeries() || mContentViewModel.isSeriesEpisode())) {
                                allEpisodesLink.setText(context.getResources().getString(R.string.ALL_EPISODES));
                                allEpisodesLink.setVisibility(View.VISIBLE);
                                // In series detail, show "All Episodes" just beside "Series Detail".
                                if (seriesDetailAction.getVisibility() == View.VISIBLE) {
                                    // Same pairing rule as on phones.
                                    seriesDetailAction.append(TivoTextUtils.DATA_SEPARATOR);
                                }
                            }
                        }
                        else {

                            if (mContentViewModel.isSeries() || mContentViewModel.isSeriesEpisode()) {

                                // Outside the content screen, walled-garden series get the
                                // on-demand episodes action in the accent style.
                                seriesDetailAction.setText(context.getResources().getString(R.string.ACTION_ON_DEMAND_EPISODES));
                                seriesDetailAction.setStyle(R.style.Button1_Accent_Emphasis);
                                seriesDetailAction.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    else {
                        // For other series, the link shows outside the content screen or for
                        // episodes. Its text depends on mShouldUseUpcomingText.
                        if (!(context instanceof ContentScreenActivity) || mContentViewModel.isSeriesEpisode()) {
                            seriesDetailAction.setText(context.getResources().getString(
                                mShouldUseUpcomingText ? R.string.UPCOMING : R.string.SERIES_DETAIL));
                            seriesDetailAction.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // A click listener is attached only to a visible link.
            if (seriesDetailAction.getVisibility() == View.VISIBLE) {

                seriesDetailAction.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        ContentViewModel seriesVm;
                        ExploreModel exploreModel;
                        // Walled-garden VOD uses its walled-garden explore model. Otherwise the
                        // collection's explore model is used when a collection exists, else the
                        // content's own.
                        final boolean isWGVod = ContentViewModelType.WALLED_GARDEN_VOD == mContentViewModel.
                                getContentViewModelType();
                        // Navigate to walledgarden series screen from WGVOD series detail.
                        final ContentViewModel collectionVm = mContentViewModel.
                                createCollectionContentViewModel(null);
                        if (isWGVod) {

                            exploreModel = mContentViewModel.getWalledGardenExploreModel();
                        }

                        else {
                            // Navigate to UCS from Series Detail or Collection screen.
                            if(collectionVm != null) {

                                exploreModel = collectionVm.getExploreModel();
                            }
                            else {

                                exploreModel = mContentViewModel.getExploreModel();
                            }
                        }

                        Dispatcher.showContentScreen(context, exploreModel, false);
                    }

                });
            }

            // Listener for "All Episodes' link.
            if (allEpisodesLink != null && allEpisodesLink.getVisibility() == View.VISIBLE) {

                allEpisodesLink.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        final ContentViewModel collectionVm = mContentViewModel.
                                createCollectionContentViewModel(null);
                        // With no collection, a null explore model is passed on.
                        ExploreModel exploreModel = collectionVm != null ? collectionVm.getExploreModel() : null;
                        // For "All Episodes" link click, use isSeasonIntent as false to show all episodes of the series.
                        Dispatcher.showContentScreen(context, exploreModel, false, false, true);
                    }
                });

            }
        }
    }

    /**
     * Sets up the status message widget for displaying channel info at the top of the content screen.
     * @param statusMessageWidget the view that shows the channel label and the status indicator like HD, DVR,
     *                            recording conflict etc.
     */
    public void setStatusMessageWidget(final StatusMessageWidget statusMessageWidget) {

        // A null widget or obscured content leaves the widget untouched, including its visibility.
        if (statusMessageWidget != null && !mContentViewModel.shouldObscureAdultContent()) {
            // Cleared first so repeated calls do not stack messages.
            statusMessageWidget.removeAllViews();

            //  For the WGVOD case, set On Demand items.
            if (mContentViewModel != null) {
                if (ContentViewModelType.WALLED_GARDEN_VOD == mContentViewModel.getContentViewModelType()) {

                    if (!mContentViewModel.isChannelSubscribed()) {

                        statusMessageWidget.setEntitlementMessage(R.string.GUIDE_CHANNEL_NOT_SUBSCRIBED_MESSAGE);
                    } else if (mContentViewModel.getEntitlementStatusData() != null) {

                        String resString = null;
                        ResolutionType resolutionType = mContentViewModel.getResolutionType();
                        if (resolutionType != null) {
                            resString = resolutionType.toString();
                        }
                        statusMessageWidget.setEntitlementMessage(mContentViewModel.getEntitlementStatusData(),
                                mContentViewModel.getTimeUntilExpiration(),
                                resString);
                    }
                    // For walled-garden VOD the widget is shown only when a message was added. It
                    // is never hidden on this path.
                    if (statusMessageWidget.getChildCount() > 0) {
                        statusMessageWidget.setVisibility(View.VISIBLE);
                    }
                } else if (!mContentViewModel.isChannelSubscribed()) {

                    statusMessageWidget.setEntitlementMessage(R.string.CHANNEL_NOT_SUBSCRIBED);
                } else if (mContentViewModel.getStatusMessageModel() != null) {

                    statusMessageWidget.setStatusMessage(mContentViewModel.getStatusMessageModel());
                } else {

                    statusMessageWidget.setVisibility(View.GONE);
                }
            } else {

                statusMessageWidget.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gets the showing attribute label for the provided showing attribute ID.
     * @param model States whether a given showing attribute should be displayed.
     * @param context the context to retrieve system resources and information from
     * @param id the ID for the showing attribute to retrieve the text for.
     * @return the string for the provided showing attribute ID.
     */
    private static String getShowingAttributeLabel(final ShowingAttributeModel model, final Context context,
                                                   final int id) {

        // Null means the attribute is absent. Suppressed SD returns "" instead. Both callers drop
        // null and empty results alike.
        switch (id) {

            case R.id.audioDescriptionAttribute:
                return model.hasAudioDescription() ? context.getString(R.string.AUDIO_DESCRIPTION_ATTRIBUTE) : null;

            case R.id.closedCaptioningAttribute:
                return model.hasClosedCaptioning() ? context.getString(R.string.CC_ATTRIBUTE) : null;

            case R.id.rerunAttribute:
                return model.isRerun() ? context.getString(R.string.RERUN_ATTRIBUTE): null;

            case R.id.secondaryAutoProgramAttribute:
                return model.hasSecondaryAudioProgram() ? context.getString(
                        R.string.SECONDARY_AUDIO_PROGRAM_ATTRIBUTE) : null;

            case R.id.showFormatAttribute:
                // The first matching flag wins, in the order HD, SD, UHD, 3D. A model flagged both
                // HD and UHD shows HD.
                if (model.isHd()) {
                    return context.getString(R.string.HD_ATTRIBUTE);
                }
                else if (model.isSd()) {
                    return !PartnerResProviderWrapper.shouldSuppressSDFormatAttribute() ?
                            context.getString(R.string.SD_ATTRIBUTE) : "";
                }
                else if (model.isUhd()) return context.getString(R.string.UHD_ATTRIBUTE);
                else if (model.isThreeD()) {
                    return context.getString(R.string.THREE_D_ATTRIBUTE);
                }
                return null;

            case R.id.signLanguageAttribute:
                return model.hasSignLanguage() ? context.getString(R.string.SIGN_LANGUAGE_ATTRIBUTE) : null;

            case R.id.subtitlesAttribute:
                return model.hasSubtitles() ? context.getString(R.string.SUBTITLES_ATTRIBUTE) : null;

            default:
                return null;
        }
    }

    private static String getShowingAttributeAccessibilityLabel(final ShowingAttributeModel model,
                                                                final Context context,
                                                                final int id) {

        // The label is returned whether or not the model has the attribute. setCategoryLabel uses
        // it only when the display label for the same id has text.
        switch (id) {

            case R.id.audioDescriptionAttribute:
                return context.getString(R.string.ACCESSIBILITY_PLAYER_AD);
            case R.id.closedCaptioningAttribute:
                return context.getString(R.string.ACCESSIBILITY_PLAYER_CC);

            case R.id.rerunAttribute:
                return context.getString(R.string.ACCESSIBILITY_PLAYER_R);

            case R.id.secondaryAutoProgramAttribute:
                return context.getString(R.string.ACCESSIBILITY_PLAYER_SAP);

            case R.id.showFormatAttribute:
                // SD is checked before HD here, unlike the display label, so a model flagged both
                // speaks SD but shows HD.
                if (model.isSd()) {
                    return !PartnerResProviderWrapper.shouldSuppressSDFormatAttribute() ?
                            context.getString(R.string.SD_ATTRIBUTE) : "";
                }
                else if (model.isHd()) {
                    return context.getString(R.string.HD_ATTRIBUTE);
                }
                else if (model.isUhd()) return context.getString(R.string.UHD_ATTRIBUTE);
                else if (model.isThreeD()) {
                    return context.getString(R.string.THREE_D_ATTRIBUTE);
                }
                return context.getString(R.string.ACCESSIBILITY_PLAYER_CC);
            case R.id.signLanguageAttribute:
                return context.getString(R.string.ACCESSIBILITY_PLAYER_SL);

            case R.id.subtitlesAttribute:
                return context.getString(R.string.ACCESSIBILITY_PLAYER_S);

            default:
                return null;
        }
    }
}
