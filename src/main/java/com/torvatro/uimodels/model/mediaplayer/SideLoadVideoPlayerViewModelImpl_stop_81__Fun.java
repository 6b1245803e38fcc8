/*
 * Wraps a call to sendLiveLogViewStopEvent on the held SideLoadVideoPlayerViewModelImpl as a
 * zero-argument function object that returns null.
 */
package com.torvatro.uimodels.model.mediaplayer;

import haxe.lang.Function;

public class SideLoadVideoPlayerViewModelImpl_stop_81__Fun extends Function
{
	@Override
    public Object __hx_invoke0_o()
    {
		this._g.sendLiveLogViewStopEvent();
		return null;
	}
	
	
	public SideLoadVideoPlayerViewModelImpl_stop_81__Fun(SideLoadVideoPlayerViewModelImpl impl) {
		super(0, 0);
		this._g = impl;
	}
	
	public SideLoadVideoPlayerViewModelImpl _g;
}
