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
		model.mStartDrm = ( (recording == null) ? null : recording.mFields.get(520) );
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

	/**
	 * The recording's DRM data (field 520) when playback began.
	 */
	public Object mStartDrm;

	/**
	 * True once a search of the recording brought DRM data other than those playback began with.
	 */
	public boolean isContentDrmDataChanged()
	{
		Object drm = ( (this.mRecordingSeed == null) ? null : this.mRecordingSeed.mFields.get(520) );
		return !haxe.root.Std.string(drm).equals(haxe.root.Std.string(this.mStartDrm));
	}

	/**
	 * Why the recording, with its current DRM data, channel and station, may not be streamed;
	 * NONE when it may.
	 */
	public com.torvatro.shim.stream.StreamErrorEnum getContentNotStreamableReason()
	{
		Object drm = ( (this.mRecordingSeed == null) ? null : this.mRecordingSeed.mFields.get(520) );
		com.torvatro.core.trio.Channel channel = ( (this.mRecordingSeed == null) ? null : (com.torvatro.core.trio.Channel) this.mRecordingSeed.mFields.get(116) );
		com.torvatro.core.trio.Station station = ( (channel == null) ? null : (com.torvatro.core.trio.Station) channel.mFields.get(174) );
		return com.torvatro.uimodels.stream.TranscoderStreamingUtils.getStreamingDisabledReason((com.torvatro.core.trio.Drm) drm, station, channel, this.mDevice, null, null, false, this.getInternalRatingTypeToLevelMap(), false);
	}

	/**
	 * The session's play time, in seconds, is the model's player time.
	 */
	public void onCurrentPlayTime(int playPosition, double duration)
	{
		this.updateCurrentPlayerTime(playPosition * 1000.0);
	}
}
