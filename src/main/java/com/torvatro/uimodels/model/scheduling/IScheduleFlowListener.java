/*
 * Receives the outcomes of a scheduling flow: most callbacks hand the listener a model for one
 * prompt, overlay or conflict step, and the rest report an error, a progress state, a recovery
 * failure or a move to OPM. Listeners are attached through
 * ScheduleFlowListenerClient.setScheduleFlowListener.
 */
package com.torvatro.uimodels.model.scheduling;

public interface IScheduleFlowListener
{
	
	public  void onExplicitConflicts(com.torvatro.uimodels.model.scheduling.ExplicitConflictsModel explicitConflictsModel);
	
	
	public  void onWishlistRename(com.torvatro.uimodels.model.wishlist.WishlistEditor wishlistEditor);
	
	
	public  void onExtendLiveRecordingPrompt(com.torvatro.uimodels.model.scheduling.ExtendLiveOverlayModel extendLiveOverlayModel);
	
	
	public  void onAutoExtendedPrompt(com.torvatro.uimodels.model.scheduling.AutoExtendedOverlayModel extendedOverlayModel);
	
	
	/**
	 * The failed action's type comes with the error, so the listener can tell which action failed.
	 */
	public  void onError(com.torvatro.shared.common.ModelError error, com.torvatro.uimodels.model.contentmodel.ActionType actionType);
	
	
	public  void onGoToOPM();
	
	
	public  void onRecoverRecordingFailed(com.torvatro.shared.common.ModelError recoverOrRemoveFlag);
	
	
	public  void onSeasonPassConflicts(com.torvatro.uimodels.model.scheduling.SeasonPassConflictsModel conflictsModel);
	
	
	public  void onKeepUntilConflicts(com.torvatro.uimodels.model.scheduling.KeepUntilConflictsModel keepUntilConflictsModel);
	
	
	public  void onSubscribeConfirmed(com.torvatro.uimodels.model.scheduling.SubscribeConfirmModel subscribeConfirmModel);
	
	
	public  void onRepeatThisManualRecordingPrompt(com.torvatro.uimodels.model.contentmodel.RepeatManualRecordingPromptModel promptModel);
	
	
	public  void onSportsPassPrompt(com.torvatro.uimodels.model.contentmodel.SportsPassPromptModel promptModel);
	
	
	public  void onDeletePrompt(com.torvatro.uimodels.model.scheduling.DeletePromptModel model);
	
	
	public  void onSchedulePrompt(com.torvatro.uimodels.model.contentmodel.SchedulePromptModel schedulePromptModel);
	
	
	/**
	 * The step arrives as a ScheduleFlowState and the action type as a raw int rather than an
	 * ActionType value; onHideProgress is the matching call that ends the progress state.
	 */
	public  void onShowProgress(com.torvatro.uimodels.model.scheduling.ScheduleFlowState what, int actionTypeValue);
	
	
	public  void onHideProgress();
	
	
	/**
	 * This and onRecordAndWatchOptionModel receive the same RecordingOptionPromptModel type, so
	 * only the method called tells plain recording apart from record-and-watch.
	 */
	public  void onRecordingOptionModel(com.torvatro.uimodels.model.option.RecordingOptionPromptModel recordingOptionPromptModel);
	
	
	public  void onRecordAndWatchOptionModel(com.torvatro.uimodels.model.option.RecordingOptionPromptModel recordingOptionPromptModel);
	
	
}
