/*
 * Adapter for the grid pane. It creates grid-style feed item views and binds each position's model
 * along with its activated state from the choice mode. A click is reported to an optional listener
 * as a checked position before the item view handles it. It also stops the "wtw_loading_time"
 * performance trace once items are ready or when the model reports an error.
 */
package com.torvatro.android.screens.hydrawtw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.adapter.ChoiceModeAdapter;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.StaggeredGridAdapterBase;
import com.torvatro.android.screens.common.ChoiceMode;
import com.torvatro.android.screens.common.OnChildItemCheckedListener;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.TivoStaggeredGridView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemsModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWScreenType;

public class HydraWTWGridAdapter extends StaggeredGridAdapterBase<HydraWTWFeedItemsModel> {

    private OnChildItemCheckedListener mOnChildItemCheckedListener;
    /**
     * Fixed when the adapter is built and passed to every bind; a different value needs a new
     * adapter.
     */
    private final boolean mIsFeedContentTypeMovie;

    HydraWTWGridAdapter(Activity activity, TivoStaggeredGridView gridView, View emptyView, HydraWTWFeedItemsModel listModel, ChoiceMode choiceMode,
            boolean isFeedContentTypeMovie) {
        super(activity, gridView, emptyView, listModel, choiceMode);
        mIsFeedContentTypeMovie = isFeedContentTypeMovie;
    }

    @Override
    public void onScrollToPosition(int topOffset) {
    }

    @Override
    public ChoiceModeAdapter.ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HydraWTWFeedItemView feedItemView = HydraWTWFeedItemView_.build(mActivity, HydraWTWScreenType.GRID);
        ChoiceModeAdapter.ChoiceViewHolder viewHolder = new ChoiceModeAdapter.ChoiceViewHolder(feedItemView, this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ChoiceModeAdapter.ChoiceViewHolder holder, int position) {
        // Sets the activated state from the choice mode on every bind, so a recycled view does not
        // keep a previous item's highlight.
        holder.setActivated(isChecked(position));

        HydraWTWFeedItemModel feedItemModel = getListModel().getFeedItemModel(position);

        // A new click listener is made for each bind and captures this holder; the position it
        // reports is the one passed at click time, not the bind-time position.
        holder.setOnItemClickListener(new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                if (mOnChildItemCheckedListener != null) {
                    // The listener is told first, always with selected set to true, and then the
                    // item view handles the click itself.
                    mOnChildItemCheckedListener.onChildItemChecked(position, true);
                }

                ((HydraWTWFeedItemView_) holder.mItemView).onItemClicked();
            }
        });

        ((HydraWTWFeedItemView_) holder.mItemView).bindView(feedItemModel, mIsFeedContentTypeMovie);
    }

    @Override
    public void onItemsReady(int startPosition, int endPosition) {
        super.onItemsReady(startPosition, endPosition);

        // Checks that the trace is alive before stopping it, so only the first batch of ready
        // items stops it as a success.
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("wtw_loading_time")) {
            FireBasePerformanceMonitoringHelper.traceStop("wtw_loading_time", true);
        }
    }

    @Override
    public void onModelError(ModelError error) {
        super.onModelError(error);
        // On a model error the trace is stopped through stopTraceIfNeeded, so it does not stay
        // open.
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("wtw_loading_time");
    }

    /**
     * May be left unset; clicks then skip the notification and still reach the item view.
     */
    public void setOnChildItemCheckedListener(OnChildItemCheckedListener onChildItemCheckedListener) {
        mOnChildItemCheckedListener = onChildItemCheckedListener;
    }
}
