/*
 * Zero-argument wrapper that, when invoked, calls the stored callback with 0.0 and the stored
 * argument function, then returns null.
 */
package com.torvatro.uimodels.stream;

public  class SeaChangeStreamingSessionModelImpl_networkConnectionReady_234__Fun extends haxe.lang.Function
{
	public SeaChangeStreamingSessionModelImpl_networkConnectionReady_234__Fun(haxe.lang.Function callback, haxe.lang.Function argument)
	{
		super(0, 0);
		this.callback = callback;
		this.argument = argument;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		this.callback.__hx_invoke1_o((double) (0.0), this.argument);
		return null;
	}
	
	
	public  haxe.lang.Function callback;
	
	public  haxe.lang.Function argument;
	
}
