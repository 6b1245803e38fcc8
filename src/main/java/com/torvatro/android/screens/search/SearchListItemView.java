/*
 * Shows one search result row: a title with query matches highlighted, an info line and show art,
 * or a loading spinner when no model is given. bindModel is the single entry point; the info line
 * holds season and episode info with the subtitle when any of those exist, else a rating followed
 * by up to two category labels. The view fields are filled by SearchListItemView_ after its layout
 * is inflated, so bindModel must run after that.
 */
package com.torvatro.android.screens.search;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoSpinnerImage;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.util.HighlightUtil;
import com.torvatro.uimodels.model.search.SearchItemType;
import com.torvatro.uimodels.model.search.SearchListItemModel;
import com.torvatro.util.TivoFormatUtils;

import haxe.root.Array;

public class SearchListItemView
    extends RelativeLayout
{

    /**
     * The number of category labels to display
     */
    private static final int WANTED_CATEGORY_LABELS_NUMBER = 2;

    /**
     * Show title text view
     */
    protected TivoSingleLineFadeSuffixTextView mShowTitleTextView;

    /**
     * Rating and other show details
     */
    protected TivoTextView mRatingAndGenreTextView;

    /**
     * Show art image view
     */
    protected TivoSpinnerImage mShowArtImageView;
    
    /**
     * Highlight Utils
     */
    private HighlightUtil mHighlightUtil;
    
    /**
     * The loading progress bar
     */
    protected ProgressBar mProgress;

    /**
     * Public constructor
     * 
     * @param context
     */
    public SearchListItemView(final Context context) {
        super(context);
        mHighlightUtil = new HighlightUtil(new Array<String>());
    }
    
    public SearchListItemView(final Context context, final AttributeSet attrs) {
    	super(context, attrs);
        mHighlightUtil = new HighlightUtil(new Array<String>());
	}

    /**
     * A null model switches the row to its loading state; queryText is used only to highlight
     * matches in the title.
     */
    public void bindModel(String queryText, SearchListItemModel mModel) {
        if (mModel != null) {
            mProgress.setVisibility(View.GONE);
            // Rows are reused and the genre branch only appends, so the text is cleared first;
            // otherwise text from an earlier bind would stay.
            mRatingAndGenreTextView.setText("");
            // The highlighter wraps matches of the query in the ACCENT color as HTML, which
            // Html.fromHtml turns into styled text; the movie year is passed as the ending text.
            mShowTitleTextView.setTextWithEndingText(Html.fromHtml(mHighlightUtil.highlightText(mModel.getTitleModel().getTitle(), queryText, getResources().getColor(R.color.ACCENT))), mModel.getTitleModel().getMovieYear());
            String subTitleString = mModel.getTitleModel().getSubtitle();
            // Any one condition picks this branch: a non-empty subtitle, an episode number above
            // 0, or a season number above 0. For example season 2, episode 0 and no subtitle still
            // shows season info.
            if ((subTitleString != null && subTitleString.length() > 0) || mModel.getEpisodeNumber() > 0 || mModel.getSeasonNumber() > 0) {
                // A null subtitle becomes an empty string, so the text then ends with the added
                // space.
                mRatingAndGenreTextView.setText(TivoFormatUtils.getEpisodeSeasonInfo(getContext(), mModel.getSeasonNumber(), mModel.getEpisodeNumber(), true) + " " + (subTitleString != null ? subTitleString : ""));
            } else {
                // At most two labels: three labels "Drama", "Comedy", "Crime" give "Drama,
                // Comedy"; zero labels give an empty string.
                int count = Math.min(WANTED_CATEGORY_LABELS_NUMBER, mModel.getCategoryLabelsCount());
                String genreString = "";
                for (int i = 0; i < count; i++) {
                    String currentGenre = mModel.getCategoryLabelByIndex(i);
                    genreString += currentGenre;
                    // The separator goes only between labels, never after the last.
                    if (i < (count - 1)) {
                        genreString += ", ";
                    }
                }
    
                // The comma follows the rating only when genres come next, so rating "TV-14" with
                // "Drama" reads "TV-14, Drama". With no rating the text stays empty from the
                // earlier clear and only the genres are appended.
                if (!TextUtils.isEmpty(mModel.getRating())) {
                    mRatingAndGenreTextView.setText(mModel.getRating()
                            + (!TextUtils.isEmpty(genreString) ? ", " : ""));
                }
                mRatingAndGenreTextView.append(genreString);
                
            }
            // Dimensions are truncated to whole pixels and passed to the model to build image URLs
            // of that size.
            int width = (int) getResources().getDimension(R.dimen.show_art_image_width);
            int height = (int) getResources().getDimension(R.dimen.show_art_image_height);
            String showArtURL = mModel.getImageUrl(width, height);
            // The placeholder drawable depends on the item type, and is 0 for types that have no
            // default.
            mShowArtImageView.displayImage(showArtURL, mModel.getFallbackImageUrl(width, height), getSearchItemDrawableResource(mModel.getSearchItemType()));
    
            mProgress.setVisibility(View.GONE);
            mShowTitleTextView.setVisibility(View.VISIBLE);
            mShowArtImageView.setVisibility(View.VISIBLE);
            
            // The info line is hidden when both branches produced no text.
            if (mRatingAndGenreTextView.getText().toString().isEmpty()) {
                mRatingAndGenreTextView.setVisibility(View.GONE);
            } else {
                mRatingAndGenreTextView.setVisibility(View.VISIBLE);
            }
        } else {
            mProgress.setVisibility(View.VISIBLE);
            mShowTitleTextView.setVisibility(View.GONE);
            mShowArtImageView.setVisibility(View.GONE);
            mRatingAndGenreTextView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Get the default image res id for a given type
     * @param searchItemType
     * @return the drawable resource id, or 0 if the type has none
     */
    private static int getSearchItemDrawableResource(SearchItemType searchItemType) {
        // Stays 0 for any type not listed below.
        int ret = 0;

        switch (searchItemType) {
        case SHOW:
            ret = R.drawable.ic_default_4x3_tv_6;
            break;
        case MOVIE:
            ret = R.drawable.ic_default_2x3_movie_6;
            break;
        case PERSON:
            ret = R.drawable.ic_default_3x4_person;
            break;
        }

        return ret;
    }
}
