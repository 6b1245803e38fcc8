/*
 * Binds upcoming-airing items from an UpcomingListModel into RecyclerView rows, using one row
 * layout on phone UI and separate movie or TV layouts elsewhere. The base adapter drives the
 * lifecycle: it asks getItemCount and getItemViewType, creates ViewHolders, then calls
 * onBindViewHolder, which fills titles, icons, images and accessibility text from the item at that
 * position. Model callbacks (started, ids ready, items ready, empty, error, size changed) toggle a
 * separate scroll container that holds non-list views, and stop a named loading-time performance
 * trace. Clicks either open a content screen (phone) or select the row through the
 * ItemInteractionListener and refresh the activity's info pane, which later drives each row's
 * selected state.
 */
package com.torvatro.android.screens.content.upcoming;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.screens.AbstractSelectableViewHolder;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.content.ContentScreenActivity;
import com.torvatro.android.screens.content.ContentUtils;
import com.torvatro.android.screens.content.ItemInteractionListener;
import com.torvatro.android.utils.AccessibilityUtils;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.utils.GenreToColorMapping;
import com.torvatro.android.utils.ImageViewUtils;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.EmptyCheckRecyclerView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.UiMessageType;
import com.torvatro.uimodels.model.upcoming.UpcomingItemModel;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoDateUtils;
import com.torvatro.util.TivoFormatUtils;

import java.util.Objects;

/**
 * Generic over its own ViewHolder and UpcomingListModel, so getListModel() returns the upcoming
 * list model that getItem reads by position.
 */
class UpcomingAdapter extends RecyclerViewBaseAdapter<UpcomingAdapter.ViewHolder, UpcomingListModel > {
    /**
     * Container for views outside the list; shown while loading, empty or failed, and hidden once
     * ids or items are ready, via setNonListViewVisibility.
     */
    private final ViewGroup mScrollableContainerForNonListItems;
    /**
     * Card image sizes stay 0 on phone UI because the constructor only reads them off phone; the
     * bind step checks both are above 0 before building an image URL.
     */
    private int rawCardImageWidth;
    private int rawCardImageHeight;
    /**
     * Channel logo sizes are read on every device type and passed to getChannelLogoUrl when
     * binding.
     */
    private int rawChannelLogoWidth;
    private int rawChannelLogoHeight;
    private final ItemInteractionListener mItemInteractionListener;
    private final ItemInteractionListener.DeselectionListener mDeselectionListener;
    /**
     * Read by ViewHolder.isSelectionPersistent; it only has an effect off phone UI.
     */
    private final boolean mAllowPersistentSelection;

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder; any other value,
     * such as -1 for a not-yet-loaded item, falls to the TV layout.
     */
    private static final int ITEM_TYPE_MOVIE = 0;
    private static final int ITEM_TYPE_TV = 1;

    UpcomingAdapter(Activity activity, EmptyCheckRecyclerView recyclerView, @Nullable LinearLayout emptyLayout,
                    @Nullable ProgressBar progressBar, NestedScrollView scrollViewForNonListItems,
                    @Nullable UpcomingListModel model, boolean allowPersistentSelection, String defaultMessageToShow,
                    ItemInteractionListener itemInteractionListener) {
        super(activity, recyclerView, emptyLayout, progressBar, model, true, defaultMessageToShow);
        mScrollableContainerForNonListItems = scrollViewForNonListItems;
        mAllowPersistentSelection = allowPersistentSelection;

        rawChannelLogoWidth = AndroidDeviceUtils.getDimension(mActivity, R.dimen.raw_channel_logo_width);
        rawChannelLogoHeight = AndroidDeviceUtils.getDimension(mActivity, R.dimen.raw_channel_logo_height);

        // Card images are only drawn in the non-phone layouts, so their sizes are only needed
        // there.
        if (!AndroidDeviceUtils.isPhoneUi(mActivity)) {
            rawCardImageWidth = AndroidDeviceUtils.getDimension(mActivity, R.dimen.raw_card_image_width);
            rawCardImageHeight = AndroidDeviceUtils.getDimension(mActivity, R.dimen.raw_card_image_height);
        }

        mItemInteractionListener = itemInteractionListener;
        // Called when another row takes the selection; redrawing the old position lets
        // onBindViewHolder clear its selected state. The count check skips positions past the end,
        // e.g. position 7 after the list shrank to 5 rows.
        mDeselectionListener = new ItemInteractionListener.DeselectionListener() {
            @Override
            public void onDeselection(int position) {
                if (position < getItemCount()) {
                    notifyItemChanged(position);
                }
            }
        };
    }

