/*
 * Continuation that receives a transcoder's main dynamic data and records its version on the
 * captured transcoder when one is reported. It then resolves the chain with the transcoder paired
 * with that data.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.AtomicResult;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;
import com.torvatro.uimodels.stream.setup.schema.TranscoderWithData;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_getMainDyn_586__Fun extends Function
{
	public TranscoderSetupImpl_getMainDyn_586__Fun (com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder_1)
	{
		super(1, 0);
		this.transcoder = transcoder_1;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object mainDyn_2)
	{
		if ( mainDyn_2 == haxe.lang.Runtime.undefined ) 
		{
			mainDyn_2 = ((java.lang.Object) (__fn_float1) );
		}
		
		// A null version leaves transcoder.version as it was; a reported value is converted with
		// toInt before it is stored.
		if ( ! (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(mainDyn_2, "version", true), null)) ) 
		{
			this.transcoder.version = haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(mainDyn_2, "version", true));
		}
		
		// The pair goes into an already-delivered promise, so the next step chains on it like any
		// fetched result.
		TranscoderWithData data = new TranscoderWithData<>(this.transcoder, mainDyn_2);
		return ( new ThreadSafePromise<>(AtomicResult.Delivered(data), null) );
	}
	
	
	public com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder;
	
}
