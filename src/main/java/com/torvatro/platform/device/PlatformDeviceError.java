/*
 * Keeps one string message and exposes it both through toString and through the Haxe runtime's
 * dynamic field access. The dynamic get, set and invoke methods switch on the field name's
 * hashCode, confirm the match with equals, and pass anything unmatched to HxObject.
 */
package com.torvatro.platform.device;

import haxe.lang.HxObject;

/**
	Error carrying a message, for use by platform device implementations.
**/
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PlatformDeviceError extends HxObject
{
	public PlatformDeviceError(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public PlatformDeviceError(java.lang.String msg)
	{
		com.torvatro.platform.device.PlatformDeviceError.__hx_ctor_com_torvatro_platform_device_PlatformDeviceError(this, msg);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_device_PlatformDeviceError(com.torvatro.platform.device.PlatformDeviceError __hx_this, java.lang.String msg)
	{
		// Null becomes the empty string, so an object built through this constructor starts with a
		// non-null message.
		__hx_this.message = (( (( msg == null )) ) ? ("") : (msg));
	}
	
	
	public java.lang.String message;
	
	public @Override java.lang.String toString()
	{
		// The "Error" fallback applies only when message is null, as after __hx_createEmpty, which
		// skips the constructor helper, or after null is assigned directly.
		return ( ( (this.message == null) ) ? ("Error") : (this.message) );
	}
	
	
	public @Override java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1776922004:
			{
				// The equals check confirms the match, since another field name could have the
				// same hash.
				if (field.equals("toString"))
				{
					// Returns a closure bound to this object rather than calling the method, so
					// dynamic code can invoke it later.
					return new haxe.lang.Closure(this, "toString");
				}
				
				break;
			}
			
			
			case 954925063:
			{
				if (field.equals("message"))
				{
					return this.message;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	public @Override java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case -1776922004:
			{
				if (field.equals("toString"))
				{
					return this.toString();
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	public @Override java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 954925063:
			{
				if (field.equals("message"))
				{
					// Stores the value converted to a string, but returns the original,
					// unconverted value.
					this.message = haxe.lang.Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	public @Override void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Lists its own field before the inherited ones.
		baseArr.push("message");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.device.PlatformDeviceError(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The first element of arr, converted to a string, becomes the message, and it then goes
		// through the same null-to-empty rule.
		return new com.torvatro.platform.device.PlatformDeviceError(haxe.lang.Runtime.toString(arr.__get(0)));
	}
	
	
}
