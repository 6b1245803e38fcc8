/*
 * Promise continuation in the device-limit reset path that asks the captured transcoder to reset
 * its device limit. Whatever resetDeviceLimit returns becomes the chain's next value.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_attemptDeviceLimitReset_1155__Fun extends Function
{
	public TranscoderSetupImpl_attemptDeviceLimitReset_1155__Fun (com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder_1)
	{
		super(1, 0);
		this.transcoder = transcoder_1;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object was_thermal_2)
	{
		// The argument is coerced to a boolean from whichever slot carried it, but that value
		// plays no part in what is returned.
		if ( was_thermal_2 == haxe.lang.Runtime.undefined ) 
		{
			was_thermal_2 = haxe.lang.Runtime.toBool(__fn_float1);
		}
		else
		{
			was_thermal_2 = haxe.lang.Runtime.toBool(was_thermal_2);
		}
		
		return this.transcoder.resetDeviceLimit();
	}
	
	
	public com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder;
	
}
