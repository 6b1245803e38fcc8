/*
 * Callback set through which the streaming flow reports to its host: session lifecycle (creation
 * started, created, required, restart required, restarted, released, model created or done),
 * content switches, network status, cellular restrictions, errors, tuner conflicts, device
 * registration, deep links and parental-control restrictions. Implementers must supply every
 * method.
 */
package com.torvatro.uimodels.stream;

public abstract interface IStreamingFlowListener
{
	public abstract  void onCleanupRequired(String title, boolean isSleepEnabled);
	
	public abstract  void showCleanupDialog(com.torvatro.uimodels.stream.ContentCleanupModel contentCleanupType);
	
	/**
	 * Carries the error together with a change id, a detail string and an error-handling model.
	 */
	public abstract  void onSessionFlowError(com.torvatro.shim.stream.StreamErrorEnum error, int changeId, String detail, com.torvatro.uimodels.stream.StreamingErrorHandlingModel streamingErrorHandlingModel);
	
	public abstract  void onDeleteExpiredSideload(com.torvatro.shim.stream.StreamErrorEnum publishingStatus, int changeId, String title, com.torvatro.uimodels.model.scheduling.DeletePromptAction deletePromptAction);
	
	public abstract  void onStreamingNetworkStatusUpdate(com.torvatro.uimodels.stream.StreamNetworkStatus networkStatus);
	
	/**
	 * The cellular callbacks cover a network change with its model, a transcoder refusal, the same
	 * refusal for live TV, and a general refusal carrying a WatchOnDeviceAction.
	 */
	public abstract  void onStreamingNetworkChangedToCellular(com.torvatro.uimodels.stream.StreamOnCellularNetworkModel streamingNetworkModel);
	
	public abstract  void onTranscoderCellularStreamingNotAllowed();
	
	public abstract  void onTranscoderLiveTvCellularStreamingNotAllowed();
	
	public abstract  void onStreamingSessionCreationStarted();
	
	public abstract  void onStreamingSessionCreated();
	
	public abstract  void onStreamingSessionRequired(String mediaActions);
	
	/**
	 * Takes a RestartStreamSessionReason, while onStreamingSessionRestarted below takes nothing.
	 */
	public abstract  void onStreamingSessionRestartRequired(com.torvatro.uimodels.stream.RestartStreamSessionReason reason);
	
	public abstract  void onStreamingSessionRestarted();
	
	public abstract  void onStreamingSessionReleased(String releaseReason);
	
	public abstract  void onContentSwitchStarted(com.torvatro.uimodels.stream.StreamingContentType contentType);
	
	public abstract  void onSetStreamingSessionId(int streamingSessionId);
	
	public abstract  void onAuthenticationErrorOccured();
	
	public abstract  void onContentSwitched(com.torvatro.uimodels.stream.StreamingContentType contentType);
	
	public abstract  void onCellularStreamingNotAllowed(com.torvatro.uimodels.model.contentmodel.WatchOnDeviceAction watchOnDeviceAction);
	
	public abstract  void onStreamingSessionModelDone();
	
	public abstract  void onChannelChangeFailed(com.torvatro.shim.stream.StreamErrorEnum changeError);
	
	public abstract  void onTunerConflict(com.torvatro.uimodels.model.scheduling.TunerConflictsModel streamingTunerConflict);
	
	public abstract  void onHandleDeepLinkUrl(com.torvatro.uimodels.stream.seachange.SeaChangeUrlParams urlParams);
	
	public abstract  void onDeviceNotRegistered();
	
	/**
	 * The listener can report a passed PIN challenge back through postExecuteCallback's
	 * pinChallengeSucceeded.
	 */
	public abstract  void onParentalControlRestrictedDueToPIN(String title, com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute postExecuteCallback);
	
	public abstract  void onParentalControlRestrictedDueToAccount(String accId);
	
	/**
	 * Reports a restriction type instead of a title, with the same post-PIN callback as the PIN
	 * case.
	 */
	public abstract  void onParentalControlRestrictedDueToHideAdult(com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType restrictionType, com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute postExecuteCallback);
	
	public abstract  void onStreamingSessionModelCreated(boolean bRecreated);
	
	
}