    @NonNull
    @Override
    public UpcomingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Phone UI ignores viewType and always uses the single combined row layout.
        if (AndroidDeviceUtils.isPhoneUi(mActivity)) {
            return new UpcomingAdapter.ViewHolder(getLayout(R.layout.upcoming_list_row_item, parent));
        }

        switch (viewType) {
            case ITEM_TYPE_MOVIE:
                return new UpcomingAdapter.ViewHolder(getLayout(R.layout.upcoming_movie_list_row_item, parent));
            default:
                return new UpcomingAdapter.ViewHolder(getLayout(R.layout.upcoming_tv_list_row_item, parent));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 while the item at this position is still null, which onCreateViewHolder maps
        // to the TV layout.
        if (getItem(position) != null) {
            if (getItem(position).isMovie()) {
                return ITEM_TYPE_MOVIE;
            } else {
                return ITEM_TYPE_TV;
            }
        }

        return -1;
    }

    @Override
    protected TivoImageView[] getRecyclingImageViews(UpcomingAdapter.ViewHolder holder) {
        // On phone UI the second entry is null, since the ViewHolder only looks up upcomingImage
        // off phone.
        return new TivoImageView [] {holder.getChannelLogo(), holder.getUpcomingImage()};
    }

    /**
     * With a parent the row gets the parent's layout params but is not attached (attachToRoot
     * false), because RecyclerView attaches rows itself.
     */
    private View getLayout(int resId, ViewGroup container) {
        return container != null ? LayoutInflater.from(mActivity).inflate(resId, container, false) :
                LayoutInflater.from(mActivity).inflate(resId, null);
    }

    @Override
    public int getItemCount() {
        // Reports 0 rows when no model is set, so getItem is never reached with a null model.
        return (getListModel() != null) ? super.getItemCount() : 0;
    }

    /**
     * May return null for a position whose data has not arrived; every caller checks for null.
     */
    private UpcomingItemModel getItem(int position) {
        return getListModel().getUpcomingListItem(position, true);
    }

