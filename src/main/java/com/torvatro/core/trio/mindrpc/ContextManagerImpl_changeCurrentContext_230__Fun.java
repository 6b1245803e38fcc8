/*
 * A one-argument function object (arity 1, set by super(1, 0)). It calls onContextChanged on the
 * listener it receives and returns null.
 */
package com.torvatro.core.trio.mindrpc;

public class ContextManagerImpl_changeCurrentContext_230__Fun extends haxe.lang.Function
{
	public    ContextManagerImpl_changeCurrentContext_230__Fun() 
	{
		super(1, 0);
	}
	
	
	@Override public  java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object x)
	{
		 // An undefined x means the argument arrived as the double. Boxing and casting that double
		 // throws ClassCastException.
		 com.torvatro.core.trio.mindrpc.ContextManagerListener listener = ( (( x == haxe.lang.Runtime.undefined )) ? (((com.torvatro.core.trio.mindrpc.ContextManagerListener) (((java.lang.Object) (java.lang.Double.valueOf(__fn_float1)) )) )) : (((com.torvatro.core.trio.mindrpc.ContextManagerListener) (x) )) );
		listener.onContextChanged();
		return null;
	}
	
	
	public static  com.torvatro.core.trio.mindrpc.ContextManagerImpl_changeCurrentContext_230__Fun __hx_current;
	
}
