/*
 * Takes no arguments and stops its owner, an EamModelImpl, by calling destroyEamQuery. It returns
 * null.
 */
package com.torvatro.uimodels.model.eam;

public class EamModelImpl_stop_138__Fun extends haxe.lang.Function
{
	public EamModelImpl_stop_138__Fun( EamModelImpl impl )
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
