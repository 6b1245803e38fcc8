/*
 * Carries what the video screen needs to play a VOD offer, all set once by the constructor: offer
 * id, streaming type, preview and play-from-start flags, DRM type and play-next arguments. The two
 * Boolean arguments are unboxed into primitive fields, so the object never holds a null flag,
 * while the other four arguments are stored as passed. The name-based accessors map each field
 * name to its field and pass any other name up to the base class.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Opens the video screen on a VOD offer: an IP VOD offer has a streaming type (and maybe a DRM type),
 * a QAM VOD offer has none. Null flags read as false.
 */
public class WatchVideoVodScreenArgumentModelImpl extends WatchVideoScreenArgumentModelBase implements WatchVideoVodScreenArgumentModel
{
	/**
	 * Every field keeps its Java default here: null references and false flags.
	 */
	public WatchVideoVodScreenArgumentModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public WatchVideoVodScreenArgumentModelImpl(String offerId, MediaStreamingType mediaStreamingType, Boolean isPreview, Boolean playFromStart, WatchVideoDrmType drmType, com.torvatro.uimodels.model.playnext.PlayNextArguments playNextArguments)
	{
		super(EmptyObject.EMPTY);
		WatchVideoVodScreenArgumentModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoVodScreenArgumentModelImpl(this, offerId, mediaStreamingType, isPreview, playFromStart, drmType, playNextArguments);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoVodScreenArgumentModelImpl(WatchVideoVodScreenArgumentModelImpl __hx_this, String offerId, MediaStreamingType mediaStreamingType, Boolean isPreview, Boolean playFromStart, WatchVideoDrmType drmType, com.torvatro.uimodels.model.playnext.PlayNextArguments playNextArguments)
	{
		WatchVideoScreenArgumentModelBase.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoScreenArgumentModelBase(__hx_this);
		__hx_this.mOfferId = offerId;
		__hx_this.mMediaStreamingType = mediaStreamingType;
		// Example: isPreview null and playFromStart TRUE give mIsPreview false and mPlayFromStart
		// true.
		__hx_this.mIsPreview = ( (isPreview == null) ? (false) : (isPreview.booleanValue()) );
		__hx_this.mPlayFromStart = ( (playFromStart == null) ? (false) : (playFromStart.booleanValue()) );
		__hx_this.mDrmType = drmType;
		__hx_this.mPlayNextArguments = playNextArguments;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new WatchVideoVodScreenArgumentModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Positions follow the constructor's order: offer id, streaming type, preview, play from
		// start, DRM type, play-next arguments; a null at position 2 or 3 still ends as false.
		return new WatchVideoVodScreenArgumentModelImpl(((String) (arr.__get(0)) ), ((MediaStreamingType) (arr.__get(1)) ), ((Boolean) (arr.__get(2)) ), ((Boolean) (arr.__get(3)) ), ((WatchVideoDrmType) (arr.__get(4)) ), ((com.torvatro.uimodels.model.playnext.PlayNextArguments) (arr.__get(5)) ));
	}
	
	
	public String mOfferId;
	
	/**
	 * Null for a QAM VOD offer.
	 */
	public MediaStreamingType mMediaStreamingType;
	
	/**
	 * WatchFromProviderItemModelImpl passes its preview flag here.
	 */
	public boolean mIsPreview;
	
	/**
	 * VideoContentViewModelImpl passes restart, WatchFromProviderItemModelImpl !resumeFlag.
	 */
	public boolean mPlayFromStart;
	
	/**
	 * Stored as passed, so a null argument leaves it null.
	 */
	public WatchVideoDrmType mDrmType;
	
	/**
	 * What to play after this offer; null for none.
	 */
	public com.torvatro.uimodels.model.playnext.PlayNextArguments mPlayNextArguments;
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mOfferId":
				return this.mOfferId;
			case "mMediaStreamingType":
				return this.mMediaStreamingType;
			case "mIsPreview":
				// The primitive flags are returned boxed as Boolean.
				return this.mIsPreview;
			case "mPlayFromStart":
				return this.mPlayFromStart;
			case "mDrmType":
				return this.mDrmType;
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
			case "mOfferId":
				this.mOfferId = haxe.lang.Runtime.toString(value);
				return value;
			case "mMediaStreamingType":
				// A null value is accepted; a value of another type fails this cast with a
				// ClassCastException.
				this.mMediaStreamingType = ((MediaStreamingType) (value) );
				return value;
			case "mIsPreview":
				// Runtime.toBool turns the dynamic value into the primitive flag; as with the
				// other cases, the value passed in is what is returned.
				this.mIsPreview = haxe.lang.Runtime.toBool(value);
				return value;
			case "mPlayFromStart":
				this.mPlayFromStart = haxe.lang.Runtime.toBool(value);
				return value;
			case "mDrmType":
				this.mDrmType = ((WatchVideoDrmType) (value) );
				return value;
			case "mPlayNextArguments":
				this.mPlayNextArguments = ((com.torvatro.uimodels.model.playnext.PlayNextArguments) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Names are pushed in declaration order, ahead of the base class's names.
		baseArr.push("mOfferId");
		baseArr.push("mMediaStreamingType");
		baseArr.push("mIsPreview");
		baseArr.push("mPlayFromStart");
		baseArr.push("mDrmType");
		baseArr.push("mPlayNextArguments");
		super.__hx_getFields(baseArr);
	}
	
	
}
