/*
 * Keeps hours, minutes and seconds as three public ints that the constructor stores without range
 * checks or normalisation. toString joins them with colons after padding each part through pad2.
 * The getters and reflective accessors read and write the same fields directly.
 */
package com.torvatro.core.ds;

/**
 * A time of day (hours 0-23, minutes, seconds), as the time fields of trio structs hold it.
 * Its string form is "HH:MM:SS".
 */
public class Time extends haxe.lang.HxObject
{
	public Time(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public Time(int hours, int minutes, int seconds)
	{
		com.torvatro.core.ds.Time.__hx_ctor_com_torvatro_core_ds_Time(this, hours, minutes, seconds);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_ds_Time(com.torvatro.core.ds.Time __hx_this, int hours, int minutes, int seconds)
	{
		// Values are kept as given; new Time(25, 70, 5) prints "25:70:05".
		__hx_this.hours = hours;
		__hx_this.minutes = minutes;
		__hx_this.seconds = seconds;
	}
	
	
	public  int hours;
	
	public  int minutes;
	
	public  int seconds;
	
	public   int get_hours()
	{
		return this.hours;
	}
	
	
	public   int get_minutes()
	{
		return this.minutes;
	}
	
	
	public   int get_seconds()
	{
		return this.seconds;
	}
	
	
	@Override public   java.lang.String toString()
	{
		return ( com.torvatro.core.ds.Time.pad2(this.hours) + ":" + com.torvatro.core.ds.Time.pad2(this.minutes) + ":" + com.torvatro.core.ds.Time.pad2(this.seconds) );
	}
	
	
	public static   java.lang.String pad2(int value)
	{
		// Only 0 to 9 gain a leading zero: 7 gives "07", 12 gives "12", 123 gives "123", and -3
		// stays "-3".
		return ( value < 10 && value >= 0 ) ? ( "0" + value ) : ( "" + value );
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "hours":
				return this.hours;
			case "minutes":
				return this.minutes;
			case "seconds":
				return this.seconds;
			case "get_hours":
			case "get_minutes":
			case "get_seconds":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "get_hours":
				return this.get_hours();
			case "get_minutes":
				return this.get_minutes();
			case "get_seconds":
				return this.get_seconds();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "hours":
				// The field gets the value converted by Runtime.toInt, but the caller gets the
				// unconverted argument back.
				this.hours = haxe.lang.Runtime.toInt(value);
				return value;
			case "minutes":
				this.minutes = haxe.lang.Runtime.toInt(value);
				return value;
			case "seconds":
				this.seconds = haxe.lang.Runtime.toInt(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("seconds");
		baseArr.push("minutes");
		baseArr.push("hours");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.ds.Time(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The array is read in the order hours, minutes, seconds.
		return new com.torvatro.core.ds.Time(haxe.lang.Runtime.toInt(arr.__get(0)), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toInt(arr.__get(2)));
	}
	
	
}
