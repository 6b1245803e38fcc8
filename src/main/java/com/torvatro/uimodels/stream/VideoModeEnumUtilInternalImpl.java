/*
 * Maps video modes to and from their stored strings and derives a mode from a bitrate or a quality
 * score. readFromSharedPref and saveToSharedPref use the string mapping to keep the mode in shared
 * preferences, under a key chosen by the override flag. A missing or "default" stored value reads
 * as BEST when override is set and as ABR otherwise. __hx_getField and __hx_invokeField expose the
 * two interface methods by name for dynamic calls.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.utils.SharedPreferenceUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class VideoModeEnumUtilInternalImpl extends HxObject implements VideoModeEnumUtilInternal
{
	public  VideoModeEnumUtilInternalImpl()
	{
		VideoModeEnumUtilInternalImpl.__hx_ctor_com_torvatro_uimodels_stream_VideoModeEnumUtilInternalImpl(this);
	}
	

	public  VideoModeEnumUtilInternalImpl(EmptyObject empty)
	{
	}
	

	public static Object __hx_createEmpty()
	{
		return new VideoModeEnumUtilInternalImpl(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	

	public static Object __hx_create(haxe.root.Array<Object> arr)
	{
		return new VideoModeEnumUtilInternalImpl();
	}
	

	public static void __hx_ctor_com_torvatro_uimodels_stream_VideoModeEnumUtilInternalImpl(VideoModeEnumUtilInternalImpl impl)
	{
	}
	
	
	/**
	 * These strings are what preferences store; changing one makes earlier saved values read back
	 * as DEFAULT.
	 */
	public static String BEST_STR = "best";
	public static String MEDIUM_STR = "medium";
	public static String GOOD_STR = "good";
	public static String ABR_STR = "abr";
	public static String DEFAULT_STR = "default";
	/**
	 * The limits are inclusive upper bounds: 800000 gives GOOD, 800001 gives MEDIUM, 1640000 gives
	 * MEDIUM and 1640001 gives BEST.
	 */
	public static int BITRATE_LOW_QUALITY_UPPER_LIMIT = 800000;
	public static int BITRATE_MEDIUM_QUALITY_UPPER_LIMIT = 1640000;
	/**
	 * The limits are inclusive: a score of 70 gives GOOD, 85 gives MEDIUM and 91 gives BEST.
	 */
	public static int VIDEO_LOW_QUALITY_UPPER_LIMIT = 70;
	public static int VIDEO_MEDIUM_QUALITY_UPPER_LIMIT = 90;
	/**
	 * Null, "default" or any unknown string gives DEFAULT.
	 */
	public static VideoModeEnum fromString(String videoModeString)
	{
		if (haxe.lang.Runtime.valEq(videoModeString, VideoModeEnumUtilInternalImpl.BEST_STR))
		{
			return VideoModeEnum.BEST;
		}
		else if (haxe.lang.Runtime.valEq(videoModeString, VideoModeEnumUtilInternalImpl.MEDIUM_STR))
		{
			return VideoModeEnum.MEDIUM;
		}
		else if (haxe.lang.Runtime.valEq(videoModeString, VideoModeEnumUtilInternalImpl.GOOD_STR))
		{
			return VideoModeEnum.GOOD;
		}
		else if (haxe.lang.Runtime.valEq(videoModeString, VideoModeEnumUtilInternalImpl.ABR_STR))
		{
			return VideoModeEnum.ABR;
		}
		else
		{
			//probably default
			return VideoModeEnum.DEFAULT;
		}
		
	}
	
	
	/**
	 * Zero and negative values fall into the first branch and give GOOD.
	 */
	public static VideoModeEnum fromVideoBitrate(int value)
	{
		if (( value <= VideoModeEnumUtilInternalImpl.BITRATE_LOW_QUALITY_UPPER_LIMIT ))
		{
			return VideoModeEnum.GOOD;
		}
		else if (( value <= VideoModeEnumUtilInternalImpl.BITRATE_MEDIUM_QUALITY_UPPER_LIMIT ))
		{
			return VideoModeEnum.MEDIUM;
		}
		else
		{
			return VideoModeEnum.BEST;
		}
		
	}
	
	
	public static VideoModeEnum fromVideoQuality(int value)
	{
		if (( value <= VideoModeEnumUtilInternalImpl.VIDEO_LOW_QUALITY_UPPER_LIMIT ))
		{
			return VideoModeEnum.GOOD;
		}
		else if (( value <= VideoModeEnumUtilInternalImpl.VIDEO_MEDIUM_QUALITY_UPPER_LIMIT ))
		{
			return VideoModeEnum.MEDIUM;
		}
		else
		{
			return VideoModeEnum.BEST;
		}
		
	}
	
	
	/**
	 * A null argument throws NullPointerException at the switch.
	 */
	public static String toString(VideoModeEnum videoModeEnum)
	{
		switch (videoModeEnum)
		{
			case GOOD:
			{
				return VideoModeEnumUtilInternalImpl.GOOD_STR;
			}
			
			
			case MEDIUM:
			{
				return VideoModeEnumUtilInternalImpl.MEDIUM_STR;
			}
			
			
			case BEST:
			{
				return VideoModeEnumUtilInternalImpl.BEST_STR;
			}
			
			
			case ABR:
			{
				return VideoModeEnumUtilInternalImpl.ABR_STR;
			}
			
			
			case DEFAULT:
			{
				return VideoModeEnumUtilInternalImpl.DEFAULT_STR;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	@Override
	public  VideoModeEnum readFromSharedPref(boolean override)
	{
		// The key depends on override; when the key is absent the DEFAULT_STR fallback is
		// returned.
		String stringValue = ModelFactory.getSharedPreferences().getString(SharedPreferenceUtils.getStreamingQualityKey(override), VideoModeEnumUtilInternalImpl.DEFAULT_STR);
		// Only values other than "default" go through fromString. For example, a stored "medium"
		// gives MEDIUM, while "default" or no value gives BEST or ABR by the flag.
		if (( haxe.lang.Runtime.valEq(stringValue, VideoModeEnumUtilInternalImpl.DEFAULT_STR) == false ))
		{
			return VideoModeEnumUtilInternalImpl.fromString(stringValue);
		}
		else
		{
			if (override)
			{
				return VideoModeEnum.BEST;
			}
			else
			{
				return VideoModeEnum.ABR;
			}
			
		}
		
	}
	

	@Override
	public  void saveToSharedPref(VideoModeEnum videoModeEnum, boolean override)
	{
		// The mode is stored as its toString form and committed, so a later readFromSharedPref
		// with the same flag finds it.
		ModelFactory.getSharedPreferences().getEditor().putString(SharedPreferenceUtils.getStreamingQualityKey(override), VideoModeEnumUtilInternalImpl.toString(videoModeEnum), false).commit();
	}
	

	@Override
	public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Each hash case is confirmed with equals; names that do not match go to the base class.
		switch (field.hashCode())
		{
			case -1199565024:
			{
				if (field.equals("saveToSharedPref"))
				{
					return new Closure(this, "saveToSharedPref");
				}
				
				break;
			}
			
			
			case -1362061656:
			{
				if (field.equals("readFromSharedPref"))
				{
					return new Closure(this, "readFromSharedPref");
				}
				
				break;
			}
			
			
			default:
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	

	@Override
	public  Object __hx_invokeField(String field, haxe.root.Array<Object> dynargs)
	{
		switch (field.hashCode())
		{
			case -1362061656:
			{
				if (field.equals("readFromSharedPref"))
				{
					// The single dynamic argument is converted to the override flag.
					return this.readFromSharedPref(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				}
				
				break;
			}
			
			
			case -1199565024:
			{
				if (field.equals("saveToSharedPref"))
				{
					// Argument 0 is cast to the mode and argument 1 is converted to the flag; null
					// is returned because the method has no result.
					this.saveToSharedPref(((VideoModeEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
					return null;
				}
				
				break;
			}
			
			
			default:
		}
		
		
		return super.__hx_invokeField(field, dynargs);
	}
	

}
