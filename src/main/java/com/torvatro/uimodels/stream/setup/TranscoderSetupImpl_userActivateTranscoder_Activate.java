/*
 * Starts transcoder activation when invoked. It first starts a progress timer on the shared
 * TranscoderSetupImpl. It then requests service info from the captured transcoder and pipes that
 * result into ReportInfo. The chained result is returned.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderSetupImpl_userActivateTranscoder_Activate extends haxe.lang.Function
{

	public TranscoderSetupImpl_userActivateTranscoder_Activate ( TranscoderDevice transcoder, TranscoderSetupImpl impl)
	{
        super(1, 0);
        this.transcoder = transcoder ;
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

		// The timer starts before the request is sent, so progress reports begin while the
		// service-info call is still pending. ProgressTick gets the same impl, so both work on one
		// progress state.
		impl.startProgressTimer(new TranscoderSetupImpl_userActivateTranscoder_ProgressTick (impl));
		return transcoder.requestSvcInfo().pipe(new TranscoderSetupImpl_userActivateTranscoder_ReportInfo (transcoder, impl));
    }


	public TranscoderDevice transcoder;
	public TranscoderSetupImpl impl;

}
