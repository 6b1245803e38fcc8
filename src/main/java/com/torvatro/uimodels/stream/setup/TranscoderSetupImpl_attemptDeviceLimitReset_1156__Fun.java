/*
 * Continuation that runs after a device-limit reset succeeds. It expects an OK value and resumes
 * the setup chain with the captured transcoder as an already-delivered result.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.AtomicResult;
import com.torvatro.uimodels.stream.setup.impl.OK;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_attemptDeviceLimitReset_1156__Fun extends Function
{
	public TranscoderSetupImpl_attemptDeviceLimitReset_1156__Fun (com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder_1)
	{
		super(1, 0);
		this.transcoder = transcoder_1;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object o_2)
	{
		// The argument is only type-checked; its value is not used
		OK ok = ( ( o_2 == haxe.lang.Runtime.undefined ) ? ((OK) ((java.lang.Object) (__fn_float1) )) : ((OK) (o_2) ) );
		
		// Building the promise from AtomicResult.Delivered lets the next step receive the
		// transcoder as if it had been fetched asynchronously. A null second argument is passed to
		// ThreadSafePromise here, as in the other handlers.
		return new ThreadSafePromise<>(AtomicResult.Delivered(this.transcoder), null);
	}
	
	
	public com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder;
	
}
