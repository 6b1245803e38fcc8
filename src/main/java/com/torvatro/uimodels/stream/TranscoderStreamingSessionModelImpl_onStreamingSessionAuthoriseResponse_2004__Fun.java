/*
 * Evaluates a successful authorisation response for the owner's session. It builds the same inputs
 * as the error path, but takes the device from owner.mCurrentDevice and passes the response in
 * place of an error. If streaming is still allowed, the session started in local mode and the
 * device is no longer local, it asks for a session restart with NETWORK_CHANGED. If streaming is
 * not allowed, it finishes the session with code -1.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.Recording;

import haxe.ds.StringMap;
import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_onStreamingSessionAuthoriseResponse_2004__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_onStreamingSessionAuthoriseResponse_2004__Fun(Object response,  TranscoderStreamingSessionModelImpl owner) {
	super(0, 0);
	this.response = response;
	this.owner = owner;
  }
  public Object response;
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke0_o(){
    Recording recording = owner.mRecording;
    // field 520 holds the recording's DRM data
    recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
    Drm drm = ( (Drm) recording.mFields.get(520) );
    StringMap<Object> ratingLevels = owner.mContentViewModel.getInternalRatingTypeToLevelMap();
    boolean isMovie = owner.mContentViewModel.isMovie();
    com.torvatro.shim.stream.StreamErrorEnum streamingDisabledError = TranscoderStreamingUtils.getStreamingDisabledReason(drm, owner.mStation, owner.mChannel, owner.mCurrentDevice, response, null, true, ratingLevels, isMovie);
    if ( ( streamingDisabledError == com.torvatro.shim.stream.StreamErrorEnum.NONE ) ) {
      // A session that did not start in local mode, or a device that is still local, needs no
      // restart, and the tick falls through with nothing done.
      if ( owner.mStreamingStartedInLocalMode ) {
        if ( !owner.mCurrentDevice.isLocalMode() ) {
          owner.logProgress(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, ( TranscoderStreamingSessionModelImpl.TAG  + ".onReconnectingSuccessful session restart required" ));
          owner.requestSessionRestart(com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.NETWORK_CHANGED);
        }
      }
    }
    else {
      // The end reason is set before streamingSessionFinished so that it is already in place when
      // the session is finished.
      owner.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.NOT_STREAMABLE_AFTER_NETWORK_CHANGED;
      owner.streamingSessionFinished(streamingDisabledError, -1, "Streaming not authorised");
    }
    return null;
  }
}
