/*
 * Callback that ignores its single argument n and always returns the boolean false, boxed as an
 * Object.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderDevice_send911Timestamp_185__Fun extends haxe.lang.Function
{
	public TranscoderDevice_send911Timestamp_185__Fun()
	{
		super(1, 0);
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object n)
	{
		return false;
	}
	
	
	public static  com.torvatro.uimodels.stream.setup.TranscoderDevice_send911Timestamp_185__Fun __hx_current;
	
	
}
