/*
 * Two callbacks: one signals that the current user's provider type has changed. The other, on
 * success, delivers the credentials, domain token, current sign-in device and a closed-household
 * multiple-device flag.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;

/**
 * Interface for handling authentication configuration state.
 */

public interface IAuthenticationConfigurationListener {
	public void onCurrentUserAuthenticationProviderTypeChanged();

	public void onAuthenticationConfigurationSuccessful(String userName, String password, String domainToken,
															DeviceManagementModel currentSignInDevice, 
															boolean authConfigMultipleDeviceInClosedHouseholds);
}
