/*
 * Source of authentication configurations. It tracks the current user's provider type, lists
 * configurations by index alongside a count, and finds one by provider type. It also keeps
 * listeners that can be added and removed.
 */
package com.torvatro.uimodels.model.setup;

public interface AuthenticationConfigurationProvider extends haxe.lang.IHxObject
{
	com.torvatro.uimodels.model.setup.UserAuthenticationProviderType getCurrentUserAuthenticationProviderType();
	void setCurrentUserAuthenticationProviderType(com.torvatro.uimodels.model.setup.UserAuthenticationProviderType userAuthenticationProviderType);
	int getAuthenticationConfigurationCount();
	/**
	 * Pairs with the count above, so callers can walk every configuration by index.
	 */
	com.torvatro.uimodels.model.setup.AuthenticationConfigurationModel getAuthenticationConfigurationByIndex(int index);
	com.torvatro.uimodels.model.setup.AuthenticationConfigurationModel getAuthenticationConfigurationByType(com.torvatro.uimodels.model.setup.UserAuthenticationProviderType providerType);
	void addListener(com.torvatro.uimodels.model.setup.IAuthenticationConfigurationListener listener);
	void removeListener(com.torvatro.uimodels.model.setup.IAuthenticationConfigurationListener listener);
	
}
