/*
 * Callback interface that reports a WatchFromAppErrorCode to the UI listener.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface IWatchOnAppActionFlowUiListener
{
	void onWatchOnAppError(WatchFromAppErrorCode error);
}
