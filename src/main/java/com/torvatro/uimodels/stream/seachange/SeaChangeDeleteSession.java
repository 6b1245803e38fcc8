/*
 * Collects the fields that end a session: a track id, a time offset, an end code and an end
 * description, each held as a cereal SimpleElement. Each typed setter creates its element lazily
 * and then mutates that one element, so references taken through __hx_getField keep seeing later
 * values. __hx_getField yields elements or Closures over the four setters. __hx_invokeField calls
 * a setter with the first argument and returns null, and unknown names go to HxObject.
 */
package com.torvatro.uimodels.stream.seachange;

import cereal.SimpleElement;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class SeaChangeDeleteSession extends HxObject
{
	/**
	 * Leaves all four elements null without running the Haxe constructor body; __hx_createEmpty
	 * uses this.
	 */
	public     SeaChangeDeleteSession(EmptyObject empty)
	{
	}
	
	public     SeaChangeDeleteSession()
	{
		__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeDeleteSession(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeDeleteSession(SeaChangeDeleteSession session)
	{
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new SeaChangeDeleteSession(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Discards arr and builds a default instance.
	 */
	public static   Object __hx_create(Array arr)
	{
		return new SeaChangeDeleteSession();
	}
	
	
	public     SimpleElement sessionEndCode;
	
	public     SimpleElement sessionEndDescription;
	
	public     SimpleElement timeOffset;
	
	public     SimpleElement trackId;
	
	/**
	 * Lazily creates trackId: the new element gets the value converted by Runtime.toString, while
	 * later calls assign the raw string to the existing element. For example, calling setTrackId
	 * with two different strings leaves one SimpleElement whose value is the second string.
	 */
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
	
	
	public      void setSessionEndCode(String value)
	{
		if (this.sessionEndCode == null)
		{
			this.sessionEndCode = new SimpleElement(haxe.lang.Runtime.toString(value));
		}
		
		 else
		{
			this.sessionEndCode.value = value;
		}
		
	}
	
	
	public      void setSessionEndDescription(String value)
	{
		if (this.sessionEndDescription == null)
		{
			this.sessionEndDescription = new SimpleElement(haxe.lang.Runtime.toString(value));
		}
		
		 else
		{
			this.sessionEndDescription.value = value;
		}
		
	}
	
	
	/**
	 * Replaces the element reference itself, so a later setter call mutates this supplied element
	 * instead of creating a new one. The cast fails with ClassCastException for anything that is
	 * not a SimpleElement, while null clears the field.
	 */
	@Override public     Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "sessionEndDescription":
			{
				this.sessionEndDescription = ( (SimpleElement) (value) );
				return value;
			}
			
			
			case "trackId":
			{
				this.trackId = ( (SimpleElement) (value) );
				return value;
			}
			
			
			case "sessionEndCode":
			{
				this.sessionEndCode = ( (SimpleElement) (value) );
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
			case "sessionEndDescription":
			{
				return this.sessionEndDescription;
			}
			
			
			case "trackId":
			{
				return this.trackId;
			}
			
			
			case "sessionEndCode":
			{
				return this.sessionEndCode;
			}
			
			
			case "timeOffset":
			{
				return this.timeOffset;
			}
			
			
			// Returns a Closure bound to this instance and the setter's name rather than calling
			// the setter.
			case "setTrackId":
			{
				return new Closure(this, "setTrackId");
			}
			
			
			case "setTimeOffset":
			{
				return new Closure(this, "setTimeOffset");
			}
			
			
			case "setSessionEndCode":
			{
				return new Closure(this, "setSessionEndCode");
			}
			
			
			case "setSessionEndDescription":
			{
				return new Closure(this, "setSessionEndDescription");
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public     Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "setTrackId":
			{
				this.setTrackId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			case "setSessionEndCode":
			{
				this.setSessionEndCode(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			case "setTimeOffset":
			{
				this.setTimeOffset(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			case "setSessionEndDescription":
			{
				this.setSessionEndDescription(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	/**
	 * Lists only the four data fields, not the setters, and then the superclass appends its own
	 * names.
	 */
	@Override public     void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("sessionEndDescription");
		baseArr.push("sessionEndCode");
		baseArr.push("timeOffset");
		baseArr.push("trackId");
		super.__hx_getFields(baseArr);
	}
	
	
}
