package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/**
 * A single callback that carries no device argument.
 */
public interface LocalDeviceListener extends IHxObject
{
	/**
	 * @desc Called when the device changes to the local device.
	 */
	void deviceChangeToLocal();
}
