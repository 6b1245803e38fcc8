package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.trio.Recording;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The player model of a DVR recording streamed through a transcoder, whose stream quality can
 * be chosen.
 */
public class TranscoderVideoPlayerViewModelImpl extends VideoPlayerViewModelImpl
{
	public TranscoderVideoPlayerViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public TranscoderVideoPlayerViewModelImpl(Recording recording, int bookmarkPosition)
	{
		super(EmptyObject.EMPTY);
		TranscoderVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_TranscoderVideoPlayerViewModelImpl(this, recording, bookmarkPosition);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_TranscoderVideoPlayerViewModelImpl(TranscoderVideoPlayerViewModelImpl model, Recording recording, int bookmarkPosition)
	{
		VideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_VideoPlayerViewModelImpl(model, recording, bookmarkPosition);
	}

	public static Object __hx_createEmpty()
	{
		return new TranscoderVideoPlayerViewModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new TranscoderVideoPlayerViewModelImpl((Recording) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)));
	}

	@Override public boolean supportsAdaptiveBitRate()
	{
		return true;
	}
}
