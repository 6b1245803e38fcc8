/*
 * Shows one feed tile in either a grid or a strip, choosing its measured size from the screen type
 * and the bound item's type. bindView loads the tile image, reusing the view for new models. For
 * sports events it first tries the image URL with the fallback-policy parameter cut off and no
 * text. If that load fails it switches to the full setup and retries with the normal URL, fallback
 * URL, title and subtitle. A failure in the full setup shows a genre-coloured default. Clicks
 * either select the bound model or clear the host activity's selection.
 */
package com.torvatro.android.screens.hydrawtw;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.utils.GenreToColorMapping;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoSpinnerImageTextView;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWScreenType;
import com.torvatro.util.AndroidDeviceUtils;

import junit.framework.Assert;

public class HydraWTWFeedItemView extends LinearLayout {
    private static final String TAG = HydraWTWFeedItemView.class.getSimpleName();

    /**
     * Both are assigned by HydraWTWFeedItemView_ after it inflates its layout. bindView
     * dereferences them, so it must not run before that binding.
     */
    protected LinearLayout mImageContainer;
    protected TivoSpinnerImageTextView mImageView;

    /**
     * The model last bound with a non-null value. It is used to skip rebinding the same instance,
     * to decide the measured type, and to gate activation.
     */
    private HydraWTWFeedItemModel mItemModel;
    /**
     * Used only by onMeasure when no model is bound, to pick between movie and series sizing.
     */
    private boolean mIsFeedContentTypeMovie = false;
    private HydraWTWScreenType mScreenType;

    private static final String PARAMETER_FALLBACK_POLICY = "?fallbackPolicy=";

    /**
     * The movie width/height ratio
     */
    private static final float MOVIE_IMAGE_RATIO = 2 / 3f;

    /**
     * The TV series width/height ratio
     */
    private static final float SERIES_IMAGE_RATIO = 4 / 3f;

    public HydraWTWFeedItemView(Context context, HydraWTWScreenType screenType) {
        super(context);
        mScreenType = screenType;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setBackgroundResource(R.drawable.strip_item_selector);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        HydraWTWFeedItemType feedItemType = null;
        if (mItemModel != null) {
            feedItemType = mItemModel.getItemType();
        } else {
            // Before any model is bound, the isMovie flag from bindView decides the type. It stays
            // false, meaning series sizing, until bindView sets it.
            feedItemType = mIsFeedContentTypeMovie ? HydraWTWFeedItemType.MOVIE : HydraWTWFeedItemType.SERIES;
        }
        float width = MeasureSpec.getSize(widthMeasureSpec);
        float height = MeasureSpec.getSize(heightMeasureSpec);

        // In a grid the width comes from the parent and the height is derived from it. For a width
        // of 300, a movie gives 300 / (2/3) = 450 and any other type, including a null type from
        // the model, gives 300 / (4/3) = 225.
        if (mScreenType == HydraWTWScreenType.GRID) {
            float aspectRatio = SERIES_IMAGE_RATIO;
            if (feedItemType != null) {
                switch (feedItemType) {
                    case MOVIE:
                        aspectRatio = MOVIE_IMAGE_RATIO;
                        break;
                    default:
                        break;
                }
            }
            height = (width / aspectRatio);
        } else if (mScreenType == HydraWTWScreenType.STRIPS) {
            if (feedItemType != null) {
                switch (feedItemType) {
                    case MOVIE:
                        width = getContext().getResources().getDimensionPixelSize(R.dimen.hydra_wtw_movie_item_width);
                        height = getContext().getResources().getDimensionPixelSize(R.dimen.hydra_wtw_movie_item_height);
                        break;
                    default:
                        width = getContext().getResources().getDimensionPixelSize(R.dimen.hydra_wtw_tv_item_width);
                        height = getContext().getResources().getDimensionPixelSize(R.dimen.hydra_wtw_tv_item_height);
                        break;
                }
            } else {
                width = getContext().getResources().getDimensionPixelSize(R.dimen.hydra_wtw_tv_item_width);
                height = getContext().getResources().getDimensionPixelSize(R.dimen.hydra_wtw_tv_item_height);
            }
        } else {
            // Any other screen type, including null, ends measurement with an
            // AssertionFailedError.
            Assert.fail("HydraWTWScreenType " + mScreenType + " is not supported!");
        }

        // The float sizes are truncated by the int cast (for example 333.7 becomes 333) and passed
        // as EXACTLY, so the children are measured against this size.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) height, MeasureSpec.EXACTLY));
    }

