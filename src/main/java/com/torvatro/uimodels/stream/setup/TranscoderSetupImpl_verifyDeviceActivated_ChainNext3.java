/*
 * Bridges a one-argument callback to a captured two-argument function. The transcoder bound at
 * construction is prepended to the incoming value, and next's result is returned cast to a
 * Promise.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderSetupImpl_verifyDeviceActivated_ChainNext3 extends haxe.lang.Function
{

	public TranscoderSetupImpl_verifyDeviceActivated_ChainNext3 ( haxe.lang.Function next, TranscoderDevice transcoder)
	{
        super(1, 0);
        this.next = next ;
		this.transcoder = transcoder ;
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_ref1)
	{
		if (__fn_ref1 == haxe.lang.Runtime.undefined)
			__fn_ref1 = java.lang.Double.valueOf( __fn_float1);

		// The real arguments sit in the object slots, and the 0 in each paired double slot is
		// ignored.
		return ((Promise<java.lang.Object>) next.__hx_invoke2_o( 0, transcoder,  0, __fn_ref1));
    }


	public haxe.lang.Function next;
	public TranscoderDevice transcoder;

}
