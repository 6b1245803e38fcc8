/*
 * Diagnostics contract. It takes a listener and a video player controller, is driven by render and
 * pause, and receives playback counters: observed and indicated bitrate, segment ok and abort
 * counts, segment starts, frame errors and renders, the video path, and stall begin and end. It
 * exposes these as a bitrate list, a watched duration and items fetched by an int.
 */
package com.torvatro.haxeui.stream.analytics;

import com.torvatro.haxeui.mediaplayer.IVideoPlayerController;
import com.torvatro.haxeui.model.mediaplayer.IStreamingDiagnosticsModelListener;

import haxe.lang.IHxObject;
import haxe.root.Array;

public interface StreamingDiagnosticsInfoModel extends IHxObject {
	
	void setVideoAnalyticsModelListener(IStreamingDiagnosticsModelListener paramIVideoDiagnosticsInfoModelListener);
	
	void setVideoPlayerController(IVideoPlayerController paramIVideoPlayerController);
	
	void render();
	
	void pause();
	
	StreamingDiagnosticsInfoItem getStreamingDiagnosticsInfoItem(
			int paramInt);
	
	Array<String> getBitrateList();
	
	String getWatchedDuration();
	
	void setObservedBitrate(Array<Object> paramArrayOfString);
	
	void setIndicatedBitrate(int paramInt);
	
	void setSegmentCountAbort();
	
	void setSegmentCountOk();
	
	void setSegmentBegin(String paramString1, String paramString2);
	
	void setFramesError(int paramInt);
	
	void setFramesRendered(int paramInt1, int paramInt2);
	
	void setVideoPath(String path);
	
	void stallBegin();
	
	void stallEnd();

	
	
}
