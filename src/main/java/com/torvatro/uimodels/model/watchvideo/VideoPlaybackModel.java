/*
 * Declares what a video playback model exposes: its content view, trick play and
 * watched-content-list models; adding and removing content change listeners; updating and clearing
 * the playback bookmark; caching a screen argument model and reading it back; several logging
 * calls; and two app URL getters. It extends the runtime object interface, so implementations also
 * support dynamic field access.
 */
package com.torvatro.uimodels.model.watchvideo;

public interface VideoPlaybackModel extends haxe.lang.IHxObject{
	public void processActionCompleted(com.torvatro.uimodels.model.contentmodel.ActionListProvider actionListProvider, com.torvatro.uimodels.model.contentmodel.ActionType actionType);
	public VideoContentViewModel getContentViewModel();
	public TrickPlayModel getTrickPlayModel();
	public WatchedContentListModel getWatchedContentListModel();
	public void addListener(com.torvatro.uimodels.model.watchvideo.IVideoContentChangeListener listener);
	public void removeListener(com.torvatro.uimodels.model.watchvideo.IVideoContentChangeListener listener);
	public void updatePlaybackBookmark();
	public void clearPlaybackBookmark();
	public void cacheScreenArgumentModel(com.torvatro.uimodels.model.watchvideo.WatchVideoScreenArgumentModel watchVideoScreenArgumentModel);
	public com.torvatro.uimodels.model.watchvideo.WatchVideoScreenArgumentModel getCachedScreenArgumentModel();
	public void logWatchTv4();
	public void logContentPlayback(boolean isFullScreen);
	public void logViewStopEvent();
	public void setLiveLogEventData(com.torvatro.uimodels.utils.LiveLogEventData liveLogEventData);
	public java.lang.String getChannelSubscribeAppUrl();
	public java.lang.String getUnboundAppUrl();
	
}
