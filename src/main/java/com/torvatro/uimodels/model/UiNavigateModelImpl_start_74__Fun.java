/*
 * Zero-argument callback that starts the UI navigate event registration query; if one already
 * exists, the model's stop is called before startUiNavigateEventRegisterQuery runs.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class UiNavigateModelImpl_start_74__Fun extends Function
{
	public UiNavigateModelImpl_start_74__Fun(UiNavigateModelImpl _g)
	{
		super(0, 0);
		this._g = _g;
	}
	
	
	public UiNavigateModelImpl _g;
	@Override public java.lang.Object __hx_invoke0_o()
	{
		if (this._g.mUiNavigateEventRegisterQuery != null)
		{
			this._g.stop();
		}
		
		this._g.startUiNavigateEventRegisterQuery();
		return null;
	}
	
	
}
