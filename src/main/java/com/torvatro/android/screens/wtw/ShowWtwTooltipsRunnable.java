/*
 * Runnable that defers a call to showWtwTooltips on the given activity; that method does its own
 * pause check and UI-thread posting.
 */
package com.torvatro.android.screens.wtw;

public final class ShowWtwTooltipsRunnable implements Runnable {
    public ShowWtwTooltipsRunnable(WhatToWatchActivity whattowatchactivity)
    {
        activity = whattowatchactivity;
    }

    @Override
    public final void run()
    {
        activity.showWtwTooltips();
    }

    final WhatToWatchActivity activity;
}
