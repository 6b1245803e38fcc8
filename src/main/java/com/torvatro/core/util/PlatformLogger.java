/*
 * An ILogger that forwards entries to the platform loggers. log packs its variadic arguments into
 * an array for logArray, which checks the level and tag, joins the message parts, maps LogLevel to
 * DiagnosticLogLevel, and passes a StringMap to DiagnosticLoggerJava. DATALOG entries instead go
 * to OperationsLoggerJava with their raw event and tag. The static mockEnabled flag, set through
 * setMockApi, sends both paths to DiagnosticLoggerStub and applies to every instance at once.
 */
package com.torvatro.core.util;

import com.torvatro.core.errors.ArgumentError;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.platform.logger.DiagnosticLoggerStub;
import com.torvatro.platform.logger.OperationsLoggerJava;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Reflect;
import haxe.root.Std;

public class PlatformLogger extends HxObject implements ILogger
{


	public PlatformLogger(EmptyObject empty)
	{
	}


	public PlatformLogger()
	{
		com.torvatro.core.util.PlatformLogger.__hx_ctor_com_torvatro_core_util_PlatformLogger(this);
	}


	public static   void __hx_ctor_com_torvatro_core_util_PlatformLogger(com.torvatro.core.util.PlatformLogger logger)
	{
		// log(...) collects its arguments into an array and forwards them to logArray
		logger.log = Reflect.makeVarArgs(new Closure(logger, "logArray"));
	}


	/**
	 * Static and false by default; switching it affects every PlatformLogger instance from its
	 * next logArray call on.
	 */
	public static  boolean mockEnabled;
	
	public static   void setMockApi(boolean val)
	{
		com.torvatro.core.util.PlatformLogger.mockEnabled = val;
	}


	public  java.lang.Object log;
	
	/**
	 * Expects params as [level, tag, message, extra...]. Example: (INFO, "Net", "sent", 3,
	 * "bytes") gives the tag "Net", the message "sent 3 bytes", and DiagnosticLogLevel.INFO.
	 */
	public   void logArray(Array params)
	{
		// With fewer than three entries, an ArgumentError wrapped in HaxeException is thrown, and
		// its message includes the given params.
		if (params.length < 3)
		{
			throw HaxeException.wrap(new ArgumentError(haxe.lang.Runtime.toString(("Must pass level, tag and message to log() args=" + Std.string(params)))));
		}
		
		// A value that is not a LogLevel throws ClassCastException at this cast, and a null level
		// throws NullPointerException at the switch below.
		LogLevel level = ((LogLevel) (params.__get(0)) );
		String tag = Std.string(params.__get(1));
		// The tag goes through Std.string, so a null tag becomes the text "null" and passes; only
		// an empty string is rejected.
		if (tag.length() < 1)
		{
			throw HaxeException.wrap(new ArgumentError(haxe.lang.Runtime.toString("Must pass valid tag to log().")));
		}
		
		String msg = Std.string(params.__get(2));
		
		{
			// Entries after index 2 are appended to the message, each preceded by a single space.
			int i = 3; int count = params.length;
			while (i < count)
			{
				msg = (msg + " " + Std.string(params.__get(i)));
				i++;
			}
			
		}
		
		
		// "M" holds the full joined message, and "LogType" marks the entry as platform for the
		// diagnostic logger.
		StringMap<String> mapMsg = new StringMap<String>();
		mapMsg.set("M", msg);
		
		mapMsg.set("LogType", "platform");
		
		// Starts at DEBUG, so a level matched by no case below falls through the default branch
		// and is logged as DEBUG.
		DiagnosticLogLevel diagnosticLevel = DiagnosticLogLevel._DEBUG;
		
		switch (level)
		{
			case _DEBUG:
			{
				diagnosticLevel = DiagnosticLogLevel._DEBUG;
				
				break;
			}
			
			
			case INFO:
			{
				diagnosticLevel = DiagnosticLogLevel.INFO;
				
				break;
			}
			
			
			case WARNING:
			{
				diagnosticLevel = DiagnosticLogLevel.WARNING;
				
				break;
			}
			
			
			case ERROR:
			{
				diagnosticLevel = DiagnosticLogLevel.ERROR;
				
				break;
			}
			
			
			case FATAL:
			{
				diagnosticLevel = DiagnosticLogLevel.FATAL;
				
				break;
			}
			
			
			// DATALOG returns early and never reaches the diagnostic dispatch at the end of the
			// method.
			case DATALOG:
			{
				// data logs go to the operations logger instead of the diagnostic one
				if (com.torvatro.core.util.PlatformLogger.mockEnabled)
				{
					// In mock mode a DATALOG entry is logged as an INFO diagnostic event carrying
					// the joined message map.
					DiagnosticLoggerStub.logEvent(DiagnosticLogLevel.INFO, tag, mapMsg);
				}
				else
				{
					// The real path uses the raw third argument as the event name, not the joined
					// message, and puts the raw second argument (the tag) under "params"; any
					// arguments past the third are not sent.
					String event = haxe.lang.Runtime.toString(params.__get(2));
					StringMap<String> parameters = new StringMap<String>();
					parameters.set( "params", haxe.lang.Runtime.toString( params.__get(1) ) );
					OperationsLoggerJava.logEvent(event, parameters);
				}
				
				return ;
			}
			
			
			default:
			{
				break;
			}
			
			
		}
		
		
		// Every level other than DATALOG ends here, going to the stub when mockEnabled is set and
		// to DiagnosticLoggerJava otherwise.
		if (com.torvatro.core.util.PlatformLogger.mockEnabled)
		{
			DiagnosticLoggerStub.logEvent(diagnosticLevel, tag, mapMsg);
		}
		else
		{
			DiagnosticLoggerJava.logEvent(diagnosticLevel, tag, mapMsg);
		}
		
	}


	@Override
	public java.lang.Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		int hash = field.hashCode();
		if (hash == 107332 && field.equals("log"))
		{
			return this.log;
		}
		
		if (hash == 1985956213 && field.equals("logArray"))
		{
			return new Closure(this, "logArray");
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		if (field.hashCode() != 107332 || !field.equals("log"))
		{
			return super.__hx_getField_f(field, throwErrors, handleProperties);
		}
		
		return haxe.lang.Runtime.toDouble(this.log);
	}


	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("log");
		super.__hx_getFields(baseArr);
	}


	@Override
	public java.lang.Object __hx_invokeField(String field, Array dynargs)
	{
		if (field.hashCode() == 1985956213 && field.equals("logArray"))
		{
			// The argument array built by log arrives as the first dynamic argument.
			this.logArray((Array) dynargs.__get(0));
			return null;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}


	@Override
	public java.lang.Object __hx_setField(String field, java.lang.Object value, boolean handleProperties)
	{
		if (field.hashCode() != 107332 || !field.equals("log"))
		{
			return super.__hx_setField(field, value, handleProperties);
		}
		
		this.log = value;
		return value;
	}


	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		if (field.hashCode() != 107332 || !field.equals("log"))
		{
			return super.__hx_setField_f(field, value, handleProperties);
		}
		
		// Replaces the variadic function with a boxed double, after which calling log no longer
		// reaches logArray.
		this.log = value;
		return value;
	}


	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.PlatformLogger(EmptyObject.EMPTY);
	}


	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.util.PlatformLogger();
	}


}
