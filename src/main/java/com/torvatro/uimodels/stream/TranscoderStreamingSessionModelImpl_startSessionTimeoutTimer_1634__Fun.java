/*
 * Replaces any current session-timeout timer with a new app-scoped running timer that calls the
 * owner's onSessionTimeoutFired. It is built with the owner's SESSION_TIMEOUT_PERIOD and a count
 * of 1.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;

import haxe.lang.Closure;
import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_startSessionTimeoutTimer_1634__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_startSessionTimeoutTimer_1634__Fun( TranscoderStreamingSessionModelImpl owner) {
	super(0, 0);
	this.owner = owner;
  }
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke0_o(){
    if ( ( owner.mSessionTimeoutTimer != null ) ) {
      owner.mSessionTimeoutTimer.stop();
      owner.mSessionTimeoutTimer = null;
    }
    // SESSION_TIMEOUT_PERIOD is read from the owner instance, while the other timer starters use
    // static constants.
    owner.mSessionTimeoutTimer = TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new Closure(owner, "onSessionTimeoutFired"), false, "Streaming Session Timeout", owner.SESSION_TIMEOUT_PERIOD, 1);
    return null;
  }
}
