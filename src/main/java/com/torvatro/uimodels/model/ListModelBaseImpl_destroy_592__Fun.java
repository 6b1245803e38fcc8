/*
 * Zero-argument function holding destroy's body; invoking it calls onDestroy on the owner and
 * returns null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public  class ListModelBaseImpl_destroy_592__Fun extends Function
{
	public  ListModelBaseImpl_destroy_592__Fun(ListModelBaseImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		this.owner.onDestroy();
		return null;
	}
	
	
	public ListModelBaseImpl owner;
	
}
