/*
 * Grid adapter that creates item views through VodBrowseGridListItemView_.build and binds each one
 * to the list model's item at its position. A click on a folder pushes the current model onto the
 * navigation stack. Any click saves list positions, tells the item it was selected and records the
 * selected index. The adapter also sets the model's first window once ids are ready. It closes the
 * "vod_loading_time" performance trace on loaded items, on error or on an empty list.
 */
package com.torvatro.android.screens.vodbrowse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.adapter.ChoiceModeAdapter;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.StaggeredGridAdapterBase;
import com.torvatro.android.screens.common.ChoiceMode;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.AutofitStaggeredGridView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListItemModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListModel;

public class VodBrowseGridRecyclerViewAdapter extends StaggeredGridAdapterBase<VodBrowseListModel> {
    private VodNavigationListener mVodNavigationListener;

    VodBrowseGridRecyclerViewAdapter(Activity activity, AutofitStaggeredGridView gridView, View emptyView, VodBrowseListModel listModel, ChoiceMode choiceMode, VodNavigationListener vodNavigationListener) {
        super(activity, gridView, emptyView, listModel, choiceMode);
        mVodNavigationListener = vodNavigationListener;
    }

    @Override
    public ChoiceModeAdapter.ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps a fully inflated item view, so bindView can use its fields right away.
        return new ChoiceModeAdapter.ChoiceViewHolder(VodBrowseGridListItemView_.build(mActivity), this);
    }

    @Override
    public void onBindViewHolder(ChoiceModeAdapter.ChoiceViewHolder holder, int position) {
        // The activation state comes from the choice state before the content is bound, so reused
        // holders do not keep a stale highlight.
        holder.setActivated(isChecked(position));
        if (getListModel() != null) {
            final VodBrowseListModel model = (VodBrowseListModel) getListModel();
            // The item may be null; bindView then shows the default image, and a click does
            // nothing.
            final VodBrowseListItemModel itemModel = (VodBrowseListItemModel) model.getVodBrowseListItemModel(position, false);

            // Each bind installs a new listener that captures this bind's model and item; the
            // click's position argument shadows the bound position.
            holder.setOnItemClickListener(new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (itemModel != null) {
                        if (mVodNavigationListener != null && itemModel.isFolder()) {
                            mVodNavigationListener.addVodBrowseListModelToStack(model);
                        }

                        if (mActivity instanceof VodBrowseActivity) {
                            // A folder saves (-1, -1), while a leaf item saves -1 and the clicked
                            // position.
                            if (itemModel.isFolder()) {
                                ((VodBrowseActivity) mActivity).saveListPositions(-1, -1);
                            } else {
                                ((VodBrowseActivity) mActivity).saveListPositions(-1, position);
                            }
                        }

                        // The item is notified before the model's selected index is set to the
                        // clicked position.
                        itemModel.onItemSelected();
                        ((VodBrowseListModel) (getListModel())).setSelectedIndex(position);

                    }
                }
            });

            // The cast holds because onCreateViewHolder only creates VodBrowseGridListItemView_
            // views.
            VodBrowseGridListItemView_ gridListItemView = (VodBrowseGridListItemView_) holder.itemView;
            gridListItemView.bindView(itemModel);
        }
    }

    /**
     * When ids arrive, the model's current window is set with start 0, 15 and false before the
     * base handling runs.
     */
    @Override
    public void onIdsReady() {
        ((VodBrowseListModel) (getListModel())).setCurrentWindow(0, 15, false);
        super.onIdsReady();
    }

    @Override
    public void onItemsReady(int start, int length) {
        super.onItemsReady(start, length);
        // The trace is stopped with true only while it is still running, so repeated item batches
        // stop it at most once.
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("vod_loading_time")) {
            FireBasePerformanceMonitoringHelper.traceStop("vod_loading_time", true);
        }
    }

    @Override
    public void onModelError(ModelError err) {
        super.onModelError(err);
        // On error the trace is stopped with false, with no check that it is running.
        FireBasePerformanceMonitoringHelper.traceStop("vod_loading_time", false);
    }

    @Override
    public void onEmptyList() {
        // The list is empty, so close the loading time trace if it is still running.
        super.onEmptyList();
        // stopTraceIfNeeded closes the trace only if it is needed.
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("vod_loading_time");
    }

    /**
     * Scroll requests are ignored; this grid does not change its position here.
     */
    @Override
    public void onScrollToPosition(int position) {

    }
}
