/*
 * Callback that receives a DiskUsage value when disk usage changes.
 */
package com.torvatro.haxeui.model.diskmeter;

import haxe.lang.IHxObject;

import unnamed.DiskUsage;

public interface IDiskMeterModelListener extends IHxObject
{
	public abstract void onDiskPercentChanged(DiskUsage percentage);
}
