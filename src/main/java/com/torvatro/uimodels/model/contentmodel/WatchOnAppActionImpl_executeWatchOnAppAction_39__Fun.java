/*
 * Completion callback for executeWatchOnAppAction. On failure, it tells the owner's current flow
 * listener, with WatchFromAppErrorCode.UNKNOWN; on success it does nothing.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchOnAppActionImpl_executeWatchOnAppAction_39__Fun extends haxe.lang.Function
{
	public WatchOnAppActionImpl_executeWatchOnAppAction_39__Fun(com.torvatro.uimodels.model.contentmodel.WatchOnAppActionImpl owner) 
	{
		super(1, 0);
		this.owner = owner;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object started)
	{
		// The Haxe runtime passes the result either in the object slot or, when that slot holds
		// Runtime.undefined, in the double slot. Either value is converted to a boolean.
		boolean started1 = ( ( started == haxe.lang.Runtime.undefined ) ? ( haxe.lang.Runtime.toBool(java.lang.Double.valueOf(__fn_float1)) ) : ( haxe.lang.Runtime.toBool(started) ) );
		// Report to the flow listener when the app could not be started
		if (( !started1 )) 
		{
			this.owner.mWatchOnAppFlowListener.onWatchOnAppError(com.torvatro.uimodels.model.contentmodel.WatchFromAppErrorCode.UNKNOWN);
		}
		
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchOnAppActionImpl owner;
	
}
