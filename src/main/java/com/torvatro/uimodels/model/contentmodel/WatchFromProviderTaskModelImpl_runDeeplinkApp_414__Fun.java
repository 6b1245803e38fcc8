/*
 * Completion callback for starting the deep-linked app in runDeeplinkApp. On failure only, it has
 * the owning task model report and log an error.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromProviderTaskModelImpl_runDeeplinkApp_414__Fun extends haxe.lang.Function
{
	public WatchFromProviderTaskModelImpl_runDeeplinkApp_414__Fun(com.torvatro.uimodels.model.contentmodel.WatchFromProviderTaskModelImpl owner) 
	{
		super(1, 0);
		this.owner = owner;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object isArgValid)
	{
		// The Haxe runtime passes the result either in the object slot or, when that slot holds
		// Runtime.undefined, in the double slot. Either value is converted to a boolean.
		boolean isArgValid1 = ( ( isArgValid == haxe.lang.Runtime.undefined ) ? ( haxe.lang.Runtime.toBool(java.lang.Double.valueOf(__fn_float1)) ) : ( haxe.lang.Runtime.toBool(isArgValid) ) );
		if (( !isArgValid1 )) 
		{
			this.owner.doErrorAndLogIt("AppsBridge.startApplication(deepLink) failed");
		}
		
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderTaskModelImpl owner;
	
}
