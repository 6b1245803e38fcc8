package com.torvatro.uimodels.model.videoprofiles;

import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.StreamingDeviceType;

import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 * Model that represents on-demand video profiles available in the household.
 * 
 * Which video profiles are supported can vary by the streaming device type.
 */
public interface OnDemandVideoProfileModel extends IHxObject
{
	/**
	 * @return true if there was an error retrieving on demand video profiles from the server.
	 */
	boolean isError();
	
	/**
	 * Indicates that this model is now tracking video profiles available on the server.  You MUST
	 * check that isReady() returns true before calling getVideoProfilesModelCount or getVideoProfileModel.
	 * @return true if this model is tracking video profiles on the server.
	 */
	boolean isReady();

	/**
	 * Sets or clears the on demand video profile model listener.
	 * @param listener listener to set or null to clear a listener.
	 */
	void setModelListener(IOnDemandVideoProfileModelListener listener);

	/**
	 * Returns the number of video profiles for a specific device type.
	 * @param deviceType to get profile counts
	 * @return The number of video profiles available for that device type, or 0 if not ready or not supported.
	 */
	int getVideoProfilesModelCount(StreamingDeviceType deviceType);
	
	/**
	 * Return the video profileModel at the index specified.
	 * 
	 * @param index The index of the profile to retrieve.  This value should be between [0, getVideoProfilesModelCount)
	 * @return The VideoProfileModel.
	 */
	VideoProfileModel getVideoProfileModel(StreamingDeviceType deviceType, int index);
	
	/**
	 * Return the transport types that are allowed for the streaming device type.
	 * @return list of allowed transport types or an empty list if none are allowed.
	 */
	Array<OfferTransportType> getAllowedTransportTypes();
	
	/**
	 * Refresh the on demand video profile models.  We will send out onModelReady() or onModelError()
	 * methods on the listener again.
	 */
	void refresh();
	
}
