/*
 * Drives one IP streaming session through two states: the base's StreamSessionState and the
 * server-side SeaChangeSessionState. createStreamingSession checks its inputs and asks mClient for
 * a session. The client callbacks (sessionCreated, keepAliveSent, playDone, pauseDone,
 * sessionDeleted, onSessionErrorHappened) then move those states forward. releaseSession is the
 * shared teardown used by restarts, background timeouts, keep-alive failures, location
 * restrictions and deleteSession; it notifies the server, logs the end of the session and clears
 * its id and URL. Timer work, purchase-then-create and the foreground return are passed to
 * CoreThread.transferToCoreThread instead of running inline.
 */
package com.torvatro.uimodels.stream;

/**
 * IP session whose session manager is a SeaChange (ADRENALIN_TRAXIS_5J) server: VOD by offer,
 * or linear by channel. It keeps the server session alive every KEEP_ALIVE_PERIOD, releases it
 * when the screen stays in the background for SESSION_TIMEOUT_PERIOD, recreates it on return,
 * and follows WAN IP location changes while it runs. The SeaChange 5J session client (the
 * requests, their XML and the session responses) is not in the uimodels layer yet, so creating a
 * session reports FAILED_TO_CREATE_SESSION.
 */
public class SeaChangeStreamingSessionModelImpl extends com.torvatro.uimodels.stream.IpStreamingSessionModel implements com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener, com.torvatro.uimodels.stream.SeaChange5JClientListener
{
	public SeaChangeStreamingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
		// Builds the base empty as well and leaves every field here at its Java default.
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public SeaChangeStreamingSessionModelImpl(com.torvatro.core.trio.TrioObject data, com.torvatro.core.trio.Asset asset, com.torvatro.uimodels.model.contentmodel.ContentViewModel contentViewModel, boolean isLinear, java.lang.Object isPreview, java.lang.Object autoPlay)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_stream_SeaChangeStreamingSessionModelImpl(this, data, asset, contentViewModel, isLinear, isPreview, autoPlay);
	}
	
	
	/**
	 * A null preview flag means false and a null autoPlay means true. Linear sessions are seeded
	 * with the channel and its station (channel field 188), VOD ones with the offer and asset.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_SeaChangeStreamingSessionModelImpl(com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl __hx_this, com.torvatro.core.trio.TrioObject data, com.torvatro.core.trio.Asset asset, com.torvatro.uimodels.model.contentmodel.ContentViewModel contentViewModel, boolean isLinear, java.lang.Object isPreview, java.lang.Object autoPlay)
	{
		// Base initialisation runs before any field of this class is set, so the values assigned
		// below are the ones that remain.
		com.torvatro.uimodels.stream.IpStreamingSessionModel.__hx_ctor_com_torvatro_uimodels_stream_IpStreamingSessionModel(__hx_this);
		__hx_this.mSeaChangeSessionState = com.torvatro.uimodels.stream.SeaChangeSessionState.NOT_CREATED;
		__hx_this.mContentViewModel = contentViewModel;
		__hx_this.mIsLinear = isLinear;
		__hx_this.mIsPreview = ( (haxe.lang.Runtime.eq(isPreview, null)) ? (false) : (haxe.lang.Runtime.toBool(isPreview)) );
		__hx_this.mAutoPlay = ( (haxe.lang.Runtime.eq(autoPlay, null)) ? (true) : (haxe.lang.Runtime.toBool(autoPlay)) );
		__hx_this.mIsInBackground = false;
		__hx_this.mIsUpdatingSession = false;
		__hx_this.mNeedToPauseVideoPlayer = false;
		__hx_this.mSessionId = null;
		__hx_this.mStreamingUrl = null;
		__hx_this.mTrackId = 0;
		__hx_this.mCurrentTimeOffset = 0;
		__hx_this.mVodSessionResponseAsset = null;
		__hx_this.mAsset = asset;
		if (isLinear)
		{
			__hx_this.mStreamingType = com.torvatro.uimodels.stream.StreamingType.IP_LINEAR;
			// data must be a Channel for linear and an Offer for VOD. Any other non-null type
			// throws ClassCastException at these casts.
			__hx_this.mChannel = ((com.torvatro.core.trio.Channel) (data) );
			if (( __hx_this.mChannel != null ))
			{
				__hx_this.mChannel.mDescriptor.auditGetValue(188, __hx_this.mChannel.mHasCalled.exists(188), __hx_this.mChannel.mFields.exists(188));
				com.torvatro.core.trio.Id stationId = ((com.torvatro.core.trio.Id) (__hx_this.mChannel.mFields.get(188)) );
				// A station is looked up only when both a device and a station id exist. Otherwise
				// mStation keeps the value it had before, and the later location check uses that
				// value.
				if (( ( __hx_this.mDevice != null ) && ( stationId != null ) ))
				{
					__hx_this.mStation = __hx_this.mDevice.getStation(stationId);
				}
				
			}
			
		}
		else
		{
			__hx_this.mStreamingType = com.torvatro.uimodels.stream.StreamingType.IP_VOD;
			__hx_this.mOffer = ((com.torvatro.core.trio.Offer) (data) );
		}
		
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl(((com.torvatro.core.trio.TrioObject) (arr.__get(0)) ), ((com.torvatro.core.trio.Asset) (arr.__get(1)) ), ((com.torvatro.uimodels.model.contentmodel.ContentViewModel) (arr.__get(2)) ), haxe.lang.Runtime.toBool(arr.__get(3)), arr.__get(4), arr.__get(5));
	}
	
	
	public static java.lang.String TAG = "SeaChangeStreamingSessionModelImpl";
	
	/**
	 * Period of the session keep-alive, in milliseconds (plain choice: 60 seconds).
	 */
	public static int KEEP_ALIVE_PERIOD = 60000;
	
	/**
	 * Time in the background after which the server session is released, in milliseconds (plain
	 * choice, as in the base: 4 minutes).
	 */
	public static int SESSION_TIMEOUT_PERIOD = 240000;
	
	/**
	 * Set only on the linear path, from the constructor's data.
	 */
	public com.torvatro.core.trio.Channel mChannel;
	
	public com.torvatro.uimodels.model.contentmodel.ContentViewModel mContentViewModel;
	
	/**
	 * Server-side state, kept apart from the base's mSessionState. It is NOT_CREATED until a
	 * session is made, CREATED after sessionCreated, PLAYING or PAUSED from playDone and
	 * pauseDone, and DELETED after a release or a server delete.
	 */
	public com.torvatro.uimodels.stream.SeaChangeSessionState mSeaChangeSessionState;
	
	public boolean mIsLinear;
	
	public boolean mAutoPlay;
	
	/**
	 * Set by onScreenInBackground. A firing session timeout releases the session only while this
	 * is still true.
	 */
	public boolean mIsInBackground;
	
	/**
	 * True from a restart request until the next session is created or fails to be created. It
	 * makes sessionCreated report a restart instead of a first creation.
	 */
	public boolean mIsUpdatingSession;
	
	public boolean mNeedToPauseVideoPlayer;
	
	/**
	 * Non-null only while a server session exists. The keep-alive timer and the session-end log
	 * both test it.
	 */
	public java.lang.String mSessionId;
	
	public java.lang.String mStreamingUrl;
	
	/**
	 * Ordinal of the first asset in the create response, or 0 when there is none. It is sent with
	 * every keep-alive and release.
	 */
	public int mTrackId;
	
	/**
	 * Play position in seconds, sent as the time offset of play, pause and keep-alive notices.
	 */
	public int mCurrentTimeOffset;
	
	public com.torvatro.uimodels.stream.seachange.SeaChangeAsset mVodSessionResponseAsset;
	
	/**
	 * stopKeepAliveTimer stops and destroys this timer and sets the field back to null.
	 */
	public com.torvatro.core.pf.timers.ITimer mKeepAliveStreamingTimer;
	
	/**
	 * Set back to null by onSessionTimeoutFired when the timer fires.
	 */
	public com.torvatro.core.pf.timers.ITimer mSessionTimeoutTimer;
	
	/**
	 * The session client talks to the session manager of the content's IP configuration for the
	 * user's partner customer id; a VOD session is asked for the asset's partner content id, a
	 * linear one for the channel's station.
	 */
	public com.torvatro.uimodels.stream.seachange.SeaChange5JClient mClient;
	
	@Override public void createStreamingSession()
	{
		// This is set before the input checks, so the guard in requestSessionRestart blocks a
		// second request while this one is pending. On a restart it also replaces the
		// RESTART_IN_PROGRESS state set just before this call.
		this.mSessionState = com.torvatro.uimodels.stream.StreamSessionState.SESSION_CREATION_IN_PROGRESS;
		java.lang.String serverUrl = this.getSessionManagerUrl();
		com.torvatro.uimodels.model.PartnerServicesInfo partnerServicesInfo = com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().getAvailablePartnerServicesInfo();
		java.lang.String customerId = ( (( partnerServicesInfo == null )) ? (null) : (partnerServicesInfo.getPartnerServicesCustomerId()) );
		// The content id is channel field 188 for linear sessions and asset field 49 for VOD. A
		// null channel or asset gives null, which fails the check below.
		java.lang.Object contentId = ( (this.mIsLinear) ? (( (( this.mChannel == null )) ? (null) : (this.mChannel.mFields.get(188)) )) : (( (( this.mAsset == null )) ? (null) : (this.mAsset.mFields.get(49)) )) );
		// Any missing input fails at once with FAILED_TO_CREATE_SESSION, and both states and the
		// restart flag are reset. No request is sent in that case.
		if (( ( serverUrl == null ) || ( customerId == null ) || ( contentId == null ) ))
		{
			this.logProgress(com.torvatro.platform.logger.DiagnosticLogLevel.ERROR, ( ( ( ( com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl.TAG + " createStreamingSession: serverUrl = " ) + serverUrl ) + ( " customerId = " + customerId ) ) + ( " contentId = " + haxe.root.Std.string(contentId) ) ));
			this.mSessionState = com.torvatro.uimodels.stream.StreamSessionState.SESSION_NOT_CREATED;
			this.mSeaChangeSessionState = com.torvatro.uimodels.stream.SeaChangeSessionState.NOT_CREATED;
			this.mIsUpdatingSession = false;
			this.sendError(com.torvatro.shim.stream.StreamErrorEnum.FAILED_TO_CREATE_SESSION, "No SeaChange session manager, customer id or content id", null);
			return;
		}
		
		// The client is built on the first call and then kept, so later creations and restarts
		// reuse the URL and customer id it was given at that time.
		if (( this.mClient == null ))
		{
			this.mClient = new com.torvatro.uimodels.stream.seachange.SeaChange5JClient(serverUrl, customerId, this);
		}
		
		if (this.mIsLinear)
		{
			// Both kinds of id are sent as strings; for linear sessions this is the string form of
			// the station Id.
			this.mClient.createLinearSession(contentId.toString());
		}
		else
		{
			this.mClient.createVodSession(contentId.toString());
		}
		
	}
	
	
	/**
	 * The session's URL is played (the channel's for linear, the first asset's for VOD); the
	 * keep-alive timer starts.
	 */
	public void sessionCreated(com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse response)
	{
		// A response with no URL for this session kind counts as a failed create and ends the flow
		// through onSessionErrorHappened.
		java.lang.String url = response.getStreamingUrl(this.mIsLinear);
		if (( url == null ))
		{
			this.onSessionErrorHappened(com.torvatro.uimodels.stream.seachange.SeaChangeRequestType.CREATE, null, null);
			return;
		}
		
		this.mSessionId = response.id;
		this.mStreamingUrl = url;
		this.mVodSessionResponseAsset = response.getAsset(0);
		this.mTrackId = ( (( this.mVodSessionResponseAsset == null )) ? (0) : (this.mVodSessionResponseAsset.ordinal) );
		this.mSeaChangeSessionState = com.torvatro.uimodels.stream.SeaChangeSessionState.CREATED;
		this.mSessionState = com.torvatro.uimodels.stream.StreamSessionState.SESSION_CREATED;
		// Keep-alive starts as soon as the server session exists, before any listener is told
		// about it.
		this.createTimerKeepAliveStreaming();
		if (( this.mStreamingFlowListener != null ))
		{
			// mIsUpdatingSession decides which callback runs. It is true after
			// requestSessionRestart, so the flow listener hears of a restart. It is then cleared
			// so the next creation counts as new.
			if (this.mIsUpdatingSession)
			{
				this.mStreamingFlowListener.onStreamingSessionRestarted();
			}
			else
			{
				this.mStreamingFlowListener.onStreamingSessionCreated();
			}
			
		}
		
		this.mIsUpdatingSession = false;
		if (( this.mVideoPlayerControllerEventListener != null ))
		{
			// The player controller is told last, once the id, URL and states are in place, so
			// selectStreamingUrl already returns this session's URL.
			this.mVideoPlayerControllerEventListener.onStreamingSessionModelReady();
		}
		
	}
	
	
	/**
	 * A session the server reports as unauthorised or out of entitlement ends.
	 */
	public void keepAliveSent(com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse response)
	{
		// Unauthorised is checked before entitlement timeout. A response that is neither leaves
		// the session running. Without a client, both checks are skipped.
		if (( this.mClient != null ) && this.mClient.isUnauthorized(response))
		{
			this.releaseSession();
			this.sendError(com.torvatro.shim.stream.StreamErrorEnum.UNAUTHORISED, "SeaChange session unauthorised", null);
		}
		else if (( this.mClient != null ) && this.mClient.isEntitlementTimedOut(response))
		{
			this.releaseSession();
			// The entitlement error depends on the session kind: LINEAR_STREAMING_NO_ENTITLEMENT
			// for linear, VOD_STREAMING_NO_ENTITLEMENT for VOD.
			this.sendError(( (this.mIsLinear) ? (com.torvatro.shim.stream.StreamErrorEnum.LINEAR_STREAMING_NO_ENTITLEMENT) : (com.torvatro.shim.stream.StreamErrorEnum.VOD_STREAMING_NO_ENTITLEMENT) ), "SeaChange entitlement timed out", null);
		}
		
	}
	
	
	/**
	 * Play, pause and delete confirmations change only the server-side state. mSessionState and
	 * the player are not touched.
	 */
	public void pauseDone(com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse response)
	{
		this.mSeaChangeSessionState = com.torvatro.uimodels.stream.SeaChangeSessionState.PAUSED;
	}
	
	
	public void playDone(com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse response)
	{
		this.mSeaChangeSessionState = com.torvatro.uimodels.stream.SeaChangeSessionState.PLAYING;
	}
	
	
	public void sessionDeleted(com.torvatro.uimodels.stream.seachange.SeaChangeSessionResponse response)
	{
		this.mSeaChangeSessionState = com.torvatro.uimodels.stream.SeaChangeSessionState.DELETED;
	}
	
	
	/**
	 * A failed create ends the flow; a failed keep-alive ends the session; failed play, pause and
	 * delete notifications are only logged.
	 */
	public void onSessionErrorHappened(com.torvatro.uimodels.stream.seachange.SeaChangeRequestType requestType, com.torvatro.platform.network.http.HttpClientError error, com.torvatro.uimodels.stream.seachange.SeaChangeSessionErrorResponse errMsg)
	{
		java.lang.String message = ( ( ( ( com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl.TAG + " " ) + haxe.root.Std.string(requestType) ) + ( " failed: " + haxe.root.Std.string(error) ) ) + ( " " + haxe.root.Std.string(errMsg) ) );
		this.logProgress(com.torvatro.platform.logger.DiagnosticLogLevel.ERROR, message);
		// A failed create resets the states set by the create path without calling releaseSession,
		// so no release request goes to the server.
		if (( requestType == com.torvatro.uimodels.stream.seachange.SeaChangeRequestType.CREATE ))
		{
			this.mSessionState = com.torvatro.uimodels.stream.StreamSessionState.SESSION_NOT_CREATED;
			this.mSeaChangeSessionState = com.torvatro.uimodels.stream.SeaChangeSessionState.NOT_CREATED;
			this.mIsUpdatingSession = false;
			this.sendError(com.torvatro.shim.stream.StreamErrorEnum.FAILED_TO_CREATE_SESSION, message, null);
		}
		else if (( requestType == com.torvatro.uimodels.stream.seachange.SeaChangeRequestType.KEEP_ALIVE ))
		{
			// The session is released before the error is sent, so listeners already see it as
			// SESSION_RELEASED when the error arrives.
			this.releaseSession();
			this.sendError(com.torvatro.shim.stream.StreamErrorEnum.KEEP_ALIVE_FAILED, message, null);
		}
		
	}
	
	
	/**
	 * There is at most one URL, so every index returns it. It is null before creation and after a
	 * release.
	 */
	@Override public java.lang.String selectStreamingUrl(int streamIndex)
	{
		return this.mStreamingUrl;
	}
	
	
	@Override public int geStreamingUrlCount()
	{
		// The count is 1 while a session URL is held and 0 otherwise.
		return ( (( this.mStreamingUrl == null )) ? (0) : (1) );
	}
	
	
	@Override public java.lang.String getDiagnosticSessionIdForUiOnly()
	{
		return this.mSessionId;
	}
	
	
	/**
	 * The player reports its position in seconds; it is the time offset and the bookmark.
	 */
	@Override public void onCurrentPlayTime(int currentPositionInSeconds, double startTime)
	{
		this.mCurrentTimeOffset = currentPositionInSeconds;
		// Seconds are turned into the base's milliseconds: 90 seconds becomes 90000.
		this.mCurrentPlayPosition = ( currentPositionInSeconds * 1000 );
	}
	
	
	/**
	 * With the network back, a purchase is made when the offer needs one, then the session is
	 * created.
	 */
	@Override public void networkConnectionReady()
	{
		super.networkConnectionReady();
		// The purchase check and the session creation are both handed to the core thread as
		// closures, instead of running on the thread that reported the network.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl_networkConnectionReady_234__Fun(new haxe.lang.Closure(this, "performPurchaseIfRequired"), new haxe.lang.Closure(this, "createStreamingSession")));
	}
	
	
	/**
	 * Only success lets the session be created (after a purchase when one is needed); any other
	 * answer ends the flow with an authorization error.
	 */
	@Override public void onSessionAuthorizeResponse(com.torvatro.sodi.SessionAuthStatusCode statusCode, java.lang.Object sessionData)
	{
		if (( statusCode == com.torvatro.sodi.SessionAuthStatusCode.SESSIONAUTHSTATUSCODE_success ))
		{
			// Uses the same core-thread hand-off as networkConnectionReady. Nothing runs inline
			// here on success.
			com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl_onSessionAuthorizeResponse_253__Fun(new haxe.lang.Closure(this, "performPurchaseIfRequired"), new haxe.lang.Closure(this, "createStreamingSession")));
			return;
		}
		
		// No state is reset on this path. The error message carries the status code and the
		// session data as text.
		this.sendError(com.torvatro.shim.stream.StreamErrorEnum.FAILED_TO_CREATE_SESSION, ( ( "Session authorize failed: " + haxe.root.Std.string(statusCode) ) + ( " " + haxe.root.Std.string(sessionData) ) ), null);
	}
	
	
	/**
	 * A running restart or creation is not released twice.
	 */
	@Override public void requestSessionRestart(com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason endReason)
	{
		this.logProgress(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, ( ( ( "restarting session mSessionState = " + haxe.root.Std.string(this.mSessionState) ) + " sessionEndReason = " ) + haxe.root.Std.string(endReason) ));
		// The guard checks both states because createStreamingSession, called below, turns
		// RESTART_IN_PROGRESS into CREATION_IN_PROGRESS straight away.
		if (( ( this.mSessionState == com.torvatro.uimodels.stream.StreamSessionState.SESSION_RESTART_IN_PROGRESS ) || ( this.mSessionState == com.torvatro.uimodels.stream.StreamSessionState.SESSION_CREATION_IN_PROGRESS ) ))
		{
			return;
		}
		
		// The end reason must be set before releaseSession, which logs the end of the session with
		// it and then clears it.
		this.mSessionEndReason = endReason;
		this.releaseSession();
		// Set after the release, so that sessionCreated later reports a restart to the flow
		// listener.
		this.mIsUpdatingSession = true;
		if (( this.mVideoPlayerControllerEventListener != null ))
		{
			this.mVideoPlayerControllerEventListener.onStreamingSessionRestartRequested();
		}
		
		this.mSessionState = com.torvatro.uimodels.stream.StreamSessionState.SESSION_RESTART_IN_PROGRESS;
		this.createStreamingSession();
	}
	
	
	public void releaseSession()
	{
		// Part of the release is handed to the core thread before the steps below run.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl_releaseSession_446__Fun(this));
		// The server session is closed at the current offset; the client forgets its id.
		if (( this.mClient != null ))
		{
			this.mClient.sendSessionRelease(this.mTrackId, haxe.root.Std.string(this.mCurrentTimeOffset), null, null);
		}
		
		// The session end is logged only when there is a logger, a reason and a live session id,
		// and the reason is then cleared. After an earlier release the id is already null, so a
		// later release logs nothing more.
		if (( ( this.mWatchContentDiagnosticLogger != null ) && ( this.mSessionEndReason != null ) && ( this.mSessionId != null ) ))
		{
			this.mWatchContentDiagnosticLogger.onStreamingSessionEnded(this.mSessionEndReason);
			this.mSessionEndReason = null;
		}
		
		// Clearing the id is what stops keep-alive: the next time the timer fires it finds no
		// session and destroys itself.
		this.mSessionId = null;
		this.mStreamingUrl = null;
		this.mSeaChangeSessionState = com.torvatro.uimodels.stream.SeaChangeSessionState.DELETED;
		this.mSessionState = com.torvatro.uimodels.stream.StreamSessionState.SESSION_RELEASED;
		if (( this.mVideoPlayerControllerEventListener != null ))
		{
			this.mVideoPlayerControllerEventListener.onStreamingSessionReleased();
		}
		
	}
	
	
	@Override public void deleteSession()
	{
		// The session is released, the sign-in listener is removed, and SESSION_DELETED then
		// overwrites SESSION_RELEASED. The remaining teardown goes to the core thread.
		this.releaseSession();
		this.removeSignInListener();
		this.mSessionState = com.torvatro.uimodels.stream.StreamSessionState.SESSION_DELETED;
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl_deleteSession_430__Fun(this));
	}
	
	
	public void createTimerKeepAliveStreaming()
	{
		// The keep-alive timer is created through the core thread, not inline.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl_createTimerKeepAliveStreaming_731__Fun(this));
	}
	
	
	/**
	 * Without a session the timer has nothing to keep alive and stops; with one the bookmark is
	 * refreshed.
	 */
	public void onKeepAliveTimerFired(com.torvatro.core.pf.timers.ITimer timer)
	{
		// This check is how keep-alive ends after releaseSession: without a session id the timer
		// is stopped and no notice is sent.
		if (( this.mSessionId == null ))
		{
			this.stopKeepAliveTimer();
			return;
		}
		
		if (( this.mClient != null ))
		{
			// Each firing sends the track id and the offset in seconds as a string; for example,
			// an offset of 125 is sent as "125".
			this.mClient.sendKeepAliveNotification(this.mTrackId, haxe.root.Std.string(this.mCurrentTimeOffset));
		}
		
		this.sendBookmarkUpdate(null);
	}
	
	
	public void stopKeepAliveTimer()
	{
		if (( this.mKeepAliveStreamingTimer != null ))
		{
			// The timer is stopped before it is destroyed, and the field is cleared so that a
			// second call does nothing.
			this.mKeepAliveStreamingTimer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.mKeepAliveStreamingTimer);
			this.mKeepAliveStreamingTimer = null;
		}
		
	}
	
	
	public void startSessionTimeoutTimer()
	{
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl_startSessionTimeoutTimer_867__Fun(this));
	}
	
	
	/**
	 * The session timeout timer is stopped through the core thread.
	 */
	public void stopSessionTimeoutTimer()
	{
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl_stopSessionTimeoutTimer_884__Fun(this));
	}
	
	
	/**
	 * Still in the background after SESSION_TIMEOUT_PERIOD: the server session is released, and
	 * the return to the foreground creates a new one.
	 */
	public void onSessionTimeoutFired(com.torvatro.core.pf.timers.ITimer timer)
	{
		// The field is cleared when the timer fires, so it no longer refers to the spent timer.
		this.mSessionTimeoutTimer = null;
		// If mIsInBackground is false by the time the timer fires, the session is kept.
		if (this.mIsInBackground)
		{
			// ENDED_BY_TIMER is set first so that releaseSession logs the end of the session with
			// this reason.
			this.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.ENDED_BY_TIMER;
			this.releaseSession();
		}
		
	}
	
	
	@Override public void onScreenInBackground()
	{
		super.onScreenInBackground();
		this.mIsInBackground = true;
		// The background timeout starts only for a created session. A session still being created,
		// or one already released, is not timed.
		if (( this.mSessionState == com.torvatro.uimodels.stream.StreamSessionState.SESSION_CREATED ))
		{
			this.startSessionTimeoutTimer();
		}
		
	}
	
	
	@Override public void onScreenInForegroud()
	{
		super.onScreenInForegroud();
		// The return to the foreground is handled on the core thread, after the base has handled
		// it.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl_onScreenInForegroud_382__Fun(this));
	}
	
	
	/**
	 * A linear session that the new location restricts ends with the restriction.
	 */
	public void onLocationInfoChanged(com.torvatro.uimodels.model.businessrules.WanIpLocation inHomeState, com.torvatro.uimodels.model.businessrules.WanIpLocation inRegionState, com.torvatro.uimodels.model.businessrules.WanIpLocation inBlacklistState)
	{
		// Location changes matter only for linear sessions; VOD sessions ignore them.
		if ( ! (this.mIsLinear) )
		{
			return;
		}
		
		// The restriction is worked out from the station and the content view model. Both null and
		// NONE mean playback may go on.
		com.torvatro.shim.stream.StreamErrorEnum restriction = com.torvatro.uimodels.stream.IpLinearStreamingUtil.getLinearStreamingRestriction(this.mStation, this.mContentViewModel);
		if (( ( restriction != null ) && ( restriction != com.torvatro.shim.stream.StreamErrorEnum.NONE ) ))
		{
			// The session is released before the error is sent, as on the keep-alive paths.
			this.releaseSession();
			this.sendError(restriction, ( ( ( ( "Streaming restricted by location inHomeState=" + haxe.root.Std.string(inHomeState) ) + " inRegionState=" ) + haxe.root.Std.string(inRegionState) ) + ( " inBlacklistState=" + haxe.root.Std.string(inBlacklistState) ) ), null);
		}
		
	}
	
	
	public void destroy()
	{
		// Behaves exactly like deleteSession.
		this.deleteSession();
	}
	
	
	@Override public void trackPlayerAnalyticsEvent(java.lang.String eventName, haxe.ds.StringMap<java.lang.String> fields)
	{
		// The session id is given as an empty string when no session exists, and the caller's
		// fields are merged into the player event map.
		haxe.ds.StringMap<java.lang.String> info = com.torvatro.uimodels.logger.AnalyticsUtils.getPlayerEventMap(this.mContentViewModel, ( (( this.mSessionId == null )) ? ("") : (this.mSessionId) ), this.mIsLinear, this.mChannel, this.mOffer);
		com.torvatro.uimodels.logger.AnalyticsUtils.logEvent(eventName, com.torvatro.core.util.MapExtension.merge_String_String(info, fields));
	}
	
	
	/**
	 * Dynamic reads return this class's fields by value and its methods as closures. Any other
	 * name is passed to the base class.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mChannel": return this.mChannel;
			case "mContentViewModel": return this.mContentViewModel;
			case "mSeaChangeSessionState": return this.mSeaChangeSessionState;
			case "mIsLinear": return this.mIsLinear;
			case "mAutoPlay": return this.mAutoPlay;
			case "mIsInBackground": return this.mIsInBackground;
			case "mIsUpdatingSession": return this.mIsUpdatingSession;
			case "mNeedToPauseVideoPlayer": return this.mNeedToPauseVideoPlayer;
			case "mSessionId": return this.mSessionId;
			case "mStreamingUrl": return this.mStreamingUrl;
			case "mTrackId": return this.mTrackId;
			case "mCurrentTimeOffset": return this.mCurrentTimeOffset;
			case "mVodSessionResponseAsset": return this.mVodSessionResponseAsset;
			case "mKeepAliveStreamingTimer": return this.mKeepAliveStreamingTimer;
			case "mSessionTimeoutTimer": return this.mSessionTimeoutTimer;
			case "releaseSession": return new haxe.lang.Closure(this, "releaseSession");
			case "createTimerKeepAliveStreaming": return new haxe.lang.Closure(this, "createTimerKeepAliveStreaming");
			case "onKeepAliveTimerFired": return new haxe.lang.Closure(this, "onKeepAliveTimerFired");
			case "stopKeepAliveTimer": return new haxe.lang.Closure(this, "stopKeepAliveTimer");
			case "startSessionTimeoutTimer": return new haxe.lang.Closure(this, "startSessionTimeoutTimer");
			case "stopSessionTimeoutTimer": return new haxe.lang.Closure(this, "stopSessionTimeoutTimer");
			case "onSessionTimeoutFired": return new haxe.lang.Closure(this, "onSessionTimeoutFired");
			case "onLocationInfoChanged": return new haxe.lang.Closure(this, "onLocationInfoChanged");
			case "destroy": return new haxe.lang.Closure(this, "destroy");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	/**
	 * Dynamic writes convert plain-typed fields with toBool, toString or toInt and cast the
	 * object-typed ones. The value is returned as it was given.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mChannel": this.mChannel = ((com.torvatro.core.trio.Channel) (value) ); return value;
			case "mContentViewModel": this.mContentViewModel = ((com.torvatro.uimodels.model.contentmodel.ContentViewModel) (value) ); return value;
			case "mSeaChangeSessionState": this.mSeaChangeSessionState = ((com.torvatro.uimodels.stream.SeaChangeSessionState) (value) ); return value;
			case "mIsLinear": this.mIsLinear = haxe.lang.Runtime.toBool(value); return value;
			case "mAutoPlay": this.mAutoPlay = haxe.lang.Runtime.toBool(value); return value;
			case "mIsInBackground": this.mIsInBackground = haxe.lang.Runtime.toBool(value); return value;
			case "mIsUpdatingSession": this.mIsUpdatingSession = haxe.lang.Runtime.toBool(value); return value;
			case "mNeedToPauseVideoPlayer": this.mNeedToPauseVideoPlayer = haxe.lang.Runtime.toBool(value); return value;
			case "mSessionId": this.mSessionId = haxe.lang.Runtime.toString(value); return value;
			case "mStreamingUrl": this.mStreamingUrl = haxe.lang.Runtime.toString(value); return value;
			case "mTrackId": this.mTrackId = haxe.lang.Runtime.toInt(value); return value;
			case "mCurrentTimeOffset": this.mCurrentTimeOffset = haxe.lang.Runtime.toInt(value); return value;
			case "mVodSessionResponseAsset": this.mVodSessionResponseAsset = ((com.torvatro.uimodels.stream.seachange.SeaChangeAsset) (value) ); return value;
			case "mKeepAliveStreamingTimer": this.mKeepAliveStreamingTimer = ((com.torvatro.core.pf.timers.ITimer) (value) ); return value;
			case "mSessionTimeoutTimer": this.mSessionTimeoutTimer = ((com.torvatro.core.pf.timers.ITimer) (value) ); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "releaseSession": this.releaseSession(); return null;
			case "createTimerKeepAliveStreaming": this.createTimerKeepAliveStreaming(); return null;
			// A timer callback invoked without arguments gets a null timer. onLocationInfoChanged
			// needs all three arguments.
			case "onKeepAliveTimerFired": this.onKeepAliveTimerFired(((com.torvatro.core.pf.timers.ITimer) (( (( dynargs.length > 0 )) ? (dynargs.__get(0)) : (null) )) )); return null;
			case "stopKeepAliveTimer": this.stopKeepAliveTimer(); return null;
			case "startSessionTimeoutTimer": this.startSessionTimeoutTimer(); return null;
			case "stopSessionTimeoutTimer": this.stopSessionTimeoutTimer(); return null;
			case "onSessionTimeoutFired": this.onSessionTimeoutFired(((com.torvatro.core.pf.timers.ITimer) (( (( dynargs.length > 0 )) ? (dynargs.__get(0)) : (null) )) )); return null;
			case "onLocationInfoChanged": this.onLocationInfoChanged(((com.torvatro.uimodels.model.businessrules.WanIpLocation) (dynargs.__get(0)) ), ((com.torvatro.uimodels.model.businessrules.WanIpLocation) (dynargs.__get(1)) ), ((com.torvatro.uimodels.model.businessrules.WanIpLocation) (dynargs.__get(2)) )); return null;
			case "destroy": this.destroy(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	/**
	 * Lists this class's fields first, then adds the base class's fields.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mSessionTimeoutTimer");
		baseArr.push("mKeepAliveStreamingTimer");
		baseArr.push("mVodSessionResponseAsset");
		baseArr.push("mCurrentTimeOffset");
		baseArr.push("mTrackId");
		baseArr.push("mStreamingUrl");
		baseArr.push("mSessionId");
		baseArr.push("mNeedToPauseVideoPlayer");
		baseArr.push("mIsUpdatingSession");
		baseArr.push("mIsInBackground");
		baseArr.push("mAutoPlay");
		baseArr.push("mIsLinear");
		baseArr.push("mSeaChangeSessionState");
		baseArr.push("mContentViewModel");
		baseArr.push("mChannel");
		super.__hx_getFields(baseArr);
	}
	
	
}
