/*
 * Restarts the model's connection-check timer. It stops any current timer through the model,
 * resets the tick counter, and creates a new APP-scoped running timer that calls the model's
 * onConnectionCheckTimerFired.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;

import haxe.lang.Closure;
import haxe.lang.Function;

public class CreateStreamingSessionTimer extends Function
{
	public TranscoderStreamingSessionModelImpl model;

	public CreateStreamingSessionTimer(TranscoderStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		this.model.stopNetworkConnectionTimer();
		// The counter is reset before the new timer is created, so that timer's firings count from
		// zero.
		this.model.mConnectionCheckTimerCount = 0;
		this.model.mConnectionCheckTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this.model, "onConnectionCheckTimerFired"), false, "Connection Check Timer", TranscoderStreamingSessionModelImpl.CONNECTION_CHECK_TICK_PERIOD, TranscoderStreamingSessionModelImpl.CONNECTION_CHECK_TRIES);
		return null;
	}

}
