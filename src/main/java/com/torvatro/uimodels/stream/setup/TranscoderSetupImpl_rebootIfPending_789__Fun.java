/*
 * Continuation that takes the transcoder out of a TranscoderWithData pair and queries its service
 * info. It chains a handler that refreshes the transcoder's version and pairs the transcoder with
 * the new info.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.schema.TranscoderWithData;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_rebootIfPending_789__Fun extends Function
{
	public TranscoderSetupImpl_rebootIfPending_789__Fun ()
	{
		super(1, 0);
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object t_2)
	{
		// Only the transcoder in _1 is kept; the data in the incoming pair is dropped in favour of
		// the service info fetched next.
		com.torvatro.uimodels.stream.setup.TranscoderDevice newTranscoder = ( (( t_2 == haxe.lang.Runtime.undefined ) ? ((TranscoderWithData) ((java.lang.Object) (__fn_float1) )) : ((TranscoderWithData) (t_2) ) )._1 );
		return newTranscoder.requestSvcInfo().then(new com.torvatro.uimodels.stream.setup.TranscoderSetupImpl_rebootIfPending_792__Fun(newTranscoder));
	}
	
	
	public static com.torvatro.uimodels.stream.setup.TranscoderSetupImpl_rebootIfPending_789__Fun __hx_current;
	
}
