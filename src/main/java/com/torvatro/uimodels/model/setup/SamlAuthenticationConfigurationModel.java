/*
 * Read-only view of SAML sign-in settings: identity provider login and logout URLs, whether the
 * provider's SSL certificate errors are ignored, the request issuer, and the device management
 * model.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;

import haxe.lang.IHxObject;

public interface SamlAuthenticationConfigurationModel extends IHxObject, AuthenticationConfigurationModel {
    public String getAuthenticationUrl();
    public String getLogoutServiceUrl();
    public boolean getIgnoreSslCertErrorFromSamlIdp();
    public String getAuthenticationRequestIssuer();
    public DeviceManagementModel getDeviceManagementModel();
	
} // end interface SamlAuthenticationConfigurationModel
