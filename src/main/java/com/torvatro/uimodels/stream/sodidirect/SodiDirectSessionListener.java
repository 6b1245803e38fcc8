/*
 * Callbacks for session results: the created Session, the last SessionState after delete or
 * keep-alive, and errors tagged with the request type that produced them.
 */
package com.torvatro.uimodels.stream.sodidirect;

import com.torvatro.core.trio.Session;
import com.torvatro.core.trio.SessionErrorResponse;
import com.torvatro.core.trio.SessionState;

import haxe.lang.IHxObject;

public interface SodiDirectSessionListener extends IHxObject
{
	public void onSessionCreateResponse(Session session);
	
	public void onSessionDeleteResponse(SessionState lastState);
	
	public void onSessionError(SodiDirectRequestType requestType, SessionErrorResponse error);
	
	public void onSessionKeepAliveResponse(SessionState lastState);
}
