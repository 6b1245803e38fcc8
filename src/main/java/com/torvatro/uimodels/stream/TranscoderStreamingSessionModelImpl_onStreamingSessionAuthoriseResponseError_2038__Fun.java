/*
 * After an authorisation error response, re-checks whether the owner's recording may still be
 * streamed. It reads the recording's DRM field, the content's rating levels and movie flag, and
 * the current device from the core singleton. It passes these, with the error response, to
 * getStreamingDisabledReason. Any reason other than NONE ends the session as not streamable after
 * a network change, with code -1.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.Recording;
import com.torvatro.uimodels.CoreImpl;

import haxe.ds.StringMap;
import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_onStreamingSessionAuthoriseResponseError_2038__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_onStreamingSessionAuthoriseResponseError_2038__Fun(Object errorResponse,  TranscoderStreamingSessionModelImpl owner) {
	super(0, 0);
	this.errorResponse = errorResponse;
	this.owner = owner;
  }
  public Object errorResponse;
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke0_o(){
    com.torvatro.uimodels.model.DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
    Recording recording = owner.mRecording;
    // field 520 holds the recording's DRM data
    recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
    Drm drm = ( (Drm) recording.mFields.get(520) );
    StringMap<Object> ratingLevels = owner.mContentViewModel.getInternalRatingTypeToLevelMap();
    boolean isMovie = owner.mContentViewModel.isMovie();
    // The normal-response argument is null and the error response fills the following slot. The
    // device is looked up fresh here rather than taken from owner.mCurrentDevice.
    com.torvatro.shim.stream.StreamErrorEnum streamingDisabledError = TranscoderStreamingUtils.getStreamingDisabledReason(drm, owner.mStation, owner.mChannel, device, null, errorResponse, true, ratingLevels, isMovie);
    if ( ( streamingDisabledError != com.torvatro.shim.stream.StreamErrorEnum.NONE ) ) {
      owner.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.NOT_STREAMABLE_AFTER_NETWORK_CHANGED;
      owner.streamingSessionFinished(streamingDisabledError, -1, "Streaming not authorised");
    }
    return null;
  }
}
