/*
 * Starts or restarts the owner's clients-check timer. This is an app-scoped running timer that
 * calls the owner's sendClientRequest by name, built with CLIENTS_CHECK_TICK_PERIOD and
 * CLIENTS_CHECK_TRIES.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;

import haxe.lang.Closure;
import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_startClientsCheckTimer_1601__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_startClientsCheckTimer_1601__Fun( TranscoderStreamingSessionModelImpl owner) {
	super(0, 0);
	this.owner = owner;
  }
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke0_o(){
    // Any existing timer is stopped before the field is overwritten, so the owner holds a single
    // clients-check timer and the old one is not left firing beside the new one.
    if ( ( owner.mClientsCheckTimer != null ) ) {
      owner.mClientsCheckTimer.stop();
      owner.mClientsCheckTimer = null;
    }
    owner.mClientsCheckTimer = TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new Closure(owner, "sendClientRequest"), false, "Client Check Timer", TranscoderStreamingSessionModelImpl.CLIENTS_CHECK_TICK_PERIOD, TranscoderStreamingSessionModelImpl.CLIENTS_CHECK_TRIES);
    return null;
  }
}
