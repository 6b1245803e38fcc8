/*
 * Adapts the direct streaming session from its superclass into a generic streaming session that
 * reports network changes, sign-out and bookmarks, and releases its resources on shutdown.
 * Construction takes two steps: the Java constructor builds an empty instance through the
 * superclass chain, then the static initializer runs the superclass initializer with the offer and
 * a preview flag. The overridden get, set and invoke methods resolve members by name for the Haxe
 * runtime, so dynamic callers reach the same methods as typed Java callers. The bookmark methods
 * and the shutdown method share the bookmark timer: once shutdown clears that timer, no further
 * bookmark updates are sent.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.stream.SodiDirectStreamingSessionModelImpl;
import com.torvatro.uimodels.stream.StreamNetworkStatus;
import com.torvatro.uimodels.stream.analytics.VideoPlayerVideoQualityMetricsModelImpl;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl extends SodiDirectStreamingSessionModelImpl
{
	/**
	 * Builds an empty object first and then initializes it, so every superclass field exists
	 * before the initializer reads or writes it.
	 */
	public GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl(TrioObject offer, Object preview)
	{
		super (((EmptyObject) (EmptyObject.EMPTY) ));
		GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_session_GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl(this, offer, preview);
	}
	
	
	/**
	 * Leaves the instance uninitialized; only the static initializer or the create helpers below
	 * fill it in.
	 */
	public GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl(haxe.lang.EmptyObject empty)
	{
		super (((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Reflective factory: element 0 of the argument array is cast to the offer and element 1 is
	 * passed through as the untyped preview flag.
	 */
	public static  Object __hx_create(Array args)
	{
		return new GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl(((TrioObject) (args.__get(0)) ), args.__get(1));
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_watchvideo_session_GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl(com.torvatro.uimodels.model.watchvideo.session.GenericStreamingSessionModelImpl_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl __hx_this, TrioObject offer, Object preview)
	{
		// A null preview becomes false and any other value goes through the runtime's boolean
		// conversion, so a missing second argument never fails here.
		SodiDirectStreamingSessionModelImpl.__hx_ctor_com_torvatro_uimodels_stream_SodiDirectStreamingSessionModelImpl(__hx_this, offer, ( ( haxe.lang.Runtime.eq(preview, null) )  ?  (  false ) : ( haxe.lang.Runtime.toBool(preview) )  ));
	}
	
	
	/**
	 * Released and cleared by shutdown; it can also be read and replaced by name through the
	 * dynamic field accessors below.
	 */
	public   VideoPlayerVideoQualityMetricsModelImpl mVideoQualityMetricsModel;
	
	/**
	 * Names of methods return a closure bound to this instance, the field name returns its current
	 * value (possibly null), and any other name goes to the superclass.
	 */
	@Override public   Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "signOutDone":
			{
				return new Closure(this, "signOutDone");
			}
			
			
			case "updateStreamBookmark":
			{
				return new Closure(this, "updateStreamBookmark");
			}
			
			
			case "mVideoQualityMetricsModel":
			{
				return this.mVideoQualityMetricsModel;
			}
			
			
			case "requestContentViewModelRefresh":
			{
				return new Closure(this, "requestContentViewModelRefresh");
			}
			
			
			case "handleNetworkStatusChange":
			{
				return new Closure(this, "handleNetworkStatusChange");
			}
			
			
			case "onNetworkChanged":
			{
				return new Closure(this, "onNetworkChanged");
			}
			
			
			case "shutdown":
			{
				return new Closure(this, "shutdown");
			}
			
			
			case "setSessionEndReason":
			{
				return new Closure(this, "setSessionEndReason");
			}
			
			
			case "onLostNetwork":
			{
				return new Closure(this, "onLostNetwork");
			}
			
			
			case "signInFailed":
			{
				return new Closure(this, "signInFailed");
			}
			
			
			default:
			{
				break;
			}
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		// This class's field is added before the inherited ones, so the list runs from subclass to
		// superclass.
		baseArr.push("mVideoQualityMetricsModel");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	@Override public   Object __hx_invokeField(String field, Array dynargs)
	{
		{
			// Stays 0 when the name is unknown; any nonzero value means one of this class's void
			// methods ran, so null is returned instead of asking the superclass.
			int matched = 0;
			switch (field)
			{
				case "signOutDone":
				{
					matched = 4;
					{
						this.signOutDone();
					}
					
					break;
				}
				
				
				case "updateStreamBookmark":
				{
					matched = 7;
					{
						this.updateStreamBookmark();
					}
					
					break;
				}
				
				
				case "requestContentViewModelRefresh":
				{
					matched = 9;
					{
						this.requestContentViewModelRefresh();
					}
					
					break;
				}
				
				
				case "handleNetworkStatusChange":
				{
					matched = 10;
					{
						this.handleNetworkStatusChange(((StreamNetworkStatus) (dynargs.__get(0)) ));
					}
					
					break;
				}
				
				
				case "onNetworkChanged":
				{
					matched = 11;
					{
						this.onNetworkChanged();
					}
					
					break;
				}
				
				
				case "shutdown":
				{
					matched = 12;
					{
						this.shutdown();
					}
					
					break;
				}
				
				
				case "setSessionEndReason":
				{
					matched = 14;
					{
						this.setSessionEndReason(((TivoTrackerSessionEndReason) (dynargs.__get(0)) ));
					}
					
					break;
				}
				
				
				case "onLostNetwork":
				{
					matched = 15;
					{
						this.onLostNetwork();
					}
					
					break;
				}
				
				
				case "signInFailed":
				{
					matched = 16;
					{
						this.signInFailed(((SignInManagerResponse) (dynargs.__get(0)) ));
					}
					
					break;
				}
				
				
				default:
				{
					break;
				}
			}
			
			{
				switch (matched)
				{
					case 4:
					{
						return null;
					}
					
					
					case 7:
					{
						return null;
					}
					
					
					case 9:
					{
						return null;
					}
					
					
					case 10:
					{
						return null;
					}
					
					
					case 11:
					{
						return null;
					}
					
					
					case 12:
					{
						return null;
					}
					
					
					case 14:
					{
						return null;
					}
					
					
					case 15:
					{
						return null;
					}
					
					
					case 16:
					{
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
	
	
	@Override public   Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mVideoQualityMetricsModel":
			{
				// The value is cast before it is stored, so an object of another type throws and
				// leaves the field unchanged.
				this.mVideoQualityMetricsModel = ((VideoPlayerVideoQualityMetricsModelImpl) (value) );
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
	 * Tells the streaming flow listener about the new status first and then the diagnostic logger;
	 * each is skipped when null.
	 */
	public   void handleNetworkStatusChange(StreamNetworkStatus newStatus)
	{
		if (( this.mStreamingFlowListener != null )) 
		{
			this.mStreamingFlowListener.onStreamingNetworkStatusUpdate(newStatus);
		}
		
		if (( this.mWatchContentDiagnosticLogger != null )) 
		{
			this.mWatchContentDiagnosticLogger.onNetworkChanged();
		}
		
	}
	
	
	@Override public   void onLostNetwork()
	{
		this.handleNetworkStatusChange(StreamNetworkStatus.NETWORK_LOST);
	}
	
	
	@Override public   void onNetworkChanged()
	{
		this.handleNetworkStatusChange(StreamNetworkStatus.NETWORK_CHANGED);
	}
	
	
	/**
	 * The body is empty, so a refresh request has no effect on this session.
	 */
	@Override public   void requestContentViewModelRefresh()
	{
	}
	
	
	public   void setSessionEndReason(TivoTrackerSessionEndReason reason)
	{
		// The reason is stored even when no bookmark is sent below.
		this.mSessionEndReason = reason;
		// A bookmark goes out only while the bookmark timer exists, which shutdown clears, and
		// only when a first streaming URL can be selected.
		if (( ( this.mBookmarkUpdateTimer != null ) && ( this.selectStreamingUrl(0) != null ) )) 
		{
			// At the end of content the position is reset before sending, so a session that played
			// to the end records 0, for example 0 instead of 3600.
			if ((reason == TivoTrackerSessionEndReason.END_OF_CONTENT)) 
			{
				this.mCurrentPlayPosition = 0;
			}
			
			this.sendBookmarkUpdate(null);
		}
		
	}
	
	
	/**
	 * Each resource is released and then set to null, so calling this again skips the parts
	 * already released.
	 */
	public   void shutdown()
	{
		if (( this.mVideoQualityMetricsModel != null )) 
		{
			this.mVideoQualityMetricsModel.destroy();
			this.mVideoQualityMetricsModel = null;
		}
		
		if (( this.mOfferPurchaseModel != null )) 
		{
			this.mOfferPurchaseModel.destroy();
			this.mOfferPurchaseModel = null;
		}
		
		// Every timer is stopped before the timer manager destroys it, and the field is then
		// cleared so no later code uses the destroyed timer.
		if (( this.mConnectionCheckTimer != null )) 
		{
			this.mConnectionCheckTimer.stop();
			TimerManager.get().destroyTimer(this.mConnectionCheckTimer);
			this.mConnectionCheckTimer = null;
		}
		
		if (( this.mBookmarkUpdateTimer != null )) 
		{
			this.mBookmarkUpdateTimer.stop();
			TimerManager.get().destroyTimer(this.mBookmarkUpdateTimer);
			this.mBookmarkUpdateTimer = null;
		}
		
		if (( this.mVideoStallDetectorTimer != null )) 
		{
			this.mVideoStallDetectorTimer.stop();
			TimerManager.get().destroyTimer(this.mVideoStallDetectorTimer);
			this.mVideoStallDetectorTimer = null;
		}
		
		if (( this.mCleanupModelTimer != null )) 
		{
			this.mCleanupModelTimer.stop();
			TimerManager.get().destroyTimer(this.mCleanupModelTimer);
			this.mCleanupModelTimer = null;
		}
		
		if (( this.mInactivityTimer != null )) 
		{
			this.mInactivityTimer.stop();
			TimerManager.get().destroyTimer(this.mInactivityTimer);
			this.mInactivityTimer = null;
		}
		
		if (( this.mSignInManager != null )) 
		{
			// Removing this listener stops further sign-in callbacks, such as signInFailed, from
			// reaching this session after shutdown.
			this.mSignInManager.removeSignInListener(this);
		}
		
	}
	
	
	@Override public   void signInFailed(SignInManagerResponse response)
	{
		// The response is ignored: a failed sign-in is reported exactly like a sign-out.
		this.signOutDone();
	}
	
	
	@Override public   void signOutDone()
	{
		if (( this.mStreamingFlowListener != null )) 
		{
			// Passes -1 as the numeric code and a fixed message together with the
			// not-authenticated error; nothing is sent when no listener is set.
			this.mStreamingFlowListener.onSessionFlowError(StreamErrorEnum.IP_LINEAR_NOT_AUTHENTICATED, -1, "Signed out", null);
		}
		
	}
	
	
	public   void updateStreamBookmark()
	{
		// All three checks must hold: a position of 0 or less, a cleared bookmark timer or no
		// streaming URL each suppress the update.
		if ((( ( this.mCurrentPlayPosition > 0 ) && ( this.mBookmarkUpdateTimer != null ) ) && ( this.selectStreamingUrl(0) != null ) )) 
		{
			this.sendBookmarkUpdate(null);
		}
		
	}
	
	
}
