/*
 * Forwards an incoming OK to a captured two-argument function. It passes 30000.0 as the first
 * argument and the OK as the second, and returns the result cast to a Promise.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.OK;

public class TranscoderSetupImpl_verifySharingGroup_WithTimeout extends haxe.lang.Function
{

	public TranscoderSetupImpl_verifySharingGroup_WithTimeout ( haxe.lang.Function next)
	{
        super(1, 0);
        this.next = next ;
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_ref1)
	{
		OK ok;

		if (__fn_ref1 == haxe.lang.Runtime.undefined)
			ok = OK.class.cast(java.lang.Double.valueOf( __fn_float1));
		else
			ok = OK.class.cast(OK.class.cast(__fn_ref1));

		// 30000.0 travels in the double slot, with Runtime.undefined marking the object slot
		// empty, so the callee reads it as a plain number.
		return ((Promise<java.lang.Object>) next.__hx_invoke2_o( 30000.0, haxe.lang.Runtime.undefined,  0, ok));
    }


	public haxe.lang.Function next;

}
