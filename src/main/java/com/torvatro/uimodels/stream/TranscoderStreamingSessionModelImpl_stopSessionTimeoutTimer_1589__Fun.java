/*
 * Stops and clears the owner's session-timeout timer. The null check makes a repeat call do
 * nothing, and clearing the field lets the timeout starter create a fresh timer.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_stopSessionTimeoutTimer_1589__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_stopSessionTimeoutTimer_1589__Fun( TranscoderStreamingSessionModelImpl owner) {
	super(0, 0);
	this.owner = owner;
  }
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke0_o(){
    if ( ( owner.mSessionTimeoutTimer != null ) ) {
      owner.mSessionTimeoutTimer.stop();
      owner.mSessionTimeoutTimer = null;
    }
    return null;
  }
}