    public void onItemClicked() {
        if (mItemModel != null) {
            // On a phone UI, or when the tile is already activated, the tap selects the model. On
            // other layouts a tap on an inactive tile instead clears the host's selection and
            // collapses the details pane.
            if (AndroidDeviceUtils.isPhoneUi(this.getContext()) || isActivated()) {
                mItemModel.select();
            } else {
                if (getContext() instanceof HydraWTWActivity) {
                    ((HydraWTWActivity) getContext()).clearItemSelection();
                    ((HydraWTWActivity) getContext()).collapseContentDetailsFragment();
                }
            }
            // Runs after the branch above, so a live app item is selected and then immediately
            // deselected.
            if (mItemModel.getItemType() == HydraWTWFeedItemType.LIVE_APP) {
                // Live app items don't stay selected
                if (getContext() instanceof HydraWTWActivity) {
                    ((HydraWTWActivity) getContext()).clearItemSelection();
                }
            }
        }
    }

    @Override
    public void setActivated(boolean activated) {
        // While no model is bound, activation requests are dropped, so an empty tile never shows
        // the activated state.
        if (mItemModel != null) {
            super.setActivated(activated);
        }
    }

    public void bindView(HydraWTWFeedItemModel itemModel, boolean isMovie) {
        mIsFeedContentTypeMovie = isMovie;
        // The placeholder comes from the isMovie flag, not from the model's own type, so it is
        // available even when itemModel is null.
        final int defaultImageId = getDefaultImageForFeedItemType(mIsFeedContentTypeMovie ? HydraWTWFeedItemType.MOVIE : HydraWTWFeedItemType.SERIES);

        if (itemModel != null) {
            // Passing the instance that is already bound returns here, without reloading the image
            // or updating the content description.
            if (mItemModel == itemModel) {
                return;
            }

            mItemModel = itemModel;
            final HydraWTWFeedItemType type = itemModel.getItemType();
            // Resets the reused view to the placeholder before the new image loads, so the
            // previous item's image is not left showing.
            mImageView.clearImage(defaultImageId);

            TivoImageUtils.ImageProperties imageProperties = getHydraWTWImageProperties(type);

            ViewGroup.LayoutParams params = mImageView.getLayoutParams();

            // Layout params are reassigned only when the size changes, which avoids requesting a
            // new layout for every bind. In a grid these become MATCH_PARENT by WRAP_CONTENT.
            if (params.width != imageProperties.destWidth || params.height != imageProperties.destHeight) {
                params.width = imageProperties.destWidth;
                params.height = imageProperties.destHeight;
                mImageView.setLayoutParams(params);
            }

            final String imageUrl = itemModel.getImageUrl(imageProperties.srcWidth, imageProperties.srcHeight);
            final String fallbackImageUrl = itemModel.getFallbackImageUrl(imageProperties.srcWidth, imageProperties.srcHeight);
            if (itemModel.isSportsEvent()) {
                // remove the fallback policy parameter from image url
                String updatedImageUrl = null;
                if (TivoTextUtils.hasText(imageUrl)) {
                    // Matches only the exact text "?fallbackPolicy=". For a URL ending in
                    // "img?fallbackPolicy=x" the part before the "?" is kept. If the parameter
                    // does not follow a "?", the index is -1 and the normal path below is taken.
                    int paramIndex = indexOfFallbackPolicyParam(imageUrl);
                    if (paramIndex != -1) {
                        updatedImageUrl = imageUrl.substring(0, paramIndex);
                    }
                }
                if (TivoTextUtils.hasText(updatedImageUrl)) {
                    mImageView.setAllowSubtitle(false);
                    mImageView.setAllowTitle(false);
                    mImageView.getTextView().setTextAppearance(getContext(), R.style.Body1_Primary);
                    mImageView.setHasOverlay(false);
                    // This listener is the only route to the full setup. A failed load of the
                    // stripped URL switches the view to title, subtitle and overlay, and retries
                    // with the normal URLs.
                    mImageView.setChildImageLoaderListener(new TivoImageView.LoadingListenerAdapter() {
                        @Override
                        public void onLoadFailed() {
                            // set the visibility and apply the layout modifications for displaying the title and subtitle in case of custom image is missing
                            prepareImageViewFromModel(itemModel);
                            // used the automated image load method to use the smart sized image url
                            new Handler() {}.post(new Runnable() {
                                @Override
                                public void run() {
                                    mImageView.displayImage(imageUrl, fallbackImageUrl, defaultImageId, itemModel.getTitle(), itemModel.getSubTitle());
                                }
                            });
                        }
                    });
                    // display the image without fallback url, title and subtitle
                    mImageView.displayImage(updatedImageUrl, null, defaultImageId, null, null);
                } else {
                    // in case there is no image url for sports event make sure that we set the configuration every time since we are reusing the view.
                    prepareImageViewFromModel(itemModel);
                    mImageView.displayImage(imageUrl, fallbackImageUrl, defaultImageId, itemModel.getTitle(), itemModel.getSubTitle());
                }
            } else {
                // set the visibility and apply the layout modifications for displaying the title and subtitle
                prepareImageViewFromModel(itemModel);
                // use the automated image load method to use the smart sized image url
                mImageView.displayImage(imageUrl, fallbackImageUrl, defaultImageId, itemModel.getTitle(), itemModel.getSubTitle());
                // Only the non-sports path clears the container background. The sports branches
                // leave it as it was.
                mImageContainer.setBackgroundResource(0);
            }

            setContentDescription(itemModel.getTitle());
        } else {
            // A null model only resets the image. mItemModel keeps the previous model, so binding
            // that same instance again afterwards still returns early.
            mImageView.clearImage(defaultImageId);
        }
    }
    
