/*
 * Holds the channel and content identifiers for a session request, each wrapped in a cereal
 * SimpleElement. The typed setters create the element on first use and afterwards only replace its
 * value. An element handed in through __hx_setField therefore stays the same instance across later
 * setter calls. __hx_getField returns the element, or a Closure bound to this object for a method
 * name, and __hx_invokeField runs that method with the first dynamic argument.
 */
package com.torvatro.uimodels.stream.seachange;

import cereal.SimpleElement;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class SeaChangeCreateSession extends HxObject
{
	public SeaChangeCreateSession(EmptyObject empty)
	{
	}
	
	public SeaChangeCreateSession()
	{
		__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeCreateSession(this);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangeCreateSession(SeaChangeCreateSession session)
	{
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new SeaChangeCreateSession(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static  Object __hx_create(Array arr)
	{
		return new SeaChangeCreateSession();
	}
	
	
	public SimpleElement channelId;
	
	public SimpleElement contentId;
	
	/**
	 * The first call wraps the value in a new SimpleElement via Runtime.toString; later calls
	 * overwrite value on the existing element directly, without that conversion.
	 */
	public  void setContentId(String value)
	{
		if (this.contentId == null)
		{
			this.contentId = new SimpleElement(haxe.lang.Runtime.toString(value));
		}
		
		 else
		{
			this.contentId.value = value;
		}
		
	}
	
	
	public  void setChannelId(String value)
	{
		if (this.channelId == null)
		{
			this.channelId = new SimpleElement(haxe.lang.Runtime.toString(value));
		}
		
		 else
		{
			this.channelId.value = value;
		}
		
	}
	
	
	/**
	 * Reads through channelId, so setChannelId or __hx_setField must have stored an element first;
	 * on a fresh instance the field is null.
	 */
	public  String getChannelId()
	{
		String result = this.channelId.value;
		return result;
	}
	
	
	public  String getContentId()
	{
		String result = this.contentId.value;
		return result;
	}
	
	
	/**
	 * Stores the object itself rather than wrapping it. The value must already be a SimpleElement
	 * or null, since the cast rejects anything else with ClassCastException.
	 */
	@Override public  Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "contentId":
			{
				this.contentId = ( (SimpleElement) (value) );
				return value;
			}
			
			
			case "channelId":
			{
				this.channelId = ( (SimpleElement) (value) );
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
			case "contentId":
			{
				return this.contentId;
			}
			
			
			case "channelId":
			{
				return this.channelId;
			}
			
			
			case "getContentId":
			{
				return new Closure(this, "getContentId");
			}
			
			
			case "getChannelId":
			{
				return new Closure(this, "getChannelId");
			}
			
			
			case "setContentId":
			{
				return new Closure(this, "setContentId");
			}
			
			
			case "setChannelId":
			{
				return new Closure(this, "setChannelId");
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Setters return null to the caller. Only the first element of dynargs is read, and extra
	 * arguments are ignored.
	 */
	@Override public  Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getContentId":
			{
				return this.getContentId();
			}
			
			
			case "setContentId":
			{
				this.setContentId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			case "getChannelId":
			{
				return this.getChannelId();
			}
			
			
			case "setChannelId":
			{
				this.setChannelId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	@Override public  void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("channelId");
		baseArr.push("contentId");
		super.__hx_getFields(baseArr);
	}
	
	
}
