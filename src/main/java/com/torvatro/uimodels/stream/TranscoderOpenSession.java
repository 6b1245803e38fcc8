/*
 * Holds the transcoder session stored for a DVR as two public fields. The constructor fills them
 * through its static helper, __hx_create fills them from an array when the runtime builds an
 * instance by reflection, and __hx_createEmpty leaves them unset.
 */
package com.torvatro.uimodels.stream;

/**
 * The transcoder session last stored for a DVR (TranscoderDeviceUtils.getStoredSessionForBodyId):
 * its id, which may be null, and whether it was opened for streaming rather than download.
 */
public class TranscoderOpenSession extends haxe.lang.HxObject
{
	/**
	 * Leaves sessionId null and isStreaming false, for the runtime's empty creation.
	 */
	public TranscoderOpenSession(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public TranscoderOpenSession(java.lang.String sessionId, boolean isStreaming)
	{
		com.torvatro.uimodels.stream.TranscoderOpenSession.__hx_ctor_com_torvatro_uimodels_stream_TranscoderOpenSession(this, sessionId, isStreaming);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_TranscoderOpenSession(com.torvatro.uimodels.stream.TranscoderOpenSession __hx_this, java.lang.String sessionId, boolean isStreaming)
	{
		__hx_this.sessionId = sessionId;
		__hx_this.isStreaming = isStreaming;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.TranscoderOpenSession(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Element 0 becomes the id as a string and element 1 becomes the streaming flag as a
		// boolean.
		return new com.torvatro.uimodels.stream.TranscoderOpenSession(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toBool(arr.__get(1)));
	}
	
	
	public java.lang.String sessionId;
	
	public boolean isStreaming;
	
	public java.lang.String get_sessionId()
	{
		return this.sessionId;
	}
	
	
}
