/*
 * Callback that takes a LAN IP address, passes it to doCreateSession on the captured device and
 * returns that call's result. When the argument arrives as undefined, the number in the numeric
 * slot is converted to the string instead.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderDevice_createSessionOnCurrentDVR_388__Fun extends haxe.lang.Function
{
	public TranscoderDevice_createSessionOnCurrentDVR_388__Fun(com.torvatro.uimodels.stream.setup.TranscoderDevice device)
	{
		super(1, 0);
		this.device = device;
	}
	
	public  com.torvatro.uimodels.stream.setup.TranscoderDevice device;
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object lanIpAddress)
	{
		java.lang.String lanIpAddress1 = ( (( lanIpAddress == haxe.lang.Runtime.undefined )) ? haxe.lang.Runtime.toString(__fn_float1) : haxe.lang.Runtime.toString(lanIpAddress) );
		return this.device.doCreateSession(lanIpAddress1);
	}
	
	
}
