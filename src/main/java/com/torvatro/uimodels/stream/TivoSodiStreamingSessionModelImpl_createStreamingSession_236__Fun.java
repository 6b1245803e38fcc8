/*
 * Restarts the connection check. It stops any running check timer, resets the try counter to zero,
 * then starts a fresh app-scoped timer that calls onConnectionCheckTimerFired on the model, using
 * the model's tick period and try count.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;

import haxe.lang.Closure;
import haxe.lang.Function;

public class TivoSodiStreamingSessionModelImpl_createStreamingSession_236__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_createStreamingSession_236__Fun(final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		// Stopping first leaves only one connection check timer running, since the field is
		// overwritten below.
		this.model.stopNetworkConnectionTimer();
		this.model.mConnectionCheckTimerCount = 0;
		this.model.mConnectionCheckTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this.model, "onConnectionCheckTimerFired"), false, "Connection Check Timer", TivoSodiStreamingSessionModelImpl.CONNECTION_CHECK_TICK_PERIOD, TivoSodiStreamingSessionModelImpl.CONNECTION_CHECK_TRIES);
		return null;
	}

	public TivoSodiStreamingSessionModelImpl model;
}
