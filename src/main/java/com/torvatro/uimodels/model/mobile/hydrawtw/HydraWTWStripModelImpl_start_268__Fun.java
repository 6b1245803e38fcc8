/*
 * Zero-argument Function bound to a HydraWTWStripModelImpl; invoking it calls fetchItems on its
 * owner with 0 and MAX_VISIBLE_ITEMS_IN_STRIP.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

import haxe.lang.Function;

public class HydraWTWStripModelImpl_start_268__Fun extends Function
{
	@Override
	public Object __hx_invoke0_o()
	{
		_g.fetchItems(0, HydraWTWStripModelImpl.MAX_VISIBLE_ITEMS_IN_STRIP);
		return null;
	}
	
	
	public HydraWTWStripModelImpl_start_268__Fun(HydraWTWStripModelImpl owner)
	{
		super(0, 0);
		_g = owner;
	}
	
	
	public HydraWTWStripModelImpl _g;
	
}
