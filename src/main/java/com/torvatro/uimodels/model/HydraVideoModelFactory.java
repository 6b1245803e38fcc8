/*
 * Static facade over one HydraVideoModelFactoryInternal: setFactory stores the implementation in a
 * static field, and each create and get method forwards its arguments unchanged and returns that
 * implementation's result. The facade keeps no other state and builds nothing itself, so whether a
 * result is new or shared depends on the installed implementation. setFactory must run before any
 * other static call, because each call dereferences the stored field and a null field throws
 * NullPointerException. A later setFactory call replaces the implementation for all calls after
 * it.
 */
package com.torvatro.uimodels.model;

import haxe.lang.HxObject;

@SuppressWarnings("all")
public class HydraVideoModelFactory extends HxObject
{
	/**
	 * Instances carry no state; the initializer is empty and every useful member is static.
	 */
	public HydraVideoModelFactory()
	{
		com.torvatro.uimodels.model.HydraVideoModelFactory.__hx_ctor_com_torvatro_uimodels_model_HydraVideoModelFactory(this);
	}
	
	
	/**
	 * Used by __hx_createEmpty; it differs from the plain constructor in nothing, since there are
	 * no fields to set.
	 */
	public HydraVideoModelFactory(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_HydraVideoModelFactory(com.torvatro.uimodels.model.HydraVideoModelFactory __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.HydraVideoModelFactory(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.HydraVideoModelFactory();
	}
	
	
	/**
	 * Being static, this one implementation serves every caller; it stays null until setFactory
	 * runs.
	 */
	public static com.torvatro.uimodels.model.HydraVideoModelFactoryInternal gModelFactoryInternal;
	
	/**
	 * Accepts null, after which every forwarding method throws again until a non-null factory is
	 * set.
	 */
	public static void setFactory(com.torvatro.uimodels.model.HydraVideoModelFactoryInternal factory)
	{
		com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal = factory;
	}
	
	
	public static com.torvatro.uimodels.model.watchvideo.CallerIdInfoModel createCallerIdInfoModel()
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createCallerIdInfoModel();
	}
	
	
	public static com.torvatro.uimodels.model.watchvideo.WatchVideoCloudRecordingScreenArgumentModel createCloudRecordingScreenArgumentModel(java.lang.String srcId, boolean isLive)
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createCloudRecordingScreenArgumentModel(srcId, isLive);
	}
	
	
	public static com.torvatro.uimodels.model.watchvideo.FavoriteChannelListModel createFavoriteChannelListModel()
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createFavoriteChannelListModel();
	}
	
	
	/**
	 * The five arguments pass through in the same order, and nothing is checked or defaulted here.
	 */
	public static com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModel createIpVodScreenArgumentModel(java.lang.String uri, com.torvatro.uimodels.model.watchvideo.MediaStreamingType streamingType, boolean isVideoIdBase64, boolean isLive, com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType drmType)
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createIpVodScreenArgumentModel(uri, streamingType, isVideoIdBase64, isLive, drmType);
	}
	
	
	public static com.torvatro.uimodels.model.watchvideo.WatchVideoLiveTvScreenArgumentModel createLiveTvChannelScreenArgumentModel(com.torvatro.uimodels.model.channel.ChannelItemModel channelItemModel, boolean pop)
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createLiveTvChannelScreenArgumentModel(channelItemModel, pop);
	}
	
	
	/**
	 * This method and createLiveTvChannelScreenArgumentModel both yield a
	 * WatchVideoLiveTvScreenArgumentModel, this one from a tunerId and callsign and the other from
	 * a ChannelItemModel.
	 */
	public static com.torvatro.uimodels.model.watchvideo.WatchVideoLiveTvScreenArgumentModel createLiveTvScreenArgumentModel(java.lang.String tunerId, java.lang.String callsign, boolean pop)
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createLiveTvScreenArgumentModel(tunerId, callsign, pop);
	}
	
	
	public static com.torvatro.uimodels.model.watchvideo.MarqueeModel createMarqueeModel()
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createMarqueeModel();
	}
	
	
	/**
	 * Returns the same type as createIpVodScreenArgumentModel but takes only uri, isLive and pop.
	 */
	public static com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModel createQamVodScreenArgumentModel(java.lang.String uri, boolean isLive, boolean pop)
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createQamVodScreenArgumentModel(uri, isLive, pop);
	}
	
	
	public static com.torvatro.uimodels.model.watchvideo.WatchVideoRecordingScreenArgumentModel createRecordingScreenArgumentModel(java.lang.String srcId, boolean isLive)
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createRecordingScreenArgumentModel(srcId, isLive);
	}
	
	
	public static com.torvatro.uimodels.model.watchvideo.WatchVideoResumePlaybackScreenArgumentModel createResumePlaybackScreenArgumentModel()
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createResumePlaybackScreenArgumentModel();
	}
	
	
	public static com.torvatro.uimodels.model.watchvideo.TunerListModel createTunerListModel()
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createTunerListModel();
	}
	
	
	public static com.torvatro.uimodels.model.watchvideo.WatchVideoUriScreenArgumentModel createUriScreenArgumentModel(java.lang.String uri, java.lang.String srcId)
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createUriScreenArgumentModel(uri, srcId);
	}
	
	
	public static com.torvatro.uimodels.model.watchvideo.VideoInputModel createVideoInputModel()
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createVideoInputModel();
	}
	
	
	/**
	 * closedCaptions fills the third parameter, which the implementation interface declares as
	 * isDefault.
	 */
	public static com.torvatro.uimodels.model.stream.AssetSubtitleModel createVideoPlayerAssetSubtitle(java.lang.String url, int type, boolean closedCaptions)
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.createVideoPlayerAssetSubtitle(url, type, closedCaptions);
	}
	
	
	/**
	 * The get methods forward exactly as the create methods do; whether they return one kept
	 * instance is up to the implementation.
	 */
	public static com.torvatro.uimodels.model.channel.ChannelNavigationModel getChannelNavigationModel()
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.getChannelNavigationModel();
	}
	
	
	public static com.torvatro.uimodels.model.watchvideo.VideoPlaybackModel getVideoPlaybackModel()
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.getVideoPlaybackModel();
	}
	
	
	public static com.torvatro.uimodels.model.watchvideo.VideoPlayerModel getVideoPlayerModel()
	{
		return com.torvatro.uimodels.model.HydraVideoModelFactory.gModelFactoryInternal.getVideoPlayerModel();
	}
	
	
}
