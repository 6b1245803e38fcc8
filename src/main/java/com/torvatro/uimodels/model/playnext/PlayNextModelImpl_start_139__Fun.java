/*
 * Zero-argument function that calls handleNextShowing(null, null) on the held model and returns
 * null.
 */
package com.torvatro.uimodels.model.playnext;

import haxe.lang.Function;

public class PlayNextModelImpl_start_139__Fun extends Function
{
	public PlayNextModelImpl_start_139__Fun(PlayNextModelImpl _g)
	{
		super(0, 0);
		this._g = _g;
	}
	
	
	@Override public Object  __hx_invoke0_o()
	{
		_g.handleNextShowing(null, null);
		return null;
	}
	
	
	public PlayNextModelImpl  _g;
}
