/*
 * Runs the deferred step of the watch-on-device action. It reads the offer's DRM field and the
 * content's rating level map and movie flag. It asks the transcoder streaming utilities why
 * streaming would be disabled, stores that reason on the action, and updates the enabled state. It
 * then runs the internal watch step.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.ds.StringMap;

public class RecordAndWatchActionImpl_executeWatchOnDeviceAction_176__Fun extends haxe.lang.Function
{
	public    RecordAndWatchActionImpl_executeWatchOnDeviceAction_176__Fun(com.torvatro.uimodels.model.contentmodel.RecordAndWatchActionImpl action)
	{
		super(0, 0);
		this.action = action;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.RecordAndWatchActionImpl action;
	
	@Override public   java.lang.Object __hx_invoke0_o()
	{
		{
			com.torvatro.core.trio.Drm drm = null;
			{
				Object drmValue = this.action.mOffer.mFields.get(520);
				// An absent DRM field gives null rather than a failed cast.
				drm = (drmValue == null) ? null : ((com.torvatro.core.trio.Drm) (drmValue) );
			}
			
			final StringMap<java.lang.Object> ratingsMap = this.action.mContentViewModel.getInternalRatingTypeToLevelMap();
			final boolean isMovie = this.action.mContentViewModel.isMovie();
			
			// No response or error is passed here, and false is the seventh argument, unlike the
			// two authorisation handlers, which pass true.
			this.action.mDisabledReason = com.torvatro.uimodels.stream.TranscoderStreamingUtils.getStreamingDisabledReason(drm, this.action.mStation, this.action.mChannel, this.action.mDevice, null, null, false, ratingsMap, isMovie);
			// The reason is stored before shouldShowEnabled is evaluated and before the internal
			// step runs.
			this.action.setEnabled(this.action.shouldShowEnabled());
			this.action.executeWatchOnDeviceActionInternal();
		}
		
		return null;
	}
	
	
}
