/*
 * Restarts the session timeout timer of the TranscoderTestModelImpl it holds, as a zero-argument
 * callable. Any timer already running is stopped and dropped first. A new app-scoped timer then
 * calls the model's onSessionTimeoutFired after SESSION_TIMEOUT_PERIOD. The mSessionTimeoutTimer
 * field is shared with the matching stop callable, so either one can cancel what the other left.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;

import haxe.lang.Closure;
import haxe.lang.Function;

public class TranscoderTestModelImpl_startSessionTimeoutTimer_138__Fun extends Function
{
	public TranscoderTestModelImpl impl;

	public  TranscoderTestModelImpl_startSessionTimeoutTimer_138__Fun(TranscoderTestModelImpl impl)
	{
		super(0, 0);
		this.impl = impl;
	}
	

	@Override
	public  Object __hx_invoke0_o()
	{
		// Stopping the old timer before replacing it keeps at most one running; otherwise the old
		// one would still fire after its reference was overwritten.
		if (( this.impl.mSessionTimeoutTimer != null ))
		{
			this.impl.mSessionTimeoutTimer.stop();
			this.impl.mSessionTimeoutTimer = null;
		}
		
		// The Closure looks up onSessionTimeoutFired by name when it is called, so renaming that
		// method breaks only at run time.
		this.impl.mSessionTimeoutTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this.impl, "onSessionTimeoutFired"), false, "Streaming Session Timeout",TranscoderTestModelImpl.SESSION_TIMEOUT_PERIOD, 1);
		return null;
	}
	

}
