/*
 * Runs a SeaChange VOD streaming session: the constructor picks the asset and offer to play,
 * choosing a preview asset when requested, and the overridden methods turn trickplay reports into
 * pause, play and position updates for the session client. Speed changes go out through
 * sendSpeedNotification, a pause also triggers a bookmark update, and play position reports go to
 * the inherited position handler. destroy releases the client and the session timers and then
 * calls shutdown for the rest. The get and invoke overrides let the Haxe runtime reach these
 * methods by name.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;
import com.torvatro.uimodels.model.watchvideo.SegmentLogManager;
import com.torvatro.uimodels.model.watchvideo.StreamingSessionTrickplayState;
import com.torvatro.uimodels.model.watchvideo.TrickplayRestrictions;
import com.torvatro.uimodels.model.watchvideo._TrickplayRestrictionsCast.TrickplayRestrictionsCast_Impl_;
import com.torvatro.uimodels.stream.SeaChangeSessionState;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.stream.analytics.VideoPlayerVideoQualityMetricsModelImpl;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

public class SeaChangeVodSessionModelImpl extends GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SeaChangeStreamingSessionModelImpl implements ISeaChangeVodSessionModel
{
	/**
	 * Builds an empty instance through the superclass chain first, then runs the static
	 * initializer with the offer and preview flag.
	 */
	public SeaChangeVodSessionModelImpl(Offer offer, boolean preview)
	{
		super (((EmptyObject) (EmptyObject.EMPTY) ));
		SeaChangeVodSessionModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_session_SeaChangeVodSessionModelImpl(this, offer, preview);
	}
	
	
	/**
	 * Leaves the instance uninitialized, for the reflective createEmpty path.
	 */
	public SeaChangeVodSessionModelImpl(haxe.lang.EmptyObject empty)
	{
		super (((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Element 0 must be an Offer; element 1 goes through the runtime's boolean conversion.
	 */
	public static  Object __hx_create(Array arr)
	{
		return new SeaChangeVodSessionModelImpl(((Offer) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)));
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new SeaChangeVodSessionModelImpl(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_watchvideo_session_SeaChangeVodSessionModelImpl(com.torvatro.uimodels.model.watchvideo.session.SeaChangeVodSessionModelImpl __hx_this, Offer offer, boolean preview)
	{
		// Stays null unless a preview asset is found, which makes the superclass initializer fall
		// back to the offer's first transport.
		Asset preloadedAsset = null;
		if (preview) 
		{
			// Field 509 holds the preview asset; field 427, when set, replaces the offer.
			offer.mHasCalled.set(509, Boolean.valueOf(true));
			if (( offer.mFields.get(509) != null )) 
			{
				offer.mDescriptor.auditGetValue(509, offer.mHasCalled.exists(509), offer.mFields.exists(509));
				preloadedAsset = ((Asset) (offer.mFields.get(509)) );
				offer.mHasCalled.set(427, Boolean.valueOf(true));
				if (( offer.mFields.get(427) != null )) 
				{
					offer.mDescriptor.auditGetValue(427, offer.mHasCalled.exists(427), offer.mFields.exists(427));
					offer = ((Offer) (offer.mFields.get(427)) );
				}
				
			}
			else 
			{
				// Logs under the short class name, the text after the last dot, so a name such as
				// a.b.SeaChangeVodSessionModelImpl is logged as SeaChangeVodSessionModelImpl;
				// construction goes on with the original offer.
				Macros.feedLogger(LogLevel.ERROR, StringExt.substr(Type.getClassName(Type.getClass(__hx_this)), ( StringExt.lastIndexOf(Type.getClassName(Type.getClass(__hx_this)), ".", null) + 1 ), null), "ERROR: Preview asset is unavailable");
			}
			
		}
		
		// When the fallback is used, the offer has not been replaced, because the replacement
		// happens only after a preview asset was found.
		GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SeaChangeStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_session_GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SeaChangeStreamingSessionModelImpl(__hx_this, offer, ( ( preloadedAsset == null )  ? MdoUtil.getAssetFromFirstTransport(offer) : preloadedAsset ), null, false, preview, null);
		// Set after the superclass initializer, so it overrides any value that initializer gave
		// this flag.
		__hx_this.mSupportsEas = false;
	}
	
	
	@Override public   Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Switches on the name's hash code and then compares the full string, so a different name
		// with the same hash still falls through to the superclass.
		switch (field.hashCode())
		{
			case -1408503016:
			{
				if (field.equals("getTrickplayRestrictions")) 
				{
					return new Closure(this, "getTrickplayRestrictions");
				}
				
				break;
			}
			
			
			case -897963202:
			{
				if (field.equals("isPreview")) 
				{
					return new Closure(this, "isPreview");
				}
				
				break;
			}
			
			
			case -314400832:
			{
				if (field.equals("getVideoQualityMetricsModel")) 
				{
					return new Closure(this, "getVideoQualityMetricsModel");
				}
				
				break;
			}
			
			
			case -234006550:
			{
				if (field.equals("getIsContentReady")) 
				{
					return new Closure(this, "getIsContentReady");
				}
				
				break;
			}
			
			
			case -215213014:
			{
				if (field.equals("sendSpeedNotification")) 
				{
					return new Closure(this, "sendSpeedNotification");
				}
				
				break;
			}
			
			
			case 666017310:
			{
				if (field.equals("reportTrickplayState")) 
				{
					return new Closure(this, "reportTrickplayState");
				}
				
				break;
			}
			
			
			case 937712670:
			{
				if (field.equals("getVideoPlayerViewModel")) 
				{
					return new Closure(this, "getVideoPlayerViewModel");
				}
				
				break;
			}
			
			
			case 958371395:
			{
				if (field.equals("getStreamingOIModel")) 
				{
					return new Closure(this, "getStreamingOIModel");
				}
				
				break;
			}
			
			
			case 1477576160:
			{
				if (field.equals("trackPlayerAnalyticsEvent")) 
				{
					return new Closure(this, "trackPlayerAnalyticsEvent");
				}
				
				break;
			}
			
			
			case 1557372922:
			{
				if (field.equals("destroy")) 
				{
					return new Closure(this, "destroy");
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public   Object __hx_invokeField(String field, Array dynargs)
	{
		{
			// Set to a nonzero value only after the full name matches; 0 sends the call to the
			// superclass.
			int matched = 0;
			switch (field.hashCode())
			{
				case -1408503016:
				{
					if (field.equals("getTrickplayRestrictions")) 
					{
						matched = 1;
					}
					
					break;
				}
				
				
				case -897963202:
				{
					if (field.equals("isPreview")) 
					{
						matched = 2;
					}
					
					break;
				}
				
				
				case -314400832:
				{
					if (field.equals("getVideoQualityMetricsModel")) 
					{
						matched = 3;
					}
					
					break;
				}
				
				
				case -234006550:
				{
					if (field.equals("getIsContentReady")) 
					{
						matched = 4;
					}
					
					break;
				}
				
				
				case -215213014:
				{
					if (field.equals("sendSpeedNotification")) 
					{
						matched = 5;
					}
					
					break;
				}
				
				
				case 666017310:
				{
					if (field.equals("reportTrickplayState")) 
					{
						matched = 6;
					}
					
					break;
				}
				
				
				case 937712670:
				{
					if (field.equals("getVideoPlayerViewModel")) 
					{
						matched = 7;
					}
					
					break;
				}
				
				
				case 958371395:
				{
					if (field.equals("getStreamingOIModel")) 
					{
						matched = 8;
					}
					
					break;
				}
				
				
				case 1477576160:
				{
					if (field.equals("trackPlayerAnalyticsEvent")) 
					{
						matched = 9;
					}
					
					break;
				}
				
				
				case 1557372922:
				{
					if (field.equals("destroy")) 
					{
						matched = 10;
					}
					
					break;
				}
				
				
			}
			
			{
				switch (matched)
				{
					case 1:
					{
						return this.getTrickplayRestrictions();
					}
					
					
					case 2:
					{
						return this.isPreview();
					}
					
					
					case 3:
					{
						return this.getVideoQualityMetricsModel();
					}
					
					
					case 4:
					{
						// These methods are resolved by name at run time rather than called
						// directly; the result is returned unchanged.
						return haxe.lang.Runtime.slowCallField(this, "getIsContentReady", dynargs);
					}
					
					
					case 5:
					{
						// Argument 0 is converted to a double, so an integer speed such as 2
						// arrives as 2.0.
						this.sendSpeedNotification(haxe.lang.Runtime.toDouble(dynargs.__get(0)));
						return null;
					}
					
					
					case 6:
					{
						this.reportTrickplayState(((StreamingSessionTrickplayState) (dynargs.__get(0)) ));
						return null;
					}
					
					
					case 7:
					{
						return haxe.lang.Runtime.slowCallField(this, "getVideoPlayerViewModel", dynargs);
					}
					
					
					case 8:
					{
						return haxe.lang.Runtime.slowCallField(this, "getStreamingOIModel", dynargs);
					}
					
					
					case 9:
					{
						return haxe.lang.Runtime.slowCallField(this, "trackPlayerAnalyticsEvent", dynargs);
					}
					
					
					case 10:
					{
						this.destroy();
						return null;
					}
					
					
					default:
					{
						break;
					}
				}
				
			}
			
			return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	@Override public   void destroy()
	{
		// The client is released before the timers and before shutdown; afterwards the field is
		// null.
		if (( this.mClient != null )) 
		{
			this.mClient.destroy();
			this.mClient = null;
		}
		
		if (( this.mKeepAliveStreamingTimer != null )) 
		{
			this.mKeepAliveStreamingTimer.stop();
			TimerManager.get().destroyTimer(this.mKeepAliveStreamingTimer);
			this.mKeepAliveStreamingTimer = null;
		}
		
		if (( this.mSessionTimeoutTimer != null )) 
		{
			this.mSessionTimeoutTimer.stop();
			TimerManager.get().destroyTimer(this.mSessionTimeoutTimer);
			this.mSessionTimeoutTimer = null;
		}
		
		// The inherited shutdown releases the remaining timers and models after this class's own
		// resources are gone.
		this.shutdown();
	}
	
	
	@Override public   boolean getIsContentReady()
	{
		// Always reports the content as ready, with no check of session state.
		return true;
	}
	
	
	@Override public   StreamingVideoQualityMetricsModel getStreamingOIModel()
	{
		// Goes through the lazy getter, so asking for this model creates the metrics model when
		// none exists yet.
		return this.getVideoQualityMetricsModel();
	}
	
	
	@Override public   TrickplayRestrictions getTrickplayRestrictions()
	{
		// The restrictions come from the asset held in the VOD session response rather than from
		// the offer.
		return TrickplayRestrictionsCast_Impl_.fromSeaChangeAsset(this.mVodSessionResponseAsset);
	}
	
	
	@Override public   VideoPlayerViewModel getVideoPlayerViewModel()
	{
		return null;
	}
	
	
	@Override public   StreamingVideoQualityMetricsModel getVideoQualityMetricsModel()
	{
		// Created on first request; later calls return the same instance while the field stays
		// set.
		if (( this.mVideoQualityMetricsModel == null )) 
		{
			this.mVideoQualityMetricsModel = new VideoPlayerVideoQualityMetricsModelImpl();
		}
		
		return this.mVideoQualityMetricsModel;
	}
	
	
	public   boolean isPreview()
	{
		return this.mIsPreview;
	}
	
	
	@Override public   void reportTrickplayState(StreamingSessionTrickplayState state)
	{
		{
			// Index 0 carries a speed change and index 1 a play position update; any other state
			// is ignored.
			int index = state.index;
			switch (index)
			{
				case 0:
				{
					int newSpeed = haxe.lang.Runtime.toInt(state.params[0]);
					// The reported speed is divided by 100, so 150 becomes 1.5, -200 becomes -2.0
					// and 0 becomes 0.0.
					this.sendSpeedNotification(( ((double) (newSpeed) ) / 100.0 ));
					// A pause at speed 0 also triggers a bookmark update, which goes out only if
					// the inherited bookmark conditions hold.
					if ((newSpeed == 0)) 
					{
						this.updateStreamBookmark();
					}
					
					break;
				}
				
				
				case 1:
				{
					double updatedPlayPosition = haxe.lang.Runtime.toDouble(state.params[1]);
					double totalPlayTimeS = haxe.lang.Runtime.toDouble(state.params[0]);
					// Parameter 0 is the total play time in seconds, cut to an int (12.9 becomes
					// 12), and parameter 1 is the new play position.
					this.onCurrentPlayTime(( (int) (totalPlayTimeS) ), updatedPlayPosition);
					break;
				}
				
				
				default:
				{
					break;
				}
			}
			
		}
		
	}
	
	
	public   void sendSpeedNotification(double speed)
	{
		// Nothing is sent before the session exists, so speed reports that arrive early are
		// dropped.
		if (( this.mSeaChangeSessionState == SeaChangeSessionState.NOT_CREATED )) 
		{
			return;
		}
		
		// A speed of exactly 0 sends a pause at the current time offset; any other value, negative
		// speeds included, sends a play at that offset with the speed, for example 2.0.
		if ((speed == 0)) 
		{
			this.mClient.sendPauseNotification(this.mTrackId, Std.string(this.mCurrentTimeOffset));
		}
		else 
		{
			this.mClient.sendPlayNotification(this.mTrackId, Std.string(this.mCurrentTimeOffset), null, speed);
		}
		
	}
	
	
	@Override public   void trackPlayerAnalyticsEvent(String eventType, StringMap<java.lang.String> data)
	{
		// Error events are dropped here and never reach the superclass.
		if (haxe.lang.Runtime.valEq(eventType, "errorEvent")) 
		{
			return;
		}
		else if ((haxe.lang.Runtime.valEq(eventType, "watchStoppedEvent") || haxe.lang.Runtime.valEq(eventType, "watchStartedEvent"))) 
		{
			// Start and stop events only set the session id on the segment log manager and are not
			// passed to the superclass; all other events are.
			SegmentLogManager.getInstance().setSessionId(this.mSessionId);
		}
		else 
		{
			super.trackPlayerAnalyticsEvent(eventType, data);
		}
		
	}
	
	
}
