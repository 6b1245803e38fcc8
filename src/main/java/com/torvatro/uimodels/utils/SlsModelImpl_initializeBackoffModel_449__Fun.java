/*
 * Wraps an SlsModelImpl as a one-argument function. When called with a backoff state, it resets
 * that impl's backoff model on SUCCESS, ignores every other state, and always returns null.
 */
package com.torvatro.uimodels.utils;

public class SlsModelImpl_initializeBackoffModel_449__Fun extends haxe.lang.Function
{
	public SlsModelImpl_initializeBackoffModel_449__Fun(com.torvatro.uimodels.utils.SlsModelImpl impl)
	{
		super(1, 0);
		this.impl = impl;
	}
	
	
	@Override public   Object __hx_invoke1_o(double floatArg, Object s)
	{
		// When s is the undefined marker, the runtime has passed the argument as a number in
		// floatArg; otherwise s holds the BackoffState object itself.
		com.torvatro.uimodels.common.BackoffState state = ( (s == haxe.lang.Runtime.undefined) ? ((com.torvatro.uimodels.common.BackoffState) (java.lang.Object) Double.valueOf(floatArg)) : ((com.torvatro.uimodels.common.BackoffState) s) );
		if (state == com.torvatro.uimodels.common.BackoffState.SUCCESS)
		{
			this.impl.cleanBackOffModel();
		}
		
		return null;
	}
	
	
	public com.torvatro.uimodels.utils.SlsModelImpl impl;
	
}
