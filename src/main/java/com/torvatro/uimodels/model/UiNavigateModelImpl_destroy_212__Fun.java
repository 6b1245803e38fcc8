/*
 * Zero-argument callback that calls destroyUiNavigateEventRegisterQuery on the model and returns
 * null; its body matches the stop callback's.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class UiNavigateModelImpl_destroy_212__Fun extends Function
{
	public UiNavigateModelImpl_destroy_212__Fun(UiNavigateModelImpl _g)
	{
		super(0, 0);
		this._g = _g;
	}
	
	
	public UiNavigateModelImpl _g;
	@Override public java.lang.Object __hx_invoke0_o()
	{
		this._g.destroyUiNavigateEventRegisterQuery();
		return null;
	}
	
	
}
