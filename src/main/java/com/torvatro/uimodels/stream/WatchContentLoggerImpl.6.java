package com.torvatro.uimodels.stream;

public  class WatchContentLoggerImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.WatchContentLogger 
{
	static public  String TAG;
	static public  String LOGGING_VERSION;
	static public  String IP_VIDEO_PLAYER;
	static public  String NON_IP_VIDEO_PLAYER;
	public  com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason mSessionEndReason;
	public  java.lang.String mSessionTransactionCookie;
	public  com.torvatro.uimodels.stream.StreamingSessionModel mStreamingSessionModel;
	public  java.lang.String mStreamingSessionProtocol;
	public  java.lang.String mStreamingSessionVideoSrc;
	public  com.torvatro.uimodels.stream.StreamingType mStreamingType;
	public  java.lang.String mStreamingUrl;
	public  java.lang.String mTempHostTsn;
	public  com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel mVideoQualityMetricsModel;
	public  double mVideoStartTime;
	public  com.torvatro.uimodels.stream.VideoStreamingState mVideoStreamingState;
	public  java.lang.String mConnectionType;
	public  java.lang.String mContextId;
	public  java.lang.String mDefaultHostTsn;
	public  java.lang.String mSessionStreamType;
	public  java.lang.String mWatchContentTransactionCookie;
	public  com.torvatro.uimodels.stream.TranscoderStreamingSessionModelImpl mTranscoderStreamingSessionModel;
	public  boolean mUiErrorInProgress;
	public  boolean mUiErrorSeen;
	public  int mUserErrorCount;
	public  int mUserErrorEndTime;
	public  haxe.ds.StringMap<java.lang.Object > mUserCodes;
	public  haxe.ds.StringMap<java.lang.Object > mUserFinalCodes;
	public  haxe.root.Date mUserErrorStartTime;
	/**
	 * Returns null both for a null reason and for any end reason without a restart label.
	 */
	public  java.lang.String getRestartReasonByEndReason (com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason reason) 
	{
		if (reason == null) 
		{
			return null;
		}
		
		switch (reason) 
		{
			case ENDED_BY_TIMER:
			{
				return "timeOut";
			}
			
			case NETWORK_CHANGED:
			{
				return "networkChanged";
			}
			
			case SWITCH_CHANNEL_REQUESTED:
			{
				return "channelChanged";
			}
			
			case AUDIO_TRACK_CHANGED:
			{
				return "audioTrackChanged";
			}
			
			case BIT_RATE_CHANGED:
			{
				return "bitrateChanged";
			}
			
			case VIDEO_STALL_DETECTED:
			{
				return "retryAfterStall";
			}
			
			case ENDED_BY_EAS_MESSAGE:
			{
				return "timedOutAfterEASMessage";
			}
			
			case SWITCH_LIVE_TO_SOCU_REQUESTED:
			{
				return "liveToSocuSwitch";
			}
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	public  java.lang.String getSessionStreamType () 
	{
		return this.mSessionStreamType;
	}
	
	
	/**
	 * Builds the key map shared by all session reports. Cookies are added only when non-null.
	 * osVersion and dvrTsn are added only for non-streaming sessions, and loggingVersion is always
	 * set last.
	 */
	public  haxe.ds.StringMap<java.lang.String > getStreamingSessionBaseInfo () 
	{
		haxe.ds.StringMap<java.lang.String > info = new haxe.ds.StringMap<java.lang.String >();
		if (this.mWatchContentTransactionCookie != null) 
		{
			info.set("watchContentTransaction", this.mWatchContentTransactionCookie);
		}
		
		if (this.mSessionTransactionCookie != null) 
		{
			info.set("streamingSessionTransaction", this.mSessionTransactionCookie);
		}
		
		if (this.isNonStreamingSession()) 
		{
			info.set("osVersion", com.torvatro.platform.device.DeviceAndroidJava.getOsVersion());
			{
				// A temporary host TSN takes precedence over the default one; with neither set,
				// dvrTsn is omitted.
				java.lang.String tempHostTsn = this.mTempHostTsn;
				if (tempHostTsn == null) 
				{
					if (this.mDefaultHostTsn != null) 
					{
						info.set("dvrTsn", this.mDefaultHostTsn);
					}
					
				}
				else 
				{
					info.set("dvrTsn", this.mTempHostTsn);
				}
				
			}
			
		}
		
		// mVideoStreamingState must be non-null here, because a Java switch on a null enum throws
		// a NullPointerException.
		this.getVideoStreamingState(info);
		this.setStartTimeInInfoMap(info);
		// Side effect: building any report marks the logger for QE testing when the runtime flag
		// is on.
		if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.MARK_SPLUNK_FOR_QE_TESTING, null, null)) 
		{
			com.torvatro.platform.logger.SageLogger.setIsQETesting("true");
		}
		
		info.set("loggingVersion", com.torvatro.uimodels.stream.WatchContentLoggerImpl.LOGGING_VERSION);
		return info;
	}
	
	
	public  java.lang.String getStreamingSessionCookie () 
	{
		return this.mSessionTransactionCookie;
	}
	
	
	public  java.lang.String getStreamingSessionProtocol () 
	{
		return this.mStreamingSessionProtocol;
	}
	
	
	/**
	 * Starts from the base info, then adds configuration and content fields to the same map.
	 */
	public  haxe.ds.StringMap<java.lang.String > getStreamingSessionTransactionInfo () 
	{
		haxe.ds.StringMap<java.lang.String > info = this.getStreamingSessionBaseInfo();
		this.getConfigurationPopulation(info);
		this.getContentPopulation(info);
		return info;
	}
	
	
	public  java.lang.String getStreamingSessionVideoSrc () 
	{
		return this.mStreamingSessionVideoSrc;
	}
	
	
	/**
	 * Never returns null. With a session model, its first URL is used, or "" when that URL is
	 * null. Without a model, the stored URL is used, or "".
	 */
	public  java.lang.String getStreamingUrl () 
	{
		if (this.mStreamingSessionModel != null) 
		{
			if (this.mStreamingSessionModel.selectStreamingUrl(0) != null) 
			{
				return this.mStreamingSessionModel.selectStreamingUrl(0);
			}
			
			return "";
		}
		
		{
			java.lang.String streamingUrl = this.mStreamingUrl;
			if (streamingUrl == null) 
			{
				return "";
			}
			
		}
		
		return this.mStreamingUrl;
	}
	
	
	/**
	 * Returns null when no quality metrics model is attached.
	 */
	public  com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetrics getStreamingVideoQualityMetrics () 
	{
		if (this.mVideoQualityMetricsModel != null) 
		{
			return this.mVideoQualityMetricsModel.getStreamingVideoQualityMetrics();
		}
		
		return null;
	}
	
	
	/**
	 * Joins entries as "key:value" separated by commas, for example {a:"1",b:"2"} gives "a:1,b:2".
	 * Entries appear in the map's key iteration order.
	 */
	public  java.lang.String getStringFromMap (haxe.ds.StringMap<java.lang.String > map) 
	{
		java.lang.String ret = "";
		{
			java.lang.Object keys = map.keys();
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null))) 
			{
				java.lang.String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keys, "next", null));
				ret = (ret + ( (( (( ((java.lang.Object) (key) )) + ( (( (( ((java.lang.Object) (":") )) + ( (( haxe.lang.Runtime.toString(map.get(key)) )) )) )) )) )) ) );
				ret = ret + (( (( ",") )));
			}
			
		}
		
		
		// drop the trailing separator
		ret = haxe.lang.StringExt.substr(ret, 0, ret.length() - 1);
		return ret;
	}
	
	
	/**
	 * Does nothing when info is null or no end reason is recorded yet. User error stats are added
	 * only after a UI error has been seen.
	 */
	public  void getSuccessStatusPopulation (haxe.ds.StringMap<java.lang.String > info) 
	{
		if (info != null) 
		{
			if (this.mSessionEndReason != null) 
			{
				info.set("endReason", haxe.root.Std.string(this.mSessionEndReason));
				info.set("reason", this.getReasonFromEndReason());
				if (this.mUiErrorSeen) 
				{
					this.getUserErrorStats(info);
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Only adds contextId, and only when both info and the id are non-null.
	 */
	public  void getTransactionExtraDataPopulation (haxe.ds.StringMap<java.lang.String > info) 
	{
		if (info != null) 
		{
			if (this.mContextId != null) 
			{
				info.set("contextId", this.mContextId);
			}
			
		}
		
	}
	
	
	/**
	 * Requires mTranscoderStreamingSessionModel to be set.
	 */
	public  com.torvatro.uimodels.stream.setup.TranscoderDevice getTranscoderDevice () 
	{
		return this.mTranscoderStreamingSessionModel.getTranscoderDevice();
	}
	
	
	/**
	 * Writes the user error count and the code lists. A code whose value is 1 goes to the terminal
	 * list and any other value to the transient one. Each list is comma-joined, and its key is
	 * written only when the list is non-empty, so {"A":1,"B":0,"C":1} gives terminal "A,C" (in key
	 * iteration order) and transient "B".
	 */
	public  void getUserErrorStats (haxe.ds.StringMap<java.lang.String > info) 
	{
		info.set("userErrorCount", haxe.root.Std.string(java.lang.Integer.valueOf(this.mUserErrorCount)));
		if (this.mUserCodes != null) 
		{
			java.lang.Object keys = this.mUserCodes.keys();
			java.lang.String tcodes = "";
			java.lang.String ncodes = "";
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null))) 
			{
				java.lang.String code = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keys, "next", null));
				// a value of 1 marks a terminal code, anything else a transient one
				if (haxe.lang.Runtime.eq(this.mUserCodes.get(code), ((java.lang.Object) (1) ))) 
				{
					tcodes = (tcodes + ( (( (( ((java.lang.Object) (code) )) + ( (( ",") )) )) )) );
				}
				else 
				{
					ncodes = (ncodes + ( (( (( ((java.lang.Object) (code) )) + ( (( ",") )) )) )) );
				}
				
			}
			
			if (! (haxe.lang.Runtime.valEq(tcodes, "")) ) 
			{
				tcodes = haxe.lang.StringExt.substr(tcodes, 0, ( ((java.lang.Object) (tcodes.length()) ) != null ? ( ((java.lang.Number) (tcodes.length()) ).intValue() - 1 ) : null) );
				info.set("userTerminalCodes", tcodes);
			}
			
			if (! (haxe.lang.Runtime.valEq(ncodes, "")) ) 
			{
				ncodes = haxe.lang.StringExt.substr(ncodes, 0, ( ((java.lang.Object) (ncodes.length()) ) != null ? ( ((java.lang.Number) (ncodes.length()) ).intValue() - 1 ) : null) );
				info.set("userTransientCodes", ncodes);
			}
			
		}
		
		if (this.mUserFinalCodes != null) 
		{
			java.lang.Object keys = this.mUserFinalCodes.keys();
			java.lang.String fcodes = "";
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null))) 
			{
				java.lang.String code = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keys, "next", null));
				fcodes = (fcodes + ( (( (( ((java.lang.Object) (code) )) + ( (( ",") )) )) )) );
			}
			
			if (! (haxe.lang.Runtime.valEq(fcodes, "")) ) 
			{
				fcodes = haxe.lang.StringExt.substr(fcodes, 0, ( ((java.lang.Object) (fcodes.length()) ) != null ? ( ((java.lang.Number) (fcodes.length()) ).intValue() - 1 ) : null) );
				info.set("userFinalCodes", fcodes);
			}
			
		}
		
		// Time is in milliseconds. mUserErrorEndTime holds the time already accumulated. While an
		// error is still showing, the time since mUserErrorStartTime is added to it, so 1500
		// accumulated plus a start 2000 ms ago gives "3500". If no start time is known, only the
		// accumulated value is used.
		int elapsedTime = 0;
		if (this.mUiErrorInProgress) 
		{
			if (this.mUserErrorStartTime != null) 
			{
				haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
				// the local calendar is created lazily from the UTC one
				if (now.calendar == null) 
				{
					now.calendar = new java.util.GregorianCalendar();
					now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
				}
				
				double nowMillis = ((double) (now.calendar.getTimeInMillis()) );
				haxe.root.Date startTime = this.mUserErrorStartTime;
				if (startTime.calendar == null) 
				{
					startTime.calendar = new java.util.GregorianCalendar();
					startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
				}
				
				double startMillis = ((double) (startTime.calendar.getTimeInMillis()) );
				// The difference is truncated to int.
				elapsedTime = ((int) (nowMillis - startMillis) );
			}
			
			elapsedTime = ( this.mUserErrorEndTime + elapsedTime );
		}
		else 
		{
			elapsedTime = this.mUserErrorEndTime;
		}
		
		
		info.set("userErrorTime", haxe.root.Std.string(java.lang.Integer.valueOf(elapsedTime)));
	}
	
	
	/**
	 * When the platform reports the IP player, the name is narrowed by streaming type. Type
	 * indexes 0 to 3 keep the IP name, and any other or null type reports the non-IP name. Any
	 * other platform name is passed through unchanged.
	 */
	public  java.lang.String getVideoPlayerName () 
	{
		if (haxe.lang.Runtime.valEq(com.torvatro.uimodels.stream.WatchContentLoggerImpl.IP_VIDEO_PLAYER, com.torvatro.platform.video.VideoPlatformAndroidJava.getVideoPlayerName())) 
		{
			{
				com.torvatro.uimodels.stream.StreamingType streamingType = this.mStreamingType;
				switch (streamingType == null ? -1 : ((com.torvatro.uimodels.stream.StreamingType) (streamingType) ).index) 
				{
					case 0:
					case 1:
					case 2:
					case 3:
					{
						return com.torvatro.uimodels.stream.WatchContentLoggerImpl.IP_VIDEO_PLAYER;
					}
					
					
					default:
					{
						return com.torvatro.uimodels.stream.WatchContentLoggerImpl.NON_IP_VIDEO_PLAYER;
					}
					
				}
				
			}
			
		}
		else 
		{
			return com.torvatro.platform.video.VideoPlatformAndroidJava.getVideoPlayerName();
		}
		
	}
	
	
	public  java.lang.String getVideoPlayerSdkVersion () 
	{
		return com.torvatro.platform.video.VideoPlatformAndroidJava.getVideoPlayerVersion();
	}
	
	
	public  double getVideoStartTime () 
	{
		return this.mVideoStartTime;
	}
	
	
	/**
	 * Only the preflight, starting and streaming states get a name; any other state stores null
	 * under "streamingState".
	 */
	public  void getVideoStreamingState (haxe.ds.StringMap<java.lang.String > info) 
	{
		java.lang.String ret;
		{
			com.torvatro.uimodels.stream.VideoStreamingState mVideoStreamingState = this.mVideoStreamingState;
			switch (mVideoStreamingState) 
			{
				case STREAMINGSTATE_PREFLIGHT:
				{
					ret = "preflight";
					break;
				}
				
				
				case STREAMINGSTATE_STARTING:
				{
					ret = "videoStarting";
					break;
				}
				
				
				case STREAMINGSTATE_STREAMING:
				{
					ret = "videoStreaming";
					break;
				}
				
				
				default:
				{
					ret = null;
				}
				
			}
			
		}
		
		info.set("streamingState", ret);
	}
	
	
	/**
	 * Without a connection type, the incoming error is replaced by a lost-network error with code
	 * -1, and the end reason becomes LOST_NETWORK. This overrides any end reason the caller set
	 * just before. Only errors that isTerminalSessionError accepts are reported; the session-error
	 * callback runs before the media error event is tracked.
	 */
	public  void handleError (com.torvatro.shim.stream.StreamErrorEnum streamError, int errorCode, java.lang.String errorDescription) 
	{
		// without a connection type the error is reported as a lost network
		if (this.mConnectionType == null) 
		{
			this.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.LOST_NETWORK;
			streamError = com.torvatro.shim.stream.StreamErrorEnum.LOST_NETWORK_CONNECTION;
			errorCode = -1;
			errorDescription = "No network connection.";
		}
		
		if (this.isTerminalSessionError(streamError)) 
		{
			this.onStreamingSessionError(streamError, errorCode, errorDescription, null);
			this.trackMediaErrorEvent(streamError, errorCode, errorDescription);
		}
		
	}
	
	/**
	 * Maps a player event to a stream error, a description and an error code. Only events that set
	 * a stream error reach handleError. Indexes 0, 2 and 22 return without reporting an error, and
	 * unlisted indexes go to handleSessionEvents.
	 */
	public void  handleEventStb(com.torvatro.platform.video.VideoPlayerEvent ev) {
	   // Stays -1 for cases that do not set a code. Several cases share one stream error and
	   // differ only by this code, for example 6001 to 6009 for unavailable resources.
	   int errorCode = -1;
	   com.torvatro.shim.stream.StreamErrorEnum streamError = null;
	   java.lang.String errorDescription = null;
	   switch (ev.index) {
	   case 15: { // player internal error
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_GENERIC;
	      errorDescription = "Player internal error";
	      break;
	   }
	   case 19: { // lost tuner
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.LOST_TUNER;
	      errorDescription = "Lost Tuner error";
	      break;
	   }
	   case 5: { // resource unavailable during setup
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
	      errorDescription = "Resource unavailable during setup";
	      errorCode = 6002;
	      break;
	   }
	   case 6: { // resource unavailable due to emergency alert
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
	      errorDescription = "Resource unavailable due to emergency alert";
	      errorCode = 6003;
	      break;
	   }
	   case 11: { // resource unavailable due to active standby
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
	      errorDescription = "Resource unavailable due to active standby";
	      errorCode = 6008;
	      break;
	   }
	   case 58: {// trickplay error
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_GENERIC;
	      errorDescription = "Player error for trickplay";
	      errorCode = 20;
	      break;
	   }
	   case 1: { // low bandwidth
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.LOW_BANDWIDTH;
	      errorDescription = "Low Bandwidth error";
	      break;
	   }
	   case 3: { // resource unavailable during allocation
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
	      errorDescription = "Resource unavailable during allocation";
	      errorCode = 6001;
	      break;
	   }
	   case 59: { // no valid video track
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_GENERIC;
	      errorDescription = "Player Error for No Valid Video Track";
	      errorCode = 5001;
	      break;
	   }
	   case 18: { // lost tuner
	      streamError = com.torvatro.shim.stream.StreamErrorEnum.LOST_TUNER;
	      errorDescription = "Lost Tuner error";
	      errorCode = 6009;
	      break;
	   }
	   // The first event parameter is taken as the error code and handled elsewhere. No stream
	   // error is set, so nothing is reported here.
	   case 22: {
	      int code = haxe.lang.Runtime.toInt(ev.params[0]);
			this.handleVodAndIpLinearErrors(code);
			break;
	   }
	   case 10: { // resource unavailable due to POD firmware upgrade
			  streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
		      errorDescription = "Resource unavailable due to POD Firmware upgrade";
		      errorCode = 6007;
		      break;
	   }
	   case 53: { // media download error
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_SRC_DOWNLOAD_FAILED;
		   errorDescription = "Player error for Downloading failed";
		   errorCode = 5004;
		   break;
	   }
	   case 12: { // streaming terminated
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_GENERIC;
		   errorDescription = "Player Error for Streaming terminated";
		   break;
	   }
	   case 54: { // content is corrupted
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.STREAMING_NOT_SUPPORTED_FOR_THIS_FORMAT;
	   	   errorDescription = "Player Error for content is corrupted";

		   break;
	   }
	   case 23: { // player timeout
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_GENERIC;
	   	   errorDescription = "Player Error for  timeout";
		   break;
	   }
	   case 55: { // unsupported format
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.STREAMING_NOT_SUPPORTED_FOR_THIS_FORMAT;
	   	   errorDescription = "Player Error for unsupported format";
		   break;
	   }
	   case 24: { // Failed to load Video lib plugin
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.VIDEO_LIB_INIT_FAILED;
	   	   errorDescription = "Failed to load Video lib plugin";
	   	   errorCode = 5001;
		   break;
	   }
	   // Only records the end reason; this is not reported as an error.
	   case 0: { // end of content
		   this.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.END_OF_CONTENT;
		   break;
	   }
	   case 17: { // socket failure
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_SRC_CONNECTION_FAILED;
	   	   errorDescription = "Player Error for Socket Failure";
	   	   errorCode = 5001;
		   break;
	   }
	   case 13: { // invalid url
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_OPENING_URL;
	   	   errorDescription = "Player error for Invalid Url";
	   	   errorCode = 12;
		   break;
	   }
	   case 57: { // player seek error
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_ERROR_GENERIC;
	   	   errorDescription = "Player Error for Seek";
		   break;
	   }
	   case 56: { // if video streaming is Stalled
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.STREAMING_VIDEO_HAS_STALLED;
		   errorDescription = "Player Error for Streaming has Stalled";
		   errorCode = 20;
		   break;
	   }
	   case 16: { // failed decryption
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.STREAMING_DRM_ERROR;
	   	   errorDescription = "Player Error for Failed Decryption";
	   	   errorCode = 5;
	   	   break;
	   }
	   case 7: { // NPK boot up
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
		   errorDescription = "Resource unavailable due NPK booting";
		   errorCode = 6004;
		   break;
	   }
	   case 8: { // resource unavailable repeat guided setup
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
		   errorDescription = "Resource unavailable due to repeat guided setup";
		   errorCode = 6005;
		   break;
	   }
	   case 9: { // resource unavailable during guided setup
		   streamError = com.torvatro.shim.stream.StreamErrorEnum.PLAYER_RESOURCE_UNAVAILABLE;
		   errorDescription = "Resource unavailable during guided setup";
		   errorCode = 6006;
		   break;
	   }
	   case 2: { // session ended by timer
		   haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, TAG, TAG + "mSessionEndReason is ENDED_BY_TIMER"}));
		   this.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.ENDED_BY_TIMER;
		   break;
	   }
	   // Returns so that unmapped events skip the error-reporting block below.
	   default:
		   this.handleSessionEvents(ev);
		   return;
	   }
	   // The end reason is set before handleError runs, so a missing connection type can still
	   // replace it with LOST_NETWORK. A stall becomes VIDEO_STALL_DETECTED, which
	   // getRestartReasonByEndReason reports as "retryAfterStall"; every other error becomes
	   // VIDEOPLAYER_ERROR.
	   if (streamError != null) {
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, TAG, " Player error:" + haxe.root.Std.string(streamError) + " code: " + errorCode + " text: " + errorDescription}));
			if( streamError == com.torvatro.shim.stream.StreamErrorEnum.STREAMING_VIDEO_HAS_STALLED){
				this.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.VIDEO_STALL_DETECTED;

	      } else {
	         this.mSessionEndReason = com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason.VIDEOPLAYER_ERROR;
	      }
	      handleError(streamError, errorCode, errorDescription);
	   }
	}
	
}
