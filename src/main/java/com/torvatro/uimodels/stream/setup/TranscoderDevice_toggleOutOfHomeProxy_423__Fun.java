/*
 * Callback that ignores the response it receives and always returns OK.ok, so every response maps
 * to the same value.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderDevice_toggleOutOfHomeProxy_423__Fun extends haxe.lang.Function
{
	public TranscoderDevice_toggleOutOfHomeProxy_423__Fun()
	{
		super(1, 0);
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object resp)
	{
		return com.torvatro.uimodels.stream.setup.impl.OK.ok;
	}
	
	
	public static  com.torvatro.uimodels.stream.setup.TranscoderDevice_toggleOutOfHomeProxy_423__Fun __hx_current;
	
	
}
