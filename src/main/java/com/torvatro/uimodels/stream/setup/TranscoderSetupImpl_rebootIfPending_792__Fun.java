/*
 * Handler that receives service info for the captured transcoder, refreshes the transcoder's
 * version from it and returns the transcoder paired with that info.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.schema.TranscoderWithData;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_rebootIfPending_792__Fun extends Function
{
	public TranscoderSetupImpl_rebootIfPending_792__Fun (com.torvatro.uimodels.stream.setup.TranscoderDevice newTranscoder_1)
	{
		super(1, 0);
		this.newTranscoder = newTranscoder_1;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object svcInfo_2)
	{
		if ( svcInfo_2 == haxe.lang.Runtime.undefined ) 
		{
			svcInfo_2 = ((java.lang.Object) (__fn_float1) );
		}
		
		// A missing version keeps the earlier value; a reported one is converted with toInt before
		// it is stored.
		if ( ! (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(svcInfo_2, "version", true), null)) ) 
		{
			this.newTranscoder.version = haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(svcInfo_2, "version", true));
		}
		
		// The pair is returned directly rather than wrapped in an AtomicResult.Delivered promise,
		// unlike the data handlers that resolve through ThreadSafePromise.
		return new TranscoderWithData<>(this.newTranscoder, svcInfo_2);
	}
	
	
	public com.torvatro.uimodels.stream.setup.TranscoderDevice newTranscoder;
	
}
