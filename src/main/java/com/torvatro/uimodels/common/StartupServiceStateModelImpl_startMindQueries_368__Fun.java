package com.torvatro.uimodels.common;

/**
 * Zero-argument callback that passes the current mLmNetworkedResourceStateQuery response to the
 * model's local-mind network resource handler.
 */
public class StartupServiceStateModelImpl_startMindQueries_368__Fun extends haxe.lang.Function
{
	public StartupServiceStateModelImpl _g;

	public StartupServiceStateModelImpl_startMindQueries_368__Fun(StartupServiceStateModelImpl model)
	{
		super(0, 0);
		this._g = model;
	}

	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		this._g.onReceivedLmNetworkResourceEvent(this._g.mLmNetworkedResourceStateQuery.get_response());
		return null;
	}

}
