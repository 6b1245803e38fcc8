/*
 * Error callback for setup parameters that fails the whole setup with the error it receives.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_onSetupParameters_516__Fun extends Function
{
	public TranscoderSetupImpl_onSetupParameters_516__Fun (com.torvatro.uimodels.stream.setup.TranscoderSetupImpl setup_1)
	{
		super(1, 0);
		this.setup = setup_1;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object e_2)
	{
		if ( e_2 == haxe.lang.Runtime.undefined ) 
		{
			e_2 = ((java.lang.Object) (__fn_float1) );
		}
		
		// Rejecting setupResult with the raw error passes it, unchanged, to whatever waits on the
		// setup's outcome.
		this.setup.setupResult.reject(e_2);
		return null;
	}
	
	
	public com.torvatro.uimodels.stream.setup.TranscoderSetupImpl setup;
	
}
