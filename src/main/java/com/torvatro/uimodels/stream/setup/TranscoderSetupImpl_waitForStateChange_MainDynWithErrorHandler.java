/*
 * Fetches the transcoder's main status through TranscoderSetupImpl.getMainDyn on each call. It
 * attaches ScanOnHttpError through errorPipe, so a request error can lead to a LAN rescan. The
 * transcoder, the last state and impl are handed on unchanged to that handler.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.schema.StreamingState;

public class TranscoderSetupImpl_waitForStateChange_MainDynWithErrorHandler extends haxe.lang.Function
{

	public TranscoderSetupImpl_waitForStateChange_MainDynWithErrorHandler ( TranscoderDevice transcoder,  StreamingState lastState, TranscoderSetupImpl impl)
	{
        super(0, 0);
        this.transcoder = transcoder ;
        this.lastState = lastState ;
        this.impl = impl ;
    }

    @Override
    public java.lang.Object __hx_invoke0_o()
	{
		 return TranscoderSetupImpl.getMainDyn(transcoder).errorPipe( 
				 		 new TranscoderSetupImpl_waitForStateChange_ScanOnHttpError (transcoder, lastState,  impl));
    }


	public TranscoderDevice transcoder;
	public StreamingState lastState;
	public TranscoderSetupImpl impl;

}
