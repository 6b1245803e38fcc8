/*
 * Error handler for the streaming-compatibility check. When the transcoder's current DVR is not
 * local and the failure is an HTTP request error with status 401, setup aborts with
 * TRANSCODER_CANNOT_SEE_DVR. Any other error is absorbed and the captured parameters are returned,
 * so the chain carries on as if the check had passed.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError;

import haxe.lang.Function;
import haxe.lang.HaxeException;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_checkStreamingCompatibility_403__Fun extends Function
{
	public TranscoderSetupImpl_checkStreamingCompatibility_403__Fun (com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder_1, com.torvatro.uimodels.stream.setup.SetupParametersImpl parameters_2)
	{
		super(1, 0);
		this.transcoder = transcoder_1;
		this.parameters = parameters_2;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object e_2)
	{
		if ( e_2 == haxe.lang.Runtime.undefined ) 
		{
			e_2 = ((java.lang.Object) (__fn_float1) );
		}
		
		// A local DVR skips this inspection entirely, so even a 401 is absorbed in that case.
		if ( ! (this.transcoder.isCurrentDvrLocal()) && (((e_2) instanceof TranscoderHttpRequestError) )) 
		{
			TranscoderHttpRequestError error = ((TranscoderHttpRequestError) (e_2) );
			
			// Error kinds 0, 1 and 2 are handled alike, each reading the status from params[0].
			// For example, kind 1 with 401 throws, while kind 0 with 404 breaks out and returns
			// the parameters. Any other kind index matches no case.
			switch (error.index)
			{
				case 0:
				{
					int retCode = haxe.lang.Runtime.toInt(error.params[0]);
					if ( 401 == retCode ) 
					{
						throw HaxeException.wrap(com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason.TRANSCODER_CANNOT_SEE_DVR);
					}
					
					break;
				}
				
				
				case 1:
				{
					int retCode1 = haxe.lang.Runtime.toInt(error.params[0]);
					if ( 401 == retCode1 ) 
					{
						throw HaxeException.wrap(com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason.TRANSCODER_CANNOT_SEE_DVR);
					}
					
					break;
				}
				
				
				case 2:
				{
					int retCode2 = haxe.lang.Runtime.toInt(error.params[0]);
					if ( 401 == retCode2 ) 
					{
						throw HaxeException.wrap(com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason.TRANSCODER_CANNOT_SEE_DVR);
					}
					
					break;
				}
				
			}
			
		}
		
		// Reached for every error that does not abort, turning a failed request into a normal
		// result carrying the unchanged parameters.
		return this.parameters;
	}
	
	
	public com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder;
	
	public com.torvatro.uimodels.stream.setup.SetupParametersImpl parameters;
	
}
