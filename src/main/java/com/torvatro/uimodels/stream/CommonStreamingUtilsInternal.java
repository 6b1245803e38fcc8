/*
 * Declares the operations CommonStreamingUtils forwards to: cellular-network streaming permission
 * and its UI flag, local mind streaming support, and classification of stream errors as retriable
 * or playback-preventing.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.IHxObject;

public interface CommonStreamingUtilsInternal extends IHxObject
{
	
	void allowStreamingOnCellularNetwork();
	boolean isStreamingAllowedOnCellularNetwork();
	boolean isStreamingAllowedOnCellularNetworkFlagForUI();
	boolean isStreamingErrorRetriable(StreamErrorEnum streamError);
	void setAllowStreamingOnCellularNetworkFlag(boolean allow);
	void setLocalMindStreamingSupport(boolean isSupported);
	boolean shouldPreventPlayback(StreamErrorEnum streamError);
	
}
