/*
 * Comparator for log keys. Both arguments are turned into strings, and the result is
 * keyToChunkNumber(a) minus keyToChunkNumber(b), returned as a double. A negative value puts a
 * first, so keys sort by ascending chunk number; for chunk numbers 3 and 7 the result is -4.0.
 */
package com.torvatro.platform.logger._SageLogger;

public class Log___hx_ctor_com_torvatro_platform_logger__SageLogger_Log_1336__Fun extends haxe.lang.Function
{
	public Log___hx_ctor_com_torvatro_platform_logger__SageLogger_Log_1336__Fun(com.torvatro.platform.logger._SageLogger.Log logger)
	{
		super(2, 1);
		this.logger = logger;
	}
	
	
	@Override public   double __hx_invoke2_f(double __fn_float1, Object a, double __fn_float2, Object b)
	{
		java.lang.String b1 = ((b == haxe.lang.Runtime.undefined) ? haxe.lang.Runtime.toString(__fn_float2) : haxe.lang.Runtime.toString(b));
		java.lang.String a1 = ((a == haxe.lang.Runtime.undefined) ? haxe.lang.Runtime.toString(__fn_float1) : haxe.lang.Runtime.toString(a));
		return ((double) (this.logger.keyToChunkNumber(a1) - this.logger.keyToChunkNumber(b1)) );
	}
	
	
	public com.torvatro.platform.logger._SageLogger.Log logger;
	
}
