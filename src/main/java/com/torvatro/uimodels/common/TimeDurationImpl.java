/*
 * Wraps a core Duration so the UI can read its length as a double in days, hours, minutes, seconds
 * or milliseconds. The duration is set by the constructor, or later through dynamic field setting.
 * Every getter checks it for null before delegating, so an object built empty reads zero
 * everywhere. The __hx_ methods let the Haxe runtime reach the field and the getters by name.
 */
package com.torvatro.uimodels.common;

/**
 * TimeDuration read from a core Duration. Each getter gives the whole length in its unit, so a
 * 90-second duration gives getMinutes() 1.5 and getSeconds() 90. A null duration reads as zero.
 */
public class TimeDurationImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.common.TimeDuration
{
	/**
	 * Leaves mDuration null, so an instance that __hx_createEmpty builds this way reads 0.0 from
	 * every getter until the field is set.
	 */
	public TimeDurationImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public TimeDurationImpl(com.torvatro.core.ds.Duration duration)
	{
		com.torvatro.uimodels.common.TimeDurationImpl.__hx_ctor_com_torvatro_uimodels_common_TimeDurationImpl(this, duration);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_common_TimeDurationImpl(com.torvatro.uimodels.common.TimeDurationImpl __hx_this, com.torvatro.core.ds.Duration duration)
	{
		__hx_this.mDuration = duration;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.common.TimeDurationImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Dynamic construction takes the duration as the first argument, and a value that is not a
		// Duration fails the cast here.
		return new com.torvatro.uimodels.common.TimeDurationImpl(((com.torvatro.core.ds.Duration) (arr.__get(0)) ));
	}
	
	
	public com.torvatro.core.ds.Duration mDuration;
	
	public double getDays()
	{
		return ( (( this.mDuration == null )) ? (0.0) : (this.mDuration.get_days()) );
	}
	
	
	public double getHours()
	{
		return ( (( this.mDuration == null )) ? (0.0) : (this.mDuration.get_hours()) );
	}
	
	
	public double getMilliseconds()
	{
		return ( (( this.mDuration == null )) ? (0.0) : (this.mDuration.get_milliseconds()) );
	}
	
	
	public double getMinutes()
	{
		return ( (( this.mDuration == null )) ? (0.0) : (this.mDuration.get_minutes()) );
	}
	
	
	public double getSeconds()
	{
		return ( (( this.mDuration == null )) ? (0.0) : (this.mDuration.get_seconds()) );
	}
	
	
	@Override public java.lang.String toString()
	{
		// Builds on getSeconds, so a null duration prints as zero seconds with the s suffix.
		return ( haxe.root.Std.string(this.getSeconds()) + "s" );
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mDuration":
				return this.mDuration;
			case "getDays":
			case "getHours":
			case "getMilliseconds":
			case "getMinutes":
			case "getSeconds":
			case "toString":
				// Method names yield a closure bound to this object, which the dynamic caller
				// invokes later; only mDuration is handed back as a value.
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "getDays":
				return this.getDays();
			case "getHours":
				return this.getHours();
			case "getMilliseconds":
				return this.getMilliseconds();
			case "getMinutes":
				return this.getMinutes();
			case "getSeconds":
				return this.getSeconds();
			case "toString":
				return this.toString();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// mDuration is the only field this class lets callers write by name; any other name goes
		// up to the superclass.
		if (field.equals("mDuration"))
		{
			this.mDuration = ((com.torvatro.core.ds.Duration) (value) );
			return value;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mDuration");
		super.__hx_getFields(baseArr);
	}
	
	
}
