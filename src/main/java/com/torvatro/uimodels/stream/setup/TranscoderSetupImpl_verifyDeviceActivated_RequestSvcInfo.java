/*
 * Takes a TranscoderDevice as its argument and returns that device's requestSvcInfo() result. This
 * lets a chain move from a resolved device to its service info. It captures nothing, so the device
 * must come in through the argument.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderSetupImpl_verifyDeviceActivated_RequestSvcInfo extends haxe.lang.Function
{

	public TranscoderSetupImpl_verifyDeviceActivated_RequestSvcInfo ()
	{
        super(1, 0);
    }


    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_ref1)
	{
		TranscoderDevice transcoder;

		// TranscoderDevice.class.cast throws ClassCastException when the value is not a
		// TranscoderDevice, so a wrong input fails before any request is made.
		if (__fn_ref1 == haxe.lang.Runtime.undefined)
			transcoder = TranscoderDevice.class.cast(java.lang.Double.valueOf( __fn_float1));
		else
			transcoder = TranscoderDevice.class.cast(TranscoderDevice.class.cast(__fn_ref1));


		return  transcoder.requestSvcInfo();
    }

	// Shared instance of this stateless function.
	public static TranscoderSetupImpl_verifyDeviceActivated_RequestSvcInfo __hx_current;

}
