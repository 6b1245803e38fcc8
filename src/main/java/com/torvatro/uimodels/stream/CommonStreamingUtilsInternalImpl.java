package com.torvatro.uimodels.stream;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Installed into CommonStreamingUtils by BootstrapFactories. The cellular permission is kept in
 * the shared preferences under STREAMING_ALLOWED_ON_MOBILE_NETWORK_PRE_KEY and the local mind
 * streaming switch under LOCAL_MIND_SESSION_PREF_KEY, which the runtime value
 * LOCAL_MIND_STREAMING_ENABLED reads.
 */
public class CommonStreamingUtilsInternalImpl extends HxObject implements CommonStreamingUtilsInternal
{
	public    CommonStreamingUtilsInternalImpl()
	{
		CommonStreamingUtilsInternalImpl.__hx_ctor_com_torvatro_uimodels_stream_CommonStreamingUtilsInternalImpl(this);
	}
	
	
	public    CommonStreamingUtilsInternalImpl(EmptyObject empty)
	{
	}
	
	
	public static  Object __hx_create(Array arr)
	{
		return new CommonStreamingUtilsInternalImpl();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new CommonStreamingUtilsInternalImpl(EmptyObject.EMPTY);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_stream_CommonStreamingUtilsInternalImpl(CommonStreamingUtilsInternalImpl __hx_this)
	{
	}
	
	
	/**
	 * The user agreed to stream over the mobile network; the choice is kept like the settings
	 * switch, so the question is not asked again.
	 */
	@Override public  void allowStreamingOnCellularNetwork()
	{
		this.setAllowStreamingOnCellularNetworkFlag(true);
	}
	
	
	/**
	 * False until the user allows it.
	 */
	@Override public  boolean isStreamingAllowedOnCellularNetwork()
	{
		return ModelFactory.getSharedPreferences().getBool(SharedPrefConstants.STREAMING_ALLOWED_ON_MOBILE_NETWORK_PRE_KEY, false);
	}
	
	
	@Override public  boolean isStreamingAllowedOnCellularNetworkFlagForUI()
	{
		return ModelFactory.getSharedPreferences().getBool(SharedPrefConstants.STREAMING_ALLOWED_ON_MOBILE_NETWORK_PRE_KEY, false);
	}
	
	
	@Override public  void setAllowStreamingOnCellularNetworkFlag(boolean allow)
	{
		ModelFactory.getSharedPreferences().getEditor().putBool(SharedPrefConstants.STREAMING_ALLOWED_ON_MOBILE_NETWORK_PRE_KEY, allow).commit();
	}
	
	
	@Override public  void setLocalMindStreamingSupport(boolean isSupported)
	{
		ModelFactory.getSharedPreferences().getEditor().putBool(SharedPrefConstants.LOCAL_MIND_SESSION_PREF_KEY, isSupported).commit();
	}
	
	
	/**
	 * Network, buffering and session-manager hiccups can be retried with a new session; refusals
	 * (rights, entitlement, parental control, device or location) and player failures cannot.
	 */
	@Override public  boolean isStreamingErrorRetriable(StreamErrorEnum streamError)
	{
		if (( streamError == null ))
		{
			return false;
		}
		
		switch (streamError)
		{
			case ERROR_STARTING_STREAM:
			case KEEP_ALIVE_FAILED:
			case LOST_NETWORK_CONNECTION:
			case LOST_TUNER:
			case LOW_BANDWIDTH:
			case NO_IP_ADDRESS_RECEIVED:
			case PLAYER_ERROR_OPENING_URL:
			case PLAYER_RECEIVED_HTTP_ERROR:
			case PLAYER_SRC_CONNECTION_FAILED:
			case PLAYER_SRC_DOWNLOAD_FAILED:
			case PLAYER_STREAMING_POSITION_IS_NOT_CHANGING:
			case SESSION_DATA_NOT_READY:
			case SESSION_VIDEO_NOT_READY:
			case SESSION_MANAGER_NOT_RESPONDING:
			case SESSION_MANAGER_NO_HEARTBEAT_ERROR:
			case SESSION_MANAGER_PRODUCT_TIMEOUT:
			case STREAMING_CONTINUE_STREAMING:
			case STREAMING_PROBLEM_CANT_CONNECT_TO_DVR:
			case STREAMING_PROBLEM_AWAY_MODE_CANT_CONNECT_TO_TRANSCODER:
			case STREAMING_PROBLEM_STREAM_NEEDS_TO_BUFFER:
			case STREAMING_SESSION_TIMEOUT:
			case STREAMING_VIDEO_HAS_STALLED:
			{
				return true;
			}
			
			default:
			{
				return false;
			}
			
		}
		
	}
	
	
	/**
	 * Only the absence of an error and the errors that leave the stream playing (a slow network,
	 * buffering, a failed clean-up of an old session) let playback go on; every other error,
	 * UNKNOWN_ERROR included, stops it.
	 */
	@Override public  boolean shouldPreventPlayback(StreamErrorEnum streamError)
	{
		if (( streamError == null ))
		{
			return false;
		}
		
		switch (streamError)
		{
			case NONE:
			case LOW_BANDWIDTH:
			case STREAMING_CONTINUE_STREAMING:
			case STREAMING_PROBLEM_STREAM_NEEDS_TO_BUFFER:
			case FAILED_TO_DELETE_SESSION:
			case SESSION_CLOSE_ERROR:
			{
				return false;
			}
			
			default:
			{
				return true;
			}
			
		}
		
	}
	
	
	@Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "allowStreamingOnCellularNetwork":
			case "isStreamingAllowedOnCellularNetwork":
			case "isStreamingAllowedOnCellularNetworkFlagForUI":
			case "isStreamingErrorRetriable":
			case "setAllowStreamingOnCellularNetworkFlag":
			case "setLocalMindStreamingSupport":
			case "shouldPreventPlayback":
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
			case "allowStreamingOnCellularNetwork":
			{
				this.allowStreamingOnCellularNetwork();
				return null;
			}
			
			case "isStreamingAllowedOnCellularNetwork":
			{
				return this.isStreamingAllowedOnCellularNetwork();
			}
			
			case "isStreamingAllowedOnCellularNetworkFlagForUI":
			{
				return this.isStreamingAllowedOnCellularNetworkFlagForUI();
			}
			
			case "isStreamingErrorRetriable":
			{
				return this.isStreamingErrorRetriable(((StreamErrorEnum) (dynargs.__get(0)) ));
			}
			
			case "setAllowStreamingOnCellularNetworkFlag":
			{
				this.setAllowStreamingOnCellularNetworkFlag(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			}
			
			case "setLocalMindStreamingSupport":
			{
				this.setLocalMindStreamingSupport(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			}
			
			case "shouldPreventPlayback":
			{
				return this.shouldPreventPlayback(((StreamErrorEnum) (dynargs.__get(0)) ));
			}
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
}
