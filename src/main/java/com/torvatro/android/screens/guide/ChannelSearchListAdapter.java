/*
 * Exposes a ChannelSearchListModel as a list adapter and registers itself as the model's listener
 * when it is constructed. The count and items are read from the model on every call, and rows are
 * reused ChannelSearchListItemView_ instances. Each model callback runs on the UI thread: a search
 * change refreshes the list and then tells the SearchChangedListener, a selection asks the
 * SearchDismissListener to close the search, and a request for all channels sets the GuideActivity
 * filter.
 */
package com.torvatro.android.screens.guide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvatro.android.screens.search.SearchDismissListener;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.uimodels.model.channelsearch.ChannelSearchListModel;
import com.torvatro.uimodels.model.channelsearch.IChannelSearchModelListener;

/**
 * The channel search adapter provides an adapter into the ChannelSearchListModel and forwards
 * its search events to the UI thread.
 */

public class ChannelSearchListAdapter extends BaseAdapter implements IChannelSearchModelListener{

    private ChannelSearchListModel mChannelSearchListModel;
    private Activity mActivity;
    private SearchDismissListener mDismissListener;
    private SearchChangedListener mSearchChangedListener;
    private static final String TAG = ChannelSearchListAdapter.class.getSimpleName();


    ChannelSearchListAdapter(Activity mobileBaseActivity, ChannelSearchListModel channelSearchModel, SearchDismissListener dismissListener, SearchChangedListener listener) {
        mChannelSearchListModel = channelSearchModel;
        mActivity = mobileBaseActivity;
        mDismissListener = dismissListener;
        // mSearchChangedListener is assigned only after registration. A callback that arrives in
        // between finds it null, and onSearchChanged allows for that.
        mChannelSearchListModel.setListener(this);
        mSearchChangedListener = listener;
    }

    @Override
    public int getCount() {
        TivoLogger.d(TAG, "Count from adapter: "+ mChannelSearchListModel.getCount());
        return mChannelSearchListModel.getCount();
    }

    @Override
    public Object getItem(int position) {
        return mChannelSearchListModel.getChannelSearchItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChannelSearchListItemView listItemView = null;

        if (convertView == null) {
            listItemView = ChannelSearchListItemView_.build(mActivity);
        } else {
            // The cast assumes every recycled row came from this adapter.
            listItemView = (ChannelSearchListItemView_)convertView;
        }

        listItemView.bindModel(mChannelSearchListModel.getChannelSearchItem(position));

        return listItemView;

    }

    @Override
    public void onAllChannelsNeeded() {
        // Only a GuideActivity host reacts to this; any other activity ignores it.
        if (mActivity instanceof GuideActivity) {
            mActivity.runOnUiThread(new Runnable() {
                @Override public void run() {
                    ((GuideActivity) mActivity).setAllChannelsFilter();
                }
            });
        }

    }

    @Override
    public void onSearchChanged() {
        mActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                // The list is refreshed first, so the listener already sees the new count from
                // getCount.
                notifyDataSetChanged();
                if (mSearchChangedListener != null)
                {
                    mSearchChangedListener.onSearchChanged();
                }
            }
        });
    }

    @Override
    public void onSearchSelected() {
        mActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                if (mDismissListener != null) {
                    mDismissListener.onDismissSearch();
                }
            }
        });
    }

    public interface SearchChangedListener {
        void onSearchChanged();
    }
}
