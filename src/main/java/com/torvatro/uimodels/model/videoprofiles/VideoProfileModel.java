/*
 * Wraps one VideoProfile and makes it reachable through a plain getter and through the Haxe
 * reflection hooks. Those hooks map "mVideoProfile" to the field and "getVideoProfile" to the
 * getter, and hand every other name to HxObject.
 */
package com.torvatro.uimodels.model.videoprofiles;

import com.torvatro.core.trio.VideoProfile;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Represents metadata about a single video profile available on a mind server.
 */
public class VideoProfileModel extends HxObject
{
	public VideoProfile getVideoProfile()
	{
		return mVideoProfile;
	}
	
	public VideoProfileModel(VideoProfile videoProfile)
	{
		__hx_ctor_com_torvatro_uimodels_model_videoprofiles_VideoProfileModel(this, videoProfile);
	}

	/**
	 * The profile stays null until it is set through __hx_setField or the static initializer.
	 */
	public VideoProfileModel(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array array)
	{
		// Only the first array element is read; it must be a VideoProfile or the cast throws.
		return new VideoProfileModel((VideoProfile) array.__get(0));
	}

	public static Object __hx_createEmpty()
	{
		return new VideoProfileModel(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_videoprofiles_VideoProfileModel(VideoProfileModel self, VideoProfile videoProfile)
	{
		self.mVideoProfile = videoProfile;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mVideoProfile":
				return mVideoProfile;
			case "getVideoProfile":
				return new Closure(this, "getVideoProfile");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> fields)
	{
		fields.push("mVideoProfile");
		super.__hx_getFields(fields);
	}

	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		// Only getVideoProfile is handled here, and its args array is ignored.
		if (!field.equals("getVideoProfile"))
		{
			return super.__hx_invokeField(field, args);
		}
		return getVideoProfile();
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		if (!field.equals("mVideoProfile"))
		{
			return super.__hx_setField(field, value, handleProperties);
		}
		// A value that is not a VideoProfile throws ClassCastException here.
		mVideoProfile = (VideoProfile) value;
		return value;
	}
	
	/** Video profile object from mind */
	public VideoProfile mVideoProfile;
}
