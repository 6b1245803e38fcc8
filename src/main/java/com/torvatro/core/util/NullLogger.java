/*
 * An ILogger that discards every entry. The constructor turns log into a variadic function object
 * that packs any arguments into an Array and passes it to logArray, whose body is empty. The __hx_
 * overrides expose log and logArray to the Haxe dynamic runtime, which is how callers such as
 * Logger and ObjectAnchor reach log through Runtime.callField.
 */
package com.torvatro.core.util;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Reflect;

public class NullLogger extends HxObject implements com.torvatro.core.util.ILogger
{


	public NullLogger(EmptyObject empty)
	{
	}


	public NullLogger()
	{
		com.torvatro.core.util.NullLogger.__hx_ctor_com_torvatro_core_util_NullLogger(this);
	}


	/**
	 * log is assigned only here, so an instance from the EmptyObject constructor keeps log null
	 * and cannot be called through it.
	 */
	public static   void __hx_ctor_com_torvatro_core_util_NullLogger(com.torvatro.core.util.NullLogger logger)
	{
		// log(...) collects its arguments into an array and forwards them to logArray
		logger.log = Reflect.makeVarArgs(new Closure(logger, "logArray"));
	}


	/**
	 * Held as an untyped Object because it stores a function value; callers invoke it through
	 * Runtime.callField(obj, "log", args) instead of a Java method call.
	 */
	public  java.lang.Object log;
	
	/**
	 * Every log call ends here, and the packed arguments are dropped without being read.
	 */
	public   void logArray(Array params)
	{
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
		
		// Reading log as a number only yields something meaningful after __hx_setField_f has
		// stored a double into it; normally log holds a function.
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
			// The runtime packs the caller's arguments into dynargs, so the argument array that
			// log built arrives as element 0.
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
		
		// Stores a boxed double in place of the function, after which calling log no longer
		// reaches logArray.
		this.log = value;
		return value;
	}


	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.NullLogger(EmptyObject.EMPTY);
	}


	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.util.NullLogger();
	}


}
