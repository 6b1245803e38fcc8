/*
 * Holds a function and its argument so that the call target(argument) can run later as a
 * no-argument function; invoking it drops target's result and returns null.
 */
package com.torvatro.uimodels.stream;

public  class CubiwareStreamingSessionModelImpl_networkConnectionReady_138__Fun extends haxe.lang.Function
{
	public    CubiwareStreamingSessionModelImpl_networkConnectionReady_138__Fun(haxe.lang.Function target, haxe.lang.Function argument)
	{
		super(0, 0);
		this.target = target;
		this.argument = argument;
	}
	
	
	public  haxe.lang.Function target;
	
	public  haxe.lang.Function argument;
	
	@Override public   Object __hx_invoke0_o()
	{
		this.target.__hx_invoke1_o(0.0, this.argument);
		return null;
	}
	
	
}
