/*
 * Callback that discards the response object passed to it and always returns OK.ok, so the caller
 * only learns that a response arrived.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderDevice_requestDailyServiceCall_153__Fun extends haxe.lang.Function
{
	public TranscoderDevice_requestDailyServiceCall_153__Fun()
	{
		super(1, 0);
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object resp)
	{
		return com.torvatro.uimodels.stream.setup.impl.OK.ok;
	}
	
	
	public static  com.torvatro.uimodels.stream.setup.TranscoderDevice_requestDailyServiceCall_153__Fun __hx_current;
	
	
}
