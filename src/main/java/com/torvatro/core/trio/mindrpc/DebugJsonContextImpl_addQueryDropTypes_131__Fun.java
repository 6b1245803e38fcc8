/*
 * A one-argument function that normalizes a query-drop type. It converts its argument to a string,
 * lowercases it and trims surrounding whitespace, and passes null through unchanged.
 */
package com.torvatro.core.trio.mindrpc;

public class DebugJsonContextImpl_addQueryDropTypes_131__Fun extends haxe.lang.Function
{
	public    DebugJsonContextImpl_addQueryDropTypes_131__Fun() 
	{
		super(1, 0);
	}
	
	
	@Override public  java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object x)
	{
		 java.lang.String str = ( (( x == haxe.lang.Runtime.undefined )) ? (haxe.lang.Runtime.toString(__fn_float1)) : (haxe.lang.Runtime.toString(x)) );
		// For example, "  FindAssets " becomes "findassets". toLowerCase uses the default locale.
		return ( (( str == null )) ? (((java.lang.Object) (null)) ) : (str.toLowerCase().trim()) );
	}
	
	
	public static  com.torvatro.core.trio.mindrpc.DebugJsonContextImpl_addQueryDropTypes_131__Fun __hx_current;
	
}
