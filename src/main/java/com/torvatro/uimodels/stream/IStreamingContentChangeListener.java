/*
 * Listener for streaming content changes: one call reports a switch to restricted content with its
 * StreamErrorEnum cause, the other reports the new content type and its trio object.
 */
package com.torvatro.uimodels.stream;

public abstract interface IStreamingContentChangeListener extends haxe.lang.IHxObject
{
	public abstract  void onStreamingContentChangedToRestricted(com.torvatro.shim.stream.StreamErrorEnum errorType);
	
	public abstract  void onStreamingContentChanged(com.torvatro.uimodels.stream.StreamingContentType contentType, com.torvatro.core.trio.ITrioObject trioObj);
	
	
}
