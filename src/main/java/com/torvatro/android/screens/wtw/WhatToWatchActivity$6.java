package com.torvatro.android.screens.wtw;

public final class WhatToWatchActivity$6 implements Runnable {
    public WhatToWatchActivity$6(WhatToWatchActivity whattowatchactivity)
    {
        activity = whattowatchactivity;
    }

    @Override
    public final void run()
    {
        // The flag is set before invalidating so the rebuilt menu shows the edit item.
        WhatToWatchActivity.enableEdit(activity);
        activity.invalidateOptionsMenu();
    }

    final WhatToWatchActivity activity;
}
