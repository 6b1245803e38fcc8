package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.IHxObject;

/**
 *
 * Action that plays content on this device, reporting why it is disabled
 * when it cannot stream
 */
public interface WatchOnDeviceAction extends IHxObject
{
    /**
     * fromUserAction is forwarded to the sub action that plays.
     */
    void executeWatchOnDeviceAction(boolean fromUserAction);
    StreamErrorEnum getDisabledReason();
    /**
     * Re-evaluates streaming once cellular use is allowed.
     */
    void updateCellularToEnableState    ();

}
