package com.torvatro.uimodels.stream.sideload;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

/**
 * Callbacks from the side loading queue, delivered to each listener in mQueueListeners order. On
 * the resume and delete paths, onSideLoadingStateChanged receives a durationMs of -1.0.
 */
public interface ISideLoadingQueueListener
{
	/**
	 * on a segment side loaded callback
	 */
	void onSegmentSideLoaded (int taskId, double downloadedSize, double remainingSize, double downloadDuration, double downloadProgress);
	
	
	/**
	 * on side loading state changed
	 */
	void onSideLoadingStateChanged (int taskId, SideLoadingProgressState state, double durationMs);
	
	
	/**
	 * on media session request callback
	 */
	void onSideLoadingRequestDrmInfo (int taskId, String asset, String assetProtocol);
	
	
	/**
	 * on all the side loading queue tasks finished
	 */
	 void onQueueTasksFinished ();
	
	
	/**
	 * on side loading error
	 */
	 void onSideLoadingError (int taskId, StreamErrorEnum type, int randomCode);
	
	
	/**
	 * on side loading secure settings changed
	 */
	void onSecureSettingsChanged ();
	
	
	/**
	 * on side loading subloader acquires a session.
	 */
	 void onAcquireSessionStarted (int taskId);
	
	
	/**
	 * on side loading subloader relases session.
	 */
	 void onAcquireSessionEnded (int taskId);
	
	
}
