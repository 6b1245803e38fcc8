/*
 * Adapts a list model to a BaseAdapter, as for a spinner. The constructor registers the adapter as
 * the model's listener and starts the model. Callbacks for ids, items, readiness, size changes and
 * empty lists post a UI-thread task that marks the cached count stale and calls
 * notifyDataSetChanged. getCount re-reads the model only after such a refresh, and destroy
 * detaches and destroys the model.
 */
package com.torvatro.android.adapter;

import android.app.Activity;
import android.widget.BaseAdapter;

import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IListModelListener;
import com.torvatro.uimodels.model.ListModelBase;

public abstract class SpinnerAdapterBase extends BaseAdapter implements IListModelListener {

    protected ListModelBase mListModel;
    private int mCurrentCount;
    private boolean mCountNeedsUpdate;
    private Activity mActivity;

    private static final String TAG =  "SpinnerAdapterBase";

    protected SpinnerAdapterBase(Activity activity, ListModelBase listModel) {
        mActivity = activity;
        mListModel = listModel;
        mCountNeedsUpdate = true;
        mListModel.setListener(this);
        mListModel.start();
    }

    @Override
    public int getCount() {
        // The count is cached and re-read from the model only after onModelChanged set the flag;
        // the constructor sets it too, so the first call queries the model.
        if (mCountNeedsUpdate) {
            mCurrentCount = mListModel.getCount();
            mCountNeedsUpdate = false;
        }
        return mCurrentCount;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes whenever its position does.
        return position;
    }

    @Override
    public void onQueryReset() {

    }

    @Override
    public void onCleanUp() {

    }

    @Override
    public void onModelStarted(boolean freshStart) {
        // NOP
    }

    @Override
    public void onSelectionChanged(int newSelectionIndex) {
        // NOP
    }

    /**
     * Handler for IListModelListener.onIdsReady().
     */
    @Override
    public void onIdsReady() {
        onModelChanged();
    }

    /**
     * Handler for IListModelListener.onItemsReady(); when model items are available for observation.
     */
    @Override
    public void onItemsReady(int firstVisibleItem, int itemCount) {
        onModelChanged();
    }

    @Override
    public void onModelReady() {
        onModelChanged();
    }

    @Override
    public void onSelectionModeStarted(int model) {
        // NOP
    }

    @Override
    public void onSelectionModeEnded(int model) {
        // NOP
    }

    @Override
    public void onSizeChanged() {
        onModelChanged();
    }

    @Override
    public void onModelError(final ModelError error) {
    }

    @Override
    public void onItemsFetchError(int startIdx, int count) {
        TivoLogger.e(TAG," Failed to fetch items from " + startIdx + " to " + (startIdx + count));
    }

    @Override
    public void onItemsDeleted(int start, int itemCount) {
    }

    @Override
    public void onEmptyList() {
        onModelChanged();
    }

    @Override
    public void onScrollToPosition(final int position) {
    }

    private void onModelChanged() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The flag is set inside the UI-thread task right before notifying, so the refresh
                // that follows re-reads the model count.
                mCountNeedsUpdate = true;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Detaches and destroys the model and nulls the field, so repeat calls do nothing.
     */
    public void destroy() {
        if (mListModel != null) {
            mListModel.setListener(null);
            mListModel.destroy();
            mListModel = null;
        }
    }
}
