/*
 * Relays downloading-service broadcasts that carry an int "taskId" and an int "state". Intents
 * missing either extra are ignored. Two waiting states are handed to the side-loading manager and
 * go no further. IN_PROGRESS first tells the manager resume handling is done, then, like ERROR,
 * COMPLETE, DELETE, AUTO_PAUSED and PAUSED_BY_USER, is passed unchanged to every registered
 * ExploreDownloadsUpdateListener. States not matched are dropped. Listeners sit in a synchronized
 * list that is copied before dispatch.
 */
package com.torvatro.android.screens.content.episodes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvatro.android.screens.explore.ExploreDownloadsUpdateListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressStateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * BroadCastReceiver which broadcasts downloads service updates to registered classes.
 */
public class SideloadUpdateBroadcastReceiver extends BroadcastReceiver
{
    /**
     * Add and remove may come from any thread; dispatch walks a copy from copyListeners rather
     * than this list.
     */
    private List<ExploreDownloadsUpdateListener> mDownloadsUpdatesListeners = Collections.synchronizedList(new ArrayList<ExploreDownloadsUpdateListener>());

    /*********************************************************************************************/
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Check for taskId
        int sideLoadTask = intent.getIntExtra("taskId", -1);
        // -1 is the default for a missing extra, so a task id of -1 cannot be told apart from no
        // id.
        if (sideLoadTask == -1)
        {
            return;
        }

        // hasExtra is checked because the default 0 given to getIntExtra below cannot show whether
        // the extra was sent.
        if (!intent.hasExtra("state"))
        {
            return;
        }

        // Retrieve the state
        int intState = intent.getIntExtra("state", 0);
        SideLoadingProgressState state = SideLoadingProgressStateUtil.fromInt(intState);

        boolean performStateHandlingOnBroadcast = false;

        // Handled entirely by the manager; listeners are not told about this state.
        if (state == SideLoadingProgressState.WAITING_FOR_PREMIUM_DELETE)
        {
            ModelFactory.getSideLoadingManager().deletePremiumRecording(sideLoadTask, true);
            return;
        }

        if (state == SideLoadingProgressState.WAITING_FOR_NOTIFY_CLIENT_DOWNLOAD_COMPLETE)
        {
            ModelFactory.getSideLoadingManager().notifyClientAfterDownloadComplete(sideLoadTask, true);
            return;
        }

        // IN_PROGRESS both updates the manager and, through the flag, reaches the listeners.
        if (state == SideLoadingProgressState.IN_PROGRESS)
        {
            ModelFactory.getSideLoadingManager().updateUIOnResumeDone(sideLoadTask);
            performStateHandlingOnBroadcast = true;
        }

        // These states are forwarded to the listeners.
        if (state == SideLoadingProgressState.ERROR)
        {
            performStateHandlingOnBroadcast = true;
        }
        else if (state == SideLoadingProgressState.COMPLETE)
        {
            performStateHandlingOnBroadcast = true;
        }
        else if (state == SideLoadingProgressState.DELETE)
        {
            performStateHandlingOnBroadcast = true;
        }
        else if (state == SideLoadingProgressState.AUTO_PAUSED)
        {
            performStateHandlingOnBroadcast = true;
        }
        else if (state == SideLoadingProgressState.PAUSED_BY_USER)
        {
            performStateHandlingOnBroadcast = true;
        }

        if (performStateHandlingOnBroadcast)
        {
            // Broadcast to the listeners
            List<ExploreDownloadsUpdateListener> updateListeners = copyListeners();

            // A listener removed during dispatch still gets this event, since the loop runs over
            // the copy.
            for (ExploreDownloadsUpdateListener listener : updateListeners)
            {
                if (listener != null)
                {
                    // The whole intent is passed on, so listeners read taskId and state
                    // themselves.
                    listener.onDownloadsUpdate(intent);
                }
            }
        }
    }

    /*********************************************************************************************/
    public void addDownloadsServiceUpdatesListener(ExploreDownloadsUpdateListener listener)
    {
        mDownloadsUpdatesListeners.add(listener);
    }

    /*********************************************************************************************/
    public void removeDownloadsServiceUpdatesListener(ExploreDownloadsUpdateListener listener)
    {
        mDownloadsUpdatesListeners.remove(listener);
    }

    /*********************************************************************************************/
    private List<ExploreDownloadsUpdateListener> copyListeners()
    {
        // Copying calls the synchronized list's toArray, which holds its lock, so the snapshot is
        // consistent.
        return new ArrayList<>(mDownloadsUpdatesListeners);
    }
}
