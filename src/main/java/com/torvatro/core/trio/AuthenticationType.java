// Trio enum AuthenticationType of the wire protocol; its wire names and numbers are in AuthenticationTypeUtils.
package com.torvatro.core.trio;

public enum AuthenticationType
{
	DEVICE_ASSIGNMENT_IDP, SAML_2_WEB_PROFILE_IDP
}
