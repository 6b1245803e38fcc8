/*
 * Listener for a video player view model. It is told when the player should close and why, when an
 * action is in progress, when the timeline start and end change, when the model changes, and when
 * an error occurs.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.contentmodel.ActionType;

public interface IVideoPlayerViewModelListener extends IModelListener {
	public void onCloseVideoPlayer(VideoPlayDoneReason reason);
	public void onVideoPlayerActionInProgress(ActionType actionType);
	public void onVideoPlayerTimelineDataChanged(double startTime, double endTime);
	public void onVideoPlayerViewModelChanged(boolean changed);
	public void onVideoPlayerViewModelError(ActionsErrorType errorType);
}
