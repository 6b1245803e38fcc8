/*
 * Deferred task that, when invoked with no arguments, sends the current diagnostics chunk to
 * SageLogger.writeToSage with the captured apiKey and diagnosticsAuth, tagged "diagnostics", and
 * names flushedDiagnosticsFinished as its completion callback.
 */
package com.torvatro.platform.logger;

public class SageLogger_flushIfNecessaryLocked_931__Fun extends haxe.lang.Function
{
	public SageLogger_flushIfNecessaryLocked_931__Fun(Object chunkHolder, java.lang.String diagnosticsAuth, java.lang.String apiKey)
	{
		super(0, 0);
		this.chunkHolder = chunkHolder;
		this.diagnosticsAuth = diagnosticsAuth;
		this.apiKey = apiKey;
	}
	
	
	@Override public   Object __hx_invoke0_o()
	{
		// chunk is read from the holder when the task runs, not when it is built.
		com.torvatro.platform.logger.SageLogger.writeToSage(( haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.chunkHolder, "chunk", true)) ), this.apiKey, this.diagnosticsAuth, "diagnostics", new haxe.lang.Closure(com.torvatro.platform.logger.SageLogger.class, "flushedDiagnosticsFinished"));
		return null;
	}
	
	
	public Object chunkHolder;
	
	public java.lang.String diagnosticsAuth;
	
	public java.lang.String apiKey;
	
}
