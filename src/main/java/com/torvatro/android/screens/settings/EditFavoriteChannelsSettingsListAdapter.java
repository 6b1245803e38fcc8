/*
 * Feeds rows to the favorite-channels settings list from a `ChannelEditListModel`. The adapter
 * registers itself as the model's listener and reads the channel logo size once, at construction.
 * `getView` reuses a recycled row or builds a new one, then binds the model item for that position
 * with the logo size. When the model reports a non-empty batch of items, the progress bar is
 * hidden on the UI thread.
 */
package com.torvatro.android.screens.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.uimodels.model.channel.ChannelEditListItemModel;
import com.torvatro.uimodels.model.channel.ChannelEditListModel;

public class EditFavoriteChannelsSettingsListAdapter extends ListAdapterBase {

    private ChannelEditListModel mFavoriteChannelsSettingsListModel;
    private int mChannelLogoWidth;
    private int mChannelLogoHeight;
    private AbstractNavigationActivity mActivity;
    private ProgressBar mProgressbar;

    EditFavoriteChannelsSettingsListAdapter(AbstractNavigationActivity activity, ListView listView,
                                            View emptyListView, ProgressBar progressbar,
                                            ChannelEditListModel queryModel) {
        super(activity, listView, emptyListView, progressbar, queryModel);
        mProgressbar = progressbar;
        mActivity = activity;
        this.mFavoriteChannelsSettingsListModel = queryModel;
        // Registers this adapter so the model's callbacks, such as `onItemsReady`, reach it.
        mFavoriteChannelsSettingsListModel.setListener(this);
        // `getDimension` returns pixels as a float and the cast truncates; for example, 47.9
        // becomes 47.
        mChannelLogoWidth = (int)activity.getResources().getDimension(
                R.dimen.raw_channel_logo_width);
        mChannelLogoHeight = (int)activity.getResources().getDimension(
                R.dimen.raw_channel_logo_height);
    }

    @Override
    public View getView(int position, View itemView, final ViewGroup parent) {
        EditFavoriteChannelsSettingsItemView favoriteChannelsSettingsItemView;

        if (itemView == null) {
            favoriteChannelsSettingsItemView = EditFavoriteChannelsSettingsItemView_.build(mActivity);
        } else {
            // Assumes any recycled view came from this adapter's own `build` calls; a view of
            // another class would throw here.
            favoriteChannelsSettingsItemView = (EditFavoriteChannelsSettingsItemView_)itemView;
        }

        favoriteChannelsSettingsItemView.bindView(getItem(position), mChannelLogoWidth,
                mChannelLogoHeight);

        return favoriteChannelsSettingsItemView;
    }

    @Override
    public void onItemsReady(final int startPosition, final int count) {
        super.onItemsReady(startPosition, count);

        // View visibility must change on the main thread, so the update is posted there.
        mActivity.runOnUiThread(() -> {
            // An empty batch (count 0) leaves the progress bar as it is.
            if (count > 0) {
                if (mProgressbar != null && mProgressbar.getVisibility() != View.GONE)
                    mProgressbar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public ChannelEditListItemModel getItem(int position) {
        // Asks the model for each position on every call; this adapter keeps no item cache.
        return mFavoriteChannelsSettingsListModel.getChannelEditListItem(
                position, true);
    }
}
