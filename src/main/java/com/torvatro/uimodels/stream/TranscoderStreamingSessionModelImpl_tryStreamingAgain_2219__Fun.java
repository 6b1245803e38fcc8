/*
 * Deferred action that asks the owner to restart the streaming session, giving
 * VIDEO_STALL_DETECTED as the reason the old session ended.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_tryStreamingAgain_2219__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_tryStreamingAgain_2219__Fun( TranscoderStreamingSessionModelImpl owner) {
	super(0, 0);
	this.owner = owner;
  }
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke0_o(){
    owner.requestSessionRestart(com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.VIDEO_STALL_DETECTED);
    return null;
  }
}
