/*
 * Feeds search results from a SearchListModel into a vertical RecyclerView, with one
 * SearchResultItemView per row. Each bind looks up the item model for its position. It then picks
 * the poster size, fallback drawable, title suffix, subtitle and description from the item's
 * SearchItemType, and rows with no model are hidden. Clicking a row reads the item model again at
 * the holder's current position and selects it. Model errors and empty lists go to the base class
 * first and then to the IModelStateListener given at construction.
 */
package com.torvatro.android.screens.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.adapter.VerticalListAdapterBase;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.search.SearchItemType;
import com.torvatro.uimodels.model.search.SearchListItemModel;
import com.torvatro.uimodels.model.search.SearchListModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoFormatUtils;

public class SearchResultsAdapter extends VerticalListAdapterBase<SearchResultsAdapter.ViewHolder, SearchListModel> {
    /**
     * Receives error and empty-list callbacks. It is called without a null check, so it must be
     * non-null.
     */
    private final IModelStateListener mModelStateListener;

    /**
     * Lets the owning screen react when the list model fails or turns out empty, after the base
     * adapter has handled it.
     */
    interface IModelStateListener {
        void onModelError();

        void onEmptyList();
    }

    SearchResultsAdapter(SearchListModel listModel,
                         Activity activity,
                         TivoVerticalRecyclerView recyclerView,
                         IModelStateListener modelStateListener) {
        super(activity, recyclerView, null, null, listModel, false);
        mModelStateListener = modelStateListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built with their views already inflated and bound, so onBindViewHolder can call
        // their setters at once.
        ViewHolder holder = new ViewHolder(SearchResultItemView_.build(mActivity));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SearchResultItemView itemView = (SearchResultItemView) holder.itemView;
        // The model can return null for a position, and that case is handled below by hiding the
        // row.
        final SearchListItemModel searchListItemModel = getListModel().getSearchListItemModel(position, false);

        if (searchListItemModel != null) {
            // fill data in view
            SearchItemType searchItemType = searchListItemModel.getSearchItemType();

            // The image URL and the fallback URL are both sized to the poster width and height for
            // this item type. The type's default drawable is passed for use when neither URL
            // loads. Types with no size or no drawable pass 0.
            itemView.setImageFromUrl(searchListItemModel.getImageUrl(getWidthForItemType(searchItemType), getHeightForItemType(searchItemType)),
                    searchListItemModel.getFallbackImageUrl(getWidthForItemType(searchItemType),
                            getHeightForItemType(searchItemType)), getSearchItemDrawableResource(searchItemType));

            // The current search term goes with the title and the subtitle, so the view gets it
            // alongside each text.
            itemView.setTitle(getTitle(searchListItemModel), getTitleSuffixFor(searchListItemModel), getListModel().getSearchTerm());
            itemView.setSubTitle(getSubTitle(searchListItemModel), getListModel().getSearchTerm());
            itemView.setSubTitleDescription(getSubtitleDescription(searchListItemModel));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the holder's position at click time, not the position it was bound at.
                    // A row that has moved since binding therefore selects the item now in its
                    // place.
                    getListModel().getSearchListItemModel(holder.getAdapterPosition(), true).select();
                }
            });
            itemView.setVisibility(View.VISIBLE);
        } else {
            // A recycled row may still carry a listener from an earlier item, so the listener is
            // cleared as well as the row being hidden.
            itemView.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list model is set.
        return getListModel() == null ? 0 : getListModel().getCount();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(SearchResultItemView itemView) {
            super(itemView);
        }
    }

    @Override
    public void onModelError(ModelError error) {
        // Base handling runs first, then the screen's listener is told.
        super.onModelError(error);
        mModelStateListener.onModelError();
    }

    @Override
    public void onEmptyList() {
        super.onEmptyList();
        mModelStateListener.onEmptyList();
    }

    private String getTitle(SearchListItemModel searchListItemModel) {
        return searchListItemModel.getTitleModel().getTitle();
    }

    private String getTitleSuffixFor(SearchListItemModel model) {
        // Only movies get a suffix, which is the movie year. Every other type gets an empty
        // string.
        if (model.getSearchItemType() == SearchItemType.MOVIE) {
            return model.getTitleModel().getMovieYear();
        }
        return "";
    }

    private String getSubTitle(SearchListItemModel searchListItemModel) {
        String subTitle = null;
        // A SHOW with season and episode numbers shows those with its episode subtitle. Any other
        // SHOW, and every MOVIE and TEAM, shows up to two categories. All remaining types get
        // null.
        switch (searchListItemModel.getSearchItemType()) {
            case SHOW:
                subTitle = isEpisodic(searchListItemModel)
                        ? TivoFormatUtils.getSeasonEpisodeNumberAndTitle(mActivity,
                        searchListItemModel.getSeasonNumber(), searchListItemModel.getEpisodeNumber(),
                        searchListItemModel.getTitleModel().getSubtitle()) : getCategoriesFrom(searchListItemModel);
                break;
            case MOVIE:
            case TEAM:
                subTitle = getCategoriesFrom(searchListItemModel);
                break;
            default:
                //NOP
        }
        return subTitle;
    }

    private String getSubtitleDescription(SearchListItemModel model) {
        // Only episodic shows get a description, and everything else returns null.
        return (model.getSearchItemType() == SearchItemType.SHOW && isEpisodic(model))
                ? TivoFormatUtils.getEpisodeInfoDescription(mActivity, model.getSeasonNumber(),
                model.getEpisodeNumber(), model.getTitleModel().getSubtitle()) : null;
    }

    private boolean isEpisodic(SearchListItemModel model) {
        // Zero counts as a valid number, so season 0 episode 0 is episodic. A negative value on
        // either side means the item is not episodic.
        return model.getEpisodeNumber() >= 0 && model.getSeasonNumber() >= 0;
    }

    private String getCategoriesFrom(SearchListItemModel searchListItemModel) {
        StringBuilder stringBuilder = new StringBuilder();
        // Caps the output at two labels. For labels Drama, Comedy and News the result is "Drama,
        // Comedy". A single label is returned alone with no separator, and no labels give an empty
        // string.
        int categories = Math.min(2, searchListItemModel.getCategoryLabelsCount());

        for (int index = 0; index < categories; index++) {
            stringBuilder.append(searchListItemModel.getCategoryLabelByIndex(index));
            // The separator goes between labels only, never after the last one.
            if (index < categories - 1) {
                stringBuilder.append(", ");
            }
        }

        return stringBuilder.toString();
    }

    private static int getHeightForItemType(SearchItemType searchItemType) {
        // Each listed type maps to its own height dimension resource, read through the application
        // context. Any other type returns 0.
        switch (searchItemType) {
            case SHOW:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance()
                        .getApplicationContext(), R.dimen.search_results_tv_poster_height);
            case MOVIE:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance()
                        .getApplicationContext(), R.dimen.search_results_movie_poster_height);
            case TEAM:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance()
                        .getApplicationContext(), R.dimen.search_results_team_poster_height);
            case PERSON:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance()
                        .getApplicationContext(), R.dimen.search_results_person_poster_height);
            case MUSIC:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance()
                        .getApplicationContext(), R.dimen.search_results_music_poster_height);
            case CHANNEL:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance()
                        .getApplicationContext(), R.dimen.search_results_channel_poster_height);
            default:
                return 0;
        }
    }

    private static int getWidthForItemType(SearchItemType searchItemType) {
        // Mirrors the height lookup with the matching width resources, so each type gets its own
        // poster aspect. Any other type returns 0.
        switch (searchItemType) {
            case SHOW:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance()
                        .getApplicationContext(), R.dimen.search_results_tv_poster_width);
            case MOVIE:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance()
                        .getApplicationContext(), R.dimen.search_results_movie_poster_width);
            case TEAM:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance()
                        .getApplicationContext(), R.dimen.search_results_team_poster_width);
            case PERSON:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance()
                        .getApplicationContext(), R.dimen.search_results_person_poster_width);
            case MUSIC:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance()
                        .getApplicationContext(), R.dimen.search_results_music_poster_width);
            case CHANNEL:
                return AndroidDeviceUtils.getDimension(TivoApplication.getApplicationInstance()
                        .getApplicationContext(), R.dimen.search_results_channel_poster_width);
            default:
                return 0;
        }
    }

    private static int getSearchItemDrawableResource(SearchItemType searchItemType) {
        int drawableResource = 0;

        // Only SHOW, MOVIE and PERSON have a default drawable. TEAM, MUSIC, CHANNEL and any other
        // type keep 0.
        switch (searchItemType) {
            case SHOW:
                drawableResource = R.drawable.ic_default_4x3_tv_6;
                break;
            case MOVIE:
                drawableResource = R.drawable.ic_default_2x3_movie_6;
                break;
            case PERSON:
                drawableResource = R.drawable.ic_default_3x4_person;
                break;
            default:
                break;
        }

        return drawableResource;
    }
}
