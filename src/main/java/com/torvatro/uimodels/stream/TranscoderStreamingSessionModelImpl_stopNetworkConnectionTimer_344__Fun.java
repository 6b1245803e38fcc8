/*
 * Stops and clears the owner's network connection-check timer. The null check makes a repeat call
 * do nothing, and clearing the field leaves no stale timer reference behind.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_stopNetworkConnectionTimer_344__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_stopNetworkConnectionTimer_344__Fun( TranscoderStreamingSessionModelImpl owner) {
	super(0, 0);
	this.owner = owner;
  }
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke0_o(){
    if ( ( owner.mConnectionCheckTimer != null ) ) {
      owner.mConnectionCheckTimer.stop();
      owner.mConnectionCheckTimer = null;
    }
    return null;
  }
}
