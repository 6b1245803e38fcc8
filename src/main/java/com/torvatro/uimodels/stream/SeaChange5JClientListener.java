/*
 * Callbacks through which a session client reports the outcome of each request: one per successful
 * step (create, keep-alive, pause, play, delete), each given the session response.
 */
package com.torvatro.uimodels.stream;

public abstract interface SeaChange5JClientListener extends haxe.lang.IHxObject
{
	public abstract void sessionCreated(com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse response);
	
	public abstract void keepAliveSent(com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse response);
	
	public abstract void pauseDone(com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse response);
	
	public abstract void playDone(com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse response);
	
	public abstract void sessionDeleted(com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse response);
	
	/**
	 * Reports a failed request, with the request type that failed, the HTTP error and the error
	 * response.
	 */
	public abstract void onSessionErrorHappened(com.torvatro.uimodels.stream.seachange.SeaChangeRequestType requestType, com.torvatro.platform.network.http.HttpClientError error, com.torvatro.uimodels.stream.seachange.SeaChangeSessionErrorResponse errMsg);
	
}
