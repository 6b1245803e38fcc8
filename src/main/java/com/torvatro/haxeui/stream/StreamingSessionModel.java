/*
 * Contract of a streaming session model. A flow listener and a player-events listener are set, the
 * session is created, device registration steps are signalled in, and playback commands, player
 * errors and play-time updates are passed to it. It exposes the player view model, a choice among
 * streaming URLs, the initial bookmark, a key string, whether diagnostics exist, and analytics
 * calls for done events, cancellations and media actions.
 */
package com.torvatro.haxeui.stream;

import com.torvatro.core.util.MediaButtons;
import com.torvatro.core.util.TrackerActions;
import com.torvatro.haxeui.mediaplayer.IVideoPlayerController;
import com.torvatro.haxeui.mediaplayer.StreamErrorEnum;
import com.torvatro.haxeui.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.haxeui.model.mediaplayer.VideoPlayerViewModel;

import haxe.lang.IHxObject;

public interface StreamingSessionModel extends IHxObject {
	void setStreamingFlowListener(IStreamingFlowListener paramIStreamingFlowListener);
	
	void setStreamingSessionModelListener(IVideoPlayerControllerEvents paramIVideoPlayerControllerEvents);
	
	void createStreamingSession();
	
	String selectStreamingUrl(int paramInt);
	
	String getClientIdForDeviceRegistration();
	
	void onDeviceRegistrationRequired();
	
	void onDeviceRegistrationConfirmed();
	
	void onVideoPlayerErrorEvent(StreamErrorEnum paramStreamErrorEnum,
			int paramInt, String paramString);
	
	void onCurrentPlayTime(int paramInt, double paramDouble);
	
	VideoPlayerViewModel getVideoPlayerViewModel();
	
	void play(int paramInt);
	
	void pause(int paramInt);
	
	void seek(int paramInt1, int paramInt2, boolean paramBoolean1,
			boolean paramBoolean2);
	
	/**
	 * Spelled geStreamingUrlCount as declared, so callers and implementers must use that exact
	 * name.
	 */
	int geStreamingUrlCount();
	
	void sendAnalysticsTransCancelWithUserLog(String paramString);
	
	void sendVideoPlayerDoneEvent(VideoPlayDoneReason paramVideoPlayDoneReason,
			boolean paramBoolean);
	
	boolean hasStreamingDiagnosticsInfo();
	
	int getInitialBookmarkPosition();
	
	void onScreenInForegroud();
	
	void onScreenInBackground();
	
	String getWbKey();
	
	void trackMediaEvents(TrackerActions paramTrackerActions,
			IVideoPlayerController paramIVideoPlayerController);
	
	void trackUserActionMediaEvents(TrackerActions paramTrackerActions,
			MediaButtons paramMediaButtons);
	
	boolean isDeviceRegistrationRequired();

}
