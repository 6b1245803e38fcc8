/*
 * Stores one live-log query id string behind a plain getter and setter. It also answers name-based
 * lookups through overrides of the Haxe runtime's reflective hooks, so dynamic callers can read or
 * write mLiveLogQueryId, fetch either accessor as a Closure, or invoke the accessors by name.
 * Names that don't match go to the HxObject superclass.
 */
package com.torvatro.uimodels.utils;

public class LiveLogEventDataInternalImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.utils.LiveLogEventDataInternal
{
	public    LiveLogEventDataInternalImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    LiveLogEventDataInternalImpl()
	{
		com.torvatro.uimodels.utils.LiveLogEventDataInternalImpl.__hx_ctor_com_torvatro_uimodels_utils_LiveLogEventDataInternalImpl(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_utils_LiveLogEventDataInternalImpl(com.torvatro.uimodels.utils.LiveLogEventDataInternalImpl instance)
	{
	}
	
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.LiveLogEventDataInternalImpl();
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.LiveLogEventDataInternalImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Starts as null until setLiveLogQueryId or a reflective write assigns it; the getter returns
	 * it as stored.
	 */
	public  java.lang.String mLiveLogQueryId;
	
	public   java.lang.String getLiveLogQueryId()
	{
		return this.mLiveLogQueryId;
	}
	
	
	public   void setLiveLogQueryId(java.lang.String id)
	{
		this.mLiveLogQueryId = id;
	}
	
	
	/**
	 * Dispatches on the name's hash code and then checks with equals, because different strings
	 * can share a hash code. A hash match with a different name breaks out and falls through to
	 * the superclass.
	 */
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1820987400:
			{
				if (field.equals("mLiveLogQueryId")) 
				{
					return this.mLiveLogQueryId;
				}
				
				break;
			}
			
			
			case 1129388845:
			{
				if (field.equals("setLiveLogQueryId")) 
				{
					// Method names return a Closure bound to this instance rather than a value, so
					// the method can be called later.
					return new haxe.lang.Closure(this, "setLiveLogQueryId");
				}
				
				break;
			}
			
			
			case 2069541665:
			{
				if (field.equals("getLiveLogQueryId")) 
				{
					return new haxe.lang.Closure(this, "getLiveLogQueryId");
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1820987400:
			{
				if (field.equals("mLiveLogQueryId")) 
				{
					// A reflective write converts the value with Runtime.toString, but returns the
					// original value, not the converted string.
					this.mLiveLogQueryId = haxe.lang.Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Adds only the data field's name; the accessors are methods and are not listed, and the
		// superclass then appends its own names.
		baseArr.push("mLiveLogQueryId");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case 1129388845:
			{
				if (field.equals("setLiveLogQueryId")) 
				{
					// Only the first dynamic argument is used. The break leads to the final
					// return, so a reflective call to the setter yields null.
					this.setLiveLogQueryId(haxe.lang.Runtime.toString(dynargs.__get(0)));
					break;
				}
				else
				{
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			
			
			case 2069541665:
			{
				if (field.equals("getLiveLogQueryId")) 
				{
					return this.getLiveLogQueryId();
				}
				else
				{
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
}
