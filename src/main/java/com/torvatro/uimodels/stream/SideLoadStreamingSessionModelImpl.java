/*
 * Drives local playback of a recording stored on the device, with no server-side session.
 * createStreamingSession starts the shim's web server over the side-loading root, builds a
 * side-load player view model from the item's metadata and registers the session, and
 * selectStreamingUrl then points the player at that server. When playback ends,
 * sendVideoPlayerDoneEvent either holds the session behind the cleanup dialog, setting
 * mIsWaitingForUserAction, or closes it at once. The dialog's answer comes back through
 * deleteContent, keepContent or cancelContentCleanup. The keep path and every other end reason
 * stop the server, tell the flow listener, log a watch-stopped event and delete the session, in
 * that order.
 */
package com.torvatro.uimodels.stream;

/**
 * Plays a downloaded (side-loaded) recording from the device: the local web server serves its
 * files, so there is no server session to create or keep alive. The server runs while the screen
 * is in the foreground. At the end of the content the user is asked whether to keep the download
 * (ContentCleanupModel); deleting it removes it through the side-loading manager.
 */
public class SideLoadStreamingSessionModelImpl extends com.torvatro.uimodels.stream.AbstractStreamingSessionModel implements com.torvatro.uimodels.stream.ContentCleanupModel
{
	/**
	 * Allocation-only constructor used by __hx_createEmpty; it skips the static __hx_ctor method,
	 * so mSideLoadModel stays null and mIsDeleteRequested false until they are set by name.
	 */
	public SideLoadStreamingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The super call only allocates; the real set-up is the static __hx_ctor method below.
	 */
	public SideLoadStreamingSessionModelImpl(com.torvatro.uimodels.db.SideLoadingItemMetaData sideLoadModel)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.stream.SideLoadStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_stream_SideLoadStreamingSessionModelImpl(this, sideLoadModel);
	}
	
	
	/**
	 * Runs the base session set-up with false first, then stores the metadata. selectStreamingUrl
	 * dereferences sideLoadModel, so it must be non-null before a URL is requested;
	 * trackPlayerAnalyticsEvent checks it for null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_SideLoadStreamingSessionModelImpl(com.torvatro.uimodels.stream.SideLoadStreamingSessionModelImpl __hx_this, com.torvatro.uimodels.db.SideLoadingItemMetaData sideLoadModel)
	{
		com.torvatro.uimodels.stream.AbstractStreamingSessionModel.__hx_ctor_com_torvatro_uimodels_stream_AbstractStreamingSessionModel(__hx_this, false);
		__hx_this.mSideLoadModel = sideLoadModel;
		__hx_this.mIsDeleteRequested = false;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.SideLoadStreamingSessionModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Index 0 of the dynamic argument array must hold a SideLoadingItemMetaData or null; any other
	 * type makes the cast throw.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.SideLoadStreamingSessionModelImpl(((com.torvatro.uimodels.db.SideLoadingItemMetaData) (arr.__get(0)) ));
	}
	
	
	/**
	 * Used both as the log tag and as the prefix of the backgrounding log message.
	 */
	public static java.lang.String TAG = "SideLoadStreamingSessionModelImpl";
	
	/**
	 * Its unique id names the folder segment of the served URL, and its content and collection ids
	 * go into every analytics event.
	 */
	public com.torvatro.uimodels.db.SideLoadingItemMetaData mSideLoadModel;
	
	/**
	 * A new one is made on each createStreamingSession call, and the same object is also stored in
	 * the base class's mVideoPlayerViewModelInternal.
	 */
	public com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel mSideLoadVideoPlayerViewModel;
	
	/**
	 * Set to false in the constructor; it can be read and written by name through the accessors
	 * below.
	 */
	public boolean mIsDeleteRequested;
	
	/**
	 * Nothing to create on a server: the local web server is started, the session is registered
	 * with the session manager (the player looks it up by its id) and the flow goes on.
	 */
	@Override public void createStreamingSession()
	{
		// The server is started first, so it is serving before any listener learns that the
		// session exists. startSimpleWebServer does nothing if the server is already alive, so a
		// repeated call does not restart it.
		this.startSimpleWebServer();
		this.mSideLoadVideoPlayerViewModel = new com.torvatro.uimodels.model.mediaplayer.SideLoadVideoPlayerViewModelImpl(this.mSideLoadModel);
		// The cast requires SideLoadVideoPlayerViewModelImpl to also implement
		// VideoPlayerViewModelInternal; otherwise it throws ClassCastException.
		this.mVideoPlayerViewModelInternal = (com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelInternal) this.mSideLoadVideoPlayerViewModel;
		// The state is set before the listener callbacks, so they already see SESSION_CREATED.
		this.mSessionState = com.torvatro.uimodels.stream.StreamSessionState.SESSION_CREATED;
		if (( this.mStreamingFlowListener != null ))
		{
			// The return value of addStreamingSessionModel is handed to the listener as the
			// session id, before the two created callbacks. With no listener, the session is never
			// registered with the manager.
			this.mStreamingFlowListener.onSetStreamingSessionId(com.torvatro.uimodels.CoreImpl.getInstance().getStreamingSessionManager().addStreamingSessionModel(this));
			this.mStreamingFlowListener.onStreamingSessionModelCreated(false);
			this.mStreamingFlowListener.onStreamingSessionCreated();
		}
		
		// This is logged whether or not a listener exists, with no extra fields beyond the base
		// player map and the item's ids.
		this.trackPlayerAnalyticsEvent("watchStartedEvent", null);
	}
	
	
	/**
	 * The download's main playlist, served by the local web server from the download's folder.
	 */
	@Override public java.lang.String selectStreamingUrl(int streamIndex)
	{
		com.torvatro.shim.net.IShimSimpleWebServer server = com.torvatro.uimodels.CoreImpl.getInstance().get_shimLoader().getShimSimpleWebServer();
		return "http://" + server.getSimpleWebServerHost() + ":" + server.getSimpleWebServerPort() + "/" + this.mSideLoadModel.get_uniqueId() + "/" + com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.MAIN_PLAYLIST_NAME;
	}


	/**
	 * There is only one URL, which matches selectStreamingUrl ignoring its index.
	 */
	@Override public int geStreamingUrlCount()
	{
		return 1;
	}


	/**
	 * The delete is handed to the core thread through a helper object, so it may finish after this
	 * call returns.
	 */
	@Override public void deleteSession()
	{
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.SideLoadStreamingSessionModelImpl_deleteSession_217__Fun(this));
	}
	
	
	/**
	 * The content ended: the user chooses whether to keep the download. Any other end closes the
	 * session.
	 */
	@Override public void sendVideoPlayerDoneEvent(com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason videoPlayDoneReason)
	{
		// The base handling runs first for every reason, including END_OF_CONTENT.
		super.sendVideoPlayerDoneEvent(videoPlayDoneReason);
		// Without a listener nobody can show the dialog, so even END_OF_CONTENT falls through and
		// the session closes.
		if (( ( videoPlayDoneReason == com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason.END_OF_CONTENT ) && ( this.mStreamingFlowListener != null ) ))
		{
			// The flag stays set until deleteContent, keepContent or cancelContentCleanup clears
			// it.
			this.mIsWaitingForUserAction = true;
			this.mStreamingFlowListener.showCleanupDialog(this);
			return;
		}
		
		// Order: stop the server and notify the listener, then log with this reason and no error,
		// then delete the session.
		this.sendStreamingSessionModelDone();
		this.trackPlayerWatchStoppedEvent(videoPlayDoneReason, null, null);
		this.deleteSession();
	}
	
	
	public void deleteContent()
	{
		// The flag is cleared at once, even though the deletion itself runs later on the core
		// thread.
		this.mIsWaitingForUserAction = false;
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.SideLoadStreamingSessionModelImpl_deleteContent_355__Fun(this));
	}
	
	
	public void keepContent()
	{
		this.mIsWaitingForUserAction = false;
		// Same closing steps as the non-end path of sendVideoPlayerDoneEvent, with END_OF_CONTENT
		// recorded as the stop reason.
		this.sendStreamingSessionModelDone();
		this.trackPlayerWatchStoppedEvent(com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason.END_OF_CONTENT, null, null);
		this.deleteSession();
	}
	
	
	/**
	 * Only the wait flag is cleared: the server keeps running and the session is neither closed
	 * nor deleted.
	 */
	public void cancelContentCleanup()
	{
		this.mIsWaitingForUserAction = false;
	}
	
	
	/**
	 * Always true for this model, whatever the item.
	 */
	public boolean isDownloadedContent()
	{
		return true;
	}
	
	
	public void sendStreamingSessionModelDone()
	{
		// The server is stopped before the listener is told, whether or not a listener exists.
		this.stopSimpleWebServer();
		if (( this.mStreamingFlowListener != null ))
		{
			this.mStreamingFlowListener.onStreamingSessionModelDone();
		}
		
	}
	
	
	/**
	 * The shim's web server serves the side-loading folder to the player on this device only.
	 */
	public void startSimpleWebServer()
	{
		com.torvatro.shim.net.IShimSimpleWebServer server = com.torvatro.uimodels.CoreImpl.getInstance().get_shimLoader().getShimSimpleWebServer();
		if ( ! (server.isSimpleWebServerAlive()) )
		{
			// Serving the whole side-loading root lets each item be reached by its unique-id path
			// segment, as built in selectStreamingUrl. The false argument is passed straight to
			// the shim.
			server.startSimpleWebServer(com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils.getInstance().getSideLoadingRootPath(), false);
		}
		
	}
	
	
	/**
	 * Does nothing when the server is already down, so both the done path and backgrounding can
	 * call it.
	 */
	public void stopSimpleWebServer()
	{
		com.torvatro.shim.net.IShimSimpleWebServer server = com.torvatro.uimodels.CoreImpl.getInstance().get_shimLoader().getShimSimpleWebServer();
		if (server.isSimpleWebServerAlive())
		{
			server.stopSimpleWebServer();
		}
		
	}
	
	
	@Override public void onScreenInBackground()
	{
		super.onScreenInBackground();
		// The log call goes through a dynamic field lookup on the shared logger, with level, tag
		// and message packed into an array.
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.stream.SideLoadStreamingSessionModelImpl.TAG, ( com.torvatro.uimodels.stream.SideLoadStreamingSessionModelImpl.TAG + " stopping local web server as screen is now in background" )}));
		// The server is stopped after the base background handling. The stop is logged with a null
		// reason and "backgrounding" as the failure reason.
		this.stopSimpleWebServer();
		this.trackPlayerWatchStoppedEvent(null, null, "backgrounding");
	}
	
	
	@Override public void onScreenInForegroud()
	{
		super.onScreenInForegroud();
		// The base foreground handling runs here; the rest is handed to the core thread.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.SideLoadStreamingSessionModelImpl_onScreenInForegroud_283__Fun(this));
	}
	
	
	/**
	 * The reason names why watching stopped; failureReason stands in when there is no reason.
	 */
	public void trackPlayerWatchStoppedEvent(com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason reason, com.torvatro.shim.stream.StreamErrorEnum error, java.lang.String failureReason)
	{
		// The done-reason string is built from reason and failureReason together. For example,
		// backgrounding passes a null reason and "backgrounding". The last saved bookmark position
		// goes into the map as well.
		haxe.ds.StringMap<java.lang.String> info = com.torvatro.uimodels.logger.AnalyticsUtils.getWatchStoppedInfoMap(null, false, this.mLastSavedBookmarkPosition, null, com.torvatro.uimodels.logger.AnalyticsUtils.getStreamingSessionDoneReasonString(reason, failureReason));
		if (( error != null ))
		{
			// Error details are merged in only when an error is given, and failureReason is passed
			// on to the error map too.
			info = com.torvatro.core.util.MapExtension.merge_String_String(info, com.torvatro.uimodels.logger.AnalyticsUtils.getStreamingErrorInfoMap(error, null, failureReason));
		}
		
		this.trackPlayerAnalyticsEvent("watchStoppedEvent", info);
	}
	
	
	public void trackPlayerAnalyticsEvent(java.lang.String eventName, haxe.ds.StringMap<java.lang.String> fields)
	{
		// Each event starts from a base player map built with empty and null arguments.
		haxe.ds.StringMap<java.lang.String> info = com.torvatro.uimodels.logger.AnalyticsUtils.getPlayerEventMap(null, "", false, null, null);
		if (( this.mSideLoadModel != null ))
		{
			// Without metadata the ids are left out rather than failing.
			info.set("contentId", this.mSideLoadModel.get_contentId());
			info.set("collectionId", this.mSideLoadModel.get_collectionId());
		}
		
		// The caller's fields are merged onto the base map; fields may be null, as in the
		// watchStartedEvent call.
		com.torvatro.uimodels.logger.AnalyticsUtils.logEvent(eventName, com.torvatro.core.util.MapExtension.merge_String_String(info, fields));
	}
	
	
	/**
	 * Lookup by name: the three own fields return their values, the public method names return
	 * closures bound to this instance, and any other name is passed to the parent.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSideLoadModel": return this.mSideLoadModel;
			case "mSideLoadVideoPlayerViewModel": return this.mSideLoadVideoPlayerViewModel;
			case "mIsDeleteRequested": return this.mIsDeleteRequested;
			case "deleteContent": return new haxe.lang.Closure(this, "deleteContent");
			case "keepContent": return new haxe.lang.Closure(this, "keepContent");
			case "cancelContentCleanup": return new haxe.lang.Closure(this, "cancelContentCleanup");
			case "isDownloadedContent": return new haxe.lang.Closure(this, "isDownloadedContent");
			case "sendStreamingSessionModelDone": return new haxe.lang.Closure(this, "sendStreamingSessionModelDone");
			case "startSimpleWebServer": return new haxe.lang.Closure(this, "startSimpleWebServer");
			case "stopSimpleWebServer": return new haxe.lang.Closure(this, "stopSimpleWebServer");
			case "trackPlayerWatchStoppedEvent": return new haxe.lang.Closure(this, "trackPlayerWatchStoppedEvent");
			case "trackPlayerAnalyticsEvent": return new haxe.lang.Closure(this, "trackPlayerAnalyticsEvent");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mSideLoadModel": this.mSideLoadModel = ((com.torvatro.uimodels.db.SideLoadingItemMetaData) (value) ); return value;
			case "mSideLoadVideoPlayerViewModel": this.mSideLoadVideoPlayerViewModel = ((com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel) (value) ); return value;
			// The incoming value is turned into a boolean with Runtime.toBool rather than cast.
			case "mIsDeleteRequested": this.mIsDeleteRequested = haxe.lang.Runtime.toBool(value); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	/**
	 * Calls methods by name with positional arguments; methods without a return value give null,
	 * and isDownloadedContent returns its boolean.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "deleteContent": this.deleteContent(); return null;
			case "keepContent": this.keepContent(); return null;
			case "cancelContentCleanup": this.cancelContentCleanup(); return null;
			case "isDownloadedContent": return this.isDownloadedContent();
			case "sendStreamingSessionModelDone": this.sendStreamingSessionModelDone(); return null;
			case "startSimpleWebServer": this.startSimpleWebServer(); return null;
			case "stopSimpleWebServer": this.stopSimpleWebServer(); return null;
			// Arguments by position: reason, error, then failureReason, which is turned into a
			// string.
			case "trackPlayerWatchStoppedEvent": this.trackPlayerWatchStoppedEvent(((com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason) (dynargs.__get(0)) ), ((com.torvatro.shim.stream.StreamErrorEnum) (dynargs.__get(1)) ), haxe.lang.Runtime.toString(dynargs.__get(2))); return null;
			case "trackPlayerAnalyticsEvent": this.trackPlayerAnalyticsEvent(haxe.lang.Runtime.toString(dynargs.__get(0)), ((haxe.ds.StringMap<java.lang.String>) (dynargs.__get(1)) )); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	/**
	 * Adds only this class's three instance fields, then the parent's.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mIsDeleteRequested");
		baseArr.push("mSideLoadVideoPlayerViewModel");
		baseArr.push("mSideLoadModel");
		super.__hx_getFields(baseArr);
	}
	
	
}
