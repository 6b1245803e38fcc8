/*
 * Zero-argument callback that reruns the recording's watch-on-device action with true after a
 * successful PIN challenge.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

public class WatchRecordingOnDeviceActionImpl_pinChallengeSucceeded_210__Fun extends Function
{
    @Override public Object __hx_invoke0_o()
    {
        // Passes true, whereas the cellular-enable callback passes false.
        this.owner.executeWatchOnDeviceAction(true);
        return null;
    }


    public WatchRecordingOnDeviceActionImpl_pinChallengeSucceeded_210__Fun(final WatchRecordingOnDeviceActionImpl owner)
    {
        super(0, 0);
        this.owner = owner;
    }


    public WatchRecordingOnDeviceActionImpl owner;
}
