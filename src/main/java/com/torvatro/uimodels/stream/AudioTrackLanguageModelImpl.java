/*
 * Pairs an audio track language with a free-form name and exposes the name only when the language
 * is NAMED. Besides the plain constructor, it can be built from an argument array or left empty.
 * It can also be read, written and called by member name. The dynamic accessors map the two stored
 * fields and two getters, and send anything else to the superclass.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class AudioTrackLanguageModelImpl extends HxObject implements com.torvatro.uimodels.stream.AudioTrackLanguageModel
{
	public AudioTrackLanguageModelImpl(com.torvatro.uimodels.stream.AudioTrackLanguage language, String freeformName)
	{
		// Field setup is done in the static initializer below.
		__hx_ctor_com_torvatro_uimodels_stream_AudioTrackLanguageModelImpl(this, language, freeformName);
	}
	
	
	/**
	 * Leaves both fields null.
	 */
	public AudioTrackLanguageModelImpl(EmptyObject empty)
	{
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Expects the language at index 0 and the name at index 1; the name is converted with
		// Runtime.toString, and the wrong type at index 0 fails the cast.
		return new AudioTrackLanguageModelImpl(((com.torvatro.uimodels.stream.AudioTrackLanguage) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)));
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new AudioTrackLanguageModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_AudioTrackLanguageModelImpl(AudioTrackLanguageModelImpl __hx_this, com.torvatro.uimodels.stream.AudioTrackLanguage language, String freeformName)
	{
		{
			__hx_this.mLanguage = language;
			__hx_this.mFreefromName = freeformName;
		}
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean handleProperties, boolean isThrough)
	{
		// The switch matches on the name's hash, then confirms with equals, because different
		// strings can share a hash. Method names return a closure bound to this instance, and
		// field names return the stored value.
		switch(field.hashCode())
		{
			case -1144752559:
			{
				if (field.equals("getFreeformName"))
				{
					return new Closure(this, "getFreeformName");
				}
				
				break;
			}
			
			
			case 464310478:
			{
				if (field.equals("getLanguage"))
				{
					return new Closure(this, "getLanguage");
				}
				
				break;
			}
			
			
			case -992986395:
			{
				if (field.equals("mLanguage"))
				{
					return this.mLanguage;
				}
				
				break;
			}
			
			
			case -1946475314:
			{
				if (field.equals("mFreefromName"))
				{
					return this.mFreefromName;
				}
				
				break;
			}
			
			
		}
		
		// Unknown names, and hash matches that fail the equals check, go to the superclass.
		return super.__hx_getField(field, throwErrors, handleProperties, isThrough);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// dynargs is ignored because both getters take no arguments.
		switch(field.hashCode())
		{
			case -1144752559:
			{
				if (field.equals("getFreeformName"))
				{
					return this.getFreeformName();
				}
				
				break;
			}
			
			
			case 464310478:
			{
				if (field.equals("getLanguage"))
				{
					return this.getLanguage();
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Only the two stored fields can be set here; method names and unknown names go to the
		// superclass. The value is returned as passed in, not as the converted string.
		switch(field.hashCode())
		{
			case -992986395:
			{
				if (field.equals("mLanguage"))
				{
					this.mLanguage = ((com.torvatro.uimodels.stream.AudioTrackLanguage) (value) );
					return value;
				}
				
				break;
			}
			
			
			case -1946475314:
			{
				if (field.equals("mFreefromName"))
				{
					this.mFreefromName = haxe.lang.Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Adds this class's two field names before the superclass adds its own.
		baseArr.push("mFreefromName");
		baseArr.push("mLanguage");
		{
		
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	public com.torvatro.uimodels.stream.AudioTrackLanguage mLanguage;
	
	public String mFreefromName;
	
	/**
	 * Returns the name only for NAMED. For any other language, including a null one, it returns
	 * null even when a name was stored.
	 */
	public String getFreeformName()
	{
	
		if(this.mLanguage == com.torvatro.uimodels.stream.AudioTrackLanguage.NAMED)
		
			return this.mFreefromName;
		
		return null;
	}
	
	
	public com.torvatro.uimodels.stream.AudioTrackLanguage getLanguage()
	{
		return this.mLanguage;
	}
	
	
}
