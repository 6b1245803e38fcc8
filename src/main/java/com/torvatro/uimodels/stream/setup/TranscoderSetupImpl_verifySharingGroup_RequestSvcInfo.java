/*
 * Waits for an OK value and then asks the captured transcoder for its service info, returning the
 * result of that request.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.OK;

public class TranscoderSetupImpl_verifySharingGroup_RequestSvcInfo extends haxe.lang.Function
{

	public TranscoderSetupImpl_verifySharingGroup_RequestSvcInfo ( TranscoderDevice transcoder)
	{
        super(1, 0);
        this.transcoder = transcoder ;
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_ref1)
	{
    	OK ok;

    	// The OK argument is only type-checked by the cast. Any other object type throws
    	// ClassCastException before requestSvcInfo is called.
    	if (__fn_ref1 == haxe.lang.Runtime.undefined)
    		ok = OK.class.cast(java.lang.Double.valueOf( __fn_float1));
		else
			ok = OK.class.cast(OK.class.cast(__fn_ref1));

		return this.transcoder.requestSvcInfo();
    }


	public TranscoderDevice transcoder;

}
