/*
 * Callback for listeners that are told a device has become unavailable.
 */
package com.torvatro.shared.util;

import haxe.lang.IHxObject;

@SuppressWarnings("unchecked")
public interface IDeviceAvailabilityListener extends IHxObject
{
	public void onDeviceUnavailable();
}
