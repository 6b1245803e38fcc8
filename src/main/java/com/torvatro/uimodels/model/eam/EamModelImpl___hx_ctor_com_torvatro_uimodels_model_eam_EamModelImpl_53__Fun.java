/*
 * Can be invoked with one SignInManagerResponse on behalf of its owner, an EamModelImpl. It
 * resolves the response from the object parameter, or from the numeric one when the object is
 * undefined. Each invocation ends by calling the owner's onNetworkUp, and the result is always
 * null.
 */
package com.torvatro.uimodels.model.eam;

public class EamModelImpl___hx_ctor_com_torvatro_uimodels_model_eam_EamModelImpl_53__Fun extends haxe.lang.Function
{
	public EamModelImpl___hx_ctor_com_torvatro_uimodels_model_eam_EamModelImpl_53__Fun( EamModelImpl impl )
	{
		super(1, 0);
		this.owner = impl;
		
	}
	
	
	@Override public Object __hx_invoke1_o(double floatValue, java.lang.Object signInResponse)
	{
		com.torvatro.uimodels.model.setup.SignInManagerResponse signInResponse1 = ( ( signInResponse == haxe.lang.Runtime.undefined ) ? ( com.torvatro.uimodels.model.setup.SignInManagerResponse) ( (java.lang.Object) floatValue ) : ( ( com.torvatro.uimodels.model.setup.SignInManagerResponse ) signInResponse ));
		this.owner.onNetworkUp( );
		
		
		return null;
	}
	
	
	public EamModelImpl owner;
	
}
