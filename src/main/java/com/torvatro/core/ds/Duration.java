/*
 * Holds a single double, mMilliseconds. The factories scale their input to milliseconds, and each
 * getter divides it back with no rounding, so fractional and negative lengths pass through
 * unchanged. The reflective accessors map the property names "seconds", "minutes" and so on to the
 * same getters.
 */
package com.torvatro.core.ds;

/**
 * A length of time, kept in milliseconds. Each get_ reads the whole length in that unit, so a
 * duration of 90 seconds gives get_minutes() 1.5 and get_seconds() 90.
 */
public class Duration extends haxe.lang.HxObject
{
	public Duration(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public Duration(double milliseconds)
	{
		com.torvatro.core.ds.Duration.__hx_ctor_com_torvatro_core_ds_Duration(this, milliseconds);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_ds_Duration(com.torvatro.core.ds.Duration __hx_this, double milliseconds)
	{
		__hx_this.mMilliseconds = milliseconds;
	}
	
	
	public static   com.torvatro.core.ds.Duration createFromMilliSeconds(double milliseconds)
	{
		return new com.torvatro.core.ds.Duration(milliseconds);
	}
	
	
	public static   com.torvatro.core.ds.Duration createFromSeconds(double seconds)
	{
		// createFromSeconds(2.5) stores 2500.0.
		return new com.torvatro.core.ds.Duration(( seconds * 1000.0 ));
	}
	
	
	public static   com.torvatro.core.ds.Duration createFromMinutes(double minutes)
	{
		// 60000 is 60 times 1000; createFromMinutes(1.5) stores 90000.0.
		return new com.torvatro.core.ds.Duration(( minutes * 60000.0 ));
	}
	
	
	public  double mMilliseconds;
	
	public   double get_milliseconds()
	{
		return this.mMilliseconds;
	}
	
	
	public   double get_seconds()
	{
		return ( this.mMilliseconds / 1000.0 );
	}
	
	
	public   double get_minutes()
	{
		return ( this.mMilliseconds / 60000.0 );
	}
	
	
	public   double get_hours()
	{
		// 3600000 is 60 times 60000, so 5400000 ms reads as 1.5 hours.
		return ( this.mMilliseconds / 3600000.0 );
	}
	
	
	public   double get_days()
	{
		// 86400000 is 24 times 3600000, so 43200000 ms reads as 0.5 days.
		return ( this.mMilliseconds / 86400000.0 );
	}
	
	
	@Override public   java.lang.String toString()
	{
		// The text is always in seconds; 1500 ms prints as "1.5s".
		return ( haxe.root.Std.string(this.get_seconds()) + "s" );
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mMilliseconds":
				return this.mMilliseconds;
			// A property name without get_ returns the computed number, while a get_ name returns
			// a closure for the getter.
			case "milliseconds":
				return this.get_milliseconds();
			case "seconds":
				return this.get_seconds();
			case "minutes":
				return this.get_minutes();
			case "hours":
				return this.get_hours();
			case "days":
				return this.get_days();
			case "get_milliseconds":
			case "get_seconds":
			case "get_minutes":
			case "get_hours":
			case "get_days":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "get_milliseconds":
				return this.get_milliseconds();
			case "get_seconds":
				return this.get_seconds();
			case "get_minutes":
				return this.get_minutes();
			case "get_hours":
				return this.get_hours();
			case "get_days":
				return this.get_days();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		if (field.equals("mMilliseconds"))
		{
			this.mMilliseconds = haxe.lang.Runtime.toDouble(value);
			return value;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mMilliseconds");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.ds.Duration(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// arr[0] is taken as milliseconds.
		return new com.torvatro.core.ds.Duration(haxe.lang.Runtime.toDouble(arr.__get(0)));
	}
	
	
}
