/*
 * Restarts the session timeout. Any running timeout timer is stopped and dropped, and a debug line
 * logs the timeout period in seconds. A new app-scoped timer is then started that calls
 * onSessionTimeoutFired on the model after SESSION_TIMEOUT_PERIOD.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Closure;
import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

public class TivoSodiStreamingSessionModelImpl_startSessionTimeoutTimer_1314__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_startSessionTimeoutTimer_1314__Fun(final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		// Stopping first keeps a single timeout timer, so each call restarts the countdown from
		// the full period.
		if (this.model.mSessionTimeoutTimer != null) {
			this.model.mSessionTimeoutTimer.stop();
			this.model.mSessionTimeoutTimer = null;
		}
		final com.torvatro.core.util.ILogger log = Logger.get();
		// SESSION_TIMEOUT_PERIOD is in milliseconds and is divided by 1000.0 only for the message
		// text.
		final Array<Object> args = new Array<>(new Object[]{LogLevel._DEBUG, TivoSodiStreamingSessionModelImpl.TAG, TivoSodiStreamingSessionModelImpl.TAG + " BUG-508113 execute in CoreThread: startSessionTimeoutTimer, timeout = " + Runtime.toString(Double.valueOf(this.model.SESSION_TIMEOUT_PERIOD / 1000.0)) + " seconds"});
		// The logger's log method is called through a dynamic lookup by name, with level, tag and
		// message as the argument array.
		Runtime.callField(log, "log", args);
		final com.torvatro.core.pf.timers.ITimerManager timerManager = TimerManager.get();
		final Closure callback = new Closure(this.model, "onSessionTimeoutFired");
		// Passes 1 as the last argument, where the keepalive timer passes 0.
		this.model.mSessionTimeoutTimer = timerManager.createRunningTimer(TimerScopeEnum.APP, callback, false, "Streaming Session Timeout", this.model.SESSION_TIMEOUT_PERIOD, 1);
		return null;
	}

	public TivoSodiStreamingSessionModelImpl model;
}
