/*
 * Zero-argument failure callback for cancelling a season pass. It reports false to
 * onSeasonPassCanceled and changes no model state.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class SeasonPassTaskModel_cancelSeasonPass_1881__Fun extends Function
{
	public Function onSeasonPassCanceled;

	public SeasonPassTaskModel_cancelSeasonPass_1881__Fun(Function onSeasonPassCanceled)
	{
		super(0, 0);
		this.onSeasonPassCanceled = onSeasonPassCanceled;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		this.onSeasonPassCanceled.__hx_invoke1_o((double)0.0,  (Object)false);
		return null;
	}
}
