/*
 * Adapter that shows the VOD browse list as strip views, one per index, built from the list model
 * and wired to the navigation listener. Views are cached by index and reused instead of the
 * recycled view passed in; the cache is emptied whenever the data set changes. Item readiness and
 * model errors also stop the vod_loading_time performance trace.
 */
package com.torvatro.android.screens.vodbrowse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.android.screens.common.OnChildItemCheckedListener;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListItemModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListModel;

import java.util.HashMap;
import java.util.Map;

/*
*  Adapter to display VOD browse data using strip views.
*/
public class VodBrowseStripListAdapter extends ListAdapterBase implements OnChildItemCheckedListener {
    private VodNavigationListener mVodNavigationListener;
    private VodBrowseListModel mVodBrowseListModel;
    /**
     * Cache of built strip views by position; each index is built and bound once until
     * notifyDataSetChanged clears it.
     */
    private Map<Integer, VodBrowseStripListItemView> mViewMap = new HashMap<>();

    VodBrowseStripListAdapter(Activity activity, AbsListView listView, View emptyView, VodBrowseListModel listModel, VodNavigationListener vodNavigationListener) {
        super(activity, listView, emptyView, listModel);

        mVodBrowseListModel = listModel;
        mVodNavigationListener = vodNavigationListener;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public VodBrowseListItemModel getItem(int index) {
        return mVodBrowseListModel.getVodBrowseListItemModel(index, false);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mViewMap != null) {
            // Dropping cached views forces getView to rebuild and rebind each item with current
            // data.
            mViewMap.clear();
        }

        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        VodBrowseStripListItemView item;

        // The recycled view argument is ignored; a cached view is returned unchanged, without
        // rebinding.
        if (mViewMap.get(index) == null) {
            item = VodBrowseStripListItemView_.build(mActivity, null);
            item.setOnChildItemCheckedListener(this);

            item.setIndex(index);

            item.bindView(((VodBrowseListModel) mListModel).getVodBrowseListItemModel(index, false), mVodNavigationListener, mVodBrowseListModel);

            mViewMap.put(index, item);
        } else {
            item = mViewMap.get(index);
        }

        return item;
    }

    @Override
    public void onChildItemChecked(int index, boolean checked) {
        getListView().setItemChecked(index, true);
    }

    @Override
    public void onItemsReady(int startIdx, int count) {

        super.onItemsReady(startIdx, count);

        // The trace is stopped as successful only if it is still running, so later item batches do
        // nothing.
        if(FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("vod_loading_time")) {
            FireBasePerformanceMonitoringHelper.traceStop("vod_loading_time", true);
        }
    }

    @Override
    public void onModelError(ModelError error) {
        super.onModelError(error);
        // Stops the trace as failed, without checking whether it is still running.
        FireBasePerformanceMonitoringHelper.traceStop("vod_loading_time", false);
    }
}
