/*
 * Deferred cache fill: stores a one-argument callback with a start index and, when invoked, calls
 * the callback with that index and returns null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public  class ListModelBaseImpl_populateCache_913__Fun extends Function
{
	public  ListModelBaseImpl_populateCache_913__Fun(Function callback, int startIndex)
	{
		super(0, 0);
		this.callback = callback;
		this.startIndex = startIndex;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		this.callback.__hx_invoke1_o(this.startIndex, haxe.lang.Runtime.undefined);
		return null;
	}
	
	
	public Function callback;
	
	public int startIndex;
	
}
