/*
 * Handles a failed streaming-session authorisation for a record-and-watch action. It always hides
 * progress on the schedule flow listener. When a streaming flow listener is attached, it computes
 * a disabled reason from the DRM field, station, channel, device, ratings map and the error
 * response, and reports it with code -1.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.ds.StringMap;

public class RecordAndWatchActionImpl_onStreamingSessionAuthoriseResponseError_387__Fun extends haxe.lang.Function
{
	public    RecordAndWatchActionImpl_onStreamingSessionAuthoriseResponseError_387__Fun(java.lang.Object errorResponse, com.torvatro.uimodels.model.contentmodel.RecordAndWatchActionImpl action)
	{
		super(0, 0);
		this.errorResponse = errorResponse;
		this.action = action;
	}
	
	
	public java.lang.Object errorResponse;
	public com.torvatro.uimodels.model.contentmodel.RecordAndWatchActionImpl action;
	
	@Override public   java.lang.Object __hx_invoke0_o()
	{
		{
			// Progress is hidden even when no streaming listener exists to receive the error.
			this.action.mScheduleFlowListener.onHideProgress();
			if (this.action.mStreamingFlowListener != null)
			{
				com.torvatro.core.trio.Drm drm = null;
				{
					Object drmValue = this.action.mOffer.mFields.get(520);
					drm = (drmValue == null) ? null : ((com.torvatro.core.trio.Drm) (drmValue) );
				}
				
				final StringMap<java.lang.Object> ratingsMap = this.action.mContentViewModel.getInternalRatingTypeToLevelMap();
				final boolean isMovie = this.action.mContentViewModel.isMovie();
				// The error response goes in the sixth argument and null in the fifth, the reverse
				// of the success handler.
				final com.torvatro.shim.stream.StreamErrorEnum disabledReason = (com.torvatro.uimodels.stream.TranscoderStreamingUtils.getStreamingDisabledReason(drm, this.action.mStation, this.action.mChannel, this.action.mDevice, null, this.errorResponse, true, ratingsMap, isMovie));
				// A null errorResponse gets a fixed message. Otherwise its message field is read
				// dynamically and converted to a string.
				this.action.mStreamingFlowListener.onSessionFlowError(disabledReason, -1, (this.errorResponse == null) ? "Response is empty or invalid" : haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.errorResponse, "message", true)), null);
			}
		}
		
		return null;
	}
	
	
}
