/*
 * Notifications about a side-loading option model: data changed, scheduling completed, or
 * scheduling failed with a stream error.
 */
package com.torvatro.uimodels.model.stream.sideload;

public interface ISideLoadingOptionModelListener {

	public void onSideLoadingOptionModelChanged();
	public void onSideLoadingScheduleComplete();
	public void onSideLoadingScheduleError(com.torvatro.shim.stream.StreamErrorEnum streamError);
	
}
