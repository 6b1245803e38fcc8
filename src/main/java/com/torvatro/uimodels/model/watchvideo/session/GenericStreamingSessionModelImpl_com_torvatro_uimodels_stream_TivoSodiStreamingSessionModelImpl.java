/*
 * Extends the TivoSodi streaming session with handlers that the player code reaches by name
 * through the haxe runtime. Network loss and network change become a status for the flow listener
 * and a note to the diagnostic logger. A failed sign-in and a sign-out both become an
 * authentication error. Bookmark updates are gated on the bookmark timer and streaming URL 0.
 * shutdown tears down the metrics and purchase models and the five session timers. The reflection
 * overrides resolve the added names here and send any other name up to the parent.
 */
package com.torvatro.uimodels.model.watchvideo.session;

/**
 * Adds network-status, sign-in, bookmark and teardown handling on top of
 * TivoSodiStreamingSessionModelImpl.
 */
public class GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl extends com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl
{
	/**
	 * Bare constructor, used by __hx_createEmpty. It leaves every field unset.
	 */
	public GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl(com.torvatro.core.trio.TrioObject object, com.torvatro.core.trio.Asset asset, haxe.ds.StringMap<java.lang.String> infoMap, java.lang.Object isPreview, java.lang.Object playFromBeginning, java.lang.String liveLogQueryId, com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer contentSequencer, java.lang.Object isSocu)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		// Initialisation happens through the static constructor chain, after the bare super call
		// has allocated the object.
		__hx_ctor_com_torvatro_uimodels_model_watchvideo_session_GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl(this, object, asset, infoMap, isPreview, playFromBeginning, liveLogQueryId, contentSequencer, isSocu);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array array)
	{
		// Reads the array in constructor order. Index 5, the live log query id, goes through
		// Runtime.toString, and indexes 3, 4 and 7 pass untyped. An object of the wrong type at a
		// cast index throws ClassCastException.
		return new GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl(((com.torvatro.core.trio.TrioObject) (array.__get(0)) ), ((com.torvatro.core.trio.Asset) (array.__get(1)) ), ((haxe.ds.StringMap<java.lang.String>) (array.__get(2)) ), array.__get(3), array.__get(4), haxe.lang.Runtime.toString(array.__get(5)), ((com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer) (array.__get(6)) ), array.__get(7));
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The arguments go on to the session's own constructor unchanged.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_session_GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl(GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl impl, com.torvatro.core.trio.TrioObject object, com.torvatro.core.trio.Asset asset, haxe.ds.StringMap<java.lang.String> infoMap, java.lang.Object isPreview, java.lang.Object playFromBeginning, java.lang.String liveLogQueryId, com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer contentSequencer, java.lang.Object isSocu)
	{
		com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_stream_TivoSodiStreamingSessionModelImpl(impl, object, asset, infoMap, isPreview, playFromBeginning, liveLogQueryId, contentSequencer, isSocu);
	}
	
	
	/**
	 * Null until assigned. shutdown destroys this model and sets the field back to null.
	 */
	public com.torvatro.uimodels.stream.analytics.VideoPlayerVideoQualityMetricsModelImpl mVideoQualityMetricsModel;
	
	
	/**
	 * Each added method name returns a Closure bound to this object. The field name returns its
	 * value, and the default case hands the lookup to the parent.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "updateStreamBookmark":
			{
				return new haxe.lang.Closure(this, "updateStreamBookmark");
			}
			
			
			case "mVideoQualityMetricsModel":
			{
				return this.mVideoQualityMetricsModel;
			}
			
			
			case "setSessionEndReason":
			{
				return new haxe.lang.Closure(this, "setSessionEndReason");
			}
			
			
			case "shutdown":
			{
				return new haxe.lang.Closure(this, "shutdown");
			}
			
			
			case "requestContentViewModelRefresh":
			{
				return new haxe.lang.Closure(this, "requestContentViewModelRefresh");
			}
			
			
			case "onNetworkChanged":
			{
				return new haxe.lang.Closure(this, "onNetworkChanged");
			}
			
			
			case "signOutDone":
			{
				return new haxe.lang.Closure(this, "signOutDone");
			}
			
			
			case "handleNetworkStatusChange":
			{
				return new haxe.lang.Closure(this, "handleNetworkStatusChange");
			}
			
			
			case "onLostNetwork":
			{
				return new haxe.lang.Closure(this, "onLostNetwork");
			}
			
			
			case "signInFailed":
			{
				return new haxe.lang.Closure(this, "signInFailed");
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Adds the one field of this level, then lets the parent append its own names.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mVideoQualityMetricsModel");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * The cast throws ClassCastException for a value of another type. Any name other than the
	 * metrics field is set by the parent.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mVideoQualityMetricsModel":
			{
				this.mVideoQualityMetricsModel = ((com.torvatro.uimodels.stream.analytics.VideoPlayerVideoQualityMetricsModelImpl) (value) );
				return value;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Arguments are cast from dynargs by position. Every local method returns void, so the result
	 * is null; other names return the parent's result.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "handleNetworkStatusChange":
			{
				this.handleNetworkStatusChange(((com.torvatro.uimodels.stream.StreamNetworkStatus) (dynargs.__get(0)) ));
				break;
			}
			
			
			case "setSessionEndReason":
			{
				this.setSessionEndReason(((com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason) (dynargs.__get(0)) ));
				break;
			}
			
			
			case "shutdown":
			{
				this.shutdown();
				break;
			}
			
			
			case "updateStreamBookmark":
			{
				this.updateStreamBookmark();
				break;
			}
			
			
			case "onNetworkChanged":
			{
				this.onNetworkChanged();
				break;
			}
			
			
			case "requestContentViewModelRefresh":
			{
				this.requestContentViewModelRefresh();
				break;
			}
			
			
			case "onLostNetwork":
			{
				this.onLostNetwork();
				break;
			}
			
			
			case "signOutDone":
			{
				this.signOutDone();
				break;
			}
			
			
			case "signInFailed":
			{
				this.signInFailed(((com.torvatro.uimodels.model.setup.SignInManagerResponse) (dynargs.__get(0)) ));
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Listener first, then logger, and a null receiver is skipped. The logger hears
	 * onNetworkChanged whatever the status is, NETWORK_LOST included.
	 */
	public void handleNetworkStatusChange(com.torvatro.uimodels.stream.StreamNetworkStatus status)
	{
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onStreamingNetworkStatusUpdate(status);
		}
		
		if (this.mWatchContentDiagnosticLogger != null)
		{
			this.mWatchContentDiagnosticLogger.onNetworkChanged();
		}
		
	}
	
	
	/**
	 * Loss and change share one handler and differ only in the status passed.
	 */
	@Override public void onLostNetwork()
	{
		this.handleNetworkStatusChange(com.torvatro.uimodels.stream.StreamNetworkStatus.NETWORK_LOST);
	}
	
	
	@Override public void onNetworkChanged()
	{
		this.handleNetworkStatusChange(com.torvatro.uimodels.stream.StreamNetworkStatus.NETWORK_CHANGED);
	}
	
	
	/**
	 * Empty body, so refresh requests are absorbed here.
	 */
	@Override public void requestContentViewModelRefresh()
	{
	}
	
	
	/**
	 * The end reason is always stored. A bookmark is sent only when the bookmark timer exists and
	 * URL 0 is known. Example: END_OF_CONTENT at position 600 sets the position to 0 before the
	 * update, while NETWORK_CHANGED at 600 sends 600.
	 */
	public void setSessionEndReason(com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason reason)
	{
		this.mSessionEndReason = reason;
		if (this.mBookmarkUpdateTimer != null)
		{
			if (this.selectStreamingUrl(0) != null)
			{
				if (reason == com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.END_OF_CONTENT)
				{
					this.mCurrentPlayPosition = 0;
				}
				
				this.sendBookmarkUpdate(null);
			}
			
		}
		
	}
	
	
	/**
	 * Destroys the two models and then the five timers, stopping each timer before TimerManager
	 * destroys it. Every released field is nulled, so a repeated call skips it. The sign-in
	 * manager stays referenced, so a second shutdown calls removeSignInListener again.
	 */
	public void shutdown()
	{
		if (this.mVideoQualityMetricsModel != null)
		{
			this.mVideoQualityMetricsModel.destroy();
			this.mVideoQualityMetricsModel = null;
		}
		
		if (this.mOfferPurchaseModel != null)
		{
			this.mOfferPurchaseModel.destroy();
			this.mOfferPurchaseModel = null;
		}
		
		if (this.mConnectionCheckTimer != null)
		{
			this.mConnectionCheckTimer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.mConnectionCheckTimer);
			this.mConnectionCheckTimer = null;
		}
		
		if (this.mBookmarkUpdateTimer != null)
		{
			this.mBookmarkUpdateTimer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.mBookmarkUpdateTimer);
			this.mBookmarkUpdateTimer = null;
		}
		
		if (this.mVideoStallDetectorTimer != null)
		{
			this.mVideoStallDetectorTimer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.mVideoStallDetectorTimer);
			this.mVideoStallDetectorTimer = null;
		}
		
		if (this.mCleanupModelTimer != null)
		{
			this.mCleanupModelTimer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.mCleanupModelTimer);
			this.mCleanupModelTimer = null;
		}
		
		if (this.mInactivityTimer != null)
		{
			this.mInactivityTimer.stop();
			com.torvatro.core.pf.timers.TimerManager.get().destroyTimer(this.mInactivityTimer);
			this.mInactivityTimer = null;
		}
		
		if (this.mSignInManager != null)
		{
			this.mSignInManager.removeSignInListener(this);
		}
		
	}
	
	
	/**
	 * The failure response is not looked at; the session reacts as it does to a sign-out.
	 */
	@Override public void signInFailed(com.torvatro.uimodels.model.setup.SignInManagerResponse response)
	{
		this.signOutDone();
	}
	
	
	/**
	 * Sends IP_LINEAR_NOT_AUTHENTICATED, code -1, "Signed out" to the flow listener. If there is
	 * none, nothing happens.
	 */
	@Override public void signOutDone()
	{
		if (this.mStreamingFlowListener != null)
		{
			this.mStreamingFlowListener.onSessionFlowError(com.torvatro.shim.stream.StreamErrorEnum.IP_LINEAR_NOT_AUTHENTICATED, -1, "Signed out", null);
		}
		
	}
	
	
	/**
	 * Sends nothing unless the position is above 0, the bookmark timer exists and URL 0 is known.
	 * Example: position 0 never sends, unlike an END_OF_CONTENT end reason, which sends 0.
	 */
	public void updateStreamBookmark()
	{
		if (this.mCurrentPlayPosition > 0)
		{
			if (this.mBookmarkUpdateTimer != null)
			{
				if (this.selectStreamingUrl(0) != null)
				{
					this.sendBookmarkUpdate(null);
				}
				
			}
			
		}
		
	}
	
	
}
