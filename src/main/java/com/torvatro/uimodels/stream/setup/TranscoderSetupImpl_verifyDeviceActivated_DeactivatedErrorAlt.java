/*
 * Maps any incoming value to a failed ThreadSafePromise. The failure is an AtomicResult.Exception
 * carrying ACTIVATION_STATE_TRANSCODER_DEACTIVATED, which ends the chain with that abort reason.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.AtomicResult;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;

public class TranscoderSetupImpl_verifyDeviceActivated_DeactivatedErrorAlt extends haxe.lang.Function
{

	public TranscoderSetupImpl_verifyDeviceActivated_DeactivatedErrorAlt ()
	{
        super(1, 0);
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_ref1)
	{
		if (__fn_ref1 == haxe.lang.Runtime.undefined)
			java.lang.Double.valueOf( __fn_float1);

		// The input plays no part in the outcome, so each invocation produces the same
		// deactivation failure.
		return new ThreadSafePromise<java.lang.Object>((AtomicResult) AtomicResult.Exception( StreamingSetupAbortReason.ACTIVATION_STATE_TRANSCODER_DEACTIVATED), null);
    }

	// Shared instance of this stateless function.
	public static TranscoderSetupImpl_verifyDeviceActivated_DeactivatedErrorAlt __hx_current;

}
