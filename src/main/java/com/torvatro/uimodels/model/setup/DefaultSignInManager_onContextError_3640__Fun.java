package com.torvatro.uimodels.model.setup;

import com.torvatro.core.pf.timers.ITimer;

import haxe.lang.Function;

/**
 * Timer callback that retries authentication with the same service info and counts each attempt.
 */
public class DefaultSignInManager_onContextError_3640__Fun extends Function
{
	public DefaultSignInManager_onContextError_3640__Fun(DefaultSignInManager obj)
	{
		super((int)(1), (int)(0));
		this.signInManager = obj;
	}
	
	
	public DefaultSignInManager signInManager;
	
	@Override
	public  Object __hx_invoke1_o(double floatArg, Object timerArg)
	{
		// the timer argument is only cast, it is not used
		ITimer timer = (timerArg == haxe.lang.Runtime.undefined) ? ((ITimer) (Object) Double.valueOf(floatArg)) : ((ITimer) (timerArg));
        
		signInManager.authenticateWithSameServiceInfo();
        // DefaultSignInManager's resignInWithDevice resets this counter to zero; onContextError
        // resets it at its limit.
        signInManager.mLocalModeRetriveDeviceListRetries++;
		return null;
	}
	
	
}
