/*
 * A zero-argument tick that raises impl.stepProgressPercentage by a fixed step. It reports each
 * new value to impl.listener as STREAM_ACTIVATION_STEP.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderSetupImpl_userActivateTranscoder_ProgressTick extends haxe.lang.Function
{

	public TranscoderSetupImpl_userActivateTranscoder_ProgressTick ( TranscoderSetupImpl impl)
	{
        super(0, 0);
        this.impl = impl ;
    }

    @Override
    public java.lang.Object __hx_invoke0_o()
	{
		// Advance the activation progress, capped below 98%.
		if ( ( impl.stepProgressPercentage < 0.98 ) )
		{
			// Each tick adds 1/1800, so from 0 it takes about 1764 ticks to reach 0.98. The limit
			// is checked before adding, so the last step can lift the value just past 0.98.
			impl.stepProgressPercentage = ( impl.stepProgressPercentage +    0.0005555555555555556 ) ;
			
			// With no listener the percentage still advances silently. The false flag and 900000.0
			// are sent unchanged on every tick.
			if ( (  null  !=  impl.listener ) )
				impl.listener.onStepUpdate( TranscoderSetupStep.STREAM_ACTIVATION_STEP,  impl.stepProgressPercentage , false, 900000.0);
		}

		return null;
    }


	public TranscoderSetupImpl impl;

}
