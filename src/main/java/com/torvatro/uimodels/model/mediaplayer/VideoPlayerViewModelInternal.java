/*
 * Extends the public video player view model with calls for internal code: reading and updating
 * the bookmark position, applying session trick-play restrictions, and setting signal strength and
 * streaming quality listeners.
 */
package com.torvatro.uimodels.model.mediaplayer;

import haxe.lang.IHxObject;

@SuppressWarnings("all")
public interface VideoPlayerViewModelInternal extends VideoPlayerViewModel, IHxObject
{
	public int getBookmarkPosition();
	public void setSessionTrickplayRestrictions(com.torvatro.core.trio.SessionTrickModeRestrictions restrictions);
	public void updateBookmarkPosition(int newBookmarkPosition);
	public void setSignalStrengthChangeListener(com.torvatro.uimodels.stream.SignalStrengthChangeListener listener);
	public void setStreamingQualityChangeListener(com.torvatro.uimodels.stream.IStreamingQualityChangeListener listener);
}
