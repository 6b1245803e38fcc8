/*
 * Describes one authentication option: its provider type, domain, display rank and msoName.
 */
package com.torvatro.uimodels.model.setup;

public interface AuthenticationConfigurationModel extends haxe.lang.IHxObject
{
	com.torvatro.uimodels.model.setup.UserAuthenticationProviderType getAuthenticationProviderType();
	java.lang.String getDomain();
	int getDisplayRank();
	java.lang.String getMsoName();
	
}
