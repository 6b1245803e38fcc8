/*
 * Deferred task that, when invoked with no arguments, sends the current operations chunk to
 * SageLogger.writeToSage with the captured apiKey and operationsAuth, tagged "operations", and
 * names flushedOperationsFinished as its completion callback.
 */
package com.torvatro.platform.logger;

public class SageLogger_flushIfNecessaryLocked_907__Fun extends haxe.lang.Function
{
	public SageLogger_flushIfNecessaryLocked_907__Fun(java.lang.String operationsAuth, Object chunkHolder, java.lang.String apiKey)
	{
		super(0, 0);
		this.operationsAuth = operationsAuth;
		this.chunkHolder = chunkHolder;
		this.apiKey = apiKey;
	}
	
	
	@Override public   Object __hx_invoke0_o()
	{
		// chunk is read from the holder when the task runs, not when it is built.
		com.torvatro.platform.logger.SageLogger.writeToSage(( haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.chunkHolder, "chunk", true)) ), this.apiKey, this.operationsAuth, "operations", new haxe.lang.Closure(com.torvatro.platform.logger.SageLogger.class, "flushedOperationsFinished"));
		return null;
	}
	
	
	public java.lang.String operationsAuth;
	
	public Object chunkHolder;
	
	public java.lang.String apiKey;
	
}
