package com.torvatro.uimodels.model.diskmeter;

import haxe.lang.IHxObject;

/**
 * Model responsible for telling the interested about disk usage.
 *
 */
public interface DiskMeterModel extends IHxObject
{
    /**
     * Registers an {@code IDiskMeterModelListener}
     *
     * @param listener listener of notifications from {@code DiskMeterModel}
     */
    public void addListener(IDiskMeterModelListener listener);

    /**
     * Unregisters an {@code IDiskMeterModelListener}
     *
     * @param listener listener of notifications from {@code DiskMeterModel}
     */
    public void removeListener(IDiskMeterModelListener listener);

    /**
     * Forces DiskMeterModel to destroy itself (any queries, timers) and recalculate & notify.
     */
    public void restart();

}
