/*
 * Internal side of the content-switch player, adding a setter for its streaming-content change
 * listener.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.uimodels.stream.IStreamingContentChangeListener;

import haxe.lang.IHxObject;

public interface ContentSwitchVideoPlayerViewModelInternal extends IHxObject, VideoPlayerViewModelInternal {
	public void setStreamingContentChangeListener(IStreamingContentChangeListener listener);
}
