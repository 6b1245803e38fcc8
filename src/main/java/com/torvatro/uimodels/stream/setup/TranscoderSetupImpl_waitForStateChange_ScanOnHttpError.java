/*
 * Handles an error from a status request. For a TranscoderHttpRequestError whose index is 2, it
 * scans the LAN for the transcoder and resumes waiting for a state change on the device the scan
 * yields. Indexes 0 and 1, and any other index, are rethrown wrapped in a HaxeException, which
 * propagates the failure.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError;
import com.torvatro.uimodels.stream.setup.schema.StreamingState;

public class TranscoderSetupImpl_waitForStateChange_ScanOnHttpError extends haxe.lang.Function
{

	public TranscoderSetupImpl_waitForStateChange_ScanOnHttpError ( TranscoderDevice transcoder,  StreamingState lastState, TranscoderSetupImpl impl)
	{
        super(1, 0);
        this.transcoder = transcoder ;
        this.lastState = lastState ;
        this.impl = impl ;
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_ref1)
	{
		TranscoderHttpRequestError e;

		if (__fn_ref1 == haxe.lang.Runtime.undefined)
			e = TranscoderHttpRequestError.class.cast(java.lang.Double.valueOf( __fn_float1));
		else
			e = TranscoderHttpRequestError.class.cast(TranscoderHttpRequestError.class.cast(__fn_ref1));

		// index selects the error variant, and only variant 2 has a recovery path here.
		switch (e.index)
		{
			case 2:
				 // WaitForChange receives the original lastState, so waiting after the rescan
				 // still compares against the state seen before the error.
				 return impl.scanLanForTranscoder( transcoder).pipe(
						 new TranscoderSetupImpl_waitForStateChange_WaitForChange (lastState, impl));

			case 1:
			case 0:
			default:
				throw haxe.lang.HaxeException.wrap(e);
		}
    }


	public TranscoderDevice transcoder;
	public StreamingState lastState;
	public TranscoderSetupImpl impl;

}
