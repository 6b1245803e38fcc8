/*
 * Callbacks that a transcoder setup flow reports to. It reports each step's start, progress as
 * progress against maxProgress, and completion. It ends with success, or with an abort that
 * carries a reason, a user-facing flag, an error code and a description. It also asks the user to
 * select a transcoder, activate one, handle a device limit, or fill in parameters.
 * promptUserParameters passes a SetupParameterListener through which the chosen parameters are
 * handed back.
 */
package com.torvatro.uimodels.stream.setup;

public interface ITranscoderSetupListener {
	
			void onSetupSuccess();
		
	
	
			void onSetupAborted(com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason reason, boolean userFacingError, int errorCode, java.lang.String description);
		
	
	
			void onStepStart(com.torvatro.uimodels.stream.setup.TranscoderSetupStep step);
		
	
	
			void onStepUpdate(com.torvatro.uimodels.stream.setup.TranscoderSetupStep step, double progress, boolean total, double maxProgress);
		
	
	
			void onStepComplete(com.torvatro.uimodels.stream.setup.TranscoderSetupStep step);
		
	
	
			void promptUserToSelectTranscoder(com.torvatro.uimodels.stream.setup.TranscoderListModel transcoderModels);
		
	
	
			void promptUserToActivateTranscoder(com.torvatro.uimodels.stream.setup.TranscoderDeviceRequiringActivation transcoderDevice, boolean automaticActivation);
		
	
	
			void promptUserDeviceLimitReached(boolean isUserUsingNewDevice, int numberUsedDevices, int deviceCap, int numberUsedQuotas, double currentRemoteRecorderingsPercent, com.torvatro.uimodels.stream.setup.TranscoderResetDecision resetDecision);
		
	
	
			void onSkipPromptUser();
		
	
	
			void promptUserParameters(com.torvatro.uimodels.stream.setup.SetupParameters setupParameters, com.torvatro.uimodels.stream.setup.SetupParameterListener setupParameterListener);
		
	
}
