/*
 * Zero-argument callback bound to one CoreImpl. It shuts down the Mrpc service manager's context
 * when that manager is set, and otherwise does nothing.
 */
package com.torvatro.uimodels;

public class CoreImpl_init_332__Fun extends haxe.lang.Function
{
	public CoreImpl_init_332__Fun(com.torvatro.uimodels.CoreImpl impl)
	{
		super(0, 0);
		this._g = impl;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		if (this._g.mMrpcServiceManager != null)
		this._g.mMrpcServiceManager.shutdownContext();
		
		return null;
	}
	
	
	public com.torvatro.uimodels.CoreImpl _g;
	
}
