/*
 * Wraps a StripView, built in code, as one horizontal strip of what-to-watch items backed by a
 * HydraWTWStripModel. setContent sets the caption and installs a StripAdapter. The adapter's data
 * callbacks then switch to the UI thread to show or hide the "View All" caption, the empty message
 * or an error. Each ViewHolder asks the ItemInteractionListener whether its item is selected by
 * comparing strip and item positions. Call setItemInteractionListener and setPositionInList before
 * items bind, and setViewAllClickListener before data arrives, because those values are read at
 * bind and callback time.
 */
package com.torvatro.android.hydra2screens.hydra2wtw;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.adapter.HorizontalListAdapterBase;
import com.torvatro.android.screens.ContentListViewHolder;
import com.torvatro.android.widget.StripView;
import com.torvatro.android.widget.StripView_;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoFormatUtils;

class Hydra2WhatToWatchStripView {
    /**
     * A count of 12 keeps the caption hidden, and a count of 13 shows it.
     */
    private static final int MIN_COUNT_TO_SHOW_VIEW_ALL = 13;
    private final StripView mHydraStripView;
    private int mStripPosition;
    private StripAdapter mStripAdapter;
    private OnClickListener mViewAllClickListener;
    private ItemInteractionListener mItemInteractionListener;

    Hydra2WhatToWatchStripView(Context context) {
        mHydraStripView = StripView_.build(context);
        mHydraStripView.setViewsCreatedListener(new StripView.ViewsCreatedListener() {
            @Override
            public void onViewsCreated() {
                // Turning off nested scrolling keeps the horizontal list's scrolls from being
                // dispatched to a nested-scrolling parent.
                mHydraStripView.getListView().setNestedScrollingEnabled(false);
            }
        });
    }

    StripView getView() {
        return mHydraStripView;
    }

    void setContent(HydraWTWStripModel model) {
        mHydraStripView.getStripTitleTextView().setText(model.getStripCaption());

        // The view's context must be an Activity, or this cast throws. No empty view is passed;
        // onEmptyList shows the strip's own empty layout instead.
        mStripAdapter = new StripAdapter((Activity) mHydraStripView.getContext(), mHydraStripView.getListView(), null,
                mHydraStripView.getProgressBar(), model);
        mHydraStripView.getListView().setAdapter(mStripAdapter);
    }

    /**
     * Shows the expanded view caption ("View All") above the strip if the count is at least
     * MIN_COUNT_TO_SHOW_VIEW_ALL. Hides it otherwise.
     *
     * @param model
     *            The HydraWTWStripModel
     */
    private void showExpandedViewCaptionIfNecessary(HydraWTWStripModel model) {
        if (model.getCount() >= MIN_COUNT_TO_SHOW_VIEW_ALL) {
            mHydraStripView.getStripExpandedCaptionTextView().setVisibility(View.VISIBLE);

            // Show "View All" as the text if it isn't set.
            String stripExpandedViewCaption = model.getStripExpandedViewCaption();
            if (stripExpandedViewCaption == null) {
                Resources resources = getView().getContext().getResources();
                stripExpandedViewCaption = resources.getString(R.string.VIEW_ALL_BUTTON_LABEL);
            }

            mHydraStripView.getStripExpandedCaptionTextView().setText(stripExpandedViewCaption);
            // The click listener is read when the caption is shown, so a listener set later
            // applies only on the next data callback.
            mHydraStripView.getStripExpandedCaptionTextView().setOnClickListener(mViewAllClickListener);
        } else {
            mHydraStripView.getStripExpandedCaptionTextView().setVisibility(View.GONE);
        }
    }

    void setViewAllClickListener(OnClickListener listener) {
        mViewAllClickListener = listener;
    }

    /**
     * Gets the {@code HydraWTWFeedItemModel} item at the provided position.
     *
     * @param position
     * @return A {@code HydraWTWFeedItemModel}
     */
    private HydraWTWFeedItemModel getItem(int position) {
        // Depends on mStripAdapter, which is null until setContent has run.
        return mStripAdapter.getListModel().getFeedItemModel(position);
    }