    /**
     * set the visibility and apply the layout modifications for displaying the title and subtitle
     */
    private void prepareImageViewFromModel(final HydraWTWFeedItemModel itemModel) {
        // Title, subtitle and overlay are shown only for sports events. All four settings are
        // reapplied on every bind because the view is reused.
        mImageView.setAllowSubtitle(itemModel.isSportsEvent());
        mImageView.setAllowTitle(itemModel.isSportsEvent());
        mImageView.getTextView().setTextAppearance(getContext(), R.style.Body1_Primary);
        mImageView.setHasOverlay(itemModel.isSportsEvent());
        mImageView.setChildImageLoaderListener(new TivoImageView.LoadingListenerAdapter() {
            @Override
            public void onLoadFailed() {
                // set the default image according to the item model type
                setDefaultImageForMovieType();
            }
        });
    }

    private void setDefaultImageForMovieType() {
        boolean isMovie = mItemModel.getItemType() == HydraWTWFeedItemType.MOVIE;
        // Reads the model bound when the failure arrives, not a captured one. The genre label and
        // the movie flag together pick the colour drawable.
        int defaultImageId = GenreToColorMapping.getColorDrawableIdBasedOnGenre(mImageView.getContext(), mItemModel.getCategoryLabel(), isMovie);
        mImageView.setImageResource(defaultImageId);
    }

    private int indexOfFallbackPolicyParam(String imageUrl) {
        return imageUrl.indexOf(PARAMETER_FALLBACK_POLICY);
    }