    @Override
    public void onBindViewHolder(UpcomingAdapter.ViewHolder holder, int position) {
        UpcomingItemModel upcomingItem = getItem(position);

        if (upcomingItem != null) {
            // Built up across the bind and applied to the season/episode layout only off phone UI;
            // on phone it is discarded.
            StringBuilder leaderboardContentDescription = new StringBuilder();
            if (AndroidDeviceUtils.isPhoneUi(mActivity)) {
                holder.mUpcomingLayout.setVisibility(View.VISIBLE);

                // Obscured adult content hides channel info and year on phone rows instead of
                // showing them.
                if(!upcomingItem.shouldObscureAdultContent()) {
                    holder.mChannelInfo.setVisibility(View.VISIBLE);
                    holder.mChannelInfo.setText(upcomingItem.getChannelNumberAndCallSign());

                    // The year line is only set for movies; TV rows leave its visibility untouched
                    // here.
                    if (upcomingItem.isMovie()) {
                        if (upcomingItem.getTitle() != null && upcomingItem.getTitle().getMovieYear() != null) {
                            holder.mTitleYear.setVisibility(View.VISIBLE);
                            holder.mTitleYear.setText(upcomingItem.getTitle().getMovieYear());
                        } else {
                            holder.mTitleYear.setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder.mChannelInfo.setVisibility(View.GONE);
                    holder.mTitleYear.setVisibility(View.GONE);
                }
            } else {
                // Restores highlight from the interaction listener's current selection, since
                // holders are reused for other positions.
                holder.itemView.setSelected(holder.isSelected());
                holder.itemView.setVisibility(View.VISIBLE);

                String channelNumberString = upcomingItem.getChannelItemModel().getChannelNumberString();

                // Only the first row is prefixed with the strip name, so a screen reader announces
                // the strip once when entering it.
                if (position == 0) {
                    leaderboardContentDescription.append(mActivity.getResources().getString(R.string.UPCOMING));
                    leaderboardContentDescription.append(" . ");
                    leaderboardContentDescription.append(mActivity.getResources().getString(R.string.ACCESSIBILITY_IN_STRIP_LABEL));
                    leaderboardContentDescription.append(" . ");
                }

                if(!upcomingItem.shouldObscureAdultContent()) {
                    holder.mChannelInfo.setVisibility(View.VISIBLE);
                    if (channelNumberString != null && !channelNumberString.isEmpty()) {
                        holder.mChannelInfo.setText(TivoTextUtils.DATA_SEPARATOR + channelNumberString);
                    }

                    // Both sizes are needed to build the card image URL; a null URL leaves the
                    // image view as it was.
                    if (rawCardImageHeight > 0 && rawCardImageWidth > 0) {
                        String url = upcomingItem.getImageUrl(rawCardImageWidth, rawCardImageHeight);
                        if (url != null) {
                            // Placeholder aspect follows the content: 2x3 poster for movies, 4x3
                            // frame for TV.
                            if (upcomingItem.isMovie()) {
                                setImage(upcomingItem, url, holder.mUpcomingImage, R.drawable.ic_default_2x3_movie_6, holder.fallbackTitleTextView);
                            } else {
                                setImage(upcomingItem, url, holder.mUpcomingImage, R.drawable.ic_default_4x3_tv_6, holder.fallbackTitleTextView);
                            }
                        }
                    }
                } else {
                    holder.mChannelInfo.setVisibility(View.GONE);
                    // Obscured items show a locked image in the matching aspect and never request
                    // artwork.
                    if (upcomingItem.isMovie()) {
                        holder.mUpcomingImage.setImageResource(R.drawable.ic_pc_locked_2x3);
                    } else {
                        holder.mUpcomingImage.setImageResource(R.drawable.ic_pc_locked_4x3);
                    }
                }
            }

            // Empty defaults keep the appended description free of "null" when a part does not
            // apply, such as a movie row off phone.
            String liveDescription = "";
            String newDescription = "";
            String titleInMovie = "";
            String seasonEpisodeInfo = "";

            // Off phone, movie rows skip the whole block, so title, live, new and episode views
            // are not set for them; on phone, movies go through it too.
            if (upcomingItem.isMovie() && !AndroidDeviceUtils.isPhoneUi(mActivity)) {
                // hide season and episode info for movies
                holder.mUpcomingSeasonEpisodeLayout.setVisibility(View.GONE);
            } else {
                holder.mUpcomingSeasonEpisodeLayout.setVisibility(View.VISIBLE);

                holder.mLiveIcon.setVisibility(upcomingItem.isLive() ? View.VISIBLE : View.GONE);
                holder.mNewIcon.setVisibility(upcomingItem.isNew() ? View.VISIBLE : View.GONE);

                if (upcomingItem.isLive()) {
                    liveDescription = mActivity.getResources().getString(R.string.ACCESSIBILITY_LIVE_ICON);
                }
                if (upcomingItem.isNew()) {
                    newDescription = mActivity.getResources().getString(R.string.ACCESSIBILITY_NEW_ICON);
                }

                // Titles of items with a subtitle are wrapped in quotes; obscured items show a
                // fixed placeholder title instead.
                if (!upcomingItem.shouldObscureAdultContent()) {
                    if (upcomingItem.hasSubtitle()) {
                        holder.mTitle.setText(TivoTextUtils.addQuotes(upcomingItem.getProgramTitle()));
                    } else {
                        holder.mTitle.setText(upcomingItem.getProgramTitle());
                    }
                } else {
                    holder.mTitle.setText(mActivity.getString(R.string.CONTENT_OBSCURED_TITLE));
                }

                // Captured from the view, so the description matches what is shown, including the
                // obscured placeholder.
                titleInMovie = holder.mTitle.getText().toString();
                String episodeInfo = TivoFormatUtils.getEpisodeInfo(mActivity,
                        upcomingItem.getSeasonNumber(),
                        upcomingItem.getEpisodeNumber(),
                        true);

                // Episode text appears only when season or episode formatting yields text;
                // otherwise the view is hidden and seasonEpisodeInfo stays empty.
                if (TivoTextUtils.hasText(episodeInfo)) {
                    holder.mSeasonEpisodeInfo.setText(episodeInfo);
                    holder.mSeasonEpisodeInfo.setContentDescription(TivoFormatUtils.getEpisodeInfoDescription(mActivity,
                            upcomingItem.getSeasonNumber(), upcomingItem.getEpisodeNumber()));
                    holder.mSeasonEpisodeInfo.setVisibility(View.VISIBLE);
                    seasonEpisodeInfo = TivoFormatUtils.getEpisodeInfoDescription(mActivity,
                            upcomingItem.getSeasonNumber(), upcomingItem.getEpisodeNumber());
                } else {
                    holder.mSeasonEpisodeInfo.setVisibility(View.GONE);
                }
            }

            if (upcomingItem.getChannelItemModel().hasNotRecordableDecoration()) {
                holder.mChannelNotRecordableIconImageView.setVisibility(View.VISIBLE);
            } else {
                holder.mChannelNotRecordableIconImageView.setVisibility(View.GONE);
            }

            TivoFormatUtils.setDrawableResourceIdForScheduleStatus(holder.mRecordingStatus, upcomingItem.getScheduleStatus(), mActivity);

            // The logo is loaded only for non-obscured items with a URL, and made visible only
            // after the bitmap finishes loading.
            String url = upcomingItem.getChannelLogoUrl(rawChannelLogoWidth, rawChannelLogoHeight);
            if (url != null && !upcomingItem.shouldObscureAdultContent()) {
                TivoImageUtils.loadUrlForChannelLogo(url, holder.mChannelLogo, new TivoImageView.LoadingListenerAdapter() {
                    @Override
                    public void onLoadFinished(Bitmap bitmap) {
                        holder.mChannelLogo.setVisibility(View.VISIBLE);
                    }
                });
            }

            ContentUtils.setResolutionIcon(holder.mResolutionIcon, upcomingItem.getResolutionType());
            // Resolution is already spoken as part of the channel info description built by
            // getChannelInfoForModel, so the icon itself is skipped by accessibility.
            holder.mResolutionIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            if (upcomingItem.hasDisplayProgramStartTime()) {
                // Shown text uses the short weekday/month/day/time format with a lowercased
                // meridian; the spoken description uses the full weekday and month name followed
                // by the time.
                holder.mDateAndTimeInfo.setText(TivoDateUtils.setLowercaseMeridianTime(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.EEE_MM_DD_TIME, upcomingItem.getDisplayProgramStartTime())));
                holder.mDateAndTimeInfo.setContentDescription(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.EEEE_MMMM_DD, upcomingItem.getDisplayProgramStartTime()) + " " + TivoDateUtils.getFormattedTime(upcomingItem.getDisplayProgramStartTime()));
            }
            // Rows without a display start time hide the date line.
            holder.mDateAndTimeInfo.setVisibility(upcomingItem.hasDisplayProgramStartTime() ? View.VISIBLE : View.GONE);
            holder.mChannelInfo.setContentDescription(getChannelInfoForModel(upcomingItem));

            // Resulting order: optional strip prefix, episode description, title, live label, new
            // label, separated by " . "; a non-live, non-new row ends with " .  . " since the
            // empty parts are still joined.
            if (!AndroidDeviceUtils.isPhoneUi(mActivity)) {
                leaderboardContentDescription.append(seasonEpisodeInfo);
                leaderboardContentDescription.append(" ");
                leaderboardContentDescription.append(titleInMovie);
                leaderboardContentDescription.append(" . ");
                leaderboardContentDescription.append(liveDescription);
                leaderboardContentDescription.append(" . ");
                leaderboardContentDescription.append(newDescription);
                holder.mUpcomingSeasonEpisodeLayout.setContentDescription(leaderboardContentDescription);
            }
        } else {
            // Hide the row while its item is not available
            if (AndroidDeviceUtils.isPhoneUi(mActivity)) {
                holder.mUpcomingLayout.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the card image with a placeholder and a fallback URL for the same size. On success the
     * fallback title is hidden and the image shown; on failure displayOnLoadFailed takes over.
     */
    private void setImage(UpcomingItemModel upcomingItem, String url, TivoImageView imageView, int coverArtPlaceholderId, TivoMultiLineFadeSuffixTextView fallbackTitleTextView) {
        String fallbackUrl = upcomingItem.getFallbackImageUrl(rawCardImageWidth, rawCardImageHeight);

        TivoImageUtils.loadUrlWithPlaceholderAndFallbackUrl(url, imageView, coverArtPlaceholderId,
                new TivoImageView.LoadingListenerAdapter() {
                    @Override
                    public void onLoadFailed() {
                        displayOnLoadFailed(upcomingItem, fallbackTitleTextView, imageView);
                    }

                    @Override
                    public void onLoadFinished(Bitmap bitmap) {
                        fallbackTitleTextView.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                    }
                }, fallbackUrl);
    }

    /**
     * Used when artwork cannot load: the program title is drawn as text over a genre-based color.
     * With no title text, the fallback view's visibility is left as it was.
     */
    private void displayOnLoadFailed(UpcomingItemModel upcomingItem, TivoMultiLineFadeSuffixTextView fallbackTitleTextView, TivoImageView tivoImageView) {
        if (TivoTextUtils.hasText(upcomingItem.getProgramTitle())) {
            fallbackTitleTextView.setVisibility(View.VISIBLE);
            fallbackTitleTextView.setText(upcomingItem.getProgramTitle());
        }
        // The genre comes from the item's category label at HIGHLIGHT detail, and the movie flag
        // is also passed to the color lookup.
        tivoImageView.setImageResource(GenreToColorMapping.getColorDrawableIdBasedOnGenre(tivoImageView.getContext(), upcomingItem.createContentViewModel(ContentDetailLevel.HIGHLIGHT).getCategoryLabel(), upcomingItem.isMovie()));
    }

    /**
     * Returns the first visible position and the visible count, e.g. first 3 and last 7 give {3,
     * 5}. With no visible rows both calls return RecyclerView.NO_POSITION (-1), giving {-1, 1}.
     */
    @Override
    protected int [] calculateLayoutInts(RecyclerView upcomingList) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) upcomingList.getLayoutManager();
        // requireNonNull throws if the list has no layout manager; the cast throws if it is not a
        // LinearLayoutManager.
        int firstIndex = Objects.requireNonNull(linearLayoutManager).findFirstVisibleItemPosition();
        int lastIndex = linearLayoutManager.findLastVisibleItemPosition();

        return new int[]{firstIndex, (lastIndex - firstIndex) + 1};
        }

    @Override
    public void onModelStarted(boolean isWaitNotificationSkipped) {
        // Each model callback sets the non-list container first and then lets the base adapter
        // update the list, empty layout and progress bar.
        setNonListViewVisibility(View.VISIBLE);
        super.onModelStarted(isWaitNotificationSkipped);
    }

    @Override
    public void onEmptyList() {
        // An empty result ends the loading-time trace, just as items arriving does.
        setNonListViewVisibility(View.VISIBLE);
        super.onEmptyList();
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("upcoming_list_loading_time");
    }

    @Override
    public void onIdsReady() {
        setNonListViewVisibility(View.GONE);
        super.onIdsReady();
    }

    @Override
    public void onItemsReady(int from, int size) {
        setNonListViewVisibility(View.GONE);
        super.onItemsReady(from, size);
        // The trace is stopped only while it is still alive, so repeated onItemsReady calls for
        // later pages stop it once.
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("upcoming_list_loading_time")) {
            FireBasePerformanceMonitoringHelper.traceStop("upcoming_list_loading_time", true);
        }
    }

