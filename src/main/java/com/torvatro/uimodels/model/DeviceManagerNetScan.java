/*
 * Adds network-scan handling to DeviceManagerBase: callbacks for when device and transcoder scans
 * start and find something, clearing of scan and LAN service state, the scanned transcoder list,
 * and DeviceManagerListener registration.
 */
package com.torvatro.uimodels.model;

import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.net.INetworkScanListener;

import haxe.lang.IHxObject;
import haxe.root.Array;

public interface DeviceManagerNetScan extends haxe.lang.IHxObject,DeviceManagerBase
	{
	
		void onDeviceDiscovered(Device newDevice);
	
		void onDeviceScanStart();
		
	
		void onTransCoderDiscovered(Device newDevice);
		
		void onTranscoderScanStart();
		
	
		void clearTransCoderScanList();
		
	
		void clearLanServiceInfo();
	
		Array<DeviceInternal> getScannedTranscoderList();
		
	
		INetworkScanListener getNetworkScanListener();
		
	
		/**
		 * Updates the devices with the local network info.
		 */
		void updateDeviceWithLocalNetworkInfo();
		
		/**
		 * Gives a transcoder list taken from the body-authenticated devices, separate from the
		 * scanned transcoder list.
		 */
		Array<DeviceInternal>  getTranscoderListFromBodyAuthDeviceList();
		
		void addListener(DeviceManagerListener deviceManagerListener);
		
		void removeListener(DeviceManagerListener deviceManagerListener);
	
	}


;
