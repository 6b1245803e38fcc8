/*
 * A zero-argument function that fetches the captured transcoder's main status through
 * TranscoderSetupImpl.getMainDyn on every call, so a poll can repeat the request on demand.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderSetupImpl_waitForStateChange_GetMainDyn extends haxe.lang.Function
{

	public TranscoderSetupImpl_waitForStateChange_GetMainDyn ( TranscoderDevice transcoder)
	{
        super(0, 0);
        this.transcoder = transcoder ;
    }

    @Override
    public java.lang.Object __hx_invoke0_o()
	{
		return TranscoderSetupImpl.getMainDyn(transcoder);
    }


	public TranscoderDevice transcoder;

}
