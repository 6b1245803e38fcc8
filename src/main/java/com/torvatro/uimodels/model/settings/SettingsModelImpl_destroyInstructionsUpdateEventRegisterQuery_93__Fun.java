/*
 * Deferred teardown of a settings model's instructions update event register: it destroys the
 * register if one is present and clears the field.
 */
package com.torvatro.uimodels.model.settings;

public class SettingsModelImpl_destroyInstructionsUpdateEventRegisterQuery_93__Fun extends haxe.lang.Function
{
	public SettingsModelImpl_destroyInstructionsUpdateEventRegisterQuery_93__Fun(com.torvatro.uimodels.model.settings.SettingsModelImpl settingsModel)
	{
		super(0, 0);
		this._g = settingsModel;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		// The null check makes repeat calls do nothing, and nulling the field after destroy stops
		// a second call from destroying it again.
		if ( this._g.mInstructionsUpdateEventRegister != null )
		{
			this._g.mInstructionsUpdateEventRegister.destroy();
			this._g.mInstructionsUpdateEventRegister = null;
		}
		return null;
	}
	
	
	public com.torvatro.uimodels.model.settings.SettingsModelImpl _g;
	
}
