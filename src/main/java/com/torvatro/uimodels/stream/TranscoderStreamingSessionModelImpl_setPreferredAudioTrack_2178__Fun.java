/*
 * Deferred action that asks the owner to restart the streaming session, giving AUDIO_TRACK_CHANGED
 * as the reason the old session ended.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_setPreferredAudioTrack_2178__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_setPreferredAudioTrack_2178__Fun( TranscoderStreamingSessionModelImpl owner) {
	super(0, 0);
	this.owner = owner;
  }
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke0_o(){
    owner.requestSessionRestart(com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.AUDIO_TRACK_CHANGED);
    return null;
  }
}
