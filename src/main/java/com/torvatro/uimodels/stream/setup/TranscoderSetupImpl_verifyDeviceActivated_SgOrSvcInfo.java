/*
 * Chooses which object continues down the chain. If the incoming result's "sg" field is null, it
 * returns the svcInfo captured at construction. Otherwise it returns the incoming result itself.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderSetupImpl_verifyDeviceActivated_SgOrSvcInfo extends haxe.lang.Function
{

	public TranscoderSetupImpl_verifyDeviceActivated_SgOrSvcInfo ( java.lang.Object svcInfo)
	{
        super(1, 0);
        this.svcInfo = svcInfo ;
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_ref1)
	{
		if (__fn_ref1 == haxe.lang.Runtime.undefined)
			__fn_ref1 = java.lang.Double.valueOf( __fn_float1);

		java.lang.Object sg = haxe.lang.Runtime.getField(__fn_ref1,  "sg",  true);

		// Only null falls back to svcInfo. An empty string in sg still returns the incoming
		// object.
		if ( (  null  ==  sg ) )
			return svcInfo;
		else
			return __fn_ref1;
    }


	public java.lang.Object svcInfo;

}
