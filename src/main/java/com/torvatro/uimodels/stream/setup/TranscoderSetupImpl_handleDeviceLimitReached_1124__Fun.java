/*
 * Continuation in the device-limit recovery path. When the transcoder's main data arrives, it
 * updates the transcoder's version and hands the transcoder and data to the setup's
 * attemptDeviceLimitReset. That call's result becomes the chain's next value.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.schema.TranscoderWithData;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_handleDeviceLimitReached_1124__Fun extends Function
{
	public TranscoderSetupImpl_handleDeviceLimitReached_1124__Fun (com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder_1, com.torvatro.uimodels.stream.setup.TranscoderSetupImpl setup_2)
	{
		super(1, 0);
		this.transcoder = transcoder_1;
		this.setup = setup_2;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object mainDyn_2)
	{
		if ( mainDyn_2 == haxe.lang.Runtime.undefined ) 
		{
			mainDyn_2 = ((java.lang.Object) (__fn_float1) );
		}
		
		// Only a non-null version overwrites the stored one, following the same rule as the other
		// data handlers.
		if ( ! (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(mainDyn_2, "version", true), null)) ) 
		{
			this.transcoder.version = haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(mainDyn_2, "version", true));
		}
		
		TranscoderWithData data = new TranscoderWithData<>(this.transcoder, mainDyn_2);
		// This does not resolve directly; control moves into the reset attempt, so that attempt's
		// success or failure decides what follows.
		return this.setup.attemptDeviceLimitReset(data);
	}
	
	
	public com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder;
	
	public com.torvatro.uimodels.stream.setup.TranscoderSetupImpl setup;
	
}
