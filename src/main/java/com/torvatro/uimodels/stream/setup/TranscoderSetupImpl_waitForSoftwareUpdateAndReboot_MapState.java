/*
 * Classifies a streaming status object for a retry loop. It reads the main StreamingState through
 * StreamingStateMainDynUtil.mainState and maps it to a RetryState. Failure states reject,
 * unsettled states ask for another attempt with the same object, and settled states deliver it.
 * The function holds no state.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.RetryState;
import com.torvatro.uimodels.stream.setup.schema.StreamingState;
import com.torvatro.uimodels.stream.setup.schema.StreamingStateMainDynUtil;

public class TranscoderSetupImpl_waitForSoftwareUpdateAndReboot_MapState extends haxe.lang.Function
{

	public TranscoderSetupImpl_waitForSoftwareUpdateAndReboot_MapState ()
	{
        super(1, 0);
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_ref1)
	{
		if (__fn_ref1 == haxe.lang.Runtime.undefined)
			__fn_ref1 = java.lang.Double.valueOf( __fn_float1);

		StreamingState mainState =  StreamingStateMainDynUtil.mainState( __fn_ref1);

		switch (mainState)
		{
			// These two states end the wait with the StreamingState itself as the rejection value,
			// not the status object.
			case PRECONDITION_FAILED:
			case THERMAL_SHUTDOWN:
				return RetryState.Reject(mainState);

			// For these states the unchanged status object goes back inside Retry, asking the
			// caller to poll again.
			case INITIALIZING:
			case UNKNOWN:
			case SOFTWARE_UPDATE_REQUIRED:
			case IN_GUIDED_SETUP:
				return RetryState.Retry(__fn_ref1);

			// These states deliver the status object, ending the wait with a result.
			case READY:
			case DISABLED:
			case REBOOT_REQUIRED:
				return RetryState.Deliver(__fn_ref1);

			// Any enum value not listed above yields null instead of a RetryState.
			default:
				return null;
		}
    }

	// Shared instance of this stateless function.
	public static TranscoderSetupImpl_waitForSoftwareUpdateAndReboot_MapState __hx_current;

}
