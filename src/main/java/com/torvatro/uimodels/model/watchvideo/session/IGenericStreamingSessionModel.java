/*
 * Declares the operations shared by the streaming session models in this package: the quality
 * metrics model, trickplay state and restrictions, the session end reason, a restart request,
 * bookmark updates and teardown through destroy. The SeaChange VOD model implements these
 * operations through ISeaChangeVodSessionModel.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import com.torvatro.uimodels.model.watchvideo.StreamingSessionTrickplayState;
import com.torvatro.uimodels.model.watchvideo.TrickplayRestrictions;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;

import haxe.lang.IHxObject;

public  interface IGenericStreamingSessionModel extends IHxObject, StreamingSessionModel
{
	public abstract  StreamingVideoQualityMetricsModel getVideoQualityMetricsModel();
	public abstract  void setSessionEndReason(TivoTrackerSessionEndReason reason);
	public abstract  void reportTrickplayState(StreamingSessionTrickplayState trickplayState);
	public abstract  TrickplayRestrictions getTrickplayRestrictions();
	public abstract  void destroy();
	public abstract  void requestSessionRestart(TivoTrackerSessionEndReason reason);
	public abstract  void updateStreamBookmark();
}
