package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/**
 * Valid indices for getDeviceAt run from 0 to getDeviceCount() minus one, which is the range
 * DeviceListModelImpl walks.
 */
public interface DeviceManager  extends haxe.lang.IHxObject
	{
	
		/**
		 * @return Returns currently selected device.
		 */
		DeviceModel getCurrentDevice();
	
		/**
		 * @param newDevice Sets currently selected device
		 */
		void setCurrentDevice(DeviceModel newDevice);
	
		/**
		 * @return Returns whether or not a current device is available.
		 */
		boolean hasCurrentDevice();
	
		/**
		 * @return Returns the currently selected device's body ID.
		 */
		String getCurrentDeviceBodyId();
		
		/**
		 * Clear current device selection without raising an event.
		 */
		void clearCurrentSelectionDeviceWithoutEvent();
		
		/**
		 * @param index The index of the device to retrieve.
		 * @return Returns The device at the specified index.
		 */
		DeviceModel getDeviceAt(int index);
		
		/**
		 * @return Returns the number of devices in this implementation.
		 */
		int getDeviceCount();
		
	
	}


;
