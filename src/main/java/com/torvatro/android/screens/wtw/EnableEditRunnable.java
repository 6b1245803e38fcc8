/*
 * Runnable that, when run, sets the activity's edit flag and invalidates its options menu, so the
 * next onPrepareOptionsMenu shows the edit action.
 */
package com.torvatro.android.screens.wtw;

public final class EnableEditRunnable implements Runnable {
    public EnableEditRunnable(WhatToWatchActivity whattowatchactivity)
    {
        activity = whattowatchactivity;
    }

    @Override
    public final void run()
    {
        WhatToWatchActivity.enableEdit(activity);
        activity.invalidateOptionsMenu();
    }

    final WhatToWatchActivity activity;
}