    private class StripAdapter extends HorizontalListAdapterBase<ViewHolder, HydraWTWStripModel>
            implements ContentListViewHolder.ImageUrlProvider {

        private static final int VIEW_TYPE_MOVIE = 1;
        private static final int VIEW_TYPE_TV = 2;

        StripAdapter(Activity activity, TivoHorizontalListView listView, View emptyStripView, ProgressBar progressBar,
                HydraWTWStripModel stripListModel) {
            super(activity, listView, emptyStripView, progressBar, stripListModel, true);
        }

        @Override
        public Hydra2WhatToWatchStripView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than VIEW_TYPE_MOVIE, including VIEW_TYPE_TV, gets the TV
            // layout.
            if (VIEW_TYPE_MOVIE == viewType) {
                View view;
                view = LayoutInflater.from(mHydraStripView.getContext()).inflate(R.layout.movie_list_item, parent,
                        false);
                return new Hydra2WhatToWatchStripView.ViewHolder(view);
            } else {
                View view = LayoutInflater.from(mHydraStripView.getContext()).inflate(R.layout.tv_list_item, parent,
                        false);
                return new Hydra2WhatToWatchStripView.ViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(Hydra2WhatToWatchStripView.ViewHolder holder, int pos) {
            HydraWTWFeedItemModel feedItemModel = getListModel().getFeedItemModel(pos);
            String title = null;
            String label = null;
            boolean isMovie = false;
            String subTitle = null;

            if (feedItemModel != null) {
                title = feedItemModel.getTitle();
                // Fetches the item again by position, and is reached only when that item is
                // non-null.
                label = getCategoryLabel(pos);
                isMovie = HydraWTWFeedItemType.MOVIE.equals(feedItemModel.getItemType());
                // Set the sub title iff the item is a sports event
                if (feedItemModel.isSportsEvent()) {
                    subTitle = feedItemModel.getSubTitle();
                }
            }

            // A missing item still binds, with a null title, label and subtitle and the TV form,
            // so the cell shows a placeholder state.
            holder.setImage(this, pos, title, label, isMovie, null, subTitle);
            // Recycled views keep their old selected flag, so each bind resets it from the
            // listener's current selection.
            holder.itemView.setSelected(holder.isSelected());
        }

        private String getCategoryLabel(int pos) {
            return getListModel().getFeedItemModel(pos).getCategoryLabel();
        }

        @Override
        public int getItemViewType(int position) {
            HydraWTWFeedItemModel feedItem = getListModel().getFeedItemModel(position);
            // A null item counts as TV, which agrees with onBindViewHolder setting isMovie to
            // false for null.
            return (feedItem != null) && feedItem.getItemType() == HydraWTWFeedItemType.MOVIE ? VIEW_TYPE_MOVIE : VIEW_TYPE_TV;
        }

        @Override
        public String getImageUrl(int position, int width, int height) {
            if (getListModel().getFeedItemModel(position) == null) {
                return null;
            }
            return getListModel().getFeedItemModel(position).getImageUrl(width, height);
        }

        @Override
        protected TivoImageView[] getRecyclingImageViews(Hydra2WhatToWatchStripView.ViewHolder vh) {
            return new TivoImageView[] { vh.getPosterImageView() };
        }

        @Override
        public HydraWTWStripModel getListModel() {
            return (HydraWTWStripModel) super.getListModel();
        }

        /**
         * The count may change with each callback, so both onIdsReady and onItemsReady re-check
         * the caption on the UI thread.
         */
        @Override
        public void onIdsReady() {
            super.onIdsReady();
            // When the data is first available, hide or show the expanded view caption
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showExpandedViewCaptionIfNecessary(getListModel());
                }
            });
        }

        @Override
        public void onItemsReady(int start, int count) {
            super.onItemsReady(start, count);
            // When the data is first available, hide or show the expanded view caption
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showExpandedViewCaptionIfNecessary(getListModel());
                }
            });
        }

        @Override
        public void onEmptyList() {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The empty state hides the list, the spinner and the caption, and shows the
                    // empty layout with the default message.
                    markCountAsStale();
                    mHydraStripView.getEmptyStripView().setText(
                            mHydraStripView.getResources().getString(R.string.NO_SHOWS_AVAILABLE_DEFAULT_MSG));
                    mHydraStripView.getListView().setVisibility(View.GONE);
                    mHydraStripView.getProgressBar().setVisibility(View.GONE);
                    mHydraStripView.getStripExpandedCaptionTextView().setVisibility(View.GONE);
                    mHydraStripView.getEmptyStripLayout().setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onModelError(final ModelError error) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    markCountAsStale();
                    // An error replaces the strip's content only when the list is not already
                    // visible, so items that are already on screen stay in place.
                    if (mHydraStripView.getListView().getVisibility() != View.VISIBLE) {
                        TivoFormatUtils.setExpandableErrorMsg(error, mHydraStripView.getEmptyStripView());
                        mHydraStripView.getListView().setVisibility(View.GONE);
                        mHydraStripView.getProgressBar().setVisibility(View.GONE);
                        mHydraStripView.getStripExpandedCaptionTextView().setVisibility(View.GONE);
                        mHydraStripView.getEmptyStripLayout().setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private class ViewHolder extends ContentListViewHolder<StripAdapter> {

        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Needs mItemInteractionListener to be set, and compares the current adapter position with
         * the listener's selected item in this strip.
         */
        @Override
        protected boolean isSelected() {
            // The user selected the current showcard and the current strip containing the
            // currently selected list item.
            return mItemInteractionListener.getCurrentSelectedStripPosition() == mStripPosition
                    && mItemInteractionListener.getCurrentSelectedItemPosition() == getAdapterPosition();
        }

        /**
         * On phone UI, selection is neither kept nor toggled by clicks; elsewhere both apply.
         */
        @Override
        protected boolean isSelectionPersistent() {
            return !AndroidDeviceUtils.isPhoneUi(itemView.getContext());
        }

        @Override
        protected boolean isSelectionToggledOnClick() {
            return !AndroidDeviceUtils.isPhoneUi(itemView.getContext());
        }

        @Override
        protected OnClickListener getItemClickListener() {
            return new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than at bind time, so the lookup
                    // follows the item's current place in the adapter.
                    HydraWTWFeedItemModel model = getItem(getAdapterPosition());
                    if (AndroidDeviceUtils.isPhoneUi(itemView.getContext())) {
                        // On Phone UI just execute the model selection action
                        if (model != null) {
                            model.select();
                        }
                    } else {
                        // Tablet UI: select or deselect the item
                        if (isSelected()) {
                            mItemInteractionListener.onItemDeselected();
                        } else {
                            if (model != null) {
                                Rect rect = new Rect();
                                // The strip's visible rectangle in global coordinates; its top
                                // edge is passed as the third argument.
                                mHydraStripView.getGlobalVisibleRect(rect);
                                // Pass the position of the list item, the strip and the strip's top edge.
                                mItemInteractionListener.onItemSelected(getAdapterPosition(), mStripPosition, rect.top);
                                model.select();
                            }
                        }
                    }
                }
            };
        }
    }

    public interface ItemInteractionListener {
        /**
         * The third argument is the top edge of the strip's visible rectangle in global
         * coordinates, as filled by getGlobalVisibleRect.
         */
        void onItemSelected(int itemPosition, int stripPosition, float position);

        void onItemDeselected();

        int getCurrentSelectedItemPosition();

        int getCurrentSelectedStripPosition();
    }

    void setItemInteractionListener(ItemInteractionListener listener) {
        mItemInteractionListener = listener;
    }

    void setPositionInList(int position) {
        // Used by isSelected and onItemSelected to tell this strip apart from the others in the
        // list.
        mStripPosition = position;
    }
}
