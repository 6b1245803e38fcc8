/*
 * A one-argument function object that ignores whatever it receives and always returns null. It can
 * be passed where a callback is required but its result is not needed.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_Noop extends haxe.lang.Function
{

	public TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_Noop ()
	{
        super(1, 0);
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_ref1)
	{
		if (__fn_ref1 == haxe.lang.Runtime.undefined)
			java.lang.Double.valueOf( __fn_float1);

		return null;
    }

	// Shared instance of this stateless function.
	public static TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_Noop __hx_current;
}
