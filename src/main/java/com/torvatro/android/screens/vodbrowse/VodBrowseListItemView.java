/*
 * Renders one VOD browse tile: a poster image plus an overlay of decorations for resolution, near
 * expiry and season/episode. bindView sizes the image for a movie or TV item and hands off to
 * setDetails, which clears the old state, stores the decoration values as keyed tags on the image
 * view and starts the image load. When that load finishes or fails, a listener calls
 * updateDecorations with the image view, which reads the tags back and shows or hides each overlay
 * view. The view fields must be set before bindView is called; they are not assigned in this
 * class.
 */
package com.torvatro.android.screens.vodbrowse;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvatro.android.R;
import com.torvatro.android.utils.ImageViewUtils;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoSpinnerImageTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListItemModel;
import com.torvatro.uimodels.model.whattowatch.WhatToWatchListType;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoFormatUtils;

public class VodBrowseListItemView extends RelativeLayout {
    /**
     * Besides showing the poster, this view carries the decoration state as keyed tags that
     * updateDecorations reads after the load.
     */
    protected TivoSpinnerImageTextView mImageView;

    /**
     * Last item passed to setDetails; a null bind leaves it unchanged.
     */
    protected VodBrowseListItemModel mItemModel;

    protected RelativeLayout mDecorationsContainer;
    protected ImageView mResolutionIndicator;
    protected ImageView mAvailabilityStatus;
    protected TivoTextView mSeriesNumber;

    public VodBrowseListItemView(Context context) {
        this(context, null);
    }

