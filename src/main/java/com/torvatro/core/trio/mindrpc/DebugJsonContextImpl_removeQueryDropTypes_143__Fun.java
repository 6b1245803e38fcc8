/*
 * A one-argument function that turns its argument into a lowercase, trimmed string for removing
 * query-drop types, and returns null for null.
 */
package com.torvatro.core.trio.mindrpc;

public class DebugJsonContextImpl_removeQueryDropTypes_143__Fun extends haxe.lang.Function
{
	public    DebugJsonContextImpl_removeQueryDropTypes_143__Fun() 
	{
		super(1, 0);
	}
	
	
	@Override public  java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object x)
	{
		 // An undefined x means a raw double was passed, and that double is stringified instead.
		 java.lang.String str = ( (( x == haxe.lang.Runtime.undefined )) ? (haxe.lang.Runtime.toString(__fn_float1)) : (haxe.lang.Runtime.toString(x)) );
		// For example, " VodUri.Find" becomes "voduri.find". Trimming happens after lowercasing.
		return ( (( str == null )) ? (((java.lang.Object) (null)) ) : (str.toLowerCase().trim()) );
	}
	
	
	public static  com.torvatro.core.trio.mindrpc.DebugJsonContextImpl_removeQueryDropTypes_143__Fun __hx_current;
	
}
