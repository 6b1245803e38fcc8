/*
 * Exposes streaming policy checks and settings as static calls that forward to one shared
 * CommonStreamingUtilsInternal held in a static field. Nothing here decides anything itself: each
 * method passes its argument straight through and returns the delegate's answer.
 * setStreamingUtilsInstance must run before any other method, since the field starts out null and
 * every other call dereferences it.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * This class is used to provide static utility methods related to streaming.
*/
public class CommonStreamingUtils extends HxObject
{
	/**
	 * Shared by all callers; replacing it through setStreamingUtilsInstance redirects every later
	 * call.
	 */
	public static CommonStreamingUtilsInternal gCommonStreamingUtilsInternal;
	
	public CommonStreamingUtils(EmptyObject empty)
	{
	}
	
	
	public CommonStreamingUtils()
	{
		__hx_ctor_com_torvatro_uimodels_stream_CommonStreamingUtils(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_CommonStreamingUtils(CommonStreamingUtils __hx_this)
	{
	}
	
	/**
	 * Forwards with no argument, unlike setAllowStreamingOnCellularNetworkFlag, which passes an
	 * explicit boolean.
	 */
	public static void allowStreamingOnCellularNetwork()
	{
		gCommonStreamingUtilsInternal.allowStreamingOnCellularNetwork();
	}
	
	public static boolean isStreamingAllowedOnCellularNetwork()
	{
		return gCommonStreamingUtilsInternal.isStreamingAllowedOnCellularNetwork();
	}
	
	public static boolean isStreamingAllowedOnCellularNetworkFlag()
	{
		// Reads the delegate's ForUI variant, which is a separate query from
		// isStreamingAllowedOnCellularNetwork.
		return gCommonStreamingUtilsInternal.isStreamingAllowedOnCellularNetworkFlagForUI();
	}
	
	/**
	 * Returns true if a particular streaming error can be retried.
	*/
	public static boolean isStreamingErrorRetriable(StreamErrorEnum see)
	{
		return gCommonStreamingUtilsInternal.isStreamingErrorRetriable(see);
	}
	
	public static void setAllowStreamingOnCellularNetworkFlag(boolean allow)
	{
		gCommonStreamingUtilsInternal.setAllowStreamingOnCellularNetworkFlag(allow);
	}
	
	public static void setLocalMindStreamingSupport(boolean isLocalMindStreamingSupported)
	{
		gCommonStreamingUtilsInternal.setLocalMindStreamingSupport(isLocalMindStreamingSupported);
	}
	
	public static void setStreamingUtilsInstance(CommonStreamingUtilsInternal streamingUtilsInstance)
	{
		// No null check: passing null makes every later forwarding call throw
		// NullPointerException.
		com.torvatro.uimodels.stream.CommonStreamingUtils.gCommonStreamingUtilsInternal = streamingUtilsInstance;
	}
	
	/**
	 * Returns true if a given streaming error would prevent playback from occurring, false if the
	   error would not prevent playback.
	*/
	public static boolean shouldPreventPlayback(StreamErrorEnum streamError)
	{
		return gCommonStreamingUtilsInternal.shouldPreventPlayback(streamError);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.CommonStreamingUtils(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.stream.CommonStreamingUtils();
	}
	
	
}
