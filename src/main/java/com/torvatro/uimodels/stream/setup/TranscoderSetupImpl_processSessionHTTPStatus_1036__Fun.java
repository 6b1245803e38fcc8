/*
 * Tick callback that slowly advances the stream-link step's progress on the captured setup and
 * reports each new value to the setup's listener.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_processSessionHTTPStatus_1036__Fun extends Function
{
	public TranscoderSetupImpl_processSessionHTTPStatus_1036__Fun (com.torvatro.uimodels.stream.setup.TranscoderSetupImpl setup_1)
	{
		super(0, 0);
		this.setup = setup_1;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		// Each call adds 0.001 until the value reaches 0.98. Starting from 0.5, for example, it
		// takes about 480 calls to reach the cap, so these ticks never report the step as
		// complete.
		if ( this.setup.stepProgressPercentage < 0.98 ) 
		{
			this.setup.stepProgressPercentage += 0.001;
			if ( this.setup.listener != null ) 
			{
				// The listener may be null, and is then skipped; the last two arguments are always
				// false and 420000.
				this.setup.listener.onStepUpdate(com.torvatro.uimodels.stream.setup.TranscoderSetupStep.STREAM_LINK_STEP, this.setup.stepProgressPercentage, false, ((double) (420000) ));
			}
			
		}
		
		return null;
	}
	
	
	public com.torvatro.uimodels.stream.setup.TranscoderSetupImpl setup;
	
}
