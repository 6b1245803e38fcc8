/*
 * Zero-argument callback that reruns the station's watch-on-device action with true after a
 * successful PIN challenge.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

public class WatchStationFromCdnProviderOnDeviceActionImpl_pinChallengeSucceeded_130__Fun extends Function
{
    @Override public Object __hx_invoke0_o()
    {
        // Passes true, whereas this station's cellular-enable callback passes false.
        this.owner.executeWatchOnDeviceAction(true);
        return null;
    }


    public WatchStationFromCdnProviderOnDeviceActionImpl_pinChallengeSucceeded_130__Fun(final WatchStationFromCdnProviderOnDeviceActionImpl owner)
    {
        super(0, 0);
        this.owner = owner;
    }


    public WatchStationFromCdnProviderOnDeviceActionImpl owner;
}
