/*
 * Reads a StreamingState from the incoming service response with
 * StreamingStateSvcUtil.streamingState. It then asks impl.reboot to handle the captured transcoder
 * in that state and returns reboot's result.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.schema.StreamingState;
import com.torvatro.uimodels.stream.setup.schema.StreamingStateSvcUtil;

public class TranscoderSetupImpl_waitForSoftwareUpdateAndReboot_Reboot extends haxe.lang.Function
{

	public TranscoderSetupImpl_waitForSoftwareUpdateAndReboot_Reboot ( TranscoderDevice transcoder, TranscoderSetupImpl impl)
	{
        super(1, 0);
        this.transcoder = transcoder ;
        this.impl = impl ;
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_ref1)
	{
		if (__fn_ref1 == haxe.lang.Runtime.undefined)
			__fn_ref1 = java.lang.Double.valueOf( __fn_float1);

		// The state comes from the object passed in, not from a fresh request, so it reflects the
		// response of the step before this one.
		StreamingState state = StreamingStateSvcUtil.streamingState( __fn_ref1);
		return impl.reboot( transcoder, state);
    }


	public TranscoderDevice transcoder;
	public TranscoderSetupImpl impl;

}
