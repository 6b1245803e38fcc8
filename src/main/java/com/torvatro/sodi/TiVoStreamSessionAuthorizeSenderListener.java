/*
 * Callback contract for the outcome of a streaming-session authorise request: a response carrying
 * its payload, an error, or a retry signal with no arguments.
 */
package com.torvatro.sodi;

public interface TiVoStreamSessionAuthorizeSenderListener extends haxe.lang.IHxObject
{
	public abstract   void onStreamingSessionAuthoriseResponse(java.lang.Object showing);
	public abstract   void onStreamingSessionAuthoriseResponseError(java.lang.Object error);
	public abstract   void onStreamingSessionAuthoriseResponseRetry();
}
