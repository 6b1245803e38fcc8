package com.torvatro.uimodels.model;

import com.torvatro.core.trio.AnyBody;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.FeatureList;
import com.torvatro.core.trio.ProvisioningInfoList;
import com.torvatro.core.trio.RatingInstructions;
import com.torvatro.shared.common.IBodyConfigModel;
import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.stream.setup.DvrDevice;

import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 * Adds three things to DeviceManager: transcoder lookup by index or body ID, tracking of the last
 * selected body ID, and callbacks that deliver per-body data. The methods below "Private concerns"
 * serve the device manager's collaborators.
 */
public interface DeviceManagerBase extends haxe.lang.IHxObject,DeviceManager
	{
	
		
	
		/**
		 * @return Returns the transCoder device at the given index.
		 *
		 * @param index The index of the transCoder device.
		 */
		DeviceInternal getTranscoderAt(int index);
		
	
		/**
		 * @return Returns the transCoder device associated with the passed in body ID.
		 *
		 * @param inBodyId The body ID associated with the transCoder device.
		 */
		Device getTranscoderByBodyId(String inBodyId);
		
	
		/**
		 * @return Returns true if an external transcoder is available.
		 */
		boolean hasExternalTranscoder();		
		
		/**
		 * @return Returns the number of TranscodeDevice.
		 */
		int getTranscoderCount();
		
	
		/**
		 * @return Returns the body ID of the last selected device.
		 */
		String getLastSelectedBodyId();
		
	
		/**
		 * @return Returns if this object has a stored body ID or not.
		 */
		boolean hasLastSelectedBodyId();
	
	
	
		// Private concerns below.
	
		/**
		 * @return Returns the internal implementation of Device based on the passed in bodyId.
		 *
		 * @param inBodyId The body ID associated with the device we are looking for.
		 */
		DeviceInternal getDeviceBy(String inBodyId);
		
	
		/**
		 * Clears only the transcoder list. The device list has its own clear method.
		 */
		void clearTranscoderList();
		
	
		void clearDeviceList();
		
	
		void clearAll();
		
	
		/**
		 * Return TranscoderList Array
		 */
		Array<DeviceInternal> getTranscoderList();
		DeviceInternal getCurrentDeviceInternal();
		
	
		void onContextResponseForServiceInfo(boolean success);
		
	
		/**
		 * @return Returns the DVR device.
		 */
		DvrDevice getDvrDevice();
		
	 
		void resetNeedCheckMutiFeatureForNotSupportOnePassBox();
		
	 
		/**
		 * Pair each add with removeDeviceChangeToLocalListener for the same listener.
		 */
		void addDeviceChangeToLocalListener(LocalDeviceListener listener);
	
		void removeDeviceChangeToLocalListener(LocalDeviceListener listener);
	
		/**
		 * @param response,
		 * @param bodiesArray
		 *
		 * This function creates the user account device list using the body authenticate response
		 * and the given bodies.
		 */
		void createUserAccountDevices(BodyAuthenticateResponse response, Array<AnyBody> bodiesArray);
	
		void onBodyConfig(IBodyConfigModel bodyConfig, boolean configReady);
	
		/**
		 * Each data callback is keyed by the body or device ID the data belongs to, so results for
		 * different bodies can arrive separately.
		 */
		void onFeatureListReady(FeatureList featureList, String bodyId);
	
		void onRatingInstructionDataReady(String bodyId, RatingInstructions ratingInstructions);
		
		void onProvisioningInfoReady(String deviceId, ProvisioningInfoList provisioningInfoList);
	
		void onHostBodyReady(String bodyId, String hostSwVersion);
		
		/**
		 * Set the service info context helper.
		 */
		void setServiceInfoContextHelper(ServiceInfoContextHelper contextHelper);
		
		/**
		 * Remove service info context helper.
		 */
		void removeServiceInfoContextHelper();
	
		/**
		 * @return Returns whether automatic streaming setup can be shown.
		 */
		boolean canShowAutoStreamSetup();
}
