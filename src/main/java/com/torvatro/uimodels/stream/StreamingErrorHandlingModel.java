package com.torvatro.uimodels.stream;

/**
 * Two choices after a streaming error: stop streaming, or retry.
 */
public abstract interface StreamingErrorHandlingModel extends haxe.lang.IHxObject
{
	/**
	 * Call this to stop the streaming.
	 */
	public abstract  void cancelStreamingOnError();
	
	
	/**
	 * Call this to start streaming.
	 */
	public abstract  void tryStreamingAgain();
	
	
}
