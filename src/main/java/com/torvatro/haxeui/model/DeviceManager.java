/*
 * Declares the contract for tracking discovered devices and transcoders, the current device
 * selection, and data that arrives per body. Discovery and network results come in through the
 * on... callbacks, which are keyed by body id where one is passed. The get... methods read lists
 * back, or single devices by index, body id or the current selection. Listeners added with
 * addDeviceChangeToLocalListener are meant to be paired with removeDeviceChangeToLocalListener.
 * Separate clear methods reset the device list, the transcoder scan list, the transcoder list and
 * the LAN service info, and there is also clearAll.
 */
package com.torvatro.haxeui.model;

import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.BodyConfig;
import com.torvatro.core.trio.FeatureList;
import com.torvatro.core.trio.IpVodConfigInstructions;
import com.torvatro.core.trio.RatingInstructions;

import haxe.lang.IHxObject;

import unnamed.AuthSource;
import unnamed.Device;

public interface DeviceManager extends IHxObject {
	public boolean canShowAutoStreamSetup();

	public void clearDeviceList();

	public void clearTransCoderScanList();

	public void clearTransCoderList();

	public void clearLanServiceInfo();

	public void clearAll();

	public int getDeviceCount();

	public haxe.root.Array<Device> getScannedTranscoderList();

	public haxe.root.Array<Device> getTranscoderList();

	public haxe.root.Array<Device> getTranscoderListFromBodyAuthDeviceList();

	public String getLastSelectedBodyId();

	public boolean hasLastSelectedBodyIdFromPref();

	public Device getDeviceAt(int i);

	public Device getDeviceBy(String bodyId);

	public Device getTranscoderByBodyId(String bodyId);

	public Device getCurrentDevice();

	public void setCurrentDevice(Device device);
	
	public void clearCurrentSelectionDeviceWithoutEvent();

	public String getCurrentDeviceBodyId();

	public com.torvatro.haxeui.stream.setup.DvrDevice getDvrDevice();

	public void addDeviceChangeToLocalListener(LocalDeviceListener listener);

	public void removeDeviceChangeToLocalListener(LocalDeviceListener listener);

	public com.torvatro.haxeui.net.INetworkScanListener getNetworkScanListener();

	public void resetNeedCheckMutiFeatureForNotSupportOnePassBox();

	public void onDeviceDiscovered(Device device);

	public void onTransCoderDiscovered(Device device);

	public void updateDeviceWithLocalNetworkInfo();

	/**
	 * Takes an AuthSource next to the response, so an implementation can tell which source
	 * produced the authentication.
	 */
	public void onBodyAuthenticateResponse(BodyAuthenticateResponse bodyAuthenticateResponse, AuthSource authSource);

	public void onFeatureListReady(FeatureList featureList, String bodyId);

	public void onBodyConfig(BodyConfig bodyConfig, String bodyId);

	public void onRatingInstructionDataReady(String bodyId, RatingInstructions ratingInstructions);

	public void onIpVodConfigInstructionsListReady(String bodyId, IpVodConfigInstructions ipVodConfigInstructions);

	/**
	 * Links a host string to a body id; other body-keyed callbacks take the body id as a separate
	 * argument too.
	 */
	public void onHostBodyReady(String host, String bodyId);

	public void onDeviceListChanged(haxe.root.Array<Device> deviceList);

	public void onTranscoderScanStart();

	public void onDeviceScanStart();

}
