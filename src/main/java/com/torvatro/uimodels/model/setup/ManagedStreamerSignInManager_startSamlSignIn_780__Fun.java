/*
 * Starts a SAML sign-in. It sets the state to SAML(AUTH_CONFIG_GET), picks the SAML login mode
 * from a runtime flag, marks the attempt as non-local, and prepares the core for service sign-in.
 * Then it either goes straight to the token login on an existing SAML context or creates a new
 * context from the default config.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_startSamlSignIn_780__Fun extends Function 
{
	public ManagedStreamerSignInManager_startSamlSignIn_780__Fun(boolean forceReconnect, ManagedStreamerSignInManager signInManager) 
	{
		super(0, 0);
		this.forceReconnect = forceReconnect;
		this.signInManager = signInManager;
	}
	
	@Override
	public Object __hx_invoke0_o() 
	{
		{
			signInManager.mSignInState = com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState.SAML(((com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SamlState) (com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SamlState.AUTH_CONFIG_GET) ));
			// When the SLS endpoint-search flag is on, the SLS query mode is chosen. Otherwise the
			// authentication configuration get mode is used.
			signInManager.mSamlLoginWith = (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SLS_SERVICE_LOGIN_ENDPOINT_SEARCH_ENABLED, null, null) ? ManagedStreamerSignInManager.SAML_LOGIN_AUTHENTICATION_SLS_QUERY : ManagedStreamerSignInManager.SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET);
			signInManager.mLastSignInAsLocal = false;
			
			com.torvatro.uimodels.CoreImpl tmp = com.torvatro.uimodels.CoreImpl.getInstanceInternal();
			tmp.prepareForServiceSignIn();
			// With saved service info and forceReconnect false, the token login runs. With
			// forceReconnect true, a new context is made even when the info exists.
			if (((signInManager.mLastSamlContextServiceInfo != null)) && !forceReconnect)
			{
				signInManager.samlTokenLogin();
			}
			else
			{
				if (forceReconnect)
				{
					// A forced reconnect replaces the mode chosen above with CONFIGURATION_DONE.
					signInManager.mSamlLoginWith = ManagedStreamerSignInManager.SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE;
				}
				
				com.torvatro.uimodels.net.MrpcServiceManager serviceManager = com.torvatro.uimodels.net.MrpcServiceManager.getInstance();
				serviceManager.createSAMLContextWithConfig(signInManager, signInManager.getDefaultConfigXml(), null, null);
				// The service info is recorded so a later non-forced call can skip context
				// creation.
				signInManager.mLastSamlContextServiceInfo = signInManager.getDefaultServiceInfo();
			}
			
		}
		
		return null;
	}
	
	
	public boolean forceReconnect;
	
	public ManagedStreamerSignInManager signInManager;
	
}
