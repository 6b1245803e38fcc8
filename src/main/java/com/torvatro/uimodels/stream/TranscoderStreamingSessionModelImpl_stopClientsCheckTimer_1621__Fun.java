/*
 * Stops and clears the owner's clients-check timer. The null check makes a repeat call do nothing,
 * and clearing the field lets a later start create a fresh timer.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_stopClientsCheckTimer_1621__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_stopClientsCheckTimer_1621__Fun( TranscoderStreamingSessionModelImpl owner) {
	super(0, 0);
	this.owner = owner;
  }
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke0_o(){
    if ( ( owner.mClientsCheckTimer != null ) ) {
      owner.mClientsCheckTimer.stop();
      owner.mClientsCheckTimer = null;
    }
    return null;
  }
}
