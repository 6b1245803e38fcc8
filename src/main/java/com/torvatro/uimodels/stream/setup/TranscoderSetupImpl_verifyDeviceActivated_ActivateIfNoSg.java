/*
 * Decides from the "sg" field of the incoming result whether the transcoder still needs
 * activation. The field is read, converted to a string and tested with SchemaUtil.isEmpty. If it
 * is empty, impl.userActivateTranscoder starts activation for the captured transcoder. Otherwise
 * the same object is wrapped in an already-delivered ThreadSafePromise, so the chain continues
 * with it unchanged.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.AtomicResult;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;
import com.torvatro.uimodels.stream.setup.schema.SchemaUtil;

public class TranscoderSetupImpl_verifyDeviceActivated_ActivateIfNoSg extends haxe.lang.Function
{

	public TranscoderSetupImpl_verifyDeviceActivated_ActivateIfNoSg ( TranscoderDevice transcoder, TranscoderSetupImpl impl)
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

		if ( SchemaUtil.isEmpty(
				(java.lang.String)haxe.lang.Runtime.toString( haxe.lang.Runtime.getField(__fn_ref1,  "sg",  true)) ) )
			return impl.userActivateTranscoder( transcoder );
		else
			return new ThreadSafePromise<java.lang.Object>((AtomicResult) AtomicResult.Delivered(__fn_ref1), null);
    }


	public TranscoderDevice transcoder;
	public TranscoderSetupImpl impl;

}
