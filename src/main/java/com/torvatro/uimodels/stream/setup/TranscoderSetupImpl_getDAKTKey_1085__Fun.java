/*
 * Error handler for the DAKT key request that maps transcoder failures to setup outcomes.
 * Device-limit conditions go to the setup's handleDeviceLimitReached recovery, and overheating
 * conditions abort with THERMAL_SHUTDOWN. Errors that are not HTTP request errors are rethrown,
 * and remaining request errors resolve to STREAMING_SETUP_DEVICE_ERROR.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.AtomicResult;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;
import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError;

import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.root.Type;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_getDAKTKey_1085__Fun extends Function
{
	public TranscoderSetupImpl_getDAKTKey_1085__Fun (com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder_1, com.torvatro.uimodels.stream.setup.TranscoderSetupImpl setup_2)
	{
		super(1, 0);
		this.transcoder = transcoder_1;
		this.setup = setup_2;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object e_2)
	{
		if ( e_2 == haxe.lang.Runtime.undefined ) 
		{
			e_2 = ((java.lang.Object) (__fn_float1) );
		}
		
		if ( (((e_2) instanceof TranscoderHttpRequestError) )) 
		{
			TranscoderHttpRequestError error = ((TranscoderHttpRequestError) (e_2) );
			
			switch (error.index)
			{
				case 0:
				{
					int retCode = haxe.lang.Runtime.toInt(error.params[0]);
					// The status in params[0] is checked first: 409 goes to the device-limit path
					// and 500 aborts with THERMAL_SHUTDOWN. Other statuses fall through so the
					// error details can be inspected.
					switch (retCode)
					{
						case 409:
						{
							return this.setup.handleDeviceLimitReached(this.transcoder);
						}
						
						
						case 500:
						{
							throw HaxeException.wrap(com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason.THERMAL_SHUTDOWN);
						}
						
					}
					
					break;
				}
				
			}
			
		}
		else
		{
			// Errors of any other type are passed up unchanged inside a Haxe exception.
			throw HaxeException.wrap(e_2);
		}
		
		// Only kind 0 carries the details inspected below; any other kind resolves straight to a
		// device error.
		if ( 0 != Type.enumIndex(e_2) ) 
		{
			return ( new ThreadSafePromise<>(AtomicResult.Exception(com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason.STREAMING_SETUP_DEVICE_ERROR), null) );
		}
		
		// params[1] holds the error details, while params[0] is the status already matched above.
		java.lang.Object errorDetails = ((java.lang.Object[]) (haxe.lang.Runtime.getField(e_2, "params", true)) )[1];
		haxe.lang.Runtime.toInt(((java.lang.Object[]) (haxe.lang.Runtime.getField(e_2, "params", true)) )[0]);
		// A detail code of 263 aborts as a thermal shutdown and 771 follows the device-limit path.
		// For example, status 403 with code 771 still reaches handleDeviceLimitReached.
		if ( com.torvatro.uimodels.stream.setup.TranscoderErrorCode.isValid(errorDetails) ) 
		{
			int errorCode = com.torvatro.uimodels.stream.setup.TranscoderErrorCode.getErrorCode(errorDetails);
			
			switch (errorCode)
			{
				case 263:
				{
					throw HaxeException.wrap(com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason.THERMAL_SHUTDOWN);
				}
				
				
				case 771:
				{
					return this.setup.handleDeviceLimitReached(this.transcoder);
				}
				
			}
			
		}
		
		// Invalid details, or any other code, end here as a device-error result rather than a
		// thrown abort.
		return ( new ThreadSafePromise<>(AtomicResult.Exception(com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason.STREAMING_SETUP_DEVICE_ERROR), null) );
	}
	
	
	public com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder;
	
	public com.torvatro.uimodels.stream.setup.TranscoderSetupImpl setup;
	
}
