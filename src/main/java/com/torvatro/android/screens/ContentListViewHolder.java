/*
 * Binds a row that shows a poster image with optional title and subtitle text, using movie or TV
 * sizing and placeholders. The constructor looks up four required child views and, on first use,
 * caches the item dimensions in static fields shared by all instances. setImage resets the row,
 * asks the ImageUrlProvider for a URL at the cached size and loads it. The title appears only if
 * the image fails to load, and a genre colour then replaces the poster.
 */
package com.torvatro.android.screens;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.torvatro.android.R;
import com.torvatro.android.utils.ErrorUtils;
import com.torvatro.android.utils.GenreToColorMapping;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.util.AndroidDeviceUtils;

public abstract class ContentListViewHolder<T extends ContentListViewHolder.ImageUrlProvider>
        extends AbstractSelectableViewHolder {

    private TivoImageView mPosterImageView;
    private TivoMultiLineFadeSuffixTextView mTitleTextView;
    private TivoMultiLineFadeSuffixTextView mSubTitleTextView;
    private CardView mCardView;

    /**
     * Null until the first holder is built; after that they keep the values from that first
     * holder's context.
     */
    private static Integer sRawMovieItemWidth;
    private static Integer sRawMovieItemHeight;
    private static Integer sRawTVItemWidth;
    private static Integer sRawTVItemHeight;

    /**
     * Requires a view hierarchy containing the cardView, posterImageView, titleTextView and
     * subTitleTextView IDs.
     */
    public ContentListViewHolder(View itemView) {
        super(itemView);
        mCardView = (CardView) itemView.findViewById(R.id.cardView);
        mPosterImageView = (TivoImageView) itemView.findViewById(R.id.posterImageView);
        mTitleTextView = (TivoMultiLineFadeSuffixTextView) itemView.findViewById(R.id.titleTextView);
        mSubTitleTextView = (TivoMultiLineFadeSuffixTextView) itemView.findViewById(R.id.subTitleTextView);

        // A layout that lacks any of the four IDs fails here, not later during binding.
        if (mCardView == null || mPosterImageView == null || mTitleTextView == null || mSubTitleTextView == null) {
            throw new ErrorUtils.TivoViewException("View hierarchy is missing the required IDs, please check the " +
                    "constructor documentation for this view holder");
        }

        // We are talking about static members here, so these calculations should only happen ONCE
        if (sRawMovieItemHeight == null) {
            sRawMovieItemWidth = AndroidDeviceUtils.getDimension(itemView.getContext(), R.dimen.movie_list_item_width);
            sRawMovieItemHeight = AndroidDeviceUtils.getDimension(itemView.getContext(), R.dimen.movie_list_item_height);
            sRawTVItemWidth = AndroidDeviceUtils.getDimension(itemView.getContext(), R.dimen.tv_list_item_width);
            sRawTVItemHeight = AndroidDeviceUtils.getDimension(itemView.getContext(), R.dimen.tv_list_item_height);
        }
    }

    public TivoImageView getPosterImageView() {
        return mPosterImageView;
    }

    public TivoMultiLineFadeSuffixTextView getSubTitleTextView() {
        return mSubTitleTextView;
    }

    public CardView getCardView() {
        return mCardView;
    }

    public TivoMultiLineFadeSuffixTextView getTitleTextView() {
        return mTitleTextView;
    }

    /**
     * Rows are reused, so every call first clears the selection and hides both text views before
     * applying this item's values.
     */
    public void setImage(T imageUrlProvider, int position, final CharSequence title, String categoryLabel, boolean isMovie, String movieYear,
                            CharSequence subTitle) {

        itemView .setSelected(false);

        mTitleTextView.setVisibility(View.GONE);
        mSubTitleTextView.setVisibility(View.GONE);

        String imageUrl;
        int placeHolderId;
        // The isMovie flag selects both the size that is requested and the placeholder drawable,
        // so a movie row always uses the movie dimensions with the 2x3 placeholder.
        if (isMovie) { // these HAVE to fit the view without drastic scaling
            imageUrl = imageUrlProvider.getImageUrl(position, sRawMovieItemWidth, sRawMovieItemHeight);
            placeHolderId = R.drawable.ic_default_2x3_movie_6;
        }
        else {
            imageUrl = imageUrlProvider.getImageUrl(position, sRawTVItemWidth, sRawTVItemHeight);
            placeHolderId = R.drawable.ic_default_4x3_tv_6;
        }

        // The failure callback may run after this method returns; by then the subtitle below has
        // already been set.
        TivoImageUtils.loadUrlWithPlaceholderImage(
                imageUrl, mPosterImageView, placeHolderId, new TivoImageView.LoadingListenerAdapter() {
                    @Override
                    public void onLoadFailed() {
                        /**
                         * This is N.B. because currently we ONLY load the color if the image fails to load!!!
                         */
                        if (TivoTextUtils.hasText(title)) {
                            // we are making it VISIBLE here because title may be set within this callback,
                            // and otherwise we hide it a few statements above
                            mTitleTextView.setVisibility(View.VISIBLE);
                            // A movie with a year shows the title followed by the year; a movie
                            // without one, or a TV item, shows the bare title.
                            if (isMovie && movieYear != null) {
                                mTitleTextView.setTextWithEndingText(title, movieYear);
                            }
                            else {
                                mTitleTextView.setText(title);
                            }
                        }

                        final Context context = ContentListViewHolder.this.itemView.getContext();
                        // The colour is chosen from the category label and the movie flag and
                        // overwrites whatever the placeholder showed.
                        int colorId = GenreToColorMapping.getColorDrawableIdBasedOnGenre(
                                context,
                                categoryLabel,
                                isMovie);
                        mPosterImageView.setImageResource(colorId);

                    }
                }
        );

        // An empty or missing subtitle leaves the view hidden from the reset above.
        if (TivoTextUtils.hasText(subTitle)) {
            mSubTitleTextView.setText(subTitle);
            mSubTitleTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by the bound data; it receives the row position and one of the cached width and
     * height pairs.
     */
    public interface ImageUrlProvider {
        String getImageUrl(int position, int width, int height);
    }
}
