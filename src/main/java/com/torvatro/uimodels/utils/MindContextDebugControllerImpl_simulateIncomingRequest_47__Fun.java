/*
 * A one-argument function object, for use where the Haxe runtime expects a callable value. Calling
 * it converts its single argument to a string and always returns null.
 */
package com.torvatro.uimodels.utils;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public  class MindContextDebugControllerImpl_simulateIncomingRequest_47__Fun extends haxe.lang.Function
{
	public    MindContextDebugControllerImpl_simulateIncomingRequest_47__Fun()
	{
		// Declares an arity of one to the Haxe Function base.
		super(1, 0);
	}
	
	
	@Override public   java.lang.Object __hx_invoke1_o(double floatArg, java.lang.Object trioString)
	{
		// A double arrives in floatArg when the object slot holds the runtime's undefined marker.
		boolean isUndefined = ( trioString == haxe.lang.Runtime.undefined );
		// The argument arrives either as a raw double or as an object
		if (isUndefined) 
		{
			haxe.lang.Runtime.toString(java.lang.Double.valueOf(floatArg));
		}
		else
		{
			haxe.lang.Runtime.toString(trioString);
		}
		
		return null;
	}
	
	
	public static  com.torvatro.uimodels.utils.MindContextDebugControllerImpl_simulateIncomingRequest_47__Fun __hx_current;
	
}
