/*
 * Once all user account devices are complete, saves the manager's device list to the database and
 * makes it the body-auth device list. It then builds the transcoder list from it, and only after
 * that applies local network info to transcoders and devices.
 */
package com.torvatro.uimodels.model;

import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.DevicesDataBaseTable;

import haxe.lang.Function;

public class DeviceManagerNetScanImpl_onAllUserAccountDevicesComplete_456__Fun extends haxe.lang.Function
{
	public  DeviceManagerNetScanImpl_onAllUserAccountDevicesComplete_456__Fun(DeviceManagerNetScanImpl deviceManager)
	{
		super(0, 0);
		
		this.deviceManager = deviceManager;
	}
	
	
	public DeviceManagerNetScanImpl deviceManager;
	
	
	
	@Override
	public  Object __hx_invoke0_o()
	{
		DevicesDataBaseTable.storeDevices(deviceManager.mDeviceList, CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
		// Assigns the same Array reference, so both fields share one list.
		deviceManager.mBodyAuthDeviceList = deviceManager.mDeviceList;
		deviceManager.createTranscoderListFromBodyAuthDeviceList();
		deviceManager.updateTransCoderWithLocalNetworkInfo();
		deviceManager.updateDeviceWithLocalNetworkInfo();
		return null;
	}
	
	
}


;
