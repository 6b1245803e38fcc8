/*
 * Callback of one argument that ignores it and always returns the number 200 through the numeric
 * return path.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderDevice_doCreateSession_396__Fun extends haxe.lang.Function
{
	public TranscoderDevice_doCreateSession_396__Fun()
	{
		super(1, 1);
	}
	
	@Override public double __hx_invoke1_f(double __fn_float1, java.lang.Object instance)
	{
		return 200;
	}
	
	
	public static  com.torvatro.uimodels.stream.setup.TranscoderDevice_doCreateSession_396__Fun __hx_current;
	
	
}
