/*
 * Zero-argument callback bound to one CoreImpl that undoes a suspend. It cancels a suspend
 * countdown that is still running, then resumes the active Mrpc contexts and the network
 * connection manager. Last, it may start the parental-control model of the current device.
 */
package com.torvatro.uimodels;

public class CoreImpl_resume_541__Fun extends haxe.lang.Function
{
	public CoreImpl_resume_541__Fun(com.torvatro.uimodels.CoreImpl impl)
	{
		super(0, 0);
		this._g = impl;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		// Stopping and clearing a running timer means the suspend callback finds a null field and
		// does nothing. A timer that is set but no longer running is left in place.
		if (( this._g.mSuspendCountdownTimer != null && this._g.mSuspendCountdownTimer.get_running() ))
		{
			this._g.mSuspendCountdownTimer.stop();
			this._g.mSuspendCountdownTimer = null;
		}
		
		// Contexts and the network manager are resumed whether or not a countdown was pending.
		com.torvatro.uimodels.net.MrpcServiceManager.getInstance().resumeActiveContexts();
		((com.torvatro.uimodels.net.NetworkConnectionManagerImpl) (com.torvatro.uimodels.model.ModelFactory.getNetworkConnectionManager()) ).onResume();
		// The start is tried only if contexts are not kept alive during background,
		// parental-control support is on, and global settings ask for device-level controls.
		// Otherwise the whole block is skipped.
		if (( ! (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.KEEP_CONTEXT_ALIVE_DURING_BACKGROUND, null, null)) && com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SUPPORTS_PARENTAL_CONTROL_SETTINGS_MODEL_REMOVE_WHEN_JIRA_HYDRA_12599_RESOLVED, null, null) && com.torvatro.uimodels.model.ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings() ))
		{
			com.torvatro.uimodels.model.DeviceInternal device = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
			if (device != null)
			{
				com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelInternal internalModel = device.getDeviceGlobalData().getParentalControlSettingsModel();
				// start runs only for a model that exists and is not yet ready, so a model that is
				// already ready is not started again.
				if (( internalModel != null && ! (internalModel.isReady()) ))
				{
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.CoreImpl.TAG, ( com.torvatro.uimodels.CoreImpl.TAG + " CoreImpl resume starting ParentalControls model" ) }));
					internalModel.start();
				}
				
			}
			else
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.CoreImpl.TAG, "Device is null, could not start ParentalControls model"}));
			
		}
		
		return null;
	}
	
	
	public com.torvatro.uimodels.CoreImpl _g;
	
}
