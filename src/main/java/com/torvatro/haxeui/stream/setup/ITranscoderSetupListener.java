package com.torvatro.haxeui.stream.setup;

import unnamed.SetupParameters;

/**
 *  Listener for transcoder setup status and user action requests.
 */
public interface ITranscoderSetupListener
{
    /**
     * Called when setup parameters are needed from the user.
     * It is expected that the listener will call listener.onSetupParameters(...) with the requested parameters when ready.
     */
    void promptUserParameters( SetupParameters parameters, SetupParameterListener listener );
    
   /**
     * Called when the user should select a transcoder from the given list.
     */
    void promptUserToSelectTranscoder( TranscoderListModel transcoderListModel );
    
    /**
     * Called when the user should activate the given transcoder device.
     */
    void promptUserToActivateTranscoder( TranscoderDeviceRequiringActivation device, boolean deviceLimitReached );
    
    /**
     * Called when the device limit has been reached; the user's decision is passed back through callback.
     */
    void promptUserDeviceLimitReached( boolean isLocal, int numPreviousDevices, int deviceLimit, int tier, double countdownTimeout, TranscoderResetDecision callback );
    
    /**
     * Called when a setup step starts.
     */
    void onStepStart( TranscoderSetupStep setupStep );
    
    /**
     * Called as each step proceeds.
     */
    void onStepUpdate( TranscoderSetupStep step, double percentComplete, boolean indeterminate, double timeRemainingMs );
    
    /**
     * Called when a setup step completes.
     */
    void onStepComplete( TranscoderSetupStep setupStep );
    
    /**
     * Called when streaming setup is aborted.
     */
    void onSetupAborted( StreamingSetupAbortReason reason, boolean isOptional, int statusCode, String errorMessage );
    
    /**
     * Called when setup completes successfully.
     */
    void onSetupSuccess( boolean isStreamNotModifiedFromPrevious );
}
