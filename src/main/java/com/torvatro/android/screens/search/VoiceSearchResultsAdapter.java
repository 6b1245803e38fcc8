/*
 * Feeds a vertical recycler list of voice-search results from a NaturalLanguageFeedListModel, one
 * SearchResultItemView per position. onBindViewHolder reads the item at a position and uses its
 * detail type and movie flag to pick image dimensions and a placeholder drawable. It then fills
 * the title, year suffix, subtitle and episode description through private helpers, each of which
 * switches on that same detail type. A tap reads the item again at the holder's current adapter
 * position and passes it to the VoiceResultSelector given at construction. Positions whose item is
 * null are collapsed to GONE.
 */
package com.torvatro.android.screens.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.adapter.VerticalListAdapterBase;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.home.FeedItemDetailType;
import com.torvatro.uimodels.model.home.FeedListItemModel;
import com.torvatro.uimodels.model.voice.NaturalLanguageFeedListModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoFormatUtils;

/**
 * Items are read from the feed model held by the base class, which also receives the recycler view
 * and the empty-state view.
 */
class VoiceSearchResultsAdapter extends VerticalListAdapterBase<VoiceSearchResultsAdapter.ViewHolder, NaturalLanguageFeedListModel> {
    /**
     * Receives the item for a tapped row; it is set once in the constructor and called from every
     * click listener set in onBindViewHolder.
     */
    private final VoiceResultSelector mItemSelectionHandler;

    /**
     * Callback supplied by the creator of the adapter; select gets the model item behind the
     * tapped row.
     */
    interface VoiceResultSelector {
        void select(FeedListItemModel feedListItemModel);
    }

