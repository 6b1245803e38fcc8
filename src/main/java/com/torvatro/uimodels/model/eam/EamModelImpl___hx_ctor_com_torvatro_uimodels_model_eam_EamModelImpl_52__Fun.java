/*
 * Holds an EamModelImpl as its owner and can be invoked with one sign-in response argument. When
 * the object parameter is undefined, it takes the response from the numeric parameter instead. It
 * then calls the owner's onNetworkUp and returns null. The owner is set in the constructor, before
 * any invocation.
 */
package com.torvatro.uimodels.model.eam;

public class EamModelImpl___hx_ctor_com_torvatro_uimodels_model_eam_EamModelImpl_52__Fun extends haxe.lang.Function
{
	public EamModelImpl___hx_ctor_com_torvatro_uimodels_model_eam_EamModelImpl_52__Fun( EamModelImpl impl )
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
