/*
 * RecyclerView adapter for the recent-activity strip that creates one
 * MyShowsRecentActivityItemView per item and binds it from RecentActivityListModel by position.
 * The loading state, empty placeholder and progress bar are handed to HorizontalListAdapterBase.
 * This class extends that base's callbacks to stop the load-time trace started by
 * MyShowsRecentActivityFragment. It also builds the spoken text for each item, with a strip
 * introduction on the first item.
 */
package com.torvatro.android.screens.myshows;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.adapter.HorizontalListAdapterBase;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter.IRecyclerViewItemClickListener;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter.ViewHolder;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.home.RecentActivityListItemModel;
import com.torvatro.uimodels.model.home.RecentActivityListModel;

public class MyShowsRecentActivityStripAdapter
        extends HorizontalListAdapterBase<ViewHolder, RecentActivityListModel> {

    private IRecyclerViewItemClickListener mRecyclerViewItemClickListener;

    private RecentActivityListModel mRecentActivityListModel;

    protected MyShowsRecentActivityStripAdapter(Activity activity, TivoHorizontalListView listView,
            View emptyListPlaceHolderView, ProgressBar progressBar, RecentActivityListModel model,
            IRecyclerViewItemClickListener recyclerViewIItemClickListener) {
        super(activity, listView, emptyListPlaceHolderView, progressBar, model, true);
        // The model is kept here as well as passed to the superclass, so binding and getItem can
        // fetch items directly by position.
        mRecentActivityListModel = model;
        mRecyclerViewItemClickListener = recyclerViewIItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views come from MyShowsRecentActivityItemView_.build, so the image view is already
        // located. onBindViewHolder relies on this when it casts the item view to that subclass.
        MyShowsRecentActivityItemView view = MyShowsRecentActivityItemView_.build(mActivity);
        return new ViewHolder(view, mRecyclerViewItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecentActivityListItemModel recentActivityListItemModel = mRecentActivityListModel
                .getRecentActivityListItem(position, true);
        ((MyShowsRecentActivityItemView_) holder.mItemView).bindView(recentActivityListItemModel);
        // The description is recomputed on every bind because holders are reused across positions.
        holder.mItemView.setContentDescription(getContentDescriptionForModel(recentActivityListItemModel, position));
    }

    public RecentActivityListItemModel getItem(int position) {
        return mRecentActivityListModel.getRecentActivityListItem(position, false);
    }

    /**
     * For position 0 the result is the continue-watching label, " . ", the in-strip label, " . ",
     * then the title. Other positions give the title alone, and a null item gives an empty string.
     */
    private String getContentDescriptionForModel(RecentActivityListItemModel recentActivityListItemModel, int position) {
        StringBuilder contentDescription = new StringBuilder();
        if (recentActivityListItemModel != null) {
            if (position == 0) {
                contentDescription.append(mActivity.getResources().getString(R.string.ACCESSIBILITY_MYSHOWS_CONTINUE_WATCHING));
                contentDescription.append(" . ");
                contentDescription.append(mActivity.getResources().getString(R.string.ACCESSIBILITY_IN_STRIP_LABEL));
                contentDescription.append(" . ");
            }
            contentDescription.append(recentActivityListItemModel.getTitle());
        }
        return contentDescription.toString();
    }

    @Override
    public void onItemsReady(int startIndex, int itemCount) {
        super.onItemsReady(startIndex, itemCount);

        // The alive check lets this call pass without touching a trace that was already stopped or
        // never started, as happens in offline mode.
        if (FireBasePerformanceMonitoringHelper
                .isTraceInstanceAlive("myshows_recent_activity_loading_time")) {
            FireBasePerformanceMonitoringHelper
                    .traceStop("myshows_recent_activity_loading_time", true);
        }
    }

    @Override
    public void onModelError(ModelError errorType) {
        super.onModelError(errorType);
        // Unlike the other two callbacks, an error stops the trace without first checking that it
        // is alive, and it passes false rather than true.
        FireBasePerformanceMonitoringHelper
                .traceStop("myshows_recent_activity_loading_time", false);
    }

    @Override
    public void onEmptyList() {
        super.onEmptyList();
        if (FireBasePerformanceMonitoringHelper
                .isTraceInstanceAlive("myshows_recent_activity_loading_time")) {
            FireBasePerformanceMonitoringHelper
                    .traceStop("myshows_recent_activity_loading_time", true);
        }
    }
}
