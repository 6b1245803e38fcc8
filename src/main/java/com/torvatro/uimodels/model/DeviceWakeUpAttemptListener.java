/*
 * Callback called when a device wake-up attempt finishes; no result is passed.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface DeviceWakeUpAttemptListener extends haxe.lang.IHxObject
{
	void onDeviceWakeUpAttemptComplete();
}


;
