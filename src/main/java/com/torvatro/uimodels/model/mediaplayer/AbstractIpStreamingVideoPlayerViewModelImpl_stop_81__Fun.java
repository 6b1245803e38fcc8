/*
 * Function that stops the owner's offer searcher if one exists and sends the view-stop log event
 * only if the model was ready.
 */
package com.torvatro.uimodels.model.mediaplayer;

public class AbstractIpStreamingVideoPlayerViewModelImpl_stop_81__Fun extends haxe.lang.Function {
	public  AbstractIpStreamingVideoPlayerViewModelImpl_stop_81__Fun(AbstractIpStreamingVideoPlayerViewModelImpl owner) {
		super(0, 0);
		this._g = owner;
	}
	
	
	public  AbstractIpStreamingVideoPlayerViewModelImpl _g;
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		if (this._g.mOfferSearcher != null) {
			this._g.mOfferSearcher.stop();
		}
		
		if (this._g.mIsModelReady) {
			this._g.sendLiveLogViewStopEvent();
		}
		
		// The flag is cleared last so the check above sees the old state, and a second stop sends
		// no second stop event.
		this._g.mIsModelReady = false;
		return null;
	}
	
	
}
