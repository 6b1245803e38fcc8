/*
 * Callbacks for a side-loading action flow: options ready, scheduling errors, state changes in
 * progress or done, action confirmation and delete prompts.
 */
package com.torvatro.uimodels.model.stream.sideload;

public interface ISideLoadingActionFlowListener {
	public void onSideLoadingOptionsModel(SideLoadingOptionModel data);
	public void onSideLoadScheduleError(com.torvatro.shim.stream.StreamErrorEnum streamError);
	public void onSideLoadStateChangeDone();
	public void onSideLoadActionConfirmed(SideLoadActionFlowType sideLoadActionFlowType);
	public void onStateChangeInProgress(SideLoadActionFlowType sideLoadActionFlowType);
	public void onDeleteContent(com.torvatro.uimodels.model.scheduling.DeletePromptModel data);
}
