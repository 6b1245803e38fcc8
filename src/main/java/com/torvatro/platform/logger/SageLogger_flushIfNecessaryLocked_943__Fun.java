/*
 * Task that schedules the next diagnostics flush: it asks RuntimeJava.callBackLater to run
 * SageLogger.diagnosticsFlushTimerFunc with a delay argument of 30.0 and stores the returned
 * handle in gDiagnosticsFlushTimer, replacing the one held before.
 */
package com.torvatro.platform.logger;

public class SageLogger_flushIfNecessaryLocked_943__Fun extends haxe.lang.Function
{
	public static com.torvatro.platform.logger.SageLogger_flushIfNecessaryLocked_943__Fun __hx_current;
	
	public SageLogger_flushIfNecessaryLocked_943__Fun()
	{
		super(0, 0);
	}
	
	
	@Override public   Object __hx_invoke0_o()
	{
		com.torvatro.platform.logger.SageLogger.gDiagnosticsFlushTimer = com.torvatro.platform.runtime.RuntimeJava.callBackLater(new haxe.lang.Closure(com.torvatro.platform.logger.SageLogger.class, "diagnosticsFlushTimerFunc"), 30.0, null);
		return null;
	}
	
	
}
