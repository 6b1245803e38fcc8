/*
 * Runs one IP VOD session on top of IpStreamingSessionModel. networkConnectionReady passes a
 * purchase check and session creation, as closures, to a core-thread task. createStreamingSession
 * moves the state to SESSION_CREATION_IN_PROGRESS and straight back to SESSION_NOT_CREATED, with
 * an error. Once a keep-alive timer exists, each tick sends a bookmark update while a session id
 * is held. mSessionId is the shared marker: when it is null, both the timer callback and
 * keep-alive answers stop the timer. deleteSession, onStreamingSessionClosed and onSessionError
 * each queue stopTimers on the core thread, and the first two also reset the session state.
 */
package com.torvatro.uimodels.stream;

/**
 * IP VOD session whose session manager is a Cubiware server (session manager type CUBIWARE).
 * Once the network is ready it runs the purchase check and creates the session; while it plays
 * it keeps the play position for bookmarks and keeps the stream alive every mTimerDelay.
 * The Cubiware session client (its requests and CubiwareRequestType values) is not in the
 * tree, so creating a session reports FAILED_TO_CREATE_SESSION.
 */
public class CubiwareStreamingSessionModelImpl extends com.torvatro.uimodels.stream.IpStreamingSessionModel implements com.torvatro.uimodels.stream.cubiware.CubiwareSessionListener
{
	/**
	 * Passes EMPTY up as well, so the superclass constructor body is skipped too.
	 */
	public CubiwareStreamingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * autoPlay is an Object so that null can mean omitted: null becomes true, and any other value
	 * goes through Runtime.toBool, so Boolean.FALSE gives false.
	 */
	public CubiwareStreamingSessionModelImpl(com.torvatro.core.trio.Offer offer, com.torvatro.core.trio.Asset asset, java.lang.Object autoPlay)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_stream_CubiwareStreamingSessionModelImpl(this, offer, asset, ( (haxe.lang.Runtime.eq(autoPlay, null)) ? (true) : (haxe.lang.Runtime.toBool(autoPlay)) ));
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_CubiwareStreamingSessionModelImpl(com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl __hx_this, com.torvatro.core.trio.Offer offer, com.torvatro.core.trio.Asset asset, boolean autoPlay)
	{
		// The parent body runs first, so the assignments below take effect after any defaults it
		// sets.
		com.torvatro.uimodels.stream.IpStreamingSessionModel.__hx_ctor_com_torvatro_uimodels_stream_IpStreamingSessionModel(__hx_this);
		__hx_this.mStreamingType = com.torvatro.uimodels.stream.StreamingType.IP_VOD;
		__hx_this.mOffer = offer;
		__hx_this.mAsset = asset;
		__hx_this.mAutoPlay = autoPlay;
		__hx_this.mSessionId = null;
		__hx_this.mStreamingUrl = null;
		__hx_this.mCaDeviceId = null;
		__hx_this.mCurrentPlayPosition = 0;
		// Each instance copies the static period, so a later change to KEEP_ALIVE_STREAMING_PERIOD
		// only affects models built afterwards.
		__hx_this.mTimerDelay = com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl.KEEP_ALIVE_STREAMING_PERIOD;
		__hx_this.mKeepAliveStreamingTimer = null;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Arguments are read by position as offer, asset and autoPlay, and autoPlay is passed raw,
		// so null there also means true.
		return new com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl(((com.torvatro.core.trio.Offer) (arr.__get(0)) ), ((com.torvatro.core.trio.Asset) (arr.__get(1)) ), arr.__get(2));
	}
	
	
	public static java.lang.String TAG = "CubiwareStreamingSessionModelImpl";
	
	/**
	 * Default period of the keep-alive, in milliseconds (plain choice: 60 seconds).
	 */
	public static int KEEP_ALIVE_STREAMING_PERIOD = 60000;
	
	public java.lang.String mCaDeviceId;
	
	/**
	 * Non-null means a session is live; the keep-alive callbacks stop the timer once it is null.
	 */
	public java.lang.String mSessionId;
	
	/**
	 * The single stream URL: geStreamingUrlCount reports 1 while it is set and 0 otherwise.
	 */
	public java.lang.String mStreamingUrl;
	
	public boolean mAutoPlay;
	
	public int mTimerDelay;
	
	/**
	 * Owned by this model; stopKeepAliveTimer stops it, destroys it and clears it.
	 */
	public com.torvatro.core.pf.timers.ITimer mKeepAliveStreamingTimer;
	
