package com.torvatro.android.screens.explore;

import android.content.Intent;

/**
 * Callback for download progress; the Intent carries the status to show.
 */
public interface ExploreDownloadsUpdateListener {
    /**
     * A download has progressed.  Notify controllers/view logic to update the view.
     * @param status The message.
     */
    void onDownloadsUpdate(Intent status);
}
