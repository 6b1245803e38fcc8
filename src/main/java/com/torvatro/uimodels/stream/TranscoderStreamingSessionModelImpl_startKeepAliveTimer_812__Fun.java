/*
 * Creates the owner's keep-alive timer only when none exists and the session is paused. The timer
 * is an app-scoped running timer that calls onKeepAliveTimerFired, built with KEEP_ALIVE_PERIOD
 * and a count of 0. In every other case it only logs an info message.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Closure;
import haxe.lang.Function;
import haxe.root.Array;

public class TranscoderStreamingSessionModelImpl_startKeepAliveTimer_812__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_startKeepAliveTimer_812__Fun( TranscoderStreamingSessionModelImpl owner) {
	super(0, 0);
	this.owner = owner;
  }
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke0_o(){
    // A keep-alive timer that already exists is left as it is rather than replaced, unlike the
    // clients-check and session-timeout starters.
    if ( ( ( owner.mKeepAliveTimer == null ) && owner.mPaused ) ) {
      owner.mKeepAliveTimer = TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new Closure(owner, "onKeepAliveTimerFired"), false, "Stream Session Keep Alive", TranscoderStreamingSessionModelImpl.KEEP_ALIVE_PERIOD, 0);
    }
    else {
      // Logger.log is called by field name through the runtime, with level, tag and message packed
      // into an Array.
      haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TranscoderStreamingSessionModelImpl.TAG, ( TranscoderStreamingSessionModelImpl.TAG + " startKeepAliveTimer - mKeepAliveTimer is null or mPaused is true" )}));
    }
    return null;
  }
}
