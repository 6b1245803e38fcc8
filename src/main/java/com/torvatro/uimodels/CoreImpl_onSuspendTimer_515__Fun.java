/*
 * Zero-argument callback bound to one CoreImpl that completes a pending suspend. It suspends the
 * active Mrpc contexts, may stop the parental-control model, and then clears the countdown timer
 * field.
 */
package com.torvatro.uimodels;

public class CoreImpl_onSuspendTimer_515__Fun extends haxe.lang.Function
{
	public CoreImpl_onSuspendTimer_515__Fun(com.torvatro.uimodels.CoreImpl impl)
	{
		super(0, 0);
		this._g = impl;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		// The resume callback nulls this field when it stops a running timer, so if this callback
		// runs after a resume it does nothing.
		if (this._g.mSuspendCountdownTimer != null)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.CoreImpl.TAG, "CoreImpl.onSuspendTimer invoked, suspending active contexts"}));
			com.torvatro.uimodels.net.MrpcServiceManager.getInstance().suspendActiveContexts();
			// The parental-control model is stopped only when its support flag is on and global
			// settings ask for device-level parental controls.
			if (( com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SUPPORTS_PARENTAL_CONTROL_SETTINGS_MODEL_REMOVE_WHEN_JIRA_HYDRA_12599_RESOLVED, null, null) && com.torvatro.uimodels.model.ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings() ))
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.CoreImpl.TAG, ( com.torvatro.uimodels.CoreImpl.TAG + " CoreImpl.onSuspendTimer - stopping PC model" ) }));
				com.torvatro.uimodels.model.ModelFactory.createParentalControlsSettingsModel().stop();
			}
			
			// Clearing the field marks the suspend as done, so a repeated call becomes a no-op.
			this._g.mSuspendCountdownTimer = null;
		}
		
		return null;
	}
	
	
	public com.torvatro.uimodels.CoreImpl _g;
	
}
