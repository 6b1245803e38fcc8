/*
 * Holds an EamModelImpl as its owner and can be invoked with one argument. It turns that argument
 * into a boolean, taking it from the numeric parameter when the object parameter is undefined. It
 * then calls the owner's onNetworkUp and returns null.
 */
package com.torvatro.uimodels.model.eam;

public class EamModelImpl___hx_ctor_com_torvatro_uimodels_model_eam_EamModelImpl_51__Fun extends haxe.lang.Function
{
	public EamModelImpl___hx_ctor_com_torvatro_uimodels_model_eam_EamModelImpl_51__Fun( EamModelImpl impl )
	{
		super(1, 0);
		this.owner = impl;
		
	}
	
	
	@Override public Object __hx_invoke1_o(double floatValue, java.lang.Object isNetworkUp)
	{
		boolean isNetworkUp1 = ( ( isNetworkUp == haxe.lang.Runtime.undefined ) ? (haxe.lang.Runtime.toBool(floatValue)) : (haxe.lang.Runtime.toBool(isNetworkUp)) );
		this.owner.onNetworkUp( );
		
		
		return null;
	}
	
	
	public EamModelImpl owner;
	
}
