/*
 * Receives the service-info result of the activation request. It forwards that result, with the
 * captured transcoder and the constant 8, to impl.tryIfServiceCallUpdatesSharingGroupOrState and
 * returns whatever that method returns.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderSetupImpl_userActivateTranscoder_ReportInfo extends haxe.lang.Function
{

	public TranscoderSetupImpl_userActivateTranscoder_ReportInfo ( TranscoderDevice transcoder, TranscoderSetupImpl impl)
	{
        super(1, 0);
        this.transcoder = transcoder ;
        this.impl = impl ;
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_ref1)
	{
		// A numeric argument arrives in __fn_float1, with __fn_ref1 set to undefined, so it is
		// boxed into a Double before being forwarded.
		if (__fn_ref1 == haxe.lang.Runtime.undefined)
			__fn_ref1 = java.lang.Double.valueOf( __fn_float1);

		return impl.tryIfServiceCallUpdatesSharingGroupOrState(transcoder,  8,  __fn_ref1);
    }


	public TranscoderDevice transcoder;
	public TranscoderSetupImpl impl;

}
