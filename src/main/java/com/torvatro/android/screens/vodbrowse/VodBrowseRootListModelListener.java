/*
 * Adapts the list model callbacks to the smaller VodRootReadyListener interface. Only ids ready,
 * items ready and model errors are forwarded, each skipped when no listener is set; item fetch
 * errors are logged and all other callbacks are ignored.
 */
package com.torvatro.android.screens.vodbrowse;

import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IListModelListener;

public class VodBrowseRootListModelListener implements IListModelListener {
    private static final String TAG = "ListAdapterBase";

    private VodRootReadyListener mListener;

    VodBrowseRootListModelListener(VodRootReadyListener listener) {
        mListener = listener;
    }

    @Override
    public void onIdsReady() {
        if (mListener != null) {
            mListener.onVodRootIdsReady();
        }
    }

    @Override
    public void onItemsReady(int startIndex, int count) {
        if (mListener != null) {
            mListener.onVodRootItemsReady(startIndex, count);
        }
    }

    @Override
    public void onCleanUp() {
    }

    @Override
    public void onEmptyList() {
    }

    @Override
    public void onItemsDeleted(int startIndex, int count) {
    }

    @Override
    public void onModelStarted(boolean forceQuery) {
    }

    @Override
    public void onModelReady() {
    }

    @Override
    public void onModelError(ModelError error) {
        // Errors reach the listener only through onModelError; fetch errors for item ranges are
        // only logged.
        if (mListener != null) {
            mListener.onVodRootError(error);
        }
    }

    @Override
    public void onQueryReset() {
    }

    @Override
    public void onItemsFetchError(final int startIdx, final int count) {
        // Logs the end as start plus count, e.g. start 10 and count 5 logs 10 to 15.
        TivoLogger.e(TAG, " Failed to fetch items from " + startIdx + " to " + (startIdx + count));
    }

    @Override
    public void onSizeChanged() {
    }

    @Override
    public void onScrollToPosition(int pos) {
    }

    @Override
    public void onSelectionChanged(int position) {
    }

    @Override
    public void onSelectionModeStarted(int position) {
    }

    @Override
    public void onSelectionModeEnded(int position) {
    }

    /**
     * Receives ids, items and errors of the VOD browse root list.
     */
    public interface VodRootReadyListener {
        void onVodRootItemsReady(int startIndex, int count);
        void onVodRootError(ModelError error);
        void onVodRootIdsReady();
    }
}
