/*
 * A RecyclerView adapter for the What-to-Watch strips, with an optional predictions carousel at
 * position 0. Strip models come from a map keyed by strip index; when predictions are shown,
 * adapter position p reads key p - 1. All strip views share one interaction listener. It tracks a
 * single selected item across the whole list, deselects the previous item before recording a new
 * one, and reports each change to ItemSelectionToggleListener. deselectCurrentSelectedItem uses
 * the RecyclerView captured in onAttachedToRecyclerView.
 */
package com.torvatro.android.hydra2screens.hydra2wtw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.widget.StripView;
import com.torvatro.uimodels.model.home.FeedListModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;

import java.util.Map;

class Hydra2WhatToWatchStripsListAdapter extends RecyclerView.Adapter<Hydra2WhatToWatchStripsListAdapter.ViewHolder> {

    private static final int VIEW_TYPE_PREDICTIONS = 1;
    private static final int VIEW_TYPE_STRIP = 2;

    /**
     * getItemCount uses the map's size, so a key missing from the range it counts over leaves that
     * row bound to no content.
     */
    private final Map<Integer, HydraWTWStripModel> mStripModels;
    private final Context mContext;
    private final ItemSelectionToggleListener mItemSelectionToggleListener;
    private Hydra2WhatToWatchStripView.ItemInteractionListener mItemInteractionListener;
    private final boolean mShouldShowPredictions;
    private FeedListModel mPredictionsListModel;
    /**
     * Captured on attach; deselectCurrentSelectedItem needs it set.
     */
    private RecyclerView mListOfStrips;

    Hydra2WhatToWatchStripsListAdapter(Map<Integer, HydraWTWStripModel> stripModels,
                                       Context context,
                                       ItemSelectionToggleListener itemSelectionToggleListener,
                                       boolean shouldShowPredictions,
                                       FeedListModel predictionsListModel) {
        mStripModels = stripModels;
        mContext = context;
        mItemSelectionToggleListener = itemSelectionToggleListener;
        initialiseItemInteractionListener();
        mShouldShowPredictions = shouldShowPredictions;
        mPredictionsListModel = predictionsListModel;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mListOfStrips = recyclerView;
    }

    @Override
    public int getItemViewType(final int position) {
        // For example, with predictions shown, position 0 is the carousel and positions 1 and up
        // are strips; without them, every position is a strip.
        if (mShouldShowPredictions && position == 0) {
            return VIEW_TYPE_PREDICTIONS;
        }
        return VIEW_TYPE_STRIP;
    }

    @NonNull
    @Override
    public Hydra2WhatToWatchStripsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                            int viewType) {
        if (viewType == VIEW_TYPE_PREDICTIONS) {
            Hydra2PredictionCarouselView carouselView = Hydra2PredictionCarouselView_
                    .build(parent.getContext());
            return new ViewHolder(carouselView);
        } else {
            Hydra2WhatToWatchStripView rowView = new Hydra2WhatToWatchStripView(mContext);
            return new ViewHolder(rowView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Hydra2WhatToWatchStripsListAdapter.ViewHolder holder,
                                 final int position) {
        if (holder.getItemViewType() == VIEW_TYPE_PREDICTIONS) {
            if (mPredictionsListModel != null) {
                holder.getCarouselView().initFromModel(mPredictionsListModel);
            }
        } else {
            // For example, with predictions shown, adapter position 3 reads strip key 2.
            final HydraWTWStripModel stripModel = mStripModels.get(
                    mShouldShowPredictions ? position - 1 : position);
            if (stripModel != null) {
                Hydra2WhatToWatchStripView stripView = holder.getStripView();
                // This is the adapter position, carousel included, so the stripPositionInList
                // reported on selection can be passed directly to
                // findViewHolderForAdapterPosition.
                stripView.setPositionInList(position);
                stripView.setItemInteractionListener(mItemInteractionListener);
                stripView.setContent(stripModel);
                stripView.setViewAllClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Hydra2WhatToWatchActivity) mContext).launchViewAllScreen(stripModel);
                    }
                });
            }
        }
    }

    private void initialiseItemInteractionListener() {

        mItemInteractionListener = new Hydra2WhatToWatchStripView.ItemInteractionListener() {

            // A value of -1 in either field means no item is selected.
            private int mCurrentSelectedStripPosition = -1;
            private int mPositionInStripOfCurrentSelection = -1;

            @Override
            public void onItemSelected(final int itemPositionInStrip,
                                       final int stripPositionInList,
                                       final float thumbnailAspectRatio) {
                // The previous item must be deselected before the stored positions are
                // overwritten, because deselectCurrentSelectedItem reads them through the getters
                // below.
                if (mCurrentSelectedStripPosition >= 0 && mPositionInStripOfCurrentSelection >= 0) {
                    Hydra2WhatToWatchStripsListAdapter.this.deselectCurrentSelectedItem();
                }
                mPositionInStripOfCurrentSelection = itemPositionInStrip;
                mCurrentSelectedStripPosition = stripPositionInList;
                if (mItemSelectionToggleListener != null) {
                    mItemSelectionToggleListener.onItemSelection(thumbnailAspectRatio);
                }
            }

            @Override
            public void onItemDeselected() {
                mPositionInStripOfCurrentSelection = -1;
                mCurrentSelectedStripPosition = -1;
                if (mItemSelectionToggleListener != null) {
                    mItemSelectionToggleListener.onItemDeselection();
                }
            }

            @Override
            public int getCurrentSelectedStripPosition() {
                return mCurrentSelectedStripPosition;
            }

            @Override
            public int getCurrentSelectedItemPosition() {
                return mPositionInStripOfCurrentSelection;
            }
        };
    }

    @Override
    public int getItemCount() {
        // For example, 5 strips with predictions shown give 6 rows.
        return mStripModels.size() + (mShouldShowPredictions ? 1 : 0);
    }

    void setPredictionsModel(FeedListModel feedListModel) {
        mPredictionsListModel = feedListModel;
        // Rebinds row 0, which is the carousel only when predictions are shown.
        notifyItemChanged(0);
    }

    void deselectCurrentSelectedItem() {
        // Does nothing when no item is selected (the position is -1) or when the selected row is
        // off-screen and has no view holder.
        RecyclerView.ViewHolder viewHolderForAdapterPosition =
                mListOfStrips.findViewHolderForAdapterPosition(
                        mItemInteractionListener.getCurrentSelectedStripPosition());

        if (viewHolderForAdapterPosition != null) {
            StripView currentSelectedStrip = (StripView) viewHolderForAdapterPosition.itemView;
            if (currentSelectedStrip != null) {
                currentSelectedStrip
                        .deselectItem(mItemInteractionListener.getCurrentSelectedItemPosition());
            }
        }
    }

    interface ItemSelectionToggleListener {
        void onItemSelection(float thumbnailAspectRatio);
        void onItemDeselection();
    }

    /**
     * Exactly one of the two views is non-null, depending on which constructor was used, and it
     * matches the holder's view type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final Hydra2WhatToWatchStripView mStripView;
        private final Hydra2PredictionCarouselView mCarouselView;

        ViewHolder(Hydra2WhatToWatchStripView view) {
            super(view.getView());
            mCarouselView = null;
            mStripView = view;
        }

        ViewHolder(Hydra2PredictionCarouselView view) {
            super(view);
            mCarouselView = view;
            mStripView = null;
        }

        Hydra2WhatToWatchStripView getStripView() {
            return mStripView;
        }

        Hydra2PredictionCarouselView getCarouselView() {
            return mCarouselView;
        }
    }
}
