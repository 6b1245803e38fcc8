/*
 * Continues a state wait after a LAN scan. It takes the TranscoderDevice from its argument and
 * calls impl.waitForStateChange with the captured lastState, so waiting restarts on the device
 * returned by the scan.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.schema.StreamingState;

public class TranscoderSetupImpl_waitForStateChange_WaitForChange extends haxe.lang.Function
{

	public TranscoderSetupImpl_waitForStateChange_WaitForChange ( StreamingState lastState, TranscoderSetupImpl impl)
	{
        super(1, 0);
        this.lastState = lastState ;
        this.impl = impl ;
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_ref1)
	{
		TranscoderDevice device;

		if (__fn_ref1 == haxe.lang.Runtime.undefined)
			device = TranscoderDevice.class.cast(java.lang.Double.valueOf( __fn_float1));
		else
			device = TranscoderDevice.class.cast(TranscoderDevice.class.cast(__fn_ref1));

		// The device comes from the argument, not a captured field, so the device produced by the
		// previous step is used rather than one stored earlier.
		return impl.waitForStateChange( lastState, device);
    }


	public StreamingState lastState;
	public TranscoderSetupImpl impl;

}
