/*
 * Carries a channel's id and value strings and lets the Haxe runtime read and write them by name.
 * __hx_setField converts the incoming object with Runtime.toString, __hx_getField returns the
 * stored string, and any other name is passed on to HxObject. __hx_getFields appends value and
 * then id before the superclass adds its own names.
 */
package com.torvatro.uimodels.stream.seachange;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class SeaChangeChannel extends HxObject
{
	/**
	 * Skips the Haxe constructor body; __hx_createEmpty relies on this, leaving id and value null.
	 */
	public SeaChangeChannel(EmptyObject empty)
	{
	}
	
	public SeaChangeChannel()
	{
		__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeChannel(this);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeChannel(SeaChangeChannel channel)
	{
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new SeaChangeChannel(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * arr is not read; every call yields a default instance.
	 */
	public static  Object __hx_create(Array arr)
	{
		return new SeaChangeChannel();
	}
	
	
	public String id;
	
	public String value;
	
	@Override public  Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "id":
			{
				this.id = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "value":
			{
				this.value = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "id":
			{
				return this.id;
			}
			
			
			case "value":
			{
				return this.value;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public  void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("value");
		baseArr.push("id");
		super.__hx_getFields(baseArr);
	}
	
	
}
