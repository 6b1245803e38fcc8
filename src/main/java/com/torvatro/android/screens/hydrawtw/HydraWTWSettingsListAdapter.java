/*
 * Feeds a HydraWTWFeedSettingsListModel into an OrderableListView as HydraWTWSettingsItemView_
 * rows. Each row is built or recycled, bound to the model item at its position, and given a touch
 * listener on its reorder handle. That listener and a long press both record on the list the
 * position a drag starts from.
 */
package com.torvatro.android.screens.hydrawtw;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.torvatro.android.adapter.OrderableListAdapter;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.widget.OrderableListView;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedSettingsListItemModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedSettingsListModel;

public class HydraWTWSettingsListAdapter extends OrderableListAdapter implements AdapterView.OnItemLongClickListener {

    // =================================================================================================================
    // 	MEMBERS

    @SuppressWarnings("unused")
    private static final String TAG = "HydraWTWSettingsListAdapter";

    private HydraWTWFeedSettingsListModel					mWhatToWatchSettingsListModel;
    private AbstractNavigationActivity mActivity;
    // =================================================================================================================
    // 	CONSTRUCTION / INITIALIZATION

    public HydraWTWSettingsListAdapter(
            final AbstractNavigationActivity activity,
            final OrderableListView list,
            final View emptyView,
            final HydraWTWFeedSettingsListModel  model) {

        super(activity, list, emptyView, model);
        // The adapter registers itself as the list's long-click listener on construction.
        list.setOnItemLongClickListener(this);
        mActivity = activity;
        mWhatToWatchSettingsListModel = model;
    }

    // =================================================================================================================
    // 	ADAPTER

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final HydraWTWSettingsItemView item;
        if (convertView == null) {
            // build inflates the row and binds its child views at once, so bindView can use them.
            item = HydraWTWSettingsItemView_.build(mActivity);
        } else {
            // Assumes the list recycles only rows this adapter built.
            item = (HydraWTWSettingsItemView_) convertView;
        }
        // Set on every bind so recycled views report their current position
        item.setOnClickListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Records the start position before a drag begins. Returning false leaves the
                // touch unconsumed, so normal touch handling continues.
                getOrderableListView().setReorderStartPosition(position);
                return false;
            }

        });
        // The row binds the same item that getItem returns for this position.
        item.bindView(mWhatToWatchSettingsListModel.getListItem(position));

        return item;
    }
    
    @Override
	public void onEmptyList() {
        super.onEmptyList();
	}
    
    @Override
    public HydraWTWFeedSettingsListItemModel getItem(final int location) {
        return mWhatToWatchSettingsListModel.getListItem(location);
    }

    // =================================================================================================================
    // 	INTERFACE OnItemLongClickListener

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press anywhere on the row also marks it as the reorder start. The event is
        // reported as not consumed.
        getOrderableListView().setReorderStartPosition(position);
        return false;
    }

    @Override
    public void onSelectionChanged(int count) {
        super.onSelectionChanged(count);
    }

    /**
     * These model lifecycle callbacks need no action here.
     */
    @Override
    public void onQueryReset() {

    }

    @Override
    public void onModelReady() {

    }

    @Override
    public void onCleanUp() {

    }
}
