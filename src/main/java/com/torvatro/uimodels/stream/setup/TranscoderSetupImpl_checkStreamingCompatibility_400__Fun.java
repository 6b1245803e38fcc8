/*
 * Continuation in the streaming-compatibility check that copies the out-of-home flag from the
 * reported info onto the captured setup parameters. It then passes those same parameters down the
 * chain.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_checkStreamingCompatibility_400__Fun extends Function
{
	public TranscoderSetupImpl_checkStreamingCompatibility_400__Fun (com.torvatro.uimodels.stream.setup.SetupParametersImpl parameters_1)
	{
		super(1, 0);
		this.parameters = parameters_1;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object oohInfo_2)
	{
		if ( oohInfo_2 == haxe.lang.Runtime.undefined ) 
		{
			oohInfo_2 = ((java.lang.Object) (__fn_float1) );
		}
		
		// Only a glideFEnabled value equal to 1 requests out-of-home; for example 0 or null leaves
		// the request false.
		boolean enabled = ( haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(oohInfo_2, "glideFEnabled", true), 1) );
		this.parameters.setOutOfHomeRequested(enabled);
		// The same mutated parameters object is returned, so later steps see the flag just set.
		return this.parameters;
	}
	
	
	public com.torvatro.uimodels.stream.setup.SetupParametersImpl parameters;
	
}