    /**
     * Holds no view references of its own; onBindViewHolder casts itemView to SearchResultItemView
     * on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The model is passed to the base class; itemSelectionHandler is called without a null check,
     * so a null handler fails on the first tap.
     */
    VoiceSearchResultsAdapter(Activity context, TivoVerticalRecyclerView recyclerView, View noItemsView, NaturalLanguageFeedListModel model, VoiceResultSelector itemSelectionHandler) {
        super(context, recyclerView, noItemsView, model);
        this.mItemSelectionHandler = itemSelectionHandler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same view type, so viewType is ignored and a new
        // SearchResultItemView_ is built from the adapter's activity.
        return new ViewHolder(SearchResultItemView_.build(this.mActivity));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchResultItemView searchResultItemView = (SearchResultItemView) holder.itemView;
        // The false argument is passed through unchanged to the model; a null result means there
        // is nothing to show and takes the branch after the if.
        FeedListItemModel item = getListModel().getFeedListItem(position, false);
        if (item != null) {
            FeedItemDetailType detailType = item.getFeedDetailType();
            boolean isMovie = item.isMovieFeed();
            // Width and height come from dimension resources chosen by detail type; a CONTENT_TYPE
            // movie gets the movie poster size, while a CONTENT_TYPE non-movie gets the TV poster
            // size.
            int imageWidth = getWidthForItemType(detailType, isMovie);
            int imageHeight = getHeightForItemType(detailType, isMovie);
            // Passes the sized image URL, a fallback URL of the same size, and a placeholder
            // drawable id, which is 0 for channel and station results.
            searchResultItemView.setImageFromUrl(item.getImageUrl(imageWidth, imageHeight, false), item.getFallbackImageUrl(imageWidth, imageHeight), getSearchItemDrawableResource(detailType, isMovie));
            // The suffix is the parenthesised movie year, or null when the item has none; the
            // third argument is always null here.
            searchResultItemView.setTitle(getTitle(item), getTitleSuffix(item), null);
            searchResultItemView.setSubTitle(getSubTitle(item), null);
            searchResultItemView.setSubTitleDescription(getSubTitleDescription(item));
            searchResultItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind time, so the
                    // selector gets the item at the row's current place in the list.
                    VoiceSearchResultsAdapter.this.mItemSelectionHandler.select(((NaturalLanguageFeedListModel) VoiceSearchResultsAdapter.this.getListModel()).getFeedListItem(holder.getAdapterPosition(), false));
                }
            });
            // Visibility must be restored here because a recycled view may have been hidden by an
            // earlier null bind.
            searchResultItemView.setVisibility(View.VISIBLE);
            // Returning here means the GONE and listener-clearing steps below run only for null
            // items.
            return;
        }
        // GONE, so a null item takes no space. The listener is cleared so a recycled view cannot
        // select an item it no longer shows.
        searchResultItemView.setVisibility(View.GONE);
        searchResultItemView.setOnClickListener(null);
    }

    /**
     * The model's own title is used with no per-type formatting.
     */
    private String getTitle(FeedListItemModel item) {
        return item.getTitle();
    }

    /**
     * Only content, recording and offer items read a year; the other listed types, and any type
     * not listed, leave it at 0.
     */
    private String getTitleSuffix(FeedListItemModel item) {
        int movieYear = 0;
        switch (item.getFeedDetailType()) {
            case COLLECTION_TYPE:
            case TEAM_TYPE:
            case CHANNEL_TYPE:
            case STATION_TYPE:
            case PERSON_TYPE:
                break;
            case CONTENT_TYPE:
                movieYear = item.getContentDetails().getMovieYear();
                break;
            case RECORDING_TYPE:
                movieYear = item.getRecordingDetails().getMovieYear();
                break;
            case OFFER_TYPE:
                movieYear = item.getOfferDetails().getMovieYear();
                break;
        }
        // A year of 0 or below yields null, so no suffix is drawn; a year such as 1999 is turned
        // into the text 1999 and passed to addParentheses.
        if (movieYear > 0) {
            return TivoTextUtils.addParentheses(String.valueOf(movieYear));
        }
        return null;
    }

    /**
     * Chooses the second text line by detail type. Collections get their categories, teams get the
     * sport name, and channels, stations and people get nothing. Content, recording and offer
     * items get either a season and episode line or their categories.
     */
    private String getSubTitle(FeedListItemModel item) {
        String subTitle = null;
        switch (item.getFeedDetailType()) {
            case COLLECTION_TYPE:
                subTitle = getCategoriesFrom(item);
                break;
            case TEAM_TYPE:
                subTitle = item.getTeamDetails().getSportName();
                break;
            case CHANNEL_TYPE:
            case STATION_TYPE:
            case PERSON_TYPE:
                break;
            case CONTENT_TYPE:
                // An episode number of 0 or more counts as an episode, so episode 0 still gets the
                // season and episode text; a negative number falls back to the categories.
                if (item.getContentDetails().getEpisodeNumber() >= 0) {
                    subTitle = TivoFormatUtils.getSeasonEpisodeNumberAndTitle(this.mActivity, item.getContentDetails().getSeasonNumber(), item.getContentDetails().getEpisodeNumber(), item.getContentDetails().getSubtitle());
                    break;
                } else {
                    subTitle = getCategoriesFrom(item);
                    break;
                }
            case RECORDING_TYPE:
                // Same rule as the content case, applied to the recording details.
                if (item.getRecordingDetails().getEpisodeNumber() >= 0) {
                    subTitle = TivoFormatUtils.getSeasonEpisodeNumberAndTitle(this.mActivity, item.getRecordingDetails().getSeasonNumber(), item.getRecordingDetails().getEpisodeNumber(), item.getRecordingDetails().getSubtitle());
                    break;
                } else {
                    subTitle = getCategoriesFrom(item);
                    break;
                }
            case OFFER_TYPE:
                // Same rule again, applied to the offer details.
                if (item.getOfferDetails().getEpisodeNumber() >= 0) {
                    subTitle = TivoFormatUtils.getSeasonEpisodeNumberAndTitle(this.mActivity, item.getOfferDetails().getSeasonNumber(), item.getOfferDetails().getEpisodeNumber(), item.getOfferDetails().getSubtitle());
                    break;
                } else {
                    subTitle = getCategoriesFrom(item);
                    break;
                }
        }
        return subTitle;
    }

    /**
     * Adds a description line only for content, recording and offer items whose episode number is
     * 0 or more, using the same season, episode and subtitle values as getSubTitle; every other
     * case returns null.
     */
    private String getSubTitleDescription(FeedListItemModel item) {
        switch (item.getFeedDetailType()) {
            case CONTENT_TYPE:
                if (item.getContentDetails().getEpisodeNumber() >= 0) {
                    return TivoFormatUtils.getEpisodeInfoDescription(this.mActivity, item.getContentDetails().getSeasonNumber(), item.getContentDetails().getEpisodeNumber(), item.getContentDetails().getSubtitle());
                }
                return null;
            case RECORDING_TYPE:
                if (item.getRecordingDetails().getEpisodeNumber() >= 0) {
                    return TivoFormatUtils.getEpisodeInfoDescription(this.mActivity, item.getRecordingDetails().getSeasonNumber(), item.getRecordingDetails().getEpisodeNumber(), item.getRecordingDetails().getSubtitle());
                }
                return null;
            case OFFER_TYPE:
                if (item.getOfferDetails().getEpisodeNumber() >= 0) {
                    return TivoFormatUtils.getEpisodeInfoDescription(this.mActivity, item.getOfferDetails().getSeasonNumber(), item.getOfferDetails().getEpisodeNumber(), item.getOfferDetails().getSubtitle());
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Static, because the dimension is read through the application context rather than the
     * adapter's activity; any type not listed, such as FEED_TYPE, gets the TV poster height.
     */
    private static int getHeightForItemType(FeedItemDetailType feedType, boolean isMovie) {
        switch (feedType) {
            case CONTENT_TYPE:
            case RECORDING_TYPE:
            case OFFER_TYPE:
                if (isMovie) {
                    return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_movie_poster_height);
                }
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_tv_poster_height);
            case COLLECTION_TYPE:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_tv_poster_height);
            case CHANNEL_TYPE:
            case STATION_TYPE:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_channel_poster_height);
            case PERSON_TYPE:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_person_poster_height);
            case TEAM_TYPE:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_team_poster_height);
            default:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_tv_poster_height);
        }
    }

    /**
     * Matches getHeightForItemType case by case, so width and height come from the same poster
     * family; FEED_TYPE is named here but gets the same TV width as the default.
     */
    private static int getWidthForItemType(FeedItemDetailType feedType, boolean isMovie) {
        switch (feedType) {
            case CONTENT_TYPE:
            case RECORDING_TYPE:
            case OFFER_TYPE:
                if (isMovie) {
                    return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_movie_poster_width);
                }
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_tv_poster_width);
            case COLLECTION_TYPE:
            case FEED_TYPE:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_tv_poster_width);
            case CHANNEL_TYPE:
            case STATION_TYPE:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_channel_poster_width);
            case PERSON_TYPE:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_person_poster_width);
            case TEAM_TYPE:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_team_poster_width);
            default:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance().getApplicationContext(), R.dimen.search_results_tv_poster_width);
        }
    }

    // Joins at most the first two category labels with ", ".
    private String getCategoriesFrom(FeedListItemModel item) {
        StringBuilder stringBuilder = new StringBuilder();
        int maxCategoryCount = 2;
        // With the labels Drama, Comedy and Crime, the count is capped at 2 and the result is
        // Drama, Comedy; a single label gives just that label, and no labels give an empty string.
        int categoryCount = Math.min(2, item.getCategoryLabelsCount());
        if (categoryCount < 2) {
            maxCategoryCount = categoryCount;
        }
        int i = 0;
        while (i < maxCategoryCount) {
            stringBuilder.append(item.getCategoryLabelByIndex(i));
            // The separator goes after every label except the last, so no trailing comma is left.
            if (i < maxCategoryCount - 1) {
                stringBuilder.append(", ");
            }
            i++;
        }
        return stringBuilder.toString();
    }

    /**
     * Picks the placeholder drawable id that goes with the image URLs. Content-like types and
     * teams get movie or TV artwork according to isMovie, and people get person artwork. Channels,
     * stations and any other type get 0, which is not a valid resource id.
     */
    private static int getSearchItemDrawableResource(FeedItemDetailType drawableType, boolean isMovie) {
        switch (drawableType) {
            case COLLECTION_TYPE:
            case CONTENT_TYPE:
            case OFFER_TYPE:
            case RECORDING_TYPE:
            case TEAM_TYPE:
                if (isMovie) {
                    return R.drawable.ic_default_2x3_movie_6;
                }
                return R.drawable.ic_default_4x3_tv_6;
            case CHANNEL_TYPE:
            case STATION_TYPE:
            // default shares the 0 return with channel and station; PERSON_TYPE below it is still
            // matched by its own label, because case order does not affect matching.
            default:
                return 0;
            case PERSON_TYPE:
                return R.drawable.ic_default_3x4_person;
        }
    }
}
