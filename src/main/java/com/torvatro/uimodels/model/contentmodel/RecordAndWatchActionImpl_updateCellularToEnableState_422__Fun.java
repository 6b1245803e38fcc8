/*
 * Callback run with no arguments that allows streaming over the cellular network, then recomputes
 * the shared record-and-watch action's disabled reason from the offer's drm, station, channel,
 * device, rating map and movie flag, refreshes the action's enabled state, and starts watching on
 * the device.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Drm;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.uimodels.stream.TranscoderStreamingUtils;

import haxe.ds.StringMap;
import haxe.lang.Function;

public class RecordAndWatchActionImpl_updateCellularToEnableState_422__Fun extends Function
{
	public RecordAndWatchActionImpl_updateCellularToEnableState_422__Fun( RecordAndWatchActionImpl impl )
	{
		// Registers a function that takes no arguments, which is why the work sits in
		// __hx_invoke0_o.
		super(0, 0);
		this.mImpl = impl;
	}
	
	
	@Override
	public Object __hx_invoke0_o( )
	{
		CommonStreamingUtils.allowStreamingOnCellularNetwork();
		// 520: the offer's drm field
		Drm drm = (Drm) this.mImpl.mOffer.mFields.get(520);
		StringMap<Object> internalRatingTypeToLevelMap = this.mImpl.mContentViewModel.getInternalRatingTypeToLevelMap();
		boolean movie = this.mImpl.mContentViewModel.isMovie();
		// The two nulls and false are passed as given; the result overwrites any earlier disabled
		// reason on the shared action.
		this.mImpl.mDisabledReason = TranscoderStreamingUtils.getStreamingDisabledReason(drm, this.mImpl.mStation, this.mImpl.mChannel, this.mImpl.mDevice, null, null, false, internalRatingTypeToLevelMap, movie);
		this.mImpl.setEnabled(this.mImpl.shouldShowEnabled());
		// Runs after the enabled state is refreshed; the callback itself always returns null.
		this.mImpl.executeWatchOnDeviceAction(false);
		return null;
	}
	
	
	public RecordAndWatchActionImpl mImpl;
	
}
