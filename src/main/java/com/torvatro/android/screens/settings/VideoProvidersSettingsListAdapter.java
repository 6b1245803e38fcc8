package com.torvatro.android.screens.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListItemModel;
import com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListModel;

/**
 * List adapter that shows each video partner settings item as a VideoProvidersSettingsItemView
 * row. Items are read from the model by position. getView reuses a recycled row when the list
 * passes one and rebinds it to the current item. The adapter also registers itself as the list's
 * long-click listener but does not consume the event.
 */
public class VideoProvidersSettingsListAdapter extends ListAdapterBase implements AdapterView.OnItemLongClickListener{

    private static final String TAG = "VideoProvidersSettingsListAdapter";

    private AbstractNavigationActivity mActivity;

    // the video partner model
    private VideoPartnersSettingsListModel mVideoPartnersSettingsListModel;

    public VideoProvidersSettingsListAdapter(AbstractNavigationActivity activity, ListView view,
                                             View noItemView, VideoPartnersSettingsListModel model) {
        super(activity, view, noItemView, model);
        // set the item long click listener
        view.setOnItemLongClickListener(this);

        mActivity = activity;
        mVideoPartnersSettingsListModel = model;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        VideoProvidersSettingsItemView videoProvidersSettingsItemView;

        // Reuse the created view if available
        if (convertView == null) {
            videoProvidersSettingsItemView = VideoProvidersSettingsItemView_.build(mActivity);
        } else {
            // Recycled views are assumed to be rows built by this adapter; any other view type
            // fails this cast.
            videoProvidersSettingsItemView = (VideoProvidersSettingsItemView_) convertView;
        }

        videoProvidersSettingsItemView.bindView(getItem(position));

        return videoProvidersSettingsItemView;
    }

    @Override
    public VideoPartnersSettingsListItemModel getItem(int position) {

        // The item is read from the model on each call and is not kept in the adapter.
        return mVideoPartnersSettingsListModel.getVideoPartnersSettingsListItem(position, true);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View selectedView, int positionInAdapterView, long positionInAdapter) {
        // Returning false leaves the long press unhandled by this adapter.
        return false;
    }

    @Override
    public void onModelReady() {

    }

    @Override
    public void onQueryReset() {

    }

    @Override
    public void onCleanUp() {

    }

    @Override
    public void onEmptyList() {
        super.onEmptyList();

    }

    @Override
    public void onSelectionChanged(int i) {
        super.onSelectionChanged(i);

    }
}
