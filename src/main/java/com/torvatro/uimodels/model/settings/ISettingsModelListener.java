/*
 * Callback pair through which a settings model reports that it became ready or failed, passing
 * itself.
 */
package com.torvatro.uimodels.model.settings;

public interface ISettingsModelListener extends haxe.lang.IHxObject
{
	void onSettingsModelError(com.torvatro.uimodels.model.settings.SettingsModelImpl model);
	void onSettingsModelReady(com.torvatro.uimodels.model.settings.SettingsModelImpl model);
	
}
