/*
 * Callback that allows cellular streaming, refreshes the station action's disabled reason and
 * enabled state, then runs watch-on-device with false.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.stream.CommonStreamingUtils;

import haxe.lang.Function;

public class WatchStationFromCdnProviderOnDeviceActionImpl_updateCellularToEnableState_107__Fun extends Function
{
    @Override public Object __hx_invoke0_o()
    {
        CommonStreamingUtils.allowStreamingOnCellularNetwork();
        // The reason is recomputed after cellular streaming is allowed. The action counts as
        // enabled only when that reason is StreamErrorEnum.NONE.
        this.owner.mDisabledReason = this.owner.getDisableReason();
        this.owner.setEnabled(this.owner.mDisabledReason == StreamErrorEnum.NONE);
        this.owner.executeWatchOnDeviceAction(false);
        return null;
    }


    public WatchStationFromCdnProviderOnDeviceActionImpl_updateCellularToEnableState_107__Fun(final WatchStationFromCdnProviderOnDeviceActionImpl owner)
    {
        super(0, 0);
        this.owner = owner;
    }


    public WatchStationFromCdnProviderOnDeviceActionImpl owner;
}
