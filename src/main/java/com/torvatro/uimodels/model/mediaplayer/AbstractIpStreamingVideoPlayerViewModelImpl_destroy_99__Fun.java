/*
 * Function object holding its owning player model. When invoked with no arguments, it clears the
 * offer, channel and station references, zeroes the bookmark, duration and play position, and
 * marks the model not ready.
 */
package com.torvatro.uimodels.model.mediaplayer;

public class AbstractIpStreamingVideoPlayerViewModelImpl_destroy_99__Fun extends haxe.lang.Function {
	public  AbstractIpStreamingVideoPlayerViewModelImpl_destroy_99__Fun(AbstractIpStreamingVideoPlayerViewModelImpl owner) {
		super(0, 0);
		this._g = owner;
	}
	
	
	public  AbstractIpStreamingVideoPlayerViewModelImpl _g;
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		this._g.mOffer = null;
		this._g.mChannel = null;
		this._g.mStation = null;
		this._g.mBookmarkPosition = 0;
		this._g.mCurrentDuration = 0;
		this._g.mCurrentPlayPosition = 0;
		this._g.mIsModelReady = false;
		return null;
	}
	
	
}
