package com.torvatro.android.screens.wtw;

public final class WhatToWatchActivity$4 implements Runnable {
    public WhatToWatchActivity$4(WhatToWatchActivity whattowatchactivity)
    {
        activity = whattowatchactivity;
    }

    @Override
    public final void run()
    {
        // showWtwTooltips itself returns early when the activity is finishing or paused.
        activity.showWtwTooltips();
    }

    final WhatToWatchActivity activity;
}
