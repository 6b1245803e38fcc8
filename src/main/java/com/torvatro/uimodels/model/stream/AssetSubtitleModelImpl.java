package com.torvatro.uimodels.model.stream;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The subtitles that come with a streamed asset, as ModelFactory.createAssetSubtitleModel makes
 * them: in the asset's subtitle format (its description), polled every pollFreqMs milliseconds,
 * for a PC video or not. They are not one of the player's text tracks, so they have no track
 * index (-1), and they are not closed captions.
 */
public class AssetSubtitleModelImpl extends HxObject implements AssetSubtitleModel
{
	public AssetSubtitleModelImpl(EmptyObject empty)
	{
	}
	
	
	public AssetSubtitleModelImpl(String assetSubFormat, int pollFreqMs, boolean isPcVideo)
	{
		AssetSubtitleModelImpl.__hx_ctor_com_torvatro_uimodels_model_stream_AssetSubtitleModelImpl(this, assetSubFormat, pollFreqMs, isPcVideo);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_stream_AssetSubtitleModelImpl(AssetSubtitleModelImpl __hx_this, String assetSubFormat, int pollFreqMs, boolean isPcVideo)
	{
		__hx_this.mAssetSubFormat = assetSubFormat;
		__hx_this.mPollFreqMs = pollFreqMs;
		__hx_this.mIsPcVideo = isPcVideo;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new AssetSubtitleModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new AssetSubtitleModelImpl(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toBool(arr.__get(2)));
	}
	
	
	@Override public String getDescription()
	{
		return this.mAssetSubFormat;
	}
	
	
	@Override public boolean isClosedCaption()
	{
		return false;
	}
	
	
	@Override public int getAssetIndex()
	{
		return -1;
	}
	
	
	public String mAssetSubFormat;
	
	public int mPollFreqMs;
	
	public boolean mIsPcVideo;
	
}
