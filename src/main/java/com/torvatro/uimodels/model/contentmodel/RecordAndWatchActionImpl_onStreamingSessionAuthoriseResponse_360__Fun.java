/*
 * Handles a successful streaming-session authorisation response. After logging the response, it
 * computes a disabled reason from the offer's DRM field, the station, channel and device, the
 * response, and the content's ratings map and movie flag. A reason of NONE starts a recording, and
 * completion goes to the action's onSubscribeDone. Any other reason hides progress and reports a
 * session-flow error, but only when a streaming flow listener is attached.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.ds.StringMap;
import haxe.root.Array;

public class RecordAndWatchActionImpl_onStreamingSessionAuthoriseResponse_360__Fun extends haxe.lang.Function
{
	public    RecordAndWatchActionImpl_onStreamingSessionAuthoriseResponse_360__Fun(java.lang.Object response, com.torvatro.uimodels.model.contentmodel.RecordAndWatchActionImpl action)
	{
		super(0, 0);
		this.response = response;
		this.action = action;
	}
	
	
	public java.lang.Object response;
	public com.torvatro.uimodels.model.contentmodel.RecordAndWatchActionImpl action;
	
	@Override public   java.lang.Object __hx_invoke0_o()
	{
		{
			// The whole response is logged through Std.string, tagged with the action's TAG.
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.contentmodel.RecordAndWatchActionImpl.TAG, com.torvatro.uimodels.model.contentmodel.RecordAndWatchActionImpl.TAG + " onStreamingSessionAuthoriseResponse " + haxe.root.Std.string(this.response)}));
			
			com.torvatro.core.trio.Drm drm = null;
			{
				Object drmValue = this.action.mOffer.mFields.get(520);
				drm = (drmValue == null) ? null : ((com.torvatro.core.trio.Drm) (drmValue) );
			}
			
			final StringMap<java.lang.Object> ratingsMap = this.action.mContentViewModel.getInternalRatingTypeToLevelMap();
			final boolean isMovie = this.action.mContentViewModel.isMovie();
			// The response goes in the fifth argument and null in the sixth, with true as the
			// seventh, the same flag the error handler passes.
			final com.torvatro.shim.stream.StreamErrorEnum disabledReason = (com.torvatro.uimodels.stream.TranscoderStreamingUtils.getStreamingDisabledReason(drm, this.action.mStation, this.action.mChannel, this.action.mDevice, this.response, null, true, ratingsMap, isMovie));
			if (disabledReason == com.torvatro.shim.stream.StreamErrorEnum.NONE)
			{
				// Record and Watch
				this.action.mRecordingTaskModel.createRecording(new haxe.lang.Closure(this.action, "onSubscribeDone"), false, false);
			}
			else
			{
				// Nothing is hidden or reported here unless a streaming flow listener is attached.
				if (this.action.mStreamingFlowListener != null)
				{
					// Authorize failed, so shut down the request
					this.action.mScheduleFlowListener.onHideProgress();
					this.action.mStreamingFlowListener.onSessionFlowError(disabledReason, -1, "Streaming not authorised", null);
				}
			}
		}
		
		return null;
	}
	
	
}
