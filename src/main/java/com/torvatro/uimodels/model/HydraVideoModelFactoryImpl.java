/*
 * The watch-video, channel and stream models are handed out from here. Each create method returns
 * a new object on every call, built from its arguments, and keeps no reference to it. Each get
 * method builds its model on the first call, stores it in a field and returns that same object
 * afterwards. createLiveTvScreenArgumentModel is the one create method that reads wider state:
 * through findChannelByCallSign it looks in the channel model of the device manager's current
 * device.
 */
package com.torvatro.uimodels.model;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The video model factory that BootstrapFactories installs in HydraVideoModelFactory: each create
 * call builds a new model through its Impl class with the caller's arguments; the video player,
 * the playback model and the channel navigation model are one shared instance each, kept here.
 */
public class HydraVideoModelFactoryImpl extends HxObject implements HydraVideoModelFactoryInternal
{
	public HydraVideoModelFactoryImpl(EmptyObject empty)
	{
	}
	
	
	public HydraVideoModelFactoryImpl()
	{
		HydraVideoModelFactoryImpl.__hx_ctor_com_torvatro_uimodels_model_HydraVideoModelFactoryImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_HydraVideoModelFactoryImpl(HydraVideoModelFactoryImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new HydraVideoModelFactoryImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new HydraVideoModelFactoryImpl();
	}
	
	
	@Override public com.torvatro.uimodels.model.watchvideo.CallerIdInfoModel createCallerIdInfoModel()
	{
		return new com.torvatro.uimodels.model.watchvideo.CallerIdInfoModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.watchvideo.WatchVideoCloudRecordingScreenArgumentModel createCloudRecordingScreenArgumentModel(String srcId, boolean isLive)
	{
		return new com.torvatro.uimodels.model.watchvideo.WatchVideoCloudRecordingScreenArgumentModelImpl(srcId, Boolean.valueOf(isLive), null);
	}
	
	@Override public com.torvatro.uimodels.model.watchvideo.FavoriteChannelListModel createFavoriteChannelListModel()
	{
		return new com.torvatro.uimodels.model.watchvideo.FavoriteChannelListModelImpl();
	}
	
	/**
	 * All arguments are passed on in order, with the booleans boxed and null as the final
	 * argument.
	 */
	@Override public com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModel createIpVodScreenArgumentModel(String uri, com.torvatro.uimodels.model.watchvideo.MediaStreamingType streamingType, boolean isVideoIdBase64, boolean isLive, com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType drmType)
	{
		return new com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModelImpl(uri, streamingType, Boolean.valueOf(isVideoIdBase64), Boolean.valueOf(isLive), drmType, null);
	}
	
	@Override public com.torvatro.uimodels.model.watchvideo.WatchVideoLiveTvScreenArgumentModel createLiveTvChannelScreenArgumentModel(com.torvatro.uimodels.model.channel.ChannelItemModel channelItemModel, boolean pop)
	{
		return new com.torvatro.uimodels.model.watchvideo.WatchVideoLiveTvScreenArgumentModelImpl(channelItemModel, Boolean.valueOf(pop));
	}
	
	/**
	 * The channel is the current device's channel with that call sign (null when it has none); the
	 * tuner follows from the channel when the session starts.
	 */
	@Override public com.torvatro.uimodels.model.watchvideo.WatchVideoLiveTvScreenArgumentModel createLiveTvScreenArgumentModel(String tunerId, String callsign, boolean pop)
	{
		return new com.torvatro.uimodels.model.watchvideo.WatchVideoLiveTvScreenArgumentModelImpl(this.findChannelByCallSign(callsign), Boolean.valueOf(pop));
	}
	
	@Override public com.torvatro.uimodels.model.watchvideo.MarqueeModel createMarqueeModel()
	{
		return new com.torvatro.uimodels.model.watchvideo.MarqueeModelImpl();
	}
	
	/**
	 * This builds the same VOD argument model as the IP path, but with no streaming type, no DRM
	 * type and the video id flag false; only uri and isLive come from the arguments.
	 */
	@Override public com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModel createQamVodScreenArgumentModel(String uri, boolean isLive, boolean pop)
	{
		return new com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModelImpl(uri, null, Boolean.FALSE, Boolean.valueOf(isLive), null, null);
	}
	
	@Override public com.torvatro.uimodels.model.watchvideo.WatchVideoRecordingScreenArgumentModel createRecordingScreenArgumentModel(String srcId, boolean isLive)
	{
		return new com.torvatro.uimodels.model.watchvideo.WatchVideoRecordingScreenArgumentModelImpl(srcId, Boolean.valueOf(isLive), null);
	}
	
	@Override public com.torvatro.uimodels.model.watchvideo.WatchVideoResumePlaybackScreenArgumentModel createResumePlaybackScreenArgumentModel()
	{
		return new com.torvatro.uimodels.model.watchvideo.WatchVideoResumePlaybackScreenArgumentModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.watchvideo.TunerListModel createTunerListModel()
	{
		return new com.torvatro.uimodels.model.watchvideo.TunerListModelImpl();
	}
	
	@Override public com.torvatro.uimodels.model.watchvideo.WatchVideoUriScreenArgumentModel createUriScreenArgumentModel(String uri, String srcId)
	{
		return new com.torvatro.uimodels.model.watchvideo.WatchVideoUriScreenArgumentModelImpl(uri, srcId);
	}
	
	@Override public com.torvatro.uimodels.model.watchvideo.VideoInputModel createVideoInputModel()
	{
		return new com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl();
	}
	
	/**
	 * type is passed through as a plain int with no range check.
	 */
	@Override public com.torvatro.uimodels.model.stream.AssetSubtitleModel createVideoPlayerAssetSubtitle(String url, int type, boolean isDefault)
	{
		return new com.torvatro.uimodels.model.stream.VideoPlayerAssetSubtitleModelImpl(url, type, isDefault);
	}
	
	@Override public com.torvatro.uimodels.model.channel.ChannelNavigationModel getChannelNavigationModel()
	{
		// The model is built on first use only, and every later call returns the same one, so
		// state one screen sets on it is seen by the next.
		if (this.mChannelNavigationModel == null)
		{
			this.mChannelNavigationModel = new com.torvatro.uimodels.model.channel.ChannelNavigationModelImpl();
		}
		
		return this.mChannelNavigationModel;
	}
	
	/**
	 * Like the channel navigation model, the playback model is made once on the first call and
	 * then shared by every caller.
	 */
	@Override public com.torvatro.uimodels.model.watchvideo.VideoPlaybackModel getVideoPlaybackModel()
	{
		if (this.mVideoPlaybackModel == null)
		{
			this.mVideoPlaybackModel = new com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl();
		}
		
		return this.mVideoPlaybackModel;
	}
	
	/**
	 * The player is likewise one lazily made instance shared by all callers.
	 */
	@Override public com.torvatro.uimodels.model.watchvideo.VideoPlayerModel getVideoPlayerModel()
	{
		if (this.mVideoPlayerModel == null)
		{
			this.mVideoPlayerModel = new com.torvatro.uimodels.model.watchvideo.VideoPlayerModelImpl();
		}
		
		return this.mVideoPlayerModel;
	}
	
	/**
	 * The current device's channels are scanned by index, and the first whose call sign equals
	 * callsign exactly is returned, or null. Example: with a match at position 2, channels 0 and 1
	 * are checked, then channel 2 is returned.
	 */
	public com.torvatro.uimodels.model.channel.ChannelItemModel findChannelByCallSign(String callsign)
	{
		DeviceInternal device = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// A missing current device or a null callsign leaves channels null, so the loop never runs
		// and null is returned without reading any channel.
		com.torvatro.uimodels.model.channel.ChannelModel channels = (device == null || callsign == null) ? null : device.getChannelModelInternal();
		int i = 0;
		while (channels != null && i < channels.getChannelCount())
		{
			com.torvatro.uimodels.model.channel.ChannelItemModel channel = channels.getChannelItemModel(i++);
			// Null entries from getChannelItemModel are skipped, and callsign is known non-null
			// here, so equals cannot throw on it.
			if (channel != null && callsign.equals(channel.getChannelCallSign()))
			{
				return channel;
			}
			
		}
		
		return null;
	}
	
	/**
	 * Each of these fields stays null until its get method first runs.
	 */
	public com.torvatro.uimodels.model.channel.ChannelNavigationModel mChannelNavigationModel;
	
	public com.torvatro.uimodels.model.watchvideo.VideoPlaybackModel mVideoPlaybackModel;
	
	public com.torvatro.uimodels.model.watchvideo.VideoPlayerModel mVideoPlayerModel;
	
	
}
