/*
 * Interface for a mobile settings screen: it supplies one URL per settings destination, a flag
 * saying whether shouldPresentOTAChannelSettings applies, and two actions, resetApp and destroy.
 * Implementations extend IHxObject, so they can also be reached through the dynamic field
 * interface.
 */
package com.torvatro.uimodels.model.mobile.settings;

import haxe.lang.IHxObject;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface MobileSettingsModel extends IHxObject
{
	abstract public String getRepeatGuidedSetupUrl();
	abstract public String getFactoryResetUrl();
	abstract public String getChangeNetworkSettingsUrl();
	abstract public String getConnectToServiceUrl();
	abstract public String getStartChannelScanUrl();
	abstract public String getSetChannelListUrl();
	abstract public String getNetworkStatusUrl();
	abstract public String getManageMyAccountUrl();
	abstract public String getBoxDiagnosticsUrl();
	abstract public String getSystemInfoUrl();
	
	abstract public boolean shouldPresentOTAChannelSettings();
	
	abstract public void resetApp();
	
	abstract public void destroy();
}