	@Override public void createStreamingSession()
	{
		this.mSessionState = com.torvatro.uimodels.stream.StreamSessionState.SESSION_CREATION_IN_PROGRESS;
		this.logProgress(com.torvatro.platform.logger.DiagnosticLogLevel.ERROR, ( com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl.TAG + " createStreamingSession: no Cubiware session client" ));
		// The in-progress state lasts only inside this call; the state is SESSION_NOT_CREATED
		// again before sendError runs.
		this.mSessionState = com.torvatro.uimodels.stream.StreamSessionState.SESSION_NOT_CREATED;
		this.sendError(com.torvatro.shim.stream.StreamErrorEnum.FAILED_TO_CREATE_SESSION, "No Cubiware session client", null);
	}
	
	
	@Override public java.lang.String selectStreamingUrl(int streamIndex)
	{
		// The index is ignored: any index returns the one URL, or null when there is none.
		return this.mStreamingUrl;
	}
	
	
	@Override public int geStreamingUrlCount()
	{
		return ( (( this.mStreamingUrl == null )) ? (0) : (1) );
	}
	
	
	@Override public java.lang.String getDiagnosticSessionIdForUiOnly()
	{
		return this.mSessionId;
	}
	
	
	/**
	 * With the network back, a purchase is made when the offer needs one, then the session is
	 * created.
	 */
	@Override public void networkConnectionReady()
	{
		// The parent's handling runs first. The two steps are then passed as closures, bound to
		// this model, to a task on the core thread.
		super.networkConnectionReady();
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl_networkConnectionReady_138__Fun(new haxe.lang.Closure(this, "performPurchaseIfRequired"), new haxe.lang.Closure(this, "createStreamingSession")));
	}
	
	
	@Override public void onCurrentPlayTime(int playPosition, double startTime)
	{
		// Only playPosition is handed to the core-thread task; startTime is not passed on.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl_onCurrentPlayTime_534__Fun(playPosition, this));
	}
	
	
	public void createTimerKeepAliveStreaming()
	{
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl_createTimerKeepAliveStreaming_442__Fun(this));
	}
	
	
	/**
	 * Every keep-alive period the session, if there is one, is refreshed with the bookmark.
	 */
	public void onKeepAliveStreamingTimerFired(com.torvatro.core.pf.timers.ITimer timer)
	{
		if (( this.mSessionId == null ))
		{
			// With no session there is nothing to refresh, so the timer is stopped rather than
			// left firing.
			this.stopKeepAliveTimer();
			return;
		}
		
		this.sendBookmarkUpdate(null);
	}
	
	
	public void stopKeepAliveTimer()
	{
		// A second call finds the field null and does nothing.
		if (( this.mKeepAliveStreamingTimer != null ))
		{
			this.mKeepAliveStreamingTimer.stop();
			// The timer is stopped before TimerManager destroys it, and the field is then cleared
			// so later calls skip it.
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.mKeepAliveStreamingTimer);
			this.mKeepAliveStreamingTimer = null;
		}
		
	}
	
	
	public void stopTimers()
	{
		// The same kind of work, but queued on the core thread instead of run on the caller's
		// thread.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl_stopTimers_664__Fun(this));
	}
	
	
	@Override public void deleteSession()
	{
		// Stopping the timers is queued, while the id, URL and state are cleared at once, so
		// geStreamingUrlCount returns 0 right after this call.
		this.stopTimers();
		this.mSessionId = null;
		this.mStreamingUrl = null;
		this.mSessionState = com.torvatro.uimodels.stream.StreamSessionState.SESSION_NOT_CREATED;
	}
	
	
	public void destroy()
	{
		// The session is torn down first, then the sign-in listener is removed.
		this.deleteSession();
		this.removeSignInListener();
	}
	
	
	@Override public void trackPlayerAnalyticsEvent(java.lang.String eventName, haxe.ds.StringMap<java.lang.String> fields)
	{
		// A missing session id is sent as an empty string; the caller's fields are then merged
		// with this base map.
		haxe.ds.StringMap<java.lang.String> info = com.torvatro.uimodels.logger.AnalyticsUtils.getPlayerEventMap(null, ( (( this.mSessionId == null )) ? ("") : (this.mSessionId) ), false, null, this.mOffer);
		com.torvatro.uimodels.logger.AnalyticsUtils.logEvent(eventName, com.torvatro.core.util.MapExtension.merge_String_String(info, fields));
	}
	
	
	public void onPushserverUrlAvailable(java.lang.Object response)
	{
	}
	
	
	public void onSessionError(com.torvatro.uimodels.stream.cubiware.CubiwareRequestType requestType, java.lang.Object error)
	{
		this.stopTimers();
		// Timers are stopped first. The message joins the request type and the error, for example
		// "X failed: Y" for request type X and error Y.
		this.sendError(com.torvatro.shim.stream.StreamErrorEnum.FAILED_TO_CREATE_SESSION, ( ( haxe.root.Std.string(requestType) + " failed: " ) + haxe.root.Std.string(error) ), null);
	}
	
	
	public void onStreamingSessionCreated(java.lang.Object sessionResponse)
	{
	}
	
	
	public void onStreamingSessionClosed()
	{
		// Unlike deleteSession, this leaves mStreamingUrl as it was.
		this.stopTimers();
		this.mSessionId = null;
		this.mSessionState = com.torvatro.uimodels.stream.StreamSessionState.SESSION_NOT_CREATED;
	}
	
	
	public void onAuthenticationSessionCreated(java.lang.Object sessionResponse)
	{
	}
	
	
	public void onKeepAliveResponse(java.lang.Object response)
	{
	}
	
	
	/**
	 * An answer to a keep-alive sent after the session ended stops the timer.
	 */
	public void onKeepAliveStreamingResponse(java.lang.Object response)
	{
		// Answers that arrive during a live session need nothing; only after the session has ended
		// is the timer stop queued on the core thread.
		if (( this.mSessionId == null ))
		{
			com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl_onKeepAliveStreamingResponse_420__Fun(this));
		}
		
	}
	
	
	/**
	 * Reflective read of the six fields and of the methods that can be called by name; any other
	 * name goes to the superclass.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mCaDeviceId": return this.mCaDeviceId;
			case "mSessionId": return this.mSessionId;
			case "mStreamingUrl": return this.mStreamingUrl;
			case "mAutoPlay": return this.mAutoPlay;
			case "mTimerDelay": return this.mTimerDelay;
			case "mKeepAliveStreamingTimer": return this.mKeepAliveStreamingTimer;
			case "createTimerKeepAliveStreaming": return new haxe.lang.Closure(this, "createTimerKeepAliveStreaming");
			case "onKeepAliveStreamingTimerFired": return new haxe.lang.Closure(this, "onKeepAliveStreamingTimerFired");
			case "stopKeepAliveTimer": return new haxe.lang.Closure(this, "stopKeepAliveTimer");
			case "stopTimers": return new haxe.lang.Closure(this, "stopTimers");
			case "destroy": return new haxe.lang.Closure(this, "destroy");
			case "onKeepAliveStreamingResponse": return new haxe.lang.Closure(this, "onKeepAliveStreamingResponse");
			case "onStreamingSessionClosed": return new haxe.lang.Closure(this, "onStreamingSessionClosed");
			case "onSessionError": return new haxe.lang.Closure(this, "onSessionError");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	/**
	 * Each value is converted with the runtime helpers, so, for example, a number given for
	 * mTimerDelay is stored through Runtime.toInt.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mCaDeviceId": this.mCaDeviceId = haxe.lang.Runtime.toString(value); return value;
			case "mSessionId": this.mSessionId = haxe.lang.Runtime.toString(value); return value;
			case "mStreamingUrl": this.mStreamingUrl = haxe.lang.Runtime.toString(value); return value;
			case "mAutoPlay": this.mAutoPlay = haxe.lang.Runtime.toBool(value); return value;
			case "mTimerDelay": this.mTimerDelay = haxe.lang.Runtime.toInt(value); return value;
			case "mKeepAliveStreamingTimer": this.mKeepAliveStreamingTimer = ((com.torvatro.core.pf.timers.ITimer) (value) ); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "createTimerKeepAliveStreaming": this.createTimerKeepAliveStreaming(); return null;
			// An empty argument array is accepted here and passed on as a null timer.
			case "onKeepAliveStreamingTimerFired": this.onKeepAliveStreamingTimerFired(((com.torvatro.core.pf.timers.ITimer) (( (( dynargs.length > 0 )) ? (dynargs.__get(0)) : (null) )) )); return null;
			case "stopKeepAliveTimer": this.stopKeepAliveTimer(); return null;
			case "stopTimers": this.stopTimers(); return null;
			case "destroy": this.destroy(); return null;
			case "onKeepAliveStreamingResponse": this.onKeepAliveStreamingResponse(dynargs.__get(0)); return null;
			case "onStreamingSessionClosed": this.onStreamingSessionClosed(); return null;
			case "onSessionError": this.onSessionError(((com.torvatro.uimodels.stream.cubiware.CubiwareRequestType) (dynargs.__get(0)) ), dynargs.__get(1)); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	/**
	 * Adds this class's six fields to the list before the superclass adds its own.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mKeepAliveStreamingTimer");
		baseArr.push("mTimerDelay");
		baseArr.push("mAutoPlay");
		baseArr.push("mStreamingUrl");
		baseArr.push("mSessionId");
		baseArr.push("mCaDeviceId");
		super.__hx_getFields(baseArr);
	}
	
	
}
