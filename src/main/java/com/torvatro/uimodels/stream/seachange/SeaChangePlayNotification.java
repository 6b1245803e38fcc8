/*
 * Describes a play event with a track id, current and previous time offsets and a scale, each
 * stored as a cereal SimpleElement. All four typed setters follow one pattern: make the element
 * when the field is null, otherwise change the existing element's value. The Haxe runtime reaches
 * the same data by name. __hx_setField replaces an element reference, __hx_getField returns an
 * element or a Closure over a setter, and __hx_invokeField calls the named setter with the first
 * entry of dynargs and returns null.
 */
package com.torvatro.uimodels.stream.seachange;

import cereal.SimpleElement;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class SeaChangePlayNotification extends HxObject
{
	/**
	 * Leaves all four elements null; used by __hx_createEmpty.
	 */
	public     SeaChangePlayNotification(EmptyObject empty)
	{
	}
	
	public     SeaChangePlayNotification()
	{
		__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangePlayNotification(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangePlayNotification(SeaChangePlayNotification notification)
	{
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new SeaChangePlayNotification(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Does not read arr.
	 */
	public static   Object __hx_create(Array arr)
	{
		return new SeaChangePlayNotification();
	}
	
	
	public     SimpleElement previousTimeOffset;
	
	public     SimpleElement scale;
	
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
	 * previousTimeOffset is set independently of timeOffset; nothing here copies the old
	 * timeOffset across, so each must be set on its own.
	 */
	public      void setPreviousTimeOffset(String value)
	{
		if (this.previousTimeOffset == null)
		{
			this.previousTimeOffset = new SimpleElement(haxe.lang.Runtime.toString(value));
		}
		
		 else
		{
			this.previousTimeOffset.value = value;
		}
		
	}
	
	
	/**
	 * scale is stored as a string like the other fields, and Runtime.toString applies only when
	 * the element is first created.
	 */
	public      void setScale(String value)
	{
		if (this.scale == null)
		{
			this.scale = new SimpleElement(haxe.lang.Runtime.toString(value));
		}
		
		 else
		{
			this.scale.value = value;
		}
		
	}
	
	
	/**
	 * The cast throws ClassCastException for a value that is not a SimpleElement. Null clears the
	 * field, so the next typed setter creates a fresh element.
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
			
			
			case "scale":
			{
				this.scale = ( (SimpleElement) (value) );
				return value;
			}
			
			
			case "timeOffset":
			{
				this.timeOffset = ( (SimpleElement) (value) );
				return value;
			}
			
			
			case "previousTimeOffset":
			{
				this.previousTimeOffset = ( (SimpleElement) (value) );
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
			
			
			case "scale":
			{
				return this.scale;
			}
			
			
			case "timeOffset":
			{
				return this.timeOffset;
			}
			
			
			case "previousTimeOffset":
			{
				return this.previousTimeOffset;
			}
			
			
			case "setTrackId":
			{
				return new Closure(this, "setTrackId");
			}
			
			
			case "setTimeOffset":
			{
				return new Closure(this, "setTimeOffset");
			}
			
			
			case "setScale":
			{
				return new Closure(this, "setScale");
			}
			
			
			case "setPreviousTimeOffset":
			{
				return new Closure(this, "setPreviousTimeOffset");
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Dispatch is by exact method name; any other name, including the data field names, goes to
	 * HxObject.__hx_invokeField.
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
			
			
			case "setScale":
			{
				this.setScale(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			case "setPreviousTimeOffset":
			{
				this.setPreviousTimeOffset(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	/**
	 * Lists only the four data fields, not the setters, which remain reachable by name through
	 * __hx_getField.
	 */
	@Override public     void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("scale");
		baseArr.push("previousTimeOffset");
		baseArr.push("timeOffset");
		baseArr.push("trackId");
		super.__hx_getFields(baseArr);
	}
	
	
}
