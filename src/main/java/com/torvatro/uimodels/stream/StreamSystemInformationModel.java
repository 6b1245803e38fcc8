/*
 * Exposes a streaming device's system details: name, MAC, TSN, software version, state, address
 * and device counts. It also offers actions to restart discovery, choose a transcoder, request a
 * service call and restart the device.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.stream.setup.TranscoderListItemModel;

import haxe.lang.IHxObject;

public interface StreamSystemInformationModel extends IHxObject {
	public java.lang.String get_name();
	
	
	public java.lang.String get_mac();
	
	
	public java.lang.String get_tsn();
	
	
	public java.lang.String get_swVersion();
	
	
	public int get_state();
	
	
	public java.lang.String get_fullSysInfoUrl();
	
	
	public int get_numberOfDevices();
	
	
	public java.lang.String get_netAddress();
	
	
	public int get_maxNumberOfdevices();
	
	
	public void restartDeviceDiscovery();
	
	
	public boolean shouldDisplayFullSystemInfo();
	
	
	public void onTranscoderSelected(TranscoderListItemModel model);
	
	
	public void makeServiceCall();
	
	
	public void restartStreamingDevice();
	
}
