/*
 * Deferred fetch: stores a two-argument callback with a range's bounds and, when invoked, calls it
 * with start then end, though the constructor takes end before start.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public  class ListModelBaseImpl_fetchItems_572__Fun extends Function
{
	public  ListModelBaseImpl_fetchItems_572__Fun(Function callback, int rangeEnd, int rangeStart)
	{
		super(0, 0);
		this.callback = callback;
		this.rangeEnd = rangeEnd;
		this.rangeStart = rangeStart;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		this.callback.__hx_invoke2_o(this.rangeStart, haxe.lang.Runtime.undefined, this.rangeEnd, haxe.lang.Runtime.undefined);
		return null;
	}
	
	
	public Function callback;
	
	public int rangeEnd;
	
	public int rangeStart;
	
}
