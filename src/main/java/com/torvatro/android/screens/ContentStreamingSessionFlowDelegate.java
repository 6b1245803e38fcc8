/*
 * Adapts the streaming session flow delegate for content screens, forwarding both constructors
 * unchanged and turning the finish-activity hook into a no-op.
 */
package com.torvatro.android.screens;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.screens.content.infopane.IWatchActionExecuteListener;

/**
 * A content-specific flow delegate for the <b>streaming</b> use case.
 */
public class ContentStreamingSessionFlowDelegate extends StreamingSessionFlowDelegate {

    public ContentStreamingSessionFlowDelegate(FragmentActivity activity, IWatchActionExecuteListener watchActionExecuteListener) {
        super(activity, watchActionExecuteListener);
    }

    public ContentStreamingSessionFlowDelegate(FragmentActivity activity) {
        super(activity);
    }

    /**
     * The empty body means this hook does not finish the hosting activity.
     */
    @Override
    public void onHandleFinishActivity() {
        // intentionally does nothing
    }


}
