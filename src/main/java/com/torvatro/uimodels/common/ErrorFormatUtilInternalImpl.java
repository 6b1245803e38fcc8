package com.torvatro.uimodels.common;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.stream.StreamingErrorCodes;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Installed into ErrorFormatUtil by BootstrapFactories. The user-facing text is chosen by the
 * group the error belongs to; a server error code other than NO_ERROR_CODE_AVAILABLE is appended
 * as "(Error code: N)". The analytics text is the error's name with the code.
 */
public class ErrorFormatUtilInternalImpl extends HxObject implements ErrorFormatUtilInternal
{
	public    ErrorFormatUtilInternalImpl()
	{
		ErrorFormatUtilInternalImpl.__hx_ctor_com_torvatro_uimodels_common_ErrorFormatUtilInternalImpl(this);
	}
	
	
	public    ErrorFormatUtilInternalImpl(EmptyObject empty)
	{
	}
	
	
	public static  Object __hx_create(Array arr)
	{
		return new ErrorFormatUtilInternalImpl();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new ErrorFormatUtilInternalImpl(EmptyObject.EMPTY);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_common_ErrorFormatUtilInternalImpl(ErrorFormatUtilInternalImpl __hx_this)
	{
	}
	
	
	public static  String appendErrorCode(String message, int params)
	{
		if (( params == StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE ))
		{
			return message;
		}
		
		return ( ( ( message + " (Error code: " ) + params ) + ")" );
	}
	
	
	@Override public  String getStreamingErrorMessage(StreamErrorEnum errorCode, int params)
	{
		String message = null;
		if (( errorCode == null ))
		{
			errorCode = StreamErrorEnum.UNKNOWN_ERROR;
		}
		
		switch (errorCode)
		{
			case AIRPLANE_MODE:
			case LOST_NETWORK_CONNECTION:
			case NO_IP_ADDRESS_RECEIVED:
			{
				message = "You are not connected to a network. Check your connection and try again.";
				break;
			}
			
			case CELLULAR_STREAMING_NOT_ALLOWED:
			case STREAMING_NOT_PERMITTED_BY_CONNECTION_TYPE:
			case TRANSCODER_CELLULAR_STREAMING_NOT_ALLOWED_FOR_IOS:
			{
				message = "Streaming over the mobile network is not allowed. Connect to Wi-Fi or allow mobile data in Settings.";
				break;
			}
			
			case LOW_BANDWIDTH:
			case STREAMING_PROBLEM_STREAM_NEEDS_TO_BUFFER:
			case STREAMING_VIDEO_HAS_STALLED:
			case PLAYER_STREAMING_POSITION_IS_NOT_CHANGING:
			{
				message = "Your network connection is too slow to play this video.";
				break;
			}
			
			case RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL:
			case RESTRICTED_PARENTAL_CONTROL_LIMIT:
			{
				message = "This show is blocked by parental controls.";
				break;
			}
			
			case STREAMING_DRM_ERROR:
			case SESSION_CONTENT_PROTECTED:
			case DRM_VIDEO_EXTERNAL_OUTPUT_FORBIDDEN:
			case STREAMING_NOT_PERMITTED_HDMI:
			case PLAYER_LICENSE_FAILED:
			case PLAYER_DRM_AV_INIT_FAILED:
			case STREAMING_COPYRIGHT_PERMISSIONS_ERROR:
			case STREAMING_NOT_PERMITTED_BY_COPYRIGHT:
			case STREAMING_NOT_PERMITTED_BY_COPYRIGHT_AWAY_MODE:
			case STREAMING_NOT_PERMITTED_BY_FORMAT_COPYRIGHT_POLICY:
			case TRANSCODER_PREMIUM_STREAMING_IH_NOT_ALLOWED:
			case TRANSCODER_PREMIUM_STREAMING_OOH_NOT_ALLOWED:
			{
				message = "This show is copy-protected and cannot be played on this device.";
				break;
			}
			
			case STREAMING_MAX_SESSIONS:
			case TOO_MANY_SESSIONS_FOR_ACCOUNT:
			case TOO_MANY_SESSIONS_FOR_RESOURCE:
			case DEVICE_LIMIT_EXCEEDED:
			case STREAMING_STREAM_OR_DOWNLOAD_CAPACITY_REACHED:
			case NO_TRANSCODER_AVAILABLE:
			{
				message = "Too many devices are streaming right now. Stop streaming on another device and try again.";
				break;
			}
			
			case STREAMING_NOT_AUTHORISED_BY_GEO_LOCATION:
			case IP_LINEAR_NOT_AUTHORIZED_OUT_OF_REGION:
			case IP_LINEAR_UNKNOWN_LOCATION:
			case IP_VOD_NOT_AUTHORIZED_OUT_OF_REGION:
			case NPVR_NOT_AUTHORIZED_OUT_OF_REGION:
			case TRANSCODER_STREAMING_NOT_AUTHORISED_BY_GEO_LOCATION:
			case IP_LINEAR_NOT_AUTHORIZED_BLACKLISTED:
			case IP_VOD_NOT_AUTHORIZED_BLACKLISTED:
			case NPVR_NOT_AUTHORIZED_BLACKLISTED:
			{
				message = "This show is not available for streaming in your current location.";
				break;
			}
			
			case BOX_NOT_SUPPORTED_IN_OOH:
			case IP_LINEAR_NOT_AUTHORIZED_OOH:
			case IP_LINEAR_OOH_STREAMING_BLOCKED:
			case IP_VOD_OOH_STREAMING_BLOCKED:
			case NPVR_OOH_STREAMING_BLOCKED:
			case SERVING_HLS_NOT_PERMITTED_LIVE_TV_STREAM_OOH:
			case SERVING_HLS_NOT_PERMITTED_LIVE_TV_STREAM_OOH_ONLY_CLOUD_SUPPORTED:
			case STREAMING_PROBLEM_AWAY_MODE_NOT_SUPPORT:
			case STREAMING_NOT_PERMITTED_BY_CONTENT_AWAY_MODE_AND_OUT_OF_HOME_STREAMING_FLAG_IS_OFF:
			case STREAMING_NOT_PERMITTED_BY_DVR_AWAY_MODE_AND_OUT_OF_HOME_STREAMING_FLAG_IS_OFF:
			case TRANSCODER_CONTENT_STREAMING_NOT_AUTHORISED_OOH:
			case TRANSCODER_STATION_STREAMING_NOT_AUTHORISED_OOH:
			case TRANSCODER_STREAMING_NOT_PERMITTED_BY_STATION_OOH:
			case TRANSCODER_STREAMING_OOH_NOT_ALLOWED:
			{
				message = "This show cannot be streamed while you are away from home.";
				break;
			}
			
			case SERVING_HLS_NOT_PERMITTED_LIVE_TV_STREAM_IH:
			case STREAMING_NOT_PERMITTED_BY_CONTENT_LOCAL_MODE_AND_IN_HOME_STREAMING_FLAG_IS_OFF:
			case STREAMING_NOT_PERMITTED_BY_DVR_LOCAL_MODE_AND_IN_HOME_STREAMING_FLAG_IS_OFF:
			case TRANSCODER_CONTENT_STREAMING_NOT_AUTHORISED_IH:
			case TRANSCODER_STATION_STREAMING_NOT_AUTHORISED_IH:
			case TRANSCODER_STREAMING_NOT_PERMITTED_BY_STATION_IH:
			case TRANSCODER_STREAMING_IH_NOT_ALLOWED:
			{
				message = "This show cannot be streamed in your home.";
				break;
			}
			
			case CHANNEL_UNSUBSCRIBED:
			case NO_SUBSCRIPTION:
			case LINEAR_STREAMING_NO_ENTITLEMENT:
			case VOD_STREAMING_NO_ENTITLEMENT:
			case VOD_STREAMING_TVOD_UNENTITLED:
			case IP_PPV_OFFER_NOT_PURCHASED:
			case SESSION_PAYMENT_REQUIRED:
			case UNAUTHORISED:
			case IP_LINEAR_NOT_AUTHORIZED:
			case IP_LINEAR_NOT_AUTHENTICATED:
			case IP_LINEAR_AUTHENTICATION_EXPIRED:
			case IP_LINEAR_NOT_REGISTERED:
			case STREAMING_NOT_REGISTERED:
			case STREAMING_SESSION_AUTHORIZE_FAILED:
			case TRANSCODER_STREAMING_NOT_AUTHORISED_LOGIN_REQUIRED:
			case TRANSCODER_TIVO_STREAM_AUTHORISATION_FAILED:
			case STREAMING_NOT_PERMITTED_FOR_SUBACCOUNT:
			{
				message = "You are not entitled to watch this show on this device.";
				break;
			}
			
			case ACTION_DISABLE_REASON_STREAMING_SETUP_REQUIRED:
			case STREAMING_SETUP_REQUIRED:
			case TRANSCODER_NOT_SETUP_FOR_OOH_STREAMING:
			{
				message = "Streaming has not been set up yet. Complete the streaming setup and try again.";
				break;
			}
			
			case STREAMING_NOT_AVAILABLE_ON_THIS_DEVICE:
			case STREAMING_NOT_PERMITTED_BY_DEVICE_TYPE:
			case STREAMING_CANT_STREAM_TO_DEVICE:
			case STREAMING_ROOTED_DEVICE:
			case HW_CODEC_NOT_SUPPORTED:
			case INVALID_DEVICE_ID:
			case DEVICE_CLOCK_IS_NOT_ACCURATE:
			{
				message = "Streaming is not available on this device.";
				break;
			}
			
			case STREAMING_NOT_SUPPORTED_BY_DVR:
			case STREAMING_NOT_SUPPORTED_FOR_THIS_FORMAT:
			case TRANSCODER_IS_NOT_COMPATIBLE_WITH_SELECTED_DVR:
			case STREAMING_ERROR_UNKNOWN_URL_EXTENSION:
			{
				message = "This show cannot be streamed from your DVR.";
				break;
			}
			
			case COULD_NOT_FIND_DEVICE:
			case STREAMING_PROBLEM_CANT_CONNECT_TO_DVR:
			case STREAMING_PROBLEM_AWAY_MODE_CANT_CONNECT_TO_TRANSCODER:
			case STREAMING_CURRENTLY_OFFLINE:
			case STREAMING_PROBLEM_ISP_PROVIDER_BLOCKS_STREAMING:
			{
				message = "The app cannot connect to your DVR. Check that it is on and connected to the Internet.";
				break;
			}
			
			case LOST_TUNER:
			{
				message = "The tuner used for this stream is no longer available.";
				break;
			}
			
			case NO_CHANNEL_FOUND:
			case STATION_NOT_FOUND:
			case NO_OFFER:
			case SESSION_RECORDING_NOT_FOUND:
			case SESSION_INVALID_ASSET:
			case IP_VOD_INVALID_ASSET_TYPE:
			{
				message = "This show is no longer available.";
				break;
			}
			
			case STREAMING_BLOCKED:
			case STREAMING_WAIT_FOR_DOWNLOAD:
			case THERMAL_SHUTDOWN:
			{
				message = "Streaming is not possible right now. Try again later.";
				break;
			}
			
			default:
			{
				message = "There was a problem playing this video. Try again later.";
				break;
			}
			
		}
		
		return ErrorFormatUtilInternalImpl.appendErrorCode(message, params);
	}
	
	
	/**
	 * The side-loading errors have their own text; every other error reads as for streaming.
	 */
	@Override public  String getSideLoadingErrorMessage(StreamErrorEnum errorCode, int params)
	{
		String message = null;
		if (( errorCode == null ))
		{
			return this.getStreamingErrorMessage(errorCode, params);
		}
		
		switch (errorCode)
		{
			case SIDELOAD_DRM_ERROR:
			case PREMIUM_DOWNLOAD_PLAYBACK_NOT_ALLOWED:
			case PREMIUM_DOWNLOAD_PLAYBACK_NOT_ALLOWED_WAIT_FOR_DELETE:
			case SIDELOAD_NOT_PERMITTED_BY_CONTENT_PREMIUM_SIDE_LOADING_FLAG_IS_OFF:
			case TRANSCODER_PREMIUM_DOWNLOAD_IH_NOT_ALLOWED:
			case TRANSCODER_PREMIUM_DOWNLOAD_OOH_NOT_ALLOWED:
			{
				message = "This show is copy-protected and cannot be downloaded to this device.";
				break;
			}
			
			case SIDELOAD_NOT_PERMITTED_BY_CONTENT_AWAY_MODE_AND_OUT_OF_HOME_SIDE_LOADING_FLAG_IS_OFF:
			case SIDELOAD_NOT_PERMITTED_BY_DVR_AWAY_MODE_AND_OUT_OF_HOME_STREAMING_FLAG_IS_OFF:
			case TRANSCODER_DOWNLOAD_OOH_NOT_ALLOWED:
			case TRANSCODER_CONTENT_DOWNLOADING_NOT_AUTHORISED_OOH:
			case TRANSCODER_STATION_DOWNLOADING_NOT_AUTHORISED_OOH:
			case TRANSCODER_DOWNLOADING_NOT_PERMITTED_BY_STATION_OOH:
			{
				message = "This show cannot be downloaded while you are away from home.";
				break;
			}
			
			case SIDELOAD_NOT_PERMITTED_BY_CONTENT_LOCAL_MODE_AND_IN_HOME_SIDE_LOADING_FLAG_IS_OFF:
			case SIDELOAD_NOT_PERMITTED_BY_DVR_LOCAL_MODE_AND_IN_HOME_STREAMING_FLAG_IS_OFF:
			case TRANSCODER_DOWNLOAD_IH_NOT_ALLOWED:
			case TRANSCODER_CONTENT_DOWNLOADING_NOT_AUTHORISED_IH:
			case TRANSCODER_STATION_DOWNLOADING_NOT_AUTHORISED_IH:
			case TRANSCODER_DOWNLOADING_NOT_PERMITTED_BY_STATION_IH:
			{
				message = "This show cannot be downloaded in your home.";
				break;
			}
			
			case TRANSCODER_DOWNLOADING_NOT_AUTHORISED_BY_GEO_LOCATION:
			{
				message = "This show cannot be downloaded in your current location.";
				break;
			}
			
			case TRANSCODER_DOWNLOADING_NOT_AUTHORISED_LOGIN_REQUIRED:
			case SIDELOAD_NOT_PERMITTED_FOR_SUBACCOUNT:
			{
				message = "You are not entitled to download this show.";
				break;
			}
			
			case TRANSCODER_CONTENT_DOWNLOADING_DISABLED_BROADCAST_TIME:
			{
				message = "This show cannot be downloaded until its broadcast has ended.";
				break;
			}
			
			case DOWNLOADING_CONTENT_DISABLED_OVER_MAX_COUNT:
			case DOWNLOADING_STATION_DISABLED_OVER_MAX_COUNT:
			case DOWNLOAD_PLAYBACK_NOT_ALLOWED_FOR_OVER_NUMBER_ALLOWED_PER_SHOW:
			{
				message = "You have reached the number of downloads allowed for this show.";
				break;
			}
			
			case SIDELOAD_EXPIRED:
			{
				message = "This download has expired.";
				break;
			}
			
			case IN_PROGRESS_DOWNLOAD_PLAYBACK_NOT_ALLOWED:
			case END_OF_CONTENT_FOR_NOT_COMPLETED_DOWNLOAD:
			{
				message = "This show can be played once its download is complete.";
				break;
			}
			
			case SIDELOAD_FAILED:
			case SIDELOAD_FILE_REQUEST_FAILED:
			case SIDELOADED_CONTENT_TOO_SHORT:
			case SIDELOADED_PLAYLIST_NOT_EXISTS:
			case SIDELOAD_CONTENT_DEVICE_LOCK_CHECK_ERROR:
			case SIDELOAD_SETTINGS_ITEM_NOT_FOUND:
			case SIDELOAD_PLAYER_ERROR_GENERIC:
			{
				message = "There was a problem with this download. Delete it and download it again.";
				break;
			}
			
			default:
			{
				return this.getStreamingErrorMessage(errorCode, params);
			}
			
		}
		
		return ErrorFormatUtilInternalImpl.appendErrorCode(message, params);
	}
	
	
	/**
	 * Not localized: the error's name, followed by the server code when there is one.
	 */
	@Override public  String getStreamingErrorMessageForAnalytics(StreamErrorEnum errorCode, int params)
	{
		String name = ( (( errorCode == null )) ? (StreamErrorEnum.UNKNOWN_ERROR.name()) : (errorCode.name()) );
		if (( params == StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE ))
		{
			return name;
		}
		
		return ( ( name + ":" ) + params );
	}
	
	
	@Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getSideLoadingErrorMessage":
			case "getStreamingErrorMessage":
			case "getStreamingErrorMessageForAnalytics":
			{
				return new Closure(this, field);
			}
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public  Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getSideLoadingErrorMessage":
			{
				return this.getSideLoadingErrorMessage(((StreamErrorEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			}
			
			case "getStreamingErrorMessage":
			{
				return this.getStreamingErrorMessage(((StreamErrorEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			}
			
			case "getStreamingErrorMessageForAnalytics":
			{
				return this.getStreamingErrorMessageForAnalytics(((StreamErrorEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			}
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
}
