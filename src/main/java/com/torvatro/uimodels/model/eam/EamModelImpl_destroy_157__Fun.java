/*
 * Takes no arguments and, when invoked, tears down its owner's EAM query by calling
 * destroyEamQuery on that EamModelImpl. It returns null.
 */
package com.torvatro.uimodels.model.eam;

public class EamModelImpl_destroy_157__Fun extends haxe.lang.Function
{
	public EamModelImpl_destroy_157__Fun( EamModelImpl impl )
	{
		super(0, 0);
		this.owner = impl;
		
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		this.owner.destroyEamQuery( );
		
		
		return null;
	}
	
	
	public EamModelImpl owner;
	
}
