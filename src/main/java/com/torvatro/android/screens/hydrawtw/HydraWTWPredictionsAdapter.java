/*
 * Horizontal list adapter over a FeedListModel of predictions. It registers itself as a listener
 * on the model when built, creates prediction item views whose clicks go to the supplied listener,
 * and binds each position's FeedListItemModel into its view.
 */
package com.torvatro.android.screens.hydrawtw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.adapter.HorizontalListAdapterBase;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.uimodels.model.home.FeedListItemModel;
import com.torvatro.uimodels.model.home.FeedListModel;

public class HydraWTWPredictionsAdapter extends HorizontalListAdapterBase<RecyclerViewBaseAdapter.ViewHolder, FeedListModel> {

    private static final String TAG = "HydraWTWPredictionsAdapter";
    private final FeedListModel mPredictionsListModel;
    private final RecyclerViewBaseAdapter.IRecyclerViewItemClickListener mItemClickListener;

    public HydraWTWPredictionsAdapter(Activity activity, TivoHorizontalListView listView, View emptyView, FeedListModel predictionsListModel,
            RecyclerViewBaseAdapter.IRecyclerViewItemClickListener itemClickListener) {
        super(activity, listView, emptyView, predictionsListModel);
        mPredictionsListModel = predictionsListModel;
        // The adapter registers itself with the model so that model changes reach it through the
        // listener methods of its base class.
        mPredictionsListModel.addListener(this);
        mItemClickListener = itemClickListener;
    }

    public FeedListItemModel getItem(int position) {
        // Reads with the flag set to false, whereas onBindViewHolder reads the same position with
        // true.
        return (FeedListItemModel) mPredictionsListModel.getItem(position, false);
    }

    @Override
    public RecyclerViewBaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        HydraWTWPredictionsItemView channelsItemView = HydraWTWPredictionsItemView_.build(mActivity);
        // Every holder shares the one click listener given to the constructor.
        RecyclerViewBaseAdapter.ViewHolder viewHolder = new RecyclerViewBaseAdapter.ViewHolder(channelsItemView, mItemClickListener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewBaseAdapter.ViewHolder holder, int position) {
        // Assumes every item in the model is a FeedListItemModel; any other type fails this cast.
        FeedListItemModel feedItemModel = (FeedListItemModel) mPredictionsListModel.getItem(position, true);
        ((HydraWTWPredictionsItemView_) holder.mItemView).bindView(feedItemModel);

    }

}
