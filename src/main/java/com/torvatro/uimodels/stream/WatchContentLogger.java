/*
 * Interface for logging analytics of a watch session. It records the end of streaming with error
 * type, HTTP code, message and end reason, the application status, and media actions with a pause
 * reason and quality metrics. It also records provisioning tags, UI errors shown and hidden, and
 * user media button actions. UrlStreamingSessionModelImpl returns null for it, so callers must
 * handle its absence.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.util.MediaButtons;
import com.torvatro.core.util.TrackerActions;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayPauseReason;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;

import haxe.lang.IHxObject;

public interface WatchContentLogger extends IHxObject
{
	  public abstract void sendStreamingDoneEvent(StreamErrorEnum streamErrorEnum, int httpErrorCode, String errorMessage, TivoTrackerSessionEndReason tivoTrackerSessionEndReason);
	  public abstract void trackApplicationEvent(AppStatus status);
	  public abstract void trackMediaEvents(TrackerActions action, VideoPlayPauseReason videoPlayPauseReason, StreamingVideoQualityMetricsModel streamingVideoQualityMetricsModel);
	  public abstract void trackProvisioningEvent(String tag);
	  public abstract void trackUiErrorDisplay(String errorMessage, int errorLevel);
	  public abstract void trackUiErrorHide(String errorMessage);
	  public abstract void trackUserActionMediaEvents(TrackerActions action, MediaButtons mediaButtons);
}