    @Override
    public void onModelError(ModelError error) {
        // Errors show the non-list container and also end the loading-time trace.
        setNonListViewVisibility(View.VISIBLE);
        super.onModelError(error);
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("upcoming_list_loading_time");
    }

    @Override
    protected String getErrorString(ModelError error) {
        // hasCurrentDevice is checked first so get() is only called when a device exists; a
        // NON_TIVO device gets the standalone-disconnected message, all other cases the generic
        // content error.
        return mActivity.getString(CurrentDevice.hasCurrentDevice() && CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO ?
                R.string.STANDALONE_MODE_DISCONNECTED_ERROR : R.string.CONTENT_ERROR_MSG);
    }

    @Override
    public void onSizeChanged() {
        // A size change reconciles the container with the count: shown at 0 rows, hidden
        // otherwise.
        setNonListViewVisibility((getItemCount() == 0) ? View.VISIBLE : View.GONE);
        super.onSizeChanged();
    }

    /**
     * Skips the update when there is no container or activity, when the activity is finishing or
     * destroyed, or when the container already has that visibility. The change runs through
     * runOnUiThread, which runs at once on the UI thread and is posted otherwise.
     */
    private void setNonListViewVisibility(final int visibility) {
        if (mScrollableContainerForNonListItems != null && mActivity != null &&
                mScrollableContainerForNonListItems.getVisibility() != visibility &&
                !mActivity.isDestroyed() && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mScrollableContainerForNonListItems.setVisibility(visibility);
                }
            });
        }
    }

    /**
     * Builds "<on channel label> <channel number split by the accessibility helper> . <call sign>
     * <in label> <resolution description>" for the channel info view.
     */
    private String getChannelInfoForModel(UpcomingItemModel upcomingItem) {
        String channelInfo = AccessibilityUtils.breakStringIntoCharsForAccessbility(upcomingItem.getChannelItemModel().getChannelNumberString()) + " . " + upcomingItem.getChannelItemModel().getChannelCallSign();
        return mActivity.getString(R.string.ACCESSIBILITY_ON_CHANNEL_LABEL) + " " +
                channelInfo + " " + mActivity.getString(R.string.ACCESSIBILITY_IN_LABEL) + " " +
                ImageViewUtils.getContentDescriptionForResolutionType(mActivity, upcomingItem.getResolutionType());
    }

    /**
     * Holds row views; the constructor looks up upcomingLayout only on phone UI and upcomingImage
     * and the fallback title only off phone, so the other fields stay null for that device type.
     */
    class ViewHolder extends AbstractSelectableViewHolder {
        private RelativeLayout mUpcomingLayout;
        private TivoImageView mUpcomingImage;
        private TivoTextView mTitle;
        private TivoTextView mTitleYear;
        private TivoTextView mSeasonEpisodeInfo;

        private ImageView mLiveIcon;
        private ImageView mNewIcon;
        private ImageView mRecordingStatus;
        private TivoTextView mDateAndTimeInfo;
        private TivoTextView mChannelInfo;
        private TivoImageView mChannelLogo;
        private ImageView mResolutionIcon;
        private ImageView mChannelNotRecordableIconImageView;
        private LinearLayout mUpcomingSeasonEpisodeLayout;
        private TivoMultiLineFadeSuffixTextView fallbackTitleTextView;

        ViewHolder(View itemView) {
            super(itemView);

            if (AndroidDeviceUtils.isPhoneUi(mActivity)) {
                mUpcomingLayout = itemView.findViewById(R.id.upcomingLayout);
            } else {
                mUpcomingImage = itemView.findViewById(R.id.upcomingImage);
                fallbackTitleTextView = itemView.findViewById(R.id.titleTextView);
            }

            mTitleYear = itemView.findViewById(R.id.upcomingTitleYear);
            mTitle = itemView.findViewById(R.id.upcomingTitleText);
            mSeasonEpisodeInfo = itemView.findViewById(R.id.upcomingSeasonEpisodeInfo);
            mLiveIcon = itemView.findViewById(R.id.liveIcon);
            mNewIcon = itemView.findViewById(R.id.upcomingNewIcon);
            mRecordingStatus = itemView.findViewById(R.id.recordingStatus);
            mDateAndTimeInfo = itemView.findViewById(R.id.upcomingDateAndTimeInfo);
            mChannelInfo = itemView.findViewById(R.id.upcomingChannelInfo);
            mChannelLogo = itemView.findViewById(R.id.upcomingChannelLogo);
            mResolutionIcon = itemView.findViewById(R.id.upcomingResolutionIcon);
            mChannelNotRecordableIconImageView = itemView.findViewById(R.id.channelNotRecordableIconImageView);
            mUpcomingSeasonEpisodeLayout = itemView.findViewById(R.id.upcomingSeasonEpisodeLayout);

            // These descriptions do not depend on the item, so they are set once per holder rather
            // than on every bind.
            mLiveIcon.setContentDescription(mActivity.getResources().getString(R.string.ACCESSIBILITY_LIVE_ICON));
            mNewIcon.setContentDescription(mActivity.getResources().getString(R.string.ACCESSIBILITY_NEW_ICON));
            mChannelNotRecordableIconImageView.setContentDescription(mActivity.getResources().getString(R.string.ACCESSIBILITY_NOT_RECORDABLE_ICON));
        }

        @Override
        protected View.OnClickListener getItemClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so the click acts on whatever item the
                    // reused holder currently shows.
                    UpcomingItemModel upcomingItem = getItem(getAdapterPosition());
                    if (upcomingItem != null) {
                        if (AndroidDeviceUtils.isPhoneUi(mActivity)) {
                            // On phone the click opens a separate content screen for a content
                            // view model built from the item.
                            Dispatcher.showContentScreen(mActivity, ObjectTempHolder.addObject(upcomingItem.createContentViewModel(null)));
                        } else {
                            // 2 is the upcoming item type
                            mItemInteractionListener.select(2, getAdapterPosition(), mDeselectionListener);
                            ((ContentScreenActivity) mActivity).refreshInfoPaneFragment(getAdapterPosition(), upcomingItem.getHydraContentViewModel().createContentViewModel(null), false);
                        }
                    }
                }
            };
        }

        public TivoImageView getChannelLogo() {
            return mChannelLogo;
        }

        public TivoImageView getUpcomingImage() {
            return mUpcomingImage;
        }

        /**
         * True only when the listener exists, its selected type is 2 and its selected position
         * equals this holder's current position.
         */
        @Override
        protected boolean isSelected() {
            // if selection management delegate exists and selection type is upcoming and position is the same
            // then return true
            return mItemInteractionListener != null && mItemInteractionListener.getCurrentSelectedItemType() == 2 &&
                    mItemInteractionListener.getCurrentSelectionItemPosition() == getAdapterPosition();
        }

        @Override
        protected boolean isSelectionPersistent() {
            // Selection persists only outside the phone UI and when allowed
            return !AndroidDeviceUtils.isPhoneUi(mActivity) && mAllowPersistentSelection;
        }

        /**
         * Returns false for every row; selection is set by the click listener's select call.
         */
        @Override
        protected boolean isSelectionToggledOnClick() {
            return false;
        }
    }
}
