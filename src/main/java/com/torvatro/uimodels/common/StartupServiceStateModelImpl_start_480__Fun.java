/*
 * Zero-argument callback that, on each invocation, reads the model's mServiceStateQuery response
 * and hands it to onReceivedServiceStateEvent, returning null.
 */
package com.torvatro.uimodels.common;

public class StartupServiceStateModelImpl_start_480__Fun extends haxe.lang.Function
{
	public StartupServiceStateModelImpl _g;

	public StartupServiceStateModelImpl_start_480__Fun(StartupServiceStateModelImpl model)
	{
		super(0, 0);
		this._g = model;
	}

	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		this._g.onReceivedServiceStateEvent(this._g.mServiceStateQuery.get_response());
		return null;
	}

}
