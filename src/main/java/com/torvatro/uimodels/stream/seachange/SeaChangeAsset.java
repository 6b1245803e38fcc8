/*
 * Holds one asset's playback permissions (fast forward, pause, rewind, skip), an id, an ordinal
 * and a value, and lets the Haxe runtime read and write them by name. String-keyed reads and
 * writes go through __hx_getField and __hx_setField, while the numeric paths __hx_getField_f and
 * __hx_setField_f only recognise ordinal. Any name not matched here falls through to HxObject, and
 * __hx_getFields lists the seven names for enumeration.
 */
package com.torvatro.uimodels.stream.seachange;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class SeaChangeAsset extends HxObject
{
	/**
	 * Builds an instance without running the Haxe constructor body, so all fields keep Java
	 * defaults (false, 0, null); __hx_createEmpty uses this path.
	 */
	public SeaChangeAsset(EmptyObject empty)
	{
	}
	
	public SeaChangeAsset()
	{
		__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeAsset(this);
	}
	
	
	/**
	 * Has no body, so both constructors leave every field at its Java default.
	 */
	public static  void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeAsset(SeaChangeAsset asset)
	{
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new SeaChangeAsset(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Ignores arr, so any constructor arguments passed dynamically are dropped.
	 */
	public static  Object __hx_create(Array arr)
	{
		return new SeaChangeAsset();
	}
	
	
	public boolean allowFastForward;
	
	public boolean allowPause;
	
	public boolean allowRewind;
	
	public boolean allowSkip;
	
	public String id;
	
	public int ordinal;
	
	public String value;
	
	/**
	 * The switch matches on the name's hash code, and equals confirms the name because different
	 * strings can share a hash; a mismatch breaks out to the superclass. The int cast truncates
	 * toward zero, so 3.9 stores 3 and -2.7 stores -2, yet the untruncated double is returned.
	 */
	@Override public  double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1206994319:
			{
				if (field.equals("ordinal"))
				{
					this.ordinal = (( int ) (value) );
					return value;
				}
				
				
				break;
			}
			
			
		}
		
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Each branch converts the dynamic value through haxe.lang.Runtime before storing it, but
	 * returns the argument as received rather than the converted field.
	 */
	@Override public  Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "allowPause":
			{
				this.allowPause = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "ordinal":
			{
				this.ordinal = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			case "allowFastForward":
			{
				this.allowFastForward = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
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
			
			
			case "allowSkip":
			{
				this.allowSkip = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "allowRewind":
			{
				this.allowRewind = haxe.lang.Runtime.toBool(value);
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
			case "allowPause":
			{
				return this.allowPause;
			}
			
			
			case "ordinal":
			{
				return this.ordinal;
			}
			
			
			case "allowFastForward":
			{
				return this.allowFastForward;
			}
			
			
			case "id":
			{
				return this.id;
			}
			
			
			case "value":
			{
				return this.value;
			}
			
			
			case "allowSkip":
			{
				return this.allowSkip;
			}
			
			
			case "allowRewind":
			{
				return this.allowRewind;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public  double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1206994319:
			{
				if (field.equals("ordinal"))
				{
					return ( (double) (this.ordinal) );
				}
				
				
				break;
			}
			
			
		}
		
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	@Override public  void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("allowSkip");
		baseArr.push("allowPause");
		baseArr.push("allowFastForward");
		baseArr.push("allowRewind");
		baseArr.push("ordinal");
		baseArr.push("value");
		baseArr.push("id");
		super.__hx_getFields(baseArr);
	}
	
	
}
