/*
 * Callback that ignores the response it is given and always returns OK.ok, so any response becomes
 * the OK value.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderDevice_reboot_272__Fun extends haxe.lang.Function
{
	public TranscoderDevice_reboot_272__Fun()
	{
		super(1, 0);
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object resp)
	{
		return com.torvatro.uimodels.stream.setup.impl.OK.ok;
	}
	
	
	public static  com.torvatro.uimodels.stream.setup.TranscoderDevice_reboot_272__Fun __hx_current;
	
	
}
