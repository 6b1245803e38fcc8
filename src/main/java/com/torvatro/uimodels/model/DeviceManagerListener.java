package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/**
 * Notified after the device manager has built the user account device list.
 */
public interface DeviceManagerListener  extends haxe.lang.IHxObject
	{
	
	
		/**
		 * This is called after user account devices are created by the device manager.
		 */
		void onUserAccountDevicesCreated();
	
	}


;
