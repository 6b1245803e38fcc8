/*
 * A one-argument function used when setting up query-drop types. It stringifies its argument,
 * lowercases it and trims it, and returns null when the string is null.
 */
package com.torvatro.core.trio.mindrpc;

public class DebugJsonContextImpl_setupQueryDropType_729__Fun extends haxe.lang.Function
{
	public    DebugJsonContextImpl_setupQueryDropType_729__Fun() 
	{
		super(1, 0);
	}
	
	
	@Override public  java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object x)
	{
		 // Picks the double form when x is undefined, so numbers passed unboxed still become
		 // strings.
		 java.lang.String str = ( (( x == haxe.lang.Runtime.undefined )) ? (haxe.lang.Runtime.toString(__fn_float1)) : (haxe.lang.Runtime.toString(x)) );
		// For example, " Offline/FindAssets\t" becomes "offline/findassets". A null string yields
		// null rather than throwing.
		return ( (( str == null )) ? (((java.lang.Object) (null)) ) : (str.toLowerCase().trim()) );
	}
	
	
	public static  com.torvatro.core.trio.mindrpc.DebugJsonContextImpl_setupQueryDropType_729__Fun __hx_current;
	
}
