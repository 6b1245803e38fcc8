/*
 * Relays BaseDownloadingService SIDELOAD_UPDATE broadcasts to registered listeners as completion
 * or progress calls. It registers itself as a receiver when a listener is added and not yet
 * registered, and unregisters when removal leaves the list empty.
 */
package com.torvatro.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.torvatro.shim.stream.ISideLoadingStatusMonitor;
import com.torvatro.shim.stream.SideLoadingStatusListener;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressStateUtil;

import java.util.ArrayList;

public class SideLoadingStatusMonitorImpl extends BroadcastReceiver implements ISideLoadingStatusMonitor {
    private Context mContext;

    /**
     * Keeps registration and unregistration from happening twice on the context.
     */
    private boolean mIsReceiverRegistered = false;

    private ArrayList<SideLoadingStatusListener> mStatusListeners;

    public SideLoadingStatusMonitorImpl(Context context) {
        mContext = context;

        if (mStatusListeners == null) {
            mStatusListeners = new ArrayList<>();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without a task id is ignored.
        int taskId = intent.getIntExtra(BaseDownloadingService.SIDELOAD_TASK_ID, -1);
        if (taskId == -1) {
            return;
        }

        // A COMPLETE state calls onSideloadCompleted; any other state passes SIDELOADED_DURATION
        // as a float, or -1 when absent, such as on error broadcasts.
        SideLoadingProgressState state = SideLoadingProgressStateUtil.fromInt(intent.getIntExtra(BaseDownloadingService.SIDELOAD_STATE, 0));
        if (state == SideLoadingProgressState.COMPLETE) {
            for (int i = 0; i < mStatusListeners.size(); i++) {
                mStatusListeners.get(i).onSideloadCompleted(taskId);
            }
        } else {
            float overallCompletionPercent = (float)intent.getDoubleExtra(BaseDownloadingService.SIDELOADED_DURATION, -1.0);
            for (int i = 0; i < mStatusListeners.size(); i++) {
                mStatusListeners.get(i).onSideloadContentChanged(taskId, overallCompletionPercent);
            }
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per broadcast.
     */
    @Override
    public void onAddListener(SideLoadingStatusListener listener) {
        mStatusListeners.add(listener);

        if (!mIsReceiverRegistered) {
            mIsReceiverRegistered = true;

            IntentFilter updateFilter = new IntentFilter(BaseDownloadingService.SIDELOAD_UPDATE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(this, updateFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(this, updateFilter);
            }
        }
    }

    /**
     * Removes one occurrence; once the list is empty the receiver is unregistered.
     */
    @Override
    public void onRemoveListener(SideLoadingStatusListener listener) {
        if (mStatusListeners != null) {
            mStatusListeners.remove(listener);
        }

        if (mIsReceiverRegistered && mStatusListeners.isEmpty()) {
            mIsReceiverRegistered = false;

            mContext.unregisterReceiver(this);
        }
    }
}
