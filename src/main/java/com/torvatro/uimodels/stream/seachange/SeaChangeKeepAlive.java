/*
 * Holds a track id and a time offset as cereal SimpleElement objects for a keep-alive message. It
 * offers typed setters and name-based access for the Haxe runtime. Each setter creates its element
 * on first call and afterwards changes only that element's value. __hx_getField returns the
 * element or a Closure for a setter name, __hx_invokeField calls the matching setter with the
 * first entry of dynargs, and unmatched names go to HxObject.
 */
package com.torvatro.uimodels.stream.seachange;

import cereal.SimpleElement;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class SeaChangeKeepAlive extends HxObject
{
	/**
	 * Leaves both elements null; __hx_createEmpty builds instances through here.
	 */
	public     SeaChangeKeepAlive(EmptyObject empty)
	{
	}
	
	public     SeaChangeKeepAlive()
	{
		__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeKeepAlive(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeKeepAlive(SeaChangeKeepAlive alive)
	{
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new SeaChangeKeepAlive(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static   Object __hx_create(Array arr)
	{
		return new SeaChangeKeepAlive();
	}
	
	
	public     SimpleElement timeOffset;
	
	public     SimpleElement trackId;
	
	public      void setTrackId(String value)
	{
		if (this.trackId == null)
		{
			this.trackId = new SimpleElement(haxe.lang.Runtime.toString(value));
		}
		
		 else
		{
			this.trackId.value = value;
		}
		
	}
	
	
	/**
	 * A null timeOffset means there is no element yet, so a new one is made from the
	 * Runtime.toString result. Otherwise the existing element keeps its identity and only its
	 * value changes.
	 */
	public      void setTimeOffset(String value)
	{
		if (this.timeOffset == null)
		{
			this.timeOffset = new SimpleElement(haxe.lang.Runtime.toString(value));
		}
		
		 else
		{
			this.timeOffset.value = value;
		}
		
	}
	
	
	/**
	 * Assigns the passed object directly, so it must be a SimpleElement or null, or the cast
	 * throws.
	 */
	@Override public     Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "trackId":
			{
				this.trackId = ( (SimpleElement) (value) );
				return value;
			}
			
			
			case "timeOffset":
			{
				this.timeOffset = ( (SimpleElement) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public     Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "trackId":
			{
				return this.trackId;
			}
			
			
			case "timeOffset":
			{
				return this.timeOffset;
			}
			
			
			case "setTrackId":
			{
				return new Closure(this, "setTrackId");
			}
			
			
			case "setTimeOffset":
			{
				return new Closure(this, "setTimeOffset");
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Returns null after either setter, because neither produces a value.
	 */
	@Override public     Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "setTrackId":
			{
				this.setTrackId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			case "setTimeOffset":
			{
				this.setTimeOffset(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	@Override public     void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("timeOffset");
		baseArr.push("trackId");
		super.__hx_getFields(baseArr);
	}
	
	
}
