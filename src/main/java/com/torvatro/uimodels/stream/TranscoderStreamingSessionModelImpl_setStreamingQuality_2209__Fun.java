package com.torvatro.uimodels.stream;

import haxe.lang.Function;

/**
 * Deferred action that asks the owner to restart the streaming session, giving BIT_RATE_CHANGED as
 * the reason the old session ended.
 */
public class TranscoderStreamingSessionModelImpl_setStreamingQuality_2209__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_setStreamingQuality_2209__Fun( TranscoderStreamingSessionModelImpl owner) {
	super(0, 0);
	this.owner = owner;
  }
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke0_o(){
    owner.requestSessionRestart(com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.BIT_RATE_CHANGED);
    return null;
  }
}
