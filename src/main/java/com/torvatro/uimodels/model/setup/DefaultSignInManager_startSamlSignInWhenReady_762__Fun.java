/*
 * Zero-argument callback that moves the captured sign-in manager into the SAML
 * authentication-configuration stage. It then either opens a new SAML context or reuses the one
 * recorded earlier. It writes state fields on the manager directly before preparing the core for
 * service sign-in. With no recorded context, or when a reconnect is forced, it creates a context
 * and records the default service info; otherwise it goes straight to samlTokenLogin.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;

public class DefaultSignInManager_startSamlSignInWhenReady_762__Fun extends Function {
	public DefaultSignInManager_startSamlSignInWhenReady_762__Fun(DefaultSignInManager signInManager) {
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		signInManager.mSignInState = SignInState.SAML(SamlState.AUTH_CONFIG_GET);
		signInManager.mSamlLoginWith = DefaultSignInManager.SAML_LOGIN_AUTHENTICATION_CONFIGURATION_GET;
		signInManager.mLastSignInAsLocal = false;
		CoreImpl.getInstanceInternal().prepareForServiceSignIn();
		// A null mLastSamlContextServiceInfo means no context exists yet; mForceReconnectAtStart
		// sends the call down the same path even when one does.
		if (this.signInManager.mLastSamlContextServiceInfo == null || this.signInManager.mForceReconnectAtStart) {
			// On a forced reconnect with an existing context, the login mode is switched to the
			// configuration-done value, replacing the assignment made above.
			if (this.signInManager.mLastSamlContextServiceInfo != null) {
				this.signInManager.mSamlLoginWith = DefaultSignInManager.SAML_LOGIN_AUTHENTICATION_CONFIGURATION_DONE;
			}
			
			MrpcServiceManager.getInstance().createSAMLContextWithConfig(this.signInManager, this.signInManager.getDefaultConfigXml(), null, null);
			this.signInManager.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.BODY_AUTHENTICATE);
			// The service info is recorded after the create call, so a later run takes the
			// token-login branch unless a reconnect is forced.
			this.signInManager.mLastSamlContextServiceInfo = this.signInManager.getDefaultServiceInfo();
		}
		else {
			this.signInManager.samlTokenLogin();
		}
		
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
