/*
 * Clears the session model's content view model, offer, station, channel and video player
 * controller listener when invoked, so later code using the model finds these references null.
 */
package com.torvatro.uimodels.stream;

public  class SeaChangeStreamingSessionModelImpl_deleteSession_430__Fun extends haxe.lang.Function
{
	public SeaChangeStreamingSessionModelImpl_deleteSession_430__Fun(com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl model)
	{
		super(0, 0);
		this.model = model;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl sessionModel = this.model;
		sessionModel.mContentViewModel = null;
		sessionModel.mOffer = null;
		sessionModel.mStation = null;
		sessionModel.mChannel = null;
		sessionModel.mVideoPlayerControllerEventListener = null;
		return null;
	}
	
	
	public  com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl model;
	
}
