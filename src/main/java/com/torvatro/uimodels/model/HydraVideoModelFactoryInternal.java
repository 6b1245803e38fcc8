/*
 * Contract for the object installed through HydraVideoModelFactory.setFactory; each method matches
 * the facade's static method of the same name and parameter order, which forwards straight to it.
 * Implementations decide how each video model, screen argument model or subtitle model is built,
 * and whether the get methods return kept instances.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface HydraVideoModelFactoryInternal extends haxe.lang.IHxObject
{
	public abstract com.torvatro.uimodels.model.watchvideo.CallerIdInfoModel createCallerIdInfoModel();
	public abstract com.torvatro.uimodels.model.watchvideo.WatchVideoCloudRecordingScreenArgumentModel createCloudRecordingScreenArgumentModel(java.lang.String srcId, boolean isLive);
	public abstract com.torvatro.uimodels.model.watchvideo.FavoriteChannelListModel createFavoriteChannelListModel();
	// Receives uri, streamingType, isVideoIdBase64, isLive and drmType in this order from the
	// facade's createIpVodScreenArgumentModel.
	public abstract com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModel createIpVodScreenArgumentModel(java.lang.String uri, com.torvatro.uimodels.model.watchvideo.MediaStreamingType streamingType, boolean isVideoIdBase64, boolean isLive, com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType drmType);
	public abstract com.torvatro.uimodels.model.watchvideo.WatchVideoLiveTvScreenArgumentModel createLiveTvChannelScreenArgumentModel(com.torvatro.uimodels.model.channel.ChannelItemModel channelItemModel, boolean pop);
	public abstract com.torvatro.uimodels.model.watchvideo.WatchVideoLiveTvScreenArgumentModel createLiveTvScreenArgumentModel(java.lang.String tunerId, java.lang.String callsign, boolean pop);
	public abstract com.torvatro.uimodels.model.watchvideo.MarqueeModel createMarqueeModel();
	// Shares its return type with createIpVodScreenArgumentModel but takes no streaming type or
	// DRM type.
	public abstract com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModel createQamVodScreenArgumentModel(java.lang.String uri, boolean isLive, boolean pop);
	public abstract com.torvatro.uimodels.model.watchvideo.WatchVideoRecordingScreenArgumentModel createRecordingScreenArgumentModel(java.lang.String srcId, boolean isLive);
	public abstract com.torvatro.uimodels.model.watchvideo.WatchVideoResumePlaybackScreenArgumentModel createResumePlaybackScreenArgumentModel();
	public abstract com.torvatro.uimodels.model.watchvideo.TunerListModel createTunerListModel();
	public abstract com.torvatro.uimodels.model.watchvideo.WatchVideoUriScreenArgumentModel createUriScreenArgumentModel(java.lang.String uri, java.lang.String srcId);
	public abstract com.torvatro.uimodels.model.watchvideo.VideoInputModel createVideoInputModel();
	// The facade passes its closedCaptions argument into isDefault.
	public abstract com.torvatro.uimodels.model.stream.AssetSubtitleModel createVideoPlayerAssetSubtitle(java.lang.String url, int type, boolean isDefault);
	// The three get methods take no arguments, unlike most create methods, which take identifiers
	// or flags.
	public abstract com.torvatro.uimodels.model.channel.ChannelNavigationModel getChannelNavigationModel();
	public abstract com.torvatro.uimodels.model.watchvideo.VideoPlaybackModel getVideoPlaybackModel();
	public abstract com.torvatro.uimodels.model.watchvideo.VideoPlayerModel getVideoPlayerModel();
}
