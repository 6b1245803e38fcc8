/*
 * Carries the DVR recording id, the resume flag and the Play Next follow-up to the video screen.
 * Construction goes through the static constructor after the base setup. __hx_getField,
 * __hx_setField and __hx_getFields expose the three fields by name and defer any other name to
 * WatchVideoScreenArgumentModelBase.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Opens the video screen on a recording on the DVR, by its recording id.
 * The flag is null-able as in the Haxe optional argument; null reads as false.
 */
public class WatchVideoRecordingScreenArgumentModelImpl extends WatchVideoScreenArgumentModelBase implements WatchVideoRecordingScreenArgumentModel
{
	/**
	 * Builds an instance with no fields set: the recording id and Play Next arguments are null,
	 * and the resume flag is false.
	 */
	public WatchVideoRecordingScreenArgumentModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public WatchVideoRecordingScreenArgumentModelImpl(String recordingId, Boolean startFromSavedPosition, com.torvatro.uimodels.model.playnext.PlayNextArguments playNextArguments)
	{
		super(EmptyObject.EMPTY);
		WatchVideoRecordingScreenArgumentModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoRecordingScreenArgumentModelImpl(this, recordingId, startFromSavedPosition, playNextArguments);
	}
	
	
	/**
	 * Base setup comes before the assignments. The boxed flag is unboxed with null mapped to
	 * false, so passing null and passing false behave the same.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoRecordingScreenArgumentModelImpl(WatchVideoRecordingScreenArgumentModelImpl __hx_this, String recordingId, Boolean startFromSavedPosition, com.torvatro.uimodels.model.playnext.PlayNextArguments playNextArguments)
	{
		WatchVideoScreenArgumentModelBase.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoScreenArgumentModelBase(__hx_this);
		__hx_this.mRecordingId = recordingId;
		__hx_this.mStartFromSavedPosition = ( (startFromSavedPosition == null) ? (false) : (startFromSavedPosition.booleanValue()) );
		__hx_this.mPlayNextArguments = playNextArguments;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new WatchVideoRecordingScreenArgumentModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Arguments are positional: index 0 is the recording id, 1 the resume flag and 2 the Play Next
	 * arguments. These are casts, not conversions, so index 0 must already be a String.
	 */
	public static Object __hx_create(Array arr)
	{
		return new WatchVideoRecordingScreenArgumentModelImpl(((String) (arr.__get(0)) ), ((Boolean) (arr.__get(1)) ), ((com.torvatro.uimodels.model.playnext.PlayNextArguments) (arr.__get(2)) ));
	}
	
	
	public String mRecordingId;
	
	/**
	 * VideoContentViewModelImpl passes !restart: true resumes at the bookmark.
	 */
	public boolean mStartFromSavedPosition;
	
	/**
	 * What to play after this recording; null for none.
	 */
	public com.torvatro.uimodels.model.playnext.PlayNextArguments mPlayNextArguments;
	
	/**
	 * Unknown names fall through to the base class, which decides how throwErrors and isCheck
	 * apply.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mRecordingId":
				return this.mRecordingId;
			case "mStartFromSavedPosition":
				return this.mStartFromSavedPosition;
			case "mPlayNextArguments":
				return this.mPlayNextArguments;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mRecordingId":
				// Strings and flags are converted through Runtime rather than cast, and the caller
				// gets back the value it passed.
				this.mRecordingId = haxe.lang.Runtime.toString(value);
				return value;
			case "mStartFromSavedPosition":
				this.mStartFromSavedPosition = haxe.lang.Runtime.toBool(value);
				return value;
			case "mPlayNextArguments":
				this.mPlayNextArguments = ((com.torvatro.uimodels.model.playnext.PlayNextArguments) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	/**
	 * This class's names lead the list, and the base class appends its own after them.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mRecordingId");
		baseArr.push("mStartFromSavedPosition");
		baseArr.push("mPlayNextArguments");
		super.__hx_getFields(baseArr);
	}
	
	
}
