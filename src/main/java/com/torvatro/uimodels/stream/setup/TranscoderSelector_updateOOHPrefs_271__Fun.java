/*
 * One-argument callback that receives out-of-home info and moves the preference write onto the
 * core thread. It passes the info and the captured current transcoder to a second callback instead
 * of writing on the calling thread.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.core.util.CoreThread;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSelector_updateOOHPrefs_271__Fun extends Function
{
	public TranscoderSelector_updateOOHPrefs_271__Fun (com.torvatro.uimodels.stream.setup.TranscoderDevice currTranscoder_1)
	{
		super(1, 0);
		this.currTranscoder = currTranscoder_1;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object oohInfo_2)
	{
		// An undefined object slot means the value arrived in the double slot, so it is boxed back
		// into oohInfo before it is forwarded.
		if ( oohInfo_2 == haxe.lang.Runtime.undefined ) 
		{
			oohInfo_2 = ((java.lang.Object) (__fn_float1) );
		}
		
		CoreThread.transferToCoreThread(( new com.torvatro.uimodels.stream.setup.TranscoderSelector_updateOOHPrefs_273__Fun(oohInfo_2, this.currTranscoder) ));
		return null;
	}
	
	
	public com.torvatro.uimodels.stream.setup.TranscoderDevice currTranscoder;
	
}