    public VodBrowseListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodBrowseListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.setBackgroundResource(R.drawable.strip_item_selector);
        // Converts density-independent units to pixels and truncates: at a density of 2.0 this
        // gives 4 px on the left, top and right and 8 px at the bottom.
        final int paddingValue = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.00f, getResources().getDisplayMetrics());
        final int paddingBottom = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.00f, getResources().getDisplayMetrics());
        setPadding(paddingValue, paddingValue, paddingValue, paddingBottom);
    }

    public void bindView(VodBrowseListItemModel item) {
        // bindView always passes MIXED, so the placeholder follows the item's own movie or TV
        // kind.
        WhatToWatchListType listType = WhatToWatchListType.MIXED;

        if (item != null) {
            int imageWidthDimensionId;
            int imageHeightDimensionId;

            // Movies and TV items get different on-screen image sizes; these list_item dimensions
            // size the view, while setDetails uses separate dimensions to ask for the image.
            if (item.isMovie()) {
                imageWidthDimensionId = R.dimen.list_item_movie_image_width;
                imageHeightDimensionId = R.dimen.list_item_movie_image_height;
            } else {
                imageWidthDimensionId = R.dimen.list_item_tv_image_width;
                imageHeightDimensionId = R.dimen.list_item_tv_image_height;
            }

            // Edits the image's existing layout params in place and re-applies them, so the image
            // view must already have layout params from its parent.
            ViewGroup.LayoutParams imageLayoutParams = mImageView.getLayoutParams();
            imageLayoutParams.width = AndroidDeviceUtils.getDimension(getContext(), imageWidthDimensionId);
            imageLayoutParams.height = AndroidDeviceUtils.getDimension(getContext(), imageHeightDimensionId);
            mImageView.setLayoutParams(imageLayoutParams);

            setDetails(item, listType);
        } else {
            // With no item, drops the tag, hides the decoration container and shows the TV
            // placeholder, since a null item counts as not a movie.
            mImageView.setTag(null);

            updateDecorations(null);

            //clear out all of the previous data
            mImageView.clearImage(getDefaultImageForListType(listType, false));
        }
    }

    protected void setDetails(final VodBrowseListItemModel item, final WhatToWatchListType listType) {
        mItemModel = item;

        final boolean isTitleAMovie = item.isMovie();

        // Reset before loading so a reused view never shows the previous item's image or
        // decorations while the new image is pending.
        mImageView.setTag(null);
        updateDecorations(null);

        //clear out all of the previous data
        mImageView.clearImage(getDefaultImageForListType(listType, isTitleAMovie));

        final int imageWidthDimensionId;
        final int imageHeightDimensionId;

        // These raw_content_view dimensions are the pixel size passed to the model to build the
        // image and fallback URLs.
        if (isTitleAMovie) {
            imageWidthDimensionId = R.dimen.raw_content_view_movie_image_width;
            imageHeightDimensionId = R.dimen.raw_content_view_movie_image_height;
        } else {
            imageWidthDimensionId = R.dimen.raw_content_view_tv_image_width;
            imageHeightDimensionId = R.dimen.raw_content_view_tv_image_height;
        }

        String imageUrl = item.getImageUrl(AndroidDeviceUtils.getDimension(getContext(), imageWidthDimensionId), AndroidDeviceUtils.getDimension(getContext(), imageHeightDimensionId));
        String fallbackImageUrl = item.getFallbackImageUrl(AndroidDeviceUtils.getDimension(getContext(), imageWidthDimensionId), AndroidDeviceUtils.getDimension(getContext(), imageHeightDimensionId));

        // Stores the drawable id and its spoken description for the resolution badge; null tags
        // tell updateDecorations to hide it.
        if (item.getResolutionType() != null) {
            mImageView.setTag(R.id.tagResolutionType, ImageViewUtils.getDrawableIdForResolutionType(item.getResolutionType()));
            mImageView.setTag(R.id.tagResolutionDescription, ImageViewUtils.getContentDescriptionForResolutionType(getContext(), item.getResolutionType()));
        } else {
            mImageView.setTag(R.id.tagResolutionType, null);
            mImageView.setTag(R.id.tagResolutionDescription, null);
        }

        // expires within three days
        if (item.getExpirationDiffInMSec() > 0 && item.getExpirationDiffInMSec() <= 2.592E08) {
            mImageView.setTag(R.id.tagAvailabilityStatus, true);
        } else {
            mImageView.setTag(R.id.tagAvailabilityStatus, false);
        }

        SeasonInfo seasonInfo = item.getSeasonInfo();
        // Season and episode are stored together; updateDecorations shows the number only when
        // both tags are non-null.
        if (seasonInfo != null) {
            mImageView.setTag(R.id.tagSeasonNumber, seasonInfo.getSeasonNumber());
            mImageView.setTag(R.id.tagEpisodeNumber, seasonInfo.getEpisodeNumber());
        } else {
            mImageView.setTag(R.id.tagSeasonNumber, null);
            mImageView.setTag(R.id.tagEpisodeNumber, null);
        }

        // Decorations are applied only once the image load ends, with success or failure, by
        // reading the tags back from mImageView.
        mImageView.setChildImageLoaderListener(new TivoImageView.LoadingListenerAdapter() {
            @Override
            public void onLoadFinished(Bitmap bitmap) {
                updateDecorations(mImageView);
            }

            @Override
            public void onLoadFailed() {
                updateDecorations(mImageView);
            }
        });

        // Expects item.getTitle() to be non-null; the title is passed to the image view and also
        // used as its content description.
        mImageView.displayImage(imageUrl, fallbackImageUrl, getDefaultImageForListType(listType, isTitleAMovie), item.getTitle().getTitle(), "");

        mImageView.setContentDescription(item.getTitle().getTitle());
    }

    /**
     * Given null, skips every tag and only hides the container, leaving the child views as they
     * were. Given a view, sets each overlay from its tags and shows the container if at least one
     * overlay applies.
     */
    protected void updateDecorations(View decorationContainer) {
        boolean displayDecorationsContainer = false;

        if (decorationContainer != null) {
            Integer resolutionIndicatorResourceId = (Integer) decorationContainer.getTag(R.id.tagResolutionType);

            if (resolutionIndicatorResourceId != null) {
                mResolutionIndicator.setImageResource(resolutionIndicatorResourceId);
                String resolutionContentDescription = (String) decorationContainer.getTag(R.id.tagResolutionDescription);
                if (resolutionContentDescription != null) {
                    mResolutionIndicator.setContentDescription(resolutionContentDescription);
                }
                mResolutionIndicator.setVisibility(View.VISIBLE);
                displayDecorationsContainer = true;
            } else {
                mResolutionIndicator.setVisibility(View.GONE);
            }

            Boolean availabiltyStatusTagValue = (Boolean) decorationContainer.getTag(R.id.tagAvailabilityStatus);
            // The tag is a Boolean that may be absent, so null counts as not expiring soon.
            if (availabiltyStatusTagValue != null && availabiltyStatusTagValue) {
                mAvailabilityStatus.setVisibility(View.VISIBLE);
                displayDecorationsContainer = true;
            } else {
                mAvailabilityStatus.setVisibility(View.GONE);
            }

            Integer seasonNumber = (Integer) decorationContainer.getTag(R.id.tagSeasonNumber);
            Integer episodeNumber = (Integer) decorationContainer.getTag(R.id.tagEpisodeNumber);

            if (seasonNumber != null && episodeNumber != null) {
                displayDecorationsContainer = true;

                // Both the abbreviated text and the content description are written into
                // mSeriesNumber.
                TivoFormatUtils.setAbbreviatedSeasonAndEpisodeTitle(getContext(), mSeriesNumber, null, seasonNumber, episodeNumber);
                TivoFormatUtils.setSeasonAndEpisodeContentDescription(getContext(), mSeriesNumber, null, seasonNumber, episodeNumber);
            } else {
                // Clearing both text and description keeps a reused view from reading out a stale
                // episode.
                mSeriesNumber.setText("");
                mSeriesNumber.setContentDescription(null);
            }
        }

        // The container is visible when any of the three overlays was set; with no source view it
        // is always hidden.
        if (displayDecorationsContainer) {
            mDecorationsContainer.setVisibility(View.VISIBLE);
        } else {
            mDecorationsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the placeholder drawable: MOVIE_ONLY gives the 2x3 movie image, LIVE_CHANNELS the live
     * TV background, MIXED the movie or 4x3 TV image by item kind, and any other value falls
     * through to the 4x3 TV image.
     */
    private int getDefaultImageForListType(final WhatToWatchListType listType, final boolean isTitleAMovie) {
        switch (listType) {
            case MOVIE_ONLY:
                return R.drawable.ic_default_2x3_movie_6;

            case LIVE_CHANNELS:
                return R.drawable.default_live_tv_bkg;

            case MIXED:
                if (isTitleAMovie) {
                    return R.drawable.ic_default_2x3_movie_6;
                } else {
                    return R.drawable.ic_default_4x3_tv_6;
                }
        }

        return R.drawable.ic_default_4x3_tv_6;
    }
}
