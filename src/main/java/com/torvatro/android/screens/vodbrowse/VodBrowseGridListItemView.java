package com.torvatro.android.screens.vodbrowse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListItemModel;
import com.torvatro.uimodels.model.whattowatch.WhatToWatchListType;

/// <summary>
/// View to display one item in VOD Browse list.
/// </summary>
public class VodBrowseGridListItemView extends VodBrowseListItemView {
    /**
     * Read from resources while each instance is constructed.
     */
    private final int PADDING_PIXEL_SIZE = getResources().getDimensionPixelSize(R.dimen.align_four);

    /**
     * Show banner aspect ratio (4:3).
     */
    private static final float SHOW_BANNER_ASPECT_RATIO = 4.0f / 3.0f;

    /***
     * Movie poster aspect ratio (2:3).
     *
     */
    private static final float MOVIE_POSTER_ASPECT_RATIO = 2.0f / 3.0f;

    /// <summary>
    /// Initializes a new instance of the <see cref="VodBrowseGridListItemView"/> class.
    /// </summary>
    public VodBrowseGridListItemView(Context context) {
        this(context, null, 0);
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="VodBrowseGridListItemView"/> class.
    /// </summary>
    public VodBrowseGridListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="VodBrowseGridListItemView"/> class.
    /// </summary>
    public VodBrowseGridListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width keeps its size with an "at most" mode. Once an item is bound, the height is
        // exactly the width divided by the banner aspect ratio, doubled plus padding for movies.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);

        // Example: a width of 300 gives 225 for shows and 450 plus padding for movies. Without a
        // bound item the height is left unconstrained.
        heightMeasureSpec = mItemModel == null ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED) :
                mItemModel.isMovie() ? View.MeasureSpec.makeMeasureSpec(Math.round(width / SHOW_BANNER_ASPECT_RATIO) * 2 + PADDING_PIXEL_SIZE,
                View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(Math.round(width / SHOW_BANNER_ASPECT_RATIO),
                View.MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void bindView(VodBrowseListItemModel itemModel) {
        // The list type is always MIXED here, and a null item passes false, so the 4:3 TV default
        // image is used.
        WhatToWatchListType listType = WhatToWatchListType.MIXED;
        if (itemModel != null) {
            setDetails(itemModel, listType);
        } else {
            // A null item clears the image tag and the decorations before the default image is
            // shown.
            mImageView.setTag(null);

            updateDecorations(null);
            mImageView.clearImage(getDefaultImageForListType(listType, false));
        }
    }

    /**
     * Returns the default image depending on the WhatToWatchListType.
     *
     * @param listType        The category list type.
     * @param isMoviePosition A value indicating whether the item is movies folder.
     * @return The id of the resource.
     */
    public int getDefaultImageForListType(WhatToWatchListType listType, boolean isMoviePosition) {
        int dataResourceId;
        switch (listType) {
            case MOVIE_ONLY:
                dataResourceId = R.drawable.ic_default_2x3_movie_6;
                break;
            case LIVE_CHANNELS:
                dataResourceId = R.drawable.default_live_tv_bkg;
                break;
            case MIXED:
                // Only MIXED consults isMoviePosition; the other list types ignore it.
                dataResourceId = isMoviePosition ? R.drawable.ic_default_2x3_movie_6 : R.drawable.ic_default_4x3_tv_6;
                break;
            // Any other list type falls back to the 4:3 TV image.
            default:
                dataResourceId = R.drawable.ic_default_4x3_tv_6;
                break;
        }
        return dataResourceId;
    }
}
