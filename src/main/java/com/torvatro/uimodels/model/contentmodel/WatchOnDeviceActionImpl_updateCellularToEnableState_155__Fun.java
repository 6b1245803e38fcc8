/*
 * Runs the work handed to the core thread by updateCellularToEnableState. It allows cellular
 * streaming, recomputes the owner's disabled reason for the current device, and updates the
 * owner's enabled flag. When the owner remembers a sub-action, it retries that sub-action as a
 * user action.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

public class WatchOnDeviceActionImpl_updateCellularToEnableState_155__Fun extends Function
{
    public WatchOnDeviceActionImpl_updateCellularToEnableState_155__Fun(WatchOnDeviceActionImpl owner)
    {
        super(0, 0);
        // The owner's fields are read and written directly when the closure runs.
        this.owner = owner;
    }


    @Override public  java.lang.Object __hx_invoke0_o()
    {
        com.torvatro.uimodels.stream.CommonStreamingUtils.allowStreamingOnCellularNetwork();
        com.torvatro.uimodels.model.DeviceInternal device = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
        // Only the device argument is supplied; every other argument is null or false.
        this.owner.mDisabledReason = com.torvatro.uimodels.stream.TranscoderStreamingUtils.getStreamingDisabledReason(null, null, null, device, null, null, false, null, false);
        // The owner is enabled exactly when the recomputed reason is NONE.
        this.owner.setEnabled(( this.owner.mDisabledReason == com.torvatro.shim.stream.StreamErrorEnum.NONE ));
        // The retry runs only after an earlier execute stored a sub-action, and it runs whatever
        // reason was just computed.
        if (this.owner.mWatchAction != null)
        {
            this.owner.mWatchAction.executeWatchOnDeviceAction(true);
        }
        
        return null;
    }


    public  WatchOnDeviceActionImpl owner;

}
