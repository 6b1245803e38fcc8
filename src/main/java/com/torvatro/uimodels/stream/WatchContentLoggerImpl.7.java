package com.torvatro.uimodels.stream;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.video.VideoPlayerEvent;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Turns player error codes, session error codes and session player events into a StreamErrorEnum,
 * a numeric code and a text, logs them, records why the session ended and passes them to
 * handleError.
 */
public class WatchContentLoggerImpl extends HxObject implements WatchContentLogger
{
	public static String TAG;
	
	public TivoTrackerSessionEndReason mSessionEndReason;
	
	public String mStreamingUrl;
	
	
	/**
	 * Only codes 600 to 609 are handled as player errors. Any other code goes to
	 * handleVodAndIpLinearSessionErrors, so its end reason becomes ENDED_BY_USER_IN_ERROR_STATE
	 * instead of a player reason.
	 */
	public  void  handleVodAndIpLinearErrors(int errorCode)
	{
		// Cases 606 and 608 do not set a code, so they are reported with this 20.
		int tvpError = 20;
		StreamErrorEnum error = null;
		String description = null;
		switch (errorCode)
		{
			case 600:
			{
				error = StreamErrorEnum.PLAYER_ERROR_GENERIC;
				description = "Player error for starting streaming playback";
				tvpError = 5001;
				break;
			}
			
			
			case 601:
			{
				error = StreamErrorEnum.PLAYER_ERROR_OPENING_URL;
				tvpError = 12;
				description = "Player error for Invalid Url";
				break;
			}
			
			
			case 602:
			{
				error = StreamErrorEnum.PLAYER_SRC_DOWNLOAD_FAILED;
				tvpError = 5004;
				description = "Player error for Downloading failed";
				break;
			}
			
			
			case 603:
			{
				error = StreamErrorEnum.STREAMING_DRM_ERROR;
				tvpError = 5;
				description = "Device provisioning failed or data decryption failed";
				break;
			}
			
			
			case 604:
			{
				error = StreamErrorEnum.STREAMING_NOT_SUPPORTED_FOR_THIS_FORMAT;
				description = "Player Error for unsupported format";
				tvpError = -1;
				break;
			}
			
			
			case 605:
			{
				error = StreamErrorEnum.STREAMING_NOT_SUPPORTED_FOR_THIS_FORMAT;
				description = "Player Error for content is corrupted";
				tvpError = -1;
				break;
			}
			
			
			case 606:
			{
				error = StreamErrorEnum.PLAYER_ERROR_GENERIC;
				description = "Player error for trickplay";
				break;
			}
			
			
			case 607:
			{
				error = StreamErrorEnum.PLAYER_ERROR_GENERIC;
				description = "Player Error for Seek";
				tvpError = -1;
				break;
			}
			
			
			case 608:
			{
				error = StreamErrorEnum.STREAMING_VIDEO_HAS_STALLED;
				description = "Player has Stalled";
				break;
			}
			
			
			case 609:
			{
				error = StreamErrorEnum.PLAYER_ERROR_GENERIC;
				description = "Player Error for No Valid Video Track";
				tvpError = 5001;
				break;
			}
			
			
			default:
			{
				// Not a player error code; treat it as a session error.
				handleVodAndIpLinearSessionErrors(errorCode);
				return ;
			}
			
		}
		
		// Every non-default case assigns an error, so this check always passes here.
		if (error != null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, ((((((" Player error:" + Std.string(error)) + " code: ") + tvpError) + " text: ") + description))}));
			// A stall is the only player error with its own end reason. All others are recorded as
			// VIDEOPLAYER_ERROR.
			mSessionEndReason = ((error == StreamErrorEnum.STREAMING_VIDEO_HAS_STALLED) ? TivoTrackerSessionEndReason.VIDEO_STALL_DETECTED : TivoTrackerSessionEndReason.VIDEOPLAYER_ERROR) ;
			handleError(error, tvpError, description);
		}
		
	}
	
	
	/**
	 * Every code produces a report, because unknown codes fall to SESSION_INTERNAL_ERROR instead
	 * of being ignored.
	 */
	public  void  handleVodAndIpLinearSessionErrors(int errorCode)
	{
		// Cases that do not set a code, such as 104, 108 and the 400 and 500 configuration cases,
		// are reported with -1.
		int tvpError = -1;
		// Only 509 and 541 leave this text unchanged. For 541 the text therefore reads as an
		// unsupported session manager type.
		String description = "Unsupported session manager type";
		StreamErrorEnum error;
		switch (errorCode)
		{
			case 100:
			case 101:
			case 102:
			case 103:
			case 105:
			case 106:
			case 107:
			{
				error = StreamErrorEnum.ERROR_STARTING_STREAM;
				description = "Streaming Error for QAM VOD";
				// The incoming code is passed through unchanged, so 103 is reported as code 103.
				tvpError = errorCode;
				break;
			}
			
			
			case 104:
			{
				error = StreamErrorEnum.STREAMING_DRM_ERROR;
				description = "Data Decryption  Failure for QAM VOD";
				break;
			}
			
			
			case 108:
			{
				error = StreamErrorEnum.NO_CHANNEL_FOUND;
				description = "No Channel Found for QAM VOD";
				break;
			}
			
			
			
			case 300:
			case 301:
			case 302:
			case 303:
			case 304:
			case 305:
			case 306:
			case 307:
			case 308:
			case 309:
			case 310:
			case 311:
			case 312:
			case 313:
			case 314:
			case 315:
			case 316:
			case 317:
			case 318:
			case 319:
			case 320:
			case 321:
			case 322:
			case 323:
			case 324:
			case 325:
			case 326:
			case 327:
			case 328:
			case 329:
			case 330:
			case 331:
			case 332:
			case 333:
			case 334:
			{
				error = StreamErrorEnum.GET_TICKET_ERROR;
				description = "Get ticket error";
				// The incoming code is passed through, so each of 300 to 334 keeps its own value.
				tvpError = errorCode;
				break;
			}
			
			
			case 403:
			{
				error = StreamErrorEnum.SESSION_MANAGER_MISC_SERVER_ERROR;
				description = "MISC Server Error";
				break;
			}
			
			
			case 404:
			{
				error = StreamErrorEnum.SESSION_MANAGER_NO_HEARTBEAT_ERROR;
				description = "Session aborted due to no hearbeat";
				break;
			}
			
			
			case 405:
			{
				error = StreamErrorEnum.SESSION_MANAGER_SERVER_KILLED_ERROR;
				description = "Session aborted because Server was killed";
				break;
			}
			
			
			case 406:
			{
				error = StreamErrorEnum.SESSION_MANAGER_MISC_SERVER_ERROR;
				description = "Server Aborted due to MISC Server Error";
				break;
			}
			
			
			case 407:
			{
				error = StreamErrorEnum.SESSION_INVALID_ASSET;
				description = "Invalid Asset Request";
				break;
			}
			
			
			case 408:
			{
				error = StreamErrorEnum.FAILED_TO_CREATE_SESSION;
				description = "Invalid Request";
				break;
			}
			
			
			case 409:
			{
				error = StreamErrorEnum.SESSION_MANAGER_INVALID_SESSION;
				description = "Invalid session";
				break;
			}
			
			
			case 500:
			{
				error = StreamErrorEnum.IP_VOD_MISSING_CONFIG;
				description = "Missing Ip Vod Config";
				break;
			}
			
			
			case 501:
			{
				error = StreamErrorEnum.IP_VOD_MISSING_CONFIG_FOR_PARTNER_ID;
				description = "Missing Config for PartnerId";
				break;
			}
			
			
			case 502:
			{
				error = StreamErrorEnum.SESSION_MISSING_CONFIG_FOR_PARTNER;
				description = "Missing Config for Partner";
				break;
			}
			
			
			case 503:
			{
				error = StreamErrorEnum.SESSION_MISSING_PARTNER_CONFIG_FOR_PARTNER_ID;
				description = "Missing Partner Config for PartnerId";
				break;
			}
			
			
			case 504:
			{
				error = StreamErrorEnum.IP_VOD_OFFER_MISSING_PARTNER_ID;
				description = "Missing PartnerId";
				break;
			}
			
			
			case 505:
			{
				error = StreamErrorEnum.SESSION_MISSING_PARTNER_SERVICES_BODY_ID;
				description = "Missing Partner Services BodyId";
				break;
			}
			
			
			case 506:
			{
				error = StreamErrorEnum.IP_VOD_MISSING_NETWORK_INFO;
				description = "Missing network info";
				break;
			}
			
			
			case 507:
			{
				error = StreamErrorEnum.NO_OFFER;
				description = "No Offer available";
				break;
			}
			
			
			case 508:
			{
				error = StreamErrorEnum.SESSION_UNSUPPORTED_BILLING_TYPE;
				description = "Unsupported billing type";
				tvpError = 10;
				break;
			}
			
			
			case 509:
			{
				error = StreamErrorEnum.SESSION_UNSUPPORTED_SESSION_MANAGER_TYPE;
				tvpError = 10;
				break;
			}
			
			
			case 560:
			{
				error = StreamErrorEnum.IP_VOD_INVALID_ASSET_TYPE;
				description = "Invalid asset type";
				break;
			}
			
			
			case 401:
			{
				error = StreamErrorEnum.SESSION_MANAGER_MISSING_RESOURCE;
				description = "Session Manager does not have a resource";
				break;
			}
			
			
			case 400:
			{
				error = StreamErrorEnum.SESSION_MANAGER_NOT_RESPONDING;
				description = "Session Manager not responding";
				break;
			}
			
			
			case 413:
			{
				error = StreamErrorEnum.SESSION_PAYMENT_REQUIRED;
				description = "Payment is required";
				break;
			}
			
			
			
			
			case 540:
			{
				error = StreamErrorEnum.IP_LINEAR_NOT_AUTHENTICATED;
				description = "Authenticate timeout";
				tvpError = 7;
				break;
			}
			
			
			case 541:
			{
				error = StreamErrorEnum.STREAMING_SESSION_AUTHORIZE_FAILED;
				tvpError = 7;
				break;
			}
			
			
			case 412:
			{
				error = StreamErrorEnum.UNAUTHORISED;
				description = "Streaming is Unauthorized";
				tvpError = 7;
				break;
			}
			
			
			case 542:
			{
				error = StreamErrorEnum.SESSION_MANAGER_PRODUCT_TIMEOUT;
				description = "Session manager use product timeout";
				break;
			}
			
			
			case 543:
			{
				error = StreamErrorEnum.SESSION_MANAGER_USE_PRODUCT_FAILURE;
				description = "Session manager use product failure";
				break;
			}
			
			
			case 544:
			{
				error = StreamErrorEnum.KEEP_ALIVE_FAILED;
				description = "Session manager keep alive failed";
				tvpError = 13;
				break;
			}
			
			
			case 545:
			{
				error = StreamErrorEnum.KEEP_ALIVE_FAILED;
				description = "Session manager keep alive timeout";
				tvpError = 9;
				break;
			}
			
			
			case 547:
			{
				error = StreamErrorEnum.LINEAR_STREAMING_NO_ENTITLEMENT;
				description = "Channel Not Entitled";
				tvpError = 24;
				break;
			}
			
			
			case 548:
			{
				error = StreamErrorEnum.TOO_MANY_SESSIONS_FOR_ACCOUNT;
				description = "Maximum concurrent streams reached";
				tvpError = 23;
				break;
			}
			
			
			case 549:
			{
				error = StreamErrorEnum.IP_LINEAR_STATION_EMPTY_URL;
				description = "Cannot find manifest Url";
				tvpError = 12;
				break;
			}
			
			
			case 550:
			{
				error = StreamErrorEnum.STREAMING_SESSION_NOT_FOUND;
				description = "Streaming session not found";
				tvpError = 8;
				break;
			}
			
			
			case 551:
			{
				error = StreamErrorEnum.FAILED_TO_CREATE_SESSION;
				description = "Delayed Response is null";
				tvpError = 10;
				break;
			}
			
			
			case 552:
			{
				error = StreamErrorEnum.FAILED_TO_CREATE_SESSION;
				description = "Delayed response Error";
				tvpError = 10;
				break;
			}
			
			
			case 553:
			{
				error = StreamErrorEnum.FAILED_TO_CREATE_SESSION;
				description = "Delayed response timeout";
				tvpError = 9;
				break;
			}
			
			
			case 554:
			{
				error = StreamErrorEnum.FAILED_TO_CREATE_SESSION;
				description = "Could not create Sodi Manager";
				tvpError = 10;
				break;
			}
			
			
			case 555:
			{
				error = StreamErrorEnum.IP_LINEAR_MISSING_CONFIG_FOR_PARTNER_ID;
				description = "Missing config for partnerId";
				break;
			}
			
			
			default:
			{
				error = StreamErrorEnum.SESSION_INTERNAL_ERROR;
				description = "Internal Error";
				break;
			}
			
			
		}
		
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, ((((((" Session error:" + Std.string(error)) + " code: ") + tvpError) + " text: ") + description))}));
		// Every session error, including unknown codes, ends the session with this reason.
		mSessionEndReason = TivoTrackerSessionEndReason.ENDED_BY_USER_IN_ERROR_STATE;
		handleError(error, tvpError, description);
	}
	
	/**
	 * The switch is on the event's index. Only the listed indices produce a report or a URL
	 * update.
	 */
	public  void  handleSessionEvents(VideoPlayerEvent newEvent)
	{
		// Cases that do not set a code are reported with 10. These are 26, 28, 29, 30, 31, 48, 49
		// and 51.
		int tvpError = 10;
		StreamErrorEnum error = null;
		String description = null;
		switch (newEvent.index)
		{
			case 26:
			{
				error = StreamErrorEnum.SESSION_MISSING_CONFIG;
				description = "Session Missing Config";
				break;
			}
			
			
			case 47:
			{
				error = StreamErrorEnum.KEEP_ALIVE_FAILED;
				tvpError = 13;
				description = "Session Keep Alive error";
				break;
			}
			
			
			case 48:
			{
				error = StreamErrorEnum.SESSION_MISSING_PARTNER_CONFIG;
				description = "Session Missing Partner Config";
				break;
			}
			
			
			case 49:
			{
				error = StreamErrorEnum.SESSION_MISSING_CONFIG;
				description = "Session Config Mismatch";
				break;
			}
			
			
			case 50:
			{
				error = StreamErrorEnum.ERROR_STARTING_STREAM;
				tvpError = 5001;
				description = "Session missing playback parameter";
				break;
			}
			
			
			case 51:
			{
				error = StreamErrorEnum.SESSION_MISSING_PARTNER_CONFIG;
				description = "Session incomplete partner config";
				break;
			}
			
			
			case 52:
			{
				error = StreamErrorEnum.NO_IP_ADDRESS_RECEIVED;
				tvpError = -1;
				description = "Session missing Wan IP";
				break;
			}
			
			
			
			// Both indices share the error and the code. Only the text tells creation failure (28)
			// from timeout (29).
			case 28:
			case 29:
			{
				error = StreamErrorEnum.FAILED_TO_CREATE_SESSION;
				description = "Failed to create session";
				if (newEvent.index == 29)
				{
					description = "Streaming session creation timeout";
				}
				
				
				break;
			}
			
			
			// All three are reported with code 7. 27 is a missing auth config, 34 a failed auth
			// refresh and 35 a refresh timeout.
			case 27:
			case 34:
			case 35:
			{
				error = StreamErrorEnum.STREAMING_SESSION_AUTHORIZE_FAILED;
				description = "Session is missing auth config";
				tvpError = 7;
				if (! (newEvent.index == 27) )
				{
					description = "Failed to refresh auth";
					if (newEvent.index == 35)
					{
						error = StreamErrorEnum.STREAMING_SESSION_AUTHORIZE_FAILED;
						description = "Failed to refresh auth timeout";
					}
					
					
				}
				
				
				break;
			}
			
			
			// Index 30 is a prepare failure and 31 a prepare timeout, with the same error and code
			// 10.
			case 30:
			case 31:
			{
				error = StreamErrorEnum.SESSION_MANAGER_PREPARE_FAILED;
				description = "Session manager prepare failed";
				if (newEvent.index == 31)
				{
					description = "Session manager prepare timeout";
				}
				
				
				break;
			}
			
			
			case 32:
			{
				error = StreamErrorEnum.SESSION_CLOSE_ERROR;
				description = "Session close error";
				tvpError = 20;
				break;
			}
			
			
			case 33:
			{
				error = StreamErrorEnum.SESSION_CLOSE_ERROR;
				description = "Failed to load Video lib plugin";
				tvpError = 20;
				break;
			}
			
			case 60:
			{
				// A changed streaming URL marks a newly created session.
				String newUrl = haxe.lang.Runtime.toString(newEvent.params[1] );
				// A repeated event with the same URL does not call onStreamingSessionCreated
				// again.
				if (! haxe.lang.Runtime.valEq(mStreamingUrl, newUrl) )
				{
					mStreamingUrl = newUrl;
					onStreamingSessionCreated();
				}
				
				// error stays null in this case, so nothing is logged and the end reason is not
				// changed.
				break;
			}
			
			// Unlisted event indices are ignored. They are not logged and the end reason stays as
			// it was.
			default:
			{
				return ;
			}
			
		}
		
		
		if (error != null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, ((((((" Session error:" + Std.string(error)) + " code: ") + tvpError) + " text: ") + description))}));
			mSessionEndReason = TivoTrackerSessionEndReason.ENDED_BY_USER_IN_ERROR_STATE;
			handleError(error, tvpError, description);
		}
		
	}
	
	
}
