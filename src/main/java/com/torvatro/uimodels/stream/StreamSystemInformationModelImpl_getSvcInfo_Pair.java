/*
 * Wraps a service info answer, with the transcoder fixed at construction, in a promise already
 * delivered with that pair, so callers get it back as if it came from an asynchronous step.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.stream.setup.impl.AtomicResult;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;
import com.torvatro.uimodels.stream.setup.schema.TranscoderWithData;

/**
 * Pairs the service info answer with the transcoder that gave it.
 */
public class StreamSystemInformationModelImpl_getSvcInfo_Pair extends haxe.lang.Function
{
	public StreamSystemInformationModelImpl_getSvcInfo_Pair(TranscoderDevice transcoder)
	{
		super(1, 0);
		this.transcoder = transcoder;
	}


	@Override public Object __hx_invoke1_o(double __fn_float1, Object svcInfo)
	{
		// An argument passed through the numeric slot leaves the object slot undefined, so the
		// double is boxed and used as the answer instead.
		if (svcInfo == haxe.lang.Runtime.undefined)
		{
			svcInfo = ((Object) (__fn_float1) );
		}

		return new ThreadSafePromise<TranscoderWithData<Object>>(AtomicResult.Delivered(new TranscoderWithData<Object>(this.transcoder, svcInfo)), null);
	}


	public TranscoderDevice transcoder;

}
