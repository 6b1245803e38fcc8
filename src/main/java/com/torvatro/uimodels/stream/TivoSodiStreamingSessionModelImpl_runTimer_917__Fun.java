/*
 * Starts the keepalive timer with the given callback and stores it in mKeepSessionAliveTimer.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;

import haxe.lang.Function;

public class TivoSodiStreamingSessionModelImpl_runTimer_917__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_runTimer_917__Fun(final int intervalInSec, final Function callbackFunc, final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.intervalInSec = intervalInSec;
		this.callbackFunc = callbackFunc;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		// Seconds are turned into milliseconds, so 30 becomes 30000; 0 is passed as the last
		// argument, where the session timeout timer passes 1.
		this.model.mKeepSessionAliveTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, this.callbackFunc, false, "Keep Session Alive Timer", this.intervalInSec * 1000, 0);
		return null;
	}

	public int intervalInSec;

	public Function callbackFunc;

	public TivoSodiStreamingSessionModelImpl model;
}
