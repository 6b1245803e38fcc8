/*
 * Callback that ignores its response argument and always returns OK.ok, so every response maps to
 * the same result.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderDevice_requestTestServiceCall_163__Fun extends haxe.lang.Function
{
	public TranscoderDevice_requestTestServiceCall_163__Fun()
	{
		super(1, 0);
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object resp)
	{
		return com.torvatro.uimodels.stream.setup.impl.OK.ok;
	}
	
	
	public static  com.torvatro.uimodels.stream.setup.TranscoderDevice_requestTestServiceCall_163__Fun __hx_current;
	
	
}
