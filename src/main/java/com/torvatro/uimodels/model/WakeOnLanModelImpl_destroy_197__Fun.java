/*
 * Zero-argument callback that tears down a WakeOnLanModelImpl: it calls clear, removes the sign-in
 * listener from the shared sign-in manager, drops the device, listener and payload references, and
 * finally sets the state to DESTROYED.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class WakeOnLanModelImpl_destroy_197__Fun extends Function
{
	public WakeOnLanModelImpl_destroy_197__Fun(WakeOnLanModelImpl _g)
	{
		super(0, 0);
		this._g = _g;
	}
	
	
	public WakeOnLanModelImpl _g;
	@Override public java.lang.Object __hx_invoke0_o()
	{
		this._g.clear();
		ModelFactory.getSignInManager().removeSignInListener(this._g.mSignInListenerDelegate);
		this._g.mDevice = null;
		this._g.mModelListener = null;
		this._g.mPayloads = null;
		this._g.mModelState = ModelRunningState.DESTROYED;
		return null;
	}
	
	
}
