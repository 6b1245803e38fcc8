/*
 * Callback run when the app goes to the background: it first saves My Shows data if dirty, then
 * arms an app-scoped countdown timer that calls the CoreImpl's onSuspendTimer by name through a
 * Closure. When the KEEP_CONTEXT_ALIVE_DURING_BACKGROUND runtime value is true, no timer is
 * created and only an info line is logged through a dynamic call on the logger.
 */
package com.torvatro.uimodels;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.myshows.MyShowsStickyData;

import haxe.lang.Closure;
import haxe.lang.Function;
import haxe.root.Array;

public class CoreImpl_suspend_483__Fun extends Function
{
	public CoreImpl_suspend_483__Fun(com.torvatro.uimodels.CoreImpl impl) 
	{
		super(0, 0);
		this.impl = impl;
	}
	
	
	@Override public Object __hx_invoke0_o() 
	{
		// save dirty my shows data when going to background
		MyShowsStickyData.saveIfDirty();
		
		if (!RuntimeValues.getBool(RuntimeValueEnum.KEEP_CONTEXT_ALIVE_DURING_BACKGROUND, null, null)) 
		{
			// Reusing the existing timer means repeated suspends never stack countdowns; one that
			// is already running is left as is rather than restarted.
			if (impl.mSuspendCountdownTimer == null) 
			{
				impl.mSuspendCountdownTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(impl, "onSuspendTimer"), false, "Core suspend countdown timer", com.torvatro.uimodels.CoreImpl.mSuspendCountDownTime, 1);
			}
			
		}
		else 
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, com.torvatro.uimodels.CoreImpl.TAG, "Not suspending contexts because KEEP_CONTEXT_ALIVE_DURING_BACKGROUND is true."}));
		}
		
		return null;
	}
	
	
	public com.torvatro.uimodels.CoreImpl impl;
	
}
