package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/**
* Wake On Lan model to abstract the actual implementation. Provides signals to update listeners.
**/
public interface WakeOnLanModel extends IHxObject, IModel
{
	/**
	* Returns the latest status of the wol.
	 * @return Returns true if a WOL has been sent or has been received a wol response from away mode, false otherwise.
	**/
	public boolean isDeviceWakeUpAttemptMade();
	
	/**
	* Adds the device wake up attempt listener to the listeners list.
	**/
	public void addDeviceWakeUpAttemptListener(DeviceWakeUpAttemptListener listener);
	
	/**
	* Removes the device wake up attempt listener from the listeners list.
	**/
	public void removeDeviceWakeUpAttemptListener(DeviceWakeUpAttemptListener listener);
	
}
