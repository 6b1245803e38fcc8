/*
 * Declares how to register, drop and look up streaming session models, with lookup keyed by an
 * integer session id.
 */
package com.torvatro.uimodels.stream;

public abstract interface StreamingSessionManager extends haxe.lang.IHxObject
{
	public abstract  void removeStreamingSessionModel(com.torvatro.uimodels.stream.StreamingSessionModel model);
	
	
	public abstract  int addStreamingSessionModel(com.torvatro.uimodels.stream.StreamingSessionModel model);
	
	
	public abstract  com.torvatro.uimodels.stream.StreamingSessionModel getStreamingSessionModelBySessionId(int streamingSessionId);
	
	
}
