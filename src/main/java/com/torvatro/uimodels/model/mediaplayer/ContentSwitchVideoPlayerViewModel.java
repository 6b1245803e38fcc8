/*
 * Extends the video player view model with a catch-up state query, registration of
 * availability-change listeners, and a notice that the streamed content type or guide item
 * changed.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.uimodels.model.mobile.guide.MobileGuideListItemModel;
import com.torvatro.uimodels.stream.ISocuAvailabilityChangeListener;
import com.torvatro.uimodels.stream.StreamingContentType;

import haxe.lang.IHxObject;

public interface ContentSwitchVideoPlayerViewModel extends IHxObject, VideoPlayerViewModel {
	public void addSocuAvailabilityChangeListener(ISocuAvailabilityChangeListener listener);
	public boolean isCatchingUp();
	public void notifyStreamingContentChange(StreamingContentType contentType, MobileGuideListItemModel item);
}
