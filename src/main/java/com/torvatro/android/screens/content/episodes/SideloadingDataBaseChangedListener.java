/*
 * Turns side-loading database events into jobs for the downloading service. Each event builds an
 * Intent addressed to the service class named in BuildConfig, adds an int "state" and, where the
 * event has them, "taskId" and "previousInProgressTaskId", and schedules it through
 * BaseDownloadingService.scheduleDownloadJob. A deletion also updates two listener lists on the UI
 * thread: download listeners receive a null intent and content view listeners receive
 * onContentDeleted. setActivity must be called before any event, because every intent and the
 * UI-thread dispatch use mActivity.
 */
package com.torvatro.android.screens.content.episodes;

import android.app.Activity;
import android.content.Intent;

import com.torvatro.android.BuildConfig;
import com.torvatro.android.screens.explore.ExploreDownloadsUpdateListener;
import com.torvatro.android.service.BaseDownloadingService;
import com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressStateUtil;
import com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener;

import java.util.ArrayList;

/**
 * Listener for changes in the side loading data base.
 */
public class SideloadingDataBaseChangedListener implements ISideLoadingDataBaseChangedListener
{
    // Activity used to build the service intents and to run UI updates
    private Activity mActivity;
    /**
     * Unlike the receiver's list this one is a plain ArrayList with no locking; it is iterated in
     * onItemDeleted on the UI thread.
     */
    private ArrayList<ExploreDownloadsUpdateListener> mDownloadsUpdatesListeners = new ArrayList<>();
    private ArrayList<IContentViewModelChangeListener> mContentViewModelChangeListeners =
            new ArrayList<>();

    /*********************************************************************************************/
    @Override
    public void onItemAdded()
    {
        Intent in = new Intent(mActivity, BuildConfig.DOWNLOADING_SERVICE);
        // Only a PENDING state is sent, with no taskId, so the service receives no specific task
        // for this event.
        in.putExtra("state", SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.PENDING));
        BaseDownloadingService.scheduleDownloadJob(in);
    }

    /*********************************************************************************************/
    @Override
    public void onItemPaused(int taskId)
    {
        Intent in = new Intent(mActivity, BuildConfig.DOWNLOADING_SERVICE);
        // The same int encoding from SideLoadingProgressStateUtil is what the broadcast receiver
        // decodes with fromInt.
        in.putExtra("state", SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.PAUSED_BY_USER));
        in.putExtra("taskId", taskId);
        BaseDownloadingService.scheduleDownloadJob(in);
    }

    /*********************************************************************************************/
    @Override
    public void onItemStarted(int taskId, int previousInProgressTaskId)
    {
        Intent in = new Intent(mActivity, BuildConfig.DOWNLOADING_SERVICE);
        in.putExtra("state", SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.IN_PROGRESS));
        in.putExtra("taskId", taskId);
        // Carries the id of the task that was in progress before this one, for the service to
        // read.
        in.putExtra("previousInProgressTaskId", previousInProgressTaskId);
        BaseDownloadingService.scheduleDownloadJob(in);
    }

    /*********************************************************************************************/
    @Override
    public void onItemResumed(int taskId, int previousInProgressTaskId)
    {
        Intent in = new Intent(mActivity, BuildConfig.DOWNLOADING_SERVICE);
        // Same extras as onItemStarted but with the RESUME state.
        in.putExtra("state", SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.RESUME));
        in.putExtra("taskId", taskId);
        in.putExtra("previousInProgressTaskId", previousInProgressTaskId);
        BaseDownloadingService.scheduleDownloadJob(in);
    }

    /*********************************************************************************************/
    @Override
    public void onItemStopped(int taskId, SideLoadingProgressState state)
    {
        Intent in = new Intent(mActivity, BuildConfig.DOWNLOADING_SERVICE);
        // The caller's state is forwarded as is, so one method covers every stop reason.
        in.putExtra("state", SideLoadingProgressStateUtil.toInt(state));
        in.putExtra("taskId", taskId);
        BaseDownloadingService.scheduleDownloadJob(in);

        // If we're in delete state we should broadcast it to all the listeners for UI update.
        if (state == SideLoadingProgressState.DELETE)
        {
            // The job is scheduled first; only DELETE also triggers the UI notifications.
            onItemDeleted(taskId);
        }
    }

    /*********************************************************************************************/
    @Override
    public void onSideLoadPostProcessingDone(int taskId)
    {
    }

    /*********************************************************************************************/
    @Override
    public void onItemDeleted(int taskId)
    {
        // Update the listeners on the UI thread.
        mActivity.runOnUiThread(new Runnable()
        {
            // Runs on the UI thread, so listeners may touch views directly.
            public void run()
            {
                // Notifies the downloads update listeners
                for (ExploreDownloadsUpdateListener listener : mDownloadsUpdatesListeners)
                {
                    // Listeners get null here instead of a broadcast intent, so they must accept a
                    // null argument.
                    listener.onDownloadsUpdate(null);
                }

                // Notifies view change
                for (IContentViewModelChangeListener listener : mContentViewModelChangeListeners)
                {
                    // Lets open content screens react to the removal.
                    listener.onContentDeleted();
                }
            }
        });
    }

    /*********************************************************************************************/
    public void setActivity(Activity activity)
    {
        // Must be set before any callback; every method that builds an intent or posts to the UI
        // uses this field.
        mActivity = activity;
    }

    /*********************************************************************************************/
    public void addDownloadsServiceUpdatesListener(ExploreDownloadsUpdateListener listener)
    {
        mDownloadsUpdatesListeners.add(listener);
    }

    /*********************************************************************************************/
    void removeDownloadsServiceUpdatesListener(ExploreDownloadsUpdateListener listener)
    {
        mDownloadsUpdatesListeners.remove(listener);
    }

    /*********************************************************************************************/
    public void addContentViewModelChangeListener(IContentViewModelChangeListener listener)
    {
        // Listeners added here are notified only on deletion.
        mContentViewModelChangeListeners.add(listener);
    }

    /*********************************************************************************************/
    public void removeContentViewModelChangeListener(IContentViewModelChangeListener listener)
    {
        mContentViewModelChangeListeners.remove(listener);
    }
}
