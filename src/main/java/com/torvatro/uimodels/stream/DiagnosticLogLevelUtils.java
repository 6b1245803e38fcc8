/*
 * Converts diagnostic log levels between the platform logger's DiagnosticLogLevel and this
 * package's DiagnosticLogLevel, with one static method for each direction. Both methods map each
 * of five levels to the constant of the same name on the other side, so a round trip through both
 * returns the starting level for those five. The constructors and create helpers only build
 * instances; the class keeps no state.
 */
package com.torvatro.uimodels.stream;

public  class DiagnosticLogLevelUtils extends haxe.lang.HxObject
{
	public    DiagnosticLogLevelUtils()
	{
		com.torvatro.uimodels.stream.DiagnosticLogLevelUtils.__hx_ctor_com_torvatro_uimodels_stream_DiagnosticLogLevelUtils(this);
	}
	
	
	public    DiagnosticLogLevelUtils(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_stream_DiagnosticLogLevelUtils(com.torvatro.uimodels.stream.DiagnosticLogLevelUtils utils)
	{
	}
	
	
	/**
	 * Matches by case label; a level outside the five listed yields null, so callers must handle a
	 * null result, and a null logLevel makes the switch throw NullPointerException.
	 */
	public static   com.torvatro.uimodels.stream.DiagnosticLogLevel toModelApi(com.torvatro.platform.logger.DiagnosticLogLevel logLevel)
	{
		switch (logLevel)
		{
			case _DEBUG:
			{
				return com.torvatro.uimodels.stream.DiagnosticLogLevel._DEBUG;
			}
			
			
			case INFO:
			{
				return com.torvatro.uimodels.stream.DiagnosticLogLevel.INFO;
			}
			
			
			case WARNING:
			{
				return com.torvatro.uimodels.stream.DiagnosticLogLevel.WARNING;
			}
			
			
			case ERROR:
			{
				return com.torvatro.uimodels.stream.DiagnosticLogLevel.ERROR;
			}
			
			
			case FATAL:
			{
				return com.torvatro.uimodels.stream.DiagnosticLogLevel.FATAL;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * Mirror of toModelApi: for example INFO maps to the platform's INFO, an unlisted value maps
	 * to null, and a null argument throws NullPointerException in the switch.
	 */
	public static   com.torvatro.platform.logger.DiagnosticLogLevel toPlatform(com.torvatro.uimodels.stream.DiagnosticLogLevel logLevel)
	{
		switch (logLevel)
		{
			case _DEBUG:
			{
				return com.torvatro.platform.logger.DiagnosticLogLevel._DEBUG;
			}
			
			
			case INFO:
			{
				return com.torvatro.platform.logger.DiagnosticLogLevel.INFO;
			}
			
			
			case WARNING:
			{
				return com.torvatro.platform.logger.DiagnosticLogLevel.WARNING;
			}
			
			
			case ERROR:
			{
				return com.torvatro.platform.logger.DiagnosticLogLevel.ERROR;
			}
			
			
			case FATAL:
			{
				return com.torvatro.platform.logger.DiagnosticLogLevel.FATAL;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * Builds an instance through the EmptyObject constructor, which skips the __hx_ctor
	 * initializer.
	 */
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.DiagnosticLogLevelUtils(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The array argument is ignored; this always calls the no-argument constructor.
	 */
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.DiagnosticLogLevelUtils();
	}
	
	
}
