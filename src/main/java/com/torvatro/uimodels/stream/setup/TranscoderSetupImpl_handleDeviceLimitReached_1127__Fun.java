/*
 * Continuation that asks the transcoder it receives to request a DAKT key and returns that call's
 * result; one shared instance can be kept in __hx_current.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_handleDeviceLimitReached_1127__Fun extends Function
{
	public TranscoderSetupImpl_handleDeviceLimitReached_1127__Fun ()
	{
		super(1, 0);
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object t_2)
	{
		// The argument is cast to TranscoderDevice from whichever slot carried it, so a value of
		// any other type raises a ClassCastException here.
		return ( (( t_2 == haxe.lang.Runtime.undefined ) ? ((com.torvatro.uimodels.stream.setup.TranscoderDevice) ((java.lang.Object) (__fn_float1) )) : ((com.torvatro.uimodels.stream.setup.TranscoderDevice) (t_2) ) ).requestDAKTKey() );
	}
	
	
	public static com.torvatro.uimodels.stream.setup.TranscoderSetupImpl_handleDeviceLimitReached_1127__Fun __hx_current;
	
}