    private int getDefaultImageForFeedItemType(HydraWTWFeedItemType feedItemType) {
        // Any non-movie type, and a null type, fall back to the 4x3 TV placeholder. Only MOVIE
        // gets the 2x3 one.
        int defaultImageId = R.drawable.ic_default_4x3_tv_6;

        if (feedItemType != null) {
            switch (feedItemType) {
                case MOVIE:
                    defaultImageId = R.drawable.ic_default_2x3_movie_6;
                    break;
                default:
                    defaultImageId = R.drawable.ic_default_4x3_tv_6;
                    break;
            }
        }
        return defaultImageId;
    }

    /**
     * dest sizes are the layout size the tile's image view is given. src sizes are passed to the
     * model to build the image URLs. A strip movie uses the movie dimensions and all other strip
     * cases use the TV defaults. In a grid the image fills the width with a wrapped height, and
     * only src varies by type. Switching on a null mScreenType throws NullPointerException. Any
     * other type returns the properties as constructed.
     */
    public TivoImageUtils.ImageProperties getHydraWTWImageProperties(HydraWTWFeedItemType type) {
        TivoImageUtils.ImageProperties imageProperties = new TivoImageUtils.ImageProperties();
        switch (mScreenType) {
            case STRIPS:
                if (type != null) {
                    switch (type) {
                        case MOVIE:
                            imageProperties.destWidth = AndroidDeviceUtils.getDimension(getContext(), R.dimen.hydra_wtw_movie_item_width);
                            imageProperties.destHeight = AndroidDeviceUtils.getDimension(getContext(), R.dimen.hydra_wtw_movie_item_height);
                            imageProperties.srcWidth = AndroidDeviceUtils.getDimension(getContext(), R.dimen.raw_content_view_movie_image_width);
                            imageProperties.srcHeight = AndroidDeviceUtils.getDimension(getContext(), R.dimen.raw_content_view_movie_image_height);
                            break;
                        default:
                            hydraWTWImageDefaultSize(imageProperties);
                            break;
                    }
                } else {
                    hydraWTWImageDefaultSize(imageProperties);
                }
                break;
            case GRID:
                imageProperties.destHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                imageProperties.destWidth = LinearLayout.LayoutParams.MATCH_PARENT;
                if (type != null) {
                    switch (type) {
                        case MOVIE:
                            imageProperties.srcWidth = AndroidDeviceUtils.getDimension(getContext(), R.dimen.raw_content_view_movie_image_width);
                            imageProperties.srcHeight = AndroidDeviceUtils.getDimension(getContext(), R.dimen.raw_content_view_movie_image_height);
                            break;
                        default:
                            imageProperties.srcWidth = AndroidDeviceUtils.getDimension(getContext(), R.dimen.raw_content_view_tv_image_width);
                            imageProperties.srcHeight = AndroidDeviceUtils.getDimension(getContext(), R.dimen.raw_content_view_tv_image_height);
                            break;
                    }
                } else {
                    imageProperties.srcWidth = AndroidDeviceUtils.getDimension(getContext(), R.dimen.raw_content_view_tv_image_width);
                    imageProperties.srcHeight = AndroidDeviceUtils.getDimension(getContext(), R.dimen.raw_content_view_tv_image_height);
                }
                break;
            default:
                break;
        }
        return imageProperties;
    }

    /**
     * Shared by the strip non-movie and null-type cases, so that both always use the same TV
     * destination and source sizes.
     */
    private void hydraWTWImageDefaultSize(TivoImageUtils.ImageProperties imageProperties) {
        imageProperties.destWidth = AndroidDeviceUtils.getDimension(getContext(), R.dimen.hydra_wtw_tv_item_width);
        imageProperties.destHeight = AndroidDeviceUtils.getDimension(getContext(), R.dimen.hydra_wtw_tv_item_height);
        imageProperties.srcWidth = AndroidDeviceUtils.getDimension(getContext(), R.dimen.raw_content_view_tv_image_width);
        imageProperties.srcHeight = AndroidDeviceUtils.getDimension(getContext(), R.dimen.raw_content_view_tv_image_height);
    }
}
