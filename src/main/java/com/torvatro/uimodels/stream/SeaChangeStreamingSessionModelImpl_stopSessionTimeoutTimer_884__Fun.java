/*
 * Cancels the session timeout timer if one is set. It stops the timer, destroys it through the
 * TimerManager and nulls the field, so repeated calls do nothing and the next start creates a
 * fresh timer.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;

import haxe.lang.Function;

public class SeaChangeStreamingSessionModelImpl_stopSessionTimeoutTimer_884__Fun extends Function {
	public SeaChangeStreamingSessionModelImpl_stopSessionTimeoutTimer_884__Fun(SeaChangeStreamingSessionModelImpl model) {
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
		
		return null;
	}


	public SeaChangeStreamingSessionModelImpl model;
}
