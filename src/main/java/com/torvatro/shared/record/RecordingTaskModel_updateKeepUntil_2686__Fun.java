/*
 * Zero-argument failure callback for the keep-until update. It only reports false to
 * onKeepUntilDone and changes no model state.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_updateKeepUntil_2686__Fun extends Function
{
	public Function onKeepUntilDone;

	public RecordingTaskModel_updateKeepUntil_2686__Fun(Function onKeepUntilDone)
	{
		super(0, 0);
		this.onKeepUntilDone = onKeepUntilDone;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		this.onKeepUntilDone.__hx_invoke1_o((double)0.0,  (Object)false);
		return null;
	}
}
