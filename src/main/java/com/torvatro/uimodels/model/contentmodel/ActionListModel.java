/*
 * A read view of an action list keyed by ActionType. Callers can test for an action or fetch one
 * by type or by position. They can also use typed getters that return a specific action already
 * cast to its watch, upcoming, app, share, subscribe or direct-tune interface.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface ActionListModel extends IHxObject,ListModelBase {
	public boolean existsAction(ActionType type) ;
	public WatchFromAction getWatchFromAction() ;
	public UpcomingAction getUpcomingAction() ;
	public WatchFromAction getWatchFromProviderOnDeviceAction() ;
	public GetAppAction getGetAppAction() ;
	public WatchOnAppAction getWatchOnAppAction() ;
	public WatchFromAction getCDNVodOnDeviceAction() ;
	public WatchFromAction getCDNVodWatchPreviewOnDeviceAction() ;
	public WatchFromAction getCDNVodWatchPreviewOnTvAction() ;
	public WatchOnDeviceAction getCDNLinearOnDeviceAction() ;
	public WatchOnDeviceAction getRecordAndWatchOnDeviceAction() ;
	public WatchOnDeviceAction getWatchOnDeviceAction() ;
	public WatchOnDeviceAction getWatchRecordingOnDeviceAction() ;
	public WatchOnDeviceAction getWatchIPTVOnDeviceAction() ;
	public WatchOnDeviceAction getWatchLinearOnDeviceAction() ;
	public ShareAction getShareAction() ;
	public SubscribeToChannelAction getSubscribeToChannelAction() ;
	public DirectTuneAction getDirectTuneAction() ;
	/**
	 * Looks an action up by its type key, whereas getActionListItemModel looks it up by its index
	 * in the list.
	 */
	public Action getAction(ActionType key) ;
	public Action getActionListItemModel(int position) ;
}
