/*
 * Callback that ignores its single argument n and always returns the boolean true, boxed as an
 * Object.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderDevice_send911Timestamp_184__Fun extends haxe.lang.Function
{
	public TranscoderDevice_send911Timestamp_184__Fun()
	{
		super(1, 0);
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object n)
	{
		return true;
	}
	
	
	public static  com.torvatro.uimodels.stream.setup.TranscoderDevice_send911Timestamp_184__Fun __hx_current;
	
	
}
