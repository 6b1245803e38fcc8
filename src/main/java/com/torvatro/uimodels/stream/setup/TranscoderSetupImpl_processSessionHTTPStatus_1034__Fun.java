/*
 * One-argument callback that takes its argument from whichever slot carried it and returns null
 * without reacting to it; one shared instance can be kept in __hx_current.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_processSessionHTTPStatus_1034__Fun extends Function
{
	public TranscoderSetupImpl_processSessionHTTPStatus_1034__Fun ()
	{
		super(1, 0);
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object t_2)
	{
		if ( t_2 == haxe.lang.Runtime.undefined ) 
		{
			t_2 = ((java.lang.Object) (__fn_float1) );
		}
		
		return null;
	}
	
	
	public static com.torvatro.uimodels.stream.setup.TranscoderSetupImpl_processSessionHTTPStatus_1034__Fun __hx_current;
	
}
