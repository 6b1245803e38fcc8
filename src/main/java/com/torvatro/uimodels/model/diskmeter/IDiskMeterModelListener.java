package com.torvatro.uimodels.model.diskmeter;

import haxe.lang.IHxObject;

/**
 * Receives a DiskMeterData snapshot whenever the disk meter model dispatches an update.
 */
public interface IDiskMeterModelListener extends IHxObject
{
    /**
     *  Dispatched when the disk percent has changed.
     */
    public void onDiskPercentChanged(DiskMeterData diskMeterData);
}
