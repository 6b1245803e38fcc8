/*
 * Function that, when invoked, sends the owning cloud player's view-stop log event and returns
 * null.
 */
package com.torvatro.uimodels.model.mediaplayer;

public class CloudVideoPlayerViewModelImpl_stop_75__Fun extends haxe.lang.Function {
	public  CloudVideoPlayerViewModelImpl_stop_75__Fun(CloudVideoPlayerViewModelImpl owner) {
		super(0, 0);
		this._g = owner;
	}
	
	
	public  CloudVideoPlayerViewModelImpl _g;
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		this._g.sendLiveLogViewStopEvent();
		return null;
	}
	
	
}
