/*
 * Notified before and after a channel change, and when content changes.
 */
package com.torvatro.uimodels.model.watchvideo;

public interface IVideoContentChangeListener {
	public void handlePreChannelChange();
	public void handlePostChannelChange();
	public void handleContentChange();
}
