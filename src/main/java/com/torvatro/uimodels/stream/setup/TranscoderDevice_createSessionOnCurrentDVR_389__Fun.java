/*
 * Callback that ignores its argument and always calls doCreateSession on the captured device with
 * a null LAN IP address, returning that call's result.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderDevice_createSessionOnCurrentDVR_389__Fun extends haxe.lang.Function
{
	public TranscoderDevice_createSessionOnCurrentDVR_389__Fun(com.torvatro.uimodels.stream.setup.TranscoderDevice device)
	{
		super(1, 0);
		this.device = device;
	}
	
	public  com.torvatro.uimodels.stream.setup.TranscoderDevice device;
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object lanIpAddress)
	{
		java.lang.String lanIpAddress1 = null;
		return this.device.doCreateSession(lanIpAddress1);
	}
	
	
}
