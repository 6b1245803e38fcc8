/*
 * Stores a player text track's description, index and closed-caption flag as given and returns
 * them through AssetSubtitleModel, whereas AssetSubtitleModelImpl always reports index -1 and no
 * closed captions. It is built in two steps like the other models: an EmptyObject constructor for
 * an unset instance, and a static init that assigns the three fields.
 */
package com.torvatro.uimodels.model.stream;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One text track that the video player found in the stream, as HydraVideoModelFactory
 * .createVideoPlayerAssetSubtitle makes it: its description, its index in the player's track
 * list, and whether it is a closed-caption track.
 */
public class VideoPlayerAssetSubtitleModelImpl extends HxObject implements AssetSubtitleModel
{
	/**
	 * Leaves the description null, the index 0 and the flag false until fields are set.
	 */
	public VideoPlayerAssetSubtitleModelImpl(EmptyObject empty)
	{
	}
	
	
	public VideoPlayerAssetSubtitleModelImpl(String description, int assetIndex, boolean isClosedCaption)
	{
		VideoPlayerAssetSubtitleModelImpl.__hx_ctor_com_torvatro_uimodels_model_stream_VideoPlayerAssetSubtitleModelImpl(this, description, assetIndex, isClosedCaption);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_stream_VideoPlayerAssetSubtitleModelImpl(VideoPlayerAssetSubtitleModelImpl __hx_this, String description, int assetIndex, boolean isClosedCaption)
	{
		__hx_this.mDescription = description;
		__hx_this.mAssetIndex = assetIndex;
		__hx_this.mIsClosedCaption = isClosedCaption;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new VideoPlayerAssetSubtitleModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Index 0 is the description, 1 the track index and 2 the closed-caption flag, in
		// constructor order.
		return new VideoPlayerAssetSubtitleModelImpl(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toBool(arr.__get(2)));
	}
	
	
	@Override public String getDescription()
	{
		return this.mDescription;
	}
	
	
	@Override public boolean isClosedCaption()
	{
		return this.mIsClosedCaption;
	}
	
	
	@Override public int getAssetIndex()
	{
		// Returned without any range check, so it is only as valid as the value passed in.
		return this.mAssetIndex;
	}
	
	
	public String mDescription;
	
	public int mAssetIndex;
	
	public boolean mIsClosedCaption;
	
}
