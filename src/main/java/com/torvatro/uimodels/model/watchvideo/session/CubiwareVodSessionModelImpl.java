/*
 * Models a video-on-demand streaming session for one offer, adding a preview mode on top of the
 * parent session model. Construction happens in two steps: the object is built empty, then the
 * static initializer picks the offer and asset and hands them to the parent initializer. In
 * preview mode, createStreamingSession reports success asynchronously without a server session,
 * and selectStreamingUrl reads the URL straight from the asset; otherwise both defer to the
 * parent. Play-position reports feed bookmarking, and destroy stops the keep-alive timer before
 * running the shared shutdown.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.runtime.RuntimeJava;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;
import com.torvatro.uimodels.model.watchvideo.SegmentLogManager;
import com.torvatro.uimodels.model.watchvideo.StreamingSessionTrickplayState;
import com.torvatro.uimodels.model.watchvideo.TrickplayRestrictions;
import com.torvatro.uimodels.model.watchvideo._TrickplayRestrictionsCast.TrickplayRestrictionsCast_Impl_;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.stream.analytics.VideoPlayerVideoQualityMetricsModelImpl;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Type;

public class CubiwareVodSessionModelImpl
		extends GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_CubiwareStreamingSessionModelImpl
		implements ICubiwareVodSessionModel
{
	/**
	 * The parent is built empty so that the static initializer below can set every field in one
	 * place.
	 */
	public CubiwareVodSessionModelImpl(Offer offer, boolean preview)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_watchvideo_session_CubiwareVodSessionModelImpl(this, offer, preview);
	}
	
	
	/**
	 * Leaves every field unset; __hx_createEmpty and subclass constructors use it before running
	 * their own initializer.
	 */
	public CubiwareVodSessionModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Element 0 of the dynamic argument array must be an Offer, and element 1 is converted to the
	 * preview flag.
	 */
	public static Object __hx_create(Array array)
	{
		return new CubiwareVodSessionModelImpl((Offer) array.__get(0), haxe.lang.Runtime.toBool(array.__get(1)));
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new CubiwareVodSessionModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * When preview is set and the offer has field 509, that value becomes the asset; if field 427
	 * is also present, the offer is replaced by the one stored there. If 509 is missing, an error
	 * is logged and the asset falls back as in the non-preview case. mIsPreview stays true either
	 * way.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_session_CubiwareVodSessionModelImpl(CubiwareVodSessionModelImpl impl,
			Offer offer, boolean preview)
	{
		Asset asset = null;
		if (preview)
		{
			impl.mIsPreview = true;
			// field 509 of the offer holds the preview asset
			offer.mHasCalled.set(509, Boolean.valueOf(true));
			if (offer.mFields.get(509) != null)
			{
				offer.mDescriptor.auditGetValue(509, offer.mHasCalled.exists(509), offer.mFields.exists(509));
				asset = (Asset) offer.mFields.get(509);
				// Field 427 goes through the same mark, check, audit and read sequence, and the
				// replacement offer is what the parent initializer receives.
				offer.mHasCalled.set(427, Boolean.valueOf(true));
				if (offer.mFields.get(427) != null)
				{
					offer.mDescriptor.auditGetValue(427, offer.mHasCalled.exists(427), offer.mFields.exists(427));
					offer = (Offer) offer.mFields.get(427);
				}
			}
			else
			{
				String className = Type.getClassName(Type.getClass(impl));
				// The log tag is the class name without its package, so a.b.SomeClass becomes
				// SomeClass.
				Macros.feedLogger(LogLevel.ERROR, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null), "ERROR: Preview asset is unavailable");
			}
		}
		// The null managed-session argument is turned into false by the parent initializer.
		GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_CubiwareStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_session_GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_CubiwareStreamingSessionModelImpl(impl,
				offer, asset == null ? MdoUtil.getAssetFromFirstTransport(offer) : asset, null);
		impl.mCaDeviceId = ModelFactory.getGlobalSettingsModel().getDeviceManagementModel().getCaDeviceId();
		impl.mSupportsEas = false;
	}
	
	
	/**
	 * Returns the named method bound to this object, so dynamic callers reach this class's
	 * overrides; any other name goes to the parent.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getTrickplayRestrictions":
				return new Closure(this, "getTrickplayRestrictions");
			case "isPreview":
				return new Closure(this, "isPreview");
			case "getVideoQualityMetricsModel":
				return new Closure(this, "getVideoQualityMetricsModel");
			case "getIsContentReady":
				return new Closure(this, "getIsContentReady");
			case "selectStreamingUrl":
				return new Closure(this, "selectStreamingUrl");
			case "reportTrickplayState":
				return new Closure(this, "reportTrickplayState");
			case "getVideoPlayerViewModel":
				return new Closure(this, "getVideoPlayerViewModel");
			case "getStreamingOIModel":
				return new Closure(this, "getStreamingOIModel");
			case "createStreamingSession":
				return new Closure(this, "createStreamingSession");
			case "trackPlayerAnalyticsEvent":
				return new Closure(this, "trackPlayerAnalyticsEvent");
			case "destroy":
				return new Closure(this, "destroy");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Methods that return values or take arguments needing general conversion go through the
	 * runtime's slow call path; reportTrickplayState and destroy return null after running.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getTrickplayRestrictions":
				return getTrickplayRestrictions();
			case "isPreview":
				return isPreview();
			case "getVideoQualityMetricsModel":
				return getVideoQualityMetricsModel();
			case "trackPlayerAnalyticsEvent":
			case "getVideoPlayerViewModel":
			case "getStreamingOIModel":
			case "getIsContentReady":
			case "selectStreamingUrl":
			case "createStreamingSession":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "reportTrickplayState":
				reportTrickplayState((StreamingSessionTrickplayState) dynargs.__get(0));
				break;
			case "destroy":
				destroy();
				break;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		return null;
	}
	
	
	public boolean isPreview()
	{
		return this.mIsPreview;
	}
	
	
	@Override public boolean getIsContentReady()
	{
		return true;
	}
	
	
	/**
	 * The model is created lazily and kept until shutdown destroys and clears it; a call after
	 * that creates a fresh one.
	 */
	@Override public StreamingVideoQualityMetricsModel getVideoQualityMetricsModel()
	{
		if (this.mVideoQualityMetricsModel == null)
		{
			this.mVideoQualityMetricsModel = new VideoPlayerVideoQualityMetricsModelImpl();
		}
		return this.mVideoQualityMetricsModel;
	}
	
	
	@Override public void createStreamingSession()
	{
		// Without an asset no session can start: the listener, if any, gets
		// FAILED_TO_CREATE_SESSION with code -1, and nothing else happens.
		if (this.mAsset == null)
		{
			if (this.mStreamingFlowListener != null)
			{
				this.mStreamingFlowListener.onSessionFlowError(StreamErrorEnum.FAILED_TO_CREATE_SESSION, -1, "No asset", null);
			}
			return;
		}
		if (this.mIsPreview)
		{
			// previews need no server session; report creation asynchronously
			RuntimeJava.callBack(new Function(0, 0)
			{
				@Override public Object __hx_invoke0_o()
				{
					// The listener is checked when the callback runs, because it may have been
					// cleared after the callback was scheduled.
					if (CubiwareVodSessionModelImpl.this.mStreamingFlowListener != null)
					{
						CubiwareVodSessionModelImpl.this.mStreamingFlowListener.onStreamingSessionCreated();
					}
					return null;
				}
			}, null);
		}
		else
		{
			super.createStreamingSession();
		}
	}
	
	
	@Override public StreamingVideoQualityMetricsModel getStreamingOIModel()
	{
		return this.getVideoQualityMetricsModel();
	}
	
	
	@Override public VideoPlayerViewModel getVideoPlayerViewModel()
	{
		return null;
	}
	
	
	/**
	 * shutdown does not handle the keep-alive timer, so it is stopped and released here first.
	 */
	@Override public void destroy()
	{
		if (this.mKeepAliveStreamingTimer != null)
		{
			this.mKeepAliveStreamingTimer.stop();
			TimerManager.get().destroyTimer(this.mKeepAliveStreamingTimer);
			this.mKeepAliveStreamingTimer = null;
		}
		this.shutdown();
	}
	
	
	/**
	 * Error events are dropped. Watch start and stop events only hand the session id to the
	 * segment log manager and are not passed to the parent. Every other event is forwarded.
	 */
	@Override public void trackPlayerAnalyticsEvent(String eventType, StringMap<String> extra)
	{
		if (haxe.lang.Runtime.valEq(eventType, "errorEvent"))
		{
			return;
		}
		if (haxe.lang.Runtime.valEq(eventType, "watchStartedEvent") || haxe.lang.Runtime.valEq(eventType, "watchStoppedEvent"))
		{
			SegmentLogManager.getInstance().setSessionId(this.mSessionId);
		}
		else
		{
			super.trackPlayerAnalyticsEvent(eventType, extra);
		}
	}
	
	
	@Override public void reportTrickplayState(StreamingSessionTrickplayState state)
	{
		// Index 0 is Play and 1 is Location; any other state is ignored.
		switch (state.index)
		{
			case 0:
				// Play
				if (haxe.lang.Runtime.toInt(state.params[0]) == 0)
				{
					// updateStreamBookmark still requires a positive position, a bookmark timer
					// and a streaming URL.
					this.updateStreamBookmark();
				}
				break;
			case 1:
				// Location(position, duration)
				double duration = haxe.lang.Runtime.toDouble(state.params[1]);
				// Location(125.7, 3600) becomes onCurrentPlayTime(125, 3600.0): the position is
				// truncated to an int, and the duration stays a double.
				this.onCurrentPlayTime((int) haxe.lang.Runtime.toDouble(state.params[0]), duration);
				break;
			default:
				break;
		}
	}
	
	
	@Override public TrickplayRestrictions getTrickplayRestrictions()
	{
		return TrickplayRestrictionsCast_Impl_.fromOffer(this.mOffer);
	}
	
	
	/**
	 * Previews ignore bitZone and return asset field 45 as a string, or null when that field is
	 * absent.
	 */
	@Override public String selectStreamingUrl(int bitZone)
	{
		if (this.mIsPreview)
		{
			Object url = this.mAsset.mFields.get(45);
			return url == null ? null : haxe.lang.Runtime.toString(url);
		}
		return super.selectStreamingUrl(bitZone);
	}
}
