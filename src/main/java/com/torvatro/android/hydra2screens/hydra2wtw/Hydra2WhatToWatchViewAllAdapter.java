package com.torvatro.android.hydra2screens.hydra2wtw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.screens.ContentListViewHolder;
import com.torvatro.android.widget.EmptyCheckRecyclerView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;

import java.util.Arrays;

/**
 * This class extends from the RecyclerViewBaseAdapter and contains the WTW ViewAll RecyclerView Adapter members
 */
public class Hydra2WhatToWatchViewAllAdapter extends RecyclerViewBaseAdapter<Hydra2WhatToWatchViewAllAdapter.ViewHolder, HydraWTWStripModel> implements ContentListViewHolder.ImageUrlProvider {
    /**
     * Maps grid item to movie row.
     */
    private final static int VIEW_TYPE_MOVIE = 1;
    /**
     * Maps grid item to series row.
     */
    private final static int VIEW_TYPE_TV = 2;


    /**
     * The public constructor.
     *
     * @param activity            - The activiy associated with this adapter
     * @param gridView            - The grid view associated with this adapter
     * @param emptyView           - The empty view associated with this adapter
     * @param progressBar         - The progress bar associated with this adapter.
     * @param hydraWTWViewAllStrip - The view all strip model.
     */
    Hydra2WhatToWatchViewAllAdapter(Activity activity,
                                    EmptyCheckRecyclerView gridView,
                                    View emptyView,
                                    ProgressBar progressBar,
                                    HydraWTWStripModel hydraWTWViewAllStrip) {
        super(activity, gridView, emptyView, progressBar, hydraWTWViewAllStrip, true);
    }


    @Override
    public int getItemViewType(int position) {
        HydraWTWFeedItemModel item = getListModel().getFeedItemModel(position);
        // A null item falls through to VIEW_TYPE_TV, so any entry that is not a movie, including a
        // missing one, gets the series layout and aspect ratio.
        return (item != null && item.getItemType() == HydraWTWFeedItemType.MOVIE ? VIEW_TYPE_MOVIE : VIEW_TYPE_TV);
    }


    /**
     * Calculate the appropriate start position and count in order for recycle view to recycle view properly.
     */
    @Override
    protected int[] calculateLayoutInts(RecyclerView recyclerView) {
        // The cast assumes the grid uses a StaggeredGridLayoutManager; any other layout manager
        // throws ClassCastException here.
        StaggeredGridLayoutManager myLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        int spanCount = myLayoutManager.getSpanCount();

        // Find the starting position
        int[] positionStart = new int[spanCount];
        // Each span reports its own first visible position; sorting puts the smallest at index 0,
        // e.g. spans reporting {7, 5} give a start of 5.
        positionStart = myLayoutManager.findFirstVisibleItemPositions(positionStart);
        Arrays.sort(positionStart);
        int startPostion = 0;
        for (int position : positionStart) {
            if (position != RecyclerView.NO_POSITION) {
                startPostion = position;
                break;
            }
        }

        // Find the items available
        int[] positionEnd = new int[spanCount];
        positionEnd = myLayoutManager.findLastVisibleItemPositions(positionEnd);
        Arrays.sort(positionEnd);
        // The largest last visible position across all spans ends the range, and count includes
        // both ends: start 5 and last 12 give a count of 8.
        int lastVisibleItemPosition = positionEnd[spanCount - 1];
        int count = lastVisibleItemPosition - startPostion + 1;

        // Return the position and count.
        return new int[]{startPostion, count};
    }


    /**
     * Method for creating a new Hydra WTW ViewAll grid item view.
     *
     * @param parent   The parent view
     * @param viewType The view type
     * @return A newly constructed Hydra WTW ViewAll grid item view
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Hydra2WhatToWatchViewAllGridItemView gridItemView = Hydra2WhatToWatchViewAllGridItemView_.build(mActivity);
        // The view type chosen in getItemViewType becomes the item kind, which the grid item view
        // uses for its aspect ratio; it has to be set before the view is first measured.
        gridItemView.setType(viewType == VIEW_TYPE_MOVIE ? HydraWTWFeedItemType.MOVIE : HydraWTWFeedItemType.SERIES );
        ViewHolder viewHolder = new ViewHolder(gridItemView);
        return viewHolder;
    }


    /**
     * Method for binding the HydraWTWFeedItemModel at a position to the given view holder
     *
     * @param holder   The view holder to bind
     * @param position The position of the item to bind
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String title = "";
        String subTitle = "";
        boolean isMovie = false;
        String categoryLabel = "";
        HydraWTWFeedItemModel item = getListModel().getFeedItemModel(position);
        if (item != null) {
            title = item.getTitle();
            // Only sports events carry a subtitle; every other item passes null.
            subTitle = item.isSportsEvent() ? item.getSubTitle() : null;
            categoryLabel = getCategoryLabel(position);
            isMovie = HydraWTWFeedItemType.MOVIE.equals(item.getItemType());
        }
        // With no item at the position the holder is still bound, with an empty title, label and
        // subtitle and isMovie false.
        holder.setImage(this, position, title, categoryLabel,isMovie, null, subTitle);
    }


    /**
     * Method for returning the category label associated with a HydraWTWFeedItemModel position
     *
     * @param position The position of the category label to return
     */
    private String getCategoryLabel(int position) {
        HydraWTWFeedItemModel item = getListModel().getFeedItemModel(position);
        // Called only from onBindViewHolder, after the item at this position was checked to be
        // non-null.
        return item.getCategoryLabel();
    }


    /**
     * Method for returning the image url associated with a HydraWTWFeedItemModel
     *
     * @param position The position of the HydraWTWFeedItemModel in the adapter
     */
    @Override
    public String getImageUrl(int position, int width, int height) {
        String imageUrl = null;
        // Returns null when there is no item at the position.
        if (getItem(position) != null) {
            imageUrl = getItem(position).getImageUrl(width, height);
        }
        return imageUrl;
    }


    /**
     * Returns the image view that should be recycled for this ViewHolder
     *
     * @param viewHolder The ViewHolder item
     * @return The image view that should be recycled.
     */
    @Override
    protected TivoImageView[] getRecyclingImageViews(Hydra2WhatToWatchViewAllAdapter.ViewHolder viewHolder) {
        // Only the poster image is handed back for recycling.
        return new TivoImageView[]{viewHolder.getPosterImageView()};
    }


    /**
     * The Hydra WTW ViewAll adapter view holder :
     */
    public class ViewHolder extends ContentListViewHolder<Hydra2WhatToWatchViewAllAdapter> {
        /**
         * Public constructor
         *
         * @param itemView The item view to use for the ViewHolder
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected View.OnClickListener getItemClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the item matches the holder's
                    // current position rather than the one it was bound at.
                    if (Hydra2WhatToWatchViewAllAdapter.this.getItem(getAdapterPosition()) != null) {
                        Hydra2WhatToWatchViewAllAdapter.this.getItem(getAdapterPosition()).select();
                    }
                }
            };
        }

        /**
         * All three selection hooks return false, so a click never marks the cell selected; it
         * only calls select() on the item.
         */
        @Override
        protected boolean isSelected() {
            return false;
        }

        @Override
        protected boolean isSelectionToggledOnClick() {
            return false;
        }

        @Override
        protected boolean isSelectionPersistent() {
            return false;
        }
    }


    /**
     * Return the feed item model at the position
     */
    private HydraWTWFeedItemModel getItem(int position) {
        HydraWTWFeedItemModel item = getListModel().getFeedItemModel(position);
        return item;
    }
}
