/*
 * Function that notifies the owner's listeners of new data. When the model is not yet ready, it
 * sends notifyModelReady and sets the flag; otherwise it sends notifyModelChanged(true).
 */
package com.torvatro.uimodels.model.mediaplayer;

public class AbstractIpStreamingVideoPlayerViewModelImpl_processResponse_482__Fun extends haxe.lang.Function {
	public  AbstractIpStreamingVideoPlayerViewModelImpl_processResponse_482__Fun(AbstractIpStreamingVideoPlayerViewModelImpl owner) {
		super(0, 0);
		this._g = owner;
	}
	
	
	public  AbstractIpStreamingVideoPlayerViewModelImpl _g;
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		if (this._g.mIsModelReady) {
			this._g.notifyModelChanged(true);
		}
		 else {
			this._g.notifyModelReady();
			// The flag is set after notifying, so anything called from notifyModelReady still sees
			// the model as not ready.
			this._g.mIsModelReady = true;
		}
		
		return null;
	}
	
	
}
