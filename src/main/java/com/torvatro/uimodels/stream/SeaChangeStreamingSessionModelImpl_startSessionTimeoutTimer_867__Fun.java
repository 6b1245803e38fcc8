/*
 * Restarts the session timeout timer. Any existing timer is first stopped, destroyed through the
 * TimerManager and cleared, so a model never holds two timeout timers. It then creates an
 * app-scoped running timer that calls the model's onSessionTimeoutFired after
 * SESSION_TIMEOUT_PERIOD.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;

import haxe.lang.Function;

public class SeaChangeStreamingSessionModelImpl_startSessionTimeoutTimer_867__Fun extends Function {
	public SeaChangeStreamingSessionModelImpl_startSessionTimeoutTimer_867__Fun(SeaChangeStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}


	@Override
	public java.lang.Object __hx_invoke0_o() {
		if ((this.model.mSessionTimeoutTimer != null)) {
			this.model.mSessionTimeoutTimer.stop();
			TimerManager.get().destroyTimer(this.model.mSessionTimeoutTimer);
			this.model.mSessionTimeoutTimer = null;
		}
		
		// The handle is stored on the model so that the stop callback can later cancel and destroy
		// this timer.
		this.model.mSessionTimeoutTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new haxe.lang.Closure(this.model, "onSessionTimeoutFired"), false, "Streaming Session Timeout", this.model.SESSION_TIMEOUT_PERIOD, 1);
		return null;
	}


	public SeaChangeStreamingSessionModelImpl model;
}
