/*
 * One-argument callback that turns a dry-run success flag into a two-argument answer: on true it
 * passes the model's dry-run conflicts, and on false it passes null.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class SeasonPassTaskModel_startGetAllEpisodesDryRunQuery_3542__Fun extends Function
{
	public Function callback;
	public SeasonPassTaskModel model;

	public SeasonPassTaskModel_startGetAllEpisodesDryRunQuery_3542__Fun(Function callback, SeasonPassTaskModel model)
	{
		super(1, 0);
		this.callback = callback;
		this.model = model;
	}

	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynArg)
	{
		// When the dynamic slot is undefined the flag is read from the float slot; either way it
		// is converted with Runtime.toBool.
		if ((((dynArg == haxe.lang.Runtime.undefined)) ? (haxe.lang.Runtime.toBool(((Object)(Object)floatArg)) ) : (haxe.lang.Runtime.toBool(dynArg)) ))
		{
			this.callback.__hx_invoke2_o((double)0.0,  (Object)true,  (double)0.0,  (Object)this.model.get_dryRunConflicts());
		}
		else
		{
			this.callback.__hx_invoke2_o((double)0.0,  (Object)false,  (double)0.0,  (Object)null);
		}
		return null;
	}
}
