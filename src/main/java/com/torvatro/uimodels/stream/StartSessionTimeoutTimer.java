/*
 * Starts the model's single-shot session timeout. Any existing timer is stopped and dropped first.
 * A new APP-scoped timer then calls the model's onSessionTimeoutFired after
 * SESSION_TIMEOUT_PERIOD.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;

import haxe.lang.Closure;
import haxe.lang.Function;

public class StartSessionTimeoutTimer extends Function
{
	public TranscoderMindStreamingSessionModelImpl model;

	public StartSessionTimeoutTimer(TranscoderMindStreamingSessionModelImpl impl)
	{
		super(0, 0);
		this.model = impl;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		// Stopping the old timer first means a restart leaves only the new timeout able to fire.
		if (this.model.mSessionTimeoutTimer != null)
		{
			this.model.mSessionTimeoutTimer.stop();
			this.model.mSessionTimeoutTimer = null;
		}

		this.model.mSessionTimeoutTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this.model, "onSessionTimeoutFired"), false, "Streaming Session Timeout", this.model.SESSION_TIMEOUT_PERIOD, 1);
		return null;
	}

}
