/*
 * Callback, taking no arguments, fired when feed settings change.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import haxe.lang.IHxObject;

public interface HydraWTWFeedSettingsChangedListener extends IHxObject
{
	public void onFeedSettingsChanged();
}
